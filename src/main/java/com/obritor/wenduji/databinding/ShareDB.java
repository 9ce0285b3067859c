/*
 * Holds the list, title bar and empty-state image of the share-friends layout, plus static ways to
 * inflate it or attach to an existing view. The overloads without a component pass the library's
 * default component on. The component overloads give the layout id to ViewDataBinding to build the
 * subclass. With no bound variables, callers drive recyclerView and tvEmpty directly.
 */
package com.obritor.wenduji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obritor.commonui.widget.titlebar.TitleBar;
import com.obritor.wenduji.R;

/**
 * Binding for activity_share_friends: the friends' device list and its empty-state image.
 */
public abstract class ShareDB extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final ImageView tvEmpty;

    /**
     * Only stores the views. The subclass passes 0 for _localFieldCount because it observes
     * nothing.
     */
    protected ShareDB(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView recyclerView
            , TitleBar titleBar
            , ImageView tvEmpty
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
        this.tvEmpty = tvEmpty;
    }

    @NonNull
    public static ShareDB inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ShareDB inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ShareDB>inflateInternal(inflater, R.layout.activity_share_friends, root, attachToRoot, component);
    }

    @NonNull
    public static ShareDB inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ShareDB inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ShareDB>inflateInternal(inflater, R.layout.activity_share_friends, null, false, component);
    }

    /**
     * view is expected to be the root view inflated from activity_share_friends.
     */
    public static ShareDB bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ShareDB bind(@NonNull View view, @Nullable Object component) {
        return (ShareDB) bind(component, view, R.layout.activity_share_friends);
    }
}
