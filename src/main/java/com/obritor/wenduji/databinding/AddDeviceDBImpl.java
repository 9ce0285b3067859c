/*
 * Concrete binding for activity_add_device: it holds the root LinearLayout, an ImageView and a
 * QMUIRoundButton, and passes the TitleBar up to its parent. On the first pass it applies
 * DatabindingAttr.themeImage1 to the image and attaches a click listener to the button, and clicks
 * travel through _internalCallbackOnClick to the handler's next method. setHandler only marks
 * 0x1L, since the handler is read at click time and no view depends on it.
 */
package com.obritor.wenduji.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obritor.wenduji.BR;
import com.obritor.wenduji.R;
import com.obritor.wenduji.generated.callback.OnClickListener;
import com.obritor.wenduji.view.activity.AddDeviceActivity;
import com.obritor.wenduji.widget.DatabindingAttr;

public class AddDeviceDBImpl extends AddDeviceDB implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The title bar has an id but no binding tag, so it is found by id and placed in slot 3,
        // after the three tagged views in slots 0 to 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final com.obritor.commonui.widget.roundwidget.QMUIRoundButton mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback18;

    public AddDeviceDBImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the three tagged views plus the title bar listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AddDeviceDBImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, because the only variable is a handler that is never watched
        // for changes.
        super(bindingComponent, root, 0
            , (com.obritor.commonui.widget.titlebar.TitleBar) bindings[3]
            );
        this.mDirtyFlags = -1;

        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.obritor.commonui.widget.roundwidget.QMUIRoundButton) bindings[2];
        this.mboundView2.setTag(null);

        setRootTag(root);
        // listeners
        mCallback18 = new OnClickListener(this, 1);
        // Runs after mCallback18 is built, because the first pass attaches that listener to the
        // button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the flag with no variable behind it and the only bit executeBindings
                // tests.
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

    // variable id 2: handler
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.handler == variableId) {
            // A non-null variable of another type throws ClassCastException here.
            setHandler((AddDeviceActivity.EventHanler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable AddDeviceActivity.EventHanler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // executeBindings never tests 0x1L, so a new handler leads to a pass that updates no
            // view; the next click just reads the new mHandler.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obritor.wenduji.view.activity.AddDeviceActivity.EventHanler handler = mHandler;

        // The theme image and the click listener are applied only when 0x2L is set, which happens
        // on the first pass and after invalidateAll, not on handler changes.
        if ((dirtyFlags & 0x2L) != 0) {
            DatabindingAttr.themeImage1(this.mboundView1, "");
            DatabindingAttr.onClick(this.mboundView2, mCallback18);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler
        com.obritor.wenduji.view.activity.AddDeviceActivity.EventHanler handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;

        // The handler was copied to a local first so the null check and the call see the same
        // object.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {
            // sourceId is not checked because mCallback18, with id 1, is the only click source.
            handler.next();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
