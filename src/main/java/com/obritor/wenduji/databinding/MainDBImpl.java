/*
 * Binds the main screen layout. It looks up its views, wires a click on flMask to the screen's
 * event handler, and passes that same handler down to the included app-menu binding. Setters and
 * change notifications set bits in mDirtyFlags under the object lock, then request a rebind;
 * executeBindings takes and clears those bits and applies only what they mark. Invalidation,
 * pending checks, lifecycle owner and the rebind pass are all forwarded to the included binding as
 * well.
 */
package com.obritor.wenduji.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obritor.wenduji.BR;
import com.obritor.wenduji.R;

public class MainDBImpl extends MainDB  implements com.obritor.wenduji.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are five binding slots; the view in slot 1 (the LinearLayout) holds one include,
        // the layout_app_menu binding, which is stored in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"layout_app_menu"},
            new int[] {3},
            new int[] {R.layout.layout_app_menu});
        sViewsWithIds = new android.util.SparseIntArray();
        // The view pager is located by id into slot 4.
        sViewsWithIds.put(R.id.viewpager, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public MainDBImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MainDBImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observer slot 0, which onFieldChange treats as the included
        // menu binding; slots 2, 3 and 4 become flMask, the menu binding and the view pager.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (com.obritor.wenduji.databinding.LayoutAppMenuBinding) bindings[3]
            , (com.obritor.commonui.widget.viewpager.NoScrollViewPager) bindings[4]
            );
        this.flMask.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.obritor.wenduji.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: any bits are replaced by 0x4, the initial-pass
                // bit, which attaches the click listener and, being inside the 0x6 mask, also
                // pushes the handler.
                mDirtyFlags = 0x4L;
        }
        inclueLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included menu binding counts as pending for this one.
        if (inclueLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.handler is accepted; any other id returns false and changes nothing, and a value
        // of the wrong type makes the cast throw.
        if (BR.handler == variableId) {
            setHandler((com.obritor.wenduji.view.activity.MainActivity.EventHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.obritor.wenduji.view.activity.MainActivity.EventHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings hand the new handler to the included menu
            // binding.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner as this one.
        inclueLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only observer slot 0 is in use; any other slot id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeInclueLayout((com.obritor.wenduji.databinding.LayoutAppMenuBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclueLayout(com.obritor.wenduji.databinding.LayoutAppMenuBinding InclueLayout, int fieldId) {
        switch (fieldId) {
            // A whole-object change of the include sets 0x1; no branch in executeBindings tests
            // 0x1 alone, so the rebind only reaches executeBindingsOn for the include. Other field
            // ids return false.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setter running during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obritor.wenduji.view.activity.MainActivity.EventHandler handler = mHandler;
        if ((dirtyFlags & 0x4L) != 0) {
            com.obritor.wenduji.widget.DatabindingAttr.onClick(this.flMask, mCallback1);
        }
        // 0x6 covers a new handler (0x2) and the initial pass (0x4); after setHandler alone, 0x2 &
        // 0x6 is nonzero and the include receives the handler.
        if ((dirtyFlags & 0x6L) != 0) {
            this.inclueLayout.setHandler(handler);
        }
        // Runs after the handler is pushed, so the include's own pass sees the current handler.
        executeBindingsOn(inclueLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.obritor.wenduji.view.activity.MainActivity.EventHandler handler = mHandler;



        // mHandler is read once into a local, so the null check and the call use the same
        // reference; with no handler the click does nothing, and sourceId is not examined because
        // only callback 1 exists.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {



            handler.mask();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inclueLayout
        flag 1 (0x2L): handler
        flag 2 (0x4L): null
    flag mapping end*/
}
