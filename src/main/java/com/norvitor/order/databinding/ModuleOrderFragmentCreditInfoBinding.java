/*
 * Declares typed fields for the credit info fragment layout, plus a bean variable of type
 * CreditAccount. The fields cover the background and back bar, the title, amount and freeze texts,
 * the payment and reminder rows, and the rows for history, cash deposit and the service agreement.
 * The subclass supplies every view through the constructor and implements setBean. The static
 * inflate and bind overloads resolve this layout id through ViewDataBinding, and use
 * DataBindingUtil's default component when none is given.
 */
package com.norvitor.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import credit.order.model.CreditAccount;

public abstract class ModuleOrderFragmentCreditInfoBinding extends ViewDataBinding {
  /**
   * Each view field is final and non-null, set once by the constructor from the mapped views.
   */
  @NonNull
  public final ImageView cashDepositImage;

  @NonNull
  public final LinearLayout paymentLayout;

  @NonNull
  public final LinearLayout remindLayout;

  @NonNull
  public final RelativeLayout backLayout;

  @NonNull
  public final RelativeLayout bgLayout;

  @NonNull
  public final RelativeLayout cashDepositLayout;

  @NonNull
  public final RelativeLayout historyAllLayout;

  @NonNull
  public final RelativeLayout historyPayLayout;

  @NonNull
  public final RelativeLayout serviceAgreementLayout;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView amountAllText;

  @NonNull
  public final TextView amountUsedText;

  @NonNull
  public final TextView cashDepositText;

  @NonNull
  public final TextView freezeText;

  @NonNull
  public final TextView paymentText;

  @NonNull
  public final TextView remindText;

  @NonNull
  public final TextView residueAmountText;

  @NonNull
  public final TextView titleText;

  /**
   * The last CreditAccount given to setBean, which executeBindings reads to fill the amount texts;
   * it is null until set, and those texts then receive null.
   */
  @Bindable
  public CreditAccount mBean;

  /**
   * Parameters follow the layout's view ids and are copied into renamed fields, for example
   * tvCreditInfoResidueAmount becomes residueAmountText. The subclass must pass them in exactly
   * this order, because two parameters of the same type could be swapped without a compile error.
   */
  public ModuleOrderFragmentCreditInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgCreditInfoCashDeposit, LinearLayout llCreditInfoPayment,
      LinearLayout llCreditInfoRemind, RelativeLayout rlCreditInfoBack,
      RelativeLayout rlCreditInfoBg, RelativeLayout rlCreditInfoCashDeposit,
      RelativeLayout rlCreditInfoHistoryAll, RelativeLayout rlCreditInfoHistoryPay,
      RelativeLayout rlCreditInfoServiceAgreement, TextView tvCreditInfoAmount,
      TextView tvCreditInfoAmountAll, TextView tvCreditInfoAmountUsed,
      TextView tvCreditInfoCashDeposit, TextView tvCreditInfoFreeze, TextView tvCreditInfoPayment,
      TextView tvCreditInfoRemind, TextView tvCreditInfoResidueAmount, TextView tvCreditInfoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cashDepositImage = imgCreditInfoCashDeposit;
    this.paymentLayout = llCreditInfoPayment;
    this.remindLayout = llCreditInfoRemind;
    this.backLayout = rlCreditInfoBack;
    this.bgLayout = rlCreditInfoBg;
    this.cashDepositLayout = rlCreditInfoCashDeposit;
    this.historyAllLayout = rlCreditInfoHistoryAll;
    this.historyPayLayout = rlCreditInfoHistoryPay;
    this.serviceAgreementLayout = rlCreditInfoServiceAgreement;
    this.amountText = tvCreditInfoAmount;
    this.amountAllText = tvCreditInfoAmountAll;
    this.amountUsedText = tvCreditInfoAmountUsed;
    this.cashDepositText = tvCreditInfoCashDeposit;
    this.freezeText = tvCreditInfoFreeze;
    this.paymentText = tvCreditInfoPayment;
    this.remindText = tvCreditInfoRemind;
    this.residueAmountText = tvCreditInfoResidueAmount;
    this.titleText = tvCreditInfoTitle;
  }

  /**
   * The subclass stores the bean, marks it dirty and schedules a rebind; the new values reach the
   * views only when executeBindings runs.
   */
  public abstract void setBean(@Nullable CreditAccount bean);

  @Nullable
  public CreditAccount getBean() {
    // Returns the stored field directly, whether or not bindings are still pending.
    return mBean;
  }

  @NonNull
  public static ModuleOrderFragmentCreditInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleOrderFragmentCreditInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false.
    return ViewDataBinding.<ModuleOrderFragmentCreditInfoBinding>inflateInternal(inflater, R.layout.module_order_fragment_credit_info, null, false, component);
  }

  @NonNull
  public static ModuleOrderFragmentCreditInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleOrderFragmentCreditInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ModuleOrderFragmentCreditInfoBinding>inflateInternal(inflater, R.layout.module_order_fragment_credit_info, root, attachToRoot, component);
  }

  public static ModuleOrderFragmentCreditInfoBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component to look up the binding for this layout on a view
    // that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleOrderFragmentCreditInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from the credit info layout.
    return (ModuleOrderFragmentCreditInfoBinding)bind(component, view, R.layout.module_order_fragment_credit_info);
  }
}
