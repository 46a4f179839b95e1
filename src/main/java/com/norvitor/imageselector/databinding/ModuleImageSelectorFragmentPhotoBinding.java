/*
 * Typed holder for the module_image_selector_fragment_photo layout, whose only captured view is a
 * RecyclerView. The inflate and bind overloads that take no component look up DataBindingUtil's
 * default component and hand off to the deprecated overloads. Those overloads inflate or bind the
 * layout through ViewDataBinding and return the subclass instance.
 */
package com.norvitor.imageselector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norvitor.imageselector.R;

public abstract class ModuleImageSelectorFragmentPhotoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvImageSelectorChoosePhoto;

  /**
   * Stores the RecyclerView that the subclass found in slot 1 of its mapped array.
   * _localFieldCount arrives as 0.
   */
  public ModuleImageSelectorFragmentPhotoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvImageSelectorChoosePhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvImageSelectorChoosePhoto = rvImageSelectorChoosePhoto;
  }

  @NonNull
  public static ModuleImageSelectorFragmentPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleImageSelectorFragmentPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The type argument is inferred from the return type. The parent is null and attachToRoot is
    // false, so the caller places getRoot(), for example as the view a fragment returns.
    return ViewDataBinding.inflateInternal(inflater, R.layout.module_image_selector_fragment_photo, null, false, component);
  }

  @NonNull
  public static ModuleImageSelectorFragmentPhotoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot
  ) {
    // A fragment normally passes its container and false here, which gives the root the
    // container's layout params and leaves attaching to the fragment manager.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleImageSelectorFragmentPhotoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component
  ) {
    return ViewDataBinding.<ModuleImageSelectorFragmentPhotoBinding>inflateInternal(inflater, R.layout.module_image_selector_fragment_photo, root, attachToRoot, component);
  }

  public static ModuleImageSelectorFragmentPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleImageSelectorFragmentPhotoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the class registered for this layout id extends this one.
    return (ModuleImageSelectorFragmentPhotoBinding)bind(component, view, R.layout.module_image_selector_fragment_photo);
  }
}
