/*
 * Exposes the views of the module_community_topic_list layout as typed final fields. It also holds
 * two bindable variables, a PhysicalResModel and a TitleBarUtil, that layout expressions can read.
 * Instances come from the static inflate and bind factories, which hand construction to the data
 * binding runtime. The concrete subclass implements both abstract setters and decides what each
 * assignment does beyond storing the value. Getters read the m-prefixed fields directly, so they
 * return whatever the last setter stored, or null before any call.
 */
package com.norvitor.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.norvitor.common.util.TitleBarUtil;
import com.norvitor.community.R;
import com.norvitor.community.model.PhysicalResModel;

public abstract class ModuleCommunityTopicListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCommunityTopic;

  @NonNull
  public final LinearLayout llCommunityTopicAll;

  @NonNull
  public final LinearLayout llCommunityTopicTabRecycler;

  @NonNull
  public final LinearLayout llTitlebar;

  @NonNull
  public final RecyclerView recyclerCommunityTopic;

  @NonNull
  public final TabLayout tabCommunityTopicCategory;

  @NonNull
  public final TabLayout tabCommunityTopicCity;

  /**
   * Public and written by the subclass setter, so assigning this field directly skips whatever
   * registration or rebind that setter performs.
   */
  @Bindable
  public PhysicalResModel mPhysicalResModel;

  @Bindable
  public TitleBarUtil mTitleBar;

  /**
   * Each view argument is stored once in a final field; the subclass passes them positionally from
   * its binding array, so the order here must match the slots it reads.
   */
  public ModuleCommunityTopicListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgCommunityTopic, LinearLayout llCommunityTopicAll,
      LinearLayout llCommunityTopicTabRecycler, LinearLayout llTitlebar,
      RecyclerView recyclerCommunityTopic, TabLayout tabCommunityTopicCategory,
      TabLayout tabCommunityTopicCity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCommunityTopic = imgCommunityTopic;
    this.llCommunityTopicAll = llCommunityTopicAll;
    this.llCommunityTopicTabRecycler = llCommunityTopicTabRecycler;
    this.llTitlebar = llTitlebar;
    this.recyclerCommunityTopic = recyclerCommunityTopic;
    this.tabCommunityTopicCategory = tabCommunityTopicCategory;
    this.tabCommunityTopicCity = tabCommunityTopicCity;
  }

  /**
   * Abstract: the subclass decides what happens on assignment beyond storing the value in
   * mPhysicalResModel.
   */
  public abstract void setPhysicalResModel(@Nullable PhysicalResModel physicalResModel);

  @Nullable
  public PhysicalResModel getPhysicalResModel() {
    return mPhysicalResModel;
  }

  /**
   * Abstract for the same reason; getTitleBar reads mTitleBar back directly.
   */
  public abstract void setTitleBar(@Nullable TitleBarUtil titleBar);

  @Nullable
  public TitleBarUtil getTitleBar() {
    return mTitleBar;
  }

  /**
   * Delegates with the process-wide default component. With a non-null root and attachToRoot
   * false, the root only supplies layout params, following LayoutInflater rules.
   */
  @NonNull
  public static ModuleCommunityTopicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleCommunityTopicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the runtime builds for it, typed
    // by the explicit generic argument.
    return ViewDataBinding.<ModuleCommunityTopicListBinding>inflateInternal(inflater, R.layout.module_community_topic_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no layout params until it is added to a container.
   */
  @NonNull
  public static ModuleCommunityTopicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleCommunityTopicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ModuleCommunityTopicListBinding>inflateInternal(inflater, R.layout.module_community_topic_list, null, false, component);
  }

  /**
   * For a view already inflated from this layout; the layout id lets the lookup choose the
   * matching binding class, and the cast relies on that match.
   */
  public static ModuleCommunityTopicListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleCommunityTopicListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ModuleCommunityTopicListBinding)bind(component, view, R.layout.module_community_topic_list);
  }
}
