/*
 * Exposes the views of the module_community_fragment_info_report_flow_around layout as typed final
 * fields, plus one bindable report model. The static inflate and bind factories pass the layout
 * resource and a binding component to ViewDataBinding, which returns a binding of this type. The
 * Impl constructor locates every view in the inflated tree and passes each one by position into
 * this class's constructor. Each view field is assigned once there and never reassigned. The
 * report model is stored by the subclass's setReportBasicInfo and read back through
 * getReportBasicInfo.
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
import com.norvitor.common.view.CrosswiseBarChartView;
import com.norvitor.common.view.FlowLayout;
import com.norvitor.common.view.GaugeChartView;
import com.norvitor.common.view.MyScrollView;
import com.norvitor.common.view.PieChartView;
import com.norvitor.common.view.PieCircinateChartView;
import com.norvitor.community.R;
import com.norvitor.community.model.CommunityReportBasicInfoModel;

public abstract class ModuleCommunityFragmentInfoReportFlowAroundBinding extends ViewDataBinding {
  /**
   * The Impl casts slot 52 of its bindings array into this field, and every view field below is
   * filled the same way from one fixed slot. A field therefore only points at the right view while
   * the slot index, the parameter position and the assignment all line up.
   */
  @NonNull
  public final CrosswiseBarChartView barChartFlowAround;

  @NonNull
  public final BarChartView barChartAgeRatio;

  @NonNull
  public final BarChartView barChartEduRatio;

  @NonNull
  public final FlowLayout flowPoiIndRatioOther;

  @NonNull
  public final FlowLayout flowBrands;

  @NonNull
  public final FlowLayout flowIndRatio;

  @NonNull
  public final GaugeChartView gaugeChartPeople;

  /**
   * Unlike the other fields, this holds the child binding of an included layout rather than a
   * View, so that layout's own views are reached through it. The Impl forwards invalidation,
   * pending-binding checks, the lifecycle owner and execution to this child.
   */
  @NonNull
  public final ModuleCommunityFragmentReportBuyRemindBinding includeBuyRemind;

  @NonNull
  public final LinearLayout llAgeRatio;

  @NonNull
  public final LinearLayout llBrands;

  @NonNull
  public final LinearLayout llCarRatio;

  @NonNull
  public final LinearLayout llCarRatioAll;

  @NonNull
  public final LinearLayout llChildRatio;

  @NonNull
  public final LinearLayout llChildRatioAll;

  @NonNull
  public final LinearLayout llEduRatio;

  @NonNull
  public final LinearLayout llFamilyInfo;

  @NonNull
  public final LinearLayout llIndRatio;

  @NonNull
  public final LinearLayout llMargRatio;

  @NonNull
  public final LinearLayout llMargRatioAll;

  @NonNull
  public final LinearLayout llMarkets;

  @NonNull
  public final LinearLayout llPeople;

  @NonNull
  public final LinearLayout llPopulationRatio;

  @NonNull
  public final LinearLayout llRankRatio;

  @NonNull
  public final LinearLayout llSource;

  @NonNull
  public final LinearLayout llSourceMap;

  @NonNull
  public final LinearLayout llPoiFlowFirst;

  @NonNull
  public final LinearLayout llPoiFlowPortrayalTemp;

  @NonNull
  public final LinearLayout llPoiFlowSexRatio;

  @NonNull
  public final PieCircinateChartView pieCircinateIndRatio;

  @NonNull
  public final PieChartView pieChartPopulationRatio;

  @NonNull
  public final PieChartView pieChartRankRatio;

  @NonNull
  public final PieChartView pieChartSexRatio;

  @NonNull
  public final RadioButton rbCompanyPopulation;

  @NonNull
  public final RadioButton rbCompanyPopulationTemp;

  @NonNull
  public final RadioButton rbHomePopulation;

  @NonNull
  public final RadioButton rbHomePopulationTemp;

  @NonNull
  public final RecyclerView recyclerMarkers;

  @NonNull
  public final TextView textPeopleDayFlow;

  @NonNull
  public final TextView textPeopleWeekdayFlow;

  @NonNull
  public final TextView textPeopleWeekendFlow;

  @NonNull
  public final RadioGroup rgPortrayal;

  @NonNull
  public final RadioGroup rgPortrayalTemp;

  /**
   * Filled from slot 3, the first id-mapped view after the root FrameLayout (slot 0), the
   * LinearLayout that hosts the include (slot 1) and the included binding (slot 2).
   */
  @NonNull
  public final MyScrollView scrollView;

  @NonNull
  public final TextView tvAgeRatioTitle;

  @NonNull
  public final TextView tvBrandsTitle;

  @NonNull
  public final TextView tvCarRatio;

  @NonNull
  public final TextView tvChildRatio;

  @NonNull
  public final TextView tvEduRatioTitle;

  @NonNull
  public final TextView tvFamilyInfoTitle;

  @NonNull
  public final TextView tvIndRatioTitle;

  @NonNull
  public final TextView tvMargRatio;

  @NonNull
  public final TextView tvMarketsTitle;

  @NonNull
  public final TextView tvPeopleDayFlowContent;

  @NonNull
  public final TextView tvPeopleTitle;

  @NonNull
  public final TextView tvPeopleWeekdayFlowContent;

  @NonNull
  public final TextView tvPeopleWeekendFlowContent;

  @NonNull
  public final TextView tvPopulationRatioTitle;

  @NonNull
  public final TextView tvRankRatioTitle;

  @NonNull
  public final TextView tvSexRatioTitle;

  @NonNull
  public final TextView tvSourceContent;

  @NonNull
  public final TextView tvSourceTitle;

  @Bindable
  public CommunityReportBasicInfoModel mReportBasicInfo;

  /**
   * Receives views that the subclass has already located and cast. The arguments are positional
   * and many share a type: twenty LinearLayouts and twenty-one TextViews. Reordering parameters
   * here without reordering the subclass's super call still compiles but wires views to the wrong
   * fields.
   */
  public ModuleCommunityFragmentInfoReportFlowAroundBinding(Object _bindingComponent,
      View _root, int _localFieldCount, CrosswiseBarChartView barChartReportFlowAround,
      BarChartView barChartReportFlowAroundAgeRatio, BarChartView barChartReportFlowAroundEduRatio,
      FlowLayout flowAroundReportPoiIndRatioOther, FlowLayout flowReportFlowAroundBrands,
      FlowLayout flowReportFlowAroundIndRatio, GaugeChartView gaugeCharReportFlowAroundPeople,
      ModuleCommunityFragmentReportBuyRemindBinding includeReportBuyRemind,
      LinearLayout llReportFlowAroundAgeRatio, LinearLayout llReportFlowAroundBrands,
      LinearLayout llReportFlowAroundCarRatio, LinearLayout llReportFlowAroundCarRatioAll,
      LinearLayout llReportFlowAroundChildRatio, LinearLayout llReportFlowAroundChildRatioAll,
      LinearLayout llReportFlowAroundEduRatio, LinearLayout llReportFlowAroundFamilyInfo,
      LinearLayout llReportFlowAroundIndRatio, LinearLayout llReportFlowAroundMargRatio,
      LinearLayout llReportFlowAroundMargRatioAll, LinearLayout llReportFlowAroundMarkets,
      LinearLayout llReportFlowAroundPeople, LinearLayout llReportFlowAroundPopulationRatio,
      LinearLayout llReportFlowAroundRankRatio, LinearLayout llReportFlowAroundSource,
      LinearLayout llReportFlowAroundSourceMap, LinearLayout llReportPoiFlowFirst,
      LinearLayout llReportPoiFlowPortrayalTemp, LinearLayout llReportPoiFlowSexRatio,
      PieCircinateChartView peiChartReportFlowAroundIndRatio,
      PieChartView pieChartReportFlowAroundPopulationRatio,
      PieChartView pieChartReportFlowAroundRankRatio,
      PieChartView pieChartReportFlowAroundSexRatio,
      RadioButton rbReportFlowAroundCompanyPopulation,
      RadioButton rbReportFlowAroundCompanyPopulationTemp,
      RadioButton rbReportFlowAroundHomePopulation,
      RadioButton rbReportFlowAroundHomePopulationTemp, RecyclerView recyclerReportFlowMarkers,
      TextView reportFlowAroundPeopleDayFlow, TextView reportFlowAroundPeopleWeekdayFlow,
      TextView reportFlowAroundPeopleWeekendFlow, RadioGroup rgReportFlowAroundPortrayal,
      RadioGroup rgReportFlowAroundPortrayalTemp, MyScrollView svReportFlowAround,
      TextView tvReportFlowAroundAgeRatioTitle, TextView tvReportFlowAroundBrandsTitle,
      TextView tvReportFlowAroundCarRatio, TextView tvReportFlowAroundChildRatio,
      TextView tvReportFlowAroundEduRatioTitle, TextView tvReportFlowAroundFamilyInfoTitle,
      TextView tvReportFlowAroundIndRatioTitle, TextView tvReportFlowAroundMargRatio,
      TextView tvReportFlowAroundMarketsTitle, TextView tvReportFlowAroundPeopleDayFlowContent,
      TextView tvReportFlowAroundPeopleTitle, TextView tvReportFlowAroundPeopleWeekdayFlowContent,
      TextView tvReportFlowAroundPeopleWeekendFlowContent,
      TextView tvReportFlowAroundPopulationRatioTitle,
      TextView tvReportFlowAroundRankRatioTitle, TextView tvReportFlowAroundSexRatioTitle,
      TextView tvReportFlowAroundSourceContent, TextView tvReportFlowAroundSourceTitle) {
    // The super call gets the binding component, the root view and the number of observed local
    // fields. The Impl passes 1, which reserves local field id 0 for the included binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.barChartFlowAround = barChartReportFlowAround;
    this.barChartAgeRatio = barChartReportFlowAroundAgeRatio;
    this.barChartEduRatio = barChartReportFlowAroundEduRatio;
    this.flowPoiIndRatioOther = flowAroundReportPoiIndRatioOther;
    this.flowBrands = flowReportFlowAroundBrands;
    this.flowIndRatio = flowReportFlowAroundIndRatio;
    this.gaugeChartPeople = gaugeCharReportFlowAroundPeople;
    this.includeBuyRemind = includeReportBuyRemind;
    this.llAgeRatio = llReportFlowAroundAgeRatio;
    this.llBrands = llReportFlowAroundBrands;
    this.llCarRatio = llReportFlowAroundCarRatio;
    this.llCarRatioAll = llReportFlowAroundCarRatioAll;
    this.llChildRatio = llReportFlowAroundChildRatio;
    this.llChildRatioAll = llReportFlowAroundChildRatioAll;
    this.llEduRatio = llReportFlowAroundEduRatio;
    this.llFamilyInfo = llReportFlowAroundFamilyInfo;
    this.llIndRatio = llReportFlowAroundIndRatio;
    this.llMargRatio = llReportFlowAroundMargRatio;
    this.llMargRatioAll = llReportFlowAroundMargRatioAll;
    this.llMarkets = llReportFlowAroundMarkets;
    this.llPeople = llReportFlowAroundPeople;
    this.llPopulationRatio = llReportFlowAroundPopulationRatio;
    this.llRankRatio = llReportFlowAroundRankRatio;
    this.llSource = llReportFlowAroundSource;
    this.llSourceMap = llReportFlowAroundSourceMap;
    this.llPoiFlowFirst = llReportPoiFlowFirst;
    this.llPoiFlowPortrayalTemp = llReportPoiFlowPortrayalTemp;
    this.llPoiFlowSexRatio = llReportPoiFlowSexRatio;
    this.pieCircinateIndRatio = peiChartReportFlowAroundIndRatio;
    this.pieChartPopulationRatio = pieChartReportFlowAroundPopulationRatio;
    this.pieChartRankRatio = pieChartReportFlowAroundRankRatio;
    this.pieChartSexRatio = pieChartReportFlowAroundSexRatio;
    this.rbCompanyPopulation = rbReportFlowAroundCompanyPopulation;
    this.rbCompanyPopulationTemp = rbReportFlowAroundCompanyPopulationTemp;
    this.rbHomePopulation = rbReportFlowAroundHomePopulation;
    this.rbHomePopulationTemp = rbReportFlowAroundHomePopulationTemp;
    this.recyclerMarkers = recyclerReportFlowMarkers;
    this.textPeopleDayFlow = reportFlowAroundPeopleDayFlow;
    this.textPeopleWeekdayFlow = reportFlowAroundPeopleWeekdayFlow;
    this.textPeopleWeekendFlow = reportFlowAroundPeopleWeekendFlow;
    this.rgPortrayal = rgReportFlowAroundPortrayal;
    this.rgPortrayalTemp = rgReportFlowAroundPortrayalTemp;
    this.scrollView = svReportFlowAround;
    this.tvAgeRatioTitle = tvReportFlowAroundAgeRatioTitle;
    this.tvBrandsTitle = tvReportFlowAroundBrandsTitle;
    this.tvCarRatio = tvReportFlowAroundCarRatio;
    this.tvChildRatio = tvReportFlowAroundChildRatio;
    this.tvEduRatioTitle = tvReportFlowAroundEduRatioTitle;
    this.tvFamilyInfoTitle = tvReportFlowAroundFamilyInfoTitle;
    this.tvIndRatioTitle = tvReportFlowAroundIndRatioTitle;
    this.tvMargRatio = tvReportFlowAroundMargRatio;
    this.tvMarketsTitle = tvReportFlowAroundMarketsTitle;
    this.tvPeopleDayFlowContent = tvReportFlowAroundPeopleDayFlowContent;
    this.tvPeopleTitle = tvReportFlowAroundPeopleTitle;
    this.tvPeopleWeekdayFlowContent = tvReportFlowAroundPeopleWeekdayFlowContent;
    this.tvPeopleWeekendFlowContent = tvReportFlowAroundPeopleWeekendFlowContent;
    this.tvPopulationRatioTitle = tvReportFlowAroundPopulationRatioTitle;
    this.tvRankRatioTitle = tvReportFlowAroundRankRatioTitle;
    this.tvSexRatioTitle = tvReportFlowAroundSexRatioTitle;
    this.tvSourceContent = tvReportFlowAroundSourceContent;
    this.tvSourceTitle = tvReportFlowAroundSourceTitle;
  }

  /**
   * Left abstract so the subclass decides whether storing the model marks anything dirty. In the
   * shown subclass it only assigns mReportBasicInfo.
   */
  public abstract void setReportBasicInfo(@Nullable CommunityReportBasicInfoModel reportBasicInfo);

  /**
   * Returns the reference last stored, or null if no model has been set or null was set.
   */
  @Nullable
  public CommunityReportBasicInfoModel getReportBasicInfo() {
    return mReportBasicInfo;
  }

  /**
   * Uses the default component from DataBindingUtil and delegates to the deprecated four-argument
   * overload. With attachToRoot true and a non-null root, the inflated tree is added to root.
   */
  @NonNull
  public static ModuleCommunityFragmentInfoReportFlowAroundBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment through the two-argument overload, so the caller
   * must add getRoot() to a container itself.
   */
  @NonNull
  public static ModuleCommunityFragmentInfoReportFlowAroundBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Does the actual inflation: inflateInternal inflates the layout resource and returns its
   * binding, typed by the explicit type argument. The non-deprecated overloads all end here or in
   * the two-argument form below.
   */
  @NonNull
  @Deprecated
  public static ModuleCommunityFragmentInfoReportFlowAroundBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ModuleCommunityFragmentInfoReportFlowAroundBinding>inflateInternal(inflater, R.layout.module_community_fragment_info_report_flow_around, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ModuleCommunityFragmentInfoReportFlowAroundBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null root with attachToRoot false means LayoutInflater creates no parent layout
    // params for the root view. Its layout attributes only apply once it is added to a container
    // with params.
    return ViewDataBinding.<ModuleCommunityFragmentInfoReportFlowAroundBinding>inflateInternal(inflater, R.layout.module_community_fragment_info_report_flow_around, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static ModuleCommunityFragmentInfoReportFlowAroundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleCommunityFragmentInfoReportFlowAroundBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The general bind returns a ViewDataBinding looked up by layout id, and the cast narrows it
    // to this type. A binding of any other type fails here with ClassCastException.
    return (ModuleCommunityFragmentInfoReportFlowAroundBinding)bind(component, view, R.layout.module_community_fragment_info_report_flow_around);
  }
}
