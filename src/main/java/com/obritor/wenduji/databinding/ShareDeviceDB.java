/*
 * Binds the activity_share_device layout to a ShareDeviceData model and a
 * ShareDeviceActivity.EventHandler, and exposes the layout's views that have ids as final fields.
 * The static inflate and bind methods get their instance through ViewDataBinding from that layout
 * id. Callers then pass the model and handler through the abstract setters, which the subclass
 * implements to mark views for update. getData and getHandler return whatever the last setter call
 * stored.
 */
package com.obritor.wenduji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obritor.commonui.widget.edittext.ClearEditText;
import com.obritor.commonui.widget.titlebar.TitleBar;
import com.obritor.wenduji.R;
import com.obritor.wenduji.modle.viewdata.ShareDeviceData;
import com.obritor.wenduji.view.activity.ShareDeviceActivity;

public abstract class ShareDeviceDB extends ViewDataBinding {
  @NonNull
  public final ClearEditText etTelphone;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbtnQrcode;

  @NonNull
  public final RadioButton rbtnTelphone;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Model last given to setData; null until then, and read by the subclass whenever it refreshes
   * the views.
   */
  @Bindable
  protected ShareDeviceData mData;

  /**
   * Receives the click and radio-check events raised by the bound views once set; may stay null,
   * in which case those events go nowhere.
   */
  @Bindable
  protected ShareDeviceActivity.EventHandler mHandler;

  /**
   * _localFieldCount sizes the slots for observable objects the subclass watches; each view
   * argument must be the matching view of the inflated layout, in parameter order.
   */
  protected ShareDeviceDB(Object _bindingComponent, View _root, int _localFieldCount,
      ClearEditText etTelphone, ImageView ivQrcode, RadioGroup radioGroup, RadioButton rbtnQrcode,
      RadioButton rbtnTelphone, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etTelphone = etTelphone;
    this.ivQrcode = ivQrcode;
    this.radioGroup = radioGroup;
    this.rbtnQrcode = rbtnQrcode;
    this.rbtnTelphone = rbtnTelphone;
    this.titleBar = titleBar;
  }

  public abstract void setData(@Nullable ShareDeviceData data);

  @Nullable
  public ShareDeviceData getData() {
    return mData;
  }

  public abstract void setHandler(@Nullable ShareDeviceActivity.EventHandler handler);

  @Nullable
  public ShareDeviceActivity.EventHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static ShareDeviceDB inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default binding component from DataBindingUtil, so any component set there
    // applies to this layout too.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShareDeviceDB inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the inflated view is not added to root, which then only supplies
    // layout parameters.
    return ViewDataBinding.<ShareDeviceDB>inflateInternal(inflater, R.layout.activity_share_device, root, attachToRoot, component);
  }

  @NonNull
  public static ShareDeviceDB inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShareDeviceDB inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<ShareDeviceDB>inflateInternal(inflater, R.layout.activity_share_device, null, false, component);
  }

  public static ShareDeviceDB bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShareDeviceDB bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_share_device layout, since the result is
    // cast to this type.
    return (ShareDeviceDB)bind(component, view, R.layout.activity_share_device);
  }
}
