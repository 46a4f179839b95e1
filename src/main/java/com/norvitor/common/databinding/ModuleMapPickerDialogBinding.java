/*
 * Exposes the six id-bearing views of the module_map_picker_dialog layout as typed fields: a
 * bottom container, a WheelView, title, cancel and confirm texts, and a content View. Static
 * inflate and bind factories route to ViewDataBinding helpers keyed by
 * R.layout.module_map_picker_dialog, which create the concrete binding. Callers that omit the
 * component argument get DataBindingUtil.getDefaultComponent().
 */
package com.norvitor.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvitor.common.R;
import com.norvitor.common.view.WheelView;

public abstract class ModuleMapPickerDialogBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout loginDialogBottomLayout;

  /**
   * Typed as the project's WheelView so callers can use its own methods without casting.
   */
  @NonNull
  public final WheelView pickerView;

  @NonNull
  public final TextView pickerCancelText;

  @NonNull
  public final TextView pickerConfirmText;

  @NonNull
  public final TextView pickerTitleText;

  @NonNull
  public final View pickerContentView;

  /**
   * Parameter order is fixed by the subclass's super call and differs from slot order: the
   * WheelView comes second here but sits in slot 6. Swapping two of the TextView parameters would
   * compile and silently exchange cancel, confirm or title.
   */
  public ModuleMapPickerDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clLoginDialogBottom, WheelView pickerViewDialog,
      TextView tvPickerDialogCancel, TextView tvPickerDialogConfirm, TextView tvPickerDialogTitle,
      View viewPickerDialogContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginDialogBottomLayout = clLoginDialogBottom;
    this.pickerView = pickerViewDialog;
    this.pickerCancelText = tvPickerDialogCancel;
    this.pickerConfirmText = tvPickerDialogConfirm;
    this.pickerTitleText = tvPickerDialogTitle;
    this.pickerContentView = viewPickerDialogContent;
  }

  @NonNull
  public static ModuleMapPickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached dialog view (no parent) built with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleMapPickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params; attachToRoot true also adds the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleMapPickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the resource and returns the binding the library maps to this
    // layout id.
    return ViewDataBinding.<ModuleMapPickerDialogBinding>inflateInternal(inflater, R.layout.module_map_picker_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ModuleMapPickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ModuleMapPickerDialogBinding>inflateInternal(inflater, R.layout.module_map_picker_dialog, null, false, component);
  }

  /**
   * Attaches to a view already inflated from module_map_picker_dialog.
   */
  public static ModuleMapPickerDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleMapPickerDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for views of this layout; the layout id determines which binding class is built.
    return (ModuleMapPickerDialogBinding)bind(component, view, R.layout.module_map_picker_dialog);
  }
}
