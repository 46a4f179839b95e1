/*
 * Connects the fragment layout module_community_fragment_place_info to Java code. It keeps one
 * final reference per named view and two bindable values: a TitleBarUtil and a CommunityInfoModel.
 * A caller gets an instance in one of two ways: inflate the layout through one of the static
 * inflate overloads, or attach to an already inflated root through bind. Both routes end in the
 * androidx ViewDataBinding helpers, and since the class is abstract, what they return is always an
 * instance of a concrete subclass. Afterwards the caller reads views straight from the public
 * fields and passes data through setTitleBar and setCommunityInfo, whose bodies belong to that
 * subclass. Nothing in this class changes a view after construction.
 */
package com.norvitor.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.norvitor.common.util.TitleBarUtil;
import com.norvitor.common.view.BarChartCustomeFlowItemView;
import com.norvitor.common.view.BarChartCustomeFlowView;
import com.norvitor.common.view.DampingReboundNestedScrollView;
import com.norvitor.common.view.FlowLayout;
import com.norvitor.common.view.MyCardView;
import com.norvitor.common.view.PieCircinateChartView;
import com.norvitor.community.R;
import com.norvitor.community.model.CommunityInfoModel;
import com.youth.banner.Banner;

/**
 * Abstract because the two setters have no body here, so the concrete subclass decides what
 * happens when a value is set. Extends ViewDataBinding, which keeps the root view given to the
 * constructor and supplies the inflateInternal and bind helpers that the static factories below
 * call.
 */
public abstract class ModuleCommunityFragmentPlaceInfoBinding extends ViewDataBinding {
  @NonNull
  public final Banner bannerPlaceInfo;

  /**
   * One chart view and, in the next two fields, two item views. The Left and Right fields share a
   * type, so swapping their arguments at construction would still compile but would wire each name
   * to the other view.
   */
  @NonNull
  public final BarChartCustomeFlowView barCharViewPlaceInfoFlowDetail;

  @NonNull
  public final BarChartCustomeFlowItemView barCharViewPlaceInfoFlowDetailLeft;

  @NonNull
  public final BarChartCustomeFlowItemView barCharViewPlaceInfoFlowDetailRight;

  @NonNull
  public final MyCardView cardPlaceInfoSercice;

  /**
   * The RadioGroup and the four RadioButtons after it share the communityInfoNavigation prefix.
   * Fields are in name order, so the buttons read First, Fourth, Second, Third. That is an
   * alphabetical accident and says nothing about their order on screen or in the group.
   */
  @NonNull
  public final RadioGroup communityInfoNavigation;

  @NonNull
  public final RadioButton communityInfoNavigationFirst;

  @NonNull
  public final RadioButton communityInfoNavigationFourth;

  @NonNull
  public final RadioButton communityInfoNavigationSecond;

  @NonNull
  public final RadioButton communityInfoNavigationThird;

  /**
   * Both the constrain and constraint prefixes appear among these container fields. Search for
   * both spellings when looking up the container of a section.
   */
  @NonNull
  public final ConstraintLayout constrainPlaceInfoFlow;

  @NonNull
  public final ConstraintLayout constrainPlaceInfoPresentation;

  @NonNull
  public final ConstraintLayout constrainPlaceInfoSituation;

  @NonNull
  public final ConstraintLayout constrainPlaceInfoTraffic;

  @NonNull
  public final ConstraintLayout constraintBannerTopBg;

  @NonNull
  public final ConstraintLayout constraintPlaceInfoAddress;

  @NonNull
  public final ConstraintLayout constraintPlaceInfoDetail;

  /**
   * Named with a constraint prefix but typed LinearLayout. The declared type, not the name,
   * decides which methods and layout params apply when code works with this view.
   */
  @NonNull
  public final LinearLayout constraintPlaceInfoName;

  @NonNull
  public final ConstraintLayout constraintPlaceInfoNavigationDetail;

  @NonNull
  public final ConstraintLayout constraintPlaceInfoNavigationEvaluation;

  @NonNull
  public final ConstraintLayout constraintPlaceInfoNavigationPlace;

  /**
   * Another LinearLayout behind a constraint prefix. Casting it to ConstraintLayout on the
   * strength of its name would fail at run time.
   */
  @NonNull
  public final LinearLayout constraintPlaceInfoNavigationSpot;

  @NonNull
  public final ConstraintLayout constraintPlaceInfoSituationMore;

  @NonNull
  public final ConstraintLayout constraintPlaceInfoSpotMore;

  @NonNull
  public final ConstraintLayout constraintPlaceInfoTrafficDrive;

  @NonNull
  public final ConstraintLayout constraintPlaceInfoTrafficWalk;

  /**
   * DampingReboundNestedScrollView from the common view package. Its behaviour is defined in that
   * class, not here; this field only exposes the instance the constructor received.
   */
  @NonNull
  public final DampingReboundNestedScrollView dsvPlaceInfo;

  /**
   * Three FlowLayout fields. Nothing in this class adds children to them, so whatever they show
   * comes from the layout file or from callers that fill them through these references.
   */
  @NonNull
  public final FlowLayout flPlaceInfoLabel;

  @NonNull
  public final FlowLayout flowLlPlaceInfoSituation;

  @NonNull
  public final FlowLayout flowLlPlaceInfoSituationOther;

  /**
   * The long run of ImageView fields that follows is grouped by name prefix, not by screen
   * section. Fields with the same suffix, such as EvaluationScoreCity, exist in several types
   * (ImageView, TextView, SeekBar, View). Renaming one of them should be matched across the others
   * and in the constructor.
   */
  @NonNull
  public final ImageView imgPlaceInfoAddress;

  @NonNull
  public final ImageView imgPlaceInfoBannerEvaluationInsight;

  @NonNull
  public final ImageView imgPlaceInfoBannerPanorama;

  @NonNull
  public final ImageView imgPlaceInfoBannerScore;

  @NonNull
  public final ImageView imgPlaceInfoBannerVideo;

  @NonNull
  public final ImageView imgPlaceInfoEvaluation;

  @NonNull
  public final ImageView imgPlaceInfoEvaluationAssess;

  @NonNull
  public final ImageView imgPlaceInfoEvaluationAssessContent;

  @NonNull
  public final ImageView imgPlaceInfoEvaluationScore;

