/*
 * Declares the five views of the reminder bar layout as final fields, filled once by a subclass
 * constructor. inflate builds R.layout.module_remind_ll, and bind wraps a view already inflated
 * from it. The overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads that take one, which do the work.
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
 * Binding for the reminder bar: icon, text, an action and a close button.
 */
public abstract class ModuleRemindLlBinding extends ViewDataBinding {
  @NonNull
  public final TextView remindAction;

  @NonNull
  public final ImageView remindCloseImg;

  @NonNull
  public final ImageView remindIcon;

  @NonNull
  public final LinearLayout remindLayout;

  @NonNull
  public final TextView remindText;

  /**
   * _localFieldCount is the number of observables the subclass watches. The views arrive in the
   * same order as the fields are declared.
   */
  public ModuleRemindLlBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView remindAction, ImageView remindCloseImg, ImageView remindIcon, LinearLayout remindLayout, TextView remindText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.remindAction = remindAction;
    this.remindCloseImg = remindCloseImg;
    this.remindIcon = remindIcon;
    this.remindLayout = remindLayout;
    this.remindText = remindText;
  }

  @NonNull
  public static ModuleRemindLlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the new view is added to root. With false, root only supplies layout
    // parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleRemindLlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding cast to this type.
    return ViewDataBinding.<ModuleRemindLlBinding>inflateInternal(inflater, R.layout.module_remind_ll, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleRemindLlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleRemindLlBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the view gets no layout parameters from one and the caller must add
    // it to a parent.
    return ViewDataBinding.<ModuleRemindLlBinding>inflateInternal(inflater, R.layout.module_remind_ll, null, false, component);
  }

  public static ModuleRemindLlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleRemindLlBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this layout, since the binder found for the layout id is cast to
    // this type.
    return (ModuleRemindLlBinding)bind(component, view, R.layout.module_remind_ll);
  }
}
