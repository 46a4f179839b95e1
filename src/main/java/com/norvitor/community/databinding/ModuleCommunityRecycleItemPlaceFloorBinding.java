/*
 * Declares the typed binding for the module_community_recycle_item_place_floor layout, with nine
 * views as public final fields and one bindable PlaceFloorItemModel variable. The constructor
 * receives views already cast by a subclass and stores them under shorter field names than its
 * parameters use. setPlaceFloorItem is abstract, so a subclass decides how the model is stored and
 * which views it updates, while getPlaceFloorItem only returns the stored field. The static
 * inflate and bind overloads delegate to ViewDataBinding with this layout's resource id, using the
 * default component when none is given.
 */
package com.norvitor.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvitor.community.R;
import com.norvitor.community.model.PlaceFloorItemModel;

public abstract class ModuleCommunityRecycleItemPlaceFloorBinding extends ViewDataBinding {
  @NonNull
  public final Group groupLogo;

  @NonNull
  public final Group groupStatistics;

  @NonNull
  public final ImageView imgItem;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvStatisticsCount;

  @NonNull
  public final TextView tvStatisticsName;

  @NonNull
  public final TextView tvStatisticsRatio;

  @NonNull
  public final TextView tvItemType;

  @NonNull
  public final View viewItemTop;

  @Bindable
  public PlaceFloorItemModel mPlaceFloorItem;

  /**
   * Each long parameter name maps to the shorter field below, for example tvPlaceFloorItemName to
   * tvItemName and viewPlaceFloorItemTop to viewItemTop.
   */
  public ModuleCommunityRecycleItemPlaceFloorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Group groupPlaceFloorItemLogo, Group groupPlaceFloorItemStatistics,
      ImageView imgPlaceFloorItem, TextView tvPlaceFloorItemName,
      TextView tvPlaceFloorItemStatisticsCount, TextView tvPlaceFloorItemStatisticsName,
      TextView tvPlaceFloorItemStatisticsRatio, TextView tvPlaceFloorItemType,
      View viewPlaceFloorItemTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupLogo = groupPlaceFloorItemLogo;
    this.groupStatistics = groupPlaceFloorItemStatistics;
    this.imgItem = imgPlaceFloorItem;
    this.tvItemName = tvPlaceFloorItemName;
    this.tvStatisticsCount = tvPlaceFloorItemStatisticsCount;
    this.tvStatisticsName = tvPlaceFloorItemStatisticsName;
    this.tvStatisticsRatio = tvPlaceFloorItemStatisticsRatio;
    this.tvItemType = tvPlaceFloorItemType;
    this.viewItemTop = viewPlaceFloorItemTop;
  }

  /**
   * Abstract, so each subclass defines how a new item is stored and pushed to the views.
   */
  public abstract void setPlaceFloorItem(@Nullable PlaceFloorItemModel placeFloorItem);

  @Nullable
  public PlaceFloorItemModel getPlaceFloorItem() {
    // Returns the item last stored in mPlaceFloorItem, or null if none has been stored.
    return mPlaceFloorItem;
  }

  @NonNull
  public static ModuleCommunityRecycleItemPlaceFloorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the item view is added to root at once. With false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleCommunityRecycleItemPlaceFloorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ModuleCommunityRecycleItemPlaceFloorBinding>inflateInternal(inflater, R.layout.module_community_recycle_item_place_floor, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleCommunityRecycleItemPlaceFloorBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleCommunityRecycleItemPlaceFloorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ModuleCommunityRecycleItemPlaceFloorBinding>inflateInternal(inflater, R.layout.module_community_recycle_item_place_floor, null, false, component);
  }

  public static ModuleCommunityRecycleItemPlaceFloorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleCommunityRecycleItemPlaceFloorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for a view that was inflated from
    // module_community_recycle_item_place_floor.
    return (ModuleCommunityRecycleItemPlaceFloorBinding)bind(component, view, R.layout.module_community_recycle_item_place_floor);
  }
}
