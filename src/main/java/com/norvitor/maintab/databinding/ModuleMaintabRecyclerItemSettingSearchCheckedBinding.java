/*
 * Holds typed references to the row layout and text view of the checked-item search row, together
 * with a TopicModel variable. It offers static inflate and bind entry points for this layout.
 * Every overload without a component fetches DataBindingUtil's default component and forwards it.
 * As a result each path reaches ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * same layout resource. Subclasses implement setBean, and getBean reads the field they set.
 */
package com.norvitor.maintab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvitor.community.model.TopicModel;
import com.norvitor.maintab.R;

public abstract class ModuleMaintabRecyclerItemSettingSearchCheckedBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout checkedItemLayout;

  @NonNull
  public final TextView checkedItemText;

  /**
   * Stays null until a subclass's setBean assigns it; getBean returns it as is.
   */
  @Bindable
  public TopicModel mBean;

  /**
   * The two views are stored in argument order, so the subclass must pass the layout first and the
   * text view second. _localFieldCount is handed to ViewDataBinding unchanged.
   */
  public ModuleMaintabRecyclerItemSettingSearchCheckedBinding(Object _bindingComponent,
      View _root, int _localFieldCount, LinearLayout llSettingSearchCheckedItem,
      TextView tvSettingSearchCheckedItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkedItemLayout = llSettingSearchCheckedItem;
    this.checkedItemText = tvSettingSearchCheckedItem;
  }

  public abstract void setBean(@Nullable TopicModel bean);

  @Nullable
  public TopicModel getBean() {
    return mBean;
  }

  @NonNull
  public static ModuleMaintabRecyclerItemSettingSearchCheckedBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Forwards the default component, so inflation happens with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleMaintabRecyclerItemSettingSearchCheckedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleMaintabRecyclerItemSettingSearchCheckedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // A non-null parent supplies layout params even when attachToRoot is false.
    return ViewDataBinding.<ModuleMaintabRecyclerItemSettingSearchCheckedBinding>inflateInternal(inflater, R.layout.module_maintab_recycler_item_setting_search_checked, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ModuleMaintabRecyclerItemSettingSearchCheckedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached from any parent, leaving the caller to add the row to a container.
    return ViewDataBinding.<ModuleMaintabRecyclerItemSettingSearchCheckedBinding>inflateInternal(inflater, R.layout.module_maintab_recycler_item_setting_search_checked, null, false, component);
  }

  public static ModuleMaintabRecyclerItemSettingSearchCheckedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleMaintabRecyclerItemSettingSearchCheckedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from this checked-item layout resource.
    return (ModuleMaintabRecyclerItemSettingSearchCheckedBinding)bind(component, view, R.layout.module_maintab_recycler_item_setting_search_checked);
  }
}
