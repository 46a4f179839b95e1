/*
 * Gives typed access to the load-end header layout, which exposes no child views as fields, so
 * callers reach only the root through the binding. The inflate overloads without a component fill
 * in DataBindingUtil's default. They then forward to the deprecated overloads, which pass this
 * layout's resource id to inflateInternal. bind wraps a view that was inflated elsewhere.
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

public abstract class ModuleCommonRecycleLoadEndHeaderViewBinding extends ViewDataBinding {

  /**
   * There are no view fields, so the constructor only passes the component, the root and the
   * observed-field count up.
   */
  public ModuleCommonRecycleLoadEndHeaderViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ModuleCommonRecycleLoadEndHeaderViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleCommonRecycleLoadEndHeaderViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ModuleCommonRecycleLoadEndHeaderViewBinding>inflateInternal(inflater, R.layout.module_common_recycle_load_end_header_view, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleCommonRecycleLoadEndHeaderViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleCommonRecycleLoadEndHeaderViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<ModuleCommonRecycleLoadEndHeaderViewBinding>inflateInternal(inflater, R.layout.module_common_recycle_load_end_header_view, null, false, component);
  }

  public static ModuleCommonRecycleLoadEndHeaderViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleCommonRecycleLoadEndHeaderViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects the root of the header layout, since the cast assumes that layout yields this
    // binding class.
    return (ModuleCommonRecycleLoadEndHeaderViewBinding)bind(component, view, R.layout.module_common_recycle_load_end_header_view);
  }
}
