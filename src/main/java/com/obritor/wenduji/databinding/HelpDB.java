/*
 * Abstract data-binding class for the help fragment's fmt_help layout. It holds that layout's
 * RecyclerView and a bindable fragment event handler. Its static factories inflate or bind the
 * layout through the data-binding runtime and cast the result to this type. The overloads without
 * a component argument pass DataBindingUtil's default component to the deprecated variants that
 * take one.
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
import androidx.recyclerview.widget.RecyclerView;

import com.obritor.wenduji.R;
import com.obritor.wenduji.view.fragment.HelpFragment;

public abstract class HelpDB extends ViewDataBinding {

    @Bindable
    protected HelpFragment.EventHandler mHandler;
    @NonNull
    public final RecyclerView recyclerView;

    protected HelpDB(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setHandler(@Nullable HelpFragment.EventHandler handler);

    @Nullable
    public HelpFragment.EventHandler getHandler() {
        return mHandler;
    }

    @NonNull
    public static HelpDB inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HelpDB inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates fmt_help and builds its binding. The cast holds only if that
        // layout's binding extends HelpDB.
        return (HelpDB) ViewDataBinding.inflateInternal(inflater, R.layout.fmt_help, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HelpDB inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HelpDB inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the view is inflated detached, so the caller
        // must add getRoot() to a container itself.
        return (HelpDB) ViewDataBinding.inflateInternal(inflater, R.layout.fmt_help, null, false, bindingComponent);
    }

    public static HelpDB bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HelpDB bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Expects a view that was already inflated from fmt_help.
        return (HelpDB) bind(bindingComponent, view, R.layout.fmt_help);
    }
}
