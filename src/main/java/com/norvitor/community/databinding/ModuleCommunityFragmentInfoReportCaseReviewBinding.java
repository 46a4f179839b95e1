/*
 * Declares the typed view holder for the report case/review layout. Each final field is a view
 * taken from that layout, and mBasicInfo is its one bindable variable. The static inflate and bind
 * helpers delegate to ViewDataBinding, which returns the concrete subclass. That subclass finds
 * the views and passes them to the constructor. Callers then set the model with setBasicInfo.
 * buyRemindBinding is itself a binding for an included layout, so its views are reached through it
 * rather than through fields here.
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

import com.norvitor.common.view.MyScrollView;
import com.norvitor.community.R;
import com.norvitor.community.model.CommunityReportBasicInfoModel;

/**
 * Abstract because setBasicInfo and the dirty-flag handling live in the Impl subclass; callers
 * should hold references as this type.
 */
public abstract class ModuleCommunityFragmentInfoReportCaseReviewBinding extends ViewDataBinding {
  /**
   * Binding of the included buy-remind layout. The Impl subclass forwards invalidation,
   * pending-binding checks, lifecycle owner and executeBindings to it.
   */
  @NonNull
  public final ModuleCommunityFragmentReportBuyRemindBinding buyRemindBinding;

  @NonNull
  public final LinearLayout reportCaseLayout;

  @NonNull
  public final LinearLayout reportCaseReviewAllLayout;

  @NonNull
  public final LinearLayout reportOrdersLayout;

  @NonNull
  public final LinearLayout reportReviewLayout;

  @NonNull
  public final RecyclerView reportCaseRecycler;

  @NonNull
  public final RecyclerView reportReviewRecycler;

  /**
   * Root of this layout: the Impl subclass fills it from slot 0 of its mapped views, the same view
   * it tags as the binding root.
   */
  @NonNull
  public final MyScrollView reportCaseScrollView;

  @NonNull
  public final TextView reportCaseTitle;

  @NonNull
  public final TextView reportOrderCommentCount;

  @NonNull
  public final TextView reportOrderPositiveRate;

  @NonNull
  public final TextView reportOrderTitle;

  @NonNull
  public final TextView reportOrderUnitCount;

  @NonNull
  public final TextView reportOrderUserCount;

  @NonNull
  public final TextView reportReviewTitle;

  /**
   * Holds the last value given to setBasicInfo, or to setVariable with the basicInfo id; it is
   * null until one is set.
   */
  @Bindable
  public CommunityReportBasicInfoModel mBasicInfo;

  /**
   * Only stores views that the subclass has already located. Parameter order differs from field
   * order, so a new view must go into this signature and into the subclass's super call at
   * matching positions. _localFieldCount sizes the base class's observed slots; the Impl passes 1.
   */
  public ModuleCommunityFragmentInfoReportCaseReviewBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ModuleCommunityFragmentReportBuyRemindBinding includeReportBuyRemind,
      LinearLayout llReportCase, LinearLayout llReportCaseReviewAll, LinearLayout llReportOrders,
      LinearLayout llReportReview, RecyclerView recyclerReportCase, RecyclerView recyclerReportReview,
      MyScrollView svReportCaseReview, TextView tvReportCaseTitle, TextView tvReportOrderCommentCount,
      TextView tvReportOrderPositiveRate, TextView tvReportOrderTitle, TextView tvReportOrderUnitCount,
      TextView tvReportOrderUserCount, TextView tvReportReviewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buyRemindBinding = includeReportBuyRemind;
    this.reportCaseLayout = llReportCase;
    this.reportCaseReviewAllLayout = llReportCaseReviewAll;
    this.reportOrdersLayout = llReportOrders;
    this.reportReviewLayout = llReportReview;
    this.reportCaseRecycler = recyclerReportCase;
    this.reportReviewRecycler = recyclerReportReview;
    this.reportCaseScrollView = svReportCaseReview;
    this.reportCaseTitle = tvReportCaseTitle;
    this.reportOrderCommentCount = tvReportOrderCommentCount;
    this.reportOrderPositiveRate = tvReportOrderPositiveRate;
    this.reportOrderTitle = tvReportOrderTitle;
    this.reportOrderUnitCount = tvReportOrderUnitCount;
    this.reportOrderUserCount = tvReportOrderUserCount;
    this.reportReviewTitle = tvReportReviewTitle;
  }

  /**
   * Implemented by the Impl subclass; null is accepted.
   */
  public abstract void setBasicInfo(@Nullable CommunityReportBasicInfoModel basicInfo);

  /**
   * Returns the field directly, so it shows the last value set even if no binding pass has run
   * yet.
   */
  @Nullable
  public CommunityReportBasicInfoModel getBasicInfo() {
    return mBasicInfo;
  }

  /**
   * Uses DataBindingUtil's default component, which is null unless the app installed one.
   */
  @NonNull
  public static ModuleCommunityFragmentInfoReportCaseReviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so no parent layout params are applied; the
   * caller must add getRoot() to a container.
   */
  @NonNull
  @Deprecated
  public static ModuleCommunityFragmentInfoReportCaseReviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ModuleCommunityFragmentInfoReportCaseReviewBinding>inflateInternal(inflater, R.layout.module_community_fragment_info_report_case_review, null, false, component);
  }

  /**
   * Same as the overload above, but lets the caller supply a parent view.
   */
  @NonNull
  public static ModuleCommunityFragmentInfoReportCaseReviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes root through, so the root view's layout params are generated from it; with attachToRoot
   * true the view is also added to root at once.
   */
  @NonNull
  @Deprecated
  public static ModuleCommunityFragmentInfoReportCaseReviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ModuleCommunityFragmentInfoReportCaseReviewBinding>inflateInternal(inflater, R.layout.module_community_fragment_info_report_case_review, root, attachToRoot, component);
  }

  /**
   * Binds to an existing view that must have been inflated from this layout, because the
   * two-argument overload casts the result to this type.
   */
  public static ModuleCommunityFragmentInfoReportCaseReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleCommunityFragmentInfoReportCaseReviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ModuleCommunityFragmentInfoReportCaseReviewBinding)bind(component, view, R.layout.module_community_fragment_info_report_case_review);
  }
}
