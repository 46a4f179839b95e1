/*
 * Holds references to the twelve views of R.layout.module_flow_skeleton_recycler_item_task, whose
 * mapped ids are all also used by the task item layout. The choose, image, start, status, time and
 * title slots are typed as plain View rather than CheckBox, ImageView or TextView. The inflate and
 * bind factories mirror the task item binding, falling back to the default component and resolving
 * to this layout id.
 */
package com.norvitor.flow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvitor.flow.R;

public abstract class ModuleFlowSkeletonRecyclerItemTaskBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressText;

  /**
   * Plain View, unlike chooseCheckBox in the task item binding, so checkbox methods are not
   * available here without a cast.
   */
  @NonNull
  public final View chooseView;

  @NonNull
  public final View itemImageView;

  @NonNull
  public final View itemStartView;

  @NonNull
  public final TextView orderText;

  @NonNull
  public final TextView orderTitleText;

  @NonNull
  public final TextView peopleText;

  @NonNull
  public final TextView peopleTitleText;

  /**
   * statusView, timeView and titleView are typed View although the task item binding maps the same
   * ids to TextViews; setting text through them needs a cast.
   */
  @NonNull
  public final View statusView;

  @NonNull
  public final View timeView;

  @NonNull
  public final View titleView;

  @NonNull
  public final TextView videoText;

  /**
   * Parameters follow layout id order, which does not match the field order; several share a type,
   * so a swapped argument compiles but binds the wrong view.
   */
  public ModuleFlowSkeletonRecyclerItemTaskBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View cbFlowTaskChoose, View imageFlowTaskItem,
      View imageFlowTaskItemStart, TextView tvFlowTaskItemAddress, TextView tvFlowTaskItemOrder,
      TextView tvFlowTaskItemOrderTitle, TextView tvFlowTaskItemPeople,
      TextView tvFlowTaskItemPeopleTitle, View tvFlowTaskItemStatus, View tvFlowTaskItemTime,
      View tvFlowTaskItemTitle, TextView tvFlowTaskItemVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseView = cbFlowTaskChoose;
    this.itemImageView = imageFlowTaskItem;
    this.itemStartView = imageFlowTaskItemStart;
    this.addressText = tvFlowTaskItemAddress;
    this.orderText = tvFlowTaskItemOrder;
    this.orderTitleText = tvFlowTaskItemOrderTitle;
    this.peopleText = tvFlowTaskItemPeople;
    this.peopleTitleText = tvFlowTaskItemPeopleTitle;
    this.statusView = tvFlowTaskItemStatus;
    this.timeView = tvFlowTaskItemTime;
    this.titleView = tvFlowTaskItemTitle;
    this.videoText = tvFlowTaskItemVideo;
  }

  @NonNull
  public static ModuleFlowSkeletonRecyclerItemTaskBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes the default component and inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleFlowSkeletonRecyclerItemTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ModuleFlowSkeletonRecyclerItemTaskBinding>inflateInternal(inflater, R.layout.module_flow_skeleton_recycler_item_task, null, false, component);
  }

  @NonNull
  public static ModuleFlowSkeletonRecyclerItemTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleFlowSkeletonRecyclerItemTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ModuleFlowSkeletonRecyclerItemTaskBinding>inflateInternal(inflater, R.layout.module_flow_skeleton_recycler_item_task, root, attachToRoot, component);
  }

  /**
   * Wraps an existing view inflated from the skeleton layout; a view from the full task item
   * layout belongs to ModuleFlowRecyclerItemTaskBinding instead.
   */
  public static ModuleFlowSkeletonRecyclerItemTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleFlowSkeletonRecyclerItemTaskBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ModuleFlowSkeletonRecyclerItemTaskBinding)bind(component, view, R.layout.module_flow_skeleton_recycler_item_task);
  }
}
