/*
 * Keeps the share-device screen's views in step with a ShareDeviceData model and forwards user
 * input to the activity's handler. Setters and model change notices OR bits into mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock and updates
 * only the views they affect. The qrcodeShare flag decides which text view and which layout of
 * each pair is visible, and the click and checked-change listeners are attached only on a full
 * rebind. Those listeners call back into this object, which passes each event to the current
 * handler if one is set.
 */
package com.obritor.wenduji.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.RadioGroupBindingAdapter;

import com.obritor.wenduji.BR;
import com.obritor.commonui.widget.edittext.ClearEditText;
import com.obritor.commonui.widget.roundwidget.QMUIRoundButton;
import com.obritor.commonui.widget.titlebar.TitleBar;
import com.obritor.wenduji.R;
import com.obritor.wenduji.generated.callback.OnCheckedChangeListener1;
import com.obritor.wenduji.generated.callback.OnClickListener;
import com.obritor.wenduji.modle.viewdata.ShareDeviceData;
import com.obritor.wenduji.view.activity.ShareDeviceActivity;
import com.obritor.wenduji.widget.DatabindingAttr;

/**
 * Implements both listener interfaces so the listener objects built in the constructor can report
 * events back to this binding.
 */
public class ShareDeviceDBImpl extends ShareDeviceDB implements OnClickListener.Listener, OnCheckedChangeListener1.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final LinearLayout mboundView5;
    @NonNull
    private final QMUIRoundButton mboundView6;
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.widget.RadioGroup.OnCheckedChangeListener mCallback24;
    /**
     * Bit 0x1 means the data variable changed, 0x2 the handler, 0x4 the model's qrcodeShare
     * property and 0x8 a full rebind; always read and written inside synchronized(this).
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        // Maps view ids to slots 7 to 11 of the array filled by mapBindings; slots 0 to 6 hold the
        // root and the views that take bound values or listeners.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 7);
        sViewsWithIds.put(R.id.rbtn_qrcode, 8);
        sViewsWithIds.put(R.id.rbtn_telphone, 9);
        sViewsWithIds.put(R.id.iv_qrcode, 10);
        sViewsWithIds.put(R.id.et_telphone, 11);
    }

    public ShareDeviceDBImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the slot count, one for each index 0 to 11 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ShareDeviceDBImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 matches the single observable slot, index 0, under which setData
        // registers the model.
        super(bindingComponent, root, 1
              , (ClearEditText) bindings[11]
              , (ImageView) bindings[10]
              , (RadioGroup) bindings[1]
              , (RadioButton) bindings[8]
              , (RadioButton) bindings[9]
              , (TitleBar) bindings[7]
              );
        // Marks everything dirty until invalidateAll below narrows it to the full-rebind bit.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (QMUIRoundButton) bindings[6];
        this.mboundView6.setTag(null);
        this.radioGroup.setTag(null);
        setRootTag(root);
        // listeners
        mCallback25 = new OnClickListener(this, 2);
        mCallback24 = new OnCheckedChangeListener1(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 lies inside both the 0xd mask and the 0x8 test in executeBindings, so a full
            // rebind refreshes the visibilities and reattaches the listeners.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than handler or data returns false, telling the caller the variable is not
        // part of this layout.
        if (BR.handler == variableId) {
            setHandler((ShareDeviceActivity.EventHandler) variable);
        }
        else if (BR.data == variableId) {
            setData((ShareDeviceData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable ShareDeviceActivity.EventHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x2 lies outside every mask in executeBindings, so a new handler updates no
            // views; the callbacks read mHandler when an event arrives instead.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    public void setData(@Nullable ShareDeviceData Data) {
        // Registers the model under observable slot 0, so its property changes come back through
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((ShareDeviceData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(ShareDeviceData Data, int fieldId) {
        // A change of all properties (BR._all) counts like a new model, bit 0x1; a qrcodeShare
        // change sets 0x4; any other property returns false and marks nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.qrcodeShare) {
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
        synchronized(this) {
            // Taking and clearing the flags in one locked step means changes arriving during the
            // view updates set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ShareDeviceActivity.EventHandler handler = mHandler;
        boolean dataQrcodeShare = false;
        ShareDeviceData data = mData;
        int dataQrcodeShareViewVISIBLEViewINVISIBLE = 0;
        int dataQrcodeShareViewINVISIBLEViewVISIBLE = 0;
        int dataQrcodeShareViewVISIBLEViewGONE = 0;
        int dataQrcodeShareViewGONEViewVISIBLE = 0;

        // 0xd combines 0x1, 0x4 and 0x8, so a new model, a qrcodeShare change or a full rebind
        // recomputes visibility; with data null, qrcodeShare stays false.
        if ((dirtyFlags & 0xdL) != 0) {



                if (data != null) {
                    // read data.qrcodeShare
                    dataQrcodeShare = data.isQrcodeShare();
                }
            if((dirtyFlags & 0xdL) != 0) {
                if(dataQrcodeShare) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                }
            }
                if((dirtyFlags & 0xdL) != 0) {
                    // Example: qrcodeShare true gives view 2 VISIBLE, view 3 INVISIBLE, layout 4
                    // VISIBLE and layout 5 GONE; false swaps each pair, so exactly one view of
                    // each pair is shown.
                    dataQrcodeShareViewVISIBLEViewINVISIBLE = ((dataQrcodeShare) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    dataQrcodeShareViewINVISIBLEViewVISIBLE = ((dataQrcodeShare) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                    dataQrcodeShareViewVISIBLEViewGONE = ((dataQrcodeShare) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    dataQrcodeShareViewGONEViewVISIBLE = ((dataQrcodeShare) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
        }
        if ((0xdL & dirtyFlags) != 0) {

            this.mboundView2.setVisibility(dataQrcodeShareViewVISIBLEViewINVISIBLE);
            this.mboundView3.setVisibility(dataQrcodeShareViewINVISIBLEViewVISIBLE);
            this.mboundView4.setVisibility(dataQrcodeShareViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(dataQrcodeShareViewGONEViewVISIBLE);
        }
        // The listener objects never change, so they are attached only on the full-rebind bit set
        // by invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {

            DatabindingAttr.onClick(this.mboundView6, mCallback25);
            RadioGroupBindingAdapter.setListeners(this.radioGroup, mCallback24, (InverseBindingListener)null);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        ShareDeviceActivity.EventHandler handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        handlerJavaLangObjectNull = (handler) != (null);
        // With no handler set the click is dropped.
        if (handlerJavaLangObjectNull) {


            handler.share();
        }
    }
    public final void _internalCallbackOnCheckedChanged1(int sourceId , android.widget.RadioGroup callbackArg_0, int callbackArg_1) {
        // localize variables for thread safety
        ShareDeviceActivity.EventHandler handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {


            // Passes the group and the id of the newly checked button straight through to the
            // handler.
            handler.onCheckedChanged(callbackArg_0, callbackArg_1);
        }
    }
}
