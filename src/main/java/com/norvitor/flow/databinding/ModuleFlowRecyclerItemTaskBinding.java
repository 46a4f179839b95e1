/*
 * Holds typed references to the twenty-two views of R.layout.module_flow_recycler_item_task and
 * offers static factories that either inflate that layout or wrap a view already inflated from it.
 * Each overload without a component argument fills in DataBindingUtil.getDefaultComponent() and
 * delegates to a deprecated overload, which calls the ViewDataBinding helpers with the layout id.
 * ModuleFlowRecyclerItemTaskBindingImpl subclasses this and supplies the views, so the constructor
 * here only stores them.
 */
package com.norvitor.flow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvitor.common.view.OvalImageView;
import com.norvitor.flow.R;

public abstract class ModuleFlowRecyclerItemTaskBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView addressTitleText;

  @NonNull
  public final CheckBox chooseCheckBox;

  @NonNull
  public final ImageView itemProgressImage;

  @NonNull
  public final ImageView itemStartImage;

  /**
   * Not the row's root: this is the child mapped from view_flow_task_item (slot 1 in the
   * subclass), while getRoot() returns the ConstraintLayout in slot 0.
   */
  @NonNull
  public final View itemView;

  @NonNull
  public final RelativeLayout deleteBackgroundLayout;

  /**
   * Changing a ConstraintLayout Group's visibility applies to each view it references, so the
   * doing and finish states can be toggled as units.
   */
  @NonNull
  public final Group statusDoingGroup;

  @NonNull
  public final Group statusFinishGroup;

  @NonNull
  public final RelativeLayout imageBackgroundLayout;

  @NonNull
  public final OvalImageView itemImage;

  @NonNull
  public final TextView orderText;

  @NonNull
  public final TextView orderTitleText;

  @NonNull
  public final TextView peopleText;

  @NonNull
  public final TextView peopleTitleText;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final TextView restTimeText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView videoText;

  @NonNull
  public final TextView videoTitleText;

  /**
   * Arguments follow the layout ids in alphabetical order, not the field order above, and each is
   * stored once. Most are TextViews, so swapping two in a call still compiles but wires the wrong
   * view.
   */
  public ModuleFlowRecyclerItemTaskBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbFlowTaskChoose, Group groupFlowTaskStatusDoing,
      Group groupFlowTaskStatusFinish, OvalImageView imageFlowTaskItem,
      ImageView imageFlowTaskItemProgress, ImageView imageFlowTaskItemStart,
      RelativeLayout rlFlowTaskBgDelete, RelativeLayout rlImageBg, TextView tvFlowTaskItemAddress,
      TextView tvFlowTaskItemAddressTitle, TextView tvFlowTaskItemOrder,
      TextView tvFlowTaskItemOrderTitle, TextView tvFlowTaskItemPeople,
      TextView tvFlowTaskItemPeopleTitle, TextView tvFlowTaskItemProgress,
      TextView tvFlowTaskItemRestTime, TextView tvFlowTaskItemStatus, TextView tvFlowTaskItemTime,
      TextView tvFlowTaskItemTitle, TextView tvFlowTaskItemVideo, TextView tvFlowTaskItemVideoTitle,
      View viewFlowTaskItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseCheckBox = cbFlowTaskChoose;
    this.statusDoingGroup = groupFlowTaskStatusDoing;
    this.statusFinishGroup = groupFlowTaskStatusFinish;
    this.itemImage = imageFlowTaskItem;
    this.itemProgressImage = imageFlowTaskItemProgress;
    this.itemStartImage = imageFlowTaskItemStart;
    this.deleteBackgroundLayout = rlFlowTaskBgDelete;
    this.imageBackgroundLayout = rlImageBg;
    this.addressText = tvFlowTaskItemAddress;
    this.addressTitleText = tvFlowTaskItemAddressTitle;
    this.orderText = tvFlowTaskItemOrder;
    this.orderTitleText = tvFlowTaskItemOrderTitle;
    this.peopleText = tvFlowTaskItemPeople;
    this.peopleTitleText = tvFlowTaskItemPeopleTitle;
    this.progressText = tvFlowTaskItemProgress;
    this.restTimeText = tvFlowTaskItemRestTime;
    this.statusText = tvFlowTaskItemStatus;
    this.timeText = tvFlowTaskItemTime;
    this.titleText = tvFlowTaskItemTitle;
    this.videoText = tvFlowTaskItemVideo;
    this.videoTitleText = tvFlowTaskItemVideoTitle;
    this.itemView = viewFlowTaskItem;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes are not turned into LayoutParams; a
   * list row should use the overload that takes the parent with attachToRoot false.
   */
  @NonNull
  public static ModuleFlowRecyclerItemTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleFlowRecyclerItemTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ModuleFlowRecyclerItemTaskBinding>inflateInternal(inflater, R.layout.module_flow_recycler_item_task, null, false, component);
  }

  @NonNull
  public static ModuleFlowRecyclerItemTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleFlowRecyclerItemTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated row is added to root at once; with false, root only
    // supplies LayoutParams and the caller adds the view.
    return ViewDataBinding.<ModuleFlowRecyclerItemTaskBinding>inflateInternal(inflater, R.layout.module_flow_recycler_item_task, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from module_flow_recycler_item_task instead of inflating a new
   * one; the view is treated as that layout's root.
   */
  public static ModuleFlowRecyclerItemTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleFlowRecyclerItemTaskBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ModuleFlowRecyclerItemTaskBinding)bind(component, view, R.layout.module_flow_recycler_item_task);
  }
}
