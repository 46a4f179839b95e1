/*
 * Holds typed references to the six views of the module_pop_area layout (two Buttons, a
 * LinearLayout container and three RecyclerViews) and offers static factories that either inflate
 * that layout or wrap a view that is already inflated. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.module_pop_area, and both bind overloads end in
 * ViewDataBinding's static bind with the same layout id. The overloads that take no component fill
 * in DataBindingUtil.getDefaultComponent(). The constructor only stores what it is handed, so the
 * subclass that calls it decides which view goes into which field.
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

public abstract class ModulePopAreaBinding extends ViewDataBinding {
  @NonNull
  public final Button popAreaClean;

  @NonNull
  public final Button popAreaConfirm;

  @NonNull
  public final LinearLayout popScreenAreaAll;

  @NonNull
  public final RecyclerView popScreenAreaFirst;

  @NonNull
  public final RecyclerView popScreenAreaSecond;

  @NonNull
  public final RecyclerView popScreenAreaThird;

  /**
   * The six views are stored as given, so callers must keep this argument order. The Buttons share
   * a type, as do the RecyclerViews, and a swap between two of them would still compile.
   */
  public ModulePopAreaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button popAreaClean, Button popAreaConfirm, LinearLayout popScreenAreaAll,
      RecyclerView popScreenAreaFirst, RecyclerView popScreenAreaSecond,
      RecyclerView popScreenAreaThird) {
    super(_bindingComponent, _root, _localFieldCount);
    this.popAreaClean = popAreaClean;
    this.popAreaConfirm = popAreaConfirm;
    this.popScreenAreaAll = popScreenAreaAll;
    this.popScreenAreaFirst = popScreenAreaFirst;
    this.popScreenAreaSecond = popScreenAreaSecond;
    this.popScreenAreaThird = popScreenAreaThird;
  }

  @NonNull
  public static ModulePopAreaBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the (inflater, component) overload, so the layout is inflated with no parent
    // and is not attached to anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModulePopAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and only adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModulePopAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ModulePopAreaBinding>inflateInternal(inflater, R.layout.module_pop_area, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ModulePopAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ModulePopAreaBinding>inflateInternal(inflater, R.layout.module_pop_area, null, false, component);
  }

  public static ModulePopAreaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModulePopAreaBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands this layout id to ViewDataBinding's static bind, so the existing view hierarchy is
    // bound as module_pop_area and the result is cast to this type.
    return (ModulePopAreaBinding)bind(component, view, R.layout.module_pop_area);
  }
}
