/*
 * Abstract base for the name setting layout that exposes a ClearEditText for the equipment name
 * and the LinearLayout root as final fields. Its static inflate and bind overloads go through the
 * base class's inflateInternal or bind with R.layout.layout_name_setting. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent(), and each casts the base method's result to
 * this type.
 */
package com.obritor.wenduji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obritor.commonui.widget.edittext.ClearEditText;
import com.obritor.wenduji.R;

public abstract class LayoutNameSettingBinding extends ViewDataBinding {
    @NonNull
    public final ClearEditText etEquipmentName;
    @NonNull
    public final LinearLayout layoutNameRoot;
    /**
     * The subclass passes the edit text first and the root second, so its argument order must
     * match this parameter order.
     */
    protected LayoutNameSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ClearEditText etEquipmentName
        , LinearLayout layoutNameRoot
    ) {
        // _localFieldCount is the number of observable fields the base class tracks, and the
        // subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.etEquipmentName = etEquipmentName;
        this.layoutNameRoot = layoutNameRoot;
    }
    @NonNull
    public static LayoutNameSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutNameSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout params, and it becomes the parent only when attachToRoot is true.
        return ((LayoutNameSettingBinding)inflateInternal(inflater, R.layout.layout_name_setting, root, attachToRoot, component));
    }
    @NonNull
    public static LayoutNameSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutNameSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent with attachToRoot false, so the view is returned detached.
        return ((LayoutNameSettingBinding)inflateInternal(inflater, R.layout.layout_name_setting, null, false, component));
    }
    public static LayoutNameSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutNameSettingBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view of this layout rather than inflating a new one.
        return (LayoutNameSettingBinding)bind(component, view, R.layout.layout_name_setting);
    }
}
