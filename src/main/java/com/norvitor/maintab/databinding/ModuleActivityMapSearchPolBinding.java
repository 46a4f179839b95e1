/*
 * Gives typed access to the views of the map search layout: a header, a search edit field, back
 * and delete images, an address text, two recycler lists and a history layout. The static inflate
 * and bind methods create or attach an instance for module_activity_map_search_pol. The short
 * overloads pass DataBindingUtil's default component on to the overloads that take one. No data
 * variables are declared, so callers use this binding only to reach views.
 */
package com.norvitor.maintab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norvitor.common.view.CleanEditText;
import com.norvitor.maintab.R;

public abstract class ModuleActivityMapSearchPolBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout headRelativeLayout;

  @NonNull
  public final CleanEditText mapEditSearch;

  @NonNull
  public final ImageView mapSearchBackImg;

  @NonNull
  public final ImageView mapSearchDeleteImg;

  @NonNull
  public final TextView mapSearchAddressText;

  @NonNull
  public final RecyclerView mapsearchAddressList;

  @NonNull
  public final LinearLayout mapsearchHistoryLayout;

  @NonNull
  public final RecyclerView mapsearchList;

  /**
   * Parameters arrive in the order the subclass passes them. Some parameter names differ from the
   * fields they fill: mapSearchBackTextview ends up in mapSearchBackImg, and
   * mapSearchMapAddressTextview ends up in mapSearchAddressText.
   */
  public ModuleActivityMapSearchPolBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout headRelativeLayout, CleanEditText mapEditSearch,
      ImageView mapSearchBackTextview, ImageView mapSearchDeleteImg,
      TextView mapSearchMapAddressTextview, RecyclerView mapsearchAddressList,
      LinearLayout mapsearchHistoryLayout, RecyclerView mapsearchList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headRelativeLayout = headRelativeLayout;
    this.mapEditSearch = mapEditSearch;
    this.mapSearchBackImg = mapSearchBackTextview;
    this.mapSearchDeleteImg = mapSearchDeleteImg;
    this.mapSearchAddressText = mapSearchMapAddressTextview;
    this.mapsearchAddressList = mapsearchAddressList;
    this.mapsearchHistoryLayout = mapsearchHistoryLayout;
    this.mapsearchList = mapsearchList;
  }

  @NonNull
  public static ModuleActivityMapSearchPolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleActivityMapSearchPolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id fixes which XML this binding inflates; when attachToParent is true the root is
    // added to parent, which may be null.
    return ViewDataBinding.<ModuleActivityMapSearchPolBinding>inflateInternal(inflater, R.layout.module_activity_map_search_pol, parent, attachToParent, component);
  }

  @NonNull
  public static ModuleActivityMapSearchPolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleActivityMapSearchPolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return ViewDataBinding.<ModuleActivityMapSearchPolBinding>inflateInternal(inflater, R.layout.module_activity_map_search_pol, null, false, component);
  }

  public static ModuleActivityMapSearchPolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleActivityMapSearchPolBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from module_activity_map_search_pol for the cast to hold.
    return (ModuleActivityMapSearchPolBinding)bind(component, view, R.layout.module_activity_map_search_pol);
  }
}
