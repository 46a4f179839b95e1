/*
 * Holds the two views of the login policy dialog layout that carry ids and supplies static
 * factories for it. Each inflate overload without a component passes
 * DataBindingUtil.getDefaultComponent() down, ending in ViewDataBinding.inflateInternal with
 * R.layout.module_dialog_login_policy; bind likewise ends in ViewDataBinding.bind for an already
 * inflated view. The view fields are final and set once by the constructor from the subclass's
 * mapped views.
 */
package com.norvitor.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.norvitor.common.R;
import com.norvitor.common.view.FlowLayout;

/**
 * View references for module_dialog_login_policy: the title and the flow of agreement links.
 */
public abstract class ModuleDialogLoginPolicyBinding extends ViewDataBinding {
  @NonNull
  public final FlowLayout flowLlLoginPolicy;

  @NonNull
  public final TextView tvLoginPolicyTitle;

  /**
   * _localFieldCount is how many observable fields the binding tracks;
   * ModuleDialogLoginPolicyBindingImpl passes 0.
   */
  public ModuleDialogLoginPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlowLayout flowLlLoginPolicy,
      TextView tvLoginPolicyTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flowLlLoginPolicy = flowLlLoginPolicy;
    this.tvLoginPolicyTitle = tvLoginPolicyTitle;
  }

  @NonNull
  public static ModuleDialogLoginPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleDialogLoginPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleDialogLoginPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ModuleDialogLoginPolicyBinding>inflateInternal(inflater, R.layout.module_dialog_login_policy, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the returned root gets no layout params from
   * a parent.
   */
  @Deprecated
  @NonNull
  public static ModuleDialogLoginPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ModuleDialogLoginPolicyBinding>inflateInternal(inflater, R.layout.module_dialog_login_policy, null, false, component);
  }

  /**
   * view must be the root of an inflated module_dialog_login_policy layout, since the lookup is
   * keyed by that layout id.
   */
  public static ModuleDialogLoginPolicyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleDialogLoginPolicyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ModuleDialogLoginPolicyBinding)bind(component, view, R.layout.module_dialog_login_policy);
  }
}
