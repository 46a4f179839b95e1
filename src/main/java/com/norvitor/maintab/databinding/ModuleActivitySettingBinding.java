/*
 * Binds the setting screen's layout, module_activity_setting, to a ViewDataBinding. The inflate
 * and bind overloads without a component pass DataBindingUtil's default component on to the
 * overloads that take one. Those overloads do the work through ViewDataBinding.
 */
package com.norvitor.maintab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvitor.maintab.R;

/**
 * Binding for the setting screen: its root holds the host of the setting navigation graph.
 */
public abstract class ModuleActivitySettingBinding extends ViewDataBinding {
  public ModuleActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ModuleActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot go to the inflater as given. When attachToRoot is false, root only
    // supplies layout parameters, so the caller must still add the binding's root view itself.
    return ViewDataBinding.<ModuleActivitySettingBinding>inflateInternal(inflater, R.layout.module_activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the inflated view is attached nowhere and gets no parent layout parameters.
    return ViewDataBinding.<ModuleActivitySettingBinding>inflateInternal(inflater, R.layout.module_activity_setting, null, false, component);
  }

  public static ModuleActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from module_activity_setting. The cast is needed because the
    // base bind returns a plain ViewDataBinding.
    return (ModuleActivitySettingBinding)bind(component, view, R.layout.module_activity_setting);
  }
}
