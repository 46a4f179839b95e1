/*
 * Declares the typed binding for the module_community_place_info_spot layout, which exposes one
 * RecyclerView and no data variables. The static inflate overloads inflate that layout through
 * ViewDataBinding.inflateInternal, and bind wraps a view that is already inflated. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the overloads that take one,
 * and a subclass supplies the rebinding logic.
 */
package com.norvitor.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norvitor.community.R;

public abstract class ModuleCommunityPlaceInfoSpotBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerPlaceInfoSpot;

  /**
   * Stores the RecyclerView found in the inflated layout. _localFieldCount is the number of
   * observable slots the subclass tracks.
   */
  public ModuleCommunityPlaceInfoSpotBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerPlaceInfoSpot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerPlaceInfoSpot = recyclerPlaceInfoSpot;
  }

  @NonNull
  public static ModuleCommunityPlaceInfoSpotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleCommunityPlaceInfoSpotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ModuleCommunityPlaceInfoSpotBinding>inflateInternal(inflater, R.layout.module_community_place_info_spot, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleCommunityPlaceInfoSpotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleCommunityPlaceInfoSpotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ModuleCommunityPlaceInfoSpotBinding>inflateInternal(inflater, R.layout.module_community_place_info_spot, null, false, component);
  }

  public static ModuleCommunityPlaceInfoSpotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleCommunityPlaceInfoSpotBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for a view that was inflated from
    // module_community_place_info_spot.
    return (ModuleCommunityPlaceInfoSpotBinding)bind(component, view, R.layout.module_community_place_info_spot);
  }
}
