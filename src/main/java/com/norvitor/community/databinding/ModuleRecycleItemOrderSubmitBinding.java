/*
 * Declares the typed handle for one order-submit list item: a public final field for each of
 * thirty views of the module_recycle_item_order_submit layout, plus the bindable model mBean. The
 * static inflate methods inflate that layout, and the bind methods wrap a view that is already
 * inflated. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to a deprecated overload that calls into ViewDataBinding.
 * ModuleRecycleItemOrderSubmitBindingImpl implements setBean and copies the model's values into
 * eight of the views.
 */
package com.norvitor.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvitor.common.view.CleanEditText;
import com.norvitor.common.view.FlowLayout;
import com.norvitor.community.R;
import com.norvitor.community.model.OrderSubmitItemModel;

/**
 * Callers hold this abstract type and reach child views through its final fields instead of
 * findViewById; how a model change reaches the views is left to
 * ModuleRecycleItemOrderSubmitBindingImpl.
 */
public abstract class ModuleRecycleItemOrderSubmitBinding extends ViewDataBinding {
  /**
   * ModuleRecycleItemOrderSubmitBindingImpl.executeBindings never writes the three check boxes, so
   * their checked state is up to the code holding this binding and a rebind does not reset it.
   */
  @NonNull
  public final CheckBox cbOrderSubmitItemNetwork;

  @NonNull
  public final CheckBox cbOrderSubmitItemPower;

  @NonNull
  public final CheckBox cbOrderSubmitItemWater;

  @NonNull
  public final CleanEditText etOrderSubmitLeaveWords;

  /**
   * The binding adds no children to this FlowLayout; filling it is up to the code holding the
   * binding.
   */
  @NonNull
  public final FlowLayout flowOrderSubmitItemOtherPriceAdd;

  @NonNull
  public final ImageView imgOrderSubmitItemOtherPrice;

  /**
   * Receives the model's pic_url through OrderSubmitItemModel.setOrderSubmitImgLoad on each pass
   * of executeBindings.
   */
  @NonNull
  public final ImageView imgOrderSubmitItemPic;

  @NonNull
  public final ImageView imgOrderSubmitItemTag;

  @NonNull
  public final LinearLayout llOrderSubmitItemNetwork;

  @NonNull
  public final LinearLayout llOrderSubmitItemOtherPrice;

  @NonNull
  public final LinearLayout llOrderSubmitItemOtherPriceTotal;

  @NonNull
  public final LinearLayout llOrderSubmitItemPower;

  @NonNull
  public final LinearLayout llOrderSubmitItemSize;

  @NonNull
  public final LinearLayout llOrderSubmitItemWater;

  @NonNull
  public final LinearLayout llOrderSubmitItemWaterPower;

  /**
   * tvOrderSubmitItemActual and tvOrderSubmitItemDeposit get the price_unit string followed by the
   * amount, or price_unit_zero when the model's payment is null or empty; the binding does not
   * write the matching ...Name labels.
   */
  @NonNull
  public final TextView tvOrderSubmitItemActual;

  @NonNull
  public final TextView tvOrderSubmitItemActualName;

  @NonNull
  public final TextView tvOrderSubmitItemCommunityName;

  @NonNull
  public final TextView tvOrderSubmitItemCustomDimension;

  @NonNull
  public final TextView tvOrderSubmitItemDate;

  @NonNull
  public final TextView tvOrderSubmitItemDeposit;

  @NonNull
  public final TextView tvOrderSubmitItemDepositName;

  @NonNull
  public final TextView tvOrderSubmitItemName;

  @NonNull
  public final TextView tvOrderSubmitItemNetwork;

  @NonNull
  public final TextView tvOrderSubmitItemOtherPrice;

  @NonNull
  public final TextView tvOrderSubmitItemPower;

  @NonNull
  public final TextView tvOrderSubmitItemSize;

  @NonNull
  public final TextView tvOrderSubmitItemWater;

  @NonNull
  public final TextView tvOrderSubmitLeaveWords;

  @NonNull
  public final View viewOrderSubmitItem;

  /**
   * Holds the last model handed to setBean and is null until then. Because the field is public it
   * can be assigned directly, but that skips the dirty bit and rebind request that
   * ModuleRecycleItemOrderSubmitBindingImpl.setBean performs, so the views keep their old values
   * until the next rebind.
   */
  @Bindable
  public OrderSubmitItemModel mBean;

