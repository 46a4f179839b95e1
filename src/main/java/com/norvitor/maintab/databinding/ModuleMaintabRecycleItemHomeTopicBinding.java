/*
 * Wraps the views of the home topic row layout and gives them to callers as typed fields: two
 * nested containers, a title text view, a "show more" container and a nested RecyclerView, plus a
 * bindable TopicModel slot. Every inflate and bind factory ends in ViewDataBinding.inflateInternal
 * or bind with this layout's id. When the caller gives no component, DataBindingUtil's default one
 * is used. A concrete subclass resolves the views and supplies setTopic.
 */
package com.norvitor.maintab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norvitor.community.model.TopicModel;
import com.norvitor.maintab.R;

public abstract class ModuleMaintabRecycleItemHomeTopicBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout homeCaseLl;

  @NonNull
  public final LinearLayout homeCaseTitleLl;

  @NonNull
  public final LinearLayout llHomeTopicItemShowMore;

  @NonNull
  public final RecyclerView recyclerHomeTopicItem;

  @NonNull
  public final TextView tvHomeTopicItemTitle;

  /**
   * Written by the subclass's setTopic and returned as is by getTopic; it stays null until a topic
   * is set.
   */
  @Bindable
  public TopicModel mTopic;

  /**
   * Only stores the view references that the subclass resolved from the inflated hierarchy. The
   * field count and component go straight to ViewDataBinding.
   */
  public ModuleMaintabRecycleItemHomeTopicBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout homeCaseLl, LinearLayout homeCaseTitleLl,
      LinearLayout llHomeTopicItemShowMore, RecyclerView recyclerHomeTopicItem,
      TextView tvHomeTopicItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeCaseLl = homeCaseLl;
    this.homeCaseTitleLl = homeCaseTitleLl;
    this.llHomeTopicItemShowMore = llHomeTopicItemShowMore;
    this.recyclerHomeTopicItem = recyclerHomeTopicItem;
    this.tvHomeTopicItemTitle = tvHomeTopicItemTitle;
  }

  public abstract void setTopic(@Nullable TopicModel topic);

  @Nullable
  public TopicModel getTopic() {
    return mTopic;
  }

  @NonNull
  public static ModuleMaintabRecycleItemHomeTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so LayoutInflater gives the row's root no layout parameters from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleMaintabRecycleItemHomeTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleMaintabRecycleItemHomeTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot arguments follow LayoutInflater rules: with false, root only
    // supplies layout parameters and the caller attaches the view later.
    return ViewDataBinding.<ModuleMaintabRecycleItemHomeTopicBinding>inflateInternal(inflater, R.layout.module_maintab_recycle_item_home_topic, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ModuleMaintabRecycleItemHomeTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ModuleMaintabRecycleItemHomeTopicBinding>inflateInternal(inflater, R.layout.module_maintab_recycle_item_home_topic, null, false, component);
  }

  public static ModuleMaintabRecycleItemHomeTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleMaintabRecycleItemHomeTopicBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that was already inflated from this same layout instead of inflating a new one;
    // the cast assumes that layout.
    return (ModuleMaintabRecycleItemHomeTopicBinding)bind(component, view, R.layout.module_maintab_recycle_item_home_topic);
  }
}
