/*
 * Wraps the module_map_store_tab_child_item layout, whose only id'd view is a name TextView
 * exposed as nameText. Static inflate and bind methods reach ViewDataBinding helpers keyed by that
 * layout id, and the overloads without a component argument use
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

public abstract class ModuleMapStoreTabChildItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameText;

  /**
   * _localFieldCount is the number of observables the base class tracks; the subclass passes 0.
   */
  public ModuleMapStoreTabChildItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvMapStoreChildTabItemName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = tvMapStoreChildTabItemName;
  }

  @NonNull
  public static ModuleMapStoreTabChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives an unattached item; the three-argument overload adds a parent's layout params when the
    // item goes into a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleMapStoreTabChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleMapStoreTabChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated item is also added to root.
    return ViewDataBinding.<ModuleMapStoreTabChildItemBinding>inflateInternal(inflater, R.layout.module_map_store_tab_child_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ModuleMapStoreTabChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ModuleMapStoreTabChildItemBinding>inflateInternal(inflater, R.layout.module_map_store_tab_child_item, null, false, component);
  }

  /**
   * Use this on a view already inflated from module_map_store_tab_child_item.
   */
  public static ModuleMapStoreTabChildItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleMapStoreTabChildItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the view matching this layout, since the layout id selects the binding
    // class.
    return (ModuleMapStoreTabChildItemBinding)bind(component, view, R.layout.module_map_store_tab_child_item);
  }
}
