/*
 * Holds the two views of the module_pop_seek layout, a LinearLayout root and a TextView, and
 * declares no bound data variable. The inflate overloads build the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap an already inflated root.
 * ModulePopSeekBindingImpl supplies both views from its bindings array, so any text in
 * queryBusinessPopTv is set by callers directly.
 */
package com.norvitor.maintab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvitor.maintab.R;

public abstract class ModulePopSeekBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout queryBusinessPopLl;

  @NonNull
  public final TextView queryBusinessPopTv;

  /**
   * The subclass passes 0 for _localFieldCount, slot 0 as queryBusinessPopLl and slot 1 as
   * queryBusinessPopTv.
   */
  public ModulePopSeekBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout queryBusinessPopLl, TextView queryBusinessPopTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.queryBusinessPopLl = queryBusinessPopLl;
    this.queryBusinessPopTv = queryBusinessPopTv;
  }

  @NonNull
  public static ModulePopSeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModulePopSeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModulePopSeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root; component may be null.
    return ViewDataBinding.inflateInternal(inflater, R.layout.module_pop_seek, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ModulePopSeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is returned detached and without parent layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.module_pop_seek, null, false, component);
  }

  public static ModulePopSeekBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModulePopSeekBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of module_pop_seek for the returned binding to be of this type.
    return (ModulePopSeekBinding)bind(component, view, R.layout.module_pop_seek);
  }
}
