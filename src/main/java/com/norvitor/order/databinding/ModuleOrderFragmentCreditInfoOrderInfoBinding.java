/*
 * Declares the typed view holder for the credit order info layout. It holds a final field for each
 * view with an id, plus two observable variables: an order bean and a title bar helper. The static
 * inflate and bind methods create or attach an instance for layout
 * module_order_fragment_credit_info_order_info through ViewDataBinding. The subclass supplies the
 * setters that store the variables and schedule a rebind. Callers inflate or bind first, then set
 * bean and titleBar, and the views are refreshed on the next binding pass.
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
import androidx.recyclerview.widget.RecyclerView;

import com.norvitor.common.util.TitleBarUtil;
import com.norvitor.order.R;

import credit.order.model.CreditOrderInfo;

public abstract class ModuleOrderFragmentCreditInfoOrderInfoBinding extends ViewDataBinding {
  /**
   * Order data whose total money is shown in the two amount text views; it is written only through
   * setBean, so the change is flagged, and read back by getBean.
   */
  @Bindable
  public CreditOrderInfo mBean;

  /**
   * Title bar helper forwarded to the included title bar layout; setTitleBar stores it and also
   * registers it for change callbacks.
   */
  @Bindable
  public TitleBarUtil mTitleBar;

  /**
   * Root LinearLayout of the layout, filled from the constructor argument llCreditOrderInfoAll.
   */
  @NonNull
  public final LinearLayout allLayout;

  @NonNull
  public final ImageView imgCreditInfoOrderInfoContractContent;

  /**
   * Shows the order's total money once bindings run; tvCreditInfoOrderInfoAmountCommunity receives
   * the same value.
   */
  @NonNull
  public final TextView tvCreditInfoOrderInfoAmount;

  @NonNull
  public final TextView tvCreditInfoOrderInfoAmountCommunity;

  /**
   * Receives every view already resolved from the layout and stores each one in its final field.
   * The subclass passes them in exactly this parameter order, so adding or reordering a view means
   * changing both sides. _localFieldCount is the number of observed variables, which is one here,
   * for the title bar.
   */
  public ModuleOrderFragmentCreditInfoOrderInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgCreditInfoOrderInfoContractContent,
      LinearLayout llCreditOrderInfoAll, RecyclerView recycleCreditInfoOrderInfoPaymentSchedule,
      RecyclerView recycleCreditInfoOrderInfoSmallOrder,
      RelativeLayout rlCreditInfoOrderInfoSmallOrder,
      RelativeLayout rlTvCreditInfoOrderInfoPaymentSchedule,
      TextView tvCreditInfoOrderInfoAmount, TextView tvCreditInfoOrderInfoAmountCommunity,
      TextView tvCreditInfoOrderInfoAmountCommunityCount,
      TextView tvCreditInfoOrderInfoAmountContent, TextView tvCreditInfoOrderInfoAmountService,
      TextView tvCreditInfoOrderInfoAmountServiceCount, TextView tvCreditInfoOrderInfoContent,
      TextView tvCreditInfoOrderInfoContract, TextView tvCreditInfoOrderInfoContractContent,
      TextView tvCreditInfoOrderInfoPaymentSchedule, TextView tvCreditInfoOrderInfoTime,
      TextView tvCreditInfoOrderInfoTimeContent) {
    // Runs first so the base class records the root view and sizes its observer slots before any
    // field is used.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCreditInfoOrderInfoContractContent = imgCreditInfoOrderInfoContractContent;
    this.allLayout = llCreditOrderInfoAll;
    this.recycleCreditInfoOrderInfoPaymentSchedule = recycleCreditInfoOrderInfoPaymentSchedule;
    this.recycleCreditInfoOrderInfoSmallOrder = recycleCreditInfoOrderInfoSmallOrder;
    this.rlCreditInfoOrderInfoSmallOrder = rlCreditInfoOrderInfoSmallOrder;
    this.rlTvCreditInfoOrderInfoPaymentSchedule = rlTvCreditInfoOrderInfoPaymentSchedule;
    this.tvCreditInfoOrderInfoAmount = tvCreditInfoOrderInfoAmount;
    this.tvCreditInfoOrderInfoAmountCommunity = tvCreditInfoOrderInfoAmountCommunity;
    this.tvCreditInfoOrderInfoAmountCommunityCount = tvCreditInfoOrderInfoAmountCommunityCount;
    this.tvCreditInfoOrderInfoAmountContent = tvCreditInfoOrderInfoAmountContent;
    this.tvCreditInfoOrderInfoAmountService = tvCreditInfoOrderInfoAmountService;
    this.tvCreditInfoOrderInfoAmountServiceCount = tvCreditInfoOrderInfoAmountServiceCount;
    this.tvCreditInfoOrderInfoContent = tvCreditInfoOrderInfoContent;
    this.tvCreditInfoOrderInfoContract = tvCreditInfoOrderInfoContract;
    this.tvCreditInfoOrderInfoContractContent = tvCreditInfoOrderInfoContractContent;
    this.tvCreditInfoOrderInfoPaymentSchedule = tvCreditInfoOrderInfoPaymentSchedule;
    this.tvCreditInfoOrderInfoTime = tvCreditInfoOrderInfoTime;
    this.tvCreditInfoOrderInfoTimeContent = tvCreditInfoOrderInfoTimeContent;
  }

  @NonNull
  public final RecyclerView recycleCreditInfoOrderInfoPaymentSchedule;

  @NonNull
  public final RecyclerView recycleCreditInfoOrderInfoSmallOrder;

  @NonNull
  public final RelativeLayout rlCreditInfoOrderInfoSmallOrder;

  @NonNull
  public final RelativeLayout rlTvCreditInfoOrderInfoPaymentSchedule;

  @NonNull
  public final TextView tvCreditInfoOrderInfoAmountCommunityCount;

  @NonNull
  public final TextView tvCreditInfoOrderInfoAmountContent;

  @NonNull
  public final TextView tvCreditInfoOrderInfoAmountService;

  @NonNull
  public final TextView tvCreditInfoOrderInfoAmountServiceCount;

  @NonNull
  public final TextView tvCreditInfoOrderInfoContent;

  @NonNull
  public final TextView tvCreditInfoOrderInfoContract;

  @NonNull
  public final TextView tvCreditInfoOrderInfoContractContent;

  @NonNull
  public final TextView tvCreditInfoOrderInfoPaymentSchedule;

  @NonNull
  public final TextView tvCreditInfoOrderInfoTime;

  @NonNull
  public final TextView tvCreditInfoOrderInfoTimeContent;

  /**
   * The subclass implements this to store the bean, mark it dirty and request a rebind. A null
   * bean makes the next pass hand null as the total money to the price setter.
   */
  public abstract void setBean(@Nullable CreditOrderInfo bean);

  /**
   * Returns the last value given to setBean, or null before any call.
   */
  @Nullable
  public CreditOrderInfo getBean() {
    return mBean;
  }

  /**
   * The subclass implements this to store the helper, watch it for changes and schedule a rebind.
   */
  public abstract void setTitleBar(@Nullable TitleBarUtil titleBar);

  @Nullable
  public TitleBarUtil getTitleBar() {
    return mTitleBar;
  }

  /**
   * Inflates a standalone view tree with no parent and without attaching, using the default
   * binding component.
   */
  @NonNull
  public static ModuleOrderFragmentCreditInfoOrderInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates into the given parent; when attachToRoot is false, root only supplies layout
   * parameters, as with LayoutInflater.
   */
  @NonNull
  public static ModuleOrderFragmentCreditInfoOrderInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here: inflateInternal inflates the layout resource and returns the
   * binding built for it, typed as this class.
   */
  @Deprecated
  @NonNull
  public static ModuleOrderFragmentCreditInfoOrderInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ModuleOrderFragmentCreditInfoOrderInfoBinding>inflateInternal(inflater, R.layout.module_order_fragment_credit_info_order_info, root, attachToRoot, component);
  }

  /**
   * Same as the overload above, with a null parent and no attaching.
   */
  @Deprecated
  @NonNull
  public static ModuleOrderFragmentCreditInfoOrderInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ModuleOrderFragmentCreditInfoOrderInfoBinding>inflateInternal(inflater, R.layout.module_order_fragment_credit_info_order_info, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component.
   */
  public static ModuleOrderFragmentCreditInfoOrderInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up or creates the binding for the view by its layout id; the cast assumes the view came
   * from this layout.
   */
  @Deprecated
  public static ModuleOrderFragmentCreditInfoOrderInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ModuleOrderFragmentCreditInfoOrderInfoBinding)bind(component, view, R.layout.module_order_fragment_credit_info_order_info);
  }
}
