/*
 * Holds typed references to the four views of the search-setting list row, plus a TopicModel
 * variable for that row. It also offers static entry points that build a binding, either by
 * inflating the row layout or by attaching to a view that already exists. Each overload that takes
 * no component fetches DataBindingUtil's default component and forwards to the overload that does.
 * As a result every path ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * same layout resource. Subclasses supply setBean, and getBean only reads the mBean field they
 * write.
 */
package com.norvitor.maintab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvitor.community.model.TopicModel;
import com.norvitor.maintab.R;

public abstract class ModuleMaintabRecyclerItemSettingSearchBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox settingSearchItemCheckBox;

  @NonNull
  public final ImageView settingSearchCheckedImage;

  @NonNull
  public final LinearLayout settingSearchItemLayout;

  @NonNull
  public final TextView settingSearchItemText;

  /**
   * Read by getBean; stays null until a subclass's setBean stores a value.
   */
  @Bindable
  public TopicModel mBean;

  /**
   * Each view argument is stored in the field of the same position, so a subclass must pass the
   * views in exactly this order. _localFieldCount goes to ViewDataBinding and sets how many
   * observable local fields it tracks.
   */
  public ModuleMaintabRecyclerItemSettingSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbSettingSearchItem, ImageView imgSettingSearchChecked,
      LinearLayout llSettingSearchItem, TextView tvSettingSearchItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.settingSearchItemCheckBox = cbSettingSearchItem;
    this.settingSearchCheckedImage = imgSettingSearchChecked;
    this.settingSearchItemLayout = llSettingSearchItem;
    this.settingSearchItemText = tvSettingSearchItem;
  }

  public abstract void setBean(@Nullable TopicModel bean);

  @Nullable
  public TopicModel getBean() {
    return mBean;
  }

  @NonNull
  public static ModuleMaintabRecyclerItemSettingSearchBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes the default component on, so the two-argument overload inflates with no parent and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleMaintabRecyclerItemSettingSearchBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleMaintabRecyclerItemSettingSearchBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When a parent is given it supplies layout params even if attachToRoot is false; with
    // attachToRoot true the row is also added to that parent.
    return ViewDataBinding.<ModuleMaintabRecyclerItemSettingSearchBinding>inflateInternal(inflater, R.layout.module_maintab_recycler_item_setting_search, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ModuleMaintabRecyclerItemSettingSearchBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false the row is inflated detached, and its layout params
    // are not set from any container.
    return ViewDataBinding.<ModuleMaintabRecyclerItemSettingSearchBinding>inflateInternal(inflater, R.layout.module_maintab_recycler_item_setting_search, null, false, component);
  }

  public static ModuleMaintabRecyclerItemSettingSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleMaintabRecyclerItemSettingSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from this row layout, because bind looks the binding up by this layout
    // resource and the result is cast to this type.
    return (ModuleMaintabRecyclerItemSettingSearchBinding)bind(component, view, R.layout.module_maintab_recycler_item_setting_search);
  }
}
