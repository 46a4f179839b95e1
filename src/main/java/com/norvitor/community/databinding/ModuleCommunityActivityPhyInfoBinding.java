/*
 * Gives typed access to the module_community_activity_phy_info layout through static factories
 * that either bind an inflated view or inflate the layout. Every path reaches ViewDataBinding.bind
 * or inflateInternal with this one layout id. Methods without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). Each result is cast to this class, which holds only if
 * that layout id maps to this binding type.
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

public abstract class ModuleCommunityActivityPhyInfoBinding extends ViewDataBinding {
  public ModuleCommunityActivityPhyInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ModuleCommunityActivityPhyInfoBinding bindView(@NonNull View view) {
    // Delegates with the default component; callers that need their own component call
    // bindViewWithComponent.
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleCommunityActivityPhyInfoBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // A layout id that produced another binding class would fail here with ClassCastException.
    return (ModuleCommunityActivityPhyInfoBinding)bind(component, view, R.layout.module_community_activity_phy_info);
  }

  @NonNull
  public static ModuleCommunityActivityPhyInfoBinding inflateView(@NonNull LayoutInflater inflater) {
    // Goes through inflateViewWithoutRoot, which passes a null parent and false for attachToRoot,
    // so the returned root is not yet in any hierarchy.
    return inflateViewWithoutRoot(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleCommunityActivityPhyInfoBinding inflateViewWithRoot(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated views join root; with false, root only provides layout
    // parameters.
    return inflateViewWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleCommunityActivityPhyInfoBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ModuleCommunityActivityPhyInfoBinding)inflateInternal(inflater, R.layout.module_community_activity_phy_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ModuleCommunityActivityPhyInfoBinding inflateViewWithoutRoot(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ModuleCommunityActivityPhyInfoBinding)inflateInternal(inflater, R.layout.module_community_activity_phy_info, null, false, component);
  }
}
