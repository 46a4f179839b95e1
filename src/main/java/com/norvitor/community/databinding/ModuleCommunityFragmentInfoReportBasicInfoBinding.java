/*
 * Declares typed view handles for the report's basic-info layout, together with a bindable report
 * model and the static entry points that build the binding. The handles cover charts, cards, maps,
 * lists, text views and one nested binding for the buy-remind include. Every view field is final
 * and set once by the constructor, which a concrete subclass calls; that subclass also implements
 * setBasicInfoModel. The inflate overloads without a component use DataBindingUtil's default
 * component and end in ViewDataBinding.inflateInternal with this layout id. The bind overloads
 * wrap a view already inflated from the same layout.
 */
package com.norvitor.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.MapView;
import com.norvitor.common.view.CrosswiseBarChartView;
import com.norvitor.common.view.MyMapRelativeLayout;
import com.norvitor.common.view.MyScrollView;
import com.norvitor.common.view.SpiderChartView;
import com.norvitor.community.R;
import com.norvitor.community.model.CommunityReportBasicInfoModel;

public abstract class ModuleCommunityFragmentInfoReportBasicInfoBinding extends ViewDataBinding {
  @NonNull
  public final CrosswiseBarChartView barChartReportBasicBrands;

  @NonNull
  public final CrosswiseBarChartView barChartReportBasicBusinessDistricts;

  @NonNull
  public final CardView cardReportBasicCover;

  @NonNull
  public final CardView cardReportBasicHeatMaps;

  @NonNull
  public final CardView cardReportBasicInteriorStyle;

  @NonNull
  public final CardView cardReportBasicTraffic;

  @NonNull
  public final ImageView imgReportBasicCover;

  @NonNull
  public final ImageView imgReportBasicInteriorStyle;

  @NonNull
  public final ImageView imgReportBasicShopsShowMore;

  /**
   * This is the binding of the included buy-remind layout, not a view. Its inner views are reached
   * through it, and it has its own pending and invalidation state.
   */
  @NonNull
  public final ModuleCommunityFragmentReportBuyRemindBinding includeReportBuyRemind;

  @NonNull
  public final LinearLayout llFlowReportBasicShops;

  @NonNull
  public final LinearLayout llReportBasicAll;

  @NonNull
  public final LinearLayout llReportBasicBrands;

  @NonNull
  public final LinearLayout llReportBasicBuses;

  @NonNull
  public final LinearLayout llReportBasicBusinessDistricts;

  @NonNull
  public final LinearLayout llReportBasicCompanies;

  @NonNull
  public final LinearLayout llReportBasicDescription;

  @NonNull
  public final LinearLayout llReportBasicHeatMaps;

  @NonNull
  public final LinearLayout llReportBasicInteriorStyle;

  @NonNull
  public final LinearLayout llReportBasicInteriorStyleShowMore;

  @NonNull
  public final LinearLayout llReportBasicScore;

  @NonNull
  public final LinearLayout llReportBasicShops;

  @NonNull
  public final LinearLayout llReportBasicShopsShowMore;

  @NonNull
  public final LinearLayout llReportBasicStations;

  @NonNull
  public final LinearLayout llReportBasicTraffic;

  /**
   * These are com.amap.api.maps MapView instances. Nothing in this class forwards lifecycle calls
   * to them, so whoever holds the binding must call the map's onCreate, onResume, onPause and
   * onDestroy as that library requires.
   */
  @NonNull
  public final MapView mapReportBasicHeatMaps;

  @NonNull
  public final MapView mapReportBasicTraffic;

  /**
   * Custom layouts from the common view package, declared next to each map view and held as
   * separate fields.
   */
  @NonNull
  public final MyMapRelativeLayout mapRlReportBasicHeatMaps;

  @NonNull
  public final MyMapRelativeLayout mapRlReportBasicTraffic;

  @NonNull
  public final RecyclerView recycleReportBasicCompanies;

  @NonNull
  public final RecyclerView recyclerReportBasicBuses;

  @NonNull
  public final RecyclerView recyclerReportBasicBusinessDistricts;

  @NonNull
  public final RecyclerView recyclerReportBasicStations;

  /**
   * Custom chart view from the common view package; this class sets no data on it.
   */
  @NonNull
  public final SpiderChartView spiderReportBasicScore;

  /**
   * A MyScrollView from the common view package, exposed so callers can act on the scrolling
   * container directly.
   */
  @NonNull
  public final MyScrollView svReportBasic;

  @NonNull
  public final TextView tvReportBasicBrandsTitle;

