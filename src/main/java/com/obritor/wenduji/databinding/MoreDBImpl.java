/*
 * Concrete binding for activity_more_data that shows the start and end date strings of a
 * SelectDateData in two text views and keeps them current. setData registers the object in local
 * field slot 0, so its property notifications arrive in onFieldChange and set per-property dirty
 * bits. executeBindings then uses masks to read and write only the dates whose bits are set. The
 * bits are 0x1 for a new object or all its properties, 0x2 for startDate, 0x4 for endDate and 0x8
 * for a full invalidate.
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
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.obritor.wenduji.BR;
import com.obritor.commonui.widget.titlebar.TitleBar;
import com.obritor.wenduji.R;
import com.obritor.wenduji.modle.viewdata.SelectDateData;

public class MoreDBImpl extends MoreDB {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.titleBar, 3);
        sViewsWithIds.put(R.id.tv_empty, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;

    private long mDirtyFlags = -1L;

    public MoreDBImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private MoreDBImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observer slot that setData uses for the
        // data object.
        super(bindingComponent, root, 1
                , (RecyclerView) bindings[5]
                , (TitleBar) bindings[3]
                , (TextView) bindings[4]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 lies in both masks, 0xb and 0xd, so a full invalidate refreshes both dates.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 4 is data's variable id and matches notifyPropertyChanged(BR.data). Other ids return false.
        if (BR.data == variableId) {
            setData((SelectDateData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setData(@Nullable SelectDateData Data) {
        // Called before the field is assigned, this drops the listener from the previous object
        // and listens to the new one, or to nothing when given null.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeData((SelectDateData) object, fieldId);
        }
        return false;
    }

    /**
     * Returning true tells the library a rebind is needed. Property ids other than _all, startDate
     * and endDate return false and cause no work.
     */
    private boolean onChangeData(SelectDateData Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.startDate) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == BR.endDate) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SelectDateData data = mData;
        java.lang.String dataStartDate = null;
        java.lang.String dataEndDate = null;
        // 0xf covers every bit, 0xd is 0x8|0x4|0x1 and 0xb is 0x8|0x2|0x1. For example, an endDate
        // change sets only 0x4, and 0x4 & 0xb is 0, so only the end date is read and only
        // mboundView2 is updated.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    // read data.endDate
                    dataEndDate = ((data != null) ? data.getEndDate() : null);
            }
            if ((dirtyFlags & 0xbL) != 0) {

                    // read data.startDate
                    dataStartDate = ((data != null) ? data.getStartDate() : null);
            }
        }
        // With null data both strings stay null, so the text views are given null text.
        if ((dirtyFlags & 0xbL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, dataStartDate);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, dataEndDate);
        }
    }

}
