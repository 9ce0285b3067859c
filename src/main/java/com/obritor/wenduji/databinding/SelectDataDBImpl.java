/*
 * Keeps the select-date screen in step with its data. Setters and observed changes of data set
 * bits in mDirtyFlags and request a rebind. executeBindings later consumes those bits: it sets the
 * visibility of the two rows and, on a full rebind only, attaches the three click listeners. Each
 * listener carries a source id, and _internalCallbackOnClick maps that id to a handler method,
 * reading mHandler when the click fires. The setters, the observer callback and executeBindings
 * all share the flag bits under the object's lock.
 */
package com.obritor.wenduji.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obritor.wenduji.BR;
import com.obritor.commonui.widget.titlebar.TitleBar;
import com.obritor.wenduji.R;
import com.obritor.wenduji.generated.callback.OnClickListener;
import com.obritor.wenduji.modle.viewdata.SelectDateData;
import com.obritor.wenduji.view.activity.SelectDateActivity;
import com.obritor.wenduji.widget.DatabindingAttr;

/**
 * Concrete binding for activity_select_date. data.showDatePicker shows the start/end row (slot 3)
 * instead of the single-date row (slot 1); the three date texts send clicks to the handler.
 */
public class SelectDataDBImpl extends SelectDataDB implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 6 to 9 are found by view id, and slots 0 to 5 through their layout tags.
        // mapBindings fills all 10 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 6);
        sViewsWithIds.put(R.id.divider_start, 7);
        sViewsWithIds.put(R.id.divider_end, 8);
        sViewsWithIds.put(R.id.fragment, 9);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView3;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;

    public SelectDataDBImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the view array, so it must run before the private constructor can
        // pass its entries to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private SelectDataDBImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 observes mData.
        super(bindingComponent, root, 1
            , (View) bindings[8]
            , (View) bindings[7]
            , (FrameLayout) bindings[9]
            , (TitleBar) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            );
        // Each tag used to find a bound view is cleared once the view is held in a field.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.tvDate.setTag(null);
        this.tvEndDate.setTag(null);
        this.tvStartDate.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        // Runs after the field initializer. It replaces the all-ones mDirtyFlags with 0x8, so the
        // first pass sets both the visibility and the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone causes a full pass, because both masks in executeBindings, 0xd and
                // 0x8, include it.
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

    // variable ids: 4 = data, 2 = handler
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((SelectDateData) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((SelectDateActivity.EventHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable SelectDateData Data) {
        // Moves the slot 0 observer from the old data to the new one, so only the current data's
        // property changes reach onFieldChange.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable SelectDateActivity.EventHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // No mask in executeBindings tests bit 0x2, so a new handler only causes a pass that
            // changes nothing. Clicks still reach the new handler because they read mHandler when
            // fired.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((SelectDateData) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true asks the base class to schedule a rebind. A change to any other property
     * returns false and leaves the views as they are.
     */
    private boolean onChangeData(SelectDateData Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.showDatePicker) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a flag set while this pass runs stays for
            // the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SelectDateData data = mData;
        boolean dataShowDatePicker = false;
        int dataShowDatePickerViewGONEViewVISIBLE = 0;
        int dataShowDatePickerViewVISIBLEViewGONE = 0;

        // 0xd is data replaced, showDatePicker changed or a full rebind.
        if ((dirtyFlags & 0xdL) != 0) {
                // With null data the flag stays false, so the single-date row shows and the
                // start/end row is hidden.
                if (data != null) {
                    // read data.showDatePicker
                    dataShowDatePicker = data.isShowDatePicker();
                }
                // Example: showDatePicker true gives GONE for row 1 and VISIBLE for row 3. False
                // gives the reverse, so exactly one row is visible.
                dataShowDatePickerViewGONEViewVISIBLE = ((dataShowDatePicker) ? (View.GONE) : (View.VISIBLE));
                dataShowDatePickerViewVISIBLEViewGONE = ((dataShowDatePicker) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView1.setVisibility(dataShowDatePickerViewGONEViewVISIBLE);
            this.mboundView3.setVisibility(dataShowDatePickerViewVISIBLEViewGONE);
        }
        // Listeners are set only on a full rebind. They need no refresh afterwards because they
        // call into mHandler when a click fires.
        if ((dirtyFlags & 0x8L) != 0) {

            DatabindingAttr.onClick(this.tvDate, mCallback1);
            DatabindingAttr.onClick(this.tvStartDate, mCallback2);
            DatabindingAttr.onClick(this.tvEndDate, mCallback3);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // handler
        SelectDateActivity.EventHandler handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = (handler) != (null);
        // A click before setHandler, or after the handler is set to null, does nothing.
        if (!handlerJavaLangObjectNull) {
            return;
        }
        switch(sourceId) {
            case 1: {
                handler.showDatePicker();
                break;
            }
            case 2: {
                handler.showStartDatePicker();
                break;
            }
            case 3: {
                handler.showEndDatePicker();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): handler
        flag 2 (0x4L): data.showDatePicker
        flag 3 (0x8L): null
    flag mapping end*/
}
