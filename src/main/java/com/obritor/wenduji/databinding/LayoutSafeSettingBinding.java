/*
 * Declares what the layout_safe_setting layout exposes: a TextView named bind, the LinearLayout
 * root, and a SettingActivity.EventHandler held as the handler variable. The static bind and
 * inflate overloads all end in ViewDataBinding.bind or inflateInternal with
 * R.layout.layout_safe_setting. When the caller gives no component, they fill in DataBindingUtil's
 * default component. The concrete subclass supplies setHandler and decides how the handler reaches
 * the views.
 */
package com.obritor.wenduji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obritor.wenduji.R;
import com.obritor.wenduji.view.activity.SettingActivity;

public abstract class LayoutSafeSettingBinding extends ViewDataBinding {
    @NonNull
    public final TextView bind;
    @NonNull
    public final LinearLayout layoutNameRoot;
    @Bindable
    protected SettingActivity.EventHandler mHandler;

    protected LayoutSafeSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView bind,
            LinearLayout layoutNameRoot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bind = bind;
        this.layoutNameRoot = layoutNameRoot;
    }

    public static LayoutSafeSettingBinding bind(@NonNull View rootView) {
        return bind(rootView, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutSafeSettingBinding bind(@NonNull View rootView, @Nullable Object component) {
        // The cast assumes rootView was inflated from layout_safe_setting; the layout id lets the
        // binding runtime pick the matching subclass.
        return (LayoutSafeSettingBinding)bind(component, rootView, R.layout.layout_safe_setting);
    }

    @NonNull
    public static LayoutSafeSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutSafeSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutSafeSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns the inflated view detached from any
        // hierarchy.
        return inflate(inflater, null, false, component);
    }

    @Deprecated
    @NonNull
    public static LayoutSafeSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object componet) {
        return (LayoutSafeSettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_safe_setting, root, attachToRoot, componet);
    }

    @Nullable
    public SettingActivity.EventHandler getHandler() {
        return this.mHandler;
    }

    public abstract void setHandler(@Nullable SettingActivity.EventHandler modifyHandler);
}
