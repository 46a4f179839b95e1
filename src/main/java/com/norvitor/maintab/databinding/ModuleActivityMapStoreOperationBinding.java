/*
 * Gives typed access to the map store screen's views: a MapView, two TabLayouts, two
 * RecyclerViews, two ConstraintLayouts, five linear layouts and three text views. The static
 * inflate and bind methods create or attach an instance for module_activity_map_store_operation.
 * The short overloads pass DataBindingUtil's default component to the overloads that take one, and
 * those inflate or bind through ViewDataBinding. The constructor stores each view a subclass has
 * looked up in the matching final field. No data variables are declared, so the binding serves
 * only for view access.
 */
package com.norvitor.maintab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.MapView;
import com.google.android.material.tabs.TabLayout;
import com.norvitor.maintab.R;

public abstract class ModuleActivityMapStoreOperationBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMapStoreAll;

  @NonNull
  public final ConstraintLayout clStore;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llBackAll;

  @NonNull
  public final LinearLayout llMapStoreLocation;

  @NonNull
  public final LinearLayout llStoreChooseRange;

  @NonNull
  public final LinearLayout llStoreYearType;

  /**
   * Holds the map view only; nothing in this class forwards lifecycle events to it.
   */
  @NonNull
  public final MapView mapStore;

  @NonNull
  public final RecyclerView recyclerStore;

  @NonNull
  public final TabLayout tabStoreType;

  @NonNull
  public final TabLayout tabStoreTypeChild;

  /**
   * Although named like a tab, this field is a RecyclerView, separate from the two TabLayout
   * fields.
   */
  @NonNull
  public final RecyclerView tabStoreYearType;

  @NonNull
  public final TextView tvStoreRange;

  @NonNull
  public final TextView tvStoreTitle;

  @NonNull
  public final TextView tvStoreYearType;

  /**
   * Takes fifteen views in a fixed order, and a subclass must pass them in exactly this order.
   * Several parameters share a type, so a swapped argument still compiles but lands in the wrong
   * field.
   */
  public ModuleActivityMapStoreOperationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clMapStoreAll, ConstraintLayout clStore,
      LinearLayout llBack, LinearLayout llBackAll, LinearLayout llMapStoreLocation,
      LinearLayout llStoreChooseRange, LinearLayout llStoreYearType, MapView mapStore,
      RecyclerView recyclerStore, TabLayout tabStoreType, TabLayout tabStoreTypeChild,
      RecyclerView tabStoreYearType, TextView tvStoreRange, TextView tvStoreTitle,
      TextView tvStoreYearType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMapStoreAll = clMapStoreAll;
    this.clStore = clStore;
    this.llBack = llBack;
    this.llBackAll = llBackAll;
    this.llMapStoreLocation = llMapStoreLocation;
    this.llStoreChooseRange = llStoreChooseRange;
    this.llStoreYearType = llStoreYearType;
    this.mapStore = mapStore;
    this.recyclerStore = recyclerStore;
    this.tabStoreType = tabStoreType;
    this.tabStoreTypeChild = tabStoreTypeChild;
    this.tabStoreYearType = tabStoreYearType;
    this.tvStoreRange = tvStoreRange;
    this.tvStoreTitle = tvStoreTitle;
    this.tvStoreYearType = tvStoreYearType;
  }

  @NonNull
  public static ModuleActivityMapStoreOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleActivityMapStoreOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true the inflated root is added to parent, which may be null.
    return ViewDataBinding.<ModuleActivityMapStoreOperationBinding>inflateInternal(inflater, R.layout.module_activity_map_store_operation, parent, attachToParent, component);
  }

  @NonNull
  public static ModuleActivityMapStoreOperationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleActivityMapStoreOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is inflated without a parent and is not attached.
    return ViewDataBinding.<ModuleActivityMapStoreOperationBinding>inflateInternal(inflater, R.layout.module_activity_map_store_operation, null, false, component);
  }

  public static ModuleActivityMapStoreOperationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleActivityMapStoreOperationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from module_activity_map_store_operation for the cast to
    // succeed.
    return (ModuleActivityMapStoreOperationBinding)bind(component, view, R.layout.module_activity_map_store_operation);
  }
}
