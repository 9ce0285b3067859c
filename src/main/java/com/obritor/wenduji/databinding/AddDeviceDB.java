/*
 * Abstract binding for the activity_add_device screen, exposing the TitleBar found by id and one
 * bindable AddDeviceActivity.EventHanler variable. The constructor takes the title bar from the
 * concrete subclass, setHandler is abstract so that subclass can flag a rebind, and every static
 * inflate and bind overload resolves to the activity_add_device layout, with the shorter ones
 * passing DataBindingUtil's default component.
 */
package com.obritor.wenduji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obritor.commonui.widget.titlebar.TitleBar;
import com.obritor.wenduji.R;
import com.obritor.wenduji.view.activity.AddDeviceActivity;

public abstract class AddDeviceDB extends ViewDataBinding {
  @NonNull
  public final TitleBar titleBar;

  @Bindable
  protected AddDeviceActivity.EventHanler mHandler;

  protected AddDeviceDB(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
  }

  public abstract void setHandler(@Nullable AddDeviceActivity.EventHanler handler);

  @Nullable
  public AddDeviceActivity.EventHanler getHandler() {
    return mHandler;
  }

  @NonNull
  public static AddDeviceDB inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component; inflation itself happens in the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddDeviceDB inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AddDeviceDB>inflateInternal(inflater, R.layout.activity_add_device, root, attachToRoot, component);
  }

  @NonNull
  public static AddDeviceDB inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddDeviceDB inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root view detached from any container.
    return ViewDataBinding.<AddDeviceDB>inflateInternal(inflater, R.layout.activity_add_device, null, false, component);
  }

  public static AddDeviceDB bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddDeviceDB bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an activity_add_device inflation.
    return (AddDeviceDB)bind(component, view, R.layout.activity_add_device);
  }
}
