/*
 * Gives typed access to the single TextView of the module_community_topic_list_tab_layout_item
 * layout. Static inflate and bind factories create instances through the data binding runtime. No
 * bindable variables are declared, so the binding serves only as view access.
 */
package com.norvitor.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvitor.community.R;

/**
 * Abstract; the concrete subclass completes the ViewDataBinding contract, and this type only fixes
 * which view exists and its type.
 */
public abstract class ModuleCommunityTopicListTabLayoutItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCommunityTopicTabItem;

  /**
   * The TextView is stored once in a final field; the subclass passes the element it finds in slot
   * 0 of its binding array.
   */
  public ModuleCommunityTopicListTabLayoutItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvCommunityTopicTabItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCommunityTopicTabItem = tvCommunityTopicTabItem;
  }

  /**
   * Uses the default component. With a non-null root and attachToRoot false, the root only
   * supplies layout params.
   */
  @NonNull
  public static ModuleCommunityTopicListTabLayoutItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleCommunityTopicListTabLayoutItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the tab item layout and returns the binding built for it, typed by
    // the generic argument.
    return ViewDataBinding.<ModuleCommunityTopicListTabLayoutItemBinding>inflateInternal(inflater, R.layout.module_community_topic_list_tab_layout_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root has no layout params until it is added somewhere.
   */
  @NonNull
  public static ModuleCommunityTopicListTabLayoutItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleCommunityTopicListTabLayoutItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ModuleCommunityTopicListTabLayoutItemBinding>inflateInternal(inflater, R.layout.module_community_topic_list_tab_layout_item, null, false, component);
  }

  /**
   * For a view already inflated from this layout; the cast relies on the layout id selecting this
   * binding class.
   */
  public static ModuleCommunityTopicListTabLayoutItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleCommunityTopicListTabLayoutItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ModuleCommunityTopicListTabLayoutItemBinding)bind(component, view, R.layout.module_community_topic_list_tab_layout_item);
  }
}
