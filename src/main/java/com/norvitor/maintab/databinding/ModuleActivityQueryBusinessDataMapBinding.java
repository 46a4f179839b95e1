/*
 * Declares the views of the business-data map screen as final fields, along with the binding of an
 * included title bar. It also declares one bindable TitleBarUtil variable whose setter a subclass
 * supplies. The static inflate overloads add the default component when none is given and end in
 * inflateInternal with this layout's id. bind wraps a view already inflated from it. getTitleBar
 * reads mTitleBar directly, so it returns whatever the setter last stored.
 */
package com.norvitor.maintab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.MapView;
import com.norvitor.common.databinding.ModuleActivityTitleBarBinding;
import com.norvitor.common.util.TitleBarUtil;
import com.norvitor.common.view.CleanEditText;
import com.norvitor.maintab.R;
import com.norvitor.maintab.view.VerticalSeekBar;

public abstract class ModuleActivityQueryBusinessDataMapBinding extends ViewDataBinding {

  @NonNull
  public final CleanEditText searchEdit;

  @NonNull
  public final LinearLayout allLayout;

  @NonNull
  public final TextView getDataText;

  @NonNull
  public final TextView gpsText;

  @NonNull
  public final ImageView locationImage;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final LinearLayout mapBottomLayout;

  @NonNull
  public final LinearLayout mapLayout;

  @NonNull
  public final VerticalSeekBar seekBar;

  /**
   * Unlike the other fields, this holds a child binding rather than a view. The subclass forwards
   * the title bar variable, lifecycle owner and rebind passes to it.
   */
  @NonNull
  public final ModuleActivityTitleBarBinding titleBarBinding;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final RecyclerView searchRecycler;

  /**
   * Public and mutable, unlike the view fields. The subclass setter writes it, and getTitleBar
   * returns it as is, null included.
   */
  @Bindable
  public TitleBarUtil mTitleBar;

  /**
   * Parameters are stored in order into fields with different names. For example,
   * queryBusinessTitleBar becomes titleBarBinding and etQueryBusinessDataSearch becomes
   * searchEdit, so callers must match this order.
   */
  public ModuleActivityQueryBusinessDataMapBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CleanEditText etQueryBusinessDataSearch, LinearLayout queryBusinessAllLl,
      TextView queryBusinessGetDataTv, TextView queryBusinessGpsTv, ImageView queryBusinessLocationImg,
      MapView queryBusinessMap, LinearLayout queryBusinessMapBottomLl, LinearLayout queryBusinessMapLl,
      VerticalSeekBar queryBusinessSeek, ModuleActivityTitleBarBinding queryBusinessTitleBar,
      LinearLayout queryBusinessTitleLl, RecyclerView recyclerQueryBusinessDataSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchEdit = etQueryBusinessDataSearch;
    this.allLayout = queryBusinessAllLl;
    this.getDataText = queryBusinessGetDataTv;
    this.gpsText = queryBusinessGpsTv;
    this.locationImage = queryBusinessLocationImg;
    this.mapView = queryBusinessMap;
    this.mapBottomLayout = queryBusinessMapBottomLl;
    this.mapLayout = queryBusinessMapLl;
    this.seekBar = queryBusinessSeek;
    this.titleBarBinding = queryBusinessTitleBar;
    this.titleLayout = queryBusinessTitleLl;
    this.searchRecycler = recyclerQueryBusinessDataSearch;
  }

  /**
   * The implementation registers the value for change tracking, stores it in mTitleBar, marks it
   * dirty and schedules a rebind.
   */
  public abstract void setTitleBar(@Nullable TitleBarUtil titleBar);

  @Nullable
  public TitleBarUtil getTitleBar() {
    return mTitleBar;
  }

  @NonNull
  public static ModuleActivityQueryBusinessDataMapBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleActivityQueryBusinessDataMapBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root. With false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleActivityQueryBusinessDataMapBinding inflate(
    @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
    @Nullable Object component) {
    return (ModuleActivityQueryBusinessDataMapBinding)ViewDataBinding.inflateInternal(inflater, R.layout.module_activity_query_business_data_map, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ModuleActivityQueryBusinessDataMapBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and not attached, so the caller adds the returned root view.
    return (ModuleActivityQueryBusinessDataMapBinding)inflateInternal(inflater, R.layout.module_activity_query_business_data_map, null, false, component);
  }

  public static ModuleActivityQueryBusinessDataMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleActivityQueryBusinessDataMapBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so view has to be an instance of this layout.
    return (ModuleActivityQueryBusinessDataMapBinding)bind(component, view, R.layout.module_activity_query_business_data_map);
  }
}
