/*
 * Binds the activity_modify layout to typed view references and to one bindable event handler. The
 * static inflate and bind overloads either create the view tree or attach to an existing one, and
 * return the binding the data binding library picks for that layout. The overloads without a
 * component argument forward DataBindingUtil.getDefaultComponent() to the deprecated Object-taking
 * versions. Callers read the five view fields directly and supply the handler through setHandler,
 * whose ModifyDBImpl implementation schedules the rebind that wires clicks to it.
 */
package com.obritor.wenduji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obritor.commonui.widget.edittext.ClearEditText;
import com.obritor.commonui.widget.roundwidget.QMUIRoundButton;
import com.obritor.commonui.widget.titlebar.TitleBar;
import com.obritor.wenduji.R;
import com.obritor.wenduji.view.activity.ModifyActivity;

public abstract class ModifyDB extends ViewDataBinding {
    @NonNull
    public final QMUIRoundButton btnOk;
    @NonNull
    public final ClearEditText etAccount;
    @NonNull
    public final ClearEditText etCode;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView tvGetCode;
    /**
     * Kept as a field so the subclass's click callbacks can read it at click time. It stays null
     * until setHandler is called, and getHandler returns that null as is.
     */
    @Bindable
    protected ModifyActivity.EventHandler mHandler;

    /**
     * Each view argument is stored unchanged. ModifyDBImpl casts them out of its mapped bindings
     * array, so the argument order here must match the order of those casts.
     */
    protected ModifyDB(Object _bindingComponent, View _root, int _localFieldCount
            , QMUIRoundButton btnOk
            , ClearEditText etAccount
            , ClearEditText etCode
            , TitleBar titleBar
            , TextView tvGetCode
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOk = btnOk;
        this.etAccount = etAccount;
        this.etCode = etCode;
        this.titleBar = titleBar;
        this.tvGetCode = tvGetCode;
    }

    /**
     * Implementations store the handler, mark it dirty and request a rebind. Passing null makes
     * later clicks do nothing, because the click callbacks check for null first.
     */
    public abstract void setHandler(@Nullable com.obritor.wenduji.view.activity.ModifyActivity.EventHandler handler);

    @Nullable
    public com.obritor.wenduji.view.activity.ModifyActivity.EventHandler getHandler() {
        return mHandler;
    }

    @NonNull
    public static ModifyDB inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.activity_modify, root, attachToRoot, component)
     */
    @Deprecated
    @NonNull
    public static ModifyDB inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ModifyDB>inflateInternal(inflater, R.layout.activity_modify, root, attachToRoot, component);
    }

    @NonNull
    public static ModifyDB inflate(@NonNull LayoutInflater inflater) {
        // This inflates with no parent and attachToRoot false, so the caller must add
        // binding.getRoot() to a container or window itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.activity_modify, null, false, component)
     */
    @Deprecated
    @NonNull
    public static ModifyDB inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ModifyDB>inflateInternal(inflater, R.layout.activity_modify, null, false, component);
    }

    /**
     * Expects a view already inflated from activity_modify, because the returned binding is cast
     * to ModifyDB.
     */
    public static ModifyDB bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @Deprecated use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static ModifyDB bind(@NonNull View view, @Nullable Object component) {
        return (ModifyDB) bind(component, view, R.layout.activity_modify);
    }
}
