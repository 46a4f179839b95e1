/*
 * Declares the typed view holder for the report city-info layout. The layout combines a line
 * chart, three flow-layout groups with titles, two map views each wrapped in a map-specific
 * relative layout, a recycler, a scroll view, several titles and the included buy-remind layout.
 * Instances come from the static inflate and bind helpers, which delegate to ViewDataBinding and
 * return the concrete subclass. That subclass locates the views and hands them to the constructor,
 * which only stores them. The model is kept in mCityInfo and set through the abstract setCityInfo.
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

import com.amap.api.maps.MapView;
import com.norvitor.common.view.FlowLayout;
import com.norvitor.common.view.LineChartView;
import com.norvitor.common.view.MyMapRelativeLayout;
import com.norvitor.common.view.MyScrollView;
import com.norvitor.community.R;
import com.norvitor.community.model.CommunityReportCityModel;

/**
 * Abstract: setCityInfo and all binding logic live in a subclass, so hold references as this type.
 */
public abstract class ModuleCommunityFragmentInfoReportCityInfoBinding extends ViewDataBinding {
  /**
   * Line chart from the common view package. This class only exposes it and never passes data to
   * it.
   */
  @NonNull
  public final LineChartView chartView;

  /**
   * The Minor, Other and Primary flows each pair with the layout and title fields of the same
   * tier, so each tier can be reached on its own.
   */
  @NonNull
  public final FlowLayout businessDistrictMinorFlow;

  @NonNull
  public final FlowLayout businessDistrictOtherFlow;

  @NonNull
  public final FlowLayout businessDistrictPrimaryFlow;

  /**
   * Binding for the included buy-remind layout, the same included type the case/review screen
   * uses.
   */
  @NonNull
  public final ModuleCommunityFragmentReportBuyRemindBinding buyRemindBinding;

  /**
   * Set from llReportCityAll. Like the other LinearLayout fields, it is exposed as a container
   * whose content and visibility the caller manages.
   */
  @NonNull
  public final LinearLayout allLayout;

  /**
   * businessCityRankLayout and businessCityRankOneLayout are separate containers, set from
   * llReportCityBusinessCityRank and llReportCityBusinessCityRankOne.
   */
  @NonNull
  public final LinearLayout businessCityRankLayout;

  @NonNull
  public final LinearLayout businessCityRankOneLayout;

  @NonNull
  public final LinearLayout businessDistrictLayout;

  @NonNull
  public final LinearLayout businessDistrictMinorLayout;

  @NonNull
  public final LinearLayout businessDistrictOtherLayout;

  @NonNull
  public final LinearLayout businessDistrictPrimaryLayout;

  @NonNull
  public final LinearLayout chartLayout;

  @NonNull
  public final LinearLayout firstLayout;

  /**
   * The two map views come from the com.amap.api.maps package. This one is set from
   * mapReportCityBusinessDistrict and the next from mapReportCityDistricts.
   */
  @NonNull
  public final MapView businessDistrictMapView;

  @NonNull
  public final MapView districtsMapView;

  /**
   * Map wrapper set from mapRlReportCity, while businessDistrictMapLayout is set from
   * mapRlReportCityBusinessDistrict. Check the layout to see which map each wrapper contains.
   */
  @NonNull
  public final MyMapRelativeLayout cityMapLayout;

  @NonNull
  public final MyMapRelativeLayout businessDistrictMapLayout;

  /**
   * Set from recycleReportCity, so search for that spelling, not "recycler", when tracing it in
   * the layout.
   */
  @NonNull
  public final RecyclerView cityRecycler;

  /**
   * Scroll view set from svReportCity; the case/review screen holds its own scroll view of the
   * same type.
   */
  @NonNull
  public final MyScrollView cityScrollView;

  @NonNull
  public final TextView businessDistrictMinorTitle;

  @NonNull
  public final TextView businessDistrictOtherTitle;

  @NonNull
  public final TextView businessDistrictPrimaryTitle;

  @NonNull
  public final TextView businessDistrictTitle;

  @NonNull
  public final TextView descriptionTitle;

  @NonNull
  public final TextView gdpTitle;

  /**
   * cityRankingTitle and cityRankingOneTitle are set from tvReportCityInfoCityRanking and
   * tvReportCityInfoCityRankingOne. These are the only title ids that carry "Info".
   */
  @NonNull
  public final TextView cityRankingTitle;

  @NonNull
  public final TextView cityRankingOneTitle;

  @NonNull
  public final TextView passengerFlowTitle;

  /**
   * Last model given to setCityInfo; it is null until one is set.
   */
  @Bindable
  public CommunityReportCityModel mCityInfo;

