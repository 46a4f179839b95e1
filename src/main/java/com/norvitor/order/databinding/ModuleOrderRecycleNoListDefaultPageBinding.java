/*
 * Declares the binding for an empty-list placeholder page made of a LinearLayout holding an image,
 * a title, a content text and a button text. It has no bindable variables, so callers reach the
 * five views directly through its public fields and change their text, image or visibility
 * themselves. The static inflate and bind overloads all end in ViewDataBinding.inflateInternal or
 * bind with the module_order_recycle_no_list_default_page layout, using DataBindingUtil's default
 * component when none is given.
 */
package com.norvitor.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvitor.order.R;

public abstract class ModuleOrderRecycleNoListDefaultPageBinding extends ViewDataBinding {
  @NonNull
  public final TextView defaultBtnText;

  @NonNull
  public final TextView defaultContentText;

  @NonNull
  public final ImageView defaultImage;

  @NonNull
  public final LinearLayout defaultLayout;

  @NonNull
  public final TextView defaultTitleText;

  /**
   * Parameter names follow the layout ids while the fields use other names: recycleNoDefaultBtnTv
   * becomes defaultBtnText, recycleNoDefaultContent becomes defaultContentText,
   * recycleNoDefaultImg becomes defaultImage, recycleNoDefaultLl becomes defaultLayout and
   * recycleNoDefaultTitle becomes defaultTitleText. A change in the subclass's argument order
   * would therefore put views in the wrong fields.
   */
  public ModuleOrderRecycleNoListDefaultPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView recycleNoDefaultBtnTv, TextView recycleNoDefaultContent,
      ImageView recycleNoDefaultImg, LinearLayout recycleNoDefaultLl,
      TextView recycleNoDefaultTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.defaultBtnText = recycleNoDefaultBtnTv;
    this.defaultContentText = recycleNoDefaultContent;
    this.defaultImage = recycleNoDefaultImg;
    this.defaultLayout = recycleNoDefaultLl;
    this.defaultTitleText = recycleNoDefaultTitle;
  }

  @NonNull
  public static ModuleOrderRecycleNoListDefaultPageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleOrderRecycleNoListDefaultPageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleOrderRecycleNoListDefaultPageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return (ModuleOrderRecycleNoListDefaultPageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.module_order_recycle_no_list_default_page, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ModuleOrderRecycleNoListDefaultPageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ModuleOrderRecycleNoListDefaultPageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.module_order_recycle_no_list_default_page, root, attachToRoot, component);
  }

  public static ModuleOrderRecycleNoListDefaultPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleOrderRecycleNoListDefaultPageBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ModuleOrderRecycleNoListDefaultPageBinding)bind(component, view, R.layout.module_order_recycle_no_list_default_page);
  }
}
