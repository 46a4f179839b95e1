/*
 * Declares the typed handle for the community info skeleton layout, which exposes a single view as
 * imgSkeletonCommunityInfo. That field is typed as plain View, so callers get only View methods
 * unless they cast. Every inflate and bind overload resolves to this layout's resource id. The
 * one-argument inflate and bind and the three-argument inflate fill in the default binding
 * component.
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

public abstract class ModuleCommunityFragmentSkeletonCommunityInfoBinding extends ViewDataBinding {
  @NonNull
  public final View imgSkeletonCommunityInfo;

  /**
   * Called by the subclass with the view it found. The view is stored once in a final field and is
   * never replaced.
   */
  public ModuleCommunityFragmentSkeletonCommunityInfoBinding(Object _bindingComponent,
      View _root, int _localFieldCount, View imgSkeletonCommunityInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgSkeletonCommunityInfo = imgSkeletonCommunityInfo;
  }

  @NonNull
  public static ModuleCommunityFragmentSkeletonCommunityInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent and attachToRoot false, the caller must attach the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleCommunityFragmentSkeletonCommunityInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleCommunityFragmentSkeletonCommunityInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root. When it is false, root only
    // shapes the layout parameters and may be null.
    return ViewDataBinding.<ModuleCommunityFragmentSkeletonCommunityInfoBinding>inflateInternal(inflater, R.layout.module_community_fragment_skeleton_community_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ModuleCommunityFragmentSkeletonCommunityInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ModuleCommunityFragmentSkeletonCommunityInfoBinding>inflateInternal(inflater, R.layout.module_community_fragment_skeleton_community_info, null, false, component);
  }

  public static ModuleCommunityFragmentSkeletonCommunityInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleCommunityFragmentSkeletonCommunityInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout, because the layout id selects which
    // binding class the base builds.
    return (ModuleCommunityFragmentSkeletonCommunityInfoBinding)bind(component, view, R.layout.module_community_fragment_skeleton_community_info);
  }
}
