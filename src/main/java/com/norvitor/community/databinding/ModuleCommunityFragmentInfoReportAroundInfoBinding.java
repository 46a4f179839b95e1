/*
 * Declares typed view handles and a bindable report model for the surrounding-info layout, along
 * with the static entry points that build one. The inflate overloads without a component fall back
 * to DataBindingUtil's default component and end in ViewDataBinding.inflateInternal with this
 * layout id. The bind overloads wrap a view that is already inflated from the same layout. A
 * concrete subclass fills every final field through the constructor and implements
 * setBasicInfoModel.
 */
package com.norvitor.community.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import com.norvitor.common.view.BarChartView;
import com.norvitor.common.view.MyScrollView;
import com.norvitor.community.R;
import com.norvitor.community.model.CommunityReportBasicInfoModel;

public abstract class ModuleCommunityFragmentInfoReportAroundInfoBinding extends ViewDataBinding {
  @NonNull
  public final BarChartView barChartReportAroundRestaurant;

  /**
   * This is the binding of the included buy-remind layout, not a view, and that layout's own views
   * are reached through it.
   */
  @NonNull
  public final ModuleCommunityFragmentReportBuyRemindBinding includeReportBuyRemind;

  @NonNull
  public final LinearLayout llReportAroundEntertainment;

  @NonNull
  public final LinearLayout llReportAroundInfoAll;

  @NonNull
  public final LinearLayout llReportAroundMarkers;

  @NonNull
  public final LinearLayout llReportAroundRestaurant;

  @NonNull
  public final RecyclerView recyclerReportAroundEntertainment;

  @NonNull
  public final RecyclerView recyclerReportAroundMarkers;

  /**
   * The implementation passes slot 0 here, so this scroll view is the layout's root.
   */
  @NonNull
  public final MyScrollView svReportAroundInfo;

  @NonNull
  public final TextView tvReportAroundEntertainmentTitle;

  @NonNull
  public final TextView tvReportAroundMarkersTitle;

  @NonNull
  public final TextView tvReportAroundRestaurantTitle;

  /**
   * setBasicInfoModel in the subclass writes this field and getBasicInfoModel reads it back; it
   * stays null until a model is set.
   */
  @Bindable
  public CommunityReportBasicInfoModel mBasicInfoModel;

  /**
   * Each argument is stored once in a final field, so views cannot be replaced after construction.
   * _localFieldCount tells the base class how many observable fields it tracks.
   */
  public ModuleCommunityFragmentInfoReportAroundInfoBinding(Object _bindingComponent,
      View _root, int _localFieldCount, BarChartView barChartReportAroundRestaurant,
      ModuleCommunityFragmentReportBuyRemindBinding includeReportBuyRemind,
      LinearLayout llReportAroundEntertainment, LinearLayout llReportAroundInfoAll,
      LinearLayout llReportAroundMarkers, LinearLayout llReportAroundRestaurant,
      RecyclerView recyclerReportAroundEntertainment, RecyclerView recyclerReportAroundMarkers,
      MyScrollView svReportAroundInfo, TextView tvReportAroundEntertainmentTitle,
      TextView tvReportAroundMarkersTitle, TextView tvReportAroundRestaurantTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barChartReportAroundRestaurant = barChartReportAroundRestaurant;
    this.includeReportBuyRemind = includeReportBuyRemind;
    this.llReportAroundEntertainment = llReportAroundEntertainment;
    this.llReportAroundInfoAll = llReportAroundInfoAll;
    this.llReportAroundMarkers = llReportAroundMarkers;
    this.llReportAroundRestaurant = llReportAroundRestaurant;
    this.recyclerReportAroundEntertainment = recyclerReportAroundEntertainment;
    this.recyclerReportAroundMarkers = recyclerReportAroundMarkers;
    this.svReportAroundInfo = svReportAroundInfo;
    this.tvReportAroundEntertainmentTitle = tvReportAroundEntertainmentTitle;
    this.tvReportAroundMarkersTitle = tvReportAroundMarkersTitle;
    this.tvReportAroundRestaurantTitle = tvReportAroundRestaurantTitle;
  }

  public abstract void setBasicInfoModel(@Nullable CommunityReportBasicInfoModel Bean);

  @Nullable
  public CommunityReportBasicInfoModel getBasicInfoModel() {
    return mBasicInfoModel;
  }

  @NonNull
  public static ModuleCommunityFragmentInfoReportAroundInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with a null parent and attachToRoot
    // false, so the root gets no layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleCommunityFragmentInfoReportAroundInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true and root is not null, the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleCommunityFragmentInfoReportAroundInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout id fixes which XML is inflated; the result is cast to this abstract type.
    return (ModuleCommunityFragmentInfoReportAroundInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.module_community_fragment_info_report_around_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ModuleCommunityFragmentInfoReportAroundInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ModuleCommunityFragmentInfoReportAroundInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.module_community_fragment_info_report_around_info, null, false, component);
  }

  /**
   * Wraps an existing view tree inflated from this layout, using the default component.
   */
  public static ModuleCommunityFragmentInfoReportAroundInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleCommunityFragmentInfoReportAroundInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout, whose id is passed to the base
    // bind.
    return (ModuleCommunityFragmentInfoReportAroundInfoBinding)bind(component, view, R.layout.module_community_fragment_info_report_around_info);
  }
}
