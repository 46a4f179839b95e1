/*
 * Declares the typed handle for the cluster map layout: three public view fields set once by the
 * constructor, plus static helpers that inflate the layout or wrap an already inflated view and
 * cast the result to this type. The concrete subclass finds the views and passes them in.
 */
package com.norvitor.maintab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;
import com.norvitor.maintab.R;
import com.norvitor.maintab.view.CardPanelView;
import com.xw.repo.supl.SlidingUpPanelLayout;

public abstract class ModuleFragmentModelClusterMapBinding extends ViewDataBinding {
  @NonNull
  public final CardPanelView frameClusterMap;

  @NonNull
  public final MapView mapCluster;

  @NonNull
  public final SlidingUpPanelLayout slidingPane;

  /**
   * Receives views already located by the subclass. _localFieldCount is forwarded so the base
   * class can size its observer slots, and the subclass passes 0.
   */
  public ModuleFragmentModelClusterMapBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardPanelView frameClusterMap, MapView mapCluster,
      SlidingUpPanelLayout slidingPane) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameClusterMap = frameClusterMap;
    this.mapCluster = mapCluster;
    this.slidingPane = slidingPane;
  }

  @NonNull
  public static ModuleFragmentModelClusterMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component from DataBindingUtil and creates the view with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleFragmentModelClusterMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, supplying the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleFragmentModelClusterMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.module_fragment_model_cluster_map and casts the binding. When attachToRoot
    // is true, the new view is added to root.
    return (ModuleFragmentModelClusterMapBinding) ViewDataBinding.inflateInternal(inflater, R.layout.module_fragment_model_cluster_map, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ModuleFragmentModelClusterMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Works like the overload above but with no parent and no attachment.
    return (ModuleFragmentModelClusterMapBinding) ViewDataBinding.inflateInternal(inflater, R.layout.module_fragment_model_cluster_map, null, false, component);
  }

  public static ModuleFragmentModelClusterMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleFragmentModelClusterMapBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (ModuleFragmentModelClusterMapBinding)bind(component, view, R.layout.module_fragment_model_cluster_map);
  }
}
