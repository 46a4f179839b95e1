/*
 * Declares the typed handle for the community info navigation layout: a button, a RelativeLayout,
 * a LinearLayout, a MapView, and an included title bar exposed as its own binding. Two bindable
 * variables, a CommonItemModel and a TitleBarUtil, have abstract setters that a concrete subclass
 * implements and plain getters here. The static inflate and bind methods follow the same pattern
 * as the other layout bindings and differ only in the layout resource id.
 */
package com.norvitor.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;
import com.norvitor.common.databinding.ModuleActivityTitleBarBinding;
import com.norvitor.common.model.CommonItemModel;
import com.norvitor.common.util.TitleBarUtil;

public abstract class ModuleFragmentCommunityInfoNavigationBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCommunityInfoNavigationNavigation;

  @NonNull
  public final RelativeLayout communityInfoNavigationAll;

  /**
   * The included title bar is a nested binding, so its views are reached through this field rather
   * than as fields of this class.
   */
  @NonNull
  public final ModuleActivityTitleBarBinding communityInfoNavigationTitleBar;

  @NonNull
  public final LinearLayout llCommunityInfoNavigationBottom;

  /**
   * Only the MapView reference is held here; this binding forwards none of the map's lifecycle
   * calls, so the hosting screen has to drive them.
   */
  @NonNull
  public final MapView mapCommunityInfoNavigation;

  /**
   * Null until setCommonItemModel has run; getCommonItemModel returns the field unchanged.
   */
  @Bindable
  public CommonItemModel mCommonItemModel;

  @Bindable
  public TitleBarUtil mTitleBarUtil;

  /**
   * Views arrive by position from the subclass, so the parameter order must match its call.
   */
  public ModuleFragmentCommunityInfoNavigationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCommunityInfoNavigationNavigation,
      RelativeLayout communityInfoNavigationAll,
      ModuleActivityTitleBarBinding communityInfoNavigationTitleBar,
      LinearLayout llCommunityInfoNavigationBottom, MapView mapCommunityInfoNavigation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommunityInfoNavigationNavigation = btnCommunityInfoNavigationNavigation;
    this.communityInfoNavigationAll = communityInfoNavigationAll;
    this.communityInfoNavigationTitleBar = communityInfoNavigationTitleBar;
    this.llCommunityInfoNavigationBottom = llCommunityInfoNavigationBottom;
    this.mapCommunityInfoNavigation = mapCommunityInfoNavigation;
  }

  public abstract void setCommonItemModel(@Nullable CommonItemModel commonItemModel);

  @Nullable
  public CommonItemModel getCommonItemModel() {
    return mCommonItemModel;
  }

  public abstract void setTitleBarUtil(@Nullable TitleBarUtil titleBarUtil);

  @Nullable
  public TitleBarUtil getTitleBarUtil() {
    return mTitleBarUtil;
  }

  @NonNull
  public static ModuleFragmentCommunityInfoNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleFragmentCommunityInfoNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ModuleFragmentCommunityInfoNavigationBinding>inflateInternal(inflater, com.norvitor.community.R.layout.module_fragment_community_info_navigation, null, false, bindingComponent);
  }

  @NonNull
  public static ModuleFragmentCommunityInfoNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleFragmentCommunityInfoNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ModuleFragmentCommunityInfoNavigationBinding>inflateInternal(inflater, com.norvitor.community.R.layout.module_fragment_community_info_navigation, root, attachToRoot, bindingComponent);
  }

  /**
   * Binds a view tree already inflated from this layout; the cast in the two-argument overload
   * assumes that layout.
   */
  public static ModuleFragmentCommunityInfoNavigationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleFragmentCommunityInfoNavigationBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ModuleFragmentCommunityInfoNavigationBinding)bind(bindingComponent, view, com.norvitor.community.R.layout.module_fragment_community_info_navigation);
  }
}
