/*
 * Declares the typed handle for the date-choosing order screen. The screen combines a title bar
 * brought in as a nested binding, a scrolling list, a flow layout, and a price and deposit summary
 * built from several text rows. Its single bindable variable, mTitleBarUtil, is written through
 * the abstract setter, which lets the subclass record the change and push it into the nested title
 * bar. The getter just returns the field. The static inflate and bind overloads resolve to this
 * layout's resource id and differ only in whether the default binding component is filled in.
 */
package com.norvitor.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public abstract class ModuleCommunityFragmentSellingResChooseDateBinding extends ViewDataBinding {
  @Bindable
  public TitleBarUtil mTitleBarUtil;

  @NonNull
  public final FlowLayout flChooseDate;

  @NonNull
  public final ImageView imgAddDetailed;

  @NonNull
  public final LinearLayout llOrderDateShow;

  @NonNull
  public final LinearLayout llOrderPrice;

  @NonNull
  public final LinearLayout llAddDemandInventory;

  @NonNull
  public final LinearLayout llChooseDateBottom;

  @NonNull
  public final RecyclerView rlOrder;

  @NonNull
  public final NestedScrollView orderNs;

  /**
   * A nested binding rather than a view, so the title bar's own views and variables are reached
   * through it. The subclass forwards invalidation, pending checks and the lifecycle owner to it.
   */
  @NonNull
  public final ModuleActivityTitleBarBinding orderTitleBar;

  @NonNull
  public final LinearLayout orderWeekLl;

  @NonNull
  public final RelativeLayout rlOrderAll;

  @NonNull
  public final TextView tvOrderDeposit;

  @NonNull
  public final TextView tvOrderDepositOther;

  @NonNull
  public final TextView tvOrderDiscountPrice;

  @NonNull
  public final TextView tvOrderDiscountPriceOther;

  @NonNull
  public final TextView tvOrderOriginalPrice;

  @NonNull
  public final TextView tvOrderOriginalPriceName;

  @NonNull
  public final TextView tvChooseDateEnquiry;

  @NonNull
  public final TextView tvChooseDateSubmit;

  @NonNull
  public final TextView tvOrderAddDetailed;

  @NonNull
  public final android.widget.LinearLayout llSubsidyPrice;

  @NonNull
  public final android.widget.LinearLayout llDeposit;

  /**
   * The parameter names differ from the field names, so the assignments below are the only link
   * between them. The subclass passes views in exactly this parameter order. Shifting one
   * parameter would put the wrong view into a field of the same type, for example swapping the two
   * deposit TextViews, with no cast error to show it.
   */
  public ModuleCommunityFragmentSellingResChooseDateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FlowLayout flRlSelResChooseDate, ImageView imgSelResOrderAddDetailed,
      LinearLayout llSelOrderDateShow, LinearLayout llSelOrderPrice,
      LinearLayout llSelResChooseDateAddDemandInventory, LinearLayout llSelResChooseDateBottom,
      RecyclerView rlSelResOrder, NestedScrollView selOrderNs,
      ModuleActivityTitleBarBinding selOrderTitleBar, LinearLayout selOrderWeekLl,
      RelativeLayout selResOrderAll, TextView tvSelOrderDeposit, TextView tvSelOrderDepositOther,
      TextView tvSelOrderDiscountPrice, TextView tvSelOrderDiscountPriceOther,
      TextView tvSelOrderOriginalPrice, TextView tvSelOrderOriginalPriceName,
      TextView tvSelResChooseDateEnquiry, TextView tvSelResChooseDateSubmit,
      TextView tvSelResOrderAddDetailed, android.widget.LinearLayout llSubsidyPrice, android.widget.LinearLayout llDeposit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flChooseDate = flRlSelResChooseDate;
    this.imgAddDetailed = imgSelResOrderAddDetailed;
    this.llOrderDateShow = llSelOrderDateShow;
    this.llOrderPrice = llSelOrderPrice;
    this.llAddDemandInventory = llSelResChooseDateAddDemandInventory;
    this.llChooseDateBottom = llSelResChooseDateBottom;
    this.rlOrder = rlSelResOrder;
    this.orderNs = selOrderNs;
    this.orderTitleBar = selOrderTitleBar;
    this.orderWeekLl = selOrderWeekLl;
    this.rlOrderAll = selResOrderAll;
    this.tvOrderDeposit = tvSelOrderDeposit;
    this.tvOrderDepositOther = tvSelOrderDepositOther;
    this.tvOrderDiscountPrice = tvSelOrderDiscountPrice;
    this.tvOrderDiscountPriceOther = tvSelOrderDiscountPriceOther;
    this.tvOrderOriginalPrice = tvSelOrderOriginalPrice;
    this.tvOrderOriginalPriceName = tvSelOrderOriginalPriceName;
    this.tvChooseDateEnquiry = tvSelResChooseDateEnquiry;
    this.tvChooseDateSubmit = tvSelResChooseDateSubmit;
    this.llSubsidyPrice = llSubsidyPrice;
    this.tvOrderAddDetailed = tvSelResOrderAddDetailed;
    this.llDeposit = llDeposit;
  }

  /**
   * The subclass implements this and must also mark the variable dirty and request a rebind, or
   * the title bar is not updated.
   */
  public abstract void setTitleBarUtil(@Nullable TitleBarUtil titleBarUtil);

  @Nullable
  public TitleBarUtil getTitleBarUtil() {
    return mTitleBarUtil;
  }

  @NonNull
  public static ModuleCommunityFragmentSellingResChooseDateBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent and attachToRoot false, the returned root is not yet in any hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleCommunityFragmentSellingResChooseDateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The component overload this calls is deprecated, but it is the one that reaches
    // inflateInternal with the layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleCommunityFragmentSellingResChooseDateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ModuleCommunityFragmentSellingResChooseDateBinding>inflateInternal(inflater, R.layout.module_community_fragment_selling_res_choose_date, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ModuleCommunityFragmentSellingResChooseDateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Behaves like the parented form with a null root and attachToRoot false.
    return ViewDataBinding.<ModuleCommunityFragmentSellingResChooseDateBinding>inflateInternal(inflater, R.layout.module_community_fragment_selling_res_choose_date, null, false, component);
  }

  public static ModuleCommunityFragmentSellingResChooseDateBinding bind(@NonNull View view) {
    // Supplies the default component so plain callers need not pass one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleCommunityFragmentSellingResChooseDateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view's layout is this one, because the layout id tells the base which
    // subclass to construct.
    return (ModuleCommunityFragmentSellingResChooseDateBinding)bind(component, view, R.layout.module_community_fragment_selling_res_choose_date);
  }
}
