/*
 * Declares the binding type for the activity_devices_mange layout and exposes its RecyclerView and
 * TitleBar to callers; it holds no bindable variables. The inflate overloads go through
 * ViewDataBinding.inflateInternal with that layout, and bind() attaches to a view already inflated
 * from it. The shorter overloads supply DataBindingUtil's default component.
 */
package com.obritor.wenduji.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obritor.commonui.widget.titlebar.TitleBar;

public abstract class DeviceMangeDB extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.obritor.commonui.widget.titlebar.TitleBar titleBar;

    /**
     * The views arrive already found by the implementation's mapping, and this constructor only
     * stores them.
     */
    protected DeviceMangeDB(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView, TitleBar titleBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
    }
    @NonNull
    public static DeviceMangeDB inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout params.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DeviceMangeDB inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<DeviceMangeDB>inflateInternal(inflater, com.obritor.wenduji.R.layout.activity_devices_mange, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DeviceMangeDB inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DeviceMangeDB inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object bindingComponent) {
        // Inflates with no parent and without attaching.
        return androidx.databinding.ViewDataBinding.<DeviceMangeDB>inflateInternal(inflater, com.obritor.wenduji.R.layout.activity_devices_mange, null, false, bindingComponent);
    }
    public static DeviceMangeDB bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DeviceMangeDB bind(@NonNull android.view.View view, @Nullable java.lang.Object bindingComponent) {
        // The layout id selects which binding is created for the given view.
        return (DeviceMangeDB)bind(bindingComponent, view, com.obritor.wenduji.R.layout.activity_devices_mange);
    }
}
