/*
 * Declares the view-holder base for the search-manager screen layout, exposing each view with an
 * id as a final field plus a bindable TitleBarUtil that its implementation forwards into the
 * nested title bar. Static inflate and bind helpers are the entry points: the shorter overloads
 * fill in the default binding component and delegate to the longer ones. Those in turn hand the
 * layout resource to ViewDataBinding's inflateInternal or bind, which build the concrete
 * implementation. Callers then set the title bar through setTitleBar and read views directly from
 * the fields.
 */
package com.norvitor.flow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norvitor.common.databinding.ModuleActivityTitleBarBinding;
import com.norvitor.common.util.TitleBarUtil;
import com.norvitor.common.view.CleanEditText;
import com.norvitor.flow.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ModuleFlowFragmentSearchManagerBinding extends ViewDataBinding {
  /**
   * Holds the title bar model last passed to setTitleBar; it stays null until a setter or
   * setVariable call supplies one, and getTitleBar simply returns it.
   */
  @Bindable
  public TitleBarUtil mTitleBar;

  @NonNull
  public final CleanEditText cleanEtFlowStore;

  /**
   * This is a nested binding object for an included layout, not a View, so its own views are
   * reached through its fields.
   */
  @NonNull
  public final ModuleCustomerFlowRecycleNoListDefaultPageBinding listDefaultPageFlowSearchManager;

  @NonNull
  public final LinearLayout llFlowStoreSearch;

  @NonNull
  public final LinearLayout llTitleBarFlowSearchManager;

  @NonNull
  public final RecyclerView recycleViewFlowSearchManager;

  @NonNull
  public final SmartRefreshLayout refreshLlFlowStoresRank;

  @NonNull
  public final RelativeLayout rlFlowSearchManagerBottom;

  /**
   * Nested binding for the included title bar layout; the implementation pushes mTitleBar into it
   * during each rebind that sees a title bar change.
   */
  @NonNull
  public final ModuleActivityTitleBarBinding titleBarFlowStoresRank;

  @NonNull
  public final TextView tvFlowSearchManagerConfirm;

  /**
   * Argument order must match the casts in the implementation's private constructor, where each
   * view comes from a fixed slot of the mapped bindings array; _localFieldCount is the number of
   * observable slots the implementation can register.
   */
  public ModuleFlowFragmentSearchManagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CleanEditText cleanEtFlowStore,
      ModuleCustomerFlowRecycleNoListDefaultPageBinding listDefaultPageFlowSearchManager,
      LinearLayout llFlowStoreSearch, LinearLayout llTitleBarFlowSearchManager,
      RecyclerView recycleViewFlowSearchManager, SmartRefreshLayout refreshLlFlowStoresRank,
      RelativeLayout rlFlowSearchManagerBottom,
      ModuleActivityTitleBarBinding titleBarFlowStoresRank, TextView tvFlowSearchManagerConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cleanEtFlowStore = cleanEtFlowStore;
    this.listDefaultPageFlowSearchManager = listDefaultPageFlowSearchManager;
    this.llFlowStoreSearch = llFlowStoreSearch;
    this.llTitleBarFlowSearchManager = llTitleBarFlowSearchManager;
    this.recycleViewFlowSearchManager = recycleViewFlowSearchManager;
    this.refreshLlFlowStoresRank = refreshLlFlowStoresRank;
    this.rlFlowSearchManagerBottom = rlFlowSearchManagerBottom;
    this.titleBarFlowStoresRank = titleBarFlowStoresRank;
    this.tvFlowSearchManagerConfirm = tvFlowSearchManagerConfirm;
  }

  /**
   * The implementation also registers the value for change callbacks and schedules a rebind, so
   * assigning mTitleBar directly would skip both.
   */
  public abstract void setTitleBar(@Nullable TitleBarUtil titleBar);

  @Nullable
  public TitleBarUtil getTitleBar() {
    return mTitleBar;
  }

  @NonNull
  public static ModuleFlowFragmentSearchManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleFlowFragmentSearchManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false attach flag mirror the parentless overload above; the layout
    // resource fixes which implementation is created.
    return ViewDataBinding.<ModuleFlowFragmentSearchManagerBinding>inflateInternal(inflater, R.layout.module_flow_fragment_search_manager, null, false, component);
  }

  @NonNull
  public static ModuleFlowFragmentSearchManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Use this overload inside a container so the root gets correct layout params; attachToRoot
    // decides whether it is added immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleFlowFragmentSearchManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ModuleFlowFragmentSearchManagerBinding>inflateInternal(inflater, R.layout.module_flow_fragment_search_manager, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ModuleFlowFragmentSearchManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleFlowFragmentSearchManagerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view really came from module_flow_fragment_search_manager; a view from
    // another layout would give an unrelated binding type here.
    return (ModuleFlowFragmentSearchManagerBinding)bind(component, view, R.layout.module_flow_fragment_search_manager);
  }
}
