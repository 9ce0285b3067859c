/*
 * Binds the activity_thermometer layout to a ThermometerActivity.EventHandler and a DevicesInfo.
 * It exposes the layout's views that have ids as final fields: a set of SettingView rows, three
 * text views, a title bar and a RelativeLayout. The static inflate and bind methods get an
 * instance from that layout id through ViewDataBinding. A subclass implements the abstract
 * setters, and the getters return the last stored values.
 */
package com.obritor.wenduji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obritor.commonui.widget.titlebar.TitleBar;
import com.obritor.wenduji.R;
import com.obritor.wenduji.modle.viewdata.DevicesInfo;
import com.obritor.wenduji.view.activity.ThermometerActivity;
import com.obritor.wenduji.widget.SettingView;

public abstract class ThermometerDB extends ViewDataBinding {
  /**
   * Holds the RelativeLayout passed as the root parameter, which is a separate argument from the
   * _root view given to the superclass.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final SettingView svDeviceName;

  @NonNull
  public final SettingView svDisplayType;

  @NonNull
  public final SettingView svOfflineWarming;

  @NonNull
  public final SettingView svSafeTemper;

  @NonNull
  public final SettingView svTemperWarming;

  @NonNull
  public final SettingView svWxOfflineWarming;

  @NonNull
  public final SettingView svWxTemperWarming;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTip;

  /**
   * Handler last passed to setHandler; may be null.
   */
  @Bindable
  protected ThermometerActivity.EventHandler mHandler;

  /**
   * Device model last passed to setInfo; null until then.
   */
  @Bindable
  protected DevicesInfo mInfo;

  /**
   * Each view argument must be the matching view of the inflated activity_thermometer layout, in
   * parameter order; only _root and _localFieldCount go to the superclass.
   */
  protected ThermometerDB(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout root,
      SettingView svDeviceName, SettingView svDisplayType, SettingView svOfflineWarming,
      SettingView svSafeTemper, SettingView svTemperWarming, SettingView svWxOfflineWarming,
      SettingView svWxTemperWarming, TitleBar titleBar, TextView tvLeft, TextView tvRight,
      TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.svDeviceName = svDeviceName;
    this.svDisplayType = svDisplayType;
    this.svOfflineWarming = svOfflineWarming;
    this.svSafeTemper = svSafeTemper;
    this.svTemperWarming = svTemperWarming;
    this.svWxOfflineWarming = svWxOfflineWarming;
    this.svWxTemperWarming = svWxTemperWarming;
    this.titleBar = titleBar;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvTip = tvTip;
  }

  public abstract void setHandler(@Nullable ThermometerActivity.EventHandler handler);

  @Nullable
  public ThermometerActivity.EventHandler getHandler() {
    return mHandler;
  }

  public abstract void setInfo(@Nullable DevicesInfo info);

  @Nullable
  public DevicesInfo getInfo() {
    return mInfo;
  }

  @NonNull
  public static ThermometerDB inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil, so any component set there applies
    // here too.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ThermometerDB inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the inflated view is not added to root, which then only supplies
    // layout parameters.
    return ViewDataBinding.<ThermometerDB>inflateInternal(inflater, R.layout.activity_thermometer, root, attachToRoot, component);
  }

  @NonNull
  public static ThermometerDB inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ThermometerDB inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so no container supplies layout parameters.
    return ViewDataBinding.<ThermometerDB>inflateInternal(inflater, R.layout.activity_thermometer, null, false, component);
  }

  public static ThermometerDB bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ThermometerDB bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_thermometer layout, since the result is
    // cast to this type.
    return (ThermometerDB)bind(component, view, R.layout.activity_thermometer);
  }
}
