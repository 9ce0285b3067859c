/*
 * Declares the typed view fields and the two bound variables of the select-date screen, plus the
 * static ways to inflate that layout or attach to an existing view. The overloads without a
 * component pass the library's default component to the overloads that take one, and those hand
 * the layout id to ViewDataBinding. The subclass finds the views and implements setData and
 * setHandler. Callers obtain an instance first, then set the data and handler on it.
 */
package com.obritor.wenduji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obritor.commonui.widget.titlebar.TitleBar;
import com.obritor.wenduji.R;
import com.obritor.wenduji.modle.viewdata.SelectDateData;
import com.obritor.wenduji.view.activity.SelectDateActivity;

/**
 * Binding for activity_select_date: a single-date row, a start/end row and the picker container.
 */
public abstract class SelectDataDB extends ViewDataBinding {
    @NonNull
    public final View dividerEnd;
    @NonNull
    public final View dividerStart;
    @NonNull
    public final FrameLayout fragment;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvEndDate;
    @NonNull
    public final TextView tvStartDate;
    /**
     * Kept here so getData can return it. The subclass setter writes it and schedules a rebind, so
     * assigning the field directly would not refresh any view.
     */
    @Bindable
    protected SelectDateData mData;
    /**
     * The subclass reads this when a click fires, not during binding, so a handler set after
     * binding still receives clicks.
     */
    @Bindable
    protected SelectDateActivity.EventHandler mHandler;

    /**
     * _localFieldCount is the number of observed slots the subclass needs. The views arrive
     * already found, so this constructor only stores them.
     */
    protected SelectDataDB(Object _bindingComponent, View _root, int _localFieldCount
            , View dividerEnd
            , View dividerStart
            , FrameLayout fragment
            , TitleBar titleBar
            , TextView tvDate
            , TextView tvEndDate
            , TextView tvStartDate
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerEnd = dividerEnd;
        this.dividerStart = dividerStart;
        this.fragment = fragment;
        this.titleBar = titleBar;
        this.tvDate = tvDate;
        this.tvEndDate = tvEndDate;
        this.tvStartDate = tvStartDate;
    }

    public abstract void setData(@Nullable SelectDateData data);

    @Nullable
    public SelectDateData getData() {
        return mData;
    }

    public abstract void setHandler(@Nullable SelectDateActivity.EventHandler handler);

    @Nullable
    public SelectDateActivity.EventHandler getHandler() {
        return mHandler;
    }

    @NonNull
    public static SelectDataDB inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SelectDataDB inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SelectDataDB>inflateInternal(inflater, R.layout.activity_select_date, root, attachToRoot, component);
    }

    @NonNull
    public static SelectDataDB inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SelectDataDB inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SelectDataDB>inflateInternal(inflater, R.layout.activity_select_date, null, false, component);
    }

    /**
     * view is expected to be the root view inflated from activity_select_date.
     */
    public static SelectDataDB bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SelectDataDB bind(@NonNull View view, @Nullable Object component) {
        return (SelectDataDB) bind(component, view, R.layout.activity_select_date);
    }
}
