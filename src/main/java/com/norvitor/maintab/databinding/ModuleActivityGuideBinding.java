/*
 * Declares the single guideImgView field of the module_activity_guide layout and the static
 * inflate and bind entry points for it. The overloads without a component add DataBindingUtil's
 * default component. The overloads with a component call inflateInternal or bind with this
 * layout's id.
 */
package com.norvitor.maintab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvitor.maintab.R;

public abstract class ModuleActivityGuideBinding extends ViewDataBinding {
  @NonNull
  public final ImageView guideImgView;

  /**
   * Stores the view as given; ModuleActivityGuideBindingImpl supplies it from slot 1 of its
   * bindings array.
   */
  public ModuleActivityGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView guideImgView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideImgView = guideImgView;
  }

  @NonNull
  public static ModuleActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides, as with LayoutInflater, whether the inflated tree is added to root.
    return ViewDataBinding.<ModuleActivityGuideBinding>inflateInternal(inflater, R.layout.module_activity_guide, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ModuleActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so nothing is attached.
    return ViewDataBinding.<ModuleActivityGuideBinding>inflateInternal(inflater, R.layout.module_activity_guide, null, false, component);
  }

  public static ModuleActivityGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleActivityGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a module_activity_guide layout.
    return (ModuleActivityGuideBinding)bind(component, view, R.layout.module_activity_guide);
  }
}
