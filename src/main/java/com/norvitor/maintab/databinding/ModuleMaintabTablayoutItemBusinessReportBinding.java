/*
 * Gives typed access to the two views of the business-report tab item layout, a TextView and a
 * plain View. The inflate overloads without a component pass the library's default component to
 * the overloads that take one, which call ViewDataBinding.inflateInternal with this layout id;
 * bind follows the same pattern through ViewDataBinding.bind. No bindable variable is declared, so
 * the class exposes views only.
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

public abstract class ModuleMaintabTablayoutItemBusinessReportBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvPopQueryBusinessTab;

  /**
   * Typed as a plain View, so only View methods such as setVisibility are available without a
   * cast.
   */
  @NonNull
  public final View viewPopQueryBusinessTab;

  /**
   * Called by the concrete subclass with views it already found; the int goes to ViewDataBinding
   * as the number of observed local fields.
   */
  public ModuleMaintabTablayoutItemBusinessReportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvPopQueryBusinessTab, View viewPopQueryBusinessTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPopQueryBusinessTab = tvPopQueryBusinessTab;
    this.viewPopQueryBusinessTab = viewPopQueryBusinessTab;
  }

  @NonNull
  public static ModuleMaintabTablayoutItemBusinessReportBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleMaintabTablayoutItemBusinessReportBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the root is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleMaintabTablayoutItemBusinessReportBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ModuleMaintabTablayoutItemBusinessReportBinding) ViewDataBinding.inflateInternal(inflater, R.layout.module_maintab_tablayout_item_business_report, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ModuleMaintabTablayoutItemBusinessReportBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // The cast is valid because inflateInternal resolves the binding type from this layout id.
    return (ModuleMaintabTablayoutItemBusinessReportBinding) ViewDataBinding.inflateInternal(inflater, R.layout.module_maintab_tablayout_item_business_report, null, false, component);
  }

  public static ModuleMaintabTablayoutItemBusinessReportBinding bind(@NonNull View view) {
    // The view must be the root of module_maintab_tablayout_item_business_report.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleMaintabTablayoutItemBusinessReportBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ModuleMaintabTablayoutItemBusinessReportBinding) ViewDataBinding.bind(component, view, R.layout.module_maintab_tablayout_item_business_report);
  }
}
