/*
 * Abstract base for the app menu layout that exposes its RadioGroup and home RadioButton as final
 * fields and keeps the bindable mHandler that check changes go to; a subclass supplies setHandler.
 * Every static inflate and bind overload ends in the base class's inflateInternal or bind with
 * R.layout.layout_app_menu. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), and each casts the base method's result to this type.
 */
package com.obritor.wenduji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obritor.wenduji.R;
import com.obritor.wenduji.view.activity.MainActivity;

public abstract class LayoutAppMenuBinding extends ViewDataBinding {
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final RadioButton rbtnHome;
    /**
     * This field is bindable so that notifyPropertyChanged(BR.handler) from setHandler reaches
     * observers, and it stays null until setHandler runs.
     */
    @Bindable
    protected MainActivity.EventHandler mHandler;
    /**
     * _localFieldCount is the number of observable fields the base class tracks, and the subclass
     * passes 0.
     */
    protected LayoutAppMenuBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RadioGroup radioGroup
        , RadioButton rbtnHome
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.radioGroup = radioGroup;
        this.rbtnHome = rbtnHome;
    }
    public abstract void setHandler(@Nullable MainActivity.EventHandler handler);
    @Nullable
    public MainActivity.EventHandler getHandler() {
        return mHandler;
    }
    @NonNull
    public static LayoutAppMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout params, and it also becomes the parent only when attachToRoot is
        // true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutAppMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((LayoutAppMenuBinding)inflateInternal(inflater, R.layout.layout_app_menu, root, attachToRoot, component));
    }
    @NonNull
    public static LayoutAppMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutAppMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent with attachToRoot false, so the view comes back detached and without
        // parent layout params.
        return ((LayoutAppMenuBinding)inflateInternal(inflater, R.layout.layout_app_menu, null, false, component));
    }
    public static LayoutAppMenuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutAppMenuBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated view of this layout instead of inflating a new one.
        return (LayoutAppMenuBinding)bind(component, view, R.layout.layout_app_menu);
    }
}
