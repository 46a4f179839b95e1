/*
 * Holds typed references to the nine named views of the credit cash-deposit popup layout; it
 * declares no bindable variables. The static inflate and bind methods pass this layout resource to
 * the data binding library and return the concrete subclass it creates. That subclass passes the
 * found views into the constructor, which stores them in final fields for callers that set text
 * and click handlers in code.
 */
package com.norvitor.order.databinding;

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

import com.norvitor.order.R;

public abstract class ModuleOrderFragmentPopCreditInfoBinding extends ViewDataBinding {
  @NonNull
  public final Button confirmButton;

  @NonNull
  public final LinearLayout accountAddLayout;

  @NonNull
  public final LinearLayout accountChangeLayout;

  @NonNull
  public final LinearLayout accountInfoLayout;

  @NonNull
  public final LinearLayout closeLayout;

  @NonNull
  public final TextView accountNameText;

  @NonNull
  public final TextView accountNumText;

  @NonNull
  public final TextView backText;

  @NonNull
  public final TextView titleText;

  /**
   * The parameters arrive in alphabetical order by type, then by name, not in their position on
   * screen; each is stored unchanged. _localFieldCount is passed to super, and the concrete
   * subclass passes 0.
   */
  public ModuleOrderFragmentPopCreditInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button popBtnCreditCashDepositConfirm,
      LinearLayout popLlCreditCashDepositAccountAdd, LinearLayout popLlCreditCashDepositAccountChange,
      LinearLayout popLlCreditCashDepositAccountInfo, LinearLayout popLlCreditCashDepositClose,
      TextView popTvCreditCashDepositAccountName, TextView popTvCreditCashDepositAccountNum,
      TextView popTvCreditCashDepositBack, TextView popTvCreditCashDepositTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = popBtnCreditCashDepositConfirm;
    this.accountAddLayout = popLlCreditCashDepositAccountAdd;
    this.accountChangeLayout = popLlCreditCashDepositAccountChange;
    this.accountInfoLayout = popLlCreditCashDepositAccountInfo;
    this.closeLayout = popLlCreditCashDepositClose;
    this.accountNameText = popTvCreditCashDepositAccountName;
    this.accountNumText = popTvCreditCashDepositAccountNum;
    this.backText = popTvCreditCashDepositBack;
    this.titleText = popTvCreditCashDepositTitle;
  }

  /**
   * Uses the default component with no parent, so the returned root view is not attached to any
   * container.
   */
  @NonNull
  public static ModuleOrderFragmentPopCreditInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A parent lets the root take layout parameters from it; attachToRoot decides whether it is also
   * added to that parent right away.
   */
  @NonNull
  public static ModuleOrderFragmentPopCreditInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends here or in the two-argument component overload, both naming the popup
   * layout resource.
   */
  @Deprecated
  @NonNull
  public static ModuleOrderFragmentPopCreditInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ModuleOrderFragmentPopCreditInfoBinding>inflateInternal(inflater, R.layout.module_order_fragment_pop_credit_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ModuleOrderFragmentPopCreditInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ModuleOrderFragmentPopCreditInfoBinding>inflateInternal(inflater, R.layout.module_order_fragment_pop_credit_info, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the cast in the component overload assumes the view was
   * inflated from this layout.
   */
  public static ModuleOrderFragmentPopCreditInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleOrderFragmentPopCreditInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ModuleOrderFragmentPopCreditInfoBinding)bind(component, view, R.layout.module_order_fragment_pop_credit_info);
  }
}
