/*
 * Declares the four views of the empty-list page as final fields, filled once by a subclass
 * constructor. inflate builds R.layout.module_recycle_no_list_default_page, and bind wraps a view
 * already inflated from that layout. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one, and those do
 * the work.
 */
package com.norvitor.maintab.databinding;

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

import com.norvitor.maintab.R;

/**
 * Binding for the empty-list page that list screens include: an image, a text and a button.
 */
public abstract class ModuleRecycleNoListDefaultPageBinding extends ViewDataBinding {
  @NonNull
  public final TextView defaultPageButton;

  @NonNull
  public final ImageView defaultPageImage;

  @NonNull
  public final LinearLayout defaultPageLayout;

  @NonNull
  public final TextView defaultPageText;

  /**
   * _localFieldCount is the number of observables the subclass watches. The view arguments arrive
   * in the same order as the fields are declared.
   */
  public ModuleRecycleNoListDefaultPageBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView defaultPageButton, ImageView defaultPageImage, LinearLayout defaultPageLayout, TextView defaultPageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.defaultPageButton = defaultPageButton;
    this.defaultPageImage = defaultPageImage;
    this.defaultPageLayout = defaultPageLayout;
    this.defaultPageText = defaultPageText;
  }

  @NonNull
  public static ModuleRecycleNoListDefaultPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout parameters, and root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleRecycleNoListDefaultPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, cast to this
    // type.
    return ViewDataBinding.<ModuleRecycleNoListDefaultPageBinding>inflateInternal(inflater, R.layout.module_recycle_no_list_default_page, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleRecycleNoListDefaultPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleRecycleNoListDefaultPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root view gets no layout parameters from one and the caller must
    // add it to a parent itself.
    return ViewDataBinding.<ModuleRecycleNoListDefaultPageBinding>inflateInternal(inflater, R.layout.module_recycle_no_list_default_page, null, false, component);
  }

  public static ModuleRecycleNoListDefaultPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleRecycleNoListDefaultPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this layout, because the binder returned for the layout id is cast
    // to this type.
    return (ModuleRecycleNoListDefaultPageBinding)bind(component, view, R.layout.module_recycle_no_list_default_page);
  }
}
