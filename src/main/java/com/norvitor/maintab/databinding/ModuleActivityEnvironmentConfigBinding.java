/*
 * Declares the fifteen typed view fields of the module_activity_environment_config layout and the
 * static entry points that create a binding for it. The inflate and bind overloads without a
 * component pass DataBindingUtil's default component to the overloads that take one. Those
 * overloads call inflateInternal or bind with this layout's id and cast the result to this type.
 * The constructor only stores the views it is given; ModuleActivityEnvironmentConfigBindingImpl
 * locates them in the view tree and hands them in.
 */
package com.norvitor.maintab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norvitor.common.view.CleanEditText;
import com.norvitor.maintab.R;

public abstract class ModuleActivityEnvironmentConfigBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDemoEnvironment;

  @NonNull
  public final Button btnProjectEnvironment;

  @NonNull
  public final ImageView configBackImgvBtn;

  /**
   * Typed as CleanEditText, so the view with this id in the layout must be that class or a
   * subclass, or the cast in ModuleActivityEnvironmentConfigBindingImpl fails.
   */
  @NonNull
  public final CleanEditText etProjectEnvironment;

  @NonNull
  public final LinearLayout llSettingEnvironmentAll;

  @NonNull
  public final RadioButton radioBtnIe;

  @NonNull
  public final RadioButton radioBtnPe;

  @NonNull
  public final RadioButton radioBtnProjectAreaInsight;

  @NonNull
  public final RadioButton radioBtnProjectExpandShop;

  @NonNull
  public final RadioButton radioBtnProjectLocxx;

  @NonNull
  public final RadioButton radioBtnSe;

  @NonNull
  public final RadioButton radioBtnTe;

  @NonNull
  public final RadioGroup radioGroupEnvironment;

  @NonNull
  public final RadioGroup radioGroupProject;

  @NonNull
  public final RecyclerView setEnvironmentRecycle;

  /**
   * The parameters are in alphabetical order of the field names, not layout order. Callers must
   * match that order, because swapping two views of the same type, such as two RadioButtons,
   * compiles but wires the wrong view.
   */
  public ModuleActivityEnvironmentConfigBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnDemoEnvironment, Button btnProjectEnvironment,
      ImageView configBackImgvBtn, CleanEditText etProjectEnvironment,
      LinearLayout llSettingEnvironmentAll, RadioButton radioBtnIe, RadioButton radioBtnPe,
      RadioButton radioBtnProjectAreaInsight, RadioButton radioBtnProjectExpandShop,
      RadioButton radioBtnProjectLocxx, RadioButton radioBtnSe, RadioButton radioBtnTe,
      RadioGroup radioGroupEnvironment, RadioGroup radioGroupProject,
      RecyclerView setEnvironmentRecycle) {
    // _localFieldCount is passed straight to ViewDataBinding, which sizes its observed-field slots
    // from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDemoEnvironment = btnDemoEnvironment;
    this.btnProjectEnvironment = btnProjectEnvironment;
    this.configBackImgvBtn = configBackImgvBtn;
    this.etProjectEnvironment = etProjectEnvironment;
    this.llSettingEnvironmentAll = llSettingEnvironmentAll;
    this.radioBtnIe = radioBtnIe;
    this.radioBtnPe = radioBtnPe;
    this.radioBtnProjectAreaInsight = radioBtnProjectAreaInsight;
    this.radioBtnProjectExpandShop = radioBtnProjectExpandShop;
    this.radioBtnProjectLocxx = radioBtnProjectLocxx;
    this.radioBtnSe = radioBtnSe;
    this.radioBtnTe = radioBtnTe;
    this.radioGroupEnvironment = radioGroupEnvironment;
    this.radioGroupProject = radioGroupProject;
    this.setEnvironmentRecycle = setEnvironmentRecycle;
  }

  @NonNull
  public static ModuleActivityEnvironmentConfigBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The default component is whatever was set on DataBindingUtil, and may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleActivityEnvironmentConfigBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleActivityEnvironmentConfigBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides, as with LayoutInflater, whether the inflated tree is added to root.
    return ViewDataBinding.<ModuleActivityEnvironmentConfigBinding>inflateInternal(inflater, R.layout.module_activity_environment_config, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ModuleActivityEnvironmentConfigBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so nothing is attached and the layout root's layout params are not
    // applied.
    return ViewDataBinding.<ModuleActivityEnvironmentConfigBinding>inflateInternal(inflater, R.layout.module_activity_environment_config, null, false, component);
  }

  public static ModuleActivityEnvironmentConfigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleActivityEnvironmentConfigBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of a module_activity_environment_config layout.
    return (ModuleActivityEnvironmentConfigBinding)bind(component, view, R.layout.module_activity_environment_config);
  }
}
