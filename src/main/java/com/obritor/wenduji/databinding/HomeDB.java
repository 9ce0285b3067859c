/*
 * Binds the home screen layout fmt_home to a HomeData model and a HomeFragment.EventHandler. The
 * abstract class holds the layout's views that carry ids and the two bindable variables. A
 * subclass supplies setData and setHandler and does the actual view updates. Callers obtain an
 * instance from one of the static inflate or bind factories.
 */
package com.obritor.wenduji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obritor.wenduji.R;
import com.obritor.wenduji.modle.viewdata.HomeData;
import com.obritor.wenduji.view.fragment.HomeFragment;

public abstract class HomeDB extends ViewDataBinding {
  @NonNull
  public final ImageView ivHomeNotime;

  @NonNull
  public final LinearLayout llHome;

  @NonNull
  public final LinearLayout llState;

  @NonNull
  public final SwipeRefreshLayout srLayout;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final RelativeLayout titleLayoutBlack;

  @NonNull
  public final TextView tvCurTemper;

  @NonNull
  public final TextView tvDisplayDevice;

  @NonNull
  public final TextView tvTempState;

  /**
   * Last model passed to setData; it is null until one is set, and getData returns it as is.
   */
  @Bindable
  protected HomeData mData;

  /**
   * Receiver of click events; the subclass reads it when a click happens rather than when the
   * views are bound.
   */
  @Bindable
  protected HomeFragment.EventHandler mHandler;

  protected HomeDB(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHomeNotime, LinearLayout llHome, LinearLayout llState,
      SwipeRefreshLayout srLayout, RelativeLayout titleLayout, RelativeLayout titleLayoutBlack,
      TextView tvCurTemper, TextView tvDisplayDevice, TextView tvTempState) {
    // _localFieldCount is the number of observable objects the subclass may listen to.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHomeNotime = ivHomeNotime;
    this.llHome = llHome;
    this.llState = llState;
    this.srLayout = srLayout;
    this.titleLayout = titleLayout;
    this.titleLayoutBlack = titleLayoutBlack;
    this.tvCurTemper = tvCurTemper;
    this.tvDisplayDevice = tvDisplayDevice;
    this.tvTempState = tvTempState;
  }

  /**
   * Implementations must store the value in mData and schedule a rebind so the views show it.
   */
  public abstract void setData(@Nullable HomeData data);

  @Nullable
  public HomeData getData() {
    return mData;
  }

  public abstract void setHandler(@Nullable HomeFragment.EventHandler handler);

  @Nullable
  public HomeFragment.EventHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static HomeDB inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default binding component. When attachToRoot is true the inflated layout is added
    // to root; otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeDB inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeDB>inflateInternal(inflater, R.layout.fmt_home, root, attachToRoot, component);
  }

  @NonNull
  public static HomeDB inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeDB inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the layout is neither attached nor given parent layout
    // parameters.
    return ViewDataBinding.<HomeDB>inflateInternal(inflater, R.layout.fmt_home, null, false, component);
  }

  public static HomeDB bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeDB bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fmt_home layout; the base bind result is cast to
    // this type.
    return (HomeDB)bind(component, view, R.layout.fmt_home);
  }
}
