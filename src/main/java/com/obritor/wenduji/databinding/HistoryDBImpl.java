/*
 * Concrete binding for the history-data screen. It maps fifteen view slots and observes the bound
 * HistoryData as local field 0, turning each property change into a dirty bit. executeBindings
 * then calls only the getters those bits select and updates the date, average, maximum and minimum
 * texts. It also switches visibility between the chart and an empty-data layout. Six click
 * listeners with source ids 1 to 6 are attached on full invalidation. They route clicks through
 * _internalCallbackOnClick to whatever handler is set when the click happens. All dirty-flag
 * access is synchronized on this object.
 */
package com.obritor.wenduji.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obritor.wenduji.BR;
import com.obritor.wenduji.R;
import com.obritor.wenduji.generated.callback.OnClickListener;
import com.obritor.wenduji.modle.viewdata.HistoryData;
import com.obritor.wenduji.view.activity.HistoryDataActivity;
import com.obritor.wenduji.widget.DatabindingAttr;
import com.github.mikephil.charting.charts.LineChart;

public class HistoryDBImpl extends HistoryDB implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the title row (slot 13) and the radio group (slot 14) are found by id. Slot 0 is the
     * root and slots 1 to 12 hold the views the layout tags for binding, giving 15 entries.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title_layout, 13);
        sViewsWithIds.put(R.id.radio_group, 14);
    }

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ImageView backImage;
    /**
     * Each click listener is a generated OnClickListener that stores a source id and calls back
     * into this binding. The listeners are final, so they are created once in the constructor.
     */
    @Nullable
    private final android.view.View.OnClickListener mBackClickListener;
    @NonNull
    private final TextView minTextView;
    @NonNull
    private final LinearLayout emptyDataLayout;
    @NonNull
    private final ImageView moreImage;
    @Nullable
    private final android.view.View.OnClickListener mMoreClickListener;
    @NonNull
    private final TextView dateText;
    @NonNull
    private final TextView averageTextView;
    @NonNull
    private final TextView maxTextView;
    @Nullable
    private final android.view.View.OnClickListener mWeekClickListener;
    @Nullable
    private final android.view.View.OnClickListener mMonthClickListener;
    @Nullable
    private final android.view.View.OnClickListener mDayClickListener;
    @Nullable
    private final android.view.View.OnClickListener mYearClickListener;

    public HistoryDBImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private HistoryDBImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves registration slot 0 for the HistoryData that setData
        // observes.
        super(bindingComponent, root, 1
                , (LineChart) bindings[11]
                , (LinearLayout) bindings[14]
                , (CheckBox) bindings[5]
                , (CheckBox) bindings[3]
                , (CheckBox) bindings[4]
                , (CheckBox) bindings[2]
                , (LinearLayout) bindings[13]
        );
        // Each mapped view has its binding tag cleared after mapping, and setRootTag then ties the
        // root to this binding.
        this.chart.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backImage = (ImageView) bindings[1];
        this.backImage.setTag(null);
        this.minTextView = (TextView) bindings[10];
        this.minTextView.setTag(null);
        this.emptyDataLayout = (LinearLayout) bindings[12];
        this.emptyDataLayout.setTag(null);
        this.moreImage = (ImageView) bindings[6];
        this.moreImage.setTag(null);
        this.dateText = (TextView) bindings[7];
        this.dateText.setTag(null);
        this.averageTextView = (TextView) bindings[8];
        this.averageTextView.setTag(null);
        this.maxTextView = (TextView) bindings[9];
        this.maxTextView.setTag(null);
        this.rbtnDay.setTag(null);
        this.rbtnMonth.setTag(null);
        this.rbtnWeek.setTag(null);
        this.rbtnYear.setTag(null);
        setRootTag(root);
        // Source ids: 1 back, 2 year, 3 month, 4 week, 5 day, 6 more. _internalCallbackOnClick
        // switches on these numbers, so both places must stay in step.
        mBackClickListener = new OnClickListener(this, 1);
        mMoreClickListener = new OnClickListener(this, 6);
        mWeekClickListener = new OnClickListener(this, 4);
        mMonthClickListener = new OnClickListener(this, 3);
        mDayClickListener = new OnClickListener(this, 5);
        mYearClickListener = new OnClickListener(this, 2);
        // Leaves only bit 0x80 set. Every mask in executeBindings includes that bit, so the first
        // pass writes every view and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x80L;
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
        // 4: data, 2: handler
        if (BR.data == variableId) {
            setData((HistoryData) variable);
        } else if (BR.handler == variableId) {
            setHandler((HistoryDataActivity.EventHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable HistoryData Data) {
        // Registers the new object in local field slot 0 so its property changes arrive at
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized (this) {
            // Bit 0x1 means the whole data object changed. It is part of every data mask, so all
            // texts and both visibilities are recomputed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable HistoryDataActivity.EventHandler Handler) {
        this.mHandler = Handler;
        synchronized (this) {
            // Bit 0x2 appears in no test in executeBindings. Clicks read mHandler when they
            // happen, so the new handler takes effect without a view update.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the HistoryData, is ever registered, so any other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeData((HistoryData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeData(HistoryData Data, int fieldId) {
        // whole object
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.titleDate) {
            // titleDate
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == BR.averageTemper) {
            // averageTemper
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == BR.maxTemper) {
            // maxTemper
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == BR.minTemper) {
            // minTemper
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == BR.emptyData) {
            // emptyData
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared under the lock. Changes that arrive mid-pass then set
            // new bits and schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dataIsEmptyData = false;
        HistoryData Data = mData;
        java.lang.String dataMinTemper = null;
        java.lang.String dataTitleDate = null;
        int emptyDataLayoutUiEmpty = 0;
        java.lang.String dataAverageTemper = null;
        java.lang.String dataMaxTemper = null;
        HistoryDataActivity.EventHandler Handler = mHandler;
        int chartUiNotEmpty = 0;

        // 0xfd covers every tracked bit except the handler bit 0x2, so a change to the handler
        // alone skips all data reads.
        if ((dirtyFlags & 0xfdL) != 0) {
            // Each property mask combines its own bit with 0x1 and 0x80. For example, a minTemper
            // change gives flags 0x20: that passes 0xfd and 0xa1 but fails 0xc1, 0x89, 0x91 and
            // 0x85. So only getMinTemper is called and only the min text is set.
            if ((dirtyFlags & 0xa1L) != 0) {
                if (Data != null) {
                    // read data.minTemper
                    dataMinTemper = Data.getMinTemper();
                }
            }
            if ((dirtyFlags & 0xc1L) != 0) {
                // When Data is null, dataIsEmptyData stays false, so the chart is shown and the
                // empty layout hidden.
                if (Data != null) {
                    // read data.emptyData
                    dataIsEmptyData = Data.isEmptyData();
                }
                if ((dirtyFlags & 0xc1L) != 0) {
                    if (dataIsEmptyData) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                    }
                }
                // read Data.emptyData ? View.GONE : View.VISIBLE
                chartUiNotEmpty = dataIsEmptyData ? View.GONE : View.VISIBLE;
                // read Data.emptyData ? View.VISIBLE : View.GONE
                emptyDataLayoutUiEmpty = dataIsEmptyData ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x89L) != 0) {
                if (Data != null) {
                    // read data.averageTemper
                    dataAverageTemper = Data.getAverageTemper();
                }
            }
            if ((dirtyFlags & 0x91L) != 0) {
                if (Data != null) {
                    // read data.maxTemper
                    dataMaxTemper = Data.getMaxTemper();
                }
            }
            if ((dirtyFlags & 0x85L) != 0) {
                if (Data != null) {
                    // read data.titleDate
                    dataTitleDate = Data.getTitleDate();
                }
            }
        }
        // The two views are always opposite. If emptyData is true the chart is GONE and the
        // empty-data layout VISIBLE; if false, the reverse.
        if ((dirtyFlags & 0xc1L) != 0) {
            this.chart.setVisibility(chartUiNotEmpty);
            this.emptyDataLayout.setVisibility(emptyDataLayoutUiEmpty);
        }
        // The listeners do not depend on data or handler, so only a full invalidation attaches
        // them. Later passes leave them in place.
        if ((dirtyFlags & 0x80L) != 0) {
            DatabindingAttr.onClick(this.backImage, mBackClickListener);
            DatabindingAttr.onClick(this.moreImage, mMoreClickListener);
            DatabindingAttr.onClick(this.rbtnDay, mDayClickListener);
            DatabindingAttr.onClick(this.rbtnMonth, mMonthClickListener);
            DatabindingAttr.onClick(this.rbtnWeek, mWeekClickListener);
            DatabindingAttr.onClick(this.rbtnYear, mYearClickListener);
        }
        // Each text is written only when its own mask matches, so fields that did not change keep
        // their current text. Strings left null because Data is null are passed on unchanged.
        if ((dirtyFlags & 0xa1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.minTextView, dataMinTemper);
        }
        if ((dirtyFlags & 0x85L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, dataTitleDate);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.averageTextView, dataAverageTemper);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.maxTextView, dataMaxTemper);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // The handler is read at click time. If none is set, the click is ignored for all six
        // source ids.
        HistoryDataActivity.EventHandler handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {
            switch (sourceId) {
                case 1: {
                    handler.back();
                    break;
                }
                case 2: {

                    // The year, month, week and day boxes (ids 2 to 5) all call onCheckedChanged.
                    // The clicked view passed in is the only thing that tells them apart.
                    handler.onCheckedChanged(callbackArg_0);
                    break;
                }
                case 3: {

                    handler.onCheckedChanged(callbackArg_0);
                    break;
                }
                case 4: {

                    handler.onCheckedChanged(callbackArg_0);
                    break;
                }
                case 5: {

                    handler.onCheckedChanged(callbackArg_0);
                    break;
                }
                case 6: {

                    handler.moreDisplay();
                    break;
                }
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
