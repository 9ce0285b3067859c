/*
 * Concrete user-protocol binding that gathers the layout's views into a three-slot array and
 * passes them to the parent. The root view in slot 0 is the llWeb container itself, so no separate
 * root field is kept. With no variables, setVariable accepts every id and executeBindings just
 * clears the dirty mask. invalidateAll sets bit 0x1 and requests a rebind, which
 * hasPendingBindings reports until the rebind runs.
 */
package com.obritor.wenduji.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obritor.wenduji.R;

public class ActivityUserProtocolBindingImpl extends ActivityUserProtocolBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The title bar gets slot 1 and the web view slot 2; slot 0 is the root, which becomes
        // llWeb.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.webview, 2);
    }

    public ActivityUserProtocolBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots in total: the root container, the title bar and the web view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityUserProtocolBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (com.obritor.commonui.widget.titlebar.TitleBar) bindings[1]
            , (android.webkit.WebView) bindings[2]
            );
        // Clears the container's tag before setRootTag stores this binding on the root.
        this.llWeb.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Narrows the starting all-ones mask to a single bit, and the call after it
                // schedules a rebind.
                mDirtyFlags = 0x1L;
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
            // Returns true for any id.
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under one lock means an invalidateAll from another thread is not
            // lost between the read and the reset.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no field change can trigger a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
