/*
 * Abstract binding for the adapter_selector list row, carrying three bindable variables: a
 * SettingActivity.EventHandler, the row's int position and a SelectorBean. The setters are
 * abstract so the concrete subclass can mark its dirty flags and request a rebind, while the
 * getters just return the protected fields. Every static inflate and bind overload resolves to the
 * adapter_selector layout, with the shorter ones filling in DataBindingUtil's default component.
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

import com.obritor.wenduji.R;
import com.obritor.wenduji.modle.bean.SelectorBean;
import com.obritor.wenduji.view.activity.SettingActivity;

public abstract class AdapterSelectorDB extends ViewDataBinding {
  @Bindable
  protected SettingActivity.EventHandler mHandler;

  @Bindable
  protected int mPosition;

  @Bindable
  protected SelectorBean mData;

  protected AdapterSelectorDB(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setHandler(@Nullable SettingActivity.EventHandler handler);

  @Nullable
  public SettingActivity.EventHandler getHandler() {
    return mHandler;
  }

  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }

  public abstract void setData(@Nullable SelectorBean data);

  @Nullable
  public SelectorBean getData() {
    return mData;
  }

  @NonNull
  public static AdapterSelectorDB inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterSelectorDB inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterSelectorDB>inflateInternal(inflater, R.layout.adapter_selector, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterSelectorDB inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterSelectorDB inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching the root.
    return ViewDataBinding.<AdapterSelectorDB>inflateInternal(inflater, R.layout.adapter_selector, null, false, component);
  }

  public static AdapterSelectorDB bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterSelectorDB bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an adapter_selector inflation.
    return (AdapterSelectorDB)bind(component, view, R.layout.adapter_selector);
  }
}
