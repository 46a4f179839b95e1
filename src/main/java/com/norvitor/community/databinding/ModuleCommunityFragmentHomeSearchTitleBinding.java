/*
 * Typed view holder for the module_community_fragment_home_search_title layout: it exposes that
 * layout's views as public final fields and offers static factories to inflate the layout or bind
 * an already inflated view. The constructor receives each view already looked up and stores it
 * once, so callers read views from the fields instead of searching the hierarchy. Inflation and
 * binding go through inflateInternal or bind with this layout's id, use
 * DataBindingUtil.getDefaultComponent() when no component is given, and cast the result back to
 * this type.
 */
package com.norvitor.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.norvitor.common.view.CleanEditText;
import com.norvitor.community.R;

public abstract class ModuleCommunityFragmentHomeSearchTitleBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout homeSearchListBack;

  @NonNull
  public final ImageView homeSearchListImg;

  @NonNull
  public final RelativeLayout homeSearchListRight;

  @NonNull
  public final RelativeLayout homeSearchListRightOne;

  @NonNull
  public final RelativeLayout homeSearchListRightTwo;

  @NonNull
  public final RelativeLayout homeSearchListRl;

  @NonNull
  public final LinearLayout homeSearchTitleAll;

  @NonNull
  public final ImageView homeSearchTitleBack;

  @NonNull
  public final LinearLayout homeSearchTitleBackLl;

  @NonNull
  public final TextView homeSearchTitleCancelTv;

  @NonNull
  public final TextView homeSearchTitleCityTv;

  @NonNull
  public final LinearLayout homeSearchTitleLl;

  @NonNull
  public final ImageButton homeSearchTitleMap;

  /**
   * CleanEditText comes from com.norvitor.common.view, so this layout depends on that module being
   * present.
   */
  @NonNull
  public final CleanEditText homeSearchTitleSearchEt;

  @NonNull
  public final LinearLayout homeSearchTitleSearchLl;

  @NonNull
  public final TextView homeSearchTitleSearchTv;

  @NonNull
  public final ImageButton homeSearchTitleShare;

  @NonNull
  public final LinearLayout llTabHomeSearchList;

  /**
   * TabLayout comes from the Material Components library, so that library must stay available to
   * this module.
   */
  @NonNull
  public final TabLayout tabHomeSearchList;

  @NonNull
  public final ImageView titleBackImgView;

  @NonNull
  public final TextView tvHomeSearchTitle;

  /**
   * Declared as plain View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View viewHomeSearchTitleCity;

  @NonNull
  public final TextView homeSearchTitleTipTv;

  @NonNull
  public final LinearLayout homeSearchListSearchLl;

  /**
   * Arguments are matched by position, not by name. Several share a type, such as five
   * RelativeLayouts, six LinearLayouts and five TextViews, so a reordering would still compile but
   * would wire the wrong views to the fields.
   */
  public ModuleCommunityFragmentHomeSearchTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout homeSearchListBack, ImageView homeSearchListImg,
      RelativeLayout homeSearchListRight, RelativeLayout homeSearchListRightOne,
      RelativeLayout homeSearchListRightTwo, RelativeLayout homeSearchListRl,
      LinearLayout homeSearchTitleAll, ImageView homeSearchTitleBack,
      LinearLayout homeSearchTitleBackLl, TextView homeSearchTitleCancelTv,
      TextView homeSearchTitleCityTv, LinearLayout homeSearchTitleLl,
      ImageButton homeSearchTitleMap, CleanEditText homeSearchTitleSearchEt,
      LinearLayout homeSearchTitleSearchLl, TextView homeSearchTitleSearchTv,
      ImageButton homeSearchTitleShare, LinearLayout llTabHomeSearchList,
      TabLayout tabHomeSearchList, ImageView titleBackImgView, TextView tvHomeSearchTitle,
      View viewHomeSearchTitleCity, TextView homeSearchTitleTipTv, LinearLayout homeSearchListSearchLl) {
    // ViewDataBinding sizes its tracking of observable fields from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is final and set only here, so a binding keeps the same view objects for its
    // whole lifetime.
    this.homeSearchListBack = homeSearchListBack;
    this.homeSearchListImg = homeSearchListImg;
    this.homeSearchListRight = homeSearchListRight;
    this.homeSearchListRightOne = homeSearchListRightOne;
    this.homeSearchListRightTwo = homeSearchListRightTwo;
    this.homeSearchListRl = homeSearchListRl;
    this.homeSearchTitleAll = homeSearchTitleAll;
    this.homeSearchTitleBack = homeSearchTitleBack;
    this.homeSearchTitleBackLl = homeSearchTitleBackLl;
    this.homeSearchTitleCancelTv = homeSearchTitleCancelTv;
    this.homeSearchTitleCityTv = homeSearchTitleCityTv;
    this.homeSearchTitleLl = homeSearchTitleLl;
    this.homeSearchTitleMap = homeSearchTitleMap;
    this.homeSearchTitleSearchEt = homeSearchTitleSearchEt;
    this.homeSearchTitleSearchLl = homeSearchTitleSearchLl;
    this.homeSearchTitleSearchTv = homeSearchTitleSearchTv;
    this.homeSearchTitleShare = homeSearchTitleShare;
    this.llTabHomeSearchList = llTabHomeSearchList;
    this.tabHomeSearchList = tabHomeSearchList;
    this.titleBackImgView = titleBackImgView;
    this.tvHomeSearchTitle = tvHomeSearchTitle;
    this.viewHomeSearchTitleCity = viewHomeSearchTitleCity;
    this.homeSearchTitleTipTv = homeSearchTitleTipTv;
    this.homeSearchListSearchLl = homeSearchListSearchLl;
  }

  @NonNull
  public static ModuleCommunityFragmentHomeSearchTitleBinding inflateView(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add the returned root to a
    // hierarchy.
    return inflateViewWithoutRoot(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleCommunityFragmentHomeSearchTitleBinding inflateViewWithRoot(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root, when given, supplies layout parameters, and attachToRoot decides whether the inflated
    // root is added to it.
    return inflateViewWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleCommunityFragmentHomeSearchTitleBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The cast assumes this layout id produces this binding class; any other class fails with
    // ClassCastException.
    return (ModuleCommunityFragmentHomeSearchTitleBinding)inflateInternal(inflater, R.layout.module_community_fragment_home_search_title, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ModuleCommunityFragmentHomeSearchTitleBinding inflateViewWithoutRoot(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ModuleCommunityFragmentHomeSearchTitleBinding)inflateInternal(inflater, R.layout.module_community_fragment_home_search_title, null, false, component);
  }

  public static ModuleCommunityFragmentHomeSearchTitleBinding bindView(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleCommunityFragmentHomeSearchTitleBinding bindViewWithComponent(
      @NonNull View view, @Nullable Object component) {
    // bind looks up the binding for this layout id, and the cast requires it to be of this class.
    return (ModuleCommunityFragmentHomeSearchTitleBinding)bind(component, view, R.layout.module_community_fragment_home_search_title);
  }
}