  @NonNull
  public final ImageView imgPlaceInfoEvaluationScoreCity;

  @NonNull
  public final ImageView imgPlaceInfoEvaluationScorePreference;

  @NonNull
  public final ImageView imgPlaceInfoEvaluationScoreSituation;

  @NonNull
  public final ImageView imgPlaceInfoEvaluationScoreTraffic;

  @NonNull
  public final ImageView imgPlaceInfoFlowDetail;

  @NonNull
  public final ImageView imgPlaceInfoLabelFeatured;

  @NonNull
  public final ImageView imgPlaceInfoLabelSchedule;

  @NonNull
  public final ImageView imgPlaceInfoProperty;

  @NonNull
  public final ImageView imgPlaceInfoSituation;

  @NonNull
  public final ImageView imgPlaceInfoSituationMore;

  @NonNull
  public final ImageView imgPlaceInfoSpotMore;

  @NonNull
  public final ImageView imgPlaceInfoTrafficDrive;

  @NonNull
  public final ImageView imgPlaceInfoTrafficWalk;

  /**
   * LinearLayout rows in name order. The During rows (Airplane, Bus, Subway, Train) each pair with
   * a TextView of the same stem further down, while the First, Second and Third rows come as
   * separate sets under Detail, FlowDetail and Traffic.
   */
  @NonNull
  public final LinearLayout llPlaceInfoAirplaneDuring;

  @NonNull
  public final LinearLayout llPlaceInfoBusDuring;

  @NonNull
  public final LinearLayout llPlaceInfoDetailFirst;

  @NonNull
  public final LinearLayout llPlaceInfoDetailSecond;

  @NonNull
  public final LinearLayout llPlaceInfoDetailThird;

  @NonNull
  public final LinearLayout llPlaceInfoFlowDetailFirst;

  @NonNull
  public final LinearLayout llPlaceInfoFlowDetailSecond;

  @NonNull
  public final LinearLayout llPlaceInfoFlowDetailThird;

  @NonNull
  public final LinearLayout llPlaceInfoSubwayDuring;

  @NonNull
  public final LinearLayout llPlaceInfoTrafficDrive;

  @NonNull
  public final LinearLayout llPlaceInfoTrafficFirst;

  @NonNull
  public final LinearLayout llPlaceInfoTrafficSecond;

  @NonNull
  public final LinearLayout llPlaceInfoTrafficThird;

  @NonNull
  public final LinearLayout llPlaceInfoTrafficWalk;

  @NonNull
  public final LinearLayout llPlaceInfoTrainDuring;

  /**
   * The only field whose name starts with llScrollview. It is a LinearLayout, independent of
   * scrollviewPlaceInfoFlowDetail, even though the names sit close together.
   */
  @NonNull
  public final LinearLayout llScrollviewFlowStatisticsTable;

  /**
   * Spelled with a lowercase place after ll, unlike its neighbours. Use the name exactly as it
   * stands when referencing it.
   */
  @NonNull
  public final LinearLayout llplaceInfoEvaluationAll;

  /**
   * PieCircinateChartView from the common view package, held under the name peiChart. Keep that
   * spelling in any code that reads it.
   */
  @NonNull
  public final PieCircinateChartView peiChartPlaceInfoSituation;

  /**
   * Three RadioButtons whose names tie them to rgPlaceInfoBanner, declared a few fields later.
   * Name order puts the buttons before their group.
   */
  @NonNull
  public final RadioButton rbPlaceInfoPanorama;

  @NonNull
  public final RadioButton rbPlaceInfoPic;

  @NonNull
  public final RadioButton rbPlaceInfoVideo;

  /**
   * A RecyclerView reference only. Nothing in this class gives it an adapter, so rows appear only
   * after a caller attaches one through this field.
   */
  @NonNull
  public final RecyclerView recyclePlaceInfoSituationRate;

  @NonNull
  public final RadioGroup rgPlaceInfoBanner;

  /**
   * Both rl-prefixed fields are ConstraintLayout, not RelativeLayout. The only RelativeLayout here
   * is titleBarPlaceInfo.
   */
  @NonNull
  public final ConstraintLayout rlPlaceInfoAll;

  @NonNull
  public final ConstraintLayout rlPlaceInfoPic;

  /**
   * HorizontalScrollView for the flow detail section. It scrolls whatever child the layout gives
   * it. This class does not set its scroll position.
   */
  @NonNull
  public final HorizontalScrollView scrollviewPlaceInfoFlowDetail;

  /**
   * Four SeekBars, one per score suffix: City, Preference, Situation and Traffic. For each suffix
   * there is also an ImageView, a value TextView, a Title TextView and a plain View. Removing or
   * adding a suffix therefore touches five fields, five constructor parameters and five
   * assignments.
   */
  @NonNull
  public final SeekBar seekBarePlaceInfoEvaluationScoreCity;

  @NonNull
  public final SeekBar seekBarePlaceInfoEvaluationScorePreference;

  @NonNull
  public final SeekBar seekBarePlaceInfoEvaluationScoreSituation;

  @NonNull
  public final SeekBar seekBarePlaceInfoEvaluationScoreTraffic;

  /**
   * TabLayout from the Material components library. Its tabs are not created or linked to any
   * pager in this class.
   */
  @NonNull
  public final TabLayout tabLayoutPlaceInfo;

  /**
   * The title bar container view. It is distinct from mTitleBar, which holds a TitleBarUtil object
   * rather than a view, and setting one has no effect on the other inside this class.
   */
  @NonNull
  public final RelativeLayout titleBarPlaceInfo;

  /**
   * Start of the TextView fields. Most value views have a partner whose name ends in Title, such
   * as tvPlaceInfoArea and tvPlaceInfoAreaTitle. The two are separate references, so setting text
   * on one never changes the other.
   */
  @NonNull
  public final TextView tvPlaceFloorStatisticsCount;

  @NonNull
  public final TextView tvPlaceFloorStatisticsName;

  @NonNull
  public final TextView tvPlaceFloorStatisticsRatio;

  @NonNull
  public final TextView tvPlaceInfoAddress;

  @NonNull
  public final TextView tvPlaceInfoAddressTitle;

  @NonNull
  public final TextView tvPlaceInfoAirplaneDuring;

  @NonNull
  public final TextView tvPlaceInfoArea;

