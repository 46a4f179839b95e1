/*
 * Gives typed access to the module_community_activity_place_list layout through static factories
 * for binding an existing view or inflating a new one. All paths end in ViewDataBinding.bind or
 * inflateInternal with the same layout id. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). Results are cast to this class, so the layout id has to
 * resolve to this binding type.
 */
package com.norvitor.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvitor.community.R;

public abstract class ModuleCommunityActivityPlaceListBinding extends ViewDataBinding {
  public ModuleCommunityActivityPlaceListBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ModuleCommunityActivityPlaceListBinding bindView(@NonNull View view) {
    // Fills in the default component; use bindViewWithComponent when a specific component is
    // required.
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleCommunityActivityPlaceListBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast throws ClassCastException if the binding made for this layout id is of another
    // class.
    return (ModuleCommunityActivityPlaceListBinding)bind(component, view, R.layout.module_community_activity_place_list);
  }

  @NonNull
  public static ModuleCommunityActivityPlaceListBinding inflateView(
      @NonNull LayoutInflater inflater) {
    // Routes to inflateViewWithoutRoot with a null parent and attachToRoot false, so the caller
    // must place the returned root view.
    return inflateViewWithoutRoot(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleCommunityActivityPlaceListBinding inflateViewWithRoot(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated views to root; false uses root only for layout
    // parameters.
    return inflateViewWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleCommunityActivityPlaceListBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ModuleCommunityActivityPlaceListBinding)inflateInternal(inflater, R.layout.module_community_activity_place_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ModuleCommunityActivityPlaceListBinding inflateViewWithoutRoot(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ModuleCommunityActivityPlaceListBinding)inflateInternal(inflater, R.layout.module_community_activity_place_list, null, false, component);
  }
}
