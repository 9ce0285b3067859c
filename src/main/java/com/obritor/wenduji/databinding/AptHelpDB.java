/*
 * Abstract binding for the adapter_help item layout. It holds three bindable values: a
 * HelpFragment handler, a position and a WebUrl. Its static inflate and bind methods pass
 * R.layout.adapter_help and a data-binding component to ViewDataBinding, which builds the concrete
 * subclass. The overloads without a component use DataBindingUtil's default component.
 */
package com.obritor.wenduji.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obritor.wenduji.R;

public abstract class AptHelpDB extends ViewDataBinding {

    /**
     * Protected so that the concrete subclass can read these fields when it binds and when a click
     * arrives; outside code reads them only through the getters.
     */
    @androidx.databinding.Bindable
    protected com.obritor.wenduji.view.fragment.HelpFragment.EventHandler mHandler;
    @androidx.databinding.Bindable
    protected int mPosition;
    @androidx.databinding.Bindable
    protected com.obritor.wenduji.modle.bean.WebUrl mData;
    protected AptHelpDB(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setHandler(@Nullable com.obritor.wenduji.view.fragment.HelpFragment.EventHandler Handler);
    public abstract void setPosition(int Position);
    public abstract void setData(@Nullable com.obritor.wenduji.modle.bean.WebUrl Data);

    @Nullable
    public com.obritor.wenduji.view.fragment.HelpFragment.EventHandler getHandler() {
        return mHandler;
    }
    public int getPosition() {
        return mPosition;
    }
    @Nullable
    public com.obritor.wenduji.modle.bean.WebUrl getData() {
        return mData;
    }


    @NonNull
    public static AptHelpDB inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component so that callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AptHelpDB inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root is used only for layout parameters and the row is not
        // added to it.
        return (AptHelpDB) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_help, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AptHelpDB inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AptHelpDB inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the returned root view has no parent layout parameters
        // applied.
        return (AptHelpDB)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_help, null, false, bindingComponent);
    }
    public static AptHelpDB bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AptHelpDB bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Wraps an already inflated view; the layout id lets ViewDataBinding check that the view
        // came from adapter_help.
        return (AptHelpDB)bind(bindingComponent, view, R.layout.adapter_help);
    }
}