  @NonNull
  public final TextView tvReportBasicBusesTitle;

  @NonNull
  public final TextView tvReportBasicBusinessDistrictsTitle;

  @NonNull
  public final TextView tvReportBasicCompanies;

  @NonNull
  public final TextView tvReportBasicDescriptionTitle;

  @NonNull
  public final TextView tvReportBasicHeatMapsTitle;

  @NonNull
  public final TextView tvReportBasicInteriorStyleTitle;

  @NonNull
  public final TextView tvReportBasicScoreTitle;

  @NonNull
  public final TextView tvReportBasicShopsShowMore;

  @NonNull
  public final TextView tvReportBasicShopsTitle;

  @NonNull
  public final TextView tvReportBasicStationsTitle;

  @NonNull
  public final TextView tvReportBasicTrafficTitle;

  @NonNull
  public final TextView tvReportBasicWeekend;

  @NonNull
  public final TextView tvReportBasicWorkday;

  /**
   * The subclass's setBasicInfoModel writes this field and getBasicInfoModel reads it; it stays
   * null until a model is set.
   */
  @Bindable
  public CommunityReportBasicInfoModel mBasicInfoModel;

  /**
   * Many parameters share a type, such as LinearLayout or TextView. Two swapped arguments of the
   * same type still compile but wire the wrong view into a field, so the subclass must pass them
   * in exactly this order.
   */
  public ModuleCommunityFragmentInfoReportBasicInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CrosswiseBarChartView barChartReportBasicBrands,
      CrosswiseBarChartView barChartReportBasicBusinessDistricts, CardView cardReportBasicCover,
      CardView cardReportBasicHeatMaps, CardView cardReportBasicInteriorStyle,
      CardView cardReportBasicTraffic, ImageView imgReportBasicCover,
      ImageView imgReportBasicInteriorStyle, ImageView imgReportBasicShopsShowMore,
      ModuleCommunityFragmentReportBuyRemindBinding includeReportBuyRemind,
      LinearLayout llFlowReportBasicShops, LinearLayout llReportBasicAll,
      LinearLayout llReportBasicBrands, LinearLayout llReportBasicBuses,
      LinearLayout llReportBasicBusinessDistricts, LinearLayout llReportBasicCompanies,
      LinearLayout llReportBasicDescription, LinearLayout llReportBasicHeatMaps,
      LinearLayout llReportBasicInteriorStyle, LinearLayout llReportBasicInteriorStyleShowMore,
      LinearLayout llReportBasicScore, LinearLayout llReportBasicShops,
      LinearLayout llReportBasicShopsShowMore, LinearLayout llReportBasicStations,
      LinearLayout llReportBasicTraffic, MapView mapReportBasicHeatMaps,
      MapView mapReportBasicTraffic, MyMapRelativeLayout mapRlReportBasicHeatMaps,
      MyMapRelativeLayout mapRlReportBasicTraffic, RecyclerView recycleReportBasicCompanies,
      RecyclerView recyclerReportBasicBuses, RecyclerView recyclerReportBasicBusinessDistricts,
      RecyclerView recyclerReportBasicStations, SpiderChartView spiderReportBasicScore,
      MyScrollView svReportBasic, TextView tvReportBasicBrandsTitle,
      TextView tvReportBasicBusesTitle, TextView tvReportBasicBusinessDistrictsTitle,
      TextView tvReportBasicCompanies, TextView tvReportBasicDescriptionTitle,
      TextView tvReportBasicHeatMapsTitle, TextView tvReportBasicInteriorStyleTitle,
      TextView tvReportBasicScoreTitle, TextView tvReportBasicShopsShowMore,
      TextView tvReportBasicShopsTitle, TextView tvReportBasicStationsTitle,
      TextView tvReportBasicTrafficTitle, TextView tvReportBasicWeekend,
      TextView tvReportBasicWorkday) {
    // _localFieldCount tells the base class how many observable local fields the subclass will
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.barChartReportBasicBrands = barChartReportBasicBrands;
    this.barChartReportBasicBusinessDistricts = barChartReportBasicBusinessDistricts;
    this.cardReportBasicCover = cardReportBasicCover;
    this.cardReportBasicHeatMaps = cardReportBasicHeatMaps;
    this.cardReportBasicInteriorStyle = cardReportBasicInteriorStyle;
    this.cardReportBasicTraffic = cardReportBasicTraffic;
    this.imgReportBasicCover = imgReportBasicCover;
    this.imgReportBasicInteriorStyle = imgReportBasicInteriorStyle;
    this.imgReportBasicShopsShowMore = imgReportBasicShopsShowMore;
    this.includeReportBuyRemind = includeReportBuyRemind;
    this.llFlowReportBasicShops = llFlowReportBasicShops;
    this.llReportBasicAll = llReportBasicAll;
    this.llReportBasicBrands = llReportBasicBrands;
    this.llReportBasicBuses = llReportBasicBuses;
    this.llReportBasicBusinessDistricts = llReportBasicBusinessDistricts;
    this.llReportBasicCompanies = llReportBasicCompanies;
    this.llReportBasicDescription = llReportBasicDescription;
    this.llReportBasicHeatMaps = llReportBasicHeatMaps;
    this.llReportBasicInteriorStyle = llReportBasicInteriorStyle;
    this.llReportBasicInteriorStyleShowMore = llReportBasicInteriorStyleShowMore;
    this.llReportBasicScore = llReportBasicScore;
    this.llReportBasicShops = llReportBasicShops;
    this.llReportBasicShopsShowMore = llReportBasicShopsShowMore;
    this.llReportBasicStations = llReportBasicStations;
    this.llReportBasicTraffic = llReportBasicTraffic;
    this.mapReportBasicHeatMaps = mapReportBasicHeatMaps;
    this.mapReportBasicTraffic = mapReportBasicTraffic;
    this.mapRlReportBasicHeatMaps = mapRlReportBasicHeatMaps;
    this.mapRlReportBasicTraffic = mapRlReportBasicTraffic;
    this.recycleReportBasicCompanies = recycleReportBasicCompanies;
    this.recyclerReportBasicBuses = recyclerReportBasicBuses;
    this.recyclerReportBasicBusinessDistricts = recyclerReportBasicBusinessDistricts;
    this.recyclerReportBasicStations = recyclerReportBasicStations;
    this.spiderReportBasicScore = spiderReportBasicScore;
    this.svReportBasic = svReportBasic;
    this.tvReportBasicBrandsTitle = tvReportBasicBrandsTitle;
    this.tvReportBasicBusesTitle = tvReportBasicBusesTitle;
    this.tvReportBasicBusinessDistrictsTitle = tvReportBasicBusinessDistrictsTitle;
    this.tvReportBasicCompanies = tvReportBasicCompanies;
    this.tvReportBasicDescriptionTitle = tvReportBasicDescriptionTitle;
    this.tvReportBasicHeatMapsTitle = tvReportBasicHeatMapsTitle;
    this.tvReportBasicInteriorStyleTitle = tvReportBasicInteriorStyleTitle;
    this.tvReportBasicScoreTitle = tvReportBasicScoreTitle;
    this.tvReportBasicShopsShowMore = tvReportBasicShopsShowMore;
    this.tvReportBasicShopsTitle = tvReportBasicShopsTitle;
    this.tvReportBasicStationsTitle = tvReportBasicStationsTitle;
    this.tvReportBasicTrafficTitle = tvReportBasicTrafficTitle;
    this.tvReportBasicWeekend = tvReportBasicWeekend;
    this.tvReportBasicWorkday = tvReportBasicWorkday;
  }

  /**
   * Each subclass decides what setting the model does; this class only declares the field it is
   * stored in.
   */
  public abstract void setBasicInfoModel(@Nullable CommunityReportBasicInfoModel Bean);

  @Nullable
  public CommunityReportBasicInfoModel getBasicInfoModel() {
    return mBasicInfoModel;
  }

  @NonNull
  public static ModuleCommunityFragmentInfoReportBasicInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload with the default component, which inflates with no
    // parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleCommunityFragmentInfoReportBasicInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true and root is not null, the inflated tree is added to root;
    // otherwise root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleCommunityFragmentInfoReportBasicInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout id fixes which XML is inflated; the result of inflateInternal is cast to this
    // abstract type.
    return (ModuleCommunityFragmentInfoReportBasicInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.module_community_fragment_info_report_basic_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ModuleCommunityFragmentInfoReportBasicInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false means the returned root has no layout params from a
    // parent.
    return (ModuleCommunityFragmentInfoReportBasicInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.module_community_fragment_info_report_basic_info, null, false, component);
  }

  public static ModuleCommunityFragmentInfoReportBasicInfoBinding bind(@NonNull View view) {
    // Wraps an existing view tree inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleCommunityFragmentInfoReportBasicInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout, whose id is passed to the base
    // bind.
    return (ModuleCommunityFragmentInfoReportBasicInfoBinding)bind(component, view, R.layout.module_community_fragment_info_report_basic_info);
  }
}
