/*
 * Declares the typed binding for the activity_register layout. It holds the views callers reach
 * directly, four bindable variables (a page-mode flag, two event handlers and the LoginData model)
 * and static factories that inflate or bind that layout. Setters are abstract and implemented in
 * RegisterDBImpl, which records the value, marks it dirty and schedules a rebind. Getters here
 * return the last value stored. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_register, and the shorter
 * overloads supply DataBindingUtil's default component.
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
import com.obritor.wenduji.view.activity.RegisterActivity;
import com.obritor.wenduji.viewmodel.LoginVM;

public abstract class RegisterDB extends ViewDataBinding {

  @NonNull public final CheckBox cbProtocol;
  @NonNull public final CheckBox cbPwd;
  @NonNull public final CheckBox cbPwdAgin;
  @NonNull public final EditText etAccount;
  @NonNull public final EditText etPassword;
  @NonNull public final EditText etPasswordAgain;
  @NonNull public final ImageView ivImageCode;
  @NonNull public final LinearLayout layoutChinese;
  @NonNull public final LinearLayout layoutEnglish;
  @NonNull public final TitleBar titleBar;
  @NonNull public final TextView tvGetCode;
  /**
   * Selects whether the form is shown in register mode, and is false until setIsRegisterPage is
   * called.
   */
  @Bindable protected boolean mIsRegisterPage;
  @Bindable protected RegisterActivity.EventHandler mRegisterHandler;
  /**
   * The form model that the EditTexts read from and write back into; while it is null, typed text
   * is not stored anywhere.
   */
  @Bindable protected LoginData mData;
  @Bindable protected LoginVM.EventHandler mHandler;

  /**
   * _localFieldCount sizes the base class's table of observed objects. The view arguments are
   * views already located in the inflated layout and are kept in the public final fields.
   */
  protected RegisterDB(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbProtocol, CheckBox cbPwd, CheckBox cbPwdAgin, EditText etAccount,
      EditText etPassword, EditText etPasswordAgain, ImageView ivImageCode,
      LinearLayout layoutChinese, LinearLayout layoutEnglish, TitleBar titleBar,
      TextView tvGetCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbProtocol = cbProtocol;
    this.cbPwd = cbPwd;
    this.cbPwdAgin = cbPwdAgin;
    this.etAccount = etAccount;
    this.etPassword = etPassword;
    this.etPasswordAgain = etPasswordAgain;
    this.ivImageCode = ivImageCode;
    this.layoutChinese = layoutChinese;
    this.layoutEnglish = layoutEnglish;
    this.titleBar = titleBar;
    this.tvGetCode = tvGetCode;
  }

  public abstract void setIsRegisterPage(boolean IsRegisterPage);

  public boolean getIsRegisterPage() {
    return mIsRegisterPage;
  }

  public abstract void setRegisterHandler(@Nullable RegisterActivity.EventHandler RegisterHandler);

  @Nullable
  public RegisterActivity.EventHandler getRegisterHandler() {
    return mRegisterHandler;
  }

  public abstract void setData(@Nullable LoginData Data);

  @Nullable
  public LoginData getData() {
    return mData;
  }

  public abstract void setHandler(@Nullable LoginVM.EventHandler Handler);

  @Nullable
  public LoginVM.EventHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static RegisterDB inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies DataBindingUtil's default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RegisterDB inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RegisterDB>inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, component);
  }

  @NonNull
  public static RegisterDB inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RegisterDB inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<RegisterDB>inflateInternal(inflater, R.layout.activity_register, null, false, component);
  }

  public static RegisterDB bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RegisterDB bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_register, and the cast assumes the view came
    // from that layout.
    return (RegisterDB)bind(component, view, R.layout.activity_register);
  }
}
