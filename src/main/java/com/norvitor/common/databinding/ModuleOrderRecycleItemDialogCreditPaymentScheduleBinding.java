/*
 * Binding for one row of the credit payment schedule list. It holds the price, stages and time
 * text views, a plain divider view and a bindable CreditPaymentScheduleDialogModel. Static
 * factories inflate or bind the module_order_recycle_item_dialog_credit_payment_schedule layout
 * and fall back to DataBindingUtil's default component when none is given. The row is filled by
 * handing a model to setModel, which the concrete subclass implements. The subclass records the
 * change and schedules a rebind, and the rebind copies the model's values into the three text
 * views.
 */
package com.norvitor.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvitor.common.R;
import com.norvitor.common.model.CreditPaymentScheduleDialogModel;

public abstract class ModuleOrderRecycleItemDialogCreditPaymentScheduleBinding extends ViewDataBinding {
  /**
   * Written only through the subclass's setModel, and read by its executeBindings on the next
   * rebind. Assigning this field directly changes nothing on screen until some other change
   * triggers a rebind.
   */
  @Bindable
  public CreditPaymentScheduleDialogModel model;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView stagesText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final View dialogView;

  /**
   * The concrete subclass passes 0 for _localFieldCount, because the model is read through plain
   * getters rather than observed.
   */
  public ModuleOrderRecycleItemDialogCreditPaymentScheduleBinding(Object _bindingComponent,
      View _root, int _localFieldCount, TextView tvCreditPaymentScheduleDialogItemPrice,
      TextView tvCreditPaymentScheduleDialogItemStages,
      TextView tvCreditPaymentScheduleDialogItemTime, View viewCreditPaymentScheduleDialog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.priceText = tvCreditPaymentScheduleDialogItemPrice;
    this.stagesText = tvCreditPaymentScheduleDialogItemStages;
    this.timeText = tvCreditPaymentScheduleDialogItemTime;
    this.dialogView = viewCreditPaymentScheduleDialog;
  }

  public static ModuleOrderRecycleItemDialogCreditPaymentScheduleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleOrderRecycleItemDialogCreditPaymentScheduleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding registered for this layout id is of this type.
    return (ModuleOrderRecycleItemDialogCreditPaymentScheduleBinding)bind(component, view, R.layout.module_order_recycle_item_dialog_credit_payment_schedule);
  }

  @NonNull
  public static ModuleOrderRecycleItemDialogCreditPaymentScheduleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleOrderRecycleItemDialogCreditPaymentScheduleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleOrderRecycleItemDialogCreditPaymentScheduleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ModuleOrderRecycleItemDialogCreditPaymentScheduleBinding)inflateInternal(inflater, R.layout.module_order_recycle_item_dialog_credit_payment_schedule, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ModuleOrderRecycleItemDialogCreditPaymentScheduleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attachToRoot false returns a detached row view, which a list adapter can
    // then attach.
    return (ModuleOrderRecycleItemDialogCreditPaymentScheduleBinding)inflateInternal(inflater, R.layout.module_order_recycle_item_dialog_credit_payment_schedule, null, false, component);
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind. A null model leaves the
   * price and time texts empty and shows the no-parameter message in the stages text.
   */
  public abstract void setModel(@Nullable CreditPaymentScheduleDialogModel model);

  @Nullable
  public CreditPaymentScheduleDialogModel getModel() {
    return model;
  }
}