  /**
   * Stores the views already found by the subclass. Parameter names follow the layout ids while
   * the fields use shorter names. Both orders must be kept in step when a view is added or
   * removed, because every argument is positional and many share a type. A swap of two TextViews
   * would compile without error.
   */
  public ModuleCommunityFragmentInfoReportCityInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LineChartView chartReportCity,
      FlowLayout flowReportCityBusinessDistrictMinor,
      FlowLayout flowReportCityBusinessDistrictOther,
      FlowLayout flowReportCityBusinessDistrictPrimary,
      ModuleCommunityFragmentReportBuyRemindBinding includeReportBuyRemind,
      LinearLayout llReportCityAll, LinearLayout llReportCityBusinessCityRank,
      LinearLayout llReportCityBusinessCityRankOne, LinearLayout llReportCityBusinessDistrict,
      LinearLayout llReportCityBusinessDistrictMinor,
      LinearLayout llReportCityBusinessDistrictOther,
      LinearLayout llReportCityBusinessDistrictPrimary, LinearLayout llReportCityChart,
      LinearLayout llReportCityFirst, MapView mapReportCityBusinessDistrict,
      MapView mapReportCityDistricts, MyMapRelativeLayout mapRlReportCity,
      MyMapRelativeLayout mapRlReportCityBusinessDistrict, RecyclerView recycleReportCity,
      MyScrollView svReportCity, TextView tvReportCityBusinessDistrictMinorTitle,
      TextView tvReportCityBusinessDistrictOtherTitle,
      TextView tvReportCityBusinessDistrictPrimaryTitle,
      TextView tvReportCityBusinessDistrictTitle, TextView tvReportCityDescriptionTitle,
      TextView tvReportCityGdpTitle, TextView tvReportCityInfoCityRanking,
      TextView tvReportCityInfoCityRankingOne, TextView tvReportCityPassengerFlowTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chartView = chartReportCity;
    this.businessDistrictMinorFlow = flowReportCityBusinessDistrictMinor;
    this.businessDistrictOtherFlow = flowReportCityBusinessDistrictOther;
    this.businessDistrictPrimaryFlow = flowReportCityBusinessDistrictPrimary;
    this.buyRemindBinding = includeReportBuyRemind;
    this.allLayout = llReportCityAll;
    this.businessCityRankLayout = llReportCityBusinessCityRank;
    this.businessCityRankOneLayout = llReportCityBusinessCityRankOne;
    this.businessDistrictLayout = llReportCityBusinessDistrict;
    this.businessDistrictMinorLayout = llReportCityBusinessDistrictMinor;
    this.businessDistrictOtherLayout = llReportCityBusinessDistrictOther;
    this.businessDistrictPrimaryLayout = llReportCityBusinessDistrictPrimary;
    this.chartLayout = llReportCityChart;
    this.firstLayout = llReportCityFirst;
    this.businessDistrictMapView = mapReportCityBusinessDistrict;
    this.districtsMapView = mapReportCityDistricts;
    this.cityMapLayout = mapRlReportCity;
    this.businessDistrictMapLayout = mapRlReportCityBusinessDistrict;
    this.cityRecycler = recycleReportCity;
    this.cityScrollView = svReportCity;
    this.businessDistrictMinorTitle = tvReportCityBusinessDistrictMinorTitle;
    this.businessDistrictOtherTitle = tvReportCityBusinessDistrictOtherTitle;
    this.businessDistrictPrimaryTitle = tvReportCityBusinessDistrictPrimaryTitle;
    this.businessDistrictTitle = tvReportCityBusinessDistrictTitle;
    this.descriptionTitle = tvReportCityDescriptionTitle;
    this.gdpTitle = tvReportCityGdpTitle;
    this.cityRankingTitle = tvReportCityInfoCityRanking;
    this.cityRankingOneTitle = tvReportCityInfoCityRankingOne;
    this.passengerFlowTitle = tvReportCityPassengerFlowTitle;
  }

  /**
   * Implemented by the subclass; null is accepted.
   */
  public abstract void setCityInfo(@Nullable CommunityReportCityModel cityInfo);

  /**
   * Returns the stored field, not anything read back from the views.
   */
  @Nullable
  public CommunityReportCityModel getCityInfo() {
    return mCityInfo;
  }

  /**
   * Uses DataBindingUtil's default component, which is null unless the app installed one.
   */
  @NonNull
  public static ModuleCommunityFragmentInfoReportCityInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so no parent layout params are applied; the
   * caller must attach getRoot() itself.
   */
  @NonNull
  @Deprecated
  public static ModuleCommunityFragmentInfoReportCityInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ModuleCommunityFragmentInfoReportCityInfoBinding>inflateInternal(inflater, R.layout.module_community_fragment_info_report_city_info, null, false, component);
  }

  /**
   * Same as the overload above, but lets the caller supply a parent view.
   */
  @NonNull
  public static ModuleCommunityFragmentInfoReportCityInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes root through, so the root view's layout params come from it; with attachToRoot true the
   * view is also added to root at once.
   */
  @NonNull
  @Deprecated
  public static ModuleCommunityFragmentInfoReportCityInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ModuleCommunityFragmentInfoReportCityInfoBinding>inflateInternal(inflater, R.layout.module_community_fragment_info_report_city_info, root, attachToRoot, component);
  }

  /**
   * Binds to an existing view that must have been inflated from this layout.
   */
  public static ModuleCommunityFragmentInfoReportCityInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of bind with this layout's id to this type, so a view from another layout
   * cannot yield this binding.
   */
  @Deprecated
  public static ModuleCommunityFragmentInfoReportCityInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ModuleCommunityFragmentInfoReportCityInfoBinding)bind(component, view, R.layout.module_community_fragment_info_report_city_info);
  }
}
