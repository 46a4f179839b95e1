/*
 * Holds typed references to the eleven views of layout module_flow_recycle_item_stores_rank,
 * together with the StoreFlowStats bean they display. A subclass passes the views into the
 * protected constructor in a fixed order and implements setBean. getBean reads back the protected
 * mBean field. The static inflate overloads use ViewDataBinding.inflateInternal with this layout
 * id, and the bind overloads attach to a view already inflated from it. Overloads without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.norvitor.flow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvitor.flow.R;

import app.data.model.StoreFlowStats;

/**
 * Typed references to the views of layout module_flow_recycle_item_stores_rank and its bean, one
 * StoreFlowStats. The rank number and the divider are exposed as tvFlowStoreRankNumber and
 * viewFlowStoreRankLine.
 */
public abstract class ModuleFlowRecycleItemStoresRankBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvFlowStoreRankIndoor;

  @NonNull
  public final TextView tvFlowStoreRankIndoorCount;

  @NonNull
  public final TextView tvFlowStoreRankIndoorRate;

  @NonNull
  public final TextView tvFlowStoreRankIndoorRateValue;

  @NonNull
  public final TextView tvFlowStoreRankName;

  @NonNull
  public final TextView tvFlowStoreRankNumber;

  @NonNull
  public final TextView tvFlowStoreRankPassby;

  @NonNull
  public final TextView tvFlowStoreRankPassbyCount;

  /**
   * A plain View rather than a TextView, so only general view properties such as visibility or
   * background can be set through it.
   */
  @NonNull
  public final View viewFlowStoreRankLine;

  /**
   * Held as plain View, like the passer-by data view below, so either can be any view type in the
   * layout.
   */
  @NonNull
  public final View viewFlowStoreRankIndoorData;

  @NonNull
  public final View viewFlowStoreRankPassbyData;

  @Bindable
  protected StoreFlowStats mBean;

  /**
   * Arguments arrive in the order the subclass casts them from its bindings array, and swapping
   * two TextView arguments would compile but attach fields to the wrong views.
   */
  protected ModuleFlowRecycleItemStoresRankBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvFlowStoreRankIndoor, TextView tvFlowStoreRankIndoorCount,
      TextView tvFlowStoreRankIndoorRate, TextView tvFlowStoreRankIndoorRateValue,
      TextView tvFlowStoreRankName, TextView tvFlowStoreRankNum, TextView tvFlowStoreRankPassby,
      TextView tvFlowStoreRankPassbyCount, View viewFlowStoreRank, View viewFlowStoreRankIndoorData,
      View viewFlowStoreRankPassbyData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFlowStoreRankIndoor = tvFlowStoreRankIndoor;
    this.tvFlowStoreRankIndoorCount = tvFlowStoreRankIndoorCount;
    this.tvFlowStoreRankIndoorRate = tvFlowStoreRankIndoorRate;
    this.tvFlowStoreRankIndoorRateValue = tvFlowStoreRankIndoorRateValue;
    this.tvFlowStoreRankName = tvFlowStoreRankName;
    this.tvFlowStoreRankNumber = tvFlowStoreRankNum;
    this.tvFlowStoreRankPassby = tvFlowStoreRankPassby;
    this.tvFlowStoreRankPassbyCount = tvFlowStoreRankPassbyCount;
    this.viewFlowStoreRankLine = viewFlowStoreRank;
    this.viewFlowStoreRankIndoorData = viewFlowStoreRankIndoorData;
    this.viewFlowStoreRankPassbyData = viewFlowStoreRankPassbyData;
  }

  public abstract void setBean(@Nullable StoreFlowStats bean);

  @Nullable
  public StoreFlowStats getBean() {
    // Returns the stored reference, or null before any bean has been set.
    return mBean;
  }

  @NonNull
  public static ModuleFlowRecycleItemStoresRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleFlowRecycleItemStoresRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the root to the parent, while false uses the parent only for layout
    // parameters.
    return ViewDataBinding.<ModuleFlowRecycleItemStoresRankBinding>inflateInternal(inflater, R.layout.module_flow_recycle_item_stores_rank, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleFlowRecycleItemStoresRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleFlowRecycleItemStoresRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so layout attributes on the root element are not applied until the
    // root is added to a container.
    return ViewDataBinding.<ModuleFlowRecycleItemStoresRankBinding>inflateInternal(inflater, R.layout.module_flow_recycle_item_stores_rank, null, false, component);
  }

  public static ModuleFlowRecycleItemStoresRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleFlowRecycleItemStoresRankBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from this layout for the cast to this binding type to hold.
    return (ModuleFlowRecycleItemStoresRankBinding)bind(component, view, R.layout.module_flow_recycle_item_stores_rank);
  }
}
