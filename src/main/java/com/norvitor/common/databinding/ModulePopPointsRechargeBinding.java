/*
 * Holds typed references to the five views of the module_pop_points_recharge layout (a Button, a
 * LinearLayout, two TextViews and a RecyclerView) and provides static factories that inflate that
 * layout or bind to a view that already exists. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.module_pop_points_recharge, and both bind
 * overloads end in ViewDataBinding's static bind with that id. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The root container gets no field here; the subclass keeps
 * it privately.
 */
package com.norvitor.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norvitor.common.R;

public abstract class ModulePopPointsRechargeBinding extends ViewDataBinding {
  @NonNull
  public final Button popBtnPointRecharge;

  @NonNull
  public final LinearLayout popLlPointRechargeClose;

  @NonNull
  public final TextView popLlPointTitle;

  @NonNull
  public final RecyclerView popRecyclePointRecharge;

  @NonNull
  public final TextView popTvPointRechargeContent;

  /**
   * Stores the five views as given. The two TextViews share a type, so swapping popLlPointTitle
   * and popTvPointRechargeContent would still compile but would attach each field to the wrong
   * view.
   */
  public ModulePopPointsRechargeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button popBtnPointRecharge, LinearLayout popLlPointRechargeClose,
      TextView popLlPointTitle, RecyclerView popRecyclePointRecharge,
      TextView popTvPointRechargeContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.popBtnPointRecharge = popBtnPointRecharge;
    this.popLlPointRechargeClose = popLlPointRechargeClose;
    this.popLlPointTitle = popLlPointTitle;
    this.popRecyclePointRecharge = popRecyclePointRecharge;
    this.popTvPointRechargeContent = popTvPointRechargeContent;
  }

  @NonNull
  public static ModulePopPointsRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the (inflater, component) overload, which inflates with a null parent and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModulePopPointsRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and only supplies the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModulePopPointsRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ModulePopPointsRechargeBinding>inflateInternal(inflater, R.layout.module_pop_points_recharge, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ModulePopPointsRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ModulePopPointsRechargeBinding>inflateInternal(inflater, R.layout.module_pop_points_recharge, null, false, component);
  }

  public static ModulePopPointsRechargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModulePopPointsRechargeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the given view hierarchy under this layout id and casts the result to this type.
    return (ModulePopPointsRechargeBinding)bind(component, view, R.layout.module_pop_points_recharge);
  }
}
