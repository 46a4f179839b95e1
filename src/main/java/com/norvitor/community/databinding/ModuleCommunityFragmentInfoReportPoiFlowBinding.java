/*
 * Gives typed access to every view in the layout module_community_fragment_info_report_poi_flow,
 * to the binding of a layout it includes, and to one bindable report model. Callers get an
 * instance from the static inflate or bind factories, which pass the layout id to ViewDataBinding
 * and cast the result, so what they return is the concrete subclass that the data binding library
 * pairs with that layout. The constructor fills all view fields once, in the parameter order the
 * subclass uses. After creation, setBasicInfoModel hands the model to the subclass, and
 * getBasicInfoModel reads it back from the shared mBasicInfoModel field.
 */
package com.norvitor.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norvitor.common.view.BarChartView;
import com.norvitor.common.view.FlowLayout;
import com.norvitor.common.view.GaugeChartView;
import com.norvitor.common.view.MyScrollView;
import com.norvitor.common.view.PieChartView;
import com.norvitor.common.view.PieCircinateChartView;
import com.norvitor.community.R;
import com.norvitor.community.model.CommunityReportBasicInfoModel;

/**
 * Abstract so that the data binding library supplies the subclass that implements
 * setBasicInfoModel; instances come only from the inflate and bind factories below, never from
 * direct construction.
 */
public abstract class ModuleCommunityFragmentInfoReportPoiFlowBinding extends ViewDataBinding {
  @NonNull
  public final BarChartView ageRatioChart;

  @NonNull
  public final BarChartView eduRatioChart;

  @NonNull
  public final FlowLayout indRatioFlow;

  @NonNull
  public final FlowLayout indRatioOtherFlow;

  @NonNull
  public final GaugeChartView peopleGaugeChart;

  /**
   * Binding of an included layout rather than a plain view, so the views inside that include are
   * reached through this object's own fields instead of through this class.
   */
  @NonNull
  public final ModuleCommunityFragmentReportBuyRemindBinding buyRemindBinding;

  @NonNull
  public final LinearLayout ageRatioLayout;

  @NonNull
  public final LinearLayout buyInsightLayout;

  @NonNull
  public final LinearLayout buyInsightWeekendLayout;

  @NonNull
  public final LinearLayout carRatioLayout;

  @NonNull
  public final LinearLayout carRatioAllLayout;

  @NonNull
  public final LinearLayout childRatioLayout;

  @NonNull
  public final LinearLayout childRatioAllLayout;

  @NonNull
  public final LinearLayout eduRatioLayout;

  @NonNull
  public final LinearLayout familyInfoLayout;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final LinearLayout indRatioLayout;

  @NonNull
  public final LinearLayout insightLayout;

  @NonNull
  public final LinearLayout insightCommunityLayout;

  @NonNull
  public final LinearLayout insightHouseLayout;

  @NonNull
  public final LinearLayout insightNewHousePriceLayout;

  @NonNull
  public final LinearLayout insightOldHousePriceLayout;

  @NonNull
  public final LinearLayout margRatioLayout;

  @NonNull
  public final LinearLayout margRatioAllLayout;

  @NonNull
  public final LinearLayout peopleLayout;

  @NonNull
  public final LinearLayout populationRatioLayout;

  @NonNull
  public final LinearLayout portrayalTempLayout;

  @NonNull
  public final LinearLayout rankRatioLayout;

  @NonNull
  public final LinearLayout sexRatioLayout;

  /**
   * The industry ratio pie uses PieCircinateChartView, while the population, rank and sex pies
   * below use PieChartView, so chart code written for one of these types cannot be reused on the
   * other without a cast.
   */
  @NonNull
  public final PieCircinateChartView indRatioPieChart;

  @NonNull
  public final PieChartView populationRatioPieChart;

  @NonNull
  public final PieChartView rankRatioPieChart;

  @NonNull
  public final PieChartView sexRatioPieChart;

  @NonNull
  public final RadioButton portrayalAllButton;

  @NonNull
  public final RadioButton portrayalAllTempButton;

  @NonNull
  public final RadioButton portrayalWeekendButton;

  @NonNull
  public final RadioButton portrayalWeekendTempButton;

  @NonNull
  public final RecyclerView insightCommunityRecycler;

  @NonNull
  public final TextView peopleDayFlowText;

  @NonNull
  public final TextView peopleWeekdayFlowText;

