/*
 * Exposes the text view and linear layout of layout
 * module_flow_fragment_set_manager_checked_person as fields, plus static inflate and bind helpers.
 * Each overload without a component argument fetches DataBindingUtil.getDefaultComponent() and
 * delegates to the overload that takes one. That overload calls ViewDataBinding.inflateInternal or
 * the base bind with this layout id. The fields are final and set once in the constructor, so a
 * binding always points at the views of the tree it was built from.
 */
package com.norvitor.flow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvitor.flow.R;

/**
 * Typed references to the views of layout module_flow_fragment_set_manager_checked_person.
 */
public abstract class ModuleFlowFragmentSetManagerCheckedPersonBinding extends ViewDataBinding {
  /**
   * Filled by the subclass from id tv_flow_search_checked_item.
   */
  @NonNull
  public final TextView checkedItemText;

  /**
   * Filled from id ll_flow_search_checked_item, a view below the root and not the root itself.
   */
  @NonNull
  public final LinearLayout searchCheckedItemLayout;

  /**
   * The subclass must pass the text view first and the layout second, because both are plain views
   * and a swap would not fail to compile.
   */
  protected ModuleFlowFragmentSetManagerCheckedPersonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView checkedItemText, LinearLayout searchCheckedItemLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkedItemText = checkedItemText;
    this.searchCheckedItemLayout = searchCheckedItemLayout;
  }

  @NonNull
  public static ModuleFlowFragmentSetManagerCheckedPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleFlowFragmentSetManagerCheckedPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated root to the given parent, while false uses the parent
    // only for layout parameters.
    return ViewDataBinding.<ModuleFlowFragmentSetManagerCheckedPersonBinding>inflateInternal(inflater, R.layout.module_flow_fragment_set_manager_checked_person, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleFlowFragmentSetManagerCheckedPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleFlowFragmentSetManagerCheckedPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, layout attributes on the root element are ignored, so the caller sets
    // layout parameters when adding the root to a container.
    return ViewDataBinding.<ModuleFlowFragmentSetManagerCheckedPersonBinding>inflateInternal(inflater, R.layout.module_flow_fragment_set_manager_checked_person, null, false, component);
  }

  public static ModuleFlowFragmentSetManagerCheckedPersonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleFlowFragmentSetManagerCheckedPersonBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns a binding for a view that was already inflated from this layout.
    return (ModuleFlowFragmentSetManagerCheckedPersonBinding)bind(component, view, R.layout.module_flow_fragment_set_manager_checked_person);
  }
}
