/*
 * Holds typed references to the check box and the text view of the map store year tab item layout.
 * It creates them either by inflating that layout or by attaching to a view already inflated from
 * it. Every static factory ends in ViewDataBinding.bind or inflateInternal with the
 * module_map_store_year_tab_item layout id. When no component is given, DataBindingUtil's default
 * component is used, and the concrete subclass passes in both views through the constructor.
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

public abstract class ModuleMapStoreYearTabItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBoxItemName;

  @NonNull
  public final TextView yearItemName;

  /**
   * The concrete subclass passes 0 for _localFieldCount, matching a layout with no observed
   * fields.
   */
  public ModuleMapStoreYearTabItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbMapStoreYearTabItemName, TextView tvMapStoreYearTabItemName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBoxItemName = cbMapStoreYearTabItemName;
    this.yearItemName = tvMapStoreYearTabItemName;
  }

  public static ModuleMapStoreYearTabItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleMapStoreYearTabItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the binding registered for this layout id being of this type.
    return (ModuleMapStoreYearTabItemBinding)bind(component, view, R.layout.module_map_store_year_tab_item);
  }

  @NonNull
  public static ModuleMapStoreYearTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleMapStoreYearTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleMapStoreYearTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ModuleMapStoreYearTabItemBinding)inflateInternal(inflater, R.layout.module_map_store_year_tab_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ModuleMapStoreYearTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null root and attachToRoot false returns a detached view whose layout
    // parameters are not resolved against a parent.
    return (ModuleMapStoreYearTabItemBinding)inflateInternal(inflater, R.layout.module_map_store_year_tab_item, null, false, component);
  }
}
