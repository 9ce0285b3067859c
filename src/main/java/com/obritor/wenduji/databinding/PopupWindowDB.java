package com.obritor.wenduji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obritor.wenduji.R;

/**
 * Document： popupwindow 界面
 */
public abstract class PopupWindowDB extends ViewDataBinding {
    /**
     * Binding for R.layout.window_select_devices. It declares no bindable variables, so callers
     * fill the list through recyclerView.
     */
    @NonNull
    public final LinearLayout popupRoot;
    @NonNull
    public final RecyclerView recyclerView;

    protected PopupWindowDB(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout popupRoot
            , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.popupRoot = popupRoot;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static PopupWindowDB inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component set through DataBindingUtil may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.window_select_devices, root, attachToRoot, component)
     */
    @Deprecated
    @NonNull
    public static PopupWindowDB inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id must stay R.layout.window_select_devices for the result to be a
        // PopupWindowDB.
        return ViewDataBinding.<PopupWindowDB>inflateInternal(inflater, R.layout.window_select_devices, root, attachToRoot, component);
    }

    @NonNull
    public static PopupWindowDB inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.window_select_devices, null, false, component)
     */
    @Deprecated
    @NonNull
    public static PopupWindowDB inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The layout is inflated with no parent and is not attached, so the caller must supply
        // where the root goes.
        return ViewDataBinding.<PopupWindowDB>inflateInternal(inflater, R.layout.window_select_devices, null, false, component);
    }

    public static PopupWindowDB bind(@NonNull View view) {
        // The view must come from window_select_devices.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @Deprecated use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static PopupWindowDB bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from window_select_devices.
        return (PopupWindowDB) bind(component, view, R.layout.window_select_devices);
    }
}