  @NonNull
  public final TextView peopleWeekendFlowText;

  @NonNull
  public final RadioGroup portrayalGroup;

  @NonNull
  public final RadioGroup portrayalTempGroup;

  @NonNull
  public final MyScrollView scrollView;

  @NonNull
  public final TextView ageRatioTitleText;

  @NonNull
  public final TextView buyInsightText;

  @NonNull
  public final TextView buyInsightWeekendText;

  @NonNull
  public final TextView carRatioText;

  @NonNull
  public final TextView childRatioText;

  @NonNull
  public final TextView eduRatioTitleText;

  @NonNull
  public final TextView familyInfoTitleText;

  @NonNull
  public final TextView indRatioTitleText;

  @NonNull
  public final TextView insightAddressText;

  @NonNull
  public final TextView insightCommunityTitleText;

  @NonNull
  public final TextView insightNewHouseText;

  @NonNull
  public final TextView insightNewHousePriceText;

  @NonNull
  public final TextView insightOldHouseText;

  @NonNull
  public final TextView insightOldHousePriceText;

  @NonNull
  public final TextView margRatioText;

  @NonNull
  public final TextView peopleTitleText;

  @NonNull
  public final TextView populationRatioTitleText;

  @NonNull
  public final TextView rankRatioTitleText;

  @NonNull
  public final TextView sexRatioTitleText;

  /**
   * Holds the model used by getBasicInfoModel; the constructor never assigns it, so it stays null
   * until something writes it, and being public it can also be written without going through
   * setBasicInfoModel.
   */
  @Bindable
  public CommunityReportBasicInfoModel mBasicInfoModel;

