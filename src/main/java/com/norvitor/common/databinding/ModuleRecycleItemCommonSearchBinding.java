/*
 * Gives typed access to the common search list-item layout: its CheckBox and TextView are held as
 * final fields, and the layout has no bound variable. The static inflate overloads build the views
 * from module_recycle_item_common_search, and the bind overloads attach to a root that is already
 * inflated. The overloads without a component argument pass DataBindingUtil's default component to
 * the deprecated overloads, which do the work.
 */
package com.norvitor.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvitor.common.R;

public abstract class ModuleRecycleItemCommonSearchBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbSearchItem;

  @NonNull
  public final TextView tvSearchItem;

  /**
   * Receives views that the subclass has already looked up by id. _localFieldCount goes straight
   * to ViewDataBinding.
   */
  public ModuleRecycleItemCommonSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbSearchItem, TextView tvSearchItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSearchItem = cbSearchItem;
    this.tvSearchItem = tvSearchItem;
  }

  @NonNull
  public static ModuleRecycleItemCommonSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is read at call time, so a component set later does not affect
    // bindings that already exist.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ModuleRecycleItemCommonSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Returns a detached root with no parent layout params. The caller adds it to a hierarchy.
    return ViewDataBinding.<ModuleRecycleItemCommonSearchBinding>inflateInternal(inflater, R.layout.module_recycle_item_common_search, null, false, bindingComponent);
  }

  @NonNull
  public static ModuleRecycleItemCommonSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps parent and attachToParent as given, so the root can take its layout params from parent
    // without being attached.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ModuleRecycleItemCommonSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // If attachToParent is true, the root is added to parent during inflation.
    return ViewDataBinding.<ModuleRecycleItemCommonSearchBinding>inflateInternal(inflater, R.layout.module_recycle_item_common_search, parent, attachToParent, bindingComponent);
  }

  public static ModuleRecycleItemCommonSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ModuleRecycleItemCommonSearchBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be the root of a module_recycle_item_common_search layout; otherwise the
    // lookup fails or the cast does not hold.
    return (ModuleRecycleItemCommonSearchBinding)bind(bindingComponent, view, R.layout.module_recycle_item_common_search);
  }
}
