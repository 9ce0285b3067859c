/*
 * Declares the binding type for activity_device_setting. Besides the TitleBar it exposes six
 * ViewStubProxy fields, one for each optional settings section, which stay as stubs until they are
 * inflated. It keeps a bindable SettingActivity.EventHandler in mHandler, and the implementation
 * supplies its setter. The static inflate overloads build the layout through
 * ViewDataBinding.inflateInternal, and bind() attaches to a view that is already inflated. The
 * shorter overloads pass DataBindingUtil's default component.
 */
package com.obritor.wenduji.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.obritor.commonui.widget.titlebar.TitleBar;
import com.obritor.wenduji.view.activity.SettingActivity;

public abstract class DeviceSettingDB extends ViewDataBinding {

    // views
    @NonNull
    public final com.obritor.commonui.widget.titlebar.TitleBar titleBar;
    /**
     * Each proxy wraps a ViewStub. Until it is inflated only the stub is in the hierarchy; after
     * inflation, getBinding() returns the binding of the inflated layout if that layout has one.
     */
    @NonNull
    public final androidx.databinding.ViewStubProxy vsAddress;
    @NonNull
    public final androidx.databinding.ViewStubProxy vsListSetting;
    @NonNull
    public final androidx.databinding.ViewStubProxy vsNameSetting;
    @NonNull
    public final androidx.databinding.ViewStubProxy vsNickSetting;
    @NonNull
    public final androidx.databinding.ViewStubProxy vsPasswordSetting;
    @NonNull
    public final androidx.databinding.ViewStubProxy vsSafeSetting;
    // variables
    @Bindable
    protected SettingActivity.EventHandler mHandler;

    /**
     * The implementation builds the proxies around the mapped stubs, and this constructor only
     * stores them.
     */
    protected DeviceSettingDB(Object _bindingComponent, View _root, int _localFieldCount
        , TitleBar titleBar, ViewStubProxy vsAddress, ViewStubProxy vsListSetting, ViewStubProxy vsNameSetting, ViewStubProxy vsNickSetting, ViewStubProxy vsPasswordSetting, ViewStubProxy vsSafeSetting
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.vsAddress = vsAddress;
        this.vsListSetting = vsListSetting;
        this.vsNameSetting = vsNameSetting;
        this.vsNickSetting = vsNickSetting;
        this.vsPasswordSetting = vsPasswordSetting;
        this.vsSafeSetting = vsSafeSetting;
    }
    /**
     * Abstract so the implementation can set its dirty bit and request a rebind when it stores the
     * handler.
     */
    public abstract void setHandler(@Nullable com.obritor.wenduji.view.activity.SettingActivity.EventHandler Handler);
    @Nullable
    public com.obritor.wenduji.view.activity.SettingActivity.EventHandler getHandler() {
        // Returns the handler as last stored by setHandler, or null if none was set.
        return mHandler;
    }
    @NonNull
    public static DeviceSettingDB inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout params.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DeviceSettingDB inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<DeviceSettingDB>inflateInternal(inflater, com.obritor.wenduji.R.layout.activity_device_setting, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DeviceSettingDB inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DeviceSettingDB inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object bindingComponent) {
        // Inflates with no parent and without attaching.
        return androidx.databinding.ViewDataBinding.<DeviceSettingDB>inflateInternal(inflater, com.obritor.wenduji.R.layout.activity_device_setting, null, false, bindingComponent);
    }
    public static DeviceSettingDB bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DeviceSettingDB bind(@NonNull android.view.View view, @Nullable java.lang.Object bindingComponent) {
        // The layout id selects which binding is created for the given view.
        return (DeviceSettingDB)bind(bindingComponent, view, com.obritor.wenduji.R.layout.activity_device_setting);
    }
}