  /**
   * Parameters follow the layout's view ids (ll..., tv..., rb..., rg...) while the fields use
   * shorter names, and many neighbours share a type, for example the 23 LinearLayouts in a row;
   * swapping two of them still compiles but wires the wrong views, so the subclass's argument
   * order must match this list exactly.
   */
  public ModuleCommunityFragmentInfoReportPoiFlowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BarChartView barChartReportPoiAgeRatioRatio,
      BarChartView barChartReportPoiEduRatioRatio, FlowLayout flowReportPoiIndRatio,
      FlowLayout flowReportPoiIndRatioOther, GaugeChartView gaugeCharReportPoiFlowPeople,
      ModuleCommunityFragmentReportBuyRemindBinding includeReportBuyRemind,
      LinearLayout llReportPoiFlowAgeRatio, LinearLayout llReportPoiFlowBuyInsight,
      LinearLayout llReportPoiFlowBuyInsightWeekend, LinearLayout llReportPoiFlowCarRatio,
      LinearLayout llReportPoiFlowCarRatioAll, LinearLayout llReportPoiFlowChildRatio,
      LinearLayout llReportPoiFlowChildRatioAll, LinearLayout llReportPoiFlowEduRatio,
      LinearLayout llReportPoiFlowFamilyInfo, LinearLayout llReportPoiFlowFirst,
      LinearLayout llReportPoiFlowIndRatio, LinearLayout llReportPoiFlowInsight,
      LinearLayout llReportPoiFlowInsightCommunity, LinearLayout llReportPoiFlowInsightHouse,
      LinearLayout llReportPoiFlowInsightNewHousePrice,
      LinearLayout llReportPoiFlowInsightOldHousePrice, LinearLayout llReportPoiFlowMargRatio,
      LinearLayout llReportPoiFlowMargRatioAll, LinearLayout llReportPoiFlowPeople,
      LinearLayout llReportPoiFlowPopulationRatio, LinearLayout llReportPoiFlowPortrayalTemp,
      LinearLayout llReportPoiFlowRankRatio, LinearLayout llReportPoiFlowSexRatio,
      PieCircinateChartView peiChartReportPoiIndRatioRatio,
      PieChartView pieChartReportPoiFlowPopulationRatio,
      PieChartView pieChartReportPoiFlowRankRatio, PieChartView pieChartReportPoiFlowSexRatio,
      RadioButton rbReportPoiFlowPortrayalAll, RadioButton rbReportPoiFlowPortrayalAllTemp,
      RadioButton rbReportPoiFlowPortrayalWeekend, RadioButton rbReportPoiFlowPortrayalWeekendTemp,
      RecyclerView recyclerReportPoiFlowInsightCommunity, TextView reportPoiFlowPeopleDayFlow,
      TextView reportPoiFlowPeopleWeekdayFlow, TextView reportPoiFlowPeopleWeekendFlow,
      RadioGroup rgReportPoiFlowPortrayal, RadioGroup rgReportPoiFlowPortrayalTemp,
      MyScrollView svReportPoiFlow, TextView tvReportPoiFlowAgeRatioTitle,
      TextView tvReportPoiFlowBuyInsight, TextView tvReportPoiFlowBuyInsightWeekend,
      TextView tvReportPoiFlowCarRatio, TextView tvReportPoiFlowChildRatio,
      TextView tvReportPoiFlowEduRatioTitle, TextView tvReportPoiFlowFamilyInfoTitle,
      TextView tvReportPoiFlowIndRatioTitle, TextView tvReportPoiFlowInsightAddress,
      TextView tvReportPoiFlowInsightCommunityTitle, TextView tvReportPoiFlowInsightNewHouse,
      TextView tvReportPoiFlowInsightNewHousePrice, TextView tvReportPoiFlowInsightOldHouse,
      TextView tvReportPoiFlowInsightOldHousePrice, TextView tvReportPoiFlowMargRatio,
      TextView tvReportPoiFlowPeopleTitle, TextView tvReportPoiFlowPopulationRatioTitle,
      TextView tvReportPoiFlowRankRatioTitle, TextView tvReportPoiFlowSexRatioTitle) {
    // Has to run first; it passes the binding component and root view to ViewDataBinding, along
    // with _localFieldCount, the number of observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment maps one parameter to one final field, for example
    // barChartReportPoiAgeRatioRatio becomes ageRatioChart and llReportPoiFlowFirst becomes
    // firstLayout; the fields are set only here and cannot change afterwards.
    this.ageRatioChart = barChartReportPoiAgeRatioRatio;
    this.eduRatioChart = barChartReportPoiEduRatioRatio;
    this.indRatioFlow = flowReportPoiIndRatio;
    this.indRatioOtherFlow = flowReportPoiIndRatioOther;
    this.peopleGaugeChart = gaugeCharReportPoiFlowPeople;
    // Stores the included layout's binding, which the caller created beforehand and passed in, not
    // a view found here.
    this.buyRemindBinding = includeReportBuyRemind;
    this.ageRatioLayout = llReportPoiFlowAgeRatio;
    this.buyInsightLayout = llReportPoiFlowBuyInsight;
    this.buyInsightWeekendLayout = llReportPoiFlowBuyInsightWeekend;
    this.carRatioLayout = llReportPoiFlowCarRatio;
    this.carRatioAllLayout = llReportPoiFlowCarRatioAll;
    this.childRatioLayout = llReportPoiFlowChildRatio;
    this.childRatioAllLayout = llReportPoiFlowChildRatioAll;
    this.eduRatioLayout = llReportPoiFlowEduRatio;
    this.familyInfoLayout = llReportPoiFlowFamilyInfo;
    this.firstLayout = llReportPoiFlowFirst;
    this.indRatioLayout = llReportPoiFlowIndRatio;
    this.insightLayout = llReportPoiFlowInsight;
    this.insightCommunityLayout = llReportPoiFlowInsightCommunity;
    this.insightHouseLayout = llReportPoiFlowInsightHouse;
    this.insightNewHousePriceLayout = llReportPoiFlowInsightNewHousePrice;
    this.insightOldHousePriceLayout = llReportPoiFlowInsightOldHousePrice;
    this.margRatioLayout = llReportPoiFlowMargRatio;
    this.margRatioAllLayout = llReportPoiFlowMargRatioAll;
    this.peopleLayout = llReportPoiFlowPeople;
    this.populationRatioLayout = llReportPoiFlowPopulationRatio;
    this.portrayalTempLayout = llReportPoiFlowPortrayalTemp;
    this.rankRatioLayout = llReportPoiFlowRankRatio;
    this.sexRatioLayout = llReportPoiFlowSexRatio;
    // The parameter is spelled peiChart... while the field is indRatioPieChart, so a search by
    // view id does not match the field name.
    this.indRatioPieChart = peiChartReportPoiIndRatioRatio;
    this.populationRatioPieChart = pieChartReportPoiFlowPopulationRatio;
    this.rankRatioPieChart = pieChartReportPoiFlowRankRatio;
    this.sexRatioPieChart = pieChartReportPoiFlowSexRatio;
    this.portrayalAllButton = rbReportPoiFlowPortrayalAll;
    this.portrayalAllTempButton = rbReportPoiFlowPortrayalAllTemp;
    this.portrayalWeekendButton = rbReportPoiFlowPortrayalWeekend;
    this.portrayalWeekendTempButton = rbReportPoiFlowPortrayalWeekendTemp;
    this.insightCommunityRecycler = recyclerReportPoiFlowInsightCommunity;
    this.peopleDayFlowText = reportPoiFlowPeopleDayFlow;
    this.peopleWeekdayFlowText = reportPoiFlowPeopleWeekdayFlow;
    this.peopleWeekendFlowText = reportPoiFlowPeopleWeekendFlow;
    this.portrayalGroup = rgReportPoiFlowPortrayal;
    this.portrayalTempGroup = rgReportPoiFlowPortrayalTemp;
    this.scrollView = svReportPoiFlow;
    this.ageRatioTitleText = tvReportPoiFlowAgeRatioTitle;
    this.buyInsightText = tvReportPoiFlowBuyInsight;
    this.buyInsightWeekendText = tvReportPoiFlowBuyInsightWeekend;
    this.carRatioText = tvReportPoiFlowCarRatio;
    this.childRatioText = tvReportPoiFlowChildRatio;
    this.eduRatioTitleText = tvReportPoiFlowEduRatioTitle;
    this.familyInfoTitleText = tvReportPoiFlowFamilyInfoTitle;
    this.indRatioTitleText = tvReportPoiFlowIndRatioTitle;
    this.insightAddressText = tvReportPoiFlowInsightAddress;
    this.insightCommunityTitleText = tvReportPoiFlowInsightCommunityTitle;
    this.insightNewHouseText = tvReportPoiFlowInsightNewHouse;
    this.insightNewHousePriceText = tvReportPoiFlowInsightNewHousePrice;
    this.insightOldHouseText = tvReportPoiFlowInsightOldHouse;
    this.insightOldHousePriceText = tvReportPoiFlowInsightOldHousePrice;
    this.margRatioText = tvReportPoiFlowMargRatio;
    this.peopleTitleText = tvReportPoiFlowPeopleTitle;
    this.populationRatioTitleText = tvReportPoiFlowPopulationRatioTitle;
    this.rankRatioTitleText = tvReportPoiFlowRankRatioTitle;
    this.sexRatioTitleText = tvReportPoiFlowSexRatioTitle;
  }

  /**
   * Implemented by the subclass; it accepts null, which leaves getBasicInfoModel returning null as
   * well.
   */
  public abstract void setBasicInfoModel(@Nullable CommunityReportBasicInfoModel basicInfoModel);

  @Nullable
  public CommunityReportBasicInfoModel getBasicInfoModel() {
    // Returns the field as it stands, so the result is null before any model is set or after a
    // null one is set.
    return mBasicInfoModel;
  }

  @NonNull
  public static ModuleCommunityFragmentInfoReportPoiFlowBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses the process-wide default component from DataBindingUtil, then delegates to the
    // two-argument overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleCommunityFragmentInfoReportPoiFlowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null parent with attachToRoot false gives a detached root whose layout params come
    // only from the layout file; the cast holds only while this layout id maps to this binding
    // class, and a mismatch would throw ClassCastException here.
    return (ModuleCommunityFragmentInfoReportPoiFlowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.module_community_fragment_info_report_poi_flow, null, false, component);
  }

  @NonNull
  public static ModuleCommunityFragmentInfoReportPoiFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same default-component delegation as the single-argument inflate, but it keeps the caller's
    // parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleCommunityFragmentInfoReportPoiFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the parent only supplies layout params and the
    // caller adds the view later; with attachToRoot true the inflated views are added to root at
    // once.
    return (ModuleCommunityFragmentInfoReportPoiFlowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.module_community_fragment_info_report_poi_flow, root, attachToRoot, component);
  }

  public static ModuleCommunityFragmentInfoReportPoiFlowBinding bind(@NonNull View view) {
    // For a view that was already inflated from this layout; it uses the default component the
    // same way the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleCommunityFragmentInfoReportPoiFlowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds the existing view against this same layout id, so passing a view inflated from another
    // layout does not yield a usable binding of this type.
    return (ModuleCommunityFragmentInfoReportPoiFlowBinding) ViewDataBinding.bind(component, view, R.layout.module_community_fragment_info_report_poi_flow);
  }
}
