/*
 * Declares the typed binding for the module_item_map_search layout. It exposes the layout's name
 * text view and a plain View as final fields, and it has no bound variables. The static inflate
 * overloads build a new view tree and the bind overloads wrap an existing one. Each path reaches
 * ViewDataBinding with this layout's id and a binding component.
 */
package com.norvitor.maintab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvitor.maintab.R;

public abstract class ModuleItemMapSearchBinding extends ViewDataBinding {
  @NonNull
  public final TextView mapSearchName;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View mapSearchView;

  /**
   * The subclass supplies both views in this order and passes 0 for _localFieldCount, since it
   * observes nothing.
   */
  public ModuleItemMapSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView mapSearchName, View mapSearchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mapSearchName = mapSearchName;
    this.mapSearchView = mapSearchView;
  }

  @NonNull
  public static ModuleItemMapSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleItemMapSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleItemMapSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ModuleItemMapSearchBinding>inflateInternal(inflater, R.layout.module_item_map_search, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ModuleItemMapSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ModuleItemMapSearchBinding>inflateInternal(inflater, R.layout.module_item_map_search, null, false, component);
  }

  /**
   * The view must come from this layout; the default component is used.
   */
  public static ModuleItemMapSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleItemMapSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ModuleItemMapSearchBinding)bind(component, view, R.layout.module_item_map_search);
  }
}
