/*
 * Declares the typed view holder for the credit payment layout. It has fields for a pay button, a
 * check box, a refresh layout, a list, a total text view, the root and an included empty-list page
 * binding, plus one observable title bar variable. Static inflate and bind methods create or
 * attach an instance for layout module_order_fragment_credit_info_payment. The subclass implements
 * setTitleBar to store the helper and schedule a rebind.
 */
package com.norvitor.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norvitor.common.util.TitleBarUtil;
import com.norvitor.order.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ModuleOrderFragmentCreditInfoPaymentBinding extends ViewDataBinding {
  /**
   * Title bar helper passed on to the included title bar layout; change it only through
   * setTitleBar.
   */
  @Bindable
  public TitleBarUtil mTitleBar;

  @NonNull
  public final Button btnCreditInfoPaymentPay;

  @NonNull
  public final CheckBox cbCreditInfoPayment;

  /**
   * Binding of the included empty-list page layout rather than a plain view, so it has its own
   * views and binding passes.
   */
  @NonNull
  public final ModuleOrderRecycleNoListDefaultPageBinding creditPaymentDefaultPage;

  /**
   * Views arrive in the order the subclass reads them from its bindings array, and
   * llCreditPaymentAll becomes allLayout. _localFieldCount is two here: the included page and the
   * title bar.
   */
  public ModuleOrderFragmentCreditInfoPaymentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCreditInfoPaymentPay, CheckBox cbCreditInfoPayment,
      ModuleOrderRecycleNoListDefaultPageBinding creditPaymentDefaultPage,
      SmartRefreshLayout creditPaymentRefreshLl, LinearLayout llCreditPaymentAll,
      RecyclerView recycleCreditInfoPayment, TextView tvCreditInfoPaymentTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCreditInfoPaymentPay = btnCreditInfoPaymentPay;
    this.cbCreditInfoPayment = cbCreditInfoPayment;
    this.creditPaymentDefaultPage = creditPaymentDefaultPage;
    this.creditPaymentRefreshLl = creditPaymentRefreshLl;
    this.allLayout = llCreditPaymentAll;
    this.recycleCreditInfoPayment = recycleCreditInfoPayment;
    this.tvCreditInfoPaymentTotal = tvCreditInfoPaymentTotal;
  }

  @NonNull
  public final SmartRefreshLayout creditPaymentRefreshLl;

  @NonNull
  public final LinearLayout allLayout;

  @NonNull
  public final RecyclerView recycleCreditInfoPayment;

  @NonNull
  public final TextView tvCreditInfoPaymentTotal;

  /**
   * The subclass stores the helper, watches it for changes and requests a rebind.
   */
  public abstract void setTitleBar(@Nullable TitleBarUtil titleBar);

  @Nullable
  public TitleBarUtil getTitleBar() {
    return mTitleBar;
  }

  /**
   * Inflates with no parent, using the default component.
   */
  @NonNull
  public static ModuleOrderFragmentCreditInfoPaymentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates into root, attaching only when attachToRoot is true.
   */
  @NonNull
  public static ModuleOrderFragmentCreditInfoPaymentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflate paths end here, inflating the payment layout resource.
   */
  @Deprecated
  @NonNull
  public static ModuleOrderFragmentCreditInfoPaymentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ModuleOrderFragmentCreditInfoPaymentBinding>inflateInternal(inflater, R.layout.module_order_fragment_credit_info_payment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ModuleOrderFragmentCreditInfoPaymentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ModuleOrderFragmentCreditInfoPaymentBinding>inflateInternal(inflater, R.layout.module_order_fragment_credit_info_payment, null, false, component);
  }

  /**
   * Wraps an already inflated payment layout view.
   */
  public static ModuleOrderFragmentCreditInfoPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns the existing or a new binding for the view; the cast expects this layout.
   */
  @Deprecated
  public static ModuleOrderFragmentCreditInfoPaymentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ModuleOrderFragmentCreditInfoPaymentBinding)bind(component, view, R.layout.module_order_fragment_credit_info_payment);
  }
}
