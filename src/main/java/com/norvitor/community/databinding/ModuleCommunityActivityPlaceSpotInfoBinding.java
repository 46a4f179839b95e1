/*
 * Gives typed access to the module_community_activity_place_spot_info layout through static
 * factories that bind an inflated view or inflate the layout. Every path ends in
 * ViewDataBinding.bind or inflateInternal with this layout id. Overloads lacking a component
 * supply DataBindingUtil.getDefaultComponent(). Each result is cast to this class, which works
 * only while that layout id maps to this binding type.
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

public abstract class ModuleCommunityActivityPlaceSpotInfoBinding extends ViewDataBinding {
  public ModuleCommunityActivityPlaceSpotInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ModuleCommunityActivityPlaceSpotInfoBinding bindView(@NonNull View view) {
    // Uses the default component; call bindViewWithComponent to supply a different one.
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleCommunityActivityPlaceSpotInfoBinding bindViewWithComponent(
      @NonNull View view, @Nullable Object component) {
    // If this layout id yielded a binding of another class, the cast would throw
    // ClassCastException.
    return (ModuleCommunityActivityPlaceSpotInfoBinding)bind(component, view, R.layout.module_community_activity_place_spot_info);
  }

  @NonNull
  public static ModuleCommunityActivityPlaceSpotInfoBinding inflateView(
      @NonNull LayoutInflater inflater) {
    // Passes through inflateViewWithoutRoot with a null parent and attachToRoot false, so the
    // returned root is detached until the caller adds it.
    return inflateViewWithoutRoot(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleCommunityActivityPlaceSpotInfoBinding inflateViewWithRoot(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated views are added to root; when false, root only lends
    // layout parameters.
    return inflateViewWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleCommunityActivityPlaceSpotInfoBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ModuleCommunityActivityPlaceSpotInfoBinding)inflateInternal(inflater, R.layout.module_community_activity_place_spot_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ModuleCommunityActivityPlaceSpotInfoBinding inflateViewWithoutRoot(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ModuleCommunityActivityPlaceSpotInfoBinding)inflateInternal(inflater, R.layout.module_community_activity_place_spot_info, null, false, component);
  }
}
