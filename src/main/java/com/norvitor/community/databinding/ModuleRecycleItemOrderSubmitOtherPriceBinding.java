/*
 * Typed handle for the module_recycle_item_order_submit_other_price layout, with public final
 * fields for seven of its views and a bindable mBean. The inflate and bind factories follow the
 * same pattern as ModuleRecycleItemOrderSubmitBinding: they pass
 * DataBindingUtil.getDefaultComponent() unless a component is given and cast what ViewDataBinding
 * returns. ModuleRecycleItemOrderSubmitOtherPriceBindingImpl implements setBean, and since its
 * executeBindings writes no view, the code holding the binding sets every text here through these
 * fields.
 */
package com.norvitor.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvitor.community.R;
import com.norvitor.community.model.OrderSubmitItemModel;

public abstract class ModuleRecycleItemOrderSubmitOtherPriceBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llOrderSubmitItemOtherPrice;

  /**
   * Typed as RelativeLayout, matching the cast the Impl applies to slot 4.
   */
  @NonNull
  public final RelativeLayout llOrderSubmitOtherPrice;

  @NonNull
  public final TextView tvOrderSubmitItemOtherPrice;

  @NonNull
  public final TextView tvOrderSubmitItemOtherPriceName;

  @NonNull
  public final TextView tvOrderSubmitOtherPrice;

  @NonNull
  public final TextView tvOrderSubmitOtherPriceContent;

  @NonNull
  public final TextView tvOrderSubmitOtherPriceName;

  /**
   * Same model type as the item binding; it is set through setBean, which in
   * ModuleRecycleItemOrderSubmitOtherPriceBindingImpl only assigns this field.
   */
  @Bindable
  public OrderSubmitItemModel mBean;

  /**
   * Parameters follow alphabetical field order; ModuleRecycleItemOrderSubmitOtherPriceBindingImpl
   * supplies them from bindings slots 1, 4, 3, 2, 7, 6 and 5, in that order.
   */
  public ModuleRecycleItemOrderSubmitOtherPriceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llOrderSubmitItemOtherPrice,
      RelativeLayout llOrderSubmitOtherPrice, TextView tvOrderSubmitItemOtherPrice,
      TextView tvOrderSubmitItemOtherPriceName, TextView tvOrderSubmitOtherPrice,
      TextView tvOrderSubmitOtherPriceContent, TextView tvOrderSubmitOtherPriceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llOrderSubmitItemOtherPrice = llOrderSubmitItemOtherPrice;
    this.llOrderSubmitOtherPrice = llOrderSubmitOtherPrice;
    this.tvOrderSubmitItemOtherPrice = tvOrderSubmitItemOtherPrice;
    this.tvOrderSubmitItemOtherPriceName = tvOrderSubmitItemOtherPriceName;
    this.tvOrderSubmitOtherPrice = tvOrderSubmitOtherPrice;
    this.tvOrderSubmitOtherPriceContent = tvOrderSubmitOtherPriceContent;
    this.tvOrderSubmitOtherPriceName = tvOrderSubmitOtherPriceName;
  }

  public abstract void setBean(@Nullable OrderSubmitItemModel Bean);

  @Nullable
  public OrderSubmitItemModel getBean() {
    return mBean;
  }

  /**
   * With attachToRoot false the returned view stays unattached, and root only provides layout
   * parameters.
   */
  @NonNull
  public static ModuleRecycleItemOrderSubmitOtherPriceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleRecycleItemOrderSubmitOtherPriceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ModuleRecycleItemOrderSubmitOtherPriceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.module_recycle_item_order_submit_other_price, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleRecycleItemOrderSubmitOtherPriceBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleRecycleItemOrderSubmitOtherPriceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ModuleRecycleItemOrderSubmitOtherPriceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.module_recycle_item_order_submit_other_price, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static ModuleRecycleItemOrderSubmitOtherPriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleRecycleItemOrderSubmitOtherPriceBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ModuleRecycleItemOrderSubmitOtherPriceBinding)bind(component, view, R.layout.module_recycle_item_order_submit_other_price);
  }
}
