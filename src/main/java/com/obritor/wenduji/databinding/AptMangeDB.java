/*
 * Abstract binding for the adapter_device_mange layout. It declares no variables and exposes only
 * the llTemperature layout. Its static inflate and bind methods pass R.layout.adapter_device_mange
 * to ViewDataBinding, which builds the concrete subclass; the overloads without a component use
 * DataBindingUtil's default.
 */
package com.obritor.wenduji.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obritor.wenduji.R;

public abstract class AptMangeDB extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout llTemperature;
    protected AptMangeDB(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout llTemperature
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The subclass passes the view it found by id, so the field is set once and never null
        // afterwards.
        this.llTemperature = llTemperature;
    }


    @NonNull
    public static AptMangeDB inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AptMangeDB inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters.
        return (AptMangeDB) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_device_mange, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AptMangeDB inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AptMangeDB inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent.
        return (AptMangeDB)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_device_mange, null, false, bindingComponent);
    }
    public static AptMangeDB bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AptMangeDB bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Wraps an existing view; the layout id checks that the view came from this layout.
        return (AptMangeDB)bind(bindingComponent, view, R.layout.adapter_device_mange);
    }
}
