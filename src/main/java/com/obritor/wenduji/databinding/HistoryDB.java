/*
 * Abstract binding for the history-data screen's activity_history_data layout. It exposes the line
 * chart, four period check boxes with their container, and the title row as public final views. It
 * holds two bindable values: the HistoryData shown and the activity's event handler. Subclasses
 * implement setData and setHandler to record changes and schedule a rebind. The static inflate and
 * bind overloads build the binding from the layout resource and use the default
 * DataBindingComponent when none is given.
 */
package com.obritor.wenduji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obritor.wenduji.R;
import com.obritor.wenduji.modle.viewdata.HistoryData;
import com.obritor.wenduji.view.activity.HistoryDataActivity;
import com.github.mikephil.charting.charts.LineChart;

public abstract class HistoryDB extends ViewDataBinding {

    @NonNull
    public final LineChart chart;
    /**
     * The container is a LinearLayout and the choices are CheckBoxes. Neither widget type keeps
     * only one choice checked; that has to happen elsewhere.
     */
    @NonNull
    public final LinearLayout radioGroup;
    @NonNull
    public final CheckBox rbtnDay;
    @NonNull
    public final CheckBox rbtnMonth;
    @NonNull
    public final CheckBox rbtnWeek;
    @NonNull
    public final CheckBox rbtnYear;
    @NonNull
    public final LinearLayout titleLayout;
    @Bindable
    protected HistoryData mData;
    @Bindable
    protected HistoryDataActivity.EventHandler mHandler;

    /**
     * Parameters follow the order of the fields. The subclass supplies each view from its bindings
     * array.
     */
    protected HistoryDB(Object _bindingComponent, View _root, int _localFieldCount
            , LineChart chart
            , LinearLayout radioGroup
            , CheckBox rbtnDay
            , CheckBox rbtnMonth
            , CheckBox rbtnWeek
            , CheckBox rbtnYear
            , LinearLayout titleLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chart = chart;
        this.radioGroup = radioGroup;
        this.rbtnDay = rbtnDay;
        this.rbtnMonth = rbtnMonth;
        this.rbtnWeek = rbtnWeek;
        this.rbtnYear = rbtnYear;
        this.titleLayout = titleLayout;
    }

    public abstract void setData(@Nullable HistoryData data);

    @Nullable
    public HistoryData getData() {
        return mData;
    }

    public abstract void setHandler(@Nullable HistoryDataActivity.EventHandler handler);

    @Nullable
    public HistoryDataActivity.EventHandler getHandler() {
        return mHandler;
    }

    @NonNull
    public static HistoryDB inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HistoryDB inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only when the layout's generated binding extends HistoryDB.
        return (HistoryDB) ViewDataBinding.inflateInternal(inflater, R.layout.activity_history_data, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HistoryDB inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HistoryDB inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflated without a parent, so the caller must attach getRoot() to a container itself.
        return (HistoryDB) ViewDataBinding.inflateInternal(inflater, R.layout.activity_history_data, null, false, bindingComponent);
    }

    public static HistoryDB bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HistoryDB bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Expects a view that was already inflated from activity_history_data.
        return (HistoryDB) bind(bindingComponent, view, R.layout.activity_history_data);
    }
}
