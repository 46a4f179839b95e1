/*
 * Holds the two text views of the community info attributes row and the AttributesModel shown in
 * it, and offers static factories that either inflate that row or attach to a view already
 * inflated. Every inflate and bind overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and forwards to the overload that takes one. That overload
 * passes R.layout.module_recycle_item_community_info_attributes to ViewDataBinding, while setBean
 * is left to a subclass that refreshes the views.
 */
package com.norvitor.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvitor.common.model.AttributesModel;
import com.norvitor.community.R;

public abstract class ModuleRecycleItemCommunityInfoAttributesBinding extends ViewDataBinding {
  @NonNull
  public final TextView attributesName;

  @NonNull
  public final TextView market;

  @Bindable
  public AttributesModel mBean;

  /**
   * Views arrive by position, name first and market second; both are TextViews, so swapping the
   * two arguments still compiles but wires each field to the other view.
   */
  public ModuleRecycleItemCommunityInfoAttributesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView attributesName, TextView market) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attributesName = attributesName;
    this.market = market;
  }

  public abstract void setBean(@Nullable AttributesModel Bean);

  @Nullable
  public AttributesModel getBean() {
    return mBean;
  }

  @NonNull
  public static ModuleRecycleItemCommunityInfoAttributesBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleRecycleItemCommunityInfoAttributesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleRecycleItemCommunityInfoAttributesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ModuleRecycleItemCommunityInfoAttributesBinding>inflateInternal(inflater, R.layout.module_recycle_item_community_info_attributes, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ModuleRecycleItemCommunityInfoAttributesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the row is not attached and takes no layout params from a
    // parent.
    return ViewDataBinding.<ModuleRecycleItemCommunityInfoAttributesBinding>inflateInternal(inflater, R.layout.module_recycle_item_community_info_attributes, null, false, component);
  }

  public static ModuleRecycleItemCommunityInfoAttributesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleRecycleItemCommunityInfoAttributesBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ModuleRecycleItemCommunityInfoAttributesBinding)bind(component, view, R.layout.module_recycle_item_community_info_attributes);
  }
}
