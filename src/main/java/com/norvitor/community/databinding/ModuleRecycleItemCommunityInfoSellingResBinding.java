/*
 * Holds the twelve views of the community info selling resource row, along with the
 * SellingResModel shown in it. Nine are texts for size, period type, price, price unit, deposit,
 * reserve, two tags and a custom dimension, and the rest are two LinearLayout containers and a
 * FlowLayout. The static inflate and bind overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and forward to the ones that take it, which hand
 * R.layout.module_recycle_item_community_info_selling_res to ViewDataBinding. setBean is abstract,
 * so a concrete subclass decides how a new bean reaches the views.
 */
package com.norvitor.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvitor.common.view.FlowLayout;
import com.norvitor.community.R;
import com.norvitor.community.model.SellingResModel;

public abstract class ModuleRecycleItemCommunityInfoSellingResBinding extends ViewDataBinding {
  @NonNull
  public final TextView communityInfoItemSellCustomDimension;

  @NonNull
  public final TextView communityInfoItemSellLhbTag;

  @NonNull
  public final TextView communityInfoItemSellLocationTag;

  @NonNull
  public final TextView communityInfoItemSellPeriodType;

  @NonNull
  public final TextView communityInfoItemSellSize;

  @NonNull
  public final TextView communityInfoPhyItemPriceUnit;

  @NonNull
  public final TextView communityInfoSellItemDeposit;

  @NonNull
  public final LinearLayout communityInfoSellItemDepositLl;

  @NonNull
  public final FlowLayout communityInfoSellItemLabels;

  @NonNull
  public final TextView communityInfoSellItemPrice;

  @NonNull
  public final LinearLayout communityInfoSellItemPriceLl;

  @NonNull
  public final TextView communityInfoSellItemReserve;

  /**
   * getBean returns this field directly; it stays null until something assigns it.
   */
  @Bindable
  public SellingResModel mBean;

  /**
   * Parameters follow a different order than the fields: communityInfoItemSellCustomDimension
   * comes last though it is declared first, and nine of them are TextViews, so views must be
   * passed exactly in this order or two texts silently trade places.
   */
  public ModuleRecycleItemCommunityInfoSellingResBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView communityInfoItemSellLhbTag,
      TextView communityInfoItemSellLocationTag, TextView communityInfoItemSellPeriodType,
      TextView communityInfoItemSellSize, TextView communityInfoPhyItemPriceUnit,
      TextView communityInfoSellItemDeposit, LinearLayout communityInfoSellItemDepositLl,
      FlowLayout communityInfoSellItemLabels, TextView communityInfoSellItemPrice,
      LinearLayout communityInfoSellItemPriceLl, TextView communityInfoSellItemReserve,
      TextView communityInfoItemSellCustomDimension) {
    super(_bindingComponent, _root, _localFieldCount);
    this.communityInfoItemSellLhbTag = communityInfoItemSellLhbTag;
    this.communityInfoItemSellLocationTag = communityInfoItemSellLocationTag;
    this.communityInfoItemSellPeriodType = communityInfoItemSellPeriodType;
    this.communityInfoItemSellSize = communityInfoItemSellSize;
    this.communityInfoPhyItemPriceUnit = communityInfoPhyItemPriceUnit;
    this.communityInfoSellItemDeposit = communityInfoSellItemDeposit;
    this.communityInfoSellItemDepositLl = communityInfoSellItemDepositLl;
    this.communityInfoSellItemLabels = communityInfoSellItemLabels;
    this.communityInfoSellItemPrice = communityInfoSellItemPrice;
    this.communityInfoSellItemPriceLl = communityInfoSellItemPriceLl;
    this.communityInfoSellItemReserve = communityInfoSellItemReserve;
    this.communityInfoItemSellCustomDimension = communityInfoItemSellCustomDimension;
  }

  public abstract void setBean(@Nullable SellingResModel Bean);

  @Nullable
  public SellingResModel getBean() {
    return mBean;
  }

  @NonNull
  public static ModuleRecycleItemCommunityInfoSellingResBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleRecycleItemCommunityInfoSellingResBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the row is added to root; root alone only provides layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The overloads without a component argument reach this one with the default component.
   */
  @NonNull
  @Deprecated
  public static ModuleRecycleItemCommunityInfoSellingResBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ModuleRecycleItemCommunityInfoSellingResBinding>inflateInternal(inflater, R.layout.module_recycle_item_community_info_selling_res, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ModuleRecycleItemCommunityInfoSellingResBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent and so no layout params taken from one.
    return ViewDataBinding.<ModuleRecycleItemCommunityInfoSellingResBinding>inflateInternal(inflater, R.layout.module_recycle_item_community_info_selling_res, null, false, component);
  }

  public static ModuleRecycleItemCommunityInfoSellingResBinding bind(@NonNull View view) {
    // Forwards with the default component to the two-argument bind, which builds the binding for
    // the selling_res layout on this view and casts it to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleRecycleItemCommunityInfoSellingResBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ModuleRecycleItemCommunityInfoSellingResBinding)bind(component, view, R.layout.module_recycle_item_community_info_selling_res);
  }
}
