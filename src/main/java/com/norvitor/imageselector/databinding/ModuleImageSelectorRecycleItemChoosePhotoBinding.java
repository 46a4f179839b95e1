/*
 * Typed holder for a list item layout made of an ImageView, a RelativeLayout and the LinearLayout
 * that is the item's root. The factory overloads that take no component fetch DataBindingUtil's
 * default one and delegate to deprecated overloads. Those overloads inflate or bind
 * module_image_selector_recycle_item_choose_photo through ViewDataBinding. The subclass locates
 * the three views and passes them to the constructor, which keeps them in final fields.
 */
package com.norvitor.imageselector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvitor.imageselector.R;

public abstract class ModuleImageSelectorRecycleItemChoosePhotoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgChoosePhotoItem;

  /**
   * Also the item's root: the subclass passes slot 0 here, so this is the same view as getRoot().
   */
  @NonNull
  public final LinearLayout llChoosePhotoItemAll;

  @NonNull
  public final RelativeLayout rlChoosePhotoItemClose;

  /**
   * _localFieldCount is the number of observed fields, and the subclass passes 0. Each view
   * argument has a different type, so a reordering in the subclass fails at its casts.
   */
  public ModuleImageSelectorRecycleItemChoosePhotoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgChoosePhotoItem, LinearLayout llChoosePhotoItemAll,
      RelativeLayout rlChoosePhotoItemClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgChoosePhotoItem = imgChoosePhotoItem;
    this.llChoosePhotoItemAll = llChoosePhotoItemAll;
    this.rlChoosePhotoItemClose = rlChoosePhotoItemClose;
  }

  @NonNull
  public static ModuleImageSelectorRecycleItemChoosePhotoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleImageSelectorRecycleItemChoosePhotoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null and nothing is attached, so the root gets no layout params from a parent
    // until it is added.
    return ViewDataBinding.inflateInternal(inflater, R.layout.module_image_selector_recycle_item_choose_photo, null, false, component);
  }

  @NonNull
  public static ModuleImageSelectorRecycleItemChoosePhotoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // A RecyclerView adapter usually passes the parent and false. The item then gets the parent's
    // layout params, and RecyclerView attaches it itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleImageSelectorRecycleItemChoosePhotoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ModuleImageSelectorRecycleItemChoosePhotoBinding>inflateInternal(inflater, R.layout.module_image_selector_recycle_item_choose_photo, root, attachToRoot, component);
  }

  public static ModuleImageSelectorRecycleItemChoosePhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleImageSelectorRecycleItemChoosePhotoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the class registered for this layout id extends this one.
    return (ModuleImageSelectorRecycleItemChoosePhotoBinding)bind(component, view, R.layout.module_image_selector_recycle_item_choose_photo);
  }
}
