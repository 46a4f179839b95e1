/*
 * Holds typed references to the text view and the plain view of the map store tab item layout. It
 * creates them either by inflating that layout or by attaching to a view already inflated from it.
 * Every static factory ends in ViewDataBinding.bind or inflateInternal with the
 * module_map_store_tab_item layout id. When the caller passes no component, DataBindingUtil's
 * default component is used, and the concrete subclass supplies the two views through the
 * constructor.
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

public abstract class ModuleMapStoreTabItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView mapStoreItemName;

  @NonNull
  public final View mapStoreItem;

  /**
   * The concrete subclass passes 0 for _localFieldCount, which matches a layout that observes no
   * fields.
   */
  public ModuleMapStoreTabItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvMapStoreItemName, View viewMapStoreItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mapStoreItemName = tvMapStoreItemName;
    this.mapStoreItem = viewMapStoreItem;
  }

  public static ModuleMapStoreTabItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleMapStoreTabItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding registered for this layout id is of this type.
    return (ModuleMapStoreTabItemBinding)bind(component, view, R.layout.module_map_store_tab_item);
  }

  @NonNull
  public static ModuleMapStoreTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleMapStoreTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleMapStoreTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ModuleMapStoreTabItemBinding)inflateInternal(inflater, R.layout.module_map_store_tab_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ModuleMapStoreTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated view comes back detached, and its
    // layout parameters are not resolved against any parent.
    return (ModuleMapStoreTabItemBinding)inflateInternal(inflater, R.layout.module_map_store_tab_item, null, false, component);
  }
}
