/*
 * Gives typed access to the load-end footer layout, whose public field exposes the layout's footer
 * text view. The static inflate methods create the views from scratch, while bind wraps views that
 * already exist. The inflate overloads without a component fill in DataBindingUtil's default
 * component. They then hand off to the deprecated overloads, which pass this layout's resource id
 * to inflateInternal. The subclass implementation does the actual view lookup.
 */
package com.norvitor.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvitor.common.R;

public abstract class ModuleCommonRecycleLoadEndFooterViewBinding extends ViewDataBinding {
  /**
   * Text view from the footer layout, set once in the constructor and never null afterwards.
   */
  @NonNull
  public final TextView defaultFooterTv;

  public ModuleCommonRecycleLoadEndFooterViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView defaultFooterTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.defaultFooterTv = defaultFooterTv;
  }

  @NonNull
  public static ModuleCommonRecycleLoadEndFooterViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleCommonRecycleLoadEndFooterViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ModuleCommonRecycleLoadEndFooterViewBinding>inflateInternal(inflater, R.layout.module_common_recycle_load_end_footer_view, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleCommonRecycleLoadEndFooterViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleCommonRecycleLoadEndFooterViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing no parent means the root is inflated without parent layout parameters and stays
    // detached, so the caller must add it to a container.
    return ViewDataBinding.<ModuleCommonRecycleLoadEndFooterViewBinding>inflateInternal(inflater, R.layout.module_common_recycle_load_end_footer_view, null, false, component);
  }

  public static ModuleCommonRecycleLoadEndFooterViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleCommonRecycleLoadEndFooterViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should be the root of the footer layout, since the cast relies on that layout id
    // yielding this binding type.
    return (ModuleCommonRecycleLoadEndFooterViewBinding)bind(component, view, R.layout.module_common_recycle_load_end_footer_view);
  }
}
