/*
 * Gives typed access to the login layout's views, of which the only one exposed is the login_ll
 * linear layout that the constructor stores. The static inflate and bind methods create or attach
 * an instance for module_activity_login. The overloads without a component pass DataBindingUtil's
 * default component to the overloads that take one, and those do the work through ViewDataBinding.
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

public abstract class ModuleActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout loginLl;

  /**
   * Stores the view that the concrete subclass has already looked up in the inflated tree;
   * _localFieldCount goes to ViewDataBinding, which uses it to size its observable-field tracking.
   */
  public ModuleActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout loginLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginLl = loginLl;
  }

  @NonNull
  public static ModuleActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true the inflated root is added to parent; parent may be null, in
    // which case the root is not attached to anything.
    return ViewDataBinding.<ModuleActivityLoginBinding>inflateInternal(inflater, R.layout.module_activity_login, parent, attachToParent, component);
  }

  @NonNull
  public static ModuleActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving the caller to place the returned
    // root.
    return ViewDataBinding.<ModuleActivityLoginBinding>inflateInternal(inflater, R.layout.module_activity_login, null, false, component);
  }

  public static ModuleActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from module_activity_login for the cast on the returned
    // binding to hold.
    return (ModuleActivityLoginBinding)bind(component, view, R.layout.module_activity_login);
  }
}
