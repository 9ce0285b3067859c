/*
 * Declares the binding type for the activity_modify_address layout. It exposes five of that
 * layout's views as final fields, holds the activity's event handler for the subclass to bind, and
 * supplies static inflate and bind factories. Factories without a component argument forward
 * DataBindingUtil.getDefaultComponent(); the others delegate to ViewDataBinding with
 * R.layout.activity_modify_address and cast the result.
 */
package com.obritor.wenduji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obritor.commonui.widget.edittext.ClearEditText;
import com.obritor.commonui.widget.titlebar.TitleBar;
import com.obritor.wenduji.R;
import com.obritor.wenduji.view.activity.ModifyAddressActivity;

public abstract class ModifyAddressDB extends ViewDataBinding {
    @NonNull
    public final EditText etDetailAddress;
    @NonNull
    public final ClearEditText etPostalCode;
    /**
     * This is the layout's top LinearLayout, slot 0 in ModifyAddressDBImpl. It is unrelated to the
     * root parameter of the inflate factories, which is the parent ViewGroup.
     */
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView tvArea;

    protected ModifyAddressDB(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etDetailAddress, ClearEditText etPostalCode, LinearLayout root, TitleBar titleBar
        , TextView tvArea
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etDetailAddress = etDetailAddress;
        this.etPostalCode = etPostalCode;
        this.root = root;
        this.titleBar = titleBar;
        this.tvArea = tvArea;
    }

    /**
     * Written by setHandler in the subclass; getHandler returns it as last set, possibly null.
     */
    @Bindable
    protected ModifyAddressActivity.EventHandler mHandler;

    public abstract void setHandler(@Nullable ModifyAddressActivity.EventHandler Handler);

    @Nullable
    public ModifyAddressActivity.EventHandler getHandler() {
        return mHandler;
    }
  @NonNull
  public static ModifyAddressDB inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModifyAddressDB inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ModifyAddressDB)ViewDataBinding.<ModifyAddressDB>inflateInternal(inflater, R.layout.activity_modify_address, root, attachToRoot, component);
  }

  @NonNull
  public static ModifyAddressDB inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModifyAddressDB inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the layout is inflated without parent layout
    // params and left unattached.
    return (ModifyAddressDB)ViewDataBinding.<ModifyAddressDB>inflateInternal(inflater, R.layout.activity_modify_address, null, false, component);
  }

  public static ModifyAddressDB bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModifyAddressDB bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated, expected to come from activity_modify_address.
    return (ModifyAddressDB)bind(component, view, R.layout.activity_modify_address);
  }
}
