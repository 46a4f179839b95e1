/*
 * Declares the abstract data binding for layout module_community_order_submit, with each exposed
 * view held in a public final field set once by the constructor. The included title bar is held as
 * its own ModuleActivityTitleBarBinding rather than as a plain view. Two bindable variables, a
 * TitleBarUtil and an OrderSubmitModel, sit in public fields read by the getters, while their
 * setters are abstract. Every static inflate and bind method ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id, and
 * DataBindingUtil's default component is used when none is passed.
 */
package com.norvitor.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norvitor.common.databinding.ModuleActivityTitleBarBinding;
import com.norvitor.common.util.TitleBarUtil;
import com.norvitor.common.view.FlowLayout;
import com.norvitor.community.R;
import com.norvitor.community.model.OrderSubmitModel;

/**
 * Holds view references and two variables only; no binding logic is defined here, so it comes from
 * a subclass through the abstract setters and ViewDataBinding's abstract methods.
 */
public abstract class ModuleCommunityOrderSubmitBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOrderSubmit;

  @NonNull
  public final CheckBox cbOrderSubmitAgreement;

  @NonNull
  public final CheckBox cbOrderSubmitCredit;

  @NonNull
  public final FlowLayout flowOrderSubmitOtherPrice;

  @NonNull
  public final LinearLayout llOrderSubmitAdvancePayment;

  @NonNull
  public final LinearLayout llOrderSubmitBottom;

  @NonNull
  public final LinearLayout llOrderSubmitContact;

  @NonNull
  public final LinearLayout llOrderSubmitCredit;

  @NonNull
  public final LinearLayout llOrderSubmitRequire;

  @NonNull
  public final NestedScrollView nslOrderSubmit;

  /**
   * A nested binding object for the included title bar rather than a View, with its own variables
   * and pending state.
   */
  @NonNull
  public final ModuleActivityTitleBarBinding orderSubmitTitleBar;

  @NonNull
  public final RecyclerView recyclerOrderSubmitCreditSchedule;

  @NonNull
  public final RelativeLayout rlOrderSubmitAll;

  @NonNull
  public final RelativeLayout rlOrderSubmitCreditPaymentRatioAdd;

  @NonNull
  public final RelativeLayout rlOrderSubmitCreditPaymentRatioSubtract;

  @NonNull
  public final RelativeLayout rlOrderSubmitCreditPeriodsAdd;

  @NonNull
  public final RelativeLayout rlOrderSubmitCreditPeriodsSubtract;

  /**
   * Declared as LinearLayout; any cast that fills this field must use that type.
   */
  @NonNull
  public final LinearLayout rlOrderSubmitCreditScheduleInfo;

  @NonNull
  public final RecyclerView rvOrderSubmit;

  @NonNull
  public final TextView tvOrderSubmitActualFee;

  @NonNull
  public final TextView tvOrderSubmitAdvancePayment;

  @NonNull
  public final TextView tvOrderSubmitCommunityPrice;

  @NonNull
  public final TextView tvOrderSubmitContact;

  @NonNull
  public final TextView tvOrderSubmitCreditContent;

  @NonNull
  public final TextView tvOrderSubmitCreditPaymentRatio;

  @NonNull
  public final TextView tvOrderSubmitCreditPeriods;

  @NonNull
  public final TextView tvOrderSubmitCreditSchedule;

  @NonNull
  public final TextView tvOrderSubmitCreditScheduleContent;

  @NonNull
  public final TextView tvOrderSubmitCreditTitle;

  @NonNull
  public final TextView tvOrderSubmitDeposit;

  @NonNull
  public final TextView tvOrderSubmitDepositCredit;

  @NonNull
  public final TextView tvOrderSubmitDepositCreditContent;

  @NonNull
  public final TextView tvOrderSubmitNoContact;

  @NonNull
  public final TextView tvOrderSubmitNoRequire;

  @NonNull
  public final TextView tvOrderSubmitNotice;

  @NonNull
  public final TextView tvOrderSubmitPayment;

  @NonNull
  public final TextView tvOrderSubmitRequire;

  @NonNull
  public final TextView tvOrderSubmitRequireName;

  @NonNull
  public final TextView tvOrderSubmitTotalAmount;

  @NonNull
  public final TextView tvOrderSubmitTotalAmountCredit;

  /**
   * Plain View fields, so only View methods are available on them without a cast.
   */
  @NonNull
  public final View viewOrderSubmitCreditPaymentRatioAddHorizontal;

  @NonNull
  public final View viewOrderSubmitCreditPaymentRatioAddVertical;

  @NonNull
  public final View viewOrderSubmitCreditPaymentRatioSubtract;

  @NonNull
  public final View viewOrderSubmitCreditPeriodsAddHorizontal;

  @NonNull
  public final View viewOrderSubmitCreditPeriodsAddVertical;

  @NonNull
  public final View viewOrderSubmitCreditPeriodsSubtract;

  @Bindable
  public TitleBarUtil mTitleBarUtil;

  @Bindable
  public OrderSubmitModel mOrderSubmit;

  /**
   * Arguments are positional and follow the field order above. A caller that swaps two views of
   * the same type, such as two TextViews, still compiles but wires the wrong view.
   */
  public ModuleCommunityOrderSubmitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnOrderSubmit, CheckBox cbOrderSubmitAgreement,
      CheckBox cbOrderSubmitCredit, FlowLayout flowOrderSubmitOtherPrice,
      LinearLayout llOrderSubmitAdvancePayment, LinearLayout llOrderSubmitBottom,
      LinearLayout llOrderSubmitContact, LinearLayout llOrderSubmitCredit,
      LinearLayout llOrderSubmitRequire, NestedScrollView nslOrderSubmit,
      ModuleActivityTitleBarBinding orderSubmitTitleBar,
      RecyclerView recyclerOrderSubmitCreditSchedule, RelativeLayout rlOrderSubmitAll,
      RelativeLayout rlOrderSubmitCreditPaymentRatioAdd,
      RelativeLayout rlOrderSubmitCreditPaymentRatioSubtract,
      RelativeLayout rlOrderSubmitCreditPeriodsAdd,
      RelativeLayout rlOrderSubmitCreditPeriodsSubtract,
      LinearLayout rlOrderSubmitCreditScheduleInfo, RecyclerView rvOrderSubmit,
      TextView tvOrderSubmitActualFee, TextView tvOrderSubmitAdvancePayment,
      TextView tvOrderSubmitCommunityPrice, TextView tvOrderSubmitContact,
      TextView tvOrderSubmitCreditContent, TextView tvOrderSubmitCreditPaymentRatio,
      TextView tvOrderSubmitCreditPeriods, TextView tvOrderSubmitCreditSchedule,
      TextView tvOrderSubmitCreditScheduleContent, TextView tvOrderSubmitCreditTitle,
      TextView tvOrderSubmitDeposit, TextView tvOrderSubmitDepositCredit,
      TextView tvOrderSubmitDepositCreditContent, TextView tvOrderSubmitNoContact,
      TextView tvOrderSubmitNoRequire, TextView tvOrderSubmitNotice, TextView tvOrderSubmitPayment,
      TextView tvOrderSubmitRequire, TextView tvOrderSubmitRequireName,
      TextView tvOrderSubmitTotalAmount, TextView tvOrderSubmitTotalAmountCredit,
      View viewOrderSubmitCreditPaymentRatioAddHorizontal,
      View viewOrderSubmitCreditPaymentRatioAddVertical,
      View viewOrderSubmitCreditPaymentRatioSubtract,
      View viewOrderSubmitCreditPeriodsAddHorizontal,
      View viewOrderSubmitCreditPeriodsAddVertical,
      View viewOrderSubmitCreditPeriodsSubtract) {
    // _localFieldCount sizes the slots for observed objects that a subclass later registers with
    // updateRegistration; the order-require binding passes 2.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOrderSubmit = btnOrderSubmit;
    this.cbOrderSubmitAgreement = cbOrderSubmitAgreement;
    this.cbOrderSubmitCredit = cbOrderSubmitCredit;
    this.flowOrderSubmitOtherPrice = flowOrderSubmitOtherPrice;
    this.llOrderSubmitAdvancePayment = llOrderSubmitAdvancePayment;
    this.llOrderSubmitBottom = llOrderSubmitBottom;
    this.llOrderSubmitContact = llOrderSubmitContact;
    this.llOrderSubmitCredit = llOrderSubmitCredit;
    this.llOrderSubmitRequire = llOrderSubmitRequire;
    this.nslOrderSubmit = nslOrderSubmit;
    this.orderSubmitTitleBar = orderSubmitTitleBar;
    this.recyclerOrderSubmitCreditSchedule = recyclerOrderSubmitCreditSchedule;
    this.rlOrderSubmitAll = rlOrderSubmitAll;
    this.rlOrderSubmitCreditPaymentRatioAdd = rlOrderSubmitCreditPaymentRatioAdd;
    this.rlOrderSubmitCreditPaymentRatioSubtract = rlOrderSubmitCreditPaymentRatioSubtract;
    this.rlOrderSubmitCreditPeriodsAdd = rlOrderSubmitCreditPeriodsAdd;
    this.rlOrderSubmitCreditPeriodsSubtract = rlOrderSubmitCreditPeriodsSubtract;
    this.rlOrderSubmitCreditScheduleInfo = rlOrderSubmitCreditScheduleInfo;
    this.rvOrderSubmit = rvOrderSubmit;
    this.tvOrderSubmitActualFee = tvOrderSubmitActualFee;
    this.tvOrderSubmitAdvancePayment = tvOrderSubmitAdvancePayment;
    this.tvOrderSubmitCommunityPrice = tvOrderSubmitCommunityPrice;
    this.tvOrderSubmitContact = tvOrderSubmitContact;
    this.tvOrderSubmitCreditContent = tvOrderSubmitCreditContent;
    this.tvOrderSubmitCreditPaymentRatio = tvOrderSubmitCreditPaymentRatio;
    this.tvOrderSubmitCreditPeriods = tvOrderSubmitCreditPeriods;
    this.tvOrderSubmitCreditSchedule = tvOrderSubmitCreditSchedule;
    this.tvOrderSubmitCreditScheduleContent = tvOrderSubmitCreditScheduleContent;
    this.tvOrderSubmitCreditTitle = tvOrderSubmitCreditTitle;
    this.tvOrderSubmitDeposit = tvOrderSubmitDeposit;
    this.tvOrderSubmitDepositCredit = tvOrderSubmitDepositCredit;
    this.tvOrderSubmitDepositCreditContent = tvOrderSubmitDepositCreditContent;
    this.tvOrderSubmitNoContact = tvOrderSubmitNoContact;
    this.tvOrderSubmitNoRequire = tvOrderSubmitNoRequire;
    this.tvOrderSubmitNotice = tvOrderSubmitNotice;
    this.tvOrderSubmitPayment = tvOrderSubmitPayment;
    this.tvOrderSubmitRequire = tvOrderSubmitRequire;
    this.tvOrderSubmitRequireName = tvOrderSubmitRequireName;
    this.tvOrderSubmitTotalAmount = tvOrderSubmitTotalAmount;
    this.tvOrderSubmitTotalAmountCredit = tvOrderSubmitTotalAmountCredit;
    this.viewOrderSubmitCreditPaymentRatioAddHorizontal = viewOrderSubmitCreditPaymentRatioAddHorizontal;
    this.viewOrderSubmitCreditPaymentRatioAddVertical = viewOrderSubmitCreditPaymentRatioAddVertical;
    this.viewOrderSubmitCreditPaymentRatioSubtract = viewOrderSubmitCreditPaymentRatioSubtract;
    this.viewOrderSubmitCreditPeriodsAddHorizontal = viewOrderSubmitCreditPeriodsAddHorizontal;
    this.viewOrderSubmitCreditPeriodsAddVertical = viewOrderSubmitCreditPeriodsAddVertical;
    this.viewOrderSubmitCreditPeriodsSubtract = viewOrderSubmitCreditPeriodsSubtract;
  }

  /**
   * Abstract so that an implementation can store the value and schedule a rebind; the getter below
   * reads the field directly.
   */
  public abstract void setTitleBarUtil(@Nullable TitleBarUtil titleBarUtil);

  /**
   * Returns the field as last stored and is null until a setter runs, because the constructor
   * never assigns it.
   */
  @Nullable
  public TitleBarUtil getTitleBarUtil() {
    return mTitleBarUtil;
  }

  /**
   * Same contract as setTitleBarUtil, for the OrderSubmitModel held in mOrderSubmit.
   */
  public abstract void setOrderSubmit(@Nullable OrderSubmitModel orderSubmit);

  @Nullable
  public OrderSubmitModel getOrderSubmit() {
    return mOrderSubmit;
  }

  /**
   * The shortest entry point uses the default component, with no parent and no attaching.
   */
  @NonNull
  public static ModuleCommunityOrderSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, the parent only supplies layout parameters and the inflated root
   * is returned unattached.
   */
  @NonNull
  public static ModuleCommunityOrderSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload and the one below both inflate the fixed layout id through inflateInternal;
   * component may be null.
   */
  @Deprecated
  @NonNull
  public static ModuleCommunityOrderSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ModuleCommunityOrderSubmitBinding>inflateInternal(inflater, R.layout.module_community_order_submit, root, attachToRoot, component);
  }

  /**
   * With a null parent and attachToRoot false, the inflated root gets no layout parameters from a
   * parent.
   */
  @Deprecated
  @NonNull
  public static ModuleCommunityOrderSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ModuleCommunityOrderSubmitBinding>inflateInternal(inflater, R.layout.module_community_order_submit, null, false, component);
  }

  public static ModuleCommunityOrderSubmitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleCommunityOrderSubmitBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding returned for this layout id is of this type.
    return (ModuleCommunityOrderSubmitBinding)bind(component, view, R.layout.module_community_order_submit);
  }
}
