/*
 * Holds typed references to the five views of R.layout.module_flow_remind and offers the same
 * inflate and bind factories as the task item binding, each resolving to that layout id with the
 * default component when none is given. Fields are final and assigned once in the constructor.
 */
package com.norvitor.flow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvitor.flow.R;

public abstract class ModuleFlowRemindBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView imageRemind;

  @NonNull
  public final ImageView imageRemindClose;

  @NonNull
  public final TextView remindClickText;

  @NonNull
  public final TextView remindText;

  /**
   * Arguments follow the layout ids in alphabetical order rather than the field order; remindText
   * and remindClickText are both TextViews, so swapping them compiles but mixes the views up.
   */
  public ModuleFlowRemindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintFlowRemind, ImageView imageFlowRemind,
      ImageView imageFlowRemindClose, TextView tvFlowRemind, TextView tvFlowRemindClick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintFlowRemind;
    this.imageRemind = imageFlowRemind;
    this.imageRemindClose = imageFlowRemindClose;
    this.remindText = tvFlowRemind;
    this.remindClickText = tvFlowRemindClick;
  }

  @NonNull
  public static ModuleFlowRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleFlowRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent LayoutParams applied to the root.
    return ViewDataBinding.<ModuleFlowRemindBinding>inflateInternal(inflater, R.layout.module_flow_remind, null, false, component);
  }

  @NonNull
  public static ModuleFlowRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleFlowRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ModuleFlowRemindBinding>inflateInternal(inflater, R.layout.module_flow_remind, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from module_flow_remind instead of inflating again.
   */
  public static ModuleFlowRemindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleFlowRemindBinding bind(@NonNull View view, @Nullable Object component) {
    return (ModuleFlowRemindBinding)bind(component, view, R.layout.module_flow_remind);
  }
}
