/*
 * Abstract base for the list setting layout, whose root view is a RecyclerView exposed as
 * layoutListRoot. Its static inflate and bind overloads all create or wrap that layout through the
 * base class's inflateInternal or bind with R.layout.layout_list_setting. They fill in
 * DataBindingUtil.getDefaultComponent() when no component is given and cast the result to this
 * type.
 */
package com.obritor.wenduji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obritor.wenduji.R;

public abstract class LayoutListSettingBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView layoutListRoot;
    protected LayoutListSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView layoutListRoot
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutListRoot = layoutListRoot;
    }
    @NonNull
    public static LayoutListSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout params, and it becomes the parent only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutListSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((LayoutListSettingBinding)inflateInternal(inflater, R.layout.layout_list_setting, root, attachToRoot, component));
    }
    @NonNull
    public static LayoutListSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutListSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent with attachToRoot false, so the RecyclerView is returned unattached,
        // without parent layout params.
        return ((LayoutListSettingBinding)inflateInternal(inflater, R.layout.layout_list_setting, null, false, component));
    }
    public static LayoutListSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutListSettingBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view of this layout rather than inflating a new one.
        return (LayoutListSettingBinding)bind(component, view, R.layout.layout_list_setting);
    }
}
