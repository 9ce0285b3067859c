/*
 * Binds the activity_wifi_info layout: checkbox changes and one button's clicks go to a
 * WifiInfoActivity.EventHandler, and an image view gets a theme image. Nothing observable is
 * watched, so the only view work happens on full invalidation (bit 0x2), which sets the listeners
 * and the image once. Setting the handler (bit 0x1) just records it. Both callbacks read mHandler
 * when they fire, so a handler set after the first pass is used without rebinding, and a null
 * handler makes both controls do nothing.
 */
package com.obritor.wenduji.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obritor.wenduji.BR;
import com.obritor.wenduji.R;

public class WifiInfoDBImpl extends WifiInfoDB  implements com.obritor.wenduji.generated.callback.OnCheckedChangeListener.Listener, com.obritor.wenduji.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 to 6 of the 7-slot bindings array are views found by id; slots 0 to 3 hold the
        // bound views.
        sViewsWithIds.put(R.id.titleBar, 4);
        sViewsWithIds.put(R.id.et_wifi, 5);
        sViewsWithIds.put(R.id.et_password, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final com.obritor.commonui.widget.roundwidget.QMUIRoundButton mboundView3;
    // listeners
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public WifiInfoDBImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private WifiInfoDBImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 local fields no observable object is registered, which is why onFieldChange has
        // nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (com.obritor.commonui.widget.titlebar.TitleBar) bindings[4]
            );
        this.cbPwd.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.obritor.commonui.widget.roundwidget.QMUIRoundButton) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new com.obritor.wenduji.generated.callback.OnCheckedChangeListener(this, 1);
        // Source ids 1 and 2 mark the checkbox and button callbacks, but each callback method
        // below ignores the id because it has only one source.
        mCallback17 = new com.obritor.wenduji.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones start value with 0x2 and schedules the first pass, which attaches
        // the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 is handler replaced and 0x2 is full invalidation; only 0x2 leads to
                // any work in executeBindings.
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
        // handler is the only variable here; any other id returns false.
        if (BR.handler == variableId) {
            setHandler((com.obritor.wenduji.view.activity.WifiInfoActivity.EventHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.obritor.wenduji.view.activity.WifiInfoActivity.EventHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Marks 0x1 and asks for a rebind, though executeBindings does nothing for this bit
            // alone; the new handler is simply read at the next callback.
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
        // The bits are taken and cleared under the lock, so any later change starts a fresh pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obritor.wenduji.view.activity.WifiInfoActivity.EventHandler handler = mHandler;
        if ((dirtyFlags & 0x2L) != 0) {

            // With a null inverse listener the checked state is not written back into any
            // variable; only mCallback16 hears the changes.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbPwd, mCallback16, (androidx.databinding.InverseBindingListener)null);
            com.obritor.wenduji.widget.DatabindingAttr.themeImage2(this.mboundView1, "");
            com.obritor.wenduji.widget.DatabindingAttr.onClick(this.mboundView3, mCallback17);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.obritor.wenduji.view.activity.WifiInfoActivity.EventHandler handler = mHandler;



        // callbackArg_1 is the checkbox's new checked state; with no handler the change is
        // dropped.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {


            handler.onCheckedChanged(callbackArg_1);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.obritor.wenduji.view.activity.WifiInfoActivity.EventHandler handler = mHandler;



        // A click on the round button calls next only when a handler is set.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {


            handler.next();
        }
    }
}
