/*
 * Declares the typed handle for the community info fragment layout: one final field for each view
 * with an id, plus two bindable variables, a TitleBarUtil and a CommunityInfoModel. The
 * constructor stores the views that a concrete subclass passes in. The subclass supplies the
 * variable setters and the code that pushes their values into the views. Callers get an instance
 * from the static inflate or bind methods, which route through the data binding library with this
 * layout's resource id, and then set the two variables.
 */
package com.norvitor.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.norvitor.common.util.TitleBarUtil;
import com.norvitor.common.view.DampingReboundNestedScrollView;
import com.norvitor.community.model.CommunityInfoModel;

public abstract class ModuleFragmentCommunityInfoBinding extends ViewDataBinding {
  /**
   * Every view field below is final and non-null and is set once by the constructor. The fields
   * are listed alphabetically, not in layout order, so their order says nothing about where the
   * views sit on screen.
   */
  @NonNull
  public final TextView communityIdAddress;

  @NonNull
  public final TextView communityIdTraffic;

  @NonNull
  public final ImageView communityInfoAddressImg;

  @NonNull
  public final ImageView communityInfoAddressNavigationImg;

  @NonNull
  public final TextView communityInfoAddressNavigationTv;

  @NonNull
  public final RelativeLayout communityInfoAddressRl;

  @NonNull
  public final RelativeLayout communityInfoAll;

  @NonNull
  public final ImageView communityInfoAttractImg;

  @NonNull
  public final ImageView communityInfoAttractShowImg;

  @NonNull
  public final RelativeLayout communityInfoBrief;

  /**
   * This class only holds the RecyclerView reference; nothing here sets its adapter or layout
   * manager.
   */
  @NonNull
  public final RecyclerView communityInfoBriefRecycle;

  @NonNull
  public final RelativeLayout communityInfoBriefRl;

  @NonNull
  public final TextView communityInfoBriefTv;

  @NonNull
  public final ImageView communityInfoBuildAreaImg;

  @NonNull
  public final ImageView communityInfoBuildYearImg;

  @NonNull
  public final TextView communityInfoCaseContent;

  @NonNull
  public final ImageView communityInfoCaseFirstImg;

  @NonNull
  public final TextView communityInfoCaseName;

  @NonNull
  public final RecyclerView communityInfoCaseRecycle;

  @NonNull
  public final RelativeLayout communityInfoCaseRl;

  @NonNull
  public final TextView communityInfoCaseTv;

  @NonNull
  public final RelativeLayout communityInfoCategoryRl;

  @NonNull
  public final TextView communityInfoCategoryTv;

  @NonNull
  public final TextView communityInfoDescription;

  @NonNull
  public final RelativeLayout communityInfoDescriptionRl;

  @NonNull
  public final LinearLayout communityInfoFirstLl;

  @NonNull
  public final ImageView communityInfoImg;

  @NonNull
  public final RelativeLayout communityInfoImgRl;

  @NonNull
  public final TextView communityInfoIsEbooking;

  @NonNull
  public final RelativeLayout communityInfoMarketRl;

  @NonNull
  public final TextView communityInfoName;

  /**
   * The RadioButton fields that follow are in alphabetical order (First, Fourth, Second, Third),
   * so field order does not give their order inside the group.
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

  @NonNull
  public final TextView communityInfoOrderQuantity;

  @NonNull
  public final RecyclerView communityInfoPhyResRecycle;

  @NonNull
  public final RelativeLayout communityInfoPpt;

  @NonNull
  public final TextView communityInfoReport;

  @NonNull
  public final TextView communityInfoReportAppraisal;

  @NonNull
  public final LinearLayout communityInfoReportAppraisalLl;

  @NonNull
  public final LinearLayout communityInfoReportBuy;

  @NonNull
  public final TextView communityInfoReportBuyBtn;

  @NonNull
  public final LinearLayout communityInfoReportConsumption;

  @NonNull
  public final LinearLayout communityInfoReportPeople;

  @NonNull
  public final RelativeLayout communityInfoReportRl;

  @NonNull
  public final LinearLayout communityInfoReportTraffic;

  /**
   * Typed as the custom DampingReboundNestedScrollView, so callers can use its own methods without
   * casting.
   */
  @NonNull
  public final DampingReboundNestedScrollView communityInfoSv;

