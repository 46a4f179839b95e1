/*
 * Gives access to the dialog layout's inner linear layout through one final field. It also
 * supplies inflate and bind factories keyed to this layout's id. The short overloads add the
 * default binding component and pass through to the deprecated ones, which call ViewDataBinding
 * and cast the result.
 */
package com.norvitor.maintab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvitor.maintab.R;

public abstract class ModuleActivityMyDialogBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout dialogLayout;

  /**
   * llDialog is stored as dialogLayout. The root view has no field here.
   */
  public ModuleActivityMyDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llDialog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogLayout = llDialog;
  }

  @NonNull
  public static ModuleActivityMyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleActivityMyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters and the caller attaches the
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleActivityMyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ModuleActivityMyDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.module_activity_my_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ModuleActivityMyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The one-argument path ends here with a null parent and false, so the returned root view is
    // not attached anywhere.
    return (ModuleActivityMyDialogBinding)inflateInternal(inflater, R.layout.module_activity_my_dialog, null, false, component);
  }

  public static ModuleActivityMyDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleActivityMyDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The library result is cast to this type, so view must belong to this layout.
    return (ModuleActivityMyDialogBinding)bind(component, view, R.layout.module_activity_my_dialog);
  }
}
