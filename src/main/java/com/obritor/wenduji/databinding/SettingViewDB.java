/*
 * Holds the three typed views of the settings row layout, plus the static ways to inflate it or
 * attach to an existing view. The overloads without a component pass the library's default
 * component on. The component overloads give the layout id to ViewDataBinding, which builds the
 * subclass with the views already found. The layout has no bound variables, so callers fill
 * tvTitle, tvContent and ivMore directly.
 */
package com.obritor.wenduji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obritor.wenduji.R;

/**
 * Binding for widget_setting_view: a row with a title, a content text and a right arrow.
 */
public abstract class SettingViewDB extends ViewDataBinding {
    @NonNull
    public final ImageView ivMore;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvTitle;

    /**
     * Only stores the views. The subclass passes 0 for _localFieldCount because it observes
     * nothing.
     */
    protected SettingViewDB(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ivMore
            , TextView tvContent
            , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivMore = ivMore;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static SettingViewDB inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SettingViewDB inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SettingViewDB>inflateInternal(inflater, R.layout.widget_setting_view, root, attachToRoot, component);
    }

    @NonNull
    public static SettingViewDB inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SettingViewDB inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SettingViewDB>inflateInternal(inflater, R.layout.widget_setting_view, null, false, component);
    }

    /**
     * view is expected to be the root view inflated from widget_setting_view.
     */
    public static SettingViewDB bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SettingViewDB bind(@NonNull View view, @Nullable Object component) {
        return (SettingViewDB) bind(component, view, R.layout.widget_setting_view);
    }
}
