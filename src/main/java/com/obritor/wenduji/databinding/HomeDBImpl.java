/*
 * Implements the home screen binding by tracking which inputs changed in a bit mask and updating
 * only the views that depend on them. setData and setHandler store a variable, set its bit and
 * request a rebind. Property changes on the observed HomeData arrive through onFieldChange and
 * onChangeData, which set one bit per property. executeBindings later takes and clears the mask,
 * reads the needed HomeData values, derives visibility and text, and writes them to the views.
 * Clicks on nine views go through OnClickListener objects tagged with ids 1 to 9 into
 * _internalCallbackOnClick, which forwards each one to the current handler.
 */
package com.obritor.wenduji.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obritor.wenduji.BR;
import com.obritor.wenduji.R;

public class HomeDBImpl extends HomeDB implements com.obritor.wenduji.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings has no sublayouts to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions are mapped to fixed slots 22 to 25 of the
        // bindings array. This lets the constructor hand them to the superclass as typed fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_layout_black, 22);
        sViewsWithIds.put(R.id.ll_home, 23);
        sViewsWithIds.put(R.id.title_layout, 24);
        sViewsWithIds.put(R.id.ll_state, 25);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Views with expressions but no public id are kept privately. The number in each name is the
     * view's slot in the bindings array, for example mboundView10 is bindings[10].
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final com.obritor.commonui.widget.roundwidget.QMUIRoundButton mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback79;
    /**
     * Click listeners, one per clickable view. The id passed at construction, not the field name,
     * decides which handler method _internalCallbackOnClick runs.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback77;
    @Nullable
    private final android.view.View.OnClickListener mCallback82;
    @Nullable
    private final android.view.View.OnClickListener mCallback80;
    @Nullable
    private final android.view.View.OnClickListener mCallback78;
    @Nullable
    private final android.view.View.OnClickListener mCallback76;
    @Nullable
    private final android.view.View.OnClickListener mCallback75;
    @Nullable
    private final android.view.View.OnClickListener mCallback83;
    @Nullable
    private final android.view.View.OnClickListener mCallback81;

    public HomeDBImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 26 covers slots 0 to 25. Tagged views fill slots 0 to 21, and the id-only
        // views listed in sViewsWithIds fill slots 22 to 25.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private HomeDBImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, because only the HomeData object is observed, at local
        // field id 0. Slot 0 holds the SwipeRefreshLayout, which is the root.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[25]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            );
        // mapBindings found each view by its tag; clearing the tags returns them to normal use.
        // setRootTag then ties the root view to this binding.
        this.ivHomeNotime.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (com.obritor.commonui.widget.roundwidget.QMUIRoundButton) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.srLayout.setTag(null);
        this.tvCurTemper.setTag(null);
        this.tvDisplayDevice.setTag(null);
        this.tvTempState.setTag(null);
        setRootTag(root);
        // listeners
        mCallback79 = new com.obritor.wenduji.generated.callback.OnClickListener(this, 5);
        // The listeners are built once and reused. They are attached to the views only during a
        // full rebind.
        mCallback77 = new com.obritor.wenduji.generated.callback.OnClickListener(this, 3);
        mCallback82 = new com.obritor.wenduji.generated.callback.OnClickListener(this, 8);
        mCallback80 = new com.obritor.wenduji.generated.callback.OnClickListener(this, 6);
        mCallback78 = new com.obritor.wenduji.generated.callback.OnClickListener(this, 4);
        mCallback76 = new com.obritor.wenduji.generated.callback.OnClickListener(this, 2);
        mCallback75 = new com.obritor.wenduji.generated.callback.OnClickListener(this, 1);
        mCallback83 = new com.obritor.wenduji.generated.callback.OnClickListener(this, 9);
        mCallback81 = new com.obritor.wenduji.generated.callback.OnClickListener(this, 7);
        // Marks everything dirty so the first executeBindings fills every view and attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x200 instead of OR-ing is enough, because every field section mask
                // tested in executeBindings includes 0x200. A pending handler bit 0x2 that is
                // dropped here would change nothing, since no view update tests it.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit counts, including the handler bit 0x2, even though that bit alone
            // updates no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so the caller knows the variable
        // was not applied.
        boolean variableSet = true;
        // 4: data, 2: handler
        if (BR.data == variableId) {
            setData((com.obritor.wenduji.modle.viewdata.HomeData) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((com.obritor.wenduji.view.fragment.HomeFragment.EventHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.obritor.wenduji.modle.viewdata.HomeData Data) {
        // Moves the change listener from the previous HomeData to the new one at local field id 0,
        // so property changes on the new object reach onFieldChange. Passing null only drops the
        // old listener.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 means the whole model was replaced. Every data-reading section of
            // executeBindings includes 0x1, so all data-driven views are refreshed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    public void setHandler(@Nullable com.obritor.wenduji.view.fragment.HomeFragment.EventHandler Handler) {
        // No listener is registered for the handler, because clicks read mHandler at the moment
        // they happen.
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x2 is in no mask that executeBindings tests, so a new handler triggers a pass
            // that updates no view: 0x3fd & 0x2 is 0.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is the HomeData registered in setData. A true result tells the base
        // class a rebind is needed; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.obritor.wenduji.modle.viewdata.HomeData) object, fieldId);
        }
        return false;
    }
    // Maps a changed property of the data object to the dirty flag of the bindings that read it
    private boolean onChangeData(com.obritor.wenduji.modle.viewdata.HomeData Data, int fieldId) {
        // BR._all means the object reported a change to all its properties, so the change is
        // treated like a new model with bit 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.haveDevice) {
            synchronized(this) {
                    // Each property has its own bit from 0x4 to 0x100, and executeBindings tests
                    // them with masks that also include 0x1 and 0x200. For example, an offline
                    // change sets 0x10, which matches 0x211 and refreshes only the four views that
                    // depend on the offline state.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.equipmentInfo) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.offline) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.curTemperature) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.curTemperUnit) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.curMaxTemper) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.curMinTemper) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // Properties that no view reads return false, so they cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock. A change that arrives during this
            // pass sets new bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mData is read once, so the whole pass works on one model even if setData runs meanwhile.
        com.obritor.wenduji.modle.viewdata.HomeData data = mData;
        boolean isOffline = false;
        java.lang.String equipmentInfoIs_share = null;
        int homeDeviceVisibileViewVISIBLEViewGONE = 0;
        java.lang.String curTemperUnit = null;
        int homeDeviceVisibileViewGONEViewVISIBLE = 0;
        boolean dataIsHaveDevice = false;
        int isHaveDeviceViewGONEViewVISIBLE = 0;
        int isHaveDeviceViewVISIBLEViewGONE = 0;
        java.lang.String curMinTemper = null;
        int isOfflineViewGONEViewVISIBLE = 0;
        java.lang.String displayDevice = null;
        java.lang.String equipmentInfoDevice_name = null;
        java.lang.String curTemper = null;
        int isOfflineViewINVISIBLEViewVISIBLE = 0;
        com.obritor.wenduji.modle.bean.EquipmentInfo equipmentInfo = null;
        java.lang.String curMaxTemper = null;
        boolean equipmentInfoIs_shareI1 = false;
        boolean equipmentInfoTitleEmpty = false;
        java.lang.String equipmentInfoTitle = null;

        // 0x3fd is every input bit except the handler bit 0x2, so model values are read only when
        // some data-related input changed.
        if ((dirtyFlags & 0x3fdL) != 0) {


            // 0x209 covers a full rebind, a new model or a change to equipmentInfo. With null data
            // or null equipmentInfo, is_share and title stay null.
            if ((dirtyFlags & 0x209L) != 0) {
                    if (data != null) {
                        // read data.equipmentInfo
                        equipmentInfo = data.getEquipmentInfo();
                    }


                    if (equipmentInfo != null) {
                        // read data.equipmentInfo.is_share
                        equipmentInfoIs_share = equipmentInfo.getIs_share();
                        // read data.equipmentInfo.title
                        equipmentInfoTitle = equipmentInfo.getTitle();
                    }


                    // is_share counts as shared only when it equals the string "1"; null or any
                    // other value counts as not shared.
                    if (equipmentInfoIs_share != null) {
                        // read data.equipmentInfo.is_share.equals("1")
                        equipmentInfoIs_shareI1 = equipmentInfoIs_share.equals("1");
                    }
                // Bits 0x1000, 0x2000, 0x40000 and 0x80000 record which branch of the share test
                // was taken. They are set on the local copy, so only this pass sees them.
                if((dirtyFlags & 0x209L) != 0) {
                    if(equipmentInfoIs_shareI1) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x40000L;
                    }
                }

                    if (equipmentInfoTitle != null) {
                        // read data.equipmentInfo.title.isEmpty()
                        equipmentInfoTitleEmpty = equipmentInfoTitle.isEmpty();
                    }
                // 0x800 marks an empty title, and 0x400 marks a non-empty or null title. 0x800
                // alone decides whether device_name is read below.
                if((dirtyFlags & 0x209L) != 0) {
                    if(equipmentInfoTitleEmpty) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                // read data.equipmentInfo.is_share.equals("1") ? View.GONE : View.VISIBLE
                homeDeviceVisibileViewGONEViewVISIBLE = ((equipmentInfoIs_shareI1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read data.equipmentInfo.is_share.equals("1") ? View.VISIBLE : View.GONE
                homeDeviceVisibileViewVISIBLEViewGONE = ((equipmentInfoIs_shareI1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // curTemperature is read on a full rebind, on a new model or when its own bit 0x20 is
            // set; with null data the text stays null.
            if ((dirtyFlags & 0x221L) != 0) {

                    if (data != null) {
                        // read data.curTemperature
                        curTemper = data.getCurTemperature();
                    }
            }

            // 0x301 combines curMinTemper's bit 0x100 with 0x200 and 0x1.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (data != null) {
                        // read data.curMinTemper
                        curMinTemper = data.getCurMinTemper();
                    }
            }

            // 0x211 covers the offline bit 0x10. Null data leaves isOffline false, so the views
            // show as online.
            if ((dirtyFlags & 0x211L) != 0) {
                    if (data != null) {
                        // read data.isOffline
                        isOffline = data.isOffline();
                    }
                if((dirtyFlags & 0x211L) != 0) {
                    if(isOffline) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                    }
                }


                // read data.isOffline ? View.INVISIBLE : View.VISIBLE
                isOfflineViewINVISIBLEViewVISIBLE = ((isOffline) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                // read data.isOffline ? View.GONE : View.VISIBLE
                isOfflineViewGONEViewVISIBLE = ((isOffline) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            // 0x281 covers curMaxTemper's bit 0x80; with null data the text stays null.
            if ((dirtyFlags & 0x281L) != 0) {

                    if (data != null) {
                        // read data.curMaxTemper
                        curMaxTemper = data.getCurMaxTemper();
                    }
            }

            // 0x205 covers the haveDevice bit 0x4. Null data leaves dataIsHaveDevice false, so the
            // views show as having no device.
            if ((dirtyFlags & 0x205L) != 0) {
                    if (data != null) {
                        // read data.isHaveDevice
                        dataIsHaveDevice = data.isHaveDevice();
                    }
                if((dirtyFlags & 0x205L) != 0) {
                    if(dataIsHaveDevice) {
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x400000L;
                    }
                }


                // read data.isHaveDevice ? View.GONE : View.VISIBLE
                isHaveDeviceViewGONEViewVISIBLE = ((dataIsHaveDevice) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read data.isHaveDevice ? View.VISIBLE : View.GONE
                isHaveDeviceViewVISIBLEViewGONE = ((dataIsHaveDevice) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // 0x241 covers curTemperUnit's bit 0x40.
            if ((dirtyFlags & 0x241L) != 0) {

                    if (data != null) {
                        // read data.curTemperUnit
                        curTemperUnit = data.getCurTemperUnit();
                    }
            }

            // device_name is read only when the title test set 0x800, that is, when equipmentInfo
            // has an empty title.
            if ((dirtyFlags & 0x800L) != 0) {

                        if (equipmentInfo != null) {
                            // read data.equipmentInfo.device_name
                            equipmentInfoDevice_name = equipmentInfo.getDevice_name();
                        }
            }
            // An empty title shows device_name and a non-empty title shows the title. A null title
            // keeps equipmentInfoTitleEmpty false, so displayDevice becomes that null title.
            if ((dirtyFlags & 0x209L) != 0) {
                    // read data.equipmentInfo.title.isEmpty() ? data.equipmentInfo.device_name : data.equipmentInfo.title
                    displayDevice = ((equipmentInfoTitleEmpty) ? (equipmentInfoDevice_name) : (equipmentInfoTitle));
            }
        }
        // Only a full rebind attaches the click listeners. The listeners never change, so later
        // passes skip this block.
        if ((dirtyFlags & 0x200L) != 0) {

            com.obritor.wenduji.widget.DatabindingAttr.themeImage3(this.ivHomeNotime, "");
            com.obritor.wenduji.widget.DatabindingAttr.onClick(this.mboundView11, mCallback80);
            com.obritor.wenduji.widget.DatabindingAttr.onClick(this.mboundView19, mCallback81);
            com.obritor.wenduji.widget.DatabindingAttr.onClick(this.mboundView2, mCallback75);
            com.obritor.wenduji.widget.DatabindingAttr.onClick(this.mboundView20, mCallback82);
            com.obritor.wenduji.widget.DatabindingAttr.onClick(this.mboundView21, mCallback83);
            com.obritor.wenduji.widget.DatabindingAttr.onClick(this.mboundView3, mCallback76);
            com.obritor.wenduji.widget.DatabindingAttr.onClick(this.mboundView5, mCallback77);
            com.obritor.wenduji.widget.DatabindingAttr.onClick(this.mboundView7, mCallback78);
            com.obritor.wenduji.widget.DatabindingAttr.onClick(this.mboundView8, mCallback79);
        }
        // With a device, mboundView1 is hidden and mboundView6 is shown. Without one, or with null
        // data, the reverse applies.
        if ((dirtyFlags & 0x205L) != 0) {

            this.mboundView1.setVisibility(isHaveDeviceViewGONEViewVISIBLE);
            this.mboundView6.setVisibility(isHaveDeviceViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x209L) != 0) {

            // A shared device (is_share "1") shows mboundView10 and hides mboundView21, the view
            // wired to shareFriends. Otherwise the reverse applies, including when equipmentInfo
            // is null.
            this.mboundView10.setVisibility(homeDeviceVisibileViewVISIBLEViewGONE);
            this.mboundView21.setVisibility(homeDeviceVisibileViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDisplayDevice, displayDevice);
        }
        // Offline hides mboundView12, mboundView13 and tvTempState with INVISIBLE, so they keep
        // their space. It removes mboundView16 with GONE, so that view frees its space. Online
        // shows all four.
        if ((dirtyFlags & 0x211L) != 0) {

            this.mboundView12.setVisibility(isOfflineViewINVISIBLEViewVISIBLE);
            this.mboundView13.setVisibility(isOfflineViewINVISIBLEViewVISIBLE);
            this.mboundView16.setVisibility(isOfflineViewGONEViewVISIBLE);
            this.tvTempState.setVisibility(isOfflineViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0x241L) != 0) {

            // The unit goes into mboundView16, the same view whose visibility the offline state
            // controls.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, curTemperUnit);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, curMaxTemper);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, curMinTemper);
        }
        // Each temperature text has its own mask, so a change to one value rewrites only its view.
        if ((dirtyFlags & 0x221L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurTemper, curTemper);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor. 1 (mboundView2) and
        // 4 (mboundView7) call scanQrCode. 2 (mboundView3), 3 (mboundView5) and 6 (mboundView11)
        // call addDevice. 5 (mboundView8) calls selectDevice, 7 (mboundView19) calls
        // thermometerSetting, 8 (mboundView20) calls historyData and 9 (mboundView21) calls
        // shareFriends.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.obritor.wenduji.view.fragment.HomeFragment.EventHandler handler = mHandler;


                // A click before any handler is set, or after it is set to null, does nothing.
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.scanQrCode();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.obritor.wenduji.view.fragment.HomeFragment.EventHandler handler = mHandler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.addDevice();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.obritor.wenduji.view.fragment.HomeFragment.EventHandler handler = mHandler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.addDevice();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.obritor.wenduji.view.fragment.HomeFragment.EventHandler handler = mHandler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.scanQrCode();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.obritor.wenduji.view.fragment.HomeFragment.EventHandler handler = mHandler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.selectDevice();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.obritor.wenduji.view.fragment.HomeFragment.EventHandler handler = mHandler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.addDevice();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.obritor.wenduji.view.fragment.HomeFragment.EventHandler handler = mHandler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.thermometerSetting();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.obritor.wenduji.view.fragment.HomeFragment.EventHandler handler = mHandler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.historyData();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.obritor.wenduji.view.fragment.HomeFragment.EventHandler handler = mHandler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.shareFriends();
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
