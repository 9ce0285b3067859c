/*
 * Binds the nickname layout's three views without any variables. mapBindings places the root at
 * slot 0, and through the id table the nickname edit text at slot 1 and the confirm button at slot
 * 2. The private constructor reorders them into the base's button, edit text, root order. After
 * that, rebinding only sets and clears a single dirty bit under the object's lock.
 */
package com.obritor.wenduji.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obritor.wenduji.R;

public class LayoutNickSettingBindingImpl extends LayoutNickSettingBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_nickname, 1);
        // Slots 1 and 2 must match the casts in the private constructor, and the array size 3
        // passed to mapBindings covers slots 0 to 2.
        sViewsWithIds.put(R.id.btn_confirm_nickname, 2);
    }

    public LayoutNickSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutNickSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array is read in the order 2, 1, 0 because the base constructor wants the button,
        // then the edit text, then the root.
        super(bindingComponent, root, 0
            , (com.obritor.commonui.widget.roundwidget.QMUIRoundButton) bindings[2]
            , (com.obritor.commonui.widget.edittext.ClearEditText) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clears the root's layout tag, then setRootTag records this binding on root.
        this.layoutNameRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned, not OR-ed, because 0x1 is the only flag.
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
            // Reports true for any variableId while storing nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // No view reads the flags, so clearing them is the whole rebind, and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
