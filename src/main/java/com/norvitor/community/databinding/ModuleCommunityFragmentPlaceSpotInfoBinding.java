/*
 * Holds typed, final references to the views of the place-spot info layout and offers static
 * factories that create a binding for that layout. The inflate overloads inflate the layout
 * resource through ViewDataBinding.inflateInternal. The bind overloads wrap a view tree that has
 * already been inflated. Both return a concrete subclass, which fills the fields by passing the
 * mapped views up through the single constructor. The class is abstract, so callers only get
 * instances through these factories. The overloads without a component argument look up
 * DataBindingUtil's default component and forward to the deprecated overloads that take it
 * explicitly.
 */
package com.norvitor.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvitor.common.view.DampingReboundNestedScrollView;
import com.norvitor.common.view.FlowLayout;
import com.norvitor.common.view.MyCardView;
import com.norvitor.community.R;
import com.youth.banner.Banner;

/**
 * The fields are public and final and are set once in the constructor, so callers read views
 * directly instead of calling findViewById, and no field can be reassigned after construction.
 */
public abstract class ModuleCommunityFragmentPlaceSpotInfoBinding extends ViewDataBinding {
  @NonNull
  public final Banner bannerPlaceSpot;

  @NonNull
  public final CardView cardPlaceSpotBanner;

  @NonNull
  public final MyCardView cardPlaceSpotSubscribe;

  /**
   * Root of the layout: the subclass fills it from slot 0 of its mapped view array rather than
   * through a view id, and clears its tag after mapping.
   */
  @NonNull
  public final ConstraintLayout constraintPlaceSpotAll;

  @NonNull
  public final ConstraintLayout constraintPlaceSpotBanner;

  @NonNull
  public final ConstraintLayout constraintPlaceSpotCheck;

  /**
   * The title bar and its Temp counterpart are separate views with their own ids (slots 8 and 40
   * in the subclass), not two names for one view.
   */
  @NonNull
  public final ConstraintLayout constraintPlaceSpotTitleBar;

  @NonNull
  public final ConstraintLayout constraintPlaceSpotTitleBarTemp;

  @NonNull
  public final FlowLayout flPlaceSpotLabel;

  @NonNull
  public final ImageView imgPlaceSpotVideo;

  @NonNull
  public final DampingReboundNestedScrollView mySvPlaceSpot;

  /**
   * Likewise rlPlaceSpotClose and rlPlaceSpotCloseTemp come from different slots, 9 and 41, so
   * setting one has no effect on the other.
   */
  @NonNull
  public final RelativeLayout rlPlaceSpotClose;

  @NonNull
  public final RelativeLayout rlPlaceSpotCloseTemp;

  @NonNull
  public final TextView tvPlaceSpotArea;

  @NonNull
  public final TextView tvPlaceSpotAreaTitle;

  @NonNull
  public final TextView tvPlaceSpotBanner;

  @NonNull
  public final TextView tvPlaceSpotBriefTitle;

  @NonNull
  public final TextView tvPlaceSpotCheckBtn;

  @NonNull
  public final TextView tvPlaceSpotCheckContent;

  @NonNull
  public final TextView tvPlaceSpotConstruction;

  @NonNull
  public final TextView tvPlaceSpotConstructionTitle;

  @NonNull
  public final TextView tvPlaceSpotDescription;

  @NonNull
  public final TextView tvPlaceSpotDescriptionTitle;

  @NonNull
  public final TextView tvPlaceSpotExhibitionDirection;

  @NonNull
  public final TextView tvPlaceSpotExhibitionDirectionTitle;

  @NonNull
  public final TextView tvPlaceSpotFloor;

  @NonNull
  public final TextView tvPlaceSpotFloorTitle;

  @NonNull
  public final TextView tvPlaceSpotFlow;

  @NonNull
  public final TextView tvPlaceSpotFlowTitle;

  @NonNull
  public final TextView tvPlaceSpotIndustry;

  @NonNull
  public final TextView tvPlaceSpotIndustryTitle;

  @NonNull
  public final TextView tvPlaceSpotName;

  @NonNull
  public final TextView tvPlaceSpotProhibitCategory;

  @NonNull
  public final TextView tvPlaceSpotProhibitCategoryTitle;

