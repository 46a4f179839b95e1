/*
 * Declares the views of one video cell as final public fields and offers static factories that
 * inflate or bind R.layout.module_video_selector_recycle_item_choose_video. Each factory ends in
 * ViewDataBinding's inflateInternal or bind. The non-deprecated overloads pass the default
 * DataBindingComponent to the deprecated ones, which take it explicitly and do the work.
 */
package com.norvitor.imageselector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvitor.imageselector.R;

/**
 * Typed view holder for one cell of R.layout.module_video_selector_recycle_item_choose_video:
 * the video's thumbnail, its duration and the check mark. rlChooseVideoItem is the layout root.
 */
public abstract class ModuleVideoSelectorRecycleItemChooseVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageChooseVideoItem;

  @NonNull
  public final ImageView imageChooseVideoItemCheck;

  @NonNull
  public final RelativeLayout rlChooseVideoItem;

  @NonNull
  public final TextView tvChooseVideoItemDuration;

  /**
   * Stores the four views found by the subclass. _localFieldCount is the number of observable
   * fields the subclass watches; the implementation in this package passes 0.
   */
  public ModuleVideoSelectorRecycleItemChooseVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageChooseVideoItem, ImageView imageChooseVideoItemCheck,
      RelativeLayout rlChooseVideoItem, TextView tvChooseVideoItemDuration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageChooseVideoItem = imageChooseVideoItem;
    this.imageChooseVideoItemCheck = imageChooseVideoItemCheck;
    this.rlChooseVideoItem = rlChooseVideoItem;
    this.tvChooseVideoItemDuration = tvChooseVideoItemDuration;
  }

  @NonNull
  public static ModuleVideoSelectorRecycleItemChooseVideoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleVideoSelectorRecycleItemChooseVideoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the root is inflated detached, so its layout_
    // attributes get no LayoutParams. Inside a RecyclerView, use the three-argument form with the
    // parent and false.
    return ViewDataBinding.<ModuleVideoSelectorRecycleItemChooseVideoBinding>inflateInternal(inflater, R.layout.module_video_selector_recycle_item_choose_video, null, false, component);
  }

  @NonNull
  public static ModuleVideoSelectorRecycleItemChooseVideoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleVideoSelectorRecycleItemChooseVideoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // attachToRoot true adds the inflated cell to root at once, which a RecyclerView adapter must
    // not do. Either way the returned binding's root is the cell.
    return ViewDataBinding.<ModuleVideoSelectorRecycleItemChooseVideoBinding>inflateInternal(inflater, R.layout.module_video_selector_recycle_item_choose_video, root, attachToRoot, component);
  }

  public static ModuleVideoSelectorRecycleItemChooseVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleVideoSelectorRecycleItemChooseVideoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of this layout. DataBindingUtil returns the binding already stored on
    // view if there is one, else maps a new one, and the result is cast to this type.
    return (ModuleVideoSelectorRecycleItemChooseVideoBinding)bind(component, view, R.layout.module_video_selector_recycle_item_choose_video);
  }
}
