/*
 * Exposes the views of the module_pop_common_multiple_choice layout, a LinearLayout and a
 * RecyclerView, with static factories that either inflate the layout or attach to an existing
 * view. Every factory ends in inflateInternal or bind with that layout id. The overloads without a
 * component use DataBindingUtil.getDefaultComponent(). Only the reference to the RecyclerView is
 * kept here; its adapter and contents are handled elsewhere.
 */
package com.norvitor.maintab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norvitor.maintab.R;

public abstract class ModulePopCommonMultipleChoiceBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout multipleAllLl;

  @NonNull
  public final RecyclerView multipleChoiceRecycleView;

  /**
   * Stores the two views exactly as passed; which view lands in which field depends on the order
   * of the subclass's arguments.
   */
  public ModulePopCommonMultipleChoiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout popMultipleAllLl, RecyclerView popMultipleChoiceRecycleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.multipleAllLl = popMultipleAllLl;
    this.multipleChoiceRecycleView = popMultipleChoiceRecycleView;
  }

  @NonNull
  public static ModulePopCommonMultipleChoiceBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModulePopCommonMultipleChoiceBinding inflateViewWithRoot(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root, and the binding still refers
    // to the layout's own top view.
    return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static ModulePopCommonMultipleChoiceBinding inflateViewWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ModulePopCommonMultipleChoiceBinding)inflateInternal(inflater, R.layout.module_pop_common_multiple_choice, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ModulePopCommonMultipleChoiceBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the view comes back unattached and its root layout parameters are not
    // resolved against a parent.
    return (ModulePopCommonMultipleChoiceBinding)inflateInternal(inflater, R.layout.module_pop_common_multiple_choice, null, false, component);
  }

  public static ModulePopCommonMultipleChoiceBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static ModulePopCommonMultipleChoiceBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (ModulePopCommonMultipleChoiceBinding)bind(component, view, R.layout.module_pop_common_multiple_choice);
  }
}