  @NonNull
  public final TextView tvPlaceSpotPropertyRequirement;

  @NonNull
  public final TextView tvPlaceSpotPropertyRequirementTitle;

  @NonNull
  public final TextView tvPlaceSpotStallTime;

  @NonNull
  public final TextView tvPlaceSpotStallTimeTitle;

  @NonNull
  public final View viewPlaceSpotBanner;

  @NonNull
  public final View viewPlaceSpotBlack;

  @NonNull
  public final View viewPlaceSpotCheck;

  @NonNull
  public final View viewPlaceSpotLabel;

  /**
   * Stores each view in the field of the same name. The argument order is a contract with the
   * subclass's super call. Many neighbouring parameters share the TextView type, so swapping two
   * of them, for example tvPlaceSpotIndustry and tvPlaceSpotIndustryTitle, would still compile and
   * silently put the title view in the value field. _localFieldCount is the number of observable
   * fields the binding tracks, and it goes straight to ViewDataBinding.
   */
  public ModuleCommunityFragmentPlaceSpotInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Banner bannerPlaceSpot, CardView cardPlaceSpotBanner,
      MyCardView cardPlaceSpotSubscribe, ConstraintLayout constraintPlaceSpotAll,
      ConstraintLayout constraintPlaceSpotBanner, ConstraintLayout constraintPlaceSpotCheck,
      ConstraintLayout constraintPlaceSpotTitleBar,
      ConstraintLayout constraintPlaceSpotTitleBarTemp, FlowLayout flPlaceSpotLabel,
      ImageView imgPlaceSpotVideo, DampingReboundNestedScrollView mySvPlaceSpot,
      RelativeLayout rlPlaceSpotClose, RelativeLayout rlPlaceSpotCloseTemp,
      TextView tvPlaceSpotArea, TextView tvPlaceSpotAreaTitle, TextView tvPlaceSpotBanner,
      TextView tvPlaceSpotBriefTitle, TextView tvPlaceSpotCheckBtn,
      TextView tvPlaceSpotCheckContent, TextView tvPlaceSpotConstruction,
      TextView tvPlaceSpotConstructionTitle, TextView tvPlaceSpotDescription,
      TextView tvPlaceSpotDescriptionTitle, TextView tvPlaceSpotExhibitionDirection,
      TextView tvPlaceSpotExhibitionDirectionTitle, TextView tvPlaceSpotFloor,
      TextView tvPlaceSpotFloorTitle, TextView tvPlaceSpotFlow, TextView tvPlaceSpotFlowTitle,
      TextView tvPlaceSpotIndustry, TextView tvPlaceSpotIndustryTitle, TextView tvPlaceSpotName,
      TextView tvPlaceSpotProhibitCategory, TextView tvPlaceSpotProhibitCategoryTitle,
      TextView tvPlaceSpotPropertyRequirement, TextView tvPlaceSpotPropertyRequirementTitle,
      TextView tvPlaceSpotStallTime, TextView tvPlaceSpotStallTimeTitle, View viewPlaceSpotBanner,
      View viewPlaceSpotBlack, View viewPlaceSpotCheck, View viewPlaceSpotLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerPlaceSpot = bannerPlaceSpot;
    this.cardPlaceSpotBanner = cardPlaceSpotBanner;
    this.cardPlaceSpotSubscribe = cardPlaceSpotSubscribe;
    this.constraintPlaceSpotAll = constraintPlaceSpotAll;
    this.constraintPlaceSpotBanner = constraintPlaceSpotBanner;
    this.constraintPlaceSpotCheck = constraintPlaceSpotCheck;
    this.constraintPlaceSpotTitleBar = constraintPlaceSpotTitleBar;
    this.constraintPlaceSpotTitleBarTemp = constraintPlaceSpotTitleBarTemp;
    this.flPlaceSpotLabel = flPlaceSpotLabel;
    this.imgPlaceSpotVideo = imgPlaceSpotVideo;
    this.mySvPlaceSpot = mySvPlaceSpot;
    this.rlPlaceSpotClose = rlPlaceSpotClose;
    this.rlPlaceSpotCloseTemp = rlPlaceSpotCloseTemp;
    this.tvPlaceSpotArea = tvPlaceSpotArea;
    this.tvPlaceSpotAreaTitle = tvPlaceSpotAreaTitle;
    this.tvPlaceSpotBanner = tvPlaceSpotBanner;
    this.tvPlaceSpotBriefTitle = tvPlaceSpotBriefTitle;
    this.tvPlaceSpotCheckBtn = tvPlaceSpotCheckBtn;
    this.tvPlaceSpotCheckContent = tvPlaceSpotCheckContent;
    this.tvPlaceSpotConstruction = tvPlaceSpotConstruction;
    this.tvPlaceSpotConstructionTitle = tvPlaceSpotConstructionTitle;
    this.tvPlaceSpotDescription = tvPlaceSpotDescription;
    this.tvPlaceSpotDescriptionTitle = tvPlaceSpotDescriptionTitle;
    this.tvPlaceSpotExhibitionDirection = tvPlaceSpotExhibitionDirection;
    this.tvPlaceSpotExhibitionDirectionTitle = tvPlaceSpotExhibitionDirectionTitle;
    this.tvPlaceSpotFloor = tvPlaceSpotFloor;
    this.tvPlaceSpotFloorTitle = tvPlaceSpotFloorTitle;
    this.tvPlaceSpotFlow = tvPlaceSpotFlow;
    this.tvPlaceSpotFlowTitle = tvPlaceSpotFlowTitle;
    this.tvPlaceSpotIndustry = tvPlaceSpotIndustry;
    this.tvPlaceSpotIndustryTitle = tvPlaceSpotIndustryTitle;
    this.tvPlaceSpotName = tvPlaceSpotName;
    this.tvPlaceSpotProhibitCategory = tvPlaceSpotProhibitCategory;
    this.tvPlaceSpotProhibitCategoryTitle = tvPlaceSpotProhibitCategoryTitle;
    this.tvPlaceSpotPropertyRequirement = tvPlaceSpotPropertyRequirement;
    this.tvPlaceSpotPropertyRequirementTitle = tvPlaceSpotPropertyRequirementTitle;
    this.tvPlaceSpotStallTime = tvPlaceSpotStallTime;
    this.tvPlaceSpotStallTimeTitle = tvPlaceSpotStallTimeTitle;
    this.viewPlaceSpotBanner = viewPlaceSpotBanner;
    this.viewPlaceSpotBlack = viewPlaceSpotBlack;
    this.viewPlaceSpotCheck = viewPlaceSpotCheck;
    this.viewPlaceSpotLabel = viewPlaceSpotLabel;
  }

  /**
   * Passes the parent and the attach flag through unchanged and adds the default component. With
   * attachToRoot false, the parent only supplies layout params for the new root.
   */
  @NonNull
  public static ModuleCommunityFragmentPlaceSpotInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.module_community_fragment_place_spot_info through inflateInternal, which
   * also builds the binding for the new tree. The explicit type argument fixes the return type, so
   * no cast is needed here.
   */
  @Deprecated
  @NonNull
  public static ModuleCommunityFragmentPlaceSpotInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ModuleCommunityFragmentPlaceSpotInfoBinding>inflateInternal(inflater, R.layout.module_community_fragment_place_spot_info, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is detached and its root gets no layout params from a
   * container. The caller must add getRoot() to a view tree itself.
   */
  @NonNull
  public static ModuleCommunityFragmentPlaceSpotInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument form with root null and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static ModuleCommunityFragmentPlaceSpotInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ModuleCommunityFragmentPlaceSpotInfoBinding>inflateInternal(inflater, R.layout.module_community_fragment_place_spot_info, null, false, component);
  }

  /**
   * Wraps a view that was inflated elsewhere; that view must be the root of this layout.
   */
  public static ModuleCommunityFragmentPlaceSpotInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to ViewDataBinding.bind with the layout id so the library can pick the matching
   * binding class. The cast relies on the result being that class.
   */
  @Deprecated
  public static ModuleCommunityFragmentPlaceSpotInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ModuleCommunityFragmentPlaceSpotInfoBinding)bind(component, view, R.layout.module_community_fragment_place_spot_info);
  }
}
