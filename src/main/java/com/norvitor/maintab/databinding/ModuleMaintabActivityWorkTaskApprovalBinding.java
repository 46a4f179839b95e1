/*
 * Holds typed references to the views of the work-task approval screen layout, plus one bindable
 * title-bar value. It creates instances by inflating that layout or by binding a view already
 * inflated from it. Every inflate and bind overload ends in a ViewDataBinding call with
 * R.layout.module_maintab_activity_work_task_approval, so the object returned is the concrete
 * subclass that the binding component produces for that layout. Callers set the title bar through
 * setTitleBar, which the subclass implements to push the value into the included title-bar layout.
 */
package com.norvitor.maintab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.norvitor.common.util.TitleBarUtil;
import com.norvitor.maintab.R;

public abstract class ModuleMaintabActivityWorkTaskApprovalBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout titleBarLayout;

  /**
   * Last value given to setTitleBar; getTitleBar returns it and the subclass reads it when it
   * rebinds. It stays null until set.
   */
  @Bindable
  public TitleBarUtil mTitleBar;

  @NonNull
  public final TabLayout taskTab;

  @NonNull
  public final View firstTaskView;

  @NonNull
  public final View secondTaskView;

  @NonNull
  public final ViewPager taskViewPager;

  /**
   * Stores the view references that the subclass takes from the inflated hierarchy.
   * _localFieldCount tells the base class how many observable fields may be registered for change
   * tracking.
   */
  public ModuleMaintabActivityWorkTaskApprovalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llTitleBarTask, TabLayout tabTask, View viewTaskFirst,
      View viewTaskSecond, ViewPager viewpageTask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBarLayout = llTitleBarTask;
    this.taskTab = tabTask;
    this.firstTaskView = viewTaskFirst;
    this.secondTaskView = viewTaskSecond;
    this.taskViewPager = viewpageTask;
  }

  public abstract void setTitleBar(@Nullable TitleBarUtil titleBar);

  @Nullable
  public TitleBarUtil getTitleBar() {
    return mTitleBar;
  }

  /**
   * Uses the default binding component, so it behaves like the deprecated overload called with
   * that component.
   */
  @NonNull
  public static ModuleMaintabActivityWorkTaskApprovalBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout parameters; the new view is added to root only when attachToRoot is true.
   */
  @NonNull
  public static ModuleMaintabActivityWorkTaskApprovalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleMaintabActivityWorkTaskApprovalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ModuleMaintabActivityWorkTaskApprovalBinding>inflateInternal(inflater, R.layout.module_maintab_activity_work_task_approval, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ModuleMaintabActivityWorkTaskApprovalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<ModuleMaintabActivityWorkTaskApprovalBinding>inflateInternal(inflater, R.layout.module_maintab_activity_work_task_approval, null, false, component);
  }

  /**
   * Expects a view inflated from this same layout; the base bind call returns the binding mapped
   * to it, which is cast here.
   */
  public static ModuleMaintabActivityWorkTaskApprovalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleMaintabActivityWorkTaskApprovalBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ModuleMaintabActivityWorkTaskApprovalBinding)bind(component, view, R.layout.module_maintab_activity_work_task_approval);
  }
}
