/*
 * Abstract base for the password setting layout that exposes only its LinearLayout root as
 * layoutPwdRoot. Its static inflate and bind overloads create or wrap the layout through the base
 * class's inflateInternal or bind with R.layout.layout_password_setting. They pass
 * DataBindingUtil.getDefaultComponent() when no component is given and cast the result to this
 * type.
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

import com.obritor.wenduji.R;

public abstract class LayoutPasswordSettingBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout layoutPwdRoot;
    protected LayoutPasswordSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout layoutPwdRoot
    ) {
        // _localFieldCount is the number of observable fields the base class tracks, and the base
        // class records it before this field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutPwdRoot = layoutPwdRoot;
    }
    @NonNull
    public static LayoutPasswordSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutPasswordSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout params, and it becomes the parent only when attachToRoot is true.
        return ((LayoutPasswordSettingBinding)inflateInternal(inflater, R.layout.layout_password_setting, root, attachToRoot, component));
    }
    @NonNull
    public static LayoutPasswordSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutPasswordSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent with attachToRoot false, so the view is returned detached and without
        // parent layout params.
        return ((LayoutPasswordSettingBinding)inflateInternal(inflater, R.layout.layout_password_setting, null, false, component));
    }
    public static LayoutPasswordSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutPasswordSettingBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view of this layout rather than inflating a new one.
        return (LayoutPasswordSettingBinding)bind(component, view, R.layout.layout_password_setting);
    }
}
