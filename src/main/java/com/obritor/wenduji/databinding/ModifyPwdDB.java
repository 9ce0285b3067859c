/*
 * Binds the activity_modify_pwd layout to typed view references, including the two new-password
 * inputs and the inner root container, plus one bindable ModifyPwdActivity.EventHandler. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated Object-taking versions, which resolve the layout resource and return the binding
 * created for it. Callers read the view fields directly and set the handler through setHandler,
 * whose ModifyPwdDBImpl implementation stores it and requests a rebind.
 */
package com.obritor.wenduji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obritor.commonui.widget.edittext.ClearEditText;
import com.obritor.commonui.widget.roundwidget.QMUIRoundButton;
import com.obritor.commonui.widget.titlebar.TitleBar;
import com.obritor.wenduji.R;
import com.obritor.wenduji.view.activity.ModifyPwdActivity;

public abstract class ModifyPwdDB extends ViewDataBinding {
    @NonNull
    public final QMUIRoundButton btnOk;
    @NonNull
    public final ClearEditText etNewPwd;
    @NonNull
    public final ClearEditText etNewPwdAgain;
    @NonNull
    public final LinearLayout layoutModifyPwdRoot;
    @NonNull
    public final TitleBar titleBar;
    /**
     * Read by the click callback each time btnOk is clicked, so it can be set or replaced after
     * inflation. It stays null until setHandler runs.
     */
    @Bindable
    protected ModifyPwdActivity.EventHandler mHandler;

    /**
     * Arguments are kept as given. ModifyPwdDBImpl casts them out of its bindings array in exactly
     * this order.
     */
    protected ModifyPwdDB(Object _bindingComponent, View _root, int _localFieldCount
            , QMUIRoundButton btnOk
            , ClearEditText etNewPwd
            , ClearEditText etNewPwdAgain
            , LinearLayout layoutModifyPwdRoot
            , TitleBar titleBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOk = btnOk;
        this.etNewPwd = etNewPwd;
        this.etNewPwdAgain = etNewPwdAgain;
        this.layoutModifyPwdRoot = layoutModifyPwdRoot;
        this.titleBar = titleBar;
    }

    /**
     * Passing null leaves the button wired but makes its clicks do nothing.
     */
    public abstract void setHandler(@Nullable ModifyPwdActivity.EventHandler handler);

    @Nullable
    public ModifyPwdActivity.EventHandler getHandler() {
        return mHandler;
    }

    @NonNull
    public static ModifyPwdDB inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.activity_modify_pwd, root, attachToRoot, component)
     */
    @Deprecated
    @NonNull
    public static ModifyPwdDB inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ModifyPwdDB>inflateInternal(inflater, R.layout.activity_modify_pwd, root, attachToRoot, component);
    }

    @NonNull
    public static ModifyPwdDB inflate(@NonNull LayoutInflater inflater) {
        // This inflates with no parent and attachToRoot false, so the caller must attach getRoot()
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.activity_modify_pwd, null, false, component)
     */
    @Deprecated
    @NonNull
    public static ModifyPwdDB inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ModifyPwdDB>inflateInternal(inflater, R.layout.activity_modify_pwd, null, false, component);
    }

    /**
     * The view must come from activity_modify_pwd, because the returned binding is cast to
     * ModifyPwdDB.
     */
    public static ModifyPwdDB bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @Deprecated use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static ModifyPwdDB bind(@NonNull View view, @Nullable Object component) {
        return (ModifyPwdDB) bind(component, view, R.layout.activity_modify_pwd);
    }
}
