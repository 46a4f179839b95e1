/*
 * Abstract binding for the module_community_fragment_phy_review layout. It holds the root
 * LinearLayout, the RecyclerView, the SmartRefreshLayout and the bindings of two included layouts
 * as final fields, plus a bindable TitleBarUtil variable. The static inflate and bind overloads
 * name that layout and hand the work to ViewDataBinding, which returns an instance of a concrete
 * subclass that implements setTitleBar. Every field is set once in the constructor, so callers
 * reach the views directly instead of looking them up by id.
 */
package com.norvitor.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norvitor.common.databinding.ModuleActivityTitleBarBinding;
import com.norvitor.common.util.TitleBarUtil;
import com.norvitor.community.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ModuleCommunityFragmentPhyReviewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout reviewAll;

  /**
   * Binding of an included layout; the views inside it are reached through this object, not as
   * fields of this class.
   */
  @NonNull
  public final ModuleCommunityRecycleNoListDefaultPageBinding reviewDefaultPage;

  @NonNull
  public final RecyclerView reviewRecycleView;

  /**
   * Filled from the constructor parameter reviewRefreshLl, so the subclass must pass the refresh
   * view in that position.
   */
  @NonNull
  public final SmartRefreshLayout reviewRefreshLayout;

  @NonNull
  public final ModuleActivityTitleBarBinding reviewTitleBar;

  @Bindable
  public TitleBarUtil titleBar;

  /**
   * _localFieldCount sizes the table of observed local fields; the view arguments are matched to
   * fields by position, not by name.
   */
  public ModuleCommunityFragmentPhyReviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout reviewAll,
      ModuleCommunityRecycleNoListDefaultPageBinding reviewDefaultPage,
      RecyclerView reviewRecycleView, SmartRefreshLayout reviewRefreshLl,
      ModuleActivityTitleBarBinding reviewTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reviewAll = reviewAll;
    this.reviewDefaultPage = reviewDefaultPage;
    this.reviewRecycleView = reviewRecycleView;
    this.reviewRefreshLayout = reviewRefreshLl;
    this.reviewTitleBar = reviewTitleBar;
  }

  /**
   * Implementations store the value in titleBar and request a rebind that passes it on to
   * reviewTitleBar.
   */
  public abstract void setTitleBar(@Nullable TitleBarUtil titleBar);

  @Nullable
  public TitleBarUtil getTitleBar() {
    return titleBar;
  }

  @NonNull
  public static ModuleCommunityFragmentPhyReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null parent and attachToRoot false mean the view is inflated detached, with no parent layout
   * params applied.
   */
  @Deprecated
  @NonNull
  public static ModuleCommunityFragmentPhyReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.module_community_fragment_phy_review, null, false, component);
  }

  /**
   * When attachToRoot is true the inflated view is added to root; otherwise root only supplies
   * layout params.
   */
  @NonNull
  public static ModuleCommunityFragmentPhyReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleCommunityFragmentPhyReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ModuleCommunityFragmentPhyReviewBinding>inflateInternal(inflater, R.layout.module_community_fragment_phy_review, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static ModuleCommunityFragmentPhyReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleCommunityFragmentPhyReviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ModuleCommunityFragmentPhyReviewBinding)bind(component, view, R.layout.module_community_fragment_phy_review);
  }
}
