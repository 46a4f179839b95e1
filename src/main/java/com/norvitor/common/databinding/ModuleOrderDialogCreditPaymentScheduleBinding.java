/*
 * Holds typed references to the four views of the credit payment schedule dialog layout: the close
 * container, the dialog container, the title text and the list. It creates them either by
 * inflating the module_order_dialog_credit_payment_schedule layout or by binding a view that was
 * already inflated from it. The overloads without a component fall back to DataBindingUtil's
 * default component. The concrete subclass supplies the views in constructor parameter order,
 * which differs from the order of their slots in the bindings array.
 */
package com.norvitor.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norvitor.common.R;

public abstract class ModuleOrderDialogCreditPaymentScheduleBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout closeLayout;

  @NonNull
  public final LinearLayout dialogLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Parameter order is close container, dialog container, title, list. Callers must match this
   * order, because all four share types that the compiler cannot tell apart by position alone.
   */
  public ModuleOrderDialogCreditPaymentScheduleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout appDefaultDialogCloseLl, LinearLayout appDefaultDialogLl,
      TextView appDefaultDialogTitleTv, RecyclerView recycleCreditDialog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeLayout = appDefaultDialogCloseLl;
    this.dialogLayout = appDefaultDialogLl;
    this.titleText = appDefaultDialogTitleTv;
    this.recyclerView = recycleCreditDialog;
  }

  public static ModuleOrderDialogCreditPaymentScheduleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleOrderDialogCreditPaymentScheduleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast presumes the binding created for this layout id is an instance of this class.
    return (ModuleOrderDialogCreditPaymentScheduleBinding)bind(component, view, R.layout.module_order_dialog_credit_payment_schedule);
  }

  @NonNull
  public static ModuleOrderDialogCreditPaymentScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleOrderDialogCreditPaymentScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleOrderDialogCreditPaymentScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ModuleOrderDialogCreditPaymentScheduleBinding)inflateInternal(inflater, R.layout.module_order_dialog_credit_payment_schedule, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ModuleOrderDialogCreditPaymentScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root with attachToRoot false yields a detached view, with layout parameters
    // not resolved against any parent.
    return (ModuleOrderDialogCreditPaymentScheduleBinding)inflateInternal(inflater, R.layout.module_order_dialog_credit_payment_schedule, null, false, component);
  }
}
