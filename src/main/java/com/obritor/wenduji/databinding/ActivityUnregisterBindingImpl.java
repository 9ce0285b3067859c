/*
 * Concrete unregister binding that wires the get-code text view and the OK button to the handler
 * through two click listeners created once in the constructor. Each listener carries a source id
 * (1 for get code, 2 for OK) and calls back into _internalCallbackOnClick. That method reads
 * mHandler when the click happens and calls getVerifyCode or unregister on it, doing nothing while
 * the handler is null. The dirty mask has two bits: 0x1 when the handler changes and 0x2 from
 * invalidateAll. executeBindings attaches the listeners only when 0x2 is set.
 */
package com.obritor.wenduji.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obritor.wenduji.BR;
import com.obritor.wenduji.R;

public class ActivityUnregisterBindingImpl extends ActivityUnregisterBinding implements com.obritor.wenduji.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 are absent from this map, yet the constructor still reads the get-code
        // view from slot 1 and the OK button from slot 2.
        sViewsWithIds.put(R.id.titleBar, 3);
        sViewsWithIds.put(R.id.et_account, 4);
        sViewsWithIds.put(R.id.et_code, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback65;
    /**
     * mCallback65 (source id 1) leads to getVerifyCode and this one (source id 2) leads to
     * unregister; both are final and last as long as the binding.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback66;

    public ActivityUnregisterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root LinearLayout 0, get-code view 1, OK button 2, title bar 3, account field
        // 4 and code field 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityUnregisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes btnOk, etAccount, etCode, titleBar and tvGetCode in that order, so the
        // slots passed are 2, 4, 5, 3 and 1.
        super(bindingComponent, root, 0
            , (com.obritor.commonui.widget.roundwidget.QMUIRoundButton) bindings[2]
            , (com.obritor.commonui.widget.edittext.ClearEditText) bindings[4]
            , (com.obritor.commonui.widget.edittext.ClearEditText) bindings[5]
            , (com.obritor.commonui.widget.titlebar.TitleBar) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // The OK view, the root and the get-code view have their tags cleared before setRootTag
        // marks the root with this binding.
        this.btnOk.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvGetCode.setTag(null);
        setRootTag(root);
        // listeners
        mCallback65 = new com.obritor.wenduji.generated.callback.OnClickListener(this, 1);
        // Both listeners are built before invalidateAll, so the first executeBindings finds them
        // non-null when it attaches them.
        mCallback66 = new com.obritor.wenduji.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit that makes executeBindings attach the click listeners; replacing
                // the mask drops the handler bit 0x1, which does not matter because the handler is
                // read when a click happens.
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
        // Only BR.handler is accepted, and any other id returns false; the cast throws
        // ClassCastException if variable is not an EventHandler.
        if (BR.handler == variableId) {
            setHandler((com.obritor.wenduji.view.activity.UnRegisterActivity.EventHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.obritor.wenduji.view.activity.UnRegisterActivity.EventHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x1 records the change, but executeBindings has no work for it alone; the new
            // handler is picked up on the next click.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers registered for BR.handler before scheduling the rebind.
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obritor.wenduji.view.activity.UnRegisterActivity.EventHandler handler = mHandler;
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            // Runs on the first pass after construction or invalidateAll, when the mask holds 0x2.
            // After a later setHandler the mask is 0x1, and 0x1 & 0x2 is 0, so the listeners are
            // not reattached. Here mCallback66 goes on btnOk and mCallback65 on tvGetCode.
            com.obritor.wenduji.widget.DatabindingAttr.onClick(this.btnOk, mCallback66);
            com.obritor.wenduji.widget.DatabindingAttr.onClick(this.tvGetCode, mCallback65);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so nothing besides setHandler and invalidateAll
        // schedules a rebind.
        return false;
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.obritor.wenduji.view.activity.UnRegisterActivity.EventHandler handler = mHandler;



        // sourceId 1 comes from mCallback65 on the get-code view and 2 from mCallback66 on the OK
        // button; any other id does nothing. Because the handler is checked through the local
        // copy, a concurrent setHandler(null) cannot slip in between the check and the call.
        switch(sourceId) {
            case 1: {
                // handler
                handlerJavaLangObjectNull = (handler) != (null);
                // A null handler turns the click into a no-op instead of throwing
                // NullPointerException.
                if (handlerJavaLangObjectNull) {




                    handler.getVerifyCode();
                }
                break;
            }
            case 2: {
                // handler
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.unregister();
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
