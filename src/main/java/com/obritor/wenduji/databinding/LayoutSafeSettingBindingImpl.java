/*
 * Wires three clickable TextViews of the safe-settings layout to a SettingActivity.EventHandler.
 * The constructor builds three click listeners with ids 1 to 3. invalidateAll sets dirty bit 0x2,
 * so the first executeBindings attaches the listeners. On a click, _internalCallbackOnClick reads
 * the current mHandler and calls updateBinding, modifyPwd or unRegister. Because the handler is
 * read at click time, setHandler only records it and sets bit 0x1, and executeBindings does no
 * work for that bit.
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
import com.obritor.wenduji.generated.callback.OnClickListener;
import com.obritor.wenduji.view.activity.SettingActivity;
import com.obritor.wenduji.widget.DatabindingAttr;

public class LayoutSafeSettingBindingImpl extends LayoutSafeSettingBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @Nullable
    private final View.OnClickListener mCallback71;
    @Nullable
    private final View.OnClickListener mCallback72;
    @Nullable
    private final View.OnClickListener mCallback73;
    private long mDirtyFlags;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;

    public LayoutSafeSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: index 0 is the LinearLayout root, 1 the bind TextView, and 2 and 3 the two
        // TextViews held only in this class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, LayoutSafeSettingBindingImpl.sIncludes, LayoutSafeSettingBindingImpl.sViewsWithIds));
    }

    private LayoutSafeSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView)bindings[1], (LinearLayout)bindings[0]);
        // Marks every bit dirty; invalidateAll below then overwrites this with 0x2.
        this.mDirtyFlags = -1;
        this.bind.setTag(null);
        this.layoutNameRoot.setTag(null);
        this.mboundView2 = (TextView)bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView)bindings[3];
        this.mboundView3.setTag(null);
        this.setRootTag(root);
        // Each id given here is the sourceId that _internalCallbackOnClick switches on: 1 for
        // bind, 2 for mboundView2 and 3 for mboundView3, which matches the pairing in
        // executeBindings.
        this.mCallback72 = new OnClickListener(this, 2);
        this.mCallback73 = new OnClickListener(this, 3);
        this.mCallback71 = new OnClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(final int sourceId, final View callbackArg_0) {
        // A null handler turns every click into a no-op, and an id outside 1 to 3 falls through
        // the switch and also does nothing.
        switch (sourceId) {
            case 3: {
                final SettingActivity.EventHandler handler = this.mHandler;
                if (handler != null) {
                    handler.unRegister();
                    return;
                }
                return;
            }
            case 2: {
                final SettingActivity.EventHandler handler = this.mHandler;
                if (handler != null) {
                    handler.modifyPwd();
                    return;
                }
                return;
            }
            case 1: {
                final SettingActivity.EventHandler handler = this.mHandler;
                if (handler != null) {
                    handler.updateBinding();
                    return;
                }
                return;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x2 leads to listener attachment in executeBindings, so this is the path
            // that rewires all three views.
            this.mDirtyFlags = 2;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Only BR.handler is accepted, and the cast throws ClassCastException if the object is not
        // a SettingActivity.EventHandler. Any other id returns false.
        if (BR.handler == variableId) {
            this.setHandler((SettingActivity.EventHandler)variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void setHandler(@Nullable final SettingActivity.EventHandler Handler) {
        this.mHandler = Handler;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final SettingActivity.EventHandler handler = this.mHandler;
        // After invalidateAll the flags are 0x2, so 0x2 & 0x2 is nonzero and the listeners are
        // set. After only setHandler the flags are 0x1, so 0x1 & 0x2 is zero and this block is
        // skipped.
        if ((dirtyFlags & 0x2L) != 0x0L) {
            DatabindingAttr.onClick(this.bind, this.mCallback71);
            DatabindingAttr.onClick(this.mboundView2, this.mCallback72);
            DatabindingAttr.onClick(this.mboundView3, this.mCallback73);
        }
    }
}
