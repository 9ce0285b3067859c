/*
 * Abstract binding for the adapter_select_device item layout. It holds four bindable values, which
 * the concrete subclass turns into view updates and click handling: a HomeFragment handler, an
 * EquipmentInfo, a position and a display index. Its static inflate and bind methods pass
 * R.layout.adapter_select_device to ViewDataBinding, and the overloads without a component use
 * DataBindingUtil's default.
 */
package com.obritor.wenduji.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obritor.wenduji.R;

public abstract class AptSltDeviceDB extends ViewDataBinding {

    /**
     * Protected so that the concrete subclass reads these fields when it binds; outside code uses
     * the getters.
     */
    @androidx.databinding.Bindable
    protected com.obritor.wenduji.view.fragment.HomeFragment.EventHandler mHandler;
    @androidx.databinding.Bindable
    protected com.obritor.wenduji.modle.bean.EquipmentInfo mInfo;
    @androidx.databinding.Bindable
    protected int mPosition;
    /**
     * A separate int from mPosition, so the two can hold different values; each has its own setter
     * and getter.
     */
    @androidx.databinding.Bindable
    protected int mDisplayIndex;
    protected AptSltDeviceDB(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * The setters are abstract because each one must also set the subclass's own dirty bit and
     * request a rebind.
     */
    public abstract void setHandler(@Nullable com.obritor.wenduji.view.fragment.HomeFragment.EventHandler Handler);
    public abstract void setInfo(@Nullable com.obritor.wenduji.modle.bean.EquipmentInfo Info);
    public abstract void setPosition(int Position);
    public abstract void setDisplayIndex(int DisplayIndex);

    @Nullable
    public com.obritor.wenduji.view.fragment.HomeFragment.EventHandler getHandler() {
        return mHandler;
    }
    @Nullable
    public com.obritor.wenduji.modle.bean.EquipmentInfo getInfo() {
        return mInfo;
    }
    public int getPosition() {
        return mPosition;
    }
    public int getDisplayIndex() {
        return mDisplayIndex;
    }


    @NonNull
    public static AptSltDeviceDB inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AptSltDeviceDB inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters.
        return (AptSltDeviceDB) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_select_device, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AptSltDeviceDB inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AptSltDeviceDB inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent.
        return (AptSltDeviceDB)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_select_device, null, false, bindingComponent);
    }
    public static AptSltDeviceDB bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AptSltDeviceDB bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Wraps an existing view; the layout id checks that the view came from
        // adapter_select_device.
        return (AptSltDeviceDB)bind(bindingComponent, view, R.layout.adapter_select_device);
    }
}
