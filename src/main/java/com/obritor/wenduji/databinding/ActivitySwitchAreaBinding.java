/*
 * Typed holder for the views of the activity_switch_area layout: a round confirm button, a radio
 * group with three radio buttons, and a title bar. Each view sits in a final field that the
 * subclass constructor fills. The static inflate methods create the view tree from the layout and
 * return its binding, and bind wraps a tree that already exists. The short overloads fill in
 * DataBindingUtil's default component and call the deprecated overloads that take it explicitly.
 */
package com.obritor.wenduji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obritor.commonui.widget.roundwidget.QMUIRoundButton;
import com.obritor.commonui.widget.titlebar.TitleBar;
import com.obritor.wenduji.R;

public abstract class ActivitySwitchAreaBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundButton btnConfirm;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbtnChina;

  @NonNull
  public final RadioButton rbtnOther;

  @NonNull
  public final RadioButton rbtnTaiwan;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Parameters come in alphabetical order of field name, not layout order, and the subclass must
   * pass the views in exactly this order.
   */
  protected ActivitySwitchAreaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton btnConfirm, RadioGroup radioGroup, RadioButton rbtnChina,
      RadioButton rbtnOther, RadioButton rbtnTaiwan, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.radioGroup = radioGroup;
    this.rbtnChina = rbtnChina;
    this.rbtnOther = rbtnOther;
    this.rbtnTaiwan = rbtnTaiwan;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivitySwitchAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySwitchAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_switch_area into root when attachToRoot is true; otherwise root
    // only supplies layout params. Returns the binding for the new tree.
    return ViewDataBinding.<ActivitySwitchAreaBinding>inflateInternal(inflater, R.layout.activity_switch_area, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySwitchAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySwitchAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the inflated root has no parent layout params and is not attached
    // anywhere.
    return ViewDataBinding.<ActivitySwitchAreaBinding>inflateInternal(inflater, R.layout.activity_switch_area, null, false, component);
  }

  public static ActivitySwitchAreaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySwitchAreaBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding tied to view for the activity_switch_area layout, cast to this type.
    return (ActivitySwitchAreaBinding)bind(component, view, R.layout.activity_switch_area);
  }
}