  /**
   * Only the TabLayout reference is held; no tabs are created or selected in this class.
   */
  @NonNull
  public final TabLayout communityInfoTabLayout;

  @NonNull
  public final RelativeLayout communityInfoTitleBar;

  @NonNull
  public final ImageView communityInfoTotalPeopleImg;

  @NonNull
  public final ImageView communityInfoTradingareaImg;

  @NonNull
  public final ImageView communityInfoTrafficImg;

  @NonNull
  public final ImageView communityInfoTrafficInfoImg;

  @NonNull
  public final TextView communityInfoTrafficInfoTv;

  @NonNull
  public final RelativeLayout communityInfoTrafficRl;

  @NonNull
  public final RelativeLayout communityPhyResRl;

  @NonNull
  public final RelativeLayout communityPhyResTitle;

  @NonNull
  public final ImageView imgCommunityInfoVideo;

  @NonNull
  public final LinearLayout llCommunityInfoCaseInfo;

  @NonNull
  public final LinearLayout llCommunityInfoServiceHelp;

  @NonNull
  public final RelativeLayout rlCommunityInfoReportBuy;

  /**
   * The eight report text views, A to H, are separate fields with no array grouping them, so code
   * that updates them in turn must name each one.
   */
  @NonNull
  public final TextView tvCommunityInfoReportA;

  @NonNull
  public final TextView tvCommunityInfoReportB;

  @NonNull
  public final TextView tvCommunityInfoReportC;

  @NonNull
  public final TextView tvCommunityInfoReportD;

  @NonNull
  public final TextView tvCommunityInfoReportE;

  @NonNull
  public final TextView tvCommunityInfoReportF;

  @NonNull
  public final TextView tvCommunityInfoReportG;

  @NonNull
  public final TextView tvCommunityInfoReportH;

  /**
   * Assign through setTitleBarUtil rather than writing this public field directly, since the field
   * itself carries no change notice for the binding.
   */
  @Bindable
  public TitleBarUtil mTitleBarUtil;

  /**
   * Null until setCommunityInfoModel has been called; the getter returns whatever value was last
   * stored.
   */
  @Bindable
  public CommunityInfoModel mCommunityInfoModel;

