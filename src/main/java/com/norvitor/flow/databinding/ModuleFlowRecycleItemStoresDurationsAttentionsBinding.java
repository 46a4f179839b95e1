/*
 * Gives typed access to the single container view of layout
 * module_flow_recycle_item_stores_durations_attentions. It also provides static ways to get that
 * access, either by inflating the layout or by attaching to a view already inflated from it.
 * Overloads without a component argument delegate with DataBindingUtil.getDefaultComponent().
 * Every path ends in ViewDataBinding.inflateInternal or the base bind with the same layout id, and
 * the subclass supplies the container view through the protected constructor.
 */
package com.norvitor.flow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvitor.flow.R;

/**
 * Typed references to the views of layout module_flow_recycle_item_stores_durations_attentions.
 */
public abstract class ModuleFlowRecycleItemStoresDurationsAttentionsBinding extends ViewDataBinding {
  /**
   * Found by id layout_durations_attentions, and it sits below the root, which is a separate
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout layoutDurationsAttentions;

  /**
   * The subclass passes the view it cast from its bindings array, and the base class keeps the
   * component, root and field count.
   */
  protected ModuleFlowRecycleItemStoresDurationsAttentionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutDurationsAttentions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutDurationsAttentions = layoutDurationsAttentions;
  }

  @NonNull
  public static ModuleFlowRecycleItemStoresDurationsAttentionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleFlowRecycleItemStoresDurationsAttentionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the root to the parent, while false uses the parent only to build
    // layout parameters.
    return ViewDataBinding.<ModuleFlowRecycleItemStoresDurationsAttentionsBinding>inflateInternal(inflater, R.layout.module_flow_recycle_item_stores_durations_attentions, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleFlowRecycleItemStoresDurationsAttentionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleFlowRecycleItemStoresDurationsAttentionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must supply layout parameters when adding the root to
    // a container.
    return ViewDataBinding.<ModuleFlowRecycleItemStoresDurationsAttentionsBinding>inflateInternal(inflater, R.layout.module_flow_recycle_item_stores_durations_attentions, null, false, component);
  }

  public static ModuleFlowRecycleItemStoresDurationsAttentionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleFlowRecycleItemStoresDurationsAttentionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this layout for the cast to this binding type to hold.
    return (ModuleFlowRecycleItemStoresDurationsAttentionsBinding)bind(component, view, R.layout.module_flow_recycle_item_stores_durations_attentions);
  }
}
