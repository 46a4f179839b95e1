/*
 * Abstract binding for the module_community_fragment_place_list layout. It exposes nineteen views
 * and included-layout bindings as final fields, plus a bindable TitleBarUtil variable. The
 * constructor fills every field once from positional arguments. The static inflate and bind
 * overloads name that layout and let ViewDataBinding build an instance of a concrete subclass.
 * That subclass supplies setTitleBar, so the title bar value is the only data this class carries
 * beyond view references.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norvitor.common.databinding.ModuleActivityTitleBarBinding;
import com.norvitor.common.util.TitleBarUtil;
import com.norvitor.community.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ModuleCommunityFragmentPlaceListBinding extends ViewDataBinding {
  /**
   * Filled from the parameter constraintPlaceListAll; the three ConstraintLayout fields below
   * likewise drop the constraint prefix of their parameters.
   */
  @NonNull
  public final ConstraintLayout placeListAll;

  @NonNull
  public final ConstraintLayout placeListSearchArea;

  @NonNull
  public final ConstraintLayout placeListSearchFlow;

  @NonNull
  public final ConstraintLayout placeListSearchScreen;

  /**
   * SearchArea, SearchFlow and SearchScreen each have one ConstraintLayout, one ImageView and one
   * TextView field in this class.
   */
  @NonNull
  public final ImageView imagePlaceListSearchArea;

  @NonNull
  public final ImageView imagePlaceListSearchFlow;

  @NonNull
  public final ImageView imagePlaceListSearchScreen;

  /**
   * Bindings of included layouts; the views inside them are reached through these objects.
   */
  @NonNull
  public final ModuleCommunityRecycleNoListDefaultPageBinding includePlaceListDefaultPage;

  /**
   * Typed as ModuleCommunityFragmentHomeSearchTitleBinding, the binding class of that other
   * layout, which is included here.
   */
  @NonNull
  public final ModuleCommunityFragmentHomeSearchTitleBinding includePlaceListSearchBar;

  @NonNull
  public final ModuleActivityTitleBarBinding includePlaceListTitleBar;

  @NonNull
  public final LinearLayout llPlaceListTitleBar;

  /**
   * This class sets no adapter on either list; whoever inflates the binding has to attach one to
   * each.
   */
  @NonNull
  public final RecyclerView recyclerPlaceList;

  @NonNull
  public final RecyclerView recyclerPlaceListCategory;

  /**
   * A SmartRefreshLayout; this class wires no refresh callbacks to it.
   */
  @NonNull
  public final SmartRefreshLayout refreshPlaceList;

  @NonNull
  public final TextView tvPlaceListSearchArea;

  @NonNull
  public final TextView tvPlaceListSearchFlow;

  @NonNull
  public final TextView tvPlaceListSearchScreen;

  /**
   * Typed only as View, so any view class at that spot in the layout fits the field.
   */
  @NonNull
  public final View viewPlaceListPop;

  @NonNull
  public final View viewPlaceListPopBottom;

  /**
   * Null until setTitleBar stores a value; getTitleBar reads it.
   */
  @Bindable
  public TitleBarUtil titleBar;

  /**
   * Takes nineteen view and binding arguments after _localFieldCount and assigns them strictly by
   * position, so swapping two arguments of the same type would compile but fill the wrong fields.
   */
  public ModuleCommunityFragmentPlaceListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintPlaceListAll,
      ConstraintLayout constraintPlaceListSearchArea, ConstraintLayout constraintPlaceListSearchFlow,
      ConstraintLayout constraintPlaceListSearchScreen, ImageView imagePlaceListSearchArea,
      ImageView imagePlaceListSearchFlow, ImageView imagePlaceListSearchScreen,
      ModuleCommunityRecycleNoListDefaultPageBinding includePlaceListDefaultPage,
      ModuleCommunityFragmentHomeSearchTitleBinding includePlaceListSearchBar,
      ModuleActivityTitleBarBinding includePlaceListTitleBar, LinearLayout llPlaceListTitleBar,
      RecyclerView recyclerPlaceList, RecyclerView recyclerPlaceListCategory,
      SmartRefreshLayout refreshPlaceList, TextView tvPlaceListSearchArea,
      TextView tvPlaceListSearchFlow, TextView tvPlaceListSearchScreen, View viewPlaceListPop,
      View viewPlaceListPopBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.placeListAll = constraintPlaceListAll;
    this.placeListSearchArea = constraintPlaceListSearchArea;
    this.placeListSearchFlow = constraintPlaceListSearchFlow;
    this.placeListSearchScreen = constraintPlaceListSearchScreen;
    this.imagePlaceListSearchArea = imagePlaceListSearchArea;
    this.imagePlaceListSearchFlow = imagePlaceListSearchFlow;
    this.imagePlaceListSearchScreen = imagePlaceListSearchScreen;
    this.includePlaceListDefaultPage = includePlaceListDefaultPage;
    this.includePlaceListSearchBar = includePlaceListSearchBar;
    this.includePlaceListTitleBar = includePlaceListTitleBar;
    this.llPlaceListTitleBar = llPlaceListTitleBar;
    this.recyclerPlaceList = recyclerPlaceList;
    this.recyclerPlaceListCategory = recyclerPlaceListCategory;
    this.refreshPlaceList = refreshPlaceList;
    this.tvPlaceListSearchArea = tvPlaceListSearchArea;
    this.tvPlaceListSearchFlow = tvPlaceListSearchFlow;
    this.tvPlaceListSearchScreen = tvPlaceListSearchScreen;
    this.viewPlaceListPop = viewPlaceListPop;
    this.viewPlaceListPopBottom = viewPlaceListPopBottom;
  }

  /**
   * Abstract, so the instance returned by inflate or bind decides how the value is stored and
   * propagated.
   */
  public abstract void setTitleBar(@Nullable TitleBarUtil titleBar);

  @Nullable
  public TitleBarUtil getTitleBar() {
    return titleBar;
  }

  @NonNull
  public static ModuleCommunityFragmentPlaceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached, with no parent and no attach.
   */
  @Deprecated
  @NonNull
  public static ModuleCommunityFragmentPlaceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.module_community_fragment_place_list, null, false, component);
  }

  /**
   * root, when given, supplies layout params; attachToRoot true also adds the inflated view to it.
   */
  @NonNull
  public static ModuleCommunityFragmentPlaceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleCommunityFragmentPlaceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ModuleCommunityFragmentPlaceListBinding>inflateInternal(inflater, R.layout.module_community_fragment_place_list, root, attachToRoot, component);
  }

  public static ModuleCommunityFragmentPlaceListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Resolves the binding by this layout's id and narrows the library's generic result to this
   * type.
   */
  @Deprecated
  public static ModuleCommunityFragmentPlaceListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ModuleCommunityFragmentPlaceListBinding)bind(component, view, R.layout.module_community_fragment_place_list);
  }
}
