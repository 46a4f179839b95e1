/*
 * Describes one row of a recharge list: a LinearLayout holding a title TextView and a description
 * TextView, plus a PointComboModel whose text those views display. Static factories inflate
 * module_pop_recycle_item_point_recharge, or bind to a view of it that already exists, through
 * ViewDataBinding. Overloads without a component use DataBindingUtil.getDefaultComponent().
 * Callers put the model in through the abstract setPointComboModel, and getPointComboModel hands
 * back whatever was last stored. The subclass decides how the model's text reaches the views.
 */
package com.norvitor.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvitor.common.R;
import com.norvitor.common.model.PointComboModel;

public abstract class ModulePopRecycleItemPointRechargeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llPopRecycleItemPointRegister;

  @NonNull
  public final TextView tvPopRecycleItemPointRegisterDescription;

  @NonNull
  public final TextView tvPopRecycleItemPointRegisterTitle;

  /**
   * Holds the model last handed to setPointComboModel. It stays null until that setter runs, and
   * the subclass reads it on every rebind.
   */
  @Bindable
  public PointComboModel mPointComboModel;

  /**
   * Stores the three views as given. The description TextView comes before the title TextView, and
   * since both are TextViews, swapping them would still compile.
   */
  public ModulePopRecycleItemPointRechargeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llPopRecycleItemPointRegister,
      TextView tvPopRecycleItemPointRegisterDescription,
      TextView tvPopRecycleItemPointRegisterTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llPopRecycleItemPointRegister = llPopRecycleItemPointRegister;
    this.tvPopRecycleItemPointRegisterDescription = tvPopRecycleItemPointRegisterDescription;
    this.tvPopRecycleItemPointRegisterTitle = tvPopRecycleItemPointRegisterTitle;
  }

  /**
   * Must store the model and schedule the views to refresh from it. Null is allowed.
   */
  public abstract void setPointComboModel(@Nullable PointComboModel pointComboModel);

  @Nullable
  public PointComboModel getPointComboModel() {
    return mPointComboModel;
  }

  @NonNull
  public static ModulePopRecycleItemPointRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates through the (inflater, component) overload, which uses no parent and does not
    // attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModulePopRecycleItemPointRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModulePopRecycleItemPointRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ModulePopRecycleItemPointRechargeBinding>inflateInternal(inflater, R.layout.module_pop_recycle_item_point_recharge, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ModulePopRecycleItemPointRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ModulePopRecycleItemPointRechargeBinding>inflateInternal(inflater, R.layout.module_pop_recycle_item_point_recharge, null, false, component);
  }

  public static ModulePopRecycleItemPointRechargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModulePopRecycleItemPointRechargeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds the given view hierarchy as this layout and casts the result to this type.
    return (ModulePopRecycleItemPointRechargeBinding)bind(component, view, R.layout.module_pop_recycle_item_point_recharge);
  }
}
