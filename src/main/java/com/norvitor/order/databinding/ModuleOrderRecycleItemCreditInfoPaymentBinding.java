/*
 * Holds typed references to the views of one recycler row for a credit order's payment details: an
 * info layout, three text views and a nested RecyclerView. A bindable CreditOrder item is read
 * through getItem and set through the abstract setItem. The static inflate and bind methods pass
 * this row layout resource to the data binding library, which returns the concrete subclass. Code
 * that fills a row sets the item for the bound expressions and uses the view fields, such as
 * itemRecycler, for anything done in code.
 */
package com.norvitor.order.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import com.norvitor.order.R;

import credit.order.model.CreditOrder;

public abstract class ModuleOrderRecycleItemCreditInfoPaymentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final RecyclerView itemRecycler;

  @NonNull
  public final TextView orderInfoText;

  @NonNull
  public final TextView orderNumText;

  @NonNull
  public final TextView orderStatusText;

  @Bindable
  public CreditOrder item;

  /**
   * Each of the five views is stored unchanged in a final field; _localFieldCount goes straight to
   * super and sets how many observed objects the binding can track.
   */
  public ModuleOrderRecycleItemCreditInfoPaymentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llCreditInfoPaymentItemOrderInfo,
      RecyclerView recycleCreditInfoPaymentItem, TextView tvCreditInfoPaymentItemOrderInfo,
      TextView tvCreditInfoPaymentItemOrderNum, TextView tvCreditInfoPaymentItemOrderStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoLayout = llCreditInfoPaymentItemOrderInfo;
    this.itemRecycler = recycleCreditInfoPaymentItem;
    this.orderInfoText = tvCreditInfoPaymentItemOrderInfo;
    this.orderNumText = tvCreditInfoPaymentItemOrderNum;
    this.orderStatusText = tvCreditInfoPaymentItemOrderStatus;
  }

  /**
   * Implementations must store the value in item, because getItem only returns that field.
   */
  public abstract void setItem(@Nullable CreditOrder item);

  @Nullable
  public CreditOrder getItem() {
    return item;
  }

  /**
   * Uses the default component with no parent; a row inflated this way gets no layout parameters
   * from a parent.
   */
  @NonNull
  public static ModuleOrderRecycleItemCreditInfoPaymentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For rows, passing the parent with attachToRoot false lets the row take the parent's layout
   * parameters while leaving the attaching step to the caller.
   */
  @NonNull
  public static ModuleOrderRecycleItemCreditInfoPaymentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends here or in the two-argument component overload, both naming the same
   * row layout.
   */
  @Deprecated
  @NonNull
  public static ModuleOrderRecycleItemCreditInfoPaymentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ModuleOrderRecycleItemCreditInfoPaymentBinding>inflateInternal(inflater, R.layout.module_order_recycle_item_credit_info_payment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ModuleOrderRecycleItemCreditInfoPaymentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ModuleOrderRecycleItemCreditInfoPaymentBinding>inflateInternal(inflater, R.layout.module_order_recycle_item_credit_info_payment, null, false, component);
  }

  /**
   * Wraps a row view that is already inflated; the cast in the component overload assumes the view
   * came from this layout.
   */
  public static ModuleOrderRecycleItemCreditInfoPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleOrderRecycleItemCreditInfoPaymentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ModuleOrderRecycleItemCreditInfoPaymentBinding)bind(component, view, R.layout.module_order_recycle_item_credit_info_payment);
  }
}
