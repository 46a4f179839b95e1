/*
 * Gives typed access to the credit activity layout, which exposes no views or variables beyond its
 * root. Each overload passes DataBindingUtil's default component on to a deprecated overload,
 * which hands this layout id to ViewDataBinding's inflateInternal or bind.
 */
package com.norvitor.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvitor.order.R;

public abstract class ModuleOrderActivityCreditBinding extends ViewDataBinding {
  @NonNull
  public static ModuleOrderActivityCreditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleOrderActivityCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<ModuleOrderActivityCreditBinding>inflateInternal(inflater, R.layout.module_order_activity_credit, null, false, component);
  }

  @NonNull
  public static ModuleOrderActivityCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleOrderActivityCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ModuleOrderActivityCreditBinding>inflateInternal(inflater, R.layout.module_order_activity_credit, root, attachToRoot, component);
  }

  public static ModuleOrderActivityCreditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleOrderActivityCreditBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout id on an already inflated view; the cast holds only
    // when the view was inflated from the credit activity layout.
    return (ModuleOrderActivityCreditBinding)bind(component, view, R.layout.module_order_activity_credit);
  }

  public ModuleOrderActivityCreditBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