  /**
   * Views arrive by position, so this parameter order is the contract with the subclass that calls
   * it; adding, removing or renaming a view with an id in the layout changes the signature.
   * _localFieldCount tells the base class how many observable fields the subclass tracks.
   */
  public ModuleFragmentCommunityInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView communityIdAddress, TextView communityIdTraffic,
      ImageView communityInfoAddressImg, ImageView communityInfoAddressNavigationImg,
      TextView communityInfoAddressNavigationTv, RelativeLayout communityInfoAddressRl,
      RelativeLayout communityInfoAll, ImageView communityInfoAttractImg,
      ImageView communityInfoAttractShowImg, RelativeLayout communityInfoBrief,
      RecyclerView communityInfoBriefRecycle, RelativeLayout communityInfoBriefRl,
      TextView communityInfoBriefTv, ImageView communityInfoBuildAreaImg,
      ImageView communityInfoBuildYearImg, TextView communityInfoCaseContent,
      ImageView communityInfoCaseFirstImg, TextView communityInfoCaseName,
      RecyclerView communityInfoCaseRecycle, RelativeLayout communityInfoCaseRl,
      TextView communityInfoCaseTv, RelativeLayout communityInfoCategoryRl,
      TextView communityInfoCategoryTv, TextView communityInfoDescription,
      RelativeLayout communityInfoDescriptionRl, LinearLayout communityInfoFirstLl,
      ImageView communityInfoImg, RelativeLayout communityInfoImgRl,
      TextView communityInfoIsEbooking, RelativeLayout communityInfoMarketRl,
      TextView communityInfoName, RadioGroup communityInfoNavigation,
      RadioButton communityInfoNavigationFirst, RadioButton communityInfoNavigationFourth,
      RadioButton communityInfoNavigationSecond, RadioButton communityInfoNavigationThird,
      TextView communityInfoOrderQuantity, RecyclerView communityInfoPhyResRecycle,
      RelativeLayout communityInfoPpt, TextView communityInfoReport,
      TextView communityInfoReportAppraisal, LinearLayout communityInfoReportAppraisalLl,
      LinearLayout communityInfoReportBuy, TextView communityInfoReportBuyBtn,
      LinearLayout communityInfoReportConsumption, LinearLayout communityInfoReportPeople,
      RelativeLayout communityInfoReportRl, LinearLayout communityInfoReportTraffic,
      DampingReboundNestedScrollView communityInfoSv, TabLayout communityInfoTabLayout,
      RelativeLayout communityInfoTitleBar, ImageView communityInfoTotalPeopleImg,
      ImageView communityInfoTradingareaImg, ImageView communityInfoTrafficImg,
      ImageView communityInfoTrafficInfoImg, TextView communityInfoTrafficInfoTv,
      RelativeLayout communityInfoTrafficRl, RelativeLayout communityPhyResRl,
      RelativeLayout communityPhyResTitle, ImageView imgCommunityInfoVideo,
      LinearLayout llCommunityInfoCaseInfo, LinearLayout llCommunityInfoServiceHelp,
      RelativeLayout rlCommunityInfoReportBuy, TextView tvCommunityInfoReportA,
      TextView tvCommunityInfoReportB, TextView tvCommunityInfoReportC,
      TextView tvCommunityInfoReportD, TextView tvCommunityInfoReportE,
      TextView tvCommunityInfoReportF, TextView tvCommunityInfoReportG,
      TextView tvCommunityInfoReportH) {
    // The base class records the component, the root view and the observable field count; Java
    // requires this call before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    // Plain reference copies; no view is inspected or changed here.
    this.communityIdAddress = communityIdAddress;
    this.communityIdTraffic = communityIdTraffic;
    this.communityInfoAddressImg = communityInfoAddressImg;
    this.communityInfoAddressNavigationImg = communityInfoAddressNavigationImg;
    this.communityInfoAddressNavigationTv = communityInfoAddressNavigationTv;
    this.communityInfoAddressRl = communityInfoAddressRl;
    this.communityInfoAll = communityInfoAll;
    this.communityInfoAttractImg = communityInfoAttractImg;
    this.communityInfoAttractShowImg = communityInfoAttractShowImg;
    this.communityInfoBrief = communityInfoBrief;
    this.communityInfoBriefRecycle = communityInfoBriefRecycle;
    this.communityInfoBriefRl = communityInfoBriefRl;
    this.communityInfoBriefTv = communityInfoBriefTv;
    this.communityInfoBuildAreaImg = communityInfoBuildAreaImg;
    this.communityInfoBuildYearImg = communityInfoBuildYearImg;
    this.communityInfoCaseContent = communityInfoCaseContent;
    this.communityInfoCaseFirstImg = communityInfoCaseFirstImg;
    this.communityInfoCaseName = communityInfoCaseName;
    this.communityInfoCaseRecycle = communityInfoCaseRecycle;
    this.communityInfoCaseRl = communityInfoCaseRl;
    this.communityInfoCaseTv = communityInfoCaseTv;
    this.communityInfoCategoryRl = communityInfoCategoryRl;
    this.communityInfoCategoryTv = communityInfoCategoryTv;
    this.communityInfoDescription = communityInfoDescription;
    this.communityInfoDescriptionRl = communityInfoDescriptionRl;
    this.communityInfoFirstLl = communityInfoFirstLl;
    this.communityInfoImg = communityInfoImg;
    this.communityInfoImgRl = communityInfoImgRl;
    this.communityInfoIsEbooking = communityInfoIsEbooking;
    this.communityInfoMarketRl = communityInfoMarketRl;
    this.communityInfoName = communityInfoName;
    this.communityInfoNavigation = communityInfoNavigation;
    this.communityInfoNavigationFirst = communityInfoNavigationFirst;
    this.communityInfoNavigationFourth = communityInfoNavigationFourth;
    this.communityInfoNavigationSecond = communityInfoNavigationSecond;
    this.communityInfoNavigationThird = communityInfoNavigationThird;
    this.communityInfoOrderQuantity = communityInfoOrderQuantity;
    this.communityInfoPhyResRecycle = communityInfoPhyResRecycle;
    this.communityInfoPpt = communityInfoPpt;
    this.communityInfoReport = communityInfoReport;
    this.communityInfoReportAppraisal = communityInfoReportAppraisal;
    this.communityInfoReportAppraisalLl = communityInfoReportAppraisalLl;
    this.communityInfoReportBuy = communityInfoReportBuy;
    this.communityInfoReportBuyBtn = communityInfoReportBuyBtn;
    this.communityInfoReportConsumption = communityInfoReportConsumption;
    this.communityInfoReportPeople = communityInfoReportPeople;
    this.communityInfoReportRl = communityInfoReportRl;
    this.communityInfoReportTraffic = communityInfoReportTraffic;
    this.communityInfoSv = communityInfoSv;
    this.communityInfoTabLayout = communityInfoTabLayout;
    this.communityInfoTitleBar = communityInfoTitleBar;
    this.communityInfoTotalPeopleImg = communityInfoTotalPeopleImg;
    this.communityInfoTradingareaImg = communityInfoTradingareaImg;
    this.communityInfoTrafficImg = communityInfoTrafficImg;
    this.communityInfoTrafficInfoImg = communityInfoTrafficInfoImg;
    this.communityInfoTrafficInfoTv = communityInfoTrafficInfoTv;
    this.communityInfoTrafficRl = communityInfoTrafficRl;
    this.communityPhyResRl = communityPhyResRl;
    this.communityPhyResTitle = communityPhyResTitle;
    this.imgCommunityInfoVideo = imgCommunityInfoVideo;
    this.llCommunityInfoCaseInfo = llCommunityInfoCaseInfo;
    this.llCommunityInfoServiceHelp = llCommunityInfoServiceHelp;
    this.rlCommunityInfoReportBuy = rlCommunityInfoReportBuy;
    this.tvCommunityInfoReportA = tvCommunityInfoReportA;
    this.tvCommunityInfoReportB = tvCommunityInfoReportB;
    this.tvCommunityInfoReportC = tvCommunityInfoReportC;
    this.tvCommunityInfoReportD = tvCommunityInfoReportD;
    this.tvCommunityInfoReportE = tvCommunityInfoReportE;
    this.tvCommunityInfoReportF = tvCommunityInfoReportF;
    this.tvCommunityInfoReportG = tvCommunityInfoReportG;
    this.tvCommunityInfoReportH = tvCommunityInfoReportH;
  }

  public abstract void setTitleBarUtil(@Nullable TitleBarUtil titleBarUtil);

  @Nullable
  public TitleBarUtil getTitleBarUtil() {
    return mTitleBarUtil;
  }

  public abstract void setCommunityInfoModel(@Nullable CommunityInfoModel communityInfoModel);

  @Nullable
  public CommunityInfoModel getCommunityInfoModel() {
    return mCommunityInfoModel;
  }

  @NonNull
  public static ModuleFragmentCommunityInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant that takes an explicit component; the one-argument overload forwards here.
   */
  @Deprecated
  @NonNull
  public static ModuleFragmentCommunityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the root's layout parameters are not
    // resolved against any parent and the caller must add the returned root view itself.
    return ViewDataBinding.<ModuleFragmentCommunityInfoBinding>inflateInternal(inflater, com.norvitor.community.R.layout.module_fragment_community_info, null, false, bindingComponent);
  }

  @NonNull
  public static ModuleFragmentCommunityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass attachToRoot as false when returning the view from a fragment's onCreateView, since the
    // fragment framework adds it to its container.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleFragmentCommunityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // The parent is used to resolve the root's layout parameters; with attachToRoot true, the view
    // is also added to that parent.
    return ViewDataBinding.<ModuleFragmentCommunityInfoBinding>inflateInternal(inflater, com.norvitor.community.R.layout.module_fragment_community_info, root, attachToRoot, bindingComponent);
  }

  public static ModuleFragmentCommunityInfoBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleFragmentCommunityInfoBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The library picks the binding for this layout id, and the cast assumes the view was inflated
    // from that layout.
    return (ModuleFragmentCommunityInfoBinding)bind(bindingComponent, view, com.norvitor.community.R.layout.module_fragment_community_info);
  }
}
