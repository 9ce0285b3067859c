/*
 * Concrete binding for the adapter_selector row: it writes a SelectorBean's name into a TextView,
 * colours that text and shows or hides an ImageView from the bean's checked state, and sends
 * clicks on the root RelativeLayout to the handler with the bound position. Setters and bean
 * change notifications OR bits into mDirtyFlags and request a rebind; executeBindings then takes
 * and clears those bits under the lock and updates only the views whose masks match. The bean is
 * observed in local field slot 0, so its name and checked notifications reach onChangeData through
 * onFieldChange.
 */
package com.obritor.wenduji.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obritor.wenduji.BR;
import com.obritor.wenduji.R;
import com.obritor.wenduji.generated.callback.OnClickListener;
import com.obritor.wenduji.modle.bean.SelectorBean;
import com.obritor.wenduji.view.activity.SettingActivity;
import com.obritor.wenduji.widget.DatabindingAttr;

public class AdapterSelectorDBImpl extends AdapterSelectorDB implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final ImageView mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback74;

    public AdapterSelectorDBImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, one per view in the row; there are no includes or views found only by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AdapterSelectorDBImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching the single slot that setData
        // registers the bean in.
        super(bindingComponent, root, 1
            );
        this.mDirtyFlags = -1;

        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);

        setRootTag(root);
        // listeners
        mCallback74 = new OnClickListener(this, 1);
        // Runs only after mCallback74 exists, because the first pass attaches that listener to the
        // root view; source id 1 is what _internalCallbackOnClick receives as sourceId.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20L has no variable behind it but is part of the 0x39L, 0x31L and 0x29L masks,
                // so this one bit makes the next pass attach the click listener and also recompute
                // text, colour and visibility.
                mDirtyFlags = 0x20L;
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

    // variable ids: 2 handler, 27 position, 4 data
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids are compared at run time, so an id matching none of the three returns false without
        // touching any field.
        if (BR.handler == variableId) {
            setHandler((SettingActivity.EventHandler) variable);
        }
        else if (BR.position == variableId) {
            // The cast unboxes an Integer, so a null variable for position throws
            // NullPointerException.
            setPosition((int) variable);
        }
        else if (BR.data == variableId) {
            setData((SelectorBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable SettingActivity.EventHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // No mask in executeBindings contains 0x2L; clicks read mHandler when they happen, so
            // a new handler takes effect without any view update.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    @Override
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Like the handler, position is read at click time and bound into no view, so 0x4L
            // alone leads to a pass that changes nothing on screen.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable SelectorBean Data) {
        // Moves the slot 0 observer to the new bean before storing it, so later name and checked
        // notifications come from this bean rather than the previous one.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // 0x1L is in all three data masks, so replacing the bean refreshes text, colour and
            // visibility together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; any other slot is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeData((SelectorBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(SelectorBean Data, int fieldId) {
        switch (fieldId) {
            // BR._all means the whole bean may have changed, so it sets the same bit as replacing
            // the bean.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case BR.name: {
                synchronized(this) {
                    // 0x8L is contained in 0x29L and 0x39L but not 0x31L, so a name change redoes
                    // only the text.
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case BR.checked: {
                synchronized(this) {
                    // 0x10L is contained in 0x31L and 0x39L but not 0x29L, so a checked change
                    // redoes only colour and visibility; for example 0x10L & 0x31L is 0x10L while
                    // 0x10L & 0x29L is 0.
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        // Returning false for any other field tells the caller no rebind is needed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // A setter running during this pass sets fresh bits after the zeroing and schedules
            // another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obritor.wenduji.view.activity.SettingActivity.EventHandler handler = mHandler;
        int position = mPosition;
        java.lang.String dataName = null;
        int dataChecked = 0;
        com.obritor.wenduji.modle.bean.SelectorBean data = mData;
        int dataCheckedImageViewMboundView2AndroidVisibility = 0;
        boolean dataChecked_1 = false;

        // 0x39L is the union of the data, name, checked and no-variable bits, so no bean getter is
        // called when only the handler or the position changed.
        if ((dirtyFlags & 0x39L) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                // With a null bean the checked state stays false and the name stays null, so the
                // text is set to null, coloured clr_333, and the image is hidden.
                if (data != null) {
                    // read data.checked
                    dataChecked_1 = data.isChecked();
                }
                if(dataChecked_1) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }

                // read data.checked ? View.VISIBLE : View.GONE
                dataCheckedImageViewMboundView2AndroidVisibility = ((dataChecked_1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read data.checked ? @color/blue : @color/clr_333
                dataChecked = ((dataChecked_1) ? (getColorFromResource(mboundView1, R.color.blue)) : (getColorFromResource(mboundView1, R.color.clr_333)));
            }
            if ((dirtyFlags & 0x29L) != 0) {
                    if (data != null) {
                        // read data.name
                        dataName = data.getName();
                    }
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Only the initial pass and invalidateAll set 0x20L, so the listener is attached then
            // and not on each data change.
            DatabindingAttr.onClick(this.mboundView0, mCallback74);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // Reached for any of the 0x1L, 0x8L and 0x20L bits; dataName is null here when the
            // bean is null.
            TextViewBindingAdapter.setText(this.mboundView1, dataName);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Both updates share the 0x31L mask, so text colour and image visibility change
            // together.
            this.mboundView1.setTextColor(dataChecked);
            this.mboundView2.setVisibility(dataCheckedImageViewMboundView2AndroidVisibility);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler
        com.obritor.wenduji.view.activity.SettingActivity.EventHandler handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // position
        int position = mPosition;

        // Handler and position were copied to locals above, so a concurrent setter cannot swap the
        // handler between this null check and the call.
        handlerJavaLangObjectNull = (handler) != (null);
        // A click with no handler set is dropped without effect.
        if (handlerJavaLangObjectNull) {
            handler.onItemClick(position);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): handler
        flag 2 (0x4L): position
        flag 3 (0x8L): data.name
        flag 4 (0x10L): data.checked
        flag 5 (0x20L): null
        flags 6 to 9 (0x40L to 0x200L): data.checked branches
    flag mapping end*/
}