  @NonNull
  public final TextView tvPlaceInfoAreaTitle;

  @NonNull
  public final TextView tvPlaceInfoBuildYear;

  @NonNull
  public final TextView tvPlaceInfoBuildYearTitle;

  @NonNull
  public final TextView tvPlaceInfoBusDuring;

  @NonNull
  public final TextView tvPlaceInfoBusiness;

  @NonNull
  public final TextView tvPlaceInfoBusinessTitle;

  @NonNull
  public final TextView tvPlaceInfoCategory;

  @NonNull
  public final TextView tvPlaceInfoDetailBrand;

  @NonNull
  public final TextView tvPlaceInfoDetailElevator;

  @NonNull
  public final TextView tvPlaceInfoDetailElevatorTitle;

  @NonNull
  public final TextView tvPlaceInfoDetailFloor;

  @NonNull
  public final TextView tvPlaceInfoDetailFloorTitle;

  @NonNull
  public final TextView tvPlaceInfoDetailHousePrice;

  @NonNull
  public final TextView tvPlaceInfoDetailHousePriceTitle;

  @NonNull
  public final TextView tvPlaceInfoDetailHouseholds;

  @NonNull
  public final TextView tvPlaceInfoDetailHouseholdsTitle;

  @NonNull
  public final TextView tvPlaceInfoDetailOccupancy;

  @NonNull
  public final TextView tvPlaceInfoDetailOccupancyTitle;

  @NonNull
  public final TextView tvPlaceInfoDetailPark;

  @NonNull
  public final TextView tvPlaceInfoDetailParkTitle;

  @NonNull
  public final TextView tvPlaceInfoDetailPropertyFee;

  @NonNull
  public final TextView tvPlaceInfoDetailPropertyFeeTitle;

  @NonNull
  public final TextView tvPlaceInfoDetailTitle;

  @NonNull
  public final TextView tvPlaceInfoDetailType;

  @NonNull
  public final TextView tvPlaceInfoDetailTypeTitle;

  @NonNull
  public final TextView tvPlaceInfoEvaluationAssess;

  @NonNull
  public final TextView tvPlaceInfoEvaluationAssessContent;

  @NonNull
  public final TextView tvPlaceInfoEvaluationAssessTitle;

  @NonNull
  public final TextView tvPlaceInfoEvaluationScore;

  @NonNull
  public final TextView tvPlaceInfoEvaluationScoreCity;

  @NonNull
  public final TextView tvPlaceInfoEvaluationScoreCityTitle;

  @NonNull
  public final TextView tvPlaceInfoEvaluationScorePreference;

  @NonNull
  public final TextView tvPlaceInfoEvaluationScorePreferenceTitle;

  @NonNull
  public final TextView tvPlaceInfoEvaluationScoreSituation;

  @NonNull
  public final TextView tvPlaceInfoEvaluationScoreSituationTitle;

  @NonNull
  public final TextView tvPlaceInfoEvaluationScoreTraffic;

  @NonNull
  public final TextView tvPlaceInfoEvaluationScoreTrafficTitle;

  @NonNull
  public final TextView tvPlaceInfoEvaluationShow;

  @NonNull
  public final TextView tvPlaceInfoEvaluationTitle;

  /**
   * Flow text views. Daily, Weekend and Work share the tvPlaceInfoFlow stem but are three
   * independent views, and nothing here keeps their values consistent.
   */
  @NonNull
  public final TextView tvPlaceInfoFlow;

  @NonNull
  public final TextView tvPlaceInfoFlowDaily;

  @NonNull
  public final TextView tvPlaceInfoFlowDetailTitle;

  @NonNull
  public final TextView tvPlaceInfoFlowDetailWeekend;

  @NonNull
  public final TextView tvPlaceInfoFlowDetailWork;

  @NonNull
  public final TextView tvPlaceInfoFlowTitle;

  @NonNull
  public final TextView tvPlaceInfoName;

  @NonNull
  public final TextView tvPlaceInfoPresentationContent;

  @NonNull
  public final TextView tvPlaceInfoPresentationTitle;

  @NonNull
  public final TextView tvPlaceInfoScore;

  @NonNull
  public final TextView tvPlaceInfoScoreTitle;

  @NonNull
  public final TextView tvPlaceInfoSituationMore;

  @NonNull
  public final TextView tvPlaceInfoSituationShow;

  @NonNull
  public final TextView tvPlaceInfoSituationTitle;

  @NonNull
  public final TextView tvPlaceInfoSpotMore;

  @NonNull
  public final TextView tvPlaceInfoSpotTitle;

  @NonNull
  public final TextView tvPlaceInfoSubwayDuring;

  @NonNull
  public final TextView tvPlaceInfoTrafficBus;

  @NonNull
  public final TextView tvPlaceInfoTrafficCar;

  @NonNull
  public final TextView tvPlaceInfoTrafficGarage;

  @NonNull
  public final TextView tvPlaceInfoTrafficPark;

  @NonNull
  public final TextView tvPlaceInfoTrafficSubway;

  @NonNull
  public final TextView tvPlaceInfoTrafficTitle;

  @NonNull
  public final TextView tvPlaceInfoTrafficTrain;

  @NonNull
  public final TextView tvPlaceInfoTrainDuring;

  /**
   * The only field with the tvPlaceSpot prefix. Its name does not follow the tvPlaceInfo pattern
   * used by its neighbours.
   */
  @NonNull
  public final TextView tvPlaceSpotBanner;

  /**
   * ViewPager for the spot section. It shows no pages until a caller gives it an adapter through
   * this reference; this class never does.
   */
  @NonNull
  public final ViewPager viewPagePlaceInfoSpot;

  /**
   * Plain View fields with no more specific type. Only the base View methods, such as visibility
   * and click listeners, are reachable without a cast.
   */
  @NonNull
  public final View viewPlaceInfoArea;

  @NonNull
  public final View viewPlaceInfoEvaluation;

  @NonNull
  public final View viewPlaceInfoEvaluationScoreCity;

  @NonNull
  public final View viewPlaceInfoEvaluationScorePreference;

  @NonNull
  public final View viewPlaceInfoEvaluationScoreSituation;

  @NonNull
  public final View viewPlaceInfoEvaluationScoreTraffic;

