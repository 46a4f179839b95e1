/*
 * Holds typed references to the five views of the module_pop_screen layout (two RecyclerViews, a
 * LinearLayout container and two Buttons) and provides static factories that inflate that layout
 * or bind to a view that already exists. All inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.module_pop_screen, and both bind overloads end in
 * ViewDataBinding's static bind with that id. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The constructor only stores the views it receives, and
 * the subclass decides which view goes into each field.
 */
package com.norvitor.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norvitor.common.R;

public abstract class ModulePopScreenBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView popRecyclerPopScreenGroupItemLeft;

  @NonNull
  public final LinearLayout popScreenAll;

  @NonNull
  public final Button popScreenClean;

  @NonNull
  public final Button popScreenConfirm;

  @NonNull
  public final RecyclerView popScreenRecycle;

  /**
   * Stores the five views as given. The two RecyclerViews and the two Buttons each share a type,
   * so the argument order is the only thing that keeps each field on its intended view.
   */
  public ModulePopScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView popRecyclerPopScreenGroupItemLeft, LinearLayout popScreenAll,
      Button popScreenClean, Button popScreenConfirm, RecyclerView popScreenRecycle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.popRecyclerPopScreenGroupItemLeft = popRecyclerPopScreenGroupItemLeft;
    this.popScreenAll = popScreenAll;
    this.popScreenClean = popScreenClean;
    this.popScreenConfirm = popScreenConfirm;
    this.popScreenRecycle = popScreenRecycle;
  }

  @NonNull
  public static ModulePopScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates through the (inflater, component) overload, which has a null parent and does not
    // attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModulePopScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModulePopScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ModulePopScreenBinding>inflateInternal(inflater, R.layout.module_pop_screen, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ModulePopScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ModulePopScreenBinding>inflateInternal(inflater, R.layout.module_pop_screen, null, false, component);
  }

  public static ModulePopScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModulePopScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the given view hierarchy under this layout id and casts the result to this type.
    return (ModulePopScreenBinding)bind(component, view, R.layout.module_pop_screen);
  }
}
