/*
 * Finds the share screen's views for ShareDB and runs one binding on the first pass. invalidateAll
 * sets flag 0x1, and executeBindings, seeing that flag, passes tvEmpty and a fixed text argument
 * to DatabindingAttr.themeImage4. No variable or observed field sets the flag again, so later
 * passes do nothing unless invalidateAll is called again.
 */
package com.obritor.wenduji.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obritor.commonui.widget.titlebar.TitleBar;
import com.obritor.wenduji.R;
import com.obritor.wenduji.widget.DatabindingAttr;

/**
 * Concrete binding for activity_share_friends. Its only expression is the themed empty image.
 */
public class ShareDBImpl extends ShareDB {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The title bar and list are found by view id in slots 2 and 3. The root and tvEmpty, in
        // slots 0 and 1, are found by their tags.
        sViewsWithIds.put(R.id.titleBar, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ShareDBImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ShareDBImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[3]
            , (TitleBar) bindings[2]
            , (ImageView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // tvEmpty was found by its tag because it carries an expression, so its tag is cleared
        // like the root's.
        this.tvEmpty.setTag(null);
        setRootTag(root);
        // Sets the one flag, so the first executeBindings applies the image.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full rebind applies the image, so calling invalidateAll again reapplies it.
        if ((dirtyFlags & 0x1L) != 0) {

            DatabindingAttr.themeImage4(this.tvEmpty, "");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
