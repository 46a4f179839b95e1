/*
 * Declares the typed binding for the place-search fragment layout. It holds public final
 * references to the layout's views and to its two included sub-bindings, all filled once by the
 * constructor. Static factories either inflate the layout or bind a view that already exists.
 * Every factory ends in the data-binding library with the layout id
 * module_community_fragment_place_search, which creates the concrete binding for that layout. The
 * overloads without a component use DataBindingUtil's default component.
 */
package com.norvitor.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norvitor.common.view.FlowLayout;
import com.norvitor.community.R;

public abstract class ModuleCommunityFragmentPlaceSearchBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout communitySearchLl;

  @NonNull
  public final RecyclerView communitySearchRecycle;

  /**
   * This is an included sub-binding rather than a view; its own root view sits inside this layout.
   */
  @NonNull
  public final ModuleCommunityFragmentHomeSearchTitleBinding communitySearchTitleBar;

  @NonNull
  public final FlowLayout flPlaceSearchFast;

  @NonNull
  public final FlowLayout flPlaceSearchHistory;

  @NonNull
  public final FlowLayout flPlaceSearchHotWord;

  /**
   * These are ConstraintLayout groups, so setting visibility on one shows or hides every view it
   * references at once.
   */
  @NonNull
  public final Group groupPlaceSearchFast;

  @NonNull
  public final Group groupPlaceSearchHistory;

  @NonNull
  public final Group groupPlaceSearchHotWord;

  /**
   * This is the included empty-state binding; its views are reached through this object.
   */
  @NonNull
  public final ModuleCommunityRecycleNoListDefaultPageBinding includePlaceSearchNoData;

  @NonNull
  public final LinearLayout llPlaceSearchNoData;

  @NonNull
  public final NestedScrollView nsvPlaceSearch;

  @NonNull
  public final RelativeLayout rlPlaceSearchHistoryDelete;

  @NonNull
  public final TextView tvPlaceSearchFast;

  @NonNull
  public final TextView tvPlaceSearchHistory;

  @NonNull
  public final TextView tvPlaceSearchHotWord;

  /**
   * _localFieldCount goes to the base class to size its table of registered objects. The
   * implementation subclass passes 2, one per included binding.
   */
  public ModuleCommunityFragmentPlaceSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout communitySearchLl, RecyclerView communitySearchRecycle,
      ModuleCommunityFragmentHomeSearchTitleBinding communitySearchTitleBar,
      FlowLayout flPlaceSearchFast, FlowLayout flPlaceSearchHistory, FlowLayout flPlaceSearchHotWord,
      Group groupPlaceSearchFast, Group groupPlaceSearchHistory, Group groupPlaceSearchHotWord,
      ModuleCommunityRecycleNoListDefaultPageBinding includePlaceSearchNoData,
      LinearLayout llPlaceSearchNoData, NestedScrollView nsvPlaceSearch,
      RelativeLayout rlPlaceSearchHistoryDelete, TextView tvPlaceSearchFast,
      TextView tvPlaceSearchHistory, TextView tvPlaceSearchHotWord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.communitySearchLl = communitySearchLl;
    this.communitySearchRecycle = communitySearchRecycle;
    this.communitySearchTitleBar = communitySearchTitleBar;
    this.flPlaceSearchFast = flPlaceSearchFast;
    this.flPlaceSearchHistory = flPlaceSearchHistory;
    this.flPlaceSearchHotWord = flPlaceSearchHotWord;
    this.groupPlaceSearchFast = groupPlaceSearchFast;
    this.groupPlaceSearchHistory = groupPlaceSearchHistory;
    this.groupPlaceSearchHotWord = groupPlaceSearchHotWord;
    this.includePlaceSearchNoData = includePlaceSearchNoData;
    this.llPlaceSearchNoData = llPlaceSearchNoData;
    this.nsvPlaceSearch = nsvPlaceSearch;
    this.rlPlaceSearchHistoryDelete = rlPlaceSearchHistoryDelete;
    this.tvPlaceSearchFast = tvPlaceSearchFast;
    this.tvPlaceSearchHistory = tvPlaceSearchHistory;
    this.tvPlaceSearchHotWord = tvPlaceSearchHotWord;
  }

  @NonNull
  public static ModuleCommunityFragmentPlaceSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout parameters and the root is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleCommunityFragmentPlaceSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component is the DataBindingComponent that binding adapters receive, and it may be null. The
    // layout id picks which layout is inflated and bound.
    return ViewDataBinding.<ModuleCommunityFragmentPlaceSearchBinding>inflateInternal(inflater, R.layout.module_community_fragment_place_search, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleCommunityFragmentPlaceSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-based layout parameters until it is
    // added to a view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleCommunityFragmentPlaceSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ModuleCommunityFragmentPlaceSearchBinding>inflateInternal(inflater, R.layout.module_community_fragment_place_search, null, false, component);
  }

  /**
   * The view is expected to be the root of a module_community_fragment_place_search layout.
   */
  public static ModuleCommunityFragmentPlaceSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleCommunityFragmentPlaceSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for the view under this layout id and casts the result to this type.
    return (ModuleCommunityFragmentPlaceSearchBinding)bind(component, view, R.layout.module_community_fragment_place_search);
  }
}
