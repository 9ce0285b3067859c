/*
 * Binds the activity_more_data layout to its recycler view, title bar and empty-state text view,
 * plus one bindable SelectDateData. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated versions, which resolve the layout
 * resource and return the binding created for it. The two date texts in the layout come from the
 * object passed to setData. The three public view fields carry no bound values and are left for
 * callers to fill or show.
 */
package com.obritor.wenduji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obritor.commonui.widget.titlebar.TitleBar;
import com.obritor.wenduji.R;
import com.obritor.wenduji.modle.viewdata.SelectDateData;

public abstract class MoreDB extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView tvEmpty;
    /**
     * Null until setData is called. With null data, the implementation shows null text for both
     * dates.
     */
    @Bindable
    protected SelectDateData mData;

    /**
     * Stored in the order MoreDBImpl casts them from its bindings array: slots 5, 3 and 4.
     */
    protected MoreDB(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView recyclerView
            , TitleBar titleBar
            , TextView tvEmpty
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
        this.tvEmpty = tvEmpty;
    }

    /**
     * The implementation also registers on the object, so later startDate or endDate changes reach
     * the screen. See MoreDBImpl.setData.
     */
    public abstract void setData(@Nullable SelectDateData data);

    @Nullable
    public SelectDateData getData() {
        return mData;
    }

    @NonNull
    public static MoreDB inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.activity_more_data, root, attachToRoot, component)
     */
    @Deprecated
    @NonNull
    public static MoreDB inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MoreDB>inflateInternal(inflater, R.layout.activity_more_data, root, attachToRoot, component);
    }

    @NonNull
    public static MoreDB inflate(@NonNull LayoutInflater inflater) {
        // This inflates without a parent, so the caller still has to attach getRoot().
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.activity_more_data, null, false, component)
     */
    @Deprecated
    @NonNull
    public static MoreDB inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MoreDB>inflateInternal(inflater, R.layout.activity_more_data, null, false, component);
    }

    /**
     * The view must come from activity_more_data, because the result is cast to MoreDB.
     */
    public static MoreDB bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @Deprecated use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static MoreDB bind(@NonNull View view, @Nullable Object component) {
        return (MoreDB) bind(component, view, R.layout.activity_more_data);
    }
}
