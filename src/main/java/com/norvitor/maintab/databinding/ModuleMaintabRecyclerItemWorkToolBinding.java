/*
 * Holds final references to the badge container, image and three text views of the work-tool list
 * item layout, plus a bindable WorkToolModel slot. Every static inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and each bind overload ends in
 * ViewDataBinding.bind. A concrete subclass supplies setWorkTool and decides what that does with
 * the model.
 */
package com.norvitor.maintab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvitor.maintab.R;
import com.norvitor.maintab.model.WorkToolModel;

public abstract class ModuleMaintabRecyclerItemWorkToolBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintWorkToolBadge;

  @NonNull
  public final ImageView imgWorkToolItem;

  @NonNull
  public final TextView tvWorkToolItem;

  @NonNull
  public final TextView tvWorkToolItemTag;

  @NonNull
  public final TextView tvWorkToolItemTitle;

  /**
   * Current model for the row, returned as-is by getWorkTool; it stays null until setWorkTool
   * assigns it.
   */
  @Bindable
  public WorkToolModel mWorkTool;

  /**
   * Takes views the subclass has already located, in this parameter order; the int is forwarded to
   * ViewDataBinding as the number of observed local fields.
   */
  public ModuleMaintabRecyclerItemWorkToolBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintWorkToolBadge, ImageView imgWorkToolItem,
      TextView tvWorkToolItem, TextView tvWorkToolItemTag, TextView tvWorkToolItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintWorkToolBadge = constraintWorkToolBadge;
    this.imgWorkToolItem = imgWorkToolItem;
    this.tvWorkToolItem = tvWorkToolItem;
    this.tvWorkToolItemTag = tvWorkToolItemTag;
    this.tvWorkToolItemTitle = tvWorkToolItemTitle;
  }

  /**
   * Implemented by the concrete binding, and reached there from setVariable when the id is
   * BR.workTool.
   */
  public abstract void setWorkTool(@Nullable WorkToolModel workTool);

  @Nullable
  public WorkToolModel getWorkTool() {
    return mWorkTool;
  }

  @NonNull
  public static ModuleMaintabRecyclerItemWorkToolBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Forwards the library's default component to the two-argument overload, which inflates with a
    // null parent and no attachment, so layout_* parameters of the item root are not resolved
    // against any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * In an adapter, passing the RecyclerView as root with attachToRoot false lets layout parameters
   * resolve while leaving attachment to the RecyclerView.
   */
  @NonNull
  public static ModuleMaintabRecyclerItemWorkToolBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleMaintabRecyclerItemWorkToolBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The cast holds because inflateInternal picks the binding class from the layout id passed
    // here.
    return (ModuleMaintabRecyclerItemWorkToolBinding) ViewDataBinding.inflateInternal(inflater, R.layout.module_maintab_recycler_item_work_tool, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ModuleMaintabRecyclerItemWorkToolBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ModuleMaintabRecyclerItemWorkToolBinding) ViewDataBinding.inflateInternal(inflater, R.layout.module_maintab_recycler_item_work_tool, null, false, component);
  }

  /**
   * The view must be the root of module_maintab_recycler_item_work_tool, since the binding is
   * resolved from that layout id.
   */
  public static ModuleMaintabRecyclerItemWorkToolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleMaintabRecyclerItemWorkToolBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ModuleMaintabRecyclerItemWorkToolBinding) ViewDataBinding.bind(component, view, R.layout.module_maintab_recycler_item_work_tool);
  }
}
