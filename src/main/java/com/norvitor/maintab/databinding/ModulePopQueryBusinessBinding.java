/*
 * Declares the view holder for the module_pop_query_business layout. Each public final field keeps
 * one view from that layout, handed in once through the constructor, and mBusinessReport holds the
 * bound BusinessReportModel. The static inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, with either the default component or a given one, and the bind
 * overloads wrap a view that is already inflated. The subclass ModulePopQueryBusinessBindingImpl
 * implements setBusinessReport and supplies every view from its bindings array.
 */
package com.norvitor.maintab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.google.android.material.tabs.TabLayout;
import com.norvitor.common.view.BarChartView;
import com.norvitor.common.view.LineChartView;
import com.norvitor.common.view.MyMapRelativeLayout;
import com.norvitor.common.view.MyScrollView;
import com.norvitor.common.view.PieChartView;
import com.norvitor.maintab.R;
import com.norvitor.maintab.model.BusinessReportModel;

public abstract class ModulePopQueryBusinessBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameBusinessReportCity;

  @NonNull
  public final FrameLayout frameBusinessReportPoiFlow;

  @NonNull
  public final FrameLayout frameBusinessReportPopulationAnalysis;

  /**
   * Slots 32 and 33 hold this layout and its remind counterpart.
   */
  @NonNull
  public final LinearLayout llBusinessReportPopulationAnalysis;

  @NonNull
  public final LinearLayout llBusinessReportPopulationAnalysisRemind;

  /**
   * This is the layout's root view (slot 0). The subclass finds it by binding tag rather than
   * through sViewsWithIds, and then clears that tag.
   */
  @NonNull
  public final LinearLayout llInsightReportInfoAll;

  /**
   * Declared as a LinearLayout, so the element at slot 3 must be one; otherwise the cast in the
   * subclass constructor throws.
   */
  @NonNull
  public final LinearLayout popAddDemandClose;

  @NonNull
  public final TextView popQueryBusinessAreaAddress;

  @NonNull
  public final LinearLayout popQueryBusinessAreaAll;

  @NonNull
  public final RecyclerView popQueryBusinessAreaRecycle;

  @NonNull
  public final LinearLayout popQueryBusinessAreaRecycleLl;

  @NonNull
  public final BarChartView popQueryBusinessBarChart;

  @NonNull
  public final LinearLayout popQueryBusinessBarChartLl;

  @NonNull
  public final LinearLayout popQueryBusinessCityAll;

  @NonNull
  public final LinearLayout popQueryBusinessCityRank;

  @NonNull
  public final RecyclerView popQueryBusinessCityRecycle;

  @NonNull
  public final LinearLayout popQueryBusinessCityRecycleLl;

  @NonNull
  public final TextView popQueryBusinessCustomerInfoTv;

  @NonNull
  public final LineChartView popQueryBusinessLinChart;

  @NonNull
  public final LinearLayout popQueryBusinessLinChartLl;

  /**
   * AMap MapView at slot 10. popQueryBusinessShowRadiusMap is a second MapView at slot 35, and
   * popQueryBusinessMapRl is slot 9.
   */
  @NonNull
  public final MapView popQueryBusinessMap;

  @NonNull
  public final MyMapRelativeLayout popQueryBusinessMapRl;

  @NonNull
  public final PieChartView popQueryBusinessPieChart;

  @NonNull
  public final LinearLayout popQueryBusinessPieChartLl;

  /**
   * Slot 7. The scroll container, the tab layout (slot 5) and the back views (slots 36 and 37)
   * receive no bound data and are driven by callers.
   */
  @NonNull
  public final MyScrollView popQueryBusinessScroll;

  @NonNull
  public final MapView popQueryBusinessShowRadiusMap;

  @NonNull
  public final TextView queryBusinessAreaInfoDayFlow;

  @NonNull
  public final TextView queryBusinessAreaInfoDayOrHolidayFlow;

  @NonNull
  public final TextView queryBusinessAreaInfoOldHouse;

  @NonNull
  public final TextView queryBusinessAreaInfoOldHousePrice;

  @NonNull
  public final ImageView queryBusinessBackImg;

  @NonNull
  public final LinearLayout queryBusinessBackLl;

  @NonNull
  public final TabLayout tabLayoutBusinessReport;

  @NonNull
  public final TextView tvInsightReportInfoTitle;

  @NonNull
  public final TextView tvQueryBusinessCityInfoCityRanking;

  @NonNull
  public final TextView tvQueryBusinessCityInfoCityRankingTemp;

  /**
   * Written only by setBusinessReport in the subclass, which then sets its dirty bit and notifies
   * BR.bean. It may be null, and getBusinessReport returns it as is.
   */
  @Bindable
  public BusinessReportModel mBusinessReport;

  /**
   * Receives every view already cast by the subclass, in this fixed order; _localFieldCount is 0
   * from the subclass, since it observes no fields. Changing the order here without matching the
   * casts there would put a view in the wrong field or fail a cast.
   */
  public ModulePopQueryBusinessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameBusinessReportCity,
      FrameLayout frameBusinessReportPoiFlow, FrameLayout frameBusinessReportPopulationAnalysis,
      LinearLayout llBusinessReportPopulationAnalysis,
      LinearLayout llBusinessReportPopulationAnalysisRemind, LinearLayout llInsightReportInfoAll,
      LinearLayout popAddDemandClose, TextView popQueryBusinessAreaAddress,
      LinearLayout popQueryBusinessAreaAll, RecyclerView popQueryBusinessAreaRecycle,
      LinearLayout popQueryBusinessAreaRecycleLl, BarChartView popQueryBusinessBarChart,
      LinearLayout popQueryBusinessBarChartLl, LinearLayout popQueryBusinessCityAll,
      LinearLayout popQueryBusinessCityRank, RecyclerView popQueryBusinessCityRecycle,
      LinearLayout popQueryBusinessCityRecycleLl, TextView popQueryBusinessCustomerInfoTv,
      LineChartView popQueryBusinessLinChart, LinearLayout popQueryBusinessLinChartLl,
      MapView popQueryBusinessMap, MyMapRelativeLayout popQueryBusinessMapRl,
      PieChartView popQueryBusinessPieChart, LinearLayout popQueryBusinessPieChartLl,
      MyScrollView popQueryBusinessScroll, MapView popQueryBusinessShowRadiusMap,
      TextView queryBusinessAreaInfoDayFlow, TextView queryBusinessAreaInfoDayOrHolidayFlow,
      TextView queryBusinessAreaInfoOldHouse, TextView queryBusinessAreaInfoOldHousePrice,
      ImageView queryBusinessBackImg, LinearLayout queryBusinessBackLl,
      TabLayout tabLayoutBusinessReport, TextView tvInsightReportInfoTitle,
      TextView tvQueryBusinessCityInfoCityRanking,
      TextView tvQueryBusinessCityInfoCityRankingTemp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameBusinessReportCity = frameBusinessReportCity;
    this.frameBusinessReportPoiFlow = frameBusinessReportPoiFlow;
    this.frameBusinessReportPopulationAnalysis = frameBusinessReportPopulationAnalysis;
    this.llBusinessReportPopulationAnalysis = llBusinessReportPopulationAnalysis;
    this.llBusinessReportPopulationAnalysisRemind = llBusinessReportPopulationAnalysisRemind;
    this.llInsightReportInfoAll = llInsightReportInfoAll;
    this.popAddDemandClose = popAddDemandClose;
    this.popQueryBusinessAreaAddress = popQueryBusinessAreaAddress;
    this.popQueryBusinessAreaAll = popQueryBusinessAreaAll;
    this.popQueryBusinessAreaRecycle = popQueryBusinessAreaRecycle;
    this.popQueryBusinessAreaRecycleLl = popQueryBusinessAreaRecycleLl;
    this.popQueryBusinessBarChart = popQueryBusinessBarChart;
    this.popQueryBusinessBarChartLl = popQueryBusinessBarChartLl;
    this.popQueryBusinessCityAll = popQueryBusinessCityAll;
    this.popQueryBusinessCityRank = popQueryBusinessCityRank;
    this.popQueryBusinessCityRecycle = popQueryBusinessCityRecycle;
    this.popQueryBusinessCityRecycleLl = popQueryBusinessCityRecycleLl;
    this.popQueryBusinessCustomerInfoTv = popQueryBusinessCustomerInfoTv;
    this.popQueryBusinessLinChart = popQueryBusinessLinChart;
    this.popQueryBusinessLinChartLl = popQueryBusinessLinChartLl;
    this.popQueryBusinessMap = popQueryBusinessMap;
    this.popQueryBusinessMapRl = popQueryBusinessMapRl;
    this.popQueryBusinessPieChart = popQueryBusinessPieChart;
    this.popQueryBusinessPieChartLl = popQueryBusinessPieChartLl;
    this.popQueryBusinessScroll = popQueryBusinessScroll;
    this.popQueryBusinessShowRadiusMap = popQueryBusinessShowRadiusMap;
    this.queryBusinessAreaInfoDayFlow = queryBusinessAreaInfoDayFlow;
    this.queryBusinessAreaInfoDayOrHolidayFlow = queryBusinessAreaInfoDayOrHolidayFlow;
    this.queryBusinessAreaInfoOldHouse = queryBusinessAreaInfoOldHouse;
    this.queryBusinessAreaInfoOldHousePrice = queryBusinessAreaInfoOldHousePrice;
    this.queryBusinessBackImg = queryBusinessBackImg;
    this.queryBusinessBackLl = queryBusinessBackLl;
    this.tabLayoutBusinessReport = tabLayoutBusinessReport;
    this.tvInsightReportInfoTitle = tvInsightReportInfoTitle;
    this.tvQueryBusinessCityInfoCityRanking = tvQueryBusinessCityInfoCityRanking;
    this.tvQueryBusinessCityInfoCityRankingTemp = tvQueryBusinessCityInfoCityRankingTemp;
  }

  /**
   * The subclass stores the model, sets dirty bit 0x1 and requests a rebind. Null is allowed and
   * makes both bound TextViews show the no-data string.
   */
  public abstract void setBusinessReport(@Nullable BusinessReportModel Bean);

  @Nullable
  public BusinessReportModel getBusinessReport() {
    return mBusinessReport;
  }

  @NonNull
  public static ModulePopQueryBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component from DataBindingUtil and passes no parent, so the new tree is not
    // attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModulePopQueryBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the new tree is added to root. Either way, LayoutInflater takes
    // layout params from root when it is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModulePopQueryBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates module_pop_query_business and returns the binding for its root;
    // component may be null.
    return ViewDataBinding.inflateInternal(inflater, R.layout.module_pop_query_business, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ModulePopQueryBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the root gets no parent layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.module_pop_query_business, null, false, component);
  }

  public static ModulePopQueryBusinessBinding bind(@NonNull View view) {
    // Wraps a view inflated elsewhere from this same layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModulePopQueryBusinessBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of module_pop_query_business for the returned binding to be of this
    // type.
    return (ModulePopQueryBusinessBinding)bind(component, view, R.layout.module_pop_query_business);
  }
}
