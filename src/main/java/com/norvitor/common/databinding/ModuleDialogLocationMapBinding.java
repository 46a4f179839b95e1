/*
 * Gives a binding for the location-dialog layout that holds only the root view, since no view in
 * it is bound by id. The inflate overloads create the tree, and bind wraps an existing one. Both
 * use the default component when none is passed.
 */
package com.norvitor.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.norvitor.common.R;

/**
 * View references for module_dialog_location_map, the dialog that asks to use the location. It has no bound views.
 */
public abstract class ModuleDialogLocationMapBinding extends ViewDataBinding {
  public ModuleDialogLocationMapBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Passes the root and the count of observed fields to ViewDataBinding; there are no view
    // fields to set.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ModuleDialogLocationMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleDialogLocationMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleDialogLocationMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.module_dialog_location_map and returns its binding; with attachToRoot true
    // the tree is added to root.
    return ViewDataBinding.<ModuleDialogLocationMapBinding>inflateInternal(inflater, R.layout.module_dialog_location_map, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ModuleDialogLocationMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ModuleDialogLocationMapBinding>inflateInternal(inflater, R.layout.module_dialog_location_map, null, false, component);
  }

  public static ModuleDialogLocationMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleDialogLocationMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from this layout.
    return (ModuleDialogLocationMapBinding)bind(component, view, R.layout.module_dialog_location_map);
  }
}
