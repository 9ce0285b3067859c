/*
 * Abstract binding for the adapter_friends_device list row, exposing the ivGender ImageView and
 * three bindable variables: the row position, a ShareFriendsActivity.EventHandler and an
 * EquipmentInfo. The setters are abstract so the concrete subclass can record what changed and
 * request a rebind, and the getters return the protected fields as last set. Every inflate and
 * bind overload resolves to the adapter_friends_device layout, with the shorter forms passing
 * DataBindingUtil's default component.
 */
package com.obritor.wenduji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obritor.wenduji.R;
import com.obritor.wenduji.modle.bean.EquipmentInfo;
import com.obritor.wenduji.view.activity.ShareFriendsActivity;

public abstract class AptFriendDeviceDB extends ViewDataBinding {
  @NonNull
  public final ImageView ivGender;

  @Bindable
  protected int mPosition;

  @Bindable
  protected ShareFriendsActivity.EventHandler mHandler;

  @Bindable
  protected EquipmentInfo mInfo;

  protected AptFriendDeviceDB(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGender) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGender = ivGender;
  }

  public abstract void setHandler(@Nullable ShareFriendsActivity.EventHandler handler);

  @Nullable
  public ShareFriendsActivity.EventHandler getHandler() {
    return mHandler;
  }

  public abstract void setInfo(@Nullable EquipmentInfo info);

  @Nullable
  public EquipmentInfo getInfo() {
    return mInfo;
  }

  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }

  @NonNull
  public static AptFriendDeviceDB inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; inflation itself happens in the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AptFriendDeviceDB inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AptFriendDeviceDB>inflateInternal(inflater, R.layout.adapter_friends_device, root, attachToRoot, component);
  }

  @NonNull
  public static AptFriendDeviceDB inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AptFriendDeviceDB inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching the root.
    return ViewDataBinding.<AptFriendDeviceDB>inflateInternal(inflater, R.layout.adapter_friends_device, null, false, component);
  }

  public static AptFriendDeviceDB bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AptFriendDeviceDB bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an adapter_friends_device inflation.
    return (AptFriendDeviceDB)bind(component, view, R.layout.adapter_friends_device);
  }
}
