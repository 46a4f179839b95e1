/*
 * Gives typed access to the community search list-item layout and to the CommunitySearchItemModel
 * attached to it. The layout's ImageView, two TextViews, RelativeLayout and LinearLayout are held
 * as final fields, set once in the constructor. The static inflate overloads build the views from
 * module_recycle_item_community_search, and the bind overloads attach to a root that is already
 * inflated. The overloads without a component argument pass DataBindingUtil's default component to
 * the deprecated overloads. The concrete subclass implements setSearchItemModel, and
 * getSearchItemModel reads back the field that the setter fills.
 */
package com.norvitor.common.databinding;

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

import com.norvitor.common.R;
import com.norvitor.common.model.CommunitySearchItemModel;

public abstract class ModuleRecycleItemCommunitySearchBinding extends ViewDataBinding {
  /**
   * Each view field is final and is set only by the constructor, from views the subclass found by
   * id.
   */
  @NonNull
  public final ImageView communitySearchItemImg;

  @NonNull
  public final TextView communitySearchItemName;

  /**
   * The root of the layout: the subclass passes its slot 0 here.
   */
  @NonNull
  public final RelativeLayout communitySearchItemRl;

  @NonNull
  public final LinearLayout llCommunitySearchItem;

  @NonNull
  public final TextView tvBusinessInsightSearchItem;

  /**
   * Holds the model last passed to setSearchItemModel, and null before that. getSearchItemModel
   * returns this field.
   */
  @Bindable
  public CommunitySearchItemModel mSearchItemModel;

  /**
   * Takes the five views in the order that the subclass pulls them from its bindings array.
   * _localFieldCount goes straight to ViewDataBinding.
   */
  public ModuleRecycleItemCommunitySearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView communitySearchItemImg, TextView communitySearchItemName,
      RelativeLayout communitySearchItemRl, LinearLayout llCommunitySearchItem,
      TextView tvBusinessInsightSearchItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.communitySearchItemImg = communitySearchItemImg;
    this.communitySearchItemName = communitySearchItemName;
    this.communitySearchItemRl = communitySearchItemRl;
    this.llCommunitySearchItem = llCommunitySearchItem;
    this.tvBusinessInsightSearchItem = tvBusinessInsightSearchItem;
  }

  /**
   * Implemented by the subclass, which receives this call from setVariable when the id is
   * BR.itemModel.
   */
  public abstract void setSearchItemModel(@Nullable CommunitySearchItemModel SearchItemModel);

  @Nullable
  public CommunitySearchItemModel getSearchItemModel() {
    return mSearchItemModel;
  }

  @NonNull
  public static ModuleRecycleItemCommunitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's current default component, read at call time.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ModuleRecycleItemCommunitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Returns a detached root with no parent layout params; the caller must add it to a hierarchy.
    return ViewDataBinding.<ModuleRecycleItemCommunitySearchBinding>inflateInternal(inflater, R.layout.module_recycle_item_community_search, null, false, bindingComponent);
  }

  @NonNull
  public static ModuleRecycleItemCommunitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root's layout params come from it, even when attachToParent is false.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ModuleRecycleItemCommunitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // If attachToParent is true, the root is added to parent during inflation, as LayoutInflater
    // does.
    return ViewDataBinding.<ModuleRecycleItemCommunitySearchBinding>inflateInternal(inflater, R.layout.module_recycle_item_community_search, parent, attachToParent, bindingComponent);
  }

  public static ModuleRecycleItemCommunitySearchBinding bind(@NonNull View view) {
    // The view must be the root of a module_recycle_item_community_search layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ModuleRecycleItemCommunitySearchBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Returns the binding for this layout id, cast to this type; the cast fails if the view
    // belongs to another layout.
    return (ModuleRecycleItemCommunitySearchBinding)bind(bindingComponent, view, R.layout.module_recycle_item_community_search);
  }
}
