/*
 * Declares the binding type for the community list layout. It exposes a title bar area, a category
 * RecyclerView, a history search row, and four search rows (area, sales, price, screen), each made
 * of a LinearLayout, a TextView and an ImageView. It also exposes the searchDropDown view, a
 * SmartRefreshLayout around the list RecyclerView, a bottom view, and two included bindings. The
 * layout declares no bindable variables. Every inflate and bind overload ends in inflateInternal
 * or bind with R.layout.module_fragment_community_list.
 */
package com.norvitor.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norvitor.community.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ModuleFragmentCommunityListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout allLayout;

  /**
   * Binding of the included module_community_recycle_no_list_default_page layout, whose root sits
   * inside a RelativeLayout that the subclass keeps privately.
   */
  @NonNull
  public final ModuleCommunityRecycleNoListDefaultPageBinding defaultPageBinding;

  @NonNull
  public final View popBottomView;

  @NonNull
  public final RecyclerView listRecycleView;

  /**
   * The subclass takes this from slot 21; the list RecyclerView in slot 22 is mapped separately.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageView searchAreaImg;

  @NonNull
  public final LinearLayout searchAreaLayout;

  @NonNull
  public final TextView searchAreaText;

  @NonNull
  public final View searchDropDown;

  @NonNull
  public final ImageView searchPriceImg;

  @NonNull
  public final LinearLayout searchPriceLayout;

  @NonNull
  public final TextView searchPriceText;

  @NonNull
  public final ImageView searchSalesImg;

  @NonNull
  public final LinearLayout searchSalesLayout;

  @NonNull
  public final TextView searchSalesText;

  @NonNull
  public final ImageView searchScreenImg;

  @NonNull
  public final LinearLayout searchScreenLayout;

  @NonNull
  public final TextView searchScreenText;

  /**
   * Binding of the included module_community_fragment_home_search_title layout, whose root sits
   * inside titleBarLayout.
   */
  @NonNull
  public final ModuleCommunityFragmentHomeSearchTitleBinding titleBarBinding;

  @NonNull
  public final LinearLayout titleBarLayout;

  @NonNull
  public final View titleBarView;

  @NonNull
  public final RecyclerView categoryRecycleView;

  @NonNull
  public final LinearLayout historySearchLayout;

  /**
   * Parameter order must match the cast order in the subclass constructor. Several parameters
   * share a type, for example the four ImageViews, so swapping two of them would still compile but
   * would wire the wrong views.
   */
  public ModuleFragmentCommunityListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout allLayout,
      ModuleCommunityRecycleNoListDefaultPageBinding defaultPageBinding, View popBottomView,
      RecyclerView listRecycleView, SmartRefreshLayout refreshLayout, ImageView searchAreaImg,
      LinearLayout searchAreaLayout, TextView searchAreaText, View searchDropDown,
      ImageView searchPriceImg, LinearLayout searchPriceLayout, TextView searchPriceText,
      ImageView searchSalesImg, LinearLayout searchSalesLayout, TextView searchSalesText,
      ImageView searchScreenImg, LinearLayout searchScreenLayout, TextView searchScreenText,
      ModuleCommunityFragmentHomeSearchTitleBinding titleBarBinding, LinearLayout titleBarLayout,
      View titleBarView, RecyclerView categoryRecycleView, LinearLayout historySearchLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allLayout = allLayout;
    this.defaultPageBinding = defaultPageBinding;
    this.popBottomView = popBottomView;
    this.listRecycleView = listRecycleView;
    this.refreshLayout = refreshLayout;
    this.searchAreaImg = searchAreaImg;
    this.searchAreaLayout = searchAreaLayout;
    this.searchAreaText = searchAreaText;
    this.searchDropDown = searchDropDown;
    this.searchPriceImg = searchPriceImg;
    this.searchPriceLayout = searchPriceLayout;
    this.searchPriceText = searchPriceText;
    this.searchSalesImg = searchSalesImg;
    this.searchSalesLayout = searchSalesLayout;
    this.searchSalesText = searchSalesText;
    this.searchScreenImg = searchScreenImg;
    this.searchScreenLayout = searchScreenLayout;
    this.searchScreenText = searchScreenText;
    this.titleBarBinding = titleBarBinding;
    this.titleBarLayout = titleBarLayout;
    this.titleBarView = titleBarView;
    this.categoryRecycleView = categoryRecycleView;
    this.historySearchLayout = historySearchLayout;
  }

  @NonNull
  public static ModuleFragmentCommunityListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout is inflated without being attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleFragmentCommunityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleFragmentCommunityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is handed on unchanged to inflateInternal together with this layout's id.
    return ViewDataBinding.<ModuleFragmentCommunityListBinding>inflateInternal(inflater, R.layout.module_fragment_community_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ModuleFragmentCommunityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root view is not attached to any
    // parent.
    return ViewDataBinding.<ModuleFragmentCommunityListBinding>inflateInternal(inflater, R.layout.module_fragment_community_list, null, false, component);
  }

  public static ModuleFragmentCommunityListBinding bind(@NonNull View view) {
    // Binds a view that has already been inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleFragmentCommunityListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id decides which binding class is built for the view; the result is cast to this
    // type.
    return (ModuleFragmentCommunityListBinding)bind(component, view, R.layout.module_fragment_community_list);
  }
}
