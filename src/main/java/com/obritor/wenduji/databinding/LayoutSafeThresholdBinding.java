/*
 * Declares a binding for the layout_safe_threshold layout that exposes no views and no variables,
 * only static factories. Every overload ends in ViewDataBinding.bind or inflateInternal with
 * R.layout.layout_safe_threshold. When the caller passes no component, DataBindingUtil's default
 * component is used.
 */
package com.obritor.wenduji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obritor.wenduji.R;

public abstract class LayoutSafeThresholdBinding extends ViewDataBinding {
    protected LayoutSafeThresholdBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        // The subclass passes 0 for _localFieldCount, so the runtime has no observable fields to
        // track for this binding.
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static LayoutSafeThresholdBinding bind(@NonNull View rootView) {
        return bind(rootView, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutSafeThresholdBinding bind(@NonNull View rootView, @Nullable Object component) {
        // The result is cast, so rootView must come from layout_safe_threshold.
        return (LayoutSafeThresholdBinding)bind(component, rootView, R.layout.layout_safe_threshold);
    }

    @NonNull
    public static LayoutSafeThresholdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutSafeThresholdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutSafeThresholdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the returned root view is not added to any
        // ViewGroup.
        return inflate(inflater, null, false, component);
    }

    @Deprecated
    @NonNull
    public static LayoutSafeThresholdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object componet) {
        return (LayoutSafeThresholdBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_safe_threshold, root, attachToRoot, componet);
    }
}
