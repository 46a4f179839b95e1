/*
 * Holds typed references to the work-task list fragment layout: the binding of an included
 * empty-list page, a RecyclerView and a SmartRefreshLayout. It creates instances by inflating that
 * layout or by binding a view already inflated from it. Every overload ends in a ViewDataBinding
 * call for R.layout.module_maintab_fragment_work_task, and this type declares no bindable
 * variable.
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

public abstract class ModuleMaintabFragmentWorkTaskBinding extends ViewDataBinding {
  /**
   * The binding of the included empty-list layout, not a plain view; its own views are reached
   * through it, and the subclass runs its bindings together with this one.
   */
  @NonNull
  public final ModuleRecycleNoListDefaultPageBinding listDefaultPage;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Stores the three references that the subclass takes from the mapped slot array, without
   * checks.
   */
  public ModuleMaintabFragmentWorkTaskBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ModuleRecycleNoListDefaultPageBinding listDefaultPageTask,
      RecyclerView recycleViewTask, SmartRefreshLayout refreshLlTask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listDefaultPage = listDefaultPageTask;
    this.recycleView = recycleViewTask;
    this.refreshLayout = refreshLlTask;
  }

  /**
   * Uses the default binding component, the same as the deprecated overload called with that
   * component.
   */
  @NonNull
  public static ModuleMaintabFragmentWorkTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout parameters; the view is added to root only when attachToRoot is true.
   */
  @NonNull
  public static ModuleMaintabFragmentWorkTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleMaintabFragmentWorkTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ModuleMaintabFragmentWorkTaskBinding>inflateInternal(inflater, R.layout.module_maintab_fragment_work_task, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ModuleMaintabFragmentWorkTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ModuleMaintabFragmentWorkTaskBinding>inflateInternal(inflater, R.layout.module_maintab_fragment_work_task, null, false, component);
  }

  /**
   * Expects a view from this layout; the base result is cast to this type.
   */
  public static ModuleMaintabFragmentWorkTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleMaintabFragmentWorkTaskBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ModuleMaintabFragmentWorkTaskBinding)bind(component, view, R.layout.module_maintab_fragment_work_task);
  }
}
