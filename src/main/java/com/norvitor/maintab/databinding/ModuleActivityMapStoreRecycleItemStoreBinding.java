/*
 * Exposes the views of the store list-item layout as final fields, set once by the constructor. It
 * also offers static ways to get an instance. The inflate overloads fill in the default binding
 * component and funnel into inflateInternal with this layout's id, while bind wraps a view that is
 * already inflated. Each result is cast to this type.
 */
package com.norvitor.maintab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvitor.maintab.R;

public abstract class ModuleActivityMapStoreRecycleItemStoreBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout clMapStoreAll;

  @NonNull
  public final ImageView storeImage;

  @NonNull
  public final TextView storeAddress;

  @NonNull
  public final TextView storeName;

  @NonNull
  public final TextView storeRadius;

  @NonNull
  public final TextView storeRadiusBrand;

  /**
   * The parameters are stored under different field names, for example imgStoreItem becomes
   * storeImage and tvStoreAddress becomes storeAddress, so a subclass must pass them in this exact
   * order.
   */
  public ModuleActivityMapStoreRecycleItemStoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clMapStoreAll, ImageView imgStoreItem,
      TextView tvStoreAddress, TextView tvStoreName, TextView tvStoreRadius,
      TextView tvStoreRadiusBrand) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMapStoreAll = clMapStoreAll;
    this.storeImage = imgStoreItem;
    this.storeAddress = tvStoreAddress;
    this.storeName = tvStoreName;
    this.storeRadius = tvStoreRadius;
    this.storeRadiusBrand = tvStoreRadiusBrand;
  }

  @NonNull
  public static ModuleActivityMapStoreRecycleItemStoreBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, because the two-argument overload it reaches passes null and
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleActivityMapStoreRecycleItemStoreBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleActivityMapStoreRecycleItemStoreBinding inflate(
    @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
    @Nullable Object component) {
    return (ModuleActivityMapStoreRecycleItemStoreBinding)ViewDataBinding.inflateInternal(inflater, R.layout.module_activity_map_store_recycle_item_store, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ModuleActivityMapStoreRecycleItemStoreBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the caller must add the returned root view
    // itself.
    return (ModuleActivityMapStoreRecycleItemStoreBinding)inflateInternal(inflater, R.layout.module_activity_map_store_recycle_item_store, null, false, component);
  }

  public static ModuleActivityMapStoreRecycleItemStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleActivityMapStoreRecycleItemStoreBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to the library's bind with this layout's id, so view has to be an instance of this
    // layout for the cast to hold.
    return (ModuleActivityMapStoreRecycleItemStoreBinding)bind(component, view, R.layout.module_activity_map_store_recycle_item_store);
  }
}
