/*
 * Holds typed references to the five views of the image dialog layout. Its static factories either
 * inflate that layout or wrap a view that is already inflated, and each returns the binding for
 * it. The forms without a component argument delegate to the deprecated forms, passing
 * DataBindingUtil.getDefaultComponent().
 */
package com.norvitor.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvitor.common.R;

/**
 * Callers reach the dialog's title, close image, texts and picture through the final fields below,
 * with no view lookups of their own.
 */
public abstract class ModuleCommonDialogShowImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mImage;

  @NonNull
  public final ImageView mImageClose;

  @NonNull
  public final TextView mContentText;

  @NonNull
  public final TextView mPicContentText;

  @NonNull
  public final TextView mTitleText;

  public ModuleCommonDialogShowImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgModuleCommonDialogImage,
      ImageView imgModuleCommonDialogImageClose, TextView tvModuleCommonDialogImageContent,
      TextView tvModuleCommonDialogImagePicContent, TextView tvModuleCommonDialogImageTitle) {
    // _localFieldCount goes straight to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    // The five views are stored exactly as passed, in the order of the parameters.
    this.mImage = imgModuleCommonDialogImage;
    this.mImageClose = imgModuleCommonDialogImageClose;
    this.mContentText = tvModuleCommonDialogImageContent;
    this.mPicContentText = tvModuleCommonDialogImagePicContent;
    this.mTitleText = tvModuleCommonDialogImageTitle;
  }

  @NonNull
  public static ModuleCommonDialogShowImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleCommonDialogShowImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and without attaching, so the returned root has no parent until
    // the caller adds it somewhere.
    return (ModuleCommonDialogShowImageBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.module_common_dialog_show_image, null, false, component);
  }

  @NonNull
  public static ModuleCommonDialogShowImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent) {
    return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleCommonDialogShowImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent,
      @Nullable Object component) {
    // As with LayoutInflater, true adds the root to container, while false uses container only to
    // build layout parameters.
    return (ModuleCommonDialogShowImageBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.module_common_dialog_show_image, container, attachToParent, component);
  }

  public static ModuleCommonDialogShowImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleCommonDialogShowImageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Maps view to the binding registered for R.layout.module_common_dialog_show_image and casts
    // the result to this type.
    return (ModuleCommonDialogShowImageBinding)bind(component, view, R.layout.module_common_dialog_show_image);
  }
}
