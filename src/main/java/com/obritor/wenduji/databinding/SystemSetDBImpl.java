/*
 * Shows the device's temperature unit, wrapped in full-width parentheses, in two text views of the
 * safe-threshold screen. setInfo ORs bit 0x4 into mDirtyFlags and requests a rebind.
 * executeBindings takes and clears the flags under the lock, and when the info bit or the
 * full-rebind bit 0x8 is set it rebuilds the label and writes it to both views. setHandler and
 * setData only store their values.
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

import com.obritor.wenduji.BR;
import com.obritor.commonui.widget.titlebar.TitleBar;
import com.obritor.wenduji.R;
import com.obritor.wenduji.modle.bean.EquipmentInfo;
import com.obritor.wenduji.modle.viewdata.SystemConifgData;
import com.obritor.wenduji.view.activity.SafeThresholdActivity;
import com.obritor.wenduji.widget.HorizontalSelectedView;

public class SystemSetDBImpl extends SystemSetDB  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    /**
     * Bit 0x1 means the data model reported a change, 0x4 a new info object and 0x8 a full rebind;
     * always accessed inside synchronized(this).
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        // Slots 3 to 7 are views found by these ids; slots 0 to 2 are the root and the two unit
        // labels, which is why mapBindings is given 8 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 3);
        sViewsWithIds.put(R.id.tv_min_temper, 4);
        sViewsWithIds.put(R.id.hsv_low, 5);
        sViewsWithIds.put(R.id.tv_max_temper, 6);
        sViewsWithIds.put(R.id.hsv_high, 7);
    }

    public SystemSetDBImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private SystemSetDBImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
              , (HorizontalSelectedView) bindings[7]
              , (HorizontalSelectedView) bindings[5]
              , (TitleBar) bindings[3]
              , (TextView) bindings[6]
              , (TextView) bindings[4]
              );
        // Everything counts as dirty until invalidateAll narrows it to the full-rebind bit.
        this.mDirtyFlags = -1L;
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
        synchronized(this) {
            // 0x8 falls inside the 0xc mask, so the first pass after construction writes the unit
            // labels.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than handler, info or data returns false, telling the caller the variable
        // is not part of this layout.
        if (BR.handler == variableId) {
            setHandler((SafeThresholdActivity.EventHandler) variable);
        }
        else if (BR.info == variableId) {
            setInfo((EquipmentInfo) variable);
        }
        else if (BR.data == variableId) {
            setData((SystemConifgData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable SafeThresholdActivity.EventHandler Handler) {
        this.mHandler = Handler;
    }
    public void setInfo(@Nullable EquipmentInfo Info) {
        this.mInfo = Info;
        synchronized(this) {
            // Bit 0x4 lies inside the 0xc mask, so a new info object rewrites both labels on the
            // next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }
    public void setData(@Nullable SystemConifgData Data) {
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((SystemConifgData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(SystemConifgData Data, int fieldId) {
        // Only a change of all properties (BR._all) is recorded; any other property returns false
        // and marks nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step keeps changes made during the view updates
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EquipmentInfo info = mInfo;
        java.lang.String dataTempUnit = null;
        java.lang.String dataTempUnitDialog = null;

        // 0xc combines the info bit 0x4 and the full-rebind bit 0x8.
        if ((dirtyFlags & 0xcL) != 0) {



                if (info != null) {
                    // read info.tempUnit
                    dataTempUnit = info.getTempUnit();
                }


                // read (("（") + (info.tempUnit)) + ("）")
                dataTempUnitDialog = (("（") + (dataTempUnit)) + ("）");
        }
        if ((0xcL & dirtyFlags) != 0) {

            // Both labels receive the same text.
            TextViewBindingAdapter.setText(this.mboundView1, dataTempUnitDialog);
            TextViewBindingAdapter.setText(this.mboundView2, dataTempUnitDialog);
        }
    }
}
