/*
 * Gives typed access to the placeholder row layout. The layout exposes no view fields, so callers
 * reach its views only through the root. inflate builds
 * R.layout.module_skeleton_recycle_item_home_community, and bind wraps a view already inflated
 * from it. The overloads without a component forward DataBindingUtil.getDefaultComponent() to the
 * deprecated ones, which do the work.
 */
package com.norvitor.maintab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvitor.maintab.R;

/**
 * Binding for the placeholder row shown while the home list loads.
 */
public abstract class ModuleSkeletonRecycleItemHomeCommunityBinding extends ViewDataBinding {
  /**
   * Only the root and the count of watched observables reach the base class, since the layout has
   * no views with ids.
   */
  public ModuleSkeletonRecycleItemHomeCommunityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ModuleSkeletonRecycleItemHomeCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the row to root. False uses root only for layout parameters, as a
    // list adapter usually needs.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleSkeletonRecycleItemHomeCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ModuleSkeletonRecycleItemHomeCommunityBinding>inflateInternal(inflater, R.layout.module_skeleton_recycle_item_home_community, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleSkeletonRecycleItemHomeCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleSkeletonRecycleItemHomeCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the row gets no layout parameters from one until it is added somewhere.
    return ViewDataBinding.<ModuleSkeletonRecycleItemHomeCommunityBinding>inflateInternal(inflater, R.layout.module_skeleton_recycle_item_home_community, null, false, component);
  }

  public static ModuleSkeletonRecycleItemHomeCommunityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleSkeletonRecycleItemHomeCommunityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this layout, because the binder found for the layout id is cast to
    // this type.
    return (ModuleSkeletonRecycleItemHomeCommunityBinding)bind(component, view, R.layout.module_skeleton_recycle_item_home_community);
  }
}
