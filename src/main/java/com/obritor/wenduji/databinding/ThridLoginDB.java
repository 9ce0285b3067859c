/*
 * Declares the abstract binding for the third-party login layout. It holds typed references to
 * eight views and three bindable variables: login data, a view-model handler and an activity
 * handler. The setters are abstract, so a subclass decides how a new value is tracked and rebound;
 * the getters only return the protected fields. The static inflate and bind methods all target
 * R.layout.activity_thrid_login, and the variants without a component pass the default component.
 */
package com.obritor.wenduji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obritor.commonui.widget.titlebar.TitleBar;
import com.obritor.wenduji.R;
import com.obritor.wenduji.modle.viewdata.LoginData;
import com.obritor.wenduji.view.activity.ThridLoginActivity;
import com.obritor.wenduji.viewmodel.LoginVM;

/**
 * 第三方登录的页面
 */
public abstract class ThridLoginDB extends ViewDataBinding {
    @Bindable
    protected LoginData mData;
    @Bindable
    protected LoginVM.EventHandler mHandler;
    /**
     * A second handler of the activity type, kept apart from the view-model handler in mHandler.
     */
    @Bindable
    protected ThridLoginActivity.EventHandler mHandler2;

    @NonNull
    public final CheckBox cbProtocol;
    @NonNull
    public final EditText etAccount;
    @NonNull
    public final ImageView ivImageCode;
    @NonNull
    public final LinearLayout layoutChinese;
    @NonNull
    public final LinearLayout layoutEnglish;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView tvAgreeProtocol;
    @NonNull
    public final TextView tvGetCode;

    /**
     * Stores the views passed in by the subclass; the local field count goes unchanged to the base
     * class.
     */
    protected ThridLoginDB(Object _bindingComponent, View _root, int _localFieldCount, CheckBox cbProtocol, EditText etAccount, ImageView ivImageCode, LinearLayout layoutChinese, LinearLayout layoutEnglish, TitleBar titleBar, TextView tvAgreeProtocol, TextView tvGetCode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbProtocol = cbProtocol;
        this.etAccount = etAccount;
        this.ivImageCode = ivImageCode;
        this.layoutChinese = layoutChinese;
        this.layoutEnglish = layoutEnglish;
        this.titleBar = titleBar;
        this.tvAgreeProtocol = tvAgreeProtocol;
        this.tvGetCode = tvGetCode;
    }

    @Nullable
    public LoginData getData() {
        return mData;
    }

    /**
     * Abstract, so the subclass can record the change and request a rebind, as ThermometerDBImpl
     * does for its own variables.
     */
    public abstract void setData(@Nullable LoginData data);

    @Nullable
    public LoginVM.EventHandler getHandler() {
        return mHandler;
    }

    public abstract void setHandler(@Nullable LoginVM.EventHandler handler);

    @Nullable
    public ThridLoginActivity.EventHandler getHandler2() {
        return mHandler2;
    }

    public abstract void setHandler2(@Nullable ThridLoginActivity.EventHandler handler2);

    @NonNull
    public static ThridLoginDB inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ThridLoginDB inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the fixed layout id under the given parent and returns the binding cast to this
        // type.
        return ViewDataBinding.<ThridLoginDB>inflateInternal(inflater, R.layout.activity_thrid_login, root, attachToRoot, component);
    }

    @NonNull
    public static ThridLoginDB inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ThridLoginDB inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the root view itself.
        return ViewDataBinding.<ThridLoginDB>inflateInternal(inflater, R.layout.activity_thrid_login, null, false, component);
    }

    public static ThridLoginDB bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ThridLoginDB bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for an already inflated view of this layout, then casts
        // the result to this type.
        return (ThridLoginDB) bind(component, view, R.layout.activity_thrid_login);
    }
}
