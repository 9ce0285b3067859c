/*
 * Declares the binding for the activity_login layout. Thirteen views with ids are exposed as final
 * fields. Three bindable variables carry the screen's LoginData and two separate event handlers,
 * one from LoginVM and one from LoginActivity. The static bind and inflate overloads resolve to
 * ViewDataBinding.bind or inflateInternal with R.layout.activity_login, and use DataBindingUtil's
 * default component when none is passed. The setters are abstract, so a subclass decides how data
 * and handlers reach the views.
 */
package com.obritor.wenduji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obritor.commonui.widget.roundwidget.QMUIRoundButton;
import com.obritor.wenduji.R;
import com.obritor.wenduji.modle.viewdata.LoginData;
import com.obritor.wenduji.view.activity.LoginActivity;
import com.obritor.wenduji.viewmodel.LoginVM;

public abstract class LoginDB extends ViewDataBinding {
    @NonNull
    public final QMUIRoundButton btnLogin;
    @NonNull
    public final CheckBox cbProtocol;
    @NonNull
    public final CheckBox cbPwd;
    @NonNull
    public final EditText etAccount;
    @NonNull
    public final EditText etPassword;
    @NonNull
    public final ImageView ivImageCode;
    @NonNull
    public final LinearLayout layoutChinese;
    @NonNull
    public final LinearLayout layoutEnglish;
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final RadioButton rbtnPwd;
    @NonNull
    public final RadioButton rbtnSms;
    @NonNull
    public final TextView tvAgreeProtocol;
    @NonNull
    public final TextView tvGetCode;
    /**
     * Holds the login view data; it stays null until a subclass setter stores a value.
     */
    @Bindable
    protected LoginData mData;
    /**
     * The two handler variables have different types, so handler and handler2 go through separate
     * setters and cannot be swapped.
     */
    @Bindable
    protected LoginVM.EventHandler mHandler;
    @Bindable
    protected LoginActivity.EventHandler mHandler2;

    /**
     * The views are stored unchanged in the order given, which is alphabetical by field name, so a
     * subclass must pass them in exactly this order.
     */
    protected LoginDB(Object _bindingComponent, View _root, int _localFieldCount, QMUIRoundButton btnLogin,
            CheckBox cbProtocol, CheckBox cbPwd, EditText etAccount, EditText etPassword, ImageView ivImageCode,
            LinearLayout layoutChinese, LinearLayout layoutEnglish, RadioGroup radioGroup, RadioButton rbtnPwd,
            RadioButton rbtnSms, TextView tvAgreeProtocol, TextView tvGetCode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLogin = btnLogin;
        this.cbProtocol = cbProtocol;
        this.cbPwd = cbPwd;
        this.etAccount = etAccount;
        this.etPassword = etPassword;
        this.ivImageCode = ivImageCode;
        this.layoutChinese = layoutChinese;
        this.layoutEnglish = layoutEnglish;
        this.radioGroup = radioGroup;
        this.rbtnPwd = rbtnPwd;
        this.rbtnSms = rbtnSms;
        this.tvAgreeProtocol = tvAgreeProtocol;
        this.tvGetCode = tvGetCode;
    }

    public static LoginDB bind(@NonNull View rootView) {
        return bind(rootView, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LoginDB bind(@NonNull View rootView, @Nullable Object component) {
        // The cast requires rootView to have been inflated from activity_login.
        return (LoginDB)bind(component, rootView, R.layout.activity_login);
    }

    @NonNull
    public static LoginDB inflate(@NonNull LayoutInflater inflater) {
        // Delegates through the component overload, which inflates with no parent and without
        // attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LoginDB inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LoginDB inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflate(inflater, null, false, component);
    }

    @Deprecated
    @NonNull
    public static LoginDB inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object componet) {
        // All inflate paths end here, so this is the one place that fixes the layout id.
        return (LoginDB)ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, componet);
    }

    @Nullable
    public LoginData getData() {
        return this.mData;
    }

    @Nullable
    public LoginVM.EventHandler getHandler() {
        return this.mHandler;
    }

    @Nullable
    public LoginActivity.EventHandler getHandler2() {
        return this.mHandler2;
    }

    /**
     * The getters above read the same protected fields, so if a subclass setter does not store the
     * value, the getter keeps returning null.
     */
    public abstract void setData(@Nullable LoginData loginData);

    public abstract void setHandler(@Nullable LoginVM.EventHandler loginHandler);

    public abstract void setHandler2(@Nullable LoginActivity.EventHandler loginActivityEventHandler);
}
