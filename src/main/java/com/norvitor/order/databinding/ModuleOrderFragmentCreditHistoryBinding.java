/*
 * Declares the typed view fields and the titleBar variable for the credit history fragment layout:
 * a root LinearLayout, a refreshable RecyclerView and an included empty-list page binding.
 * Subclasses fill the fields through the constructor and implement setTitleBar. The inflate and
 * bind overloads route to ViewDataBinding with this layout id, and use DataBindingUtil's default
 * component when none is given.
 */
package com.norvitor.order.databinding;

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

import com.norvitor.common.util.TitleBarUtil;
import com.norvitor.order.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ModuleOrderFragmentCreditHistoryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout creditHistoryAll;

  @NonNull
  public final RecyclerView creditHistoryList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Holds the last value passed to setTitleBar; it stays null until a title bar is set.
   */
  @Bindable
  public TitleBarUtil mTitleBar;

  /**
   * Binding of the included empty-list layout; that layout's own views are reached through this
   * binding rather than through fields here.
   */
  @NonNull
  public final ModuleOrderRecycleNoListDefaultPageBinding creditHistoryDefaultPage;

  /**
   * Parameter names follow the view ids while the fields use shorter names, so each argument is
   * copied to a differently named field, and callers must keep this argument order.
   */
  public ModuleOrderFragmentCreditHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ModuleOrderRecycleNoListDefaultPageBinding creditHistoryDefaultPage,
      SmartRefreshLayout creditHistoryRefreshLl, LinearLayout llCreditHistoryAll,
      RecyclerView recycleCreditHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.creditHistoryAll = llCreditHistoryAll;
    this.creditHistoryList = recycleCreditHistory;
    this.refreshLayout = creditHistoryRefreshLl;
    this.creditHistoryDefaultPage = creditHistoryDefaultPage;
  }

  /**
   * Implemented in the subclass, which stores the value, marks it dirty and schedules a rebind.
   */
  public abstract void setTitleBar(@Nullable TitleBarUtil titleBar);

  @Nullable
  public TitleBarUtil getTitleBar() {
    return mTitleBar;
  }

  @NonNull
  public static ModuleOrderFragmentCreditHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleOrderFragmentCreditHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: no parent, attachToRoot false.
    return ViewDataBinding.<ModuleOrderFragmentCreditHistoryBinding>inflateInternal(inflater, R.layout.module_order_fragment_credit_history, null, false, component);
  }

  @NonNull
  public static ModuleOrderFragmentCreditHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleOrderFragmentCreditHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ModuleOrderFragmentCreditHistoryBinding>inflateInternal(inflater, R.layout.module_order_fragment_credit_history, root, attachToRoot, component);
  }

  public static ModuleOrderFragmentCreditHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleOrderFragmentCreditHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ModuleOrderFragmentCreditHistoryBinding)bind(component, view, R.layout.module_order_fragment_credit_history);
  }
}
