/*
 * Gives typed access to the bottom navigation view of layout module_flow_activity_main, plus
 * static ways to get a binding for that layout. A binding can come from inflating the layout or
 * from attaching to a view already inflated from it. Every overload without a component argument
 * passes DataBindingUtil.getDefaultComponent() to the overload that takes one. Inflation ends in
 * ViewDataBinding.inflateInternal with the fixed layout id, and binding ends in the base bind
 * helper with the same id.
 */
package com.norvitor.flow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvitor.flow.R;

/**
 * Typed references to the views of layout module_flow_activity_main.
 */
public abstract class ModuleFlowActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView flowMainTabBnv;

  /**
   * The subclass passes in the view it found for the navigation id, and the base class keeps the
   * component, root and local field count.
   */
  protected ModuleFlowActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView flowMainTabBnv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flowMainTabBnv = flowMainTabBnv;
  }

  @NonNull
  public static ModuleFlowActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleFlowActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters and the inflated root is
    // not added to it.
    return ViewDataBinding.<ModuleFlowActivityMainBinding>inflateInternal(inflater, R.layout.module_flow_activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleFlowActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleFlowActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so layout attributes declared on the root element are not
    // applied and the root stays detached.
    return ViewDataBinding.<ModuleFlowActivityMainBinding>inflateInternal(inflater, R.layout.module_flow_activity_main, null, false, component);
  }

  public static ModuleFlowActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleFlowActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from this layout for the cast to this binding type to hold.
    return (ModuleFlowActivityMainBinding)bind(component, view, R.layout.module_flow_activity_main);
  }
}
