/*
 * Declares the binding for the main activity's layout: a mask frame, an included menu binding, a
 * view pager, and an EventHandler variable whose setter subclasses implement. The static inflate
 * and bind methods resolve R.layout.activity_main through ViewDataBinding and cast the result to
 * this type. Overloads without a component use DataBindingUtil's default component.
 */
package com.obritor.wenduji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obritor.commonui.widget.viewpager.NoScrollViewPager;
import com.obritor.wenduji.R;
import com.obritor.wenduji.view.activity.MainActivity;

public abstract class MainDB extends ViewDataBinding {

    @NonNull
    public final FrameLayout flMask;

    @NonNull
    public final LayoutAppMenuBinding inclueLayout;

    @NonNull
    public final NoScrollViewPager viewpager;

    @Bindable
    protected MainActivity.EventHandler mHandler;

    protected MainDB(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flMask, LayoutAppMenuBinding inclueLayout, NoScrollViewPager viewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flMask = flMask;
        this.inclueLayout = inclueLayout;
        // Ties the included layout's binding to this one as a contained binding rather than
        // leaving it standalone.
        this.setContainedBinding(this.inclueLayout);
        this.viewpager = viewpager;
    }

    /**
     * getHandler returns mHandler, so an implementation that does not assign it leaves getHandler
     * returning null.
     */
    public abstract void setHandler(@Nullable MainActivity.EventHandler Handler);

    @Nullable
    public MainActivity.EventHandler getHandler() {
        return mHandler;
    }

    @NonNull
    public static MainDB inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MainDB inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes the binding created for activity_main is a MainDB.
        return (MainDB)ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
    }
    @NonNull
    public static MainDB inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MainDB inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return (MainDB)ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, null, false, component);
    }

    public static MainDB bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MainDB bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view, which must come from activity_main for the cast to hold.
        return (MainDB)bind(component, view, R.layout.activity_main);
    }
}