  /**
   * Takes the views in alphabetical order of the field names, not layout order.
   * ModuleRecycleItemOrderSubmitBindingImpl picks each view from its bindings array by slot index,
   * so adding or removing a view means changing this parameter list and those indices together.
   */
  public ModuleRecycleItemOrderSubmitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbOrderSubmitItemNetwork, CheckBox cbOrderSubmitItemPower,
      CheckBox cbOrderSubmitItemWater, CleanEditText etOrderSubmitLeaveWords,
      FlowLayout flowOrderSubmitItemOtherPriceAdd, ImageView imgOrderSubmitItemOtherPrice,
      ImageView imgOrderSubmitItemPic, ImageView imgOrderSubmitItemTag,
      LinearLayout llOrderSubmitItemNetwork, LinearLayout llOrderSubmitItemOtherPrice,
      LinearLayout llOrderSubmitItemOtherPriceTotal, LinearLayout llOrderSubmitItemPower,
      LinearLayout llOrderSubmitItemSize, LinearLayout llOrderSubmitItemWater,
      LinearLayout llOrderSubmitItemWaterPower, TextView tvOrderSubmitItemActual,
      TextView tvOrderSubmitItemActualName, TextView tvOrderSubmitItemCommunityName,
      TextView tvOrderSubmitItemCustomDimension, TextView tvOrderSubmitItemDate,
      TextView tvOrderSubmitItemDeposit, TextView tvOrderSubmitItemDepositName,
      TextView tvOrderSubmitItemName, TextView tvOrderSubmitItemNetwork,
      TextView tvOrderSubmitItemOtherPrice, TextView tvOrderSubmitItemPower,
      TextView tvOrderSubmitItemSize, TextView tvOrderSubmitItemWater,
      TextView tvOrderSubmitLeaveWords, View viewOrderSubmitItem) {
    // The subclass passes 0 local fields because it observes no fields of the model; its
    // onFieldChange always returns false.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbOrderSubmitItemNetwork = cbOrderSubmitItemNetwork;
    this.cbOrderSubmitItemPower = cbOrderSubmitItemPower;
    this.cbOrderSubmitItemWater = cbOrderSubmitItemWater;
    this.etOrderSubmitLeaveWords = etOrderSubmitLeaveWords;
    this.flowOrderSubmitItemOtherPriceAdd = flowOrderSubmitItemOtherPriceAdd;
    this.imgOrderSubmitItemOtherPrice = imgOrderSubmitItemOtherPrice;
    this.imgOrderSubmitItemPic = imgOrderSubmitItemPic;
    this.imgOrderSubmitItemTag = imgOrderSubmitItemTag;
    this.llOrderSubmitItemNetwork = llOrderSubmitItemNetwork;
    this.llOrderSubmitItemOtherPrice = llOrderSubmitItemOtherPrice;
    this.llOrderSubmitItemOtherPriceTotal = llOrderSubmitItemOtherPriceTotal;
    this.llOrderSubmitItemPower = llOrderSubmitItemPower;
    this.llOrderSubmitItemSize = llOrderSubmitItemSize;
    this.llOrderSubmitItemWater = llOrderSubmitItemWater;
    this.llOrderSubmitItemWaterPower = llOrderSubmitItemWaterPower;
    this.tvOrderSubmitItemActual = tvOrderSubmitItemActual;
    this.tvOrderSubmitItemActualName = tvOrderSubmitItemActualName;
    this.tvOrderSubmitItemCommunityName = tvOrderSubmitItemCommunityName;
    this.tvOrderSubmitItemCustomDimension = tvOrderSubmitItemCustomDimension;
    this.tvOrderSubmitItemDate = tvOrderSubmitItemDate;
    this.tvOrderSubmitItemDeposit = tvOrderSubmitItemDeposit;
    this.tvOrderSubmitItemDepositName = tvOrderSubmitItemDepositName;
    this.tvOrderSubmitItemName = tvOrderSubmitItemName;
    this.tvOrderSubmitItemNetwork = tvOrderSubmitItemNetwork;
    this.tvOrderSubmitItemOtherPrice = tvOrderSubmitItemOtherPrice;
    this.tvOrderSubmitItemPower = tvOrderSubmitItemPower;
    this.tvOrderSubmitItemSize = tvOrderSubmitItemSize;
    this.tvOrderSubmitItemWater = tvOrderSubmitItemWater;
    this.tvOrderSubmitLeaveWords = tvOrderSubmitLeaveWords;
    this.viewOrderSubmitItem = viewOrderSubmitItem;
  }

  /**
   * Accepts null: once bindings execute, both payment texts show price_unit_zero, the custom
   * dimension shows module_my_null_string, and name, date and community name get null text.
   */
  public abstract void setBean(@Nullable OrderSubmitItemModel Bean);

  /**
   * Returns the field as it is, so it reflects a model set by setBean even before executeBindings
   * has copied that model into the views.
   */
  @Nullable
  public OrderSubmitItemModel getBean() {
    return mBean;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the returned view is not
   * added to it, which is what a RecyclerView view holder needs because the RecyclerView attaches
   * item views itself.
   */
  @NonNull
  public static ModuleRecycleItemOrderSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The inflate overloads with a root end here; inflateInternal inflates
   * module_recycle_item_order_submit with the given component, and the result is cast to this
   * type.
   */
  @Deprecated
  @NonNull
  public static ModuleRecycleItemOrderSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ModuleRecycleItemOrderSubmitBinding) ViewDataBinding.inflateInternal(inflater, R.layout.module_recycle_item_order_submit, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleRecycleItemOrderSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleRecycleItemOrderSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ModuleRecycleItemOrderSubmitBinding) ViewDataBinding.inflateInternal(inflater, R.layout.module_recycle_item_order_submit, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from module_recycle_item_order_submit, using the
   * default component.
   */
  public static ModuleRecycleItemOrderSubmitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Calls the inherited static bind with this layout's id and casts the result.
   */
  @Deprecated
  public static ModuleRecycleItemOrderSubmitBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ModuleRecycleItemOrderSubmitBinding)bind(component, view, R.layout.module_recycle_item_order_submit);
  }
}