  @NonNull
  public final View viewPlaceInfoName;

  @NonNull
  public final View viewPlaceInfoSpotMore;

  @NonNull
  public final View viewPlaceItemLabelSchedule;

  /**
   * The last nine view fields break the name order kept above. They match, one for one and in the
   * same order, the last nine constructor parameters and the last nine assignments, so a new view
   * added here must be added at the same place in all three lists.
   */
  @NonNull
  public final ImageView imgPlaceInfoReportArrow;

  @NonNull
  public final ImageView imgPlaceInfoReportLock;

  @NonNull
  public final LinearLayout llPlaceInfoReportTip;

  @NonNull
  public final TextView tvPlaceInfoIntroductionTitle;

  @NonNull
  public final TextView tvPlaceInfoReportLock;

  @NonNull
  public final TextView tvPlaceInfoReportTip;

  @NonNull
  public final View viewPlaceInfoReportLine;

  @NonNull
  public final View viewPlaceInfoReportMask;

  @NonNull
  public final View viewPlaceInfoTitleBarHolder;

  @Bindable
  public TitleBarUtil mTitleBar;

  @Bindable
  public CommunityInfoModel mCommunityInfo;

  /**
   * Positional constructor taking the binding component, the root view, the count of observed
   * local fields, and then one argument per view field. Order is the only thing that matches an
   * argument to a field. Many parameters share a type (dozens of TextViews), so swapping two of
   * the same type compiles cleanly and only shows up as wrong views at run time. No view is
   * created or looked up here.
   */
  public ModuleCommunityFragmentPlaceInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Banner bannerPlaceInfo,
      BarChartCustomeFlowView barCharViewPlaceInfoFlowDetail,
      BarChartCustomeFlowItemView barCharViewPlaceInfoFlowDetailLeft,
      BarChartCustomeFlowItemView barCharViewPlaceInfoFlowDetailRight,
      MyCardView cardPlaceInfoSercice, RadioGroup communityInfoNavigation,
      RadioButton communityInfoNavigationFirst, RadioButton communityInfoNavigationFourth,
      RadioButton communityInfoNavigationSecond, RadioButton communityInfoNavigationThird,
      ConstraintLayout constrainPlaceInfoFlow, ConstraintLayout constrainPlaceInfoPresentation,
      ConstraintLayout constrainPlaceInfoSituation, ConstraintLayout constrainPlaceInfoTraffic,
      ConstraintLayout constraintBannerTopBg, ConstraintLayout constraintPlaceInfoAddress,
      ConstraintLayout constraintPlaceInfoDetail, LinearLayout constraintPlaceInfoName,
      ConstraintLayout constraintPlaceInfoNavigationDetail,
      ConstraintLayout constraintPlaceInfoNavigationEvaluation,
      ConstraintLayout constraintPlaceInfoNavigationPlace, LinearLayout constraintPlaceInfoNavigationSpot,
      ConstraintLayout constraintPlaceInfoSituationMore,
      ConstraintLayout constraintPlaceInfoSpotMore,
      ConstraintLayout constraintPlaceInfoTrafficDrive,
      ConstraintLayout constraintPlaceInfoTrafficWalk,
      DampingReboundNestedScrollView dsvPlaceInfo, FlowLayout flPlaceInfoLabel,
      FlowLayout flowLlPlaceInfoSituation, FlowLayout flowLlPlaceInfoSituationOther,
      ImageView imgPlaceInfoAddress, ImageView imgPlaceInfoBannerEvaluationInsight,
      ImageView imgPlaceInfoBannerPanorama, ImageView imgPlaceInfoBannerScore,
      ImageView imgPlaceInfoBannerVideo, ImageView imgPlaceInfoEvaluation,
      ImageView imgPlaceInfoEvaluationAssess, ImageView imgPlaceInfoEvaluationAssessContent,
      ImageView imgPlaceInfoEvaluationScore, ImageView imgPlaceInfoEvaluationScoreCity,
      ImageView imgPlaceInfoEvaluationScorePreference,
      ImageView imgPlaceInfoEvaluationScoreSituation,
      ImageView imgPlaceInfoEvaluationScoreTraffic, ImageView imgPlaceInfoFlowDetail,
      ImageView imgPlaceInfoLabelFeatured, ImageView imgPlaceInfoLabelSchedule,
      ImageView imgPlaceInfoProperty, ImageView imgPlaceInfoSituation,
      ImageView imgPlaceInfoSituationMore, ImageView imgPlaceInfoSpotMore,
      ImageView imgPlaceInfoTrafficDrive, ImageView imgPlaceInfoTrafficWalk,
      LinearLayout llPlaceInfoAirplaneDuring, LinearLayout llPlaceInfoBusDuring,
      LinearLayout llPlaceInfoDetailFirst, LinearLayout llPlaceInfoDetailSecond,
      LinearLayout llPlaceInfoDetailThird, LinearLayout llPlaceInfoFlowDetailFirst,
      LinearLayout llPlaceInfoFlowDetailSecond, LinearLayout llPlaceInfoFlowDetailThird,
      LinearLayout llPlaceInfoSubwayDuring, LinearLayout llPlaceInfoTrafficDrive,
      LinearLayout llPlaceInfoTrafficFirst, LinearLayout llPlaceInfoTrafficSecond,
      LinearLayout llPlaceInfoTrafficThird, LinearLayout llPlaceInfoTrafficWalk,
      LinearLayout llPlaceInfoTrainDuring, LinearLayout llScrollviewFlowStatisticsTable,
      LinearLayout llplaceInfoEvaluationAll, PieCircinateChartView peiChartPlaceInfoSituation,
      RadioButton rbPlaceInfoPanorama, RadioButton rbPlaceInfoPic, RadioButton rbPlaceInfoVideo,
      RecyclerView recyclePlaceInfoSituationRate, RadioGroup rgPlaceInfoBanner,
      ConstraintLayout rlPlaceInfoAll, ConstraintLayout rlPlaceInfoPic,
      HorizontalScrollView scrollviewPlaceInfoFlowDetail,
      SeekBar seekBarePlaceInfoEvaluationScoreCity,
      SeekBar seekBarePlaceInfoEvaluationScorePreference,
      SeekBar seekBarePlaceInfoEvaluationScoreSituation,
      SeekBar seekBarePlaceInfoEvaluationScoreTraffic, TabLayout tabLayoutPlaceInfo,
      RelativeLayout titleBarPlaceInfo, TextView tvPlaceFloorStatisticsCount,
      TextView tvPlaceFloorStatisticsName, TextView tvPlaceFloorStatisticsRatio,
      TextView tvPlaceInfoAddress, TextView tvPlaceInfoAddressTitle,
      TextView tvPlaceInfoAirplaneDuring, TextView tvPlaceInfoArea, TextView tvPlaceInfoAreaTitle,
      TextView tvPlaceInfoBuildYear, TextView tvPlaceInfoBuildYearTitle,
      TextView tvPlaceInfoBusDuring, TextView tvPlaceInfoBusiness, TextView tvPlaceInfoBusinessTitle,
      TextView tvPlaceInfoCategory, TextView tvPlaceInfoDetailBrand,
      TextView tvPlaceInfoDetailElevator, TextView tvPlaceInfoDetailElevatorTitle,
      TextView tvPlaceInfoDetailFloor, TextView tvPlaceInfoDetailFloorTitle,
      TextView tvPlaceInfoDetailHousePrice, TextView tvPlaceInfoDetailHousePriceTitle,
      TextView tvPlaceInfoDetailHouseholds, TextView tvPlaceInfoDetailHouseholdsTitle,
      TextView tvPlaceInfoDetailOccupancy, TextView tvPlaceInfoDetailOccupancyTitle,
      TextView tvPlaceInfoDetailPark, TextView tvPlaceInfoDetailParkTitle,
      TextView tvPlaceInfoDetailPropertyFee, TextView tvPlaceInfoDetailPropertyFeeTitle,
      TextView tvPlaceInfoDetailTitle, TextView tvPlaceInfoDetailType,
      TextView tvPlaceInfoDetailTypeTitle, TextView tvPlaceInfoEvaluationAssess,
      TextView tvPlaceInfoEvaluationAssessContent, TextView tvPlaceInfoEvaluationAssessTitle,
      TextView tvPlaceInfoEvaluationScore, TextView tvPlaceInfoEvaluationScoreCity,
      TextView tvPlaceInfoEvaluationScoreCityTitle,
      TextView tvPlaceInfoEvaluationScorePreference,
      TextView tvPlaceInfoEvaluationScorePreferenceTitle,
      TextView tvPlaceInfoEvaluationScoreSituation,
      TextView tvPlaceInfoEvaluationScoreSituationTitle,
      TextView tvPlaceInfoEvaluationScoreTraffic,
      TextView tvPlaceInfoEvaluationScoreTrafficTitle, TextView tvPlaceInfoEvaluationShow,
      TextView tvPlaceInfoEvaluationTitle, TextView tvPlaceInfoFlow, TextView tvPlaceInfoFlowDaily,
      TextView tvPlaceInfoFlowDetailTitle, TextView tvPlaceInfoFlowDetailWeekend,
      TextView tvPlaceInfoFlowDetailWork, TextView tvPlaceInfoFlowTitle,
      TextView tvPlaceInfoName, TextView tvPlaceInfoPresentationContent,
      TextView tvPlaceInfoPresentationTitle, TextView tvPlaceInfoScore,
      TextView tvPlaceInfoScoreTitle, TextView tvPlaceInfoSituationMore,
      TextView tvPlaceInfoSituationShow, TextView tvPlaceInfoSituationTitle,
      TextView tvPlaceInfoSpotMore, TextView tvPlaceInfoSpotTitle,
      TextView tvPlaceInfoSubwayDuring, TextView tvPlaceInfoTrafficBus,
      TextView tvPlaceInfoTrafficCar, TextView tvPlaceInfoTrafficGarage,
      TextView tvPlaceInfoTrafficPark, TextView tvPlaceInfoTrafficSubway,
      TextView tvPlaceInfoTrafficTitle, TextView tvPlaceInfoTrafficTrain,
      TextView tvPlaceInfoTrainDuring, TextView tvPlaceSpotBanner, ViewPager viewPagePlaceInfoSpot,
      View viewPlaceInfoArea, View viewPlaceInfoEvaluation,
      View viewPlaceInfoEvaluationScoreCity, View viewPlaceInfoEvaluationScorePreference,
      View viewPlaceInfoEvaluationScoreSituation, View viewPlaceInfoEvaluationScoreTraffic,
      View viewPlaceInfoName, View viewPlaceInfoSpotMore, View viewPlaceItemLabelSchedule,
      ImageView imgPlaceInfoReportArrow,
      ImageView imgPlaceInfoReportLock,
      LinearLayout llPlaceInfoReportTip,
      TextView tvPlaceInfoIntroductionTitle,
      TextView tvPlaceInfoReportLock,
      TextView tvPlaceInfoReportTip,
      View viewPlaceInfoReportLine,
      View viewPlaceInfoReportMask,
      View viewPlaceInfoTitleBarHolder) {
    // Must be the first statement by Java rules. ViewDataBinding keeps the component and the root
    // view, and uses _localFieldCount to size its table of observed local fields. A wrong count
    // there would affect every later change notification, not just this class.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment copies one reference into its final field. Because the fields are final,
    // this is the only place they can ever be set, and a field left unassigned here would not
    // compile.
    this.bannerPlaceInfo = bannerPlaceInfo;
    this.barCharViewPlaceInfoFlowDetail = barCharViewPlaceInfoFlowDetail;
    this.barCharViewPlaceInfoFlowDetailLeft = barCharViewPlaceInfoFlowDetailLeft;
    this.barCharViewPlaceInfoFlowDetailRight = barCharViewPlaceInfoFlowDetailRight;
    this.cardPlaceInfoSercice = cardPlaceInfoSercice;
    this.communityInfoNavigation = communityInfoNavigation;
    this.communityInfoNavigationFirst = communityInfoNavigationFirst;
    this.communityInfoNavigationFourth = communityInfoNavigationFourth;
    this.communityInfoNavigationSecond = communityInfoNavigationSecond;
    this.communityInfoNavigationThird = communityInfoNavigationThird;
    this.constrainPlaceInfoFlow = constrainPlaceInfoFlow;
    this.constrainPlaceInfoPresentation = constrainPlaceInfoPresentation;
    this.constrainPlaceInfoSituation = constrainPlaceInfoSituation;
    this.constrainPlaceInfoTraffic = constrainPlaceInfoTraffic;
    this.constraintBannerTopBg = constraintBannerTopBg;
    this.constraintPlaceInfoAddress = constraintPlaceInfoAddress;
    this.constraintPlaceInfoDetail = constraintPlaceInfoDetail;
    this.constraintPlaceInfoName = constraintPlaceInfoName;
    this.constraintPlaceInfoNavigationDetail = constraintPlaceInfoNavigationDetail;
    this.constraintPlaceInfoNavigationEvaluation = constraintPlaceInfoNavigationEvaluation;
    this.constraintPlaceInfoNavigationPlace = constraintPlaceInfoNavigationPlace;
    this.constraintPlaceInfoNavigationSpot = constraintPlaceInfoNavigationSpot;
    this.constraintPlaceInfoSituationMore = constraintPlaceInfoSituationMore;
    this.constraintPlaceInfoSpotMore = constraintPlaceInfoSpotMore;
    this.constraintPlaceInfoTrafficDrive = constraintPlaceInfoTrafficDrive;
    this.constraintPlaceInfoTrafficWalk = constraintPlaceInfoTrafficWalk;
    this.dsvPlaceInfo = dsvPlaceInfo;
    this.flPlaceInfoLabel = flPlaceInfoLabel;
    this.flowLlPlaceInfoSituation = flowLlPlaceInfoSituation;
    this.flowLlPlaceInfoSituationOther = flowLlPlaceInfoSituationOther;
    this.imgPlaceInfoAddress = imgPlaceInfoAddress;
    this.imgPlaceInfoBannerEvaluationInsight = imgPlaceInfoBannerEvaluationInsight;
    this.imgPlaceInfoBannerPanorama = imgPlaceInfoBannerPanorama;
    this.imgPlaceInfoBannerScore = imgPlaceInfoBannerScore;
    this.imgPlaceInfoBannerVideo = imgPlaceInfoBannerVideo;
    this.imgPlaceInfoEvaluation = imgPlaceInfoEvaluation;
    this.imgPlaceInfoEvaluationAssess = imgPlaceInfoEvaluationAssess;
    this.imgPlaceInfoEvaluationAssessContent = imgPlaceInfoEvaluationAssessContent;
    this.imgPlaceInfoEvaluationScore = imgPlaceInfoEvaluationScore;
    this.imgPlaceInfoEvaluationScoreCity = imgPlaceInfoEvaluationScoreCity;
    this.imgPlaceInfoEvaluationScorePreference = imgPlaceInfoEvaluationScorePreference;
    this.imgPlaceInfoEvaluationScoreSituation = imgPlaceInfoEvaluationScoreSituation;
    this.imgPlaceInfoEvaluationScoreTraffic = imgPlaceInfoEvaluationScoreTraffic;
    this.imgPlaceInfoFlowDetail = imgPlaceInfoFlowDetail;
    this.imgPlaceInfoLabelFeatured = imgPlaceInfoLabelFeatured;
    this.imgPlaceInfoLabelSchedule = imgPlaceInfoLabelSchedule;
    this.imgPlaceInfoProperty = imgPlaceInfoProperty;
    this.imgPlaceInfoSituation = imgPlaceInfoSituation;
    this.imgPlaceInfoSituationMore = imgPlaceInfoSituationMore;
    this.imgPlaceInfoSpotMore = imgPlaceInfoSpotMore;
    this.imgPlaceInfoTrafficDrive = imgPlaceInfoTrafficDrive;
    this.imgPlaceInfoTrafficWalk = imgPlaceInfoTrafficWalk;
    this.llPlaceInfoAirplaneDuring = llPlaceInfoAirplaneDuring;
    this.llPlaceInfoBusDuring = llPlaceInfoBusDuring;
    this.llPlaceInfoDetailFirst = llPlaceInfoDetailFirst;
    this.llPlaceInfoDetailSecond = llPlaceInfoDetailSecond;
    this.llPlaceInfoDetailThird = llPlaceInfoDetailThird;
    this.llPlaceInfoFlowDetailFirst = llPlaceInfoFlowDetailFirst;
    this.llPlaceInfoFlowDetailSecond = llPlaceInfoFlowDetailSecond;
    this.llPlaceInfoFlowDetailThird = llPlaceInfoFlowDetailThird;
    this.llPlaceInfoSubwayDuring = llPlaceInfoSubwayDuring;
    this.llPlaceInfoTrafficDrive = llPlaceInfoTrafficDrive;
    this.llPlaceInfoTrafficFirst = llPlaceInfoTrafficFirst;
    this.llPlaceInfoTrafficSecond = llPlaceInfoTrafficSecond;
    this.llPlaceInfoTrafficThird = llPlaceInfoTrafficThird;
    this.llPlaceInfoTrafficWalk = llPlaceInfoTrafficWalk;
    this.llPlaceInfoTrainDuring = llPlaceInfoTrainDuring;
    this.llScrollviewFlowStatisticsTable = llScrollviewFlowStatisticsTable;
    this.llplaceInfoEvaluationAll = llplaceInfoEvaluationAll;
    this.peiChartPlaceInfoSituation = peiChartPlaceInfoSituation;
    this.rbPlaceInfoPanorama = rbPlaceInfoPanorama;
    this.rbPlaceInfoPic = rbPlaceInfoPic;
    this.rbPlaceInfoVideo = rbPlaceInfoVideo;
    this.recyclePlaceInfoSituationRate = recyclePlaceInfoSituationRate;
    this.rgPlaceInfoBanner = rgPlaceInfoBanner;
    this.rlPlaceInfoAll = rlPlaceInfoAll;
    this.rlPlaceInfoPic = rlPlaceInfoPic;
    this.scrollviewPlaceInfoFlowDetail = scrollviewPlaceInfoFlowDetail;
    this.seekBarePlaceInfoEvaluationScoreCity = seekBarePlaceInfoEvaluationScoreCity;
    this.seekBarePlaceInfoEvaluationScorePreference = seekBarePlaceInfoEvaluationScorePreference;
    this.seekBarePlaceInfoEvaluationScoreSituation = seekBarePlaceInfoEvaluationScoreSituation;
    this.seekBarePlaceInfoEvaluationScoreTraffic = seekBarePlaceInfoEvaluationScoreTraffic;
    this.tabLayoutPlaceInfo = tabLayoutPlaceInfo;
    this.titleBarPlaceInfo = titleBarPlaceInfo;
    this.tvPlaceFloorStatisticsCount = tvPlaceFloorStatisticsCount;
    this.tvPlaceFloorStatisticsName = tvPlaceFloorStatisticsName;
    this.tvPlaceFloorStatisticsRatio = tvPlaceFloorStatisticsRatio;
    this.tvPlaceInfoAddress = tvPlaceInfoAddress;
    this.tvPlaceInfoAddressTitle = tvPlaceInfoAddressTitle;
    this.tvPlaceInfoAirplaneDuring = tvPlaceInfoAirplaneDuring;
    this.tvPlaceInfoArea = tvPlaceInfoArea;
    this.tvPlaceInfoAreaTitle = tvPlaceInfoAreaTitle;
    this.tvPlaceInfoBuildYear = tvPlaceInfoBuildYear;
    this.tvPlaceInfoBuildYearTitle = tvPlaceInfoBuildYearTitle;
    this.tvPlaceInfoBusDuring = tvPlaceInfoBusDuring;
    this.tvPlaceInfoBusiness = tvPlaceInfoBusiness;
    this.tvPlaceInfoBusinessTitle = tvPlaceInfoBusinessTitle;
    this.tvPlaceInfoCategory = tvPlaceInfoCategory;
    this.tvPlaceInfoDetailBrand = tvPlaceInfoDetailBrand;
    this.tvPlaceInfoDetailElevator = tvPlaceInfoDetailElevator;
    this.tvPlaceInfoDetailElevatorTitle = tvPlaceInfoDetailElevatorTitle;
    this.tvPlaceInfoDetailFloor = tvPlaceInfoDetailFloor;
    this.tvPlaceInfoDetailFloorTitle = tvPlaceInfoDetailFloorTitle;
    this.tvPlaceInfoDetailHousePrice = tvPlaceInfoDetailHousePrice;
    this.tvPlaceInfoDetailHousePriceTitle = tvPlaceInfoDetailHousePriceTitle;
    this.tvPlaceInfoDetailHouseholds = tvPlaceInfoDetailHouseholds;
    this.tvPlaceInfoDetailHouseholdsTitle = tvPlaceInfoDetailHouseholdsTitle;
    this.tvPlaceInfoDetailOccupancy = tvPlaceInfoDetailOccupancy;
    this.tvPlaceInfoDetailOccupancyTitle = tvPlaceInfoDetailOccupancyTitle;
    this.tvPlaceInfoDetailPark = tvPlaceInfoDetailPark;
    this.tvPlaceInfoDetailParkTitle = tvPlaceInfoDetailParkTitle;
    this.tvPlaceInfoDetailPropertyFee = tvPlaceInfoDetailPropertyFee;
    this.tvPlaceInfoDetailPropertyFeeTitle = tvPlaceInfoDetailPropertyFeeTitle;
    this.tvPlaceInfoDetailTitle = tvPlaceInfoDetailTitle;
    this.tvPlaceInfoDetailType = tvPlaceInfoDetailType;
    this.tvPlaceInfoDetailTypeTitle = tvPlaceInfoDetailTypeTitle;
    this.tvPlaceInfoEvaluationAssess = tvPlaceInfoEvaluationAssess;
    this.tvPlaceInfoEvaluationAssessContent = tvPlaceInfoEvaluationAssessContent;
    this.tvPlaceInfoEvaluationAssessTitle = tvPlaceInfoEvaluationAssessTitle;
    this.tvPlaceInfoEvaluationScore = tvPlaceInfoEvaluationScore;
    this.tvPlaceInfoEvaluationScoreCity = tvPlaceInfoEvaluationScoreCity;
    this.tvPlaceInfoEvaluationScoreCityTitle = tvPlaceInfoEvaluationScoreCityTitle;
    this.tvPlaceInfoEvaluationScorePreference = tvPlaceInfoEvaluationScorePreference;
    this.tvPlaceInfoEvaluationScorePreferenceTitle = tvPlaceInfoEvaluationScorePreferenceTitle;
    this.tvPlaceInfoEvaluationScoreSituation = tvPlaceInfoEvaluationScoreSituation;
    this.tvPlaceInfoEvaluationScoreSituationTitle = tvPlaceInfoEvaluationScoreSituationTitle;
    this.tvPlaceInfoEvaluationScoreTraffic = tvPlaceInfoEvaluationScoreTraffic;
    this.tvPlaceInfoEvaluationScoreTrafficTitle = tvPlaceInfoEvaluationScoreTrafficTitle;
    this.tvPlaceInfoEvaluationShow = tvPlaceInfoEvaluationShow;
    this.tvPlaceInfoEvaluationTitle = tvPlaceInfoEvaluationTitle;
    this.tvPlaceInfoFlow = tvPlaceInfoFlow;
    this.tvPlaceInfoFlowDaily = tvPlaceInfoFlowDaily;
    this.tvPlaceInfoFlowDetailTitle = tvPlaceInfoFlowDetailTitle;
    this.tvPlaceInfoFlowDetailWeekend = tvPlaceInfoFlowDetailWeekend;
    this.tvPlaceInfoFlowDetailWork = tvPlaceInfoFlowDetailWork;
    this.tvPlaceInfoFlowTitle = tvPlaceInfoFlowTitle;
    this.tvPlaceInfoName = tvPlaceInfoName;
    this.tvPlaceInfoPresentationContent = tvPlaceInfoPresentationContent;
    this.tvPlaceInfoPresentationTitle = tvPlaceInfoPresentationTitle;
    this.tvPlaceInfoScore = tvPlaceInfoScore;
    this.tvPlaceInfoScoreTitle = tvPlaceInfoScoreTitle;
    this.tvPlaceInfoSituationMore = tvPlaceInfoSituationMore;
    this.tvPlaceInfoSituationShow = tvPlaceInfoSituationShow;
    this.tvPlaceInfoSituationTitle = tvPlaceInfoSituationTitle;
    this.tvPlaceInfoSpotMore = tvPlaceInfoSpotMore;
    this.tvPlaceInfoSpotTitle = tvPlaceInfoSpotTitle;
    this.tvPlaceInfoSubwayDuring = tvPlaceInfoSubwayDuring;
    this.tvPlaceInfoTrafficBus = tvPlaceInfoTrafficBus;
    this.tvPlaceInfoTrafficCar = tvPlaceInfoTrafficCar;
    this.tvPlaceInfoTrafficGarage = tvPlaceInfoTrafficGarage;
    this.tvPlaceInfoTrafficPark = tvPlaceInfoTrafficPark;
    this.tvPlaceInfoTrafficSubway = tvPlaceInfoTrafficSubway;
    this.tvPlaceInfoTrafficTitle = tvPlaceInfoTrafficTitle;
    this.tvPlaceInfoTrafficTrain = tvPlaceInfoTrafficTrain;
    this.tvPlaceInfoTrainDuring = tvPlaceInfoTrainDuring;
    this.tvPlaceSpotBanner = tvPlaceSpotBanner;
    this.viewPagePlaceInfoSpot = viewPagePlaceInfoSpot;
    this.viewPlaceInfoArea = viewPlaceInfoArea;
    this.viewPlaceInfoEvaluation = viewPlaceInfoEvaluation;
    this.viewPlaceInfoEvaluationScoreCity = viewPlaceInfoEvaluationScoreCity;
    this.viewPlaceInfoEvaluationScorePreference = viewPlaceInfoEvaluationScorePreference;
    this.viewPlaceInfoEvaluationScoreSituation = viewPlaceInfoEvaluationScoreSituation;
    this.viewPlaceInfoEvaluationScoreTraffic = viewPlaceInfoEvaluationScoreTraffic;
    this.viewPlaceInfoName = viewPlaceInfoName;
    this.viewPlaceInfoSpotMore = viewPlaceInfoSpotMore;
    this.viewPlaceItemLabelSchedule = viewPlaceItemLabelSchedule;
    // Assignments for the last nine parameters. They follow the same trailing order as those
    // parameters, which is not the name order used above.
    this.imgPlaceInfoReportArrow = imgPlaceInfoReportArrow;
    this.imgPlaceInfoReportLock = imgPlaceInfoReportLock;
    this.llPlaceInfoReportTip = llPlaceInfoReportTip;
    this.tvPlaceInfoIntroductionTitle = tvPlaceInfoIntroductionTitle;
    this.tvPlaceInfoReportLock = tvPlaceInfoReportLock;
    this.tvPlaceInfoReportTip = tvPlaceInfoReportTip;
    this.viewPlaceInfoReportLine = viewPlaceInfoReportLine;
    this.viewPlaceInfoReportMask = viewPlaceInfoReportMask;
    this.viewPlaceInfoTitleBarHolder = viewPlaceInfoTitleBarHolder;
  }

  /**
   * Stores the title bar helper. The body belongs to the concrete subclass. Null is allowed by the
   * annotation, and after the call getTitleBar is expected to return the value passed in, since it
   * reads mTitleBar directly.
   */
  public abstract void setTitleBar(@Nullable TitleBarUtil titleBar);

  /**
   * Returns the field as stored, with no copy and no default. Before any set it returns null.
   */
  @Nullable
  public TitleBarUtil getTitleBar() {
    return mTitleBar;
  }

  /**
   * Stores the place model. The body is supplied by the concrete subclass, which also decides what
   * a null argument means for the views.
   */
  public abstract void setCommunityInfo(@Nullable CommunityInfoModel communityInfo);

  /**
   * Returns mCommunityInfo as stored. Callers must handle null, both before the first set and
   * after a null set.
   */
  @Nullable
  public CommunityInfoModel getCommunityInfo() {
    return mCommunityInfo;
  }

  /**
   * Main inflate entry point. It uses the app-wide default binding component. Example:
   * inflate(inflater, container, false) inside a fragment resolves the root layout params against
   * container but does not add the view to it, and the caller then returns getRoot(). With
   * attachToRoot true, the view is added to root, and the returned value is still this binding,
   * not root.
   */
  @NonNull
  public static ModuleCommunityFragmentPlaceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, so both paths share one inflation route through
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent. Root set to null and attachToRoot set to false means the layout_
   * attributes on the layout's root element cannot be resolved against any parent, so the caller
   * must add the view somewhere and supply params if it needs them.
   */
  @NonNull
  public static ModuleCommunityFragmentPlaceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the deprecated two-argument overload with the default component, so the
    // no-parent case ends at the same inflateInternal call.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleCommunityFragmentPlaceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Hard-codes null as the parent and false for attaching. The explicit type argument fixes the
    // generic return so no cast is needed. The layout id ties this binding type to that one layout
    // resource.
    return ViewDataBinding.<ModuleCommunityFragmentPlaceInfoBinding>inflateInternal(inflater, R.layout.module_community_fragment_place_info, null, false, component);
  }

  /**
   * Deprecated variant that takes every inflation option explicitly. It is the overload the
   * three-argument inflate ends up calling.
   */
  @Deprecated
  @NonNull
  public static ModuleCommunityFragmentPlaceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same call as the two-argument form except that root and attachToRoot are passed through. The
    // same rules apply: attaching requires a non-null root, and passing a root only for params
    // needs attachToRoot false.
    return ViewDataBinding.<ModuleCommunityFragmentPlaceInfoBinding>inflateInternal(inflater, R.layout.module_community_fragment_place_info, root, attachToRoot, component);
  }

  /**
   * For a view tree that is already inflated, such as one from a fragment or adapter. It takes the
   * default component and hands over to the two-argument bind.
   */
  public static ModuleCommunityFragmentPlaceInfoBinding bind(@NonNull View view) {
    // Delegation keeps one code path for binding, so any change in how the layout id is passed
    // needs doing only once.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that takes an explicit component. The view passed in should be the root of
   * this same layout, since the lookup below is keyed on this layout id.
   */
  @Deprecated
  public static ModuleCommunityFragmentPlaceInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Calls the protected static bind on ViewDataBinding with the component, the view and this
    // layout id, then casts the result. The cast assumes the base lookup returned a binding made
    // for this layout id. A view from a different layout should not be passed here.
    return (ModuleCommunityFragmentPlaceInfoBinding)bind(component, view, R.layout.module_community_fragment_place_info);
  }
}
