/*
 * Declares the binding for a list item that shows a credit open password text beside a delete
 * control, keeping the item's RelativeLayout and TextView and a bindable String. Every static
 * factory ends in ViewDataBinding.inflateInternal or bind with the
 * module_order_recycle_item_credit_open_pay_confirm layout, and fills in DataBindingUtil's default
 * component when the caller passes none. A subclass supplies the setter that stores the string.
 */
package com.norvitor.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvitor.order.R;

public abstract class ModuleOrderRecycleItemCreditOpenPayConfirmBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout creditOpenPwDelete;

  @NonNull
  public final TextView creditOpenPwText;

  @Bindable
  public String mCreditOpenPw;

  /**
   * Passes the component, root and local field count up to ViewDataBinding and keeps the two child
   * views, which the subclass takes from its mapped bindings array.
   */
  public ModuleOrderRecycleItemCreditOpenPayConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout creditOpenPwDelete, TextView creditOpenPwText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.creditOpenPwDelete = creditOpenPwDelete;
    this.creditOpenPwText = creditOpenPwText;
  }

  /**
   * Left to the subclass; getCreditOpenPw only returns whatever that implementation stored in
   * mCreditOpenPw, or null before any call.
   */
  public abstract void setCreditOpenPw(@Nullable String creditOpenPw);

  @Nullable
  public String getCreditOpenPw() {
    return mCreditOpenPw;
  }

  @NonNull
  public static ModuleOrderRecycleItemCreditOpenPayConfirmBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both entry points
    // share one inflate path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleOrderRecycleItemCreditOpenPayConfirmBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleOrderRecycleItemCreditOpenPayConfirmBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return (ModuleOrderRecycleItemCreditOpenPayConfirmBinding)ViewDataBinding.inflateInternal(inflater, R.layout.module_order_recycle_item_credit_open_pay_confirm, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ModuleOrderRecycleItemCreditOpenPayConfirmBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ModuleOrderRecycleItemCreditOpenPayConfirmBinding)ViewDataBinding.inflateInternal(inflater, R.layout.module_order_recycle_item_credit_open_pay_confirm, root, attachToRoot, component);
  }

  public static ModuleOrderRecycleItemCreditOpenPayConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleOrderRecycleItemCreditOpenPayConfirmBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ModuleOrderRecycleItemCreditOpenPayConfirmBinding)bind(component, view, R.layout.module_order_recycle_item_credit_open_pay_confirm);
  }
}
