/*
 * Concrete binding for activity_modify. It maps the inflated views into a six-slot array, clears
 * their binding tags and schedules a first full bind. Two click listeners, with source ids 1 and
 * 2, are created once in the constructor and installed only when the full-invalidate bit 0x2 is
 * set, so the first executeBindings pass wires them. Each click reads the current mHandler and
 * calls getVerifyCode or modifyButtonEvent on it, so replacing the handler changes click behavior
 * without reinstalling listeners.
 */
package com.obritor.wenduji.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obritor.wenduji.BR;
import com.obritor.commonui.widget.edittext.ClearEditText;
import com.obritor.commonui.widget.roundwidget.QMUIRoundButton;
import com.obritor.commonui.widget.titlebar.TitleBar;
import com.obritor.wenduji.R;

public class ModifyDBImpl extends ModifyDB implements com.obritor.wenduji.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no binding expression get fixed slots 3 to 5. Slots 0 to 2 are the
     * tagged root, tvGetCode and btnOk, which mapBindings locates.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.titleBar, 3);
        sViewsWithIds.put(R.id.et_account, 4);
        sViewsWithIds.put(R.id.et_code, 5);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Starts with every bit set, so hasPendingBindings reports true from the start. The
     * constructor's invalidateAll then narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ModifyDBImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ModifyDBImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (QMUIRoundButton) bindings[2]
                , (ClearEditText) bindings[4]
                , (ClearEditText) bindings[5]
                , (TitleBar) bindings[3]
                , (TextView) bindings[1]
        );
        // The tags served only as markers for mapBindings to locate these views, so they are
        // cleared once mapping is done.
        this.btnOk.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvGetCode.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new com.obritor.wenduji.generated.callback.OnClickListener(this, 1);
        mCallback15 = new com.obritor.wenduji.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind bit, and 0x1 marks a handler change.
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
            setHandler((com.obritor.wenduji.view.activity.ModifyActivity.EventHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHandler(@Nullable com.obritor.wenduji.view.activity.ModifyActivity.EventHandler Handler) {
        this.mHandler = Handler;
        synchronized (this) {
            // Bit 0x1 alone never reinstalls listeners in executeBindings. None is needed, because
            // clicks read mHandler at the moment they happen.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is nothing to
        // report a change here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared together under the lock. A flag set by another
            // thread after the copy therefore survives for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obritor.wenduji.view.activity.ModifyActivity.EventHandler handler = mHandler;
        if ((dirtyFlags & 0x2L) != 0) {

            com.obritor.wenduji.widget.DatabindingAttr.onClick(this.btnOk, mCallback15);
            com.obritor.wenduji.widget.DatabindingAttr.onClick(this.tvGetCode, mCallback14);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Source id 1 comes from tvGetCode and id 2 from btnOk. Any other id is ignored, and so is
        // a click while the handler is null.
        switch (sourceId) {
            case 1: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.obritor.wenduji.view.activity.ModifyActivity.EventHandler handler = mHandler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.getVerifyCode();
                }
                break;
            }
            case 2: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.obritor.wenduji.view.activity.ModifyActivity.EventHandler handler = mHandler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.modifyButtonEvent();
                }
                break;
            }
        }
    }
    // Listeners
    @Nullable
    private final View.OnClickListener mCallback14;
    @Nullable
    private final View.OnClickListener mCallback15;

}
