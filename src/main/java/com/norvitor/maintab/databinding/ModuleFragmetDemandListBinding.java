/*
 * Declares the typed holder for the demand-list layout: the binding of an included empty-page
 * layout, a RecyclerView and a SmartRefreshLayout. Each inflate overload reaches inflateInternal
 * with R.layout.module_fragmet_demand_list, filling in the default component when none is given.
 * bind wraps an already inflated root, and the subclass constructor supplies the three references
 * positionally.
 */
package com.norvitor.maintab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norvitor.maintab.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ModuleFragmetDemandListBinding extends ViewDataBinding {
  /**
   * Binding of the included module_recycle_no_list_default_page layout, not a View, so its views
   * are reached through its own fields.
   */
  @NonNull
  public final ModuleRecycleNoListDefaultPageBinding demandListDefaultPage;

  @NonNull
  public final RecyclerView demandListRecycleView;

  @NonNull
  public final SmartRefreshLayout demandListRefreshLl;

  /**
   * Argument order must match the subclass's super call, which passes bindings[2], [4] and [3] in
   * this sequence.
   */
  public ModuleFragmetDemandListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ModuleRecycleNoListDefaultPageBinding demandListDefaultPage,
      RecyclerView demandListRecycleView, SmartRefreshLayout demandListRefreshLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.demandListDefaultPage = demandListDefaultPage;
    this.demandListRecycleView = demandListRecycleView;
    this.demandListRefreshLl = demandListRefreshLl;
  }

  @NonNull
  public static ModuleFragmetDemandListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleFragmetDemandListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached root whose layout_ attributes have no
    // effect until it is added to a parent.
    return ViewDataBinding.<ModuleFragmetDemandListBinding>inflateInternal(inflater, R.layout.module_fragmet_demand_list, null, false, component);
  }

  @NonNull
  public static ModuleFragmetDemandListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleFragmetDemandListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ModuleFragmetDemandListBinding>inflateInternal(inflater, R.layout.module_fragmet_demand_list, root, attachToRoot, component);
  }

  public static ModuleFragmetDemandListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleFragmetDemandListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the base result to this binding type.
    return (ModuleFragmetDemandListBinding)bind(component, view, R.layout.module_fragmet_demand_list);
  }
}
