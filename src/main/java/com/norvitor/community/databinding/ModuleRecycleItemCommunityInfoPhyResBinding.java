/*
 * Holds the views of the community info physical resource row, among them texts for name, area,
 * prices and price unit, an OvalImageView, a FlowLayout, a nested RecyclerView, sellImage and
 * sellLayout. It also keeps the CommunityListPhyResModel shown in that row. The static inflate and
 * bind overloads without a component argument supply DataBindingUtil.getDefaultComponent() and
 * forward to the ones that take it, which pass R.layout.module_recycle_item_community_info_phy_res
 * to ViewDataBinding. A subclass supplies setBean and decides which views the bean fills.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norvitor.common.view.FlowLayout;
import com.norvitor.common.view.OvalImageView;
import com.norvitor.community.R;
import com.norvitor.community.model.CommunityListPhyResModel;

public abstract class ModuleRecycleItemCommunityInfoPhyResBinding extends ViewDataBinding {
  @NonNull
  public final TextView area;

  @NonNull
  public final TextView areaTv;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView dailyPrice;

  @NonNull
  public final OvalImageView itemImage;

  @NonNull
  public final FlowLayout labelLayout;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  @NonNull
  public final LinearLayout priceAll;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final TextView priceOne;

  @NonNull
  public final TextView priceUnit;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ImageView sellImage;

  @NonNull
  public final RelativeLayout sellLayout;

  /**
   * Read back unchanged by getBean; null until a subclass's setBean assigns it.
   */
  @Bindable
  public CommunityListPhyResModel mBean;

  /**
   * Arguments are matched by position, not by name: contentLayout comes after recycler here though
   * its field is declared third, and with seven TextView parameters a swap between two of them
   * compiles yet binds the wrong view.
   */
  public ModuleRecycleItemCommunityInfoPhyResBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView area, TextView areaTv, TextView dailyPrice,
      OvalImageView itemImage, FlowLayout labelLayout, TextView name, TextView price,
      LinearLayout priceAll, LinearLayout priceLayout, TextView priceOne, TextView priceUnit,
      RecyclerView recycler, RelativeLayout contentLayout, ImageView sellImage,
      RelativeLayout sellLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.area = area;
    this.areaTv = areaTv;
    this.dailyPrice = dailyPrice;
    this.itemImage = itemImage;
    this.labelLayout = labelLayout;
    this.name = name;
    this.price = price;
    this.priceAll = priceAll;
    this.priceLayout = priceLayout;
    this.priceOne = priceOne;
    this.priceUnit = priceUnit;
    this.recycler = recycler;
    this.contentLayout = contentLayout;
    this.sellImage = sellImage;
    this.sellLayout = sellLayout;
  }

  public abstract void setBean(@Nullable CommunityListPhyResModel Bean);

  @Nullable
  public CommunityListPhyResModel getBean() {
    return mBean;
  }

  @NonNull
  public static ModuleRecycleItemCommunityInfoPhyResBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleRecycleItemCommunityInfoPhyResBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root only supplies layout params unless attachToRoot is true, in which case the inflated row
    // is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleRecycleItemCommunityInfoPhyResBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ModuleRecycleItemCommunityInfoPhyResBinding>inflateInternal(inflater, R.layout.module_recycle_item_community_info_phy_res, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ModuleRecycleItemCommunityInfoPhyResBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated row is returned detached.
    return ViewDataBinding.<ModuleRecycleItemCommunityInfoPhyResBinding>inflateInternal(inflater, R.layout.module_recycle_item_community_info_phy_res, null, false, component);
  }

  public static ModuleRecycleItemCommunityInfoPhyResBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleRecycleItemCommunityInfoPhyResBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds the binding for the phy_res layout id on the given view and casts the result to this
    // type.
    return (ModuleRecycleItemCommunityInfoPhyResBinding)bind(component, view, R.layout.module_recycle_item_community_info_phy_res);
  }
}
