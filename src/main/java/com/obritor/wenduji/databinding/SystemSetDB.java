/*
 * Binds the activity_safe_threshold layout to three variables: an EquipmentInfo, a
 * SystemConifgData and a SafeThresholdActivity.EventHandler. It also exposes the layout's views
 * that have ids, among them two HorizontalSelectedView pickers, as final fields. The static
 * inflate and bind methods get an instance through ViewDataBinding from that layout id, and a
 * subclass implements the abstract setters and decides which changes refresh views. The getters
 * return the last stored value.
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

import com.obritor.commonui.widget.titlebar.TitleBar;
import com.obritor.wenduji.R;
import com.obritor.wenduji.modle.bean.EquipmentInfo;
import com.obritor.wenduji.modle.viewdata.SystemConifgData;
import com.obritor.wenduji.view.activity.SafeThresholdActivity;
import com.obritor.wenduji.widget.HorizontalSelectedView;

public abstract class SystemSetDB extends ViewDataBinding {
  @NonNull
  public final HorizontalSelectedView hsvHigh;

  @NonNull
  public final HorizontalSelectedView hsvLow;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvMaxTemper;

  @NonNull
  public final TextView tvMinTemper;

  /**
   * Device info whose temperature unit the subclass in this package shows beside the threshold
   * labels; null until setInfo is called.
   */
  @Bindable
  protected EquipmentInfo mInfo;

  /**
   * Model last passed to setData; may remain null.
   */
  @Bindable
  protected SystemConifgData mData;

  /**
   * Handler last passed to setHandler; may remain null.
   */
  @Bindable
  protected SafeThresholdActivity.EventHandler mHandler;

  /**
   * Each view argument must be the matching view of the inflated activity_safe_threshold layout;
   * only _root and _localFieldCount go to the superclass.
   */
  protected SystemSetDB(Object _bindingComponent, View _root, int _localFieldCount,
      HorizontalSelectedView hsvHigh, HorizontalSelectedView hsvLow, TitleBar titleBar,
      TextView tvMaxTemper, TextView tvMinTemper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hsvHigh = hsvHigh;
    this.hsvLow = hsvLow;
    this.titleBar = titleBar;
    this.tvMaxTemper = tvMaxTemper;
    this.tvMinTemper = tvMinTemper;
  }

  public abstract void setInfo(@Nullable EquipmentInfo info);

  @Nullable
  public EquipmentInfo getInfo() {
    return mInfo;
  }

  public abstract void setData(@Nullable SystemConifgData data);

  @Nullable
  public SystemConifgData getData() {
    return mData;
  }

  public abstract void setHandler(@Nullable SafeThresholdActivity.EventHandler handler);

  @Nullable
  public SafeThresholdActivity.EventHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static SystemSetDB inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SystemSetDB inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the inflated view is not added to root, which then only supplies
    // layout parameters.
    return ViewDataBinding.<SystemSetDB>inflateInternal(inflater, R.layout.activity_safe_threshold, root, attachToRoot, component);
  }

  @NonNull
  public static SystemSetDB inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SystemSetDB inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so no container supplies layout parameters.
    return ViewDataBinding.<SystemSetDB>inflateInternal(inflater, R.layout.activity_safe_threshold, null, false, component);
  }

  public static SystemSetDB bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SystemSetDB bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_safe_threshold layout, since the result is
    // cast to this type.
    return (SystemSetDB)bind(component, view, R.layout.activity_safe_threshold);
  }
}
