/*
 * Exposes the container and text views of layout
 * module_flow_recycle_item_stores_durations_attentions_item as final fields, plus static helpers
 * that build a binding for that layout. Helpers without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the overload that takes one. That overload either
 * inflates through ViewDataBinding.inflateInternal or attaches to an existing view through the
 * base bind, always with this layout id. The subclass supplies both views through the protected
 * constructor, and the fields never change after that.
 */
package com.norvitor.flow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvitor.flow.R;

/**
 * Typed references to the views of layout module_flow_recycle_item_stores_durations_attentions_item.
 */
public abstract class ModuleFlowRecycleItemStoresDurationsAttentionsItemBinding extends ViewDataBinding {
  /**
   * Filled from id layout_durations_attentions_item, a view below the root and not the root
   * itself.
   */
  @NonNull
  public final LinearLayout layoutDurationsAttentionsItem;

  /**
   * Filled from id tv_durations_attentions_item.
   */
  @NonNull
  public final TextView tvDurationsAttentionsItem;

  /**
   * The container must come before the text view in the argument list to match the subclass's
   * casts.
   */
  protected ModuleFlowRecycleItemStoresDurationsAttentionsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutDurationsAttentionsItem, TextView tvDurationsAttentionsItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutDurationsAttentionsItem = layoutDurationsAttentionsItem;
    this.tvDurationsAttentionsItem = tvDurationsAttentionsItem;
  }

  @NonNull
  public static ModuleFlowRecycleItemStoresDurationsAttentionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleFlowRecycleItemStoresDurationsAttentionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the root to the given parent, while false only borrows its layout
    // parameters.
    return ViewDataBinding.<ModuleFlowRecycleItemStoresDurationsAttentionsItemBinding>inflateInternal(inflater, R.layout.module_flow_recycle_item_stores_durations_attentions_item, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleFlowRecycleItemStoresDurationsAttentionsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleFlowRecycleItemStoresDurationsAttentionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, layout attributes on the root element are not applied until the caller adds
    // the root to a container.
    return ViewDataBinding.<ModuleFlowRecycleItemStoresDurationsAttentionsItemBinding>inflateInternal(inflater, R.layout.module_flow_recycle_item_stores_durations_attentions_item, null, false, component);
  }

  public static ModuleFlowRecycleItemStoresDurationsAttentionsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleFlowRecycleItemStoresDurationsAttentionsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from this layout for the cast to succeed.
    return (ModuleFlowRecycleItemStoresDurationsAttentionsItemBinding)bind(component, view, R.layout.module_flow_recycle_item_stores_durations_attentions_item);
  }
}
