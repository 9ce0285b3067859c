/*
 * Declares the binding for the activity_user_info layout: view references as final fields, two
 * bindable variables (UserData and the activity's EventHandler), and static inflate and bind
 * factories. Those factories return a concrete subclass that implements the abstract setters. The
 * no-component overloads pass the default component from DataBindingUtil to the overloads marked
 * deprecated.
 */
package com.obritor.wenduji.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obritor.commonui.widget.titlebar.TitleBar;
import com.obritor.wenduji.R;
import com.obritor.wenduji.modle.viewdata.UserData;
import com.obritor.wenduji.view.activity.UserInfoActivity;

public abstract class UserInfoDB extends ViewDataBinding {
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final ImageView ivMore;
    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final com.obritor.wenduji.widget.SettingView svAccount;
    @NonNull
    public final com.obritor.wenduji.widget.SettingView svAddress;
    @NonNull
    public final com.obritor.wenduji.widget.SettingView svBirthday;
    @NonNull
    public final com.obritor.wenduji.widget.SettingView svGender;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView tvLeft;
    @Bindable
    protected UserData mData;
    @Bindable
    protected UserInfoActivity.EventHandler mHandler;

    /**
     * Stores the view references; _localFieldCount is passed to the superclass as the number of
     * observable slots the subclass uses.
     */
    protected UserInfoDB(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAvatar, ImageView ivMore, RelativeLayout root, com.obritor.wenduji.widget.SettingView svAccount, com.obritor.wenduji.widget.SettingView svAddress, com.obritor.wenduji.widget.SettingView svBirthday, com.obritor.wenduji.widget.SettingView svGender, TitleBar titleBar, TextView tvLeft) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.ivMore = ivMore;
        this.root = root;
        this.svAccount = svAccount;
        this.svAddress = svAddress;
        this.svBirthday = svBirthday;
        this.svGender = svGender;
        this.titleBar = titleBar;
        this.tvLeft = tvLeft;
    }

    /**
     * Implemented by the subclass, which stores mData and schedules a rebind.
     */
    public abstract void setData(@Nullable UserData Data);

    @Nullable
    public UserData getData() {
        return mData;
    }

    public abstract void setHandler(@Nullable UserInfoActivity.EventHandler Handler);

    @Nullable
    public UserInfoActivity.EventHandler getHandler() {
        return mHandler;
    }

    @NonNull
    public static UserInfoDB inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only provides layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UserInfoDB inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates activity_user_info and returns the binding attached to its root view.
        return androidx.databinding.ViewDataBinding.<UserInfoDB>inflateInternal(inflater, R.layout.activity_user_info, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static UserInfoDB inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UserInfoDB inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<UserInfoDB>inflateInternal(inflater, R.layout.activity_user_info, null, false, bindingComponent);
    }

    public static UserInfoDB bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UserInfoDB bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The view must be the root of an activity_user_info layout; the result is cast to
        // UserInfoDB.
        return (UserInfoDB) bind(bindingComponent, view, R.layout.activity_user_info);
    }
}
