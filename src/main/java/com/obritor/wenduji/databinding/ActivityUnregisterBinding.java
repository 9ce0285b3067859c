/*
 * Typed access to the activity_unregister layout: an OK button, account and code text fields, a
 * title bar and a get-code text view. It also holds a bindable handler variable of type
 * UnRegisterActivity.EventHandler. The subclass constructor fixes the views in final fields, while
 * the handler is stored through the abstract setHandler, which the subclass implements so it can
 * also mark the binding dirty and notify observers. Static inflate and bind methods build or
 * attach a binding for the layout; the overloads without a component use DataBindingUtil's default
 * component.
 */
package com.obritor.wenduji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obritor.commonui.widget.edittext.ClearEditText;
import com.obritor.commonui.widget.roundwidget.QMUIRoundButton;
import com.obritor.commonui.widget.titlebar.TitleBar;
import com.obritor.wenduji.R;
import com.obritor.wenduji.view.activity.UnRegisterActivity;

public abstract class ActivityUnregisterBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundButton btnOk;

  @NonNull
  public final ClearEditText etAccount;

  @NonNull
  public final ClearEditText etCode;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvGetCode;

  /**
   * The click callbacks read this when a click happens, so it may still be null before setHandler
   * is called.
   */
  @Bindable
  protected UnRegisterActivity.EventHandler mHandler;

  /**
   * Views arrive in alphabetical order of field name, and the subclass maps each one from its
   * bindings array.
   */
  protected ActivityUnregisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton btnOk, ClearEditText etAccount, ClearEditText etCode, TitleBar titleBar,
      TextView tvGetCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.etAccount = etAccount;
    this.etCode = etCode;
    this.titleBar = titleBar;
    this.tvGetCode = tvGetCode;
  }

  /**
   * The implementation stores the handler and requests a rebind; while the handler is null, clicks
   * on the OK and get-code views do nothing.
   */
  public abstract void setHandler(@Nullable UnRegisterActivity.EventHandler handler);

  @Nullable
  public UnRegisterActivity.EventHandler getHandler() {
    // Returns whatever was last stored in mHandler, or null before any setHandler call.
    return mHandler;
  }

  @NonNull
  public static ActivityUnregisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUnregisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_unregister, attaching to root only when attachToRoot is true, and
    // returns that layout's binding.
    return ViewDataBinding.<ActivityUnregisterBinding>inflateInternal(inflater, R.layout.activity_unregister, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUnregisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUnregisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the new root stays detached.
    return ViewDataBinding.<ActivityUnregisterBinding>inflateInternal(inflater, R.layout.activity_unregister, null, false, component);
  }

  public static ActivityUnregisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUnregisterBinding bind(@NonNull View view, @Nullable Object component) {
    // Fetches the binding for view under the activity_unregister layout id and casts it to this
    // type.
    return (ActivityUnregisterBinding)bind(component, view, R.layout.activity_unregister);
  }
}
