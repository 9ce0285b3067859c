/*
 * Binds a thermometer settings screen: it fills seven setting rows and a unit label from
 * info.equipmentInfo, and sends clicks on eight views to an EventHandler. setInfo, setHandler and
 * property-change callbacks set bits in mDirtyFlags and request a rebind. executeBindings takes a
 * snapshot of those bits under the lock, clears them, then reads the model and writes the views.
 * Each click listener is created once in the constructor with a source id, and
 * _internalCallbackOnClick dispatches on that id. It reads mHandler when the click happens, so a
 * handler set later takes effect without reattaching listeners.
 */
package com.obritor.wenduji.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obritor.wenduji.BR;
import com.obritor.wenduji.R;

public class ThermometerDBImpl extends ThermometerDB implements com.obritor.wenduji.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings gets null here and resolves only the views of this
     * layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids that carry no binding expression to slots 10 to 13 of the 14-slot bindings
        // array; slots 0 to 9 hold the views that have bindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 10);
        sViewsWithIds.put(R.id.root, 11);
        sViewsWithIds.put(R.id.tv_left, 12);
        sViewsWithIds.put(R.id.tv_tip, 13);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 9 button; it gets the source-id 8 listener, which calls deleteEquipment.
     */
    @NonNull
    private final com.obritor.commonui.widget.roundwidget.QMUIRoundButton mboundView9;
    /**
     * The number in each callback field name is not its source id: mCallback85 carries id 1, and
     * so on up to mCallback92, which carries id 8.
     */
    @Nullable
    private final View.OnClickListener mCallback89;
    @Nullable
    private final View.OnClickListener mCallback87;
    @Nullable
    private final View.OnClickListener mCallback86;
    @Nullable
    private final View.OnClickListener mCallback92;
    @Nullable
    private final View.OnClickListener mCallback90;
    @Nullable
    private final View.OnClickListener mCallback88;
    @Nullable
    private final View.OnClickListener mCallback85;
    @Nullable
    private final View.OnClickListener mCallback91;

    /**
     * mapBindings walks root and fills a 14-slot array; the private constructor then casts the
     * slots to the view fields of the base class.
     */
    public ThermometerDBImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ThermometerDBImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1: only info is observed, as local field 0 in updateRegistration
        // and onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[11]
            , (com.obritor.wenduji.widget.SettingView) bindings[1]
            , (com.obritor.wenduji.widget.SettingView) bindings[3]
            , (com.obritor.wenduji.widget.SettingView) bindings[5]
            , (com.obritor.wenduji.widget.SettingView) bindings[2]
            , (com.obritor.wenduji.widget.SettingView) bindings[4]
            , (com.obritor.wenduji.widget.SettingView) bindings[7]
            , (com.obritor.wenduji.widget.SettingView) bindings[6]
            , (com.obritor.commonui.widget.titlebar.TitleBar) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view; each bound view below gets the
        // same treatment.
        this.mboundView0.setTag(null);
        this.mboundView9 = (com.obritor.commonui.widget.roundwidget.QMUIRoundButton) bindings[9];
        this.mboundView9.setTag(null);
        this.svDeviceName.setTag(null);
        this.svDisplayType.setTag(null);
        this.svOfflineWarming.setTag(null);
        this.svSafeTemper.setTag(null);
        this.svTemperWarming.setTag(null);
        this.svWxOfflineWarming.setTag(null);
        this.svWxTemperWarming.setTag(null);
        this.tvRight.setTag(null);
        // Links this binding to the root view so later binding lookups on root find this instance.
        setRootTag(root);
        // listeners
        mCallback89 = new com.obritor.wenduji.generated.callback.OnClickListener(this, 5);
        mCallback87 = new com.obritor.wenduji.generated.callback.OnClickListener(this, 3);
        mCallback86 = new com.obritor.wenduji.generated.callback.OnClickListener(this, 2);
        mCallback92 = new com.obritor.wenduji.generated.callback.OnClickListener(this, 8);
        mCallback90 = new com.obritor.wenduji.generated.callback.OnClickListener(this, 6);
        mCallback88 = new com.obritor.wenduji.generated.callback.OnClickListener(this, 4);
        mCallback85 = new com.obritor.wenduji.generated.callback.OnClickListener(this, 1);
        mCallback91 = new com.obritor.wenduji.generated.callback.OnClickListener(this, 7);
        // Marks the binding for a full pass, so the first executeBindings attaches the listeners
        // and fills every row.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns 0x8 rather than OR-ing it in. 0x8 passes both the listener test (& 0x8) and the
        // content test (& 0xd), since 0x8 & 0xd = 0x8, so this one bit triggers both blocks.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit remains that executeBindings has not yet consumed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for a variable id this layout does not declare, so the caller can tell the
        // variable was not applied.
        boolean variableSet = true;
        // 17: info, 2: handler
        if (BR.info == variableId) {
            setInfo((com.obritor.wenduji.modle.viewdata.DevicesInfo) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((com.obritor.wenduji.view.activity.ThermometerActivity.EventHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.obritor.wenduji.modle.viewdata.DevicesInfo Info) {
        // Observes the new info at local field 0 in place of any earlier registration, so its
        // property changes reach onFieldChange.
        updateRegistration(0, Info);
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.obritor.wenduji.view.activity.ThermometerActivity.EventHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x2 matches neither 0xd nor 0x8 in executeBindings, so a handler change alone
            // rebinds nothing; clicks pick up the new handler directly from mHandler.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field; any other id is ignored. A true result tells
        // the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeInfo((com.obritor.wenduji.modle.viewdata.DevicesInfo) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-object change sets 0x1 and an equipmentInfo change sets 0x4. Any other property of
     * info returns false and causes no rebind.
     */
    private boolean onChangeInfo(com.obritor.wenduji.modle.viewdata.DevicesInfo Info, int fieldId) {
        // 0: the whole object, 30: equipmentInfo
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.equipmentInfo) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step. A change that arrives during
        // binding therefore sets fresh bits for a later pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String infoEquipmentInfoSafeArea = null;
        com.obritor.wenduji.view.activity.ThermometerActivity.EventHandler handler = mHandler;
        java.lang.String infoEquipmentInfoWarmingNotify = null;
        java.lang.String infoEquipmentInfoTitle = null;
        java.lang.String infoEquipmentInfoShowType = null;
        java.lang.String infoEquipmentInfoOfflineWarmingNotify = null;
        java.lang.String infoEquipmentInfoWxOfflineWarmingNotify = null;
        java.lang.String infoEquipmentInfoWxWarmingNotify = null;
        java.lang.String infoEquipmentInfoUnitType = null;
        com.obritor.wenduji.modle.viewdata.DevicesInfo info = mInfo;
        com.obritor.wenduji.modle.bean.EquipmentInfo infoEquipmentInfo = null;

        // 0xd is 0x1 | 0x4 | 0x8, so a new info, a changed equipmentInfo or a full invalidation
        // re-reads the model. A handler-only change (0x2) skips it.
        if ((dirtyFlags & 0xdL) != 0) {



                // A null info or null equipmentInfo leaves every string null, and those nulls are
                // still pushed to the views below.
                if (info != null) {
                    // read info.equipmentInfo
                    infoEquipmentInfo = info.getEquipmentInfo();
                }


                if (infoEquipmentInfo != null) {
                    // read info.equipmentInfo.safeArea
                    infoEquipmentInfoSafeArea = infoEquipmentInfo.getSafeArea();
                    // read info.equipmentInfo.warmingNotify
                    infoEquipmentInfoWarmingNotify = infoEquipmentInfo.getWarmingNotify();
                    // read info.equipmentInfo.title
                    infoEquipmentInfoTitle = infoEquipmentInfo.getTitle();
                    // read info.equipmentInfo.showType
                    infoEquipmentInfoShowType = infoEquipmentInfo.getShowType();
                    // read info.equipmentInfo.offlineWarmingNotify
                    infoEquipmentInfoOfflineWarmingNotify = infoEquipmentInfo.getOfflineWarmingNotify();
                    // read info.equipmentInfo.wxOfflineWarmingNotify
                    infoEquipmentInfoWxOfflineWarmingNotify = infoEquipmentInfo.getWxOfflineWarmingNotify();
                    // read info.equipmentInfo.wxWarmingNotify
                    infoEquipmentInfoWxWarmingNotify = infoEquipmentInfo.getWxWarmingNotify();
                    // read info.equipmentInfo.unit_type
                    infoEquipmentInfoUnitType = infoEquipmentInfo.getUnit_type();
                }
        }
        // Listeners are attached only on a full invalidation. They are final objects that read
        // mHandler at click time, so a later setHandler does not require reattaching them.
        if ((dirtyFlags & 0x8L) != 0) {

            com.obritor.wenduji.widget.DatabindingAttr.onClick(this.mboundView9, mCallback92);
            com.obritor.wenduji.widget.DatabindingAttr.onClick(this.svDeviceName, mCallback85);
            com.obritor.wenduji.widget.DatabindingAttr.onClick(this.svDisplayType, mCallback87);
            com.obritor.wenduji.widget.DatabindingAttr.onClick(this.svOfflineWarming, mCallback89);
            com.obritor.wenduji.widget.DatabindingAttr.onClick(this.svSafeTemper, mCallback86);
            com.obritor.wenduji.widget.DatabindingAttr.onClick(this.svTemperWarming, mCallback88);
            com.obritor.wenduji.widget.DatabindingAttr.onClick(this.svWxOfflineWarming, mCallback91);
            com.obritor.wenduji.widget.DatabindingAttr.onClick(this.svWxTemperWarming, mCallback90);
        }
        // Uses the same mask as the read block, so the views are written exactly when fresh values
        // were read.
        if ((dirtyFlags & 0xdL) != 0) {

            com.obritor.wenduji.widget.DatabindingAttr.setContent(this.svDeviceName, infoEquipmentInfoTitle);
            com.obritor.wenduji.widget.DatabindingAttr.setContent(this.svDisplayType, infoEquipmentInfoShowType);
            com.obritor.wenduji.widget.DatabindingAttr.setContent(this.svOfflineWarming, infoEquipmentInfoOfflineWarmingNotify);
            com.obritor.wenduji.widget.DatabindingAttr.setContent(this.svSafeTemper, infoEquipmentInfoSafeArea);
            com.obritor.wenduji.widget.DatabindingAttr.setContent(this.svTemperWarming, infoEquipmentInfoWarmingNotify);
            com.obritor.wenduji.widget.DatabindingAttr.setContent(this.svWxOfflineWarming, infoEquipmentInfoWxOfflineWarmingNotify);
            com.obritor.wenduji.widget.DatabindingAttr.setContent(this.svWxTemperWarming, infoEquipmentInfoWxWarmingNotify);
            // The unit label shows equipmentInfo.unit_type through the standard TextView text
            // adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRight, infoEquipmentInfoUnitType);
        }
    }
    /**
     * Source ids map to handler methods: 1 deviceName, 2 safeThreshold, 3 displayType, 4
     * deviceNotify, 5 offlineNotify, 6 wxDeviceNotify, 7 wxOfflineNotify, 8 deleteEquipment. A
     * null handler or an unknown id makes the click do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 5: {
                // localize variables for thread safety
                com.obritor.wenduji.view.activity.ThermometerActivity.EventHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                // The null check runs on the local copy, so the call below uses the same reference
                // that was checked, even if mHandler changes meanwhile.
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.offlineNotify();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.obritor.wenduji.view.activity.ThermometerActivity.EventHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.displayType();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                com.obritor.wenduji.view.activity.ThermometerActivity.EventHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.deviceName();
                }
                break;
            }
            // Source id 8 comes from the slot 9 button, not from a setting row.
            case 8: {
                // localize variables for thread safety
                com.obritor.wenduji.view.activity.ThermometerActivity.EventHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.deleteEquipment();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                com.obritor.wenduji.view.activity.ThermometerActivity.EventHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.wxDeviceNotify();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.obritor.wenduji.view.activity.ThermometerActivity.EventHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.deviceNotify();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                com.obritor.wenduji.view.activity.ThermometerActivity.EventHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.wxOfflineNotify();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.obritor.wenduji.view.activity.ThermometerActivity.EventHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.safeThreshold();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): handler
        flag 2 (0x4L): info.equipmentInfo
        flag 3 (0x8L): null
    flag mapping end*/
}
