/*
 * Declares the binding for the credit-open cash deposit row: one TextView and a bindable
 * MarginLevel whose setter is left abstract. The static inflate and bind methods create the
 * binding for the module_order_recycle_item_credit_open_cash_deposit layout or attach it to a view
 * inflated from that layout. The plain overloads pass DataBindingUtil's default component to the
 * deprecated ones.
 */
package com.norvitor.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvitor.order.R;

import credit.order.model.MarginLevel;

public abstract class ModuleOrderRecycleItemCreditOpenCashDepositBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCreditOpenMoney;

  /**
   * Layout expressions read this public field. getBean returns whatever setBean last stored.
   */
  @Bindable
  public MarginLevel bean;

  public ModuleOrderRecycleItemCreditOpenCashDepositBinding(Object _bindingComponent,
      View _root, int _localFieldCount, TextView tvCreditOpenMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCreditOpenMoney = tvCreditOpenMoney;
  }

  public abstract void setBean(@Nullable MarginLevel bean);

  @Nullable
  public MarginLevel getBean() {
    return bean;
  }

  @NonNull
  public static ModuleOrderRecycleItemCreditOpenCashDepositBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleOrderRecycleItemCreditOpenCashDepositBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching. The cast holds only when the binding built
    // for this layout is of this type, and otherwise it throws ClassCastException.
    return (ModuleOrderRecycleItemCreditOpenCashDepositBinding)inflateInternal(inflater, R.layout.module_order_recycle_item_credit_open_cash_deposit, null, false, bindingComponent);
  }

  @NonNull
  public static ModuleOrderRecycleItemCreditOpenCashDepositBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params, and the caller adds the view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleOrderRecycleItemCreditOpenCashDepositBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (ModuleOrderRecycleItemCreditOpenCashDepositBinding)inflateInternal(inflater, R.layout.module_order_recycle_item_credit_open_cash_deposit, root, attachToRoot, bindingComponent);
  }

  public static ModuleOrderRecycleItemCreditOpenCashDepositBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleOrderRecycleItemCreditOpenCashDepositBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Uses the inherited static bind with the component first. A view from another layout makes
    // the cast throw ClassCastException.
    return (ModuleOrderRecycleItemCreditOpenCashDepositBinding)bind(bindingComponent, view, R.layout.module_order_recycle_item_credit_open_cash_deposit);
  }
}
