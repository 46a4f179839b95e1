/*
 * Gives typed access to the module_activity_community_list layout through static factories that
 * either bind a view already inflated from it or inflate it anew. Every path ends in
 * ViewDataBinding.bind or inflateInternal with the same layout id. Entry points without a
 * component argument pass DataBindingUtil.getDefaultComponent(). The result is cast to this type,
 * so the layout id must map to this binding class.
 */
package com.norvitor.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvitor.community.R;

public abstract class ModuleActivityCommunityListBinding extends ViewDataBinding {
  public ModuleActivityCommunityListBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ModuleActivityCommunityListBinding bindView(@NonNull View view) {
    // Uses the default component, so a caller that needs its own component has to call
    // bindViewWithComponent directly.
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleActivityCommunityListBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // If the binding produced for this layout id were of another class, the cast would fail with
    // ClassCastException.
    return (ModuleActivityCommunityListBinding)bind(component, view, R.layout.module_activity_community_list);
  }

  @NonNull
  public static ModuleActivityCommunityListBinding inflateView(@NonNull LayoutInflater inflater) {
    // Inflates detached: inflateViewWithoutRoot passes a null parent and false for attachToRoot,
    // so the caller must add the returned root view to a hierarchy itself.
    return inflateViewWithoutRoot(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleActivityCommunityListBinding inflateViewWithRoot(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated views are added to root; with false, root only supplies
    // layout parameters.
    return inflateViewWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleActivityCommunityListBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ModuleActivityCommunityListBinding)inflateInternal(inflater, R.layout.module_activity_community_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ModuleActivityCommunityListBinding inflateViewWithoutRoot(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ModuleActivityCommunityListBinding)inflateInternal(inflater, R.layout.module_activity_community_list, null, false, component);
  }
}
