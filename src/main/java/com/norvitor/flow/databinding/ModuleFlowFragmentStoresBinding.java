/*
 * Declares typed view fields for the stores fragment layout and the static ways to obtain them.
 * The inflate overloads create the layout together with its binding, while bind attaches to a view
 * already inflated. The overloads without a component argument use DataBindingUtil's default
 * component. The constructor receives views already found in the layout and only stores them.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norvitor.common.view.CleanEditText;
import com.norvitor.flow.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ModuleFlowFragmentStoresBinding extends ViewDataBinding {
  @NonNull
  public final CleanEditText cleanEtFlowStore;

  /**
   * Holds the binding of an included layout rather than a plain view.
   */
  @NonNull
  public final ModuleCustomerFlowRecycleNoListDefaultPageBinding listDefaultPage;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final LinearLayout titleBar;

  @NonNull
  public final RecyclerView storesList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout backLayout;

  @NonNull
  public final TextView storeNameText;

  /**
   * The super call comes first with the local observed-field count; each view argument is then
   * stored in its field in the order given.
   */
  public ModuleFlowFragmentStoresBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CleanEditText cleanEtFlowStore, ModuleCustomerFlowRecycleNoListDefaultPageBinding listDefaultPageFlowStores,
      LinearLayout llFlowStoreSearch, LinearLayout llTitleBar, RecyclerView recycleViewFlowStores,
      SmartRefreshLayout refreshLlFlowStores, RelativeLayout rlFlowStoreBack, TextView tvFlowSoreName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cleanEtFlowStore = cleanEtFlowStore;
    this.listDefaultPage = listDefaultPageFlowStores;
    this.searchLayout = llFlowStoreSearch;
    this.titleBar = llTitleBar;
    this.storesList = recycleViewFlowStores;
    this.refreshLayout = refreshLlFlowStores;
    this.backLayout = rlFlowStoreBack;
    this.storeNameText = tvFlowSoreName;
  }

  /**
   * Inflates without a parent, so the returned root is not attached to any view group.
   */
  @NonNull
  public static ModuleFlowFragmentStoresBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleFlowFragmentStoresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleFlowFragmentStoresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root with attachToRoot false uses root only for layout parameters and leaves the new
    // view unattached.
    return ViewDataBinding.<ModuleFlowFragmentStoresBinding>inflateInternal(inflater, R.layout.module_flow_fragment_stores, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ModuleFlowFragmentStoresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, layout parameters from a parent view group are not applied to the root.
    return ViewDataBinding.<ModuleFlowFragmentStoresBinding>inflateInternal(inflater, R.layout.module_flow_fragment_stores, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout; the base bind result is cast to this type.
   */
  public static ModuleFlowFragmentStoresBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleFlowFragmentStoresBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ModuleFlowFragmentStoresBinding)bind(component, view, R.layout.module_flow_fragment_stores);
  }
}
