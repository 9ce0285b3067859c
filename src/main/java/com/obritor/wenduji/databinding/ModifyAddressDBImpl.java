/*
 * Binds the modify-address screen. Its only dynamic work is attaching two click listeners that
 * forward to the activity's event handler, one calling showAddressDialog and one calling
 * updateArea. No model objects are observed (local field count 0), so dirty bits come only from
 * invalidateAll and setHandler, and executeBindings acts only on the initial-pass bit. Clicks read
 * the current handler at click time.
 */
package com.obritor.wenduji.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obritor.wenduji.BR;
import com.obritor.wenduji.R;

public class ModifyAddressDBImpl extends ModifyAddressDB  implements com.obritor.wenduji.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no includes; slots 3 to 6 (title bar, area text, detail address, postal code)
        // are located by id out of the 7 slots.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 3);
        sViewsWithIds.put(R.id.tv_area, 4);
        sViewsWithIds.put(R.id.et_detail_address, 5);
        sViewsWithIds.put(R.id.et_postal_code, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.obritor.commonui.widget.roundwidget.QMUIRoundButton mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ModifyAddressDBImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ModifyAddressDBImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the top LinearLayout, passed as the base field root; slots 5, 6, 3 and 4 fill
        // the two edit fields, the title bar and the area text.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[5]
            , (com.obritor.commonui.widget.edittext.ClearEditText) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (com.obritor.commonui.widget.titlebar.TitleBar) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.obritor.commonui.widget.roundwidget.QMUIRoundButton) bindings[2];
        this.mboundView2.setTag(null);
        // this.root is the LinearLayout field, while setRootTag takes the constructor's View
        // parameter of the same name.
        this.root.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.obritor.wenduji.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.obritor.wenduji.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any bits with 0x2, the initial-pass bit that attaches both click
                // listeners.
                mDirtyFlags = 0x2L;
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
        // Only BR.handler is accepted; other ids return false and change nothing.
        if (BR.handler == variableId) {
            setHandler((com.obritor.wenduji.view.activity.ModifyAddressActivity.EventHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.obritor.wenduji.view.activity.ModifyAddressActivity.EventHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // No branch in executeBindings tests 0x1; the callbacks read mHandler at click time,
            // so a new handler takes effect without rebinding any view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because with no observed fields there is nothing to mark dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Bits are taken and cleared under the lock, so a setHandler during this pass is kept
            // for the next one.
            mDirtyFlags = 0;
        }
        com.obritor.wenduji.view.activity.ModifyAddressActivity.EventHandler handler = mHandler;
        // Only the initial pass attaches listeners: mboundView1 gets callback 1 and the round
        // button mboundView2 gets callback 2.
        if ((dirtyFlags & 0x2L) != 0) {
            com.obritor.wenduji.widget.DatabindingAttr.onClick(this.mboundView1, mCallback1);
            com.obritor.wenduji.widget.DatabindingAttr.onClick(this.mboundView2, mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mHandler once, so the null check and the call use one reference; without
        // a handler clicks do nothing, and other sourceIds have no effect.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.obritor.wenduji.view.activity.ModifyAddressActivity.EventHandler handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.showAddressDialog();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.obritor.wenduji.view.activity.ModifyAddressActivity.EventHandler handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.updateArea();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
