/*
 * Declares the binding type for the fmt_mine layout. It exposes four of that layout's views as
 * final fields, holds the UserData and the fragment's event handler for the subclass setters to
 * bind, and supplies static inflate and bind factories. Factories without a component argument
 * forward DataBindingUtil.getDefaultComponent(); the others delegate to ViewDataBinding with
 * R.layout.fmt_mine and cast the result.
 */
package com.obritor.wenduji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obritor.wenduji.R;
import com.obritor.wenduji.modle.viewdata.UserData;
import com.obritor.wenduji.view.fragment.MineFragment;

public abstract class MineDB extends ViewDataBinding {
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvVersion;
    @NonNull
    public final TextView tvWechatNick;

    protected MineDB(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivAvatar, TextView tvAddress, TextView tvVersion, TextView tvWechatNick
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.tvAddress = tvAddress;
        this.tvVersion = tvVersion;
        this.tvWechatNick = tvWechatNick;
    }

    /**
     * Set by setData in the subclass, which also registers the object for change events; getData
     * returns it as last set, possibly null.
     */
    @Bindable
    protected UserData mData;
    /**
     * Set by setHandler in the subclass; click callbacks read it at click time.
     */
    @Bindable
    protected MineFragment.EventHandler mHandler;

    public abstract void setData(@Nullable UserData Data);

    @Nullable
    public UserData getData() {
        return mData;
    }

    public abstract void setHandler(@Nullable MineFragment.EventHandler Handler);

    @Nullable
    public MineFragment.EventHandler getHandler() {
        return mHandler;
    }
  @NonNull
  public static MineDB inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineDB inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (MineDB)ViewDataBinding.<MineDB>inflateInternal(inflater, R.layout.fmt_mine, root, attachToRoot, component);
  }

  @NonNull
  public static MineDB inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineDB inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the layout is inflated without parent layout
    // params and left unattached.
    return (MineDB)ViewDataBinding.<MineDB>inflateInternal(inflater, R.layout.fmt_mine, null, false, component);
  }

  public static MineDB bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineDB bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated, expected to come from fmt_mine.
    return (MineDB)bind(component, view, R.layout.fmt_mine);
  }
}
