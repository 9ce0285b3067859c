/*
 * Binds one help row. The WebUrl's title fills the text view, and a click on the row root calls
 * the fragment handler's onItemClick with the current position. Setters record bits in mDirtyFlags
 * (0x1 handler, 0x2 position, 0x4 data, 0x8 full invalidation) and request a rebind.
 * executeBindings takes and clears the bits under the lock and touches only the affected views.
 */
package com.obritor.wenduji.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obritor.wenduji.BR;
import com.obritor.wenduji.generated.callback.OnClickListener;

public class AptHelpDBImpl extends AptHelpDB implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback84;

    public AptHelpDBImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 covers slot 0 (the root layout) and slot 1 (the title text).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AptHelpDBImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0

            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback84 = new com.obritor.wenduji.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full invalidation uses 0x8, which matches both the listener check and the 0xc
                // title mask.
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

    // variable ids: 2 = handler, 27 = position, 4 = data
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The position value is unboxed, so it must be a non-null Integer; an unknown id returns
        // false.
        if (BR.handler == variableId) {
            setHandler((com.obritor.wenduji.view.fragment.HelpFragment.EventHandler) variable);
        }
        else if (BR.position == variableId) {
            setPosition((Integer) variable);
        }
        else if (BR.data == variableId) {
            setData((com.obritor.wenduji.modle.bean.WebUrl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.obritor.wenduji.view.fragment.HelpFragment.EventHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x1 is never tested in executeBindings because the click reads mHandler when the
            // click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    @Override
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Bit 0x2 is never tested either; position is read only at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.obritor.wenduji.modle.bean.WebUrl Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags under the lock keeps a setter called mid-bind from being lost;
            // its bit waits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obritor.wenduji.view.fragment.HelpFragment.EventHandler Handler = mHandler;
        int position = mPosition;
        com.obritor.wenduji.modle.bean.WebUrl data = mData;

        java.lang.String dataTitle = null;

        // 0xc is data (0x4) or full invalidation (0x8). Example: setData alone gives 0x4, so the
        // title updates while the listener block (0x8) is skipped.
        if ((dirtyFlags & 0xcL) != 0) {


                // A null WebUrl leaves the title null, which clears the text view.
                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener object is fixed, so it is attached only on full invalidation, to the
            // whole row.
            com.obritor.wenduji.widget.DatabindingAttr.onClick(this.mboundView0, mCallback84);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataTitle);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // handler
        com.obritor.wenduji.view.fragment.HelpFragment.EventHandler Handler = mHandler;
        // position
        int position = mPosition;
        // handler != null
        boolean handlerJavaLangObjectNull = (Handler) != null;
        // With no handler set, the click is ignored.
        if (handlerJavaLangObjectNull) {



            Handler.onItemClick(position);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
