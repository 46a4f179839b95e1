/*
 * Declares the typed binding for the video-display layout and exposes its single
 * CommunityInfoVideo view as a field. Each static inflate overload ends in inflateInternal with
 * this layout's resource ID. Each bind overload ends in the library bind call. The default binding
 * component is filled in when the caller gives none. The concrete subclass does the actual view
 * lookup.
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
import com.norvitor.community.view.CommunityInfoVideo;

public abstract class ModuleCommunityFragmentInfoShowVideoBinding extends ViewDataBinding {
  @NonNull
  public final CommunityInfoVideo communityInfoVideo;

  /**
   * The local field count and the video view come from the subclass constructor, which unpacks
   * them from the mapped view array.
   */
  public ModuleCommunityFragmentInfoShowVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommunityInfoVideo communityInfoVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.communityInfoVideo = communityInfoVideo;
  }

  @NonNull
  public static ModuleCommunityFragmentInfoShowVideoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleCommunityFragmentInfoShowVideoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleCommunityFragmentInfoShowVideoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The root and attachToRoot values reach the inflater unchanged, so a null root with
    // attachToRoot false gives a detached view.
    return ViewDataBinding.<ModuleCommunityFragmentInfoShowVideoBinding>inflateInternal(inflater, R.layout.module_community_fragment_info_show_video, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ModuleCommunityFragmentInfoShowVideoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ModuleCommunityFragmentInfoShowVideoBinding>inflateInternal(inflater, R.layout.module_community_fragment_info_show_video, null, false, component);
  }

  public static ModuleCommunityFragmentInfoShowVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleCommunityFragmentInfoShowVideoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout ID tells the library which binding to build for the given view. The result is
    // cast to this type.
    return (ModuleCommunityFragmentInfoShowVideoBinding)bind(component, view, R.layout.module_community_fragment_info_show_video);
  }
}
