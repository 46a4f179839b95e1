/*
 * Wraps the views of a work task row layout: an image view, a text view and a bindable
 * WorkTaskListModel slot. Callers create it through the inflate or bind factories, which pass this
 * layout's id to ViewDataBinding.inflateInternal or bind. When no component is given they use
 * DataBindingUtil's default one. The abstract setWorkTask is left to the concrete subclass, which
 * copies the model's name into the text view.
 */
package com.norvitor.maintab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvitor.maintab.R;
import com.norvitor.maintab.model.WorkTaskListModel;

public abstract class ModuleMaintabRecycleItemWorkTaskBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageWorkTaskItem;

  @NonNull
  public final TextView tvWorkTaskItem;

  /**
   * Returned as is by getWorkTask and written by the subclass's setWorkTask; null until a task is
   * set.
   */
  @Bindable
  public WorkTaskListModel mBean;

  /**
   * Only stores the two view references resolved by the subclass and passes the rest up to
   * ViewDataBinding.
   */
  public ModuleMaintabRecycleItemWorkTaskBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageWorkTaskItem, TextView tvWorkTaskItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageWorkTaskItem = imageWorkTaskItem;
    this.tvWorkTaskItem = tvWorkTaskItem;
  }

  /**
   * Implementations store the task and schedule the name text to refresh; null is allowed and
   * leaves the text empty.
   */
  public abstract void setWorkTask(@Nullable WorkTaskListModel workTask);

  @Nullable
  public WorkTaskListModel getWorkTask() {
    return mBean;
  }

  @NonNull
  public static ModuleMaintabRecycleItemWorkTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleMaintabRecycleItemWorkTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleMaintabRecycleItemWorkTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a parent given, the parent only supplies layout parameters and
    // the caller adds the view.
    return ViewDataBinding.<ModuleMaintabRecycleItemWorkTaskBinding>inflateInternal(inflater, R.layout.module_maintab_recycle_item_work_task, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ModuleMaintabRecycleItemWorkTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ModuleMaintabRecycleItemWorkTaskBinding>inflateInternal(inflater, R.layout.module_maintab_recycle_item_work_task, null, false, component);
  }

  public static ModuleMaintabRecycleItemWorkTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleMaintabRecycleItemWorkTaskBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Reuses a view inflated from this same layout; the cast assumes that layout.
    return (ModuleMaintabRecycleItemWorkTaskBinding)bind(component, view, R.layout.module_maintab_recycle_item_work_task);
  }
}
