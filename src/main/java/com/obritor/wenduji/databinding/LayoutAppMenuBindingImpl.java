/*
 * Connects the app menu's RadioGroup to a MainActivity.EventHandler. Check changes pass through
 * the OnCheckedChangeListener1 stub mCallback93 into _internalCallbackOnCheckedChanged1, which
 * forwards them to whatever handler is set at that moment. mDirtyFlags holds two bits: setHandler
 * ORs in 0x1, and invalidateAll sets 0x2. Both are written under the object's lock and cleared
 * together by executeBindings. The listener is installed only when 0x2 is seen, which happens on
 * the first bind and after each invalidateAll. A new handler needs no reattachment because the
 * callback reads mHandler on every event.
 */
package com.obritor.wenduji.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obritor.wenduji.BR;
import com.obritor.wenduji.R;
import com.obritor.wenduji.generated.callback.OnCheckedChangeListener1;
import com.obritor.wenduji.view.activity.MainActivity;

public class LayoutAppMenuBindingImpl extends LayoutAppMenuBinding implements OnCheckedChangeListener1.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only rbtn_home is found by id, at slot 2; the root LinearLayout and the radio group fill
        // slots 0 and 1 through their layout tags, which the constructor then clears.
        sViewsWithIds.put(R.id.rbtn_home, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private final RadioGroup.OnCheckedChangeListener mCallback93;

    public LayoutAppMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutAppMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RadioGroup) bindings[1]
            , (android.widget.RadioButton) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.radioGroup.setTag(null);
        setRootTag(root);
        // listeners
        mCallback93 = new OnCheckedChangeListener1(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment also drops a pending 0x1 bit, and executeBindings acts only on
                // 0x2.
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
        // Returns false for any id other than BR.handler so callers learn the variable is not in
        // this layout; a non-EventHandler value for BR.handler throws ClassCastException.
        if (BR.handler == variableId) {
            setHandler((MainActivity.EventHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable MainActivity.EventHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // The OR keeps a pending 0x2 bit, so a first bind still installs the listener even if
            // the handler is set before it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // Listener Stub Implementations

    @Override
    public final void _internalCallbackOnCheckedChanged1(int sourceId , RadioGroup callbackArg_0, int callbackArg_1) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        MainActivity.EventHandler handler = mHandler;



        // Tests the local copy of mHandler, so a concurrent setHandler(null) cannot clear it
        // between this check and the call; with no handler the event is dropped.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {



            handler.onCheckedChanged(callbackArg_0, callbackArg_1);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // handler
        MainActivity.EventHandler handler = mHandler;
        // For example, after construction the flags are 0x2, so the listener is set; a later
        // setHandler leaves 0x1, and 0x1 & 0x2 is 0, so nothing is reattached.
        if ((dirtyFlags & 0x2L) != 0) {

            // The null InverseBindingListener means the checked id is not written back to any
            // variable.
            androidx.databinding.adapters.RadioGroupBindingAdapter.setListeners(this.radioGroup, mCallback93, (androidx.databinding.InverseBindingListener)null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
