/*
 * Declares the binding type for the adapter_temperature layout. It exposes the tvTemper text view
 * and keeps a bindable HistoryTemper in mData, while the implementation supplies the setter. The
 * static inflate overloads inflate that layout through ViewDataBinding.inflateInternal, and bind()
 * wraps a view that is already inflated. The shorter overloads pass DataBindingUtil's default
 * component.
 */
package com.obritor.wenduji.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obritor.wenduji.modle.bean.HistoryTemper;

public abstract class AptTemperatureDB extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView tvTemper;
    // variables
    @Bindable
    protected HistoryTemper mData;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass tracks;
     * tvTemper arrives already found by the subclass's view mapping.
     */
    protected AptTemperatureDB(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvTemper
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTemper = tvTemper;
    }
    /**
     * Abstract so the implementation can set its dirty bit and request a rebind when it stores the
     * value.
     */
    public abstract void setData(@Nullable com.obritor.wenduji.modle.bean.HistoryTemper Data);
    @Nullable
    public com.obritor.wenduji.modle.bean.HistoryTemper getData() {
        return mData;
    }
    @NonNull
    public static AptTemperatureDB inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout params.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AptTemperatureDB inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<AptTemperatureDB>inflateInternal(inflater, com.obritor.wenduji.R.layout.adapter_temperature, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AptTemperatureDB inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AptTemperatureDB inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object bindingComponent) {
        // Inflates with no parent and without attaching.
        return androidx.databinding.ViewDataBinding.<AptTemperatureDB>inflateInternal(inflater, com.obritor.wenduji.R.layout.adapter_temperature, null, false, bindingComponent);
    }
    public static AptTemperatureDB bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AptTemperatureDB bind(@NonNull android.view.View view, @Nullable java.lang.Object bindingComponent) {
        // The layout id selects which binding is created for the given view.
        return (AptTemperatureDB)bind(bindingComponent, view, com.obritor.wenduji.R.layout.adapter_temperature);
    }
}
