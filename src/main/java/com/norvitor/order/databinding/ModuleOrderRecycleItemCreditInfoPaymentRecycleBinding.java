/*
 * Declares the view holder for the credit repayment list row: fourteen final view references and a
 * bindable RepaymentItem, with setBean left abstract for the implementing class. The static
 * inflate methods build the row from the module_order_recycle_item_credit_info_payment_recycle
 * layout, and the bind methods attach to a view already inflated from it. Each result is cast to
 * this type. The overloads without a component pass DataBindingUtil's default component to the
 * deprecated ones, which take it explicitly.
 */
package com.norvitor.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvitor.order.R;

import credit.order.model.RepaymentItem;

public abstract class ModuleOrderRecycleItemCreditInfoPaymentRecycleBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbCreditInfoPaymentItem;

  @NonNull
  public final ImageView imgCreditInfoPaymentItem;

  @NonNull
  public final LinearLayout llCreditInfoOrderInfoItemAll;

  @NonNull
  public final LinearLayout llCreditInfoOrderInfoSmallOrderItemAll;

  @NonNull
  public final RelativeLayout rlCreditInfoPaymentItemAll;

  @NonNull
  public final TextView tvCreditInfoOrderInfoItemPrice;

  @NonNull
  public final TextView tvCreditInfoOrderInfoItemRemind;

  @NonNull
  public final TextView tvCreditInfoOrderInfoItemStages;

  @NonNull
  public final TextView tvCreditInfoOrderInfoItemTime;

  @NonNull
  public final TextView tvCreditInfoOrderInfoSmallOrderItemName;

  @NonNull
  public final TextView tvCreditInfoPaymentItemPrice;

  @NonNull
  public final TextView tvCreditInfoPaymentItemResidueTime;

  @NonNull
  public final TextView tvCreditInfoPaymentItemStages;

  @NonNull
  public final TextView tvCreditInfoPaymentItemTime;

  @Bindable
  public RepaymentItem bean;

  /**
   * The implementing class passes views in this parameter order after casting them from its mapped
   * view array, so adding or reordering a view means changing both lists together.
   * _localFieldCount tells the base class how many observable fields it tracks.
   */
  public ModuleOrderRecycleItemCreditInfoPaymentRecycleBinding(Object _bindingComponent,
      View _root, int _localFieldCount, CheckBox cbCreditInfoPaymentItem,
      ImageView imgCreditInfoPaymentItem, LinearLayout llCreditInfoOrderInfoItemAll,
      LinearLayout llCreditInfoOrderInfoSmallOrderItemAll, RelativeLayout rlCreditInfoPaymentItemAll,
      TextView tvCreditInfoOrderInfoItemPrice, TextView tvCreditInfoOrderInfoItemRemind,
      TextView tvCreditInfoOrderInfoItemStages, TextView tvCreditInfoOrderInfoItemTime,
      TextView tvCreditInfoOrderInfoSmallOrderItemName, TextView tvCreditInfoPaymentItemPrice,
      TextView tvCreditInfoPaymentItemResidueTime, TextView tvCreditInfoPaymentItemStages,
      TextView tvCreditInfoPaymentItemTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbCreditInfoPaymentItem = cbCreditInfoPaymentItem;
    this.imgCreditInfoPaymentItem = imgCreditInfoPaymentItem;
    this.llCreditInfoOrderInfoItemAll = llCreditInfoOrderInfoItemAll;
    this.llCreditInfoOrderInfoSmallOrderItemAll = llCreditInfoOrderInfoSmallOrderItemAll;
    this.rlCreditInfoPaymentItemAll = rlCreditInfoPaymentItemAll;
    this.tvCreditInfoOrderInfoItemPrice = tvCreditInfoOrderInfoItemPrice;
    this.tvCreditInfoOrderInfoItemRemind = tvCreditInfoOrderInfoItemRemind;
    this.tvCreditInfoOrderInfoItemStages = tvCreditInfoOrderInfoItemStages;
    this.tvCreditInfoOrderInfoItemTime = tvCreditInfoOrderInfoItemTime;
    this.tvCreditInfoOrderInfoSmallOrderItemName = tvCreditInfoOrderInfoSmallOrderItemName;
    this.tvCreditInfoPaymentItemPrice = tvCreditInfoPaymentItemPrice;
    this.tvCreditInfoPaymentItemResidueTime = tvCreditInfoPaymentItemResidueTime;
    this.tvCreditInfoPaymentItemStages = tvCreditInfoPaymentItemStages;
    this.tvCreditInfoPaymentItemTime = tvCreditInfoPaymentItemTime;
  }

  public abstract void setBean(@Nullable RepaymentItem bean);

  @Nullable
  public RepaymentItem getBean() {
    return bean;
  }

  @NonNull
  public static ModuleOrderRecycleItemCreditInfoPaymentRecycleBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout params from a container. For list rows, the
    // overload taking the parent with attachToRoot false keeps those params without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleOrderRecycleItemCreditInfoPaymentRecycleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // inflateInternal returns the base binding type. The cast holds only if the binding created
    // for this layout is of this type, and otherwise it throws ClassCastException.
    return (ModuleOrderRecycleItemCreditInfoPaymentRecycleBinding)inflateInternal(inflater, R.layout.module_order_recycle_item_credit_info_payment_recycle, null, false, bindingComponent);
  }

  @NonNull
  public static ModuleOrderRecycleItemCreditInfoPaymentRecycleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleOrderRecycleItemCreditInfoPaymentRecycleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // With attachToRoot true the inflated root is added to root. With false, root only supplies
    // layout params.
    return (ModuleOrderRecycleItemCreditInfoPaymentRecycleBinding)inflateInternal(inflater, R.layout.module_order_recycle_item_credit_info_payment_recycle, root, attachToRoot, bindingComponent);
  }

  public static ModuleOrderRecycleItemCreditInfoPaymentRecycleBinding bind(@NonNull View view) {
    // Binds an existing view tree, which must be the root inflated from this row layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleOrderRecycleItemCreditInfoPaymentRecycleBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // This calls the inherited static bind with the component first, not this overload. As with
    // inflate, a view from another layout makes the cast throw ClassCastException.
    return (ModuleOrderRecycleItemCreditInfoPaymentRecycleBinding)bind(bindingComponent, view, R.layout.module_order_recycle_item_credit_info_payment_recycle);
  }
}
