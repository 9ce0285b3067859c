/*
 * Abstract base for the nickname setting layout that holds the confirm button, the nickname
 * ClearEditText and the LinearLayout root as final public fields for callers to wire up. Every
 * static inflate and bind overload ends in the base class's inflateInternal or bind with
 * R.layout.layout_nick_setting. Where no component is passed they substitute
 * DataBindingUtil.getDefaultComponent(), and they cast the result to this type.
 */
package com.obritor.wenduji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obritor.commonui.widget.edittext.ClearEditText;
import com.obritor.commonui.widget.roundwidget.QMUIRoundButton;
import com.obritor.wenduji.R;

public abstract class LayoutNickSettingBinding extends ViewDataBinding {
    @NonNull
    public final QMUIRoundButton btnConfirmNickname;
    @NonNull
    public final ClearEditText etNickname;
    @NonNull
    public final LinearLayout layoutNameRoot;
    /**
     * The parameter order is button, edit text, then root, and the subclass's bindings[2],
     * bindings[1] and bindings[0] arguments follow it.
     */
    protected LayoutNickSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , QMUIRoundButton btnConfirmNickname
        , ClearEditText etNickname
        , LinearLayout layoutNameRoot
    ) {
        // _localFieldCount is the number of observable fields the base class tracks, and the
        // subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirmNickname = btnConfirmNickname;
        this.etNickname = etNickname;
        this.layoutNameRoot = layoutNameRoot;
    }
    @NonNull
    public static LayoutNickSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutNickSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout params, and it becomes the parent only when attachToRoot is true.
        return ((LayoutNickSettingBinding)inflateInternal(inflater, R.layout.layout_nick_setting, root, attachToRoot, component));
    }
    @NonNull
    public static LayoutNickSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutNickSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent with attachToRoot false, so the view comes back detached and without
        // parent layout params.
        return ((LayoutNickSettingBinding)inflateInternal(inflater, R.layout.layout_nick_setting, null, false, component));
    }
    public static LayoutNickSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutNickSettingBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated view of this layout instead of inflating a new one.
        return (LayoutNickSettingBinding)bind(component, view, R.layout.layout_nick_setting);
    }
}
