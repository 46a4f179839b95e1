/*
 * Holds a typed reference to every view the module_fragment_community_ebooking_list layout
 * exposes, so callers reach them as fields instead of looking them up by id. A static inflate or
 * bind call produces an instance, and the data binding runtime builds it through the constructor
 * in one pass. After that every reference is fixed, because all fields are final. The fields cover
 * a CardView and RelativeLayout, an AppBarLayout with a TabLayout and a category RecyclerView,
 * four groups of search views, a SmartRefreshLayout with a RecyclerView, two nested bindings and a
 * ViewPager.
 */
package com.norvitor.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.norvitor.community.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Abstract, with no variables declared; a concrete subclass must supply executeBindings and the
 * rest of the ViewDataBinding contract.
 */
public abstract class ModuleFragmentCommunityEbookingListBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardCommunityListImg;

  @NonNull
  public final LinearLayout communityAllLl;

  /**
   * Typed as a binding rather than a view: the included layout is exposed through its own binding
   * object, so its views are reached through that binding's fields and its root through getRoot().
   */
  @NonNull
  public final ModuleCommunityRecycleNoListDefaultPageBinding communityListDefaultPage;

  /**
   * Declared as a plain View, so only View methods such as visibility and click listeners apply
   * without a cast.
   */
  @NonNull
  public final View communityListPopBottomView;

  @NonNull
  public final RecyclerView communityListRecycleView;

  /**
   * Container from the SmartRefreshLayout library; nothing here sets its refresh or load
   * listeners, so the code using this binding must.
   */
  @NonNull
  public final SmartRefreshLayout communityListRefreshLl;

  @NonNull
  public final ImageView communitySearchAreaImg;

  /**
   * Area, price, sales and screen each have the same trio of fields: a LinearLayout, a TextView
   * and an ImageView. Changing one group's views in the layout changes three fields and three
   * constructor parameters.
   */
  @NonNull
  public final LinearLayout communitySearchAreaLl;

  @NonNull
  public final TextView communitySearchAreaTv;

  /**
   * Also a plain View, like communityListPopBottomView.
   */
  @NonNull
  public final View communitySearchDropDown;

  @NonNull
  public final ImageView communitySearchPriceImg;

  @NonNull
  public final LinearLayout communitySearchPriceLl;

  @NonNull
  public final TextView communitySearchPriceTv;

  @NonNull
  public final ImageView communitySearchSalesImg;

  @NonNull
  public final LinearLayout communitySearchSalesLl;

  @NonNull
  public final TextView communitySearchSalesTv;

  @NonNull
  public final ImageView communitySearchScreenImg;

  @NonNull
  public final LinearLayout communitySearchScreenLl;

  @NonNull
  public final TextView communitySearchScreenTv;

  /**
   * Second nested binding, handled like communityListDefaultPage: its views sit one level deeper,
   * inside its own binding.
   */
  @NonNull
  public final ModuleCommunityFragmentHomeSearchTitleBinding communityTitleBar;

  @NonNull
  public final LinearLayout communityTitleBarLl;

  @NonNull
  public final View communityTitleBarView;

  /**
   * AppBarLayout from the Material components library; any scroll coordination comes from the
   * layout's XML attributes, not from this class.
   */
  @NonNull
  public final AppBarLayout myAppBar;

  @NonNull
  public final RecyclerView recyclerCommunityCategory;

  @NonNull
  public final LinearLayout reportHistorySearchLl;

  @NonNull
  public final RelativeLayout rlCommunityListImg;

  @NonNull
  public final TabLayout tabHomeSearchList;

  /**
   * The androidx.viewpager ViewPager, which takes a PagerAdapter, not a RecyclerView.Adapter.
   */
  @NonNull
  public final ViewPager viewPageCommunityTopics;

  public ModuleFragmentCommunityEbookingListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardCommunityListImg, LinearLayout communityAllLl,
      ModuleCommunityRecycleNoListDefaultPageBinding communityListDefaultPage,
      View communityListPopBottomView, RecyclerView communityListRecycleView,
      SmartRefreshLayout communityListRefreshLl, ImageView communitySearchAreaImg,
      LinearLayout communitySearchAreaLl, TextView communitySearchAreaTv,
      View communitySearchDropDown, ImageView communitySearchPriceImg,
      LinearLayout communitySearchPriceLl, TextView communitySearchPriceTv,
      ImageView communitySearchSalesImg, LinearLayout communitySearchSalesLl,
      TextView communitySearchSalesTv, ImageView communitySearchScreenImg,
      LinearLayout communitySearchScreenLl, TextView communitySearchScreenTv,
      ModuleCommunityFragmentHomeSearchTitleBinding communityTitleBar,
      LinearLayout communityTitleBarLl, View communityTitleBarView, AppBarLayout myAppBar,
      RecyclerView recyclerCommunityCategory, LinearLayout reportHistorySearchLl,
      RelativeLayout rlCommunityListImg, TabLayout tabHomeSearchList,
      ViewPager viewPageCommunityTopics) {
    // The superclass sizes its table of observed-value listeners from _localFieldCount before any
    // field below is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardCommunityListImg = cardCommunityListImg;
    this.communityAllLl = communityAllLl;
    this.communityListDefaultPage = communityListDefaultPage;
    this.communityListPopBottomView = communityListPopBottomView;
    this.communityListRecycleView = communityListRecycleView;
    this.communityListRefreshLl = communityListRefreshLl;
    this.communitySearchAreaImg = communitySearchAreaImg;
    this.communitySearchAreaLl = communitySearchAreaLl;
    this.communitySearchAreaTv = communitySearchAreaTv;
    this.communitySearchDropDown = communitySearchDropDown;
    this.communitySearchPriceImg = communitySearchPriceImg;
    this.communitySearchPriceLl = communitySearchPriceLl;
    this.communitySearchPriceTv = communitySearchPriceTv;
    this.communitySearchSalesImg = communitySearchSalesImg;
    this.communitySearchSalesLl = communitySearchSalesLl;
    this.communitySearchSalesTv = communitySearchSalesTv;
    this.communitySearchScreenImg = communitySearchScreenImg;
    this.communitySearchScreenLl = communitySearchScreenLl;
    this.communitySearchScreenTv = communitySearchScreenTv;
    this.communityTitleBar = communityTitleBar;
    this.communityTitleBarLl = communityTitleBarLl;
    this.communityTitleBarView = communityTitleBarView;
    this.myAppBar = myAppBar;
    this.recyclerCommunityCategory = recyclerCommunityCategory;
    this.reportHistorySearchLl = reportHistorySearchLl;
    this.rlCommunityListImg = rlCommunityListImg;
    this.tabHomeSearchList = tabHomeSearchList;
    this.viewPageCommunityTopics = viewPageCommunityTopics;
  }

  /**
   * Typical call from a fragment's view creation, passing the container and false; with a non-null
   * root and attachToRoot false, the root only supplies layout params.
   */
  @NonNull
  public static ModuleFragmentCommunityEbookingListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component; the non-deprecated overloads pass
   * DataBindingUtil.getDefaultComponent() here instead.
   */
  @NonNull
  @Deprecated
  public static ModuleFragmentCommunityEbookingListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ModuleFragmentCommunityEbookingListBinding>inflateInternal(inflater, R.layout.module_fragment_community_ebooking_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no layout params until it is added to a container.
   */
  @NonNull
  public static ModuleFragmentCommunityEbookingListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the overload above but with the parent fixed to null and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static ModuleFragmentCommunityEbookingListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ModuleFragmentCommunityEbookingListBinding>inflateInternal(inflater, R.layout.module_fragment_community_ebooking_list, null, false, component);
  }

  /**
   * For a view already inflated from this layout; the layout id lets the runtime choose the
   * matching binding class.
   */
  public static ModuleFragmentCommunityEbookingListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the view having been inflated from this layout, so the lookup returns this
   * binding type.
   */
  @Deprecated
  public static ModuleFragmentCommunityEbookingListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ModuleFragmentCommunityEbookingListBinding)bind(component, view, R.layout.module_fragment_community_ebooking_list);
  }
}
