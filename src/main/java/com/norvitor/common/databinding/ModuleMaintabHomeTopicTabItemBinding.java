/*
 * Holds the two views of the module_maintab_home_topic_tab_item layout, a TextView and a plain
 * View, as typed fields. All static inflate and bind entry points end in ViewDataBinding helpers
 * keyed by that layout id. The overloads that take no component argument pass
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ModuleMaintabHomeTopicTabItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tabItemText;

  @NonNull
  public final View tabItemView;

  /**
   * Argument order must match the subclass's super call: the TextView first, then the View.
   */
  public ModuleMaintabHomeTopicTabItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvHomeTopicTabItem, View viewHomeTopicTabItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabItemText = tvHomeTopicTabItem;
    this.tabItemView = viewHomeTopicTabItem;
  }

  @NonNull
  public static ModuleMaintabHomeTopicTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached item view; when the item goes into a parent container, the
    // three-argument overload lets it take that parent's layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleMaintabHomeTopicTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleMaintabHomeTopicTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true also adds the inflated item to root; false only uses root for layout
    // params.
    return ViewDataBinding.<ModuleMaintabHomeTopicTabItemBinding>inflateInternal(inflater, R.layout.module_maintab_home_topic_tab_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ModuleMaintabHomeTopicTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ModuleMaintabHomeTopicTabItemBinding>inflateInternal(inflater, R.layout.module_maintab_home_topic_tab_item, null, false, component);
  }

  /**
   * Use this on a view already inflated from module_maintab_home_topic_tab_item.
   */
  public static ModuleMaintabHomeTopicTabItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleMaintabHomeTopicTabItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for views of this layout, because the layout id selects the binding
    // class.
    return (ModuleMaintabHomeTopicTabItemBinding)bind(component, view, R.layout.module_maintab_home_topic_tab_item);
  }
}
