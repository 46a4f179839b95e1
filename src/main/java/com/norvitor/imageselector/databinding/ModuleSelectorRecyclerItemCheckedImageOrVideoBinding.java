/*
 * Typed holder for the module_selector_recycler_item_checked_image_or_video layout. It captures a
 * ConstraintLayout, an OvalImageView, an ImageView and two plain Views. The inflate and bind
 * overloads that take no component fetch DataBindingUtil's default one and pass it to deprecated
 * overloads that inflate or bind the layout through ViewDataBinding. The constructor only stores
 * the views that a concrete subclass has located, so each field is set once.
 */
package com.norvitor.imageselector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvitor.common.view.OvalImageView;
import com.norvitor.imageselector.R;

public abstract class ModuleSelectorRecyclerItemCheckedImageOrVideoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintItemCheckedImageOrVideo;

  /**
   * OvalImageView comes from com.norvitor.common.view. The view with this id in the layout must be
   * of that type, or the cast made when binding fails.
   */
  @NonNull
  public final OvalImageView imageChecked;

  @NonNull
  public final ImageView imageCheckedItemClose;

  /**
   * Typed as View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewCheckedItemEnd;

  @NonNull
  public final View viewCheckedItemStart;

  /**
   * viewCheckedItemEnd and viewCheckedItemStart are both View, so passing them in swapped order
   * compiles and binds each field to the other view. _localFieldCount counts observed fields.
   */
  public ModuleSelectorRecyclerItemCheckedImageOrVideoBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ConstraintLayout constraintItemCheckedImageOrVideo,
      OvalImageView imageChecked, ImageView imageCheckedItemClose, View viewCheckedItemEnd,
      View viewCheckedItemStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintItemCheckedImageOrVideo = constraintItemCheckedImageOrVideo;
    this.imageChecked = imageChecked;
    this.imageCheckedItemClose = imageCheckedItemClose;
    this.viewCheckedItemEnd = viewCheckedItemEnd;
    this.viewCheckedItemStart = viewCheckedItemStart;
  }

  @NonNull
  public static ModuleSelectorRecyclerItemCheckedImageOrVideoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The default component is null unless one was set through
    // DataBindingUtil.setDefaultComponent. The delegate accepts null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleSelectorRecyclerItemCheckedImageOrVideoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null and nothing is attached, so getRoot() has no parent layout params until
    // the caller adds it.
    return ViewDataBinding.<ModuleSelectorRecyclerItemCheckedImageOrVideoBinding>inflateInternal(inflater, R.layout.module_selector_recycler_item_checked_image_or_video, null, false, component);
  }

  @NonNull
  public static ModuleSelectorRecyclerItemCheckedImageOrVideoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleSelectorRecyclerItemCheckedImageOrVideoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true, root receives the item as a child, and getRoot() still returns the
    // item's own root. An adapter passes its parent with false.
    return ViewDataBinding.<ModuleSelectorRecyclerItemCheckedImageOrVideoBinding>inflateInternal(inflater, R.layout.module_selector_recycler_item_checked_image_or_video, root, attachToRoot, component);
  }

  public static ModuleSelectorRecyclerItemCheckedImageOrVideoBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, for example inside a ViewHolder.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleSelectorRecyclerItemCheckedImageOrVideoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the class registered for this layout id extends this one.
    return (ModuleSelectorRecyclerItemCheckedImageOrVideoBinding)bind(component, view, R.layout.module_selector_recycler_item_checked_image_or_video);
  }
}
