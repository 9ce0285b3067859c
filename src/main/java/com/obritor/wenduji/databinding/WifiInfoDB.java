/*
 * Declares the binding for the activity_wifi_info layout. It exposes a checkbox, two edit texts
 * and a title bar as fields and holds a bindable WifiInfoActivity.EventHandler, while
 * WifiInfoDBImpl supplies setHandler and the binding logic. The static inflate and bind methods
 * create an instance, either by inflating that layout or by binding a view that is already
 * inflated. The overloads without a component pass DataBindingUtil's default component.
 */
package com.obritor.wenduji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obritor.commonui.widget.titlebar.TitleBar;
import com.obritor.wenduji.R;
import com.obritor.wenduji.view.activity.WifiInfoActivity;

public abstract class WifiInfoDB extends ViewDataBinding {
    @NonNull
    public final CheckBox cbPwd;

    @NonNull
    public final EditText etPassword;

    @NonNull
    public final EditText etWifi;

    @NonNull
    public final TitleBar titleBar;

    @Bindable
    protected WifiInfoActivity.EventHandler mHandler;

    /**
     * _localFieldCount is the number of observable objects the subclass watches; the view
     * arguments come from the subclass's mapped bindings array.
     */
    protected WifiInfoDB(Object _bindingComponent, View _root, int _localFieldCount, CheckBox cbPwd,
            EditText etPassword, EditText etWifi, TitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbPwd = cbPwd;
        this.etPassword = etPassword;
        this.etWifi = etWifi;
        this.titleBar = titleBar;
    }

    public abstract void setHandler(@Nullable WifiInfoActivity.EventHandler handler);

    @Nullable
    public WifiInfoActivity.EventHandler getHandler() {
        return mHandler;
    }

    /**
     * attachToRoot follows LayoutInflater: when it is true, the inflated layout is added to root.
     */
    @NonNull
    public static WifiInfoDB inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WifiInfoDB inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<WifiInfoDB>inflateInternal(inflater, R.layout.activity_wifi_info, root, attachToRoot, component);
    }

    /**
     * This inflates with no parent and without attaching, so no parent supplies layout parameters
     * for the layout's top view.
     */
    @NonNull
    public static WifiInfoDB inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WifiInfoDB inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<WifiInfoDB>inflateInternal(inflater, R.layout.activity_wifi_info, null, false, component);
    }

    /**
     * Binds a view that was already inflated from activity_wifi_info, using the default component.
     */
    public static WifiInfoDB bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WifiInfoDB bind(@NonNull View view, @Nullable Object component) {
        return (WifiInfoDB)bind(component, view, R.layout.activity_wifi_info);
    }
}
