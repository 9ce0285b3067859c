/*
 * Concrete binding for activity_modify_pwd. It maps the inflated views into a six-slot array and
 * wires one click listener to btnOk. executeBindings installs that listener only when the
 * full-invalidate bit 0x2 is set, which the constructor ensures for the first pass. A click reads
 * the current mHandler and calls updatePwd on it, so a handler set or replaced later takes effect
 * without another install. Dirty flags are read and written only under the instance lock.
 */
package com.obritor.wenduji.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obritor.wenduji.BR;
import com.obritor.commonui.widget.edittext.ClearEditText;
import com.obritor.commonui.widget.roundwidget.QMUIRoundButton;
import com.obritor.commonui.widget.titlebar.TitleBar;
import com.obritor.wenduji.R;
import com.obritor.wenduji.view.activity.ModifyPwdActivity;
import com.obritor.wenduji.widget.DatabindingAttr;

public class ModifyPwdDBImpl extends ModifyPwdDB implements com.obritor.wenduji.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 2 to 5 hold the title bar, the inner root layout and the two password fields. Slot 0
     * is the outer root and slot 1 is btnOk, both located through their tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.titleBar, 2);
        sViewsWithIds.put(R.id.layout_modify_pwd_root, 3);
        sViewsWithIds.put(R.id.et_new_pwd, 4);
        sViewsWithIds.put(R.id.et_new_pwd_again, 5);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ModifyPwdDBImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ModifyPwdDBImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (QMUIRoundButton) bindings[1]
                , (ClearEditText) bindings[4]
                , (ClearEditText) bindings[5]
                , (LinearLayout) bindings[3]
                , (TitleBar) bindings[2]
        );
        this.btnOk.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback26 = new com.obritor.wenduji.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 means rebind everything, including the listener. 0x1 is the bit setHandler sets.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((ModifyPwdActivity.EventHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHandler(@Nullable ModifyPwdActivity.EventHandler Handler) {
        this.mHandler = Handler;
        synchronized (this) {
            // A handler change alone never reaches the listener install in executeBindings. None
            // is needed, because clicks look up mHandler when they happen.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared in one locked step, so a change made during this
            // pass sets them again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ModifyPwdActivity.EventHandler handler = mHandler;
        if ((dirtyFlags & 0x2L) != 0) {

            DatabindingAttr.onClick(this.btnOk, mCallback26);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        ModifyPwdActivity.EventHandler handler = mHandler;


        // A null handler makes the click a no-op rather than a NullPointerException.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {


            handler.updatePwd();
        }
    }
    // Listeners
    @Nullable
    private final View.OnClickListener mCallback26;

}
