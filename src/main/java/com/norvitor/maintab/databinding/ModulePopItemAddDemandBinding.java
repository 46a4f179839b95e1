/*
 * Exposes the views of the module_pop_item_add_demand layout and one bindable DemandTemplateModel
 * variable. Static factories inflate the layout or bind an existing view through inflateInternal
 * or bind. The model is read by getDemandTemplate and set by the abstract setDemandTemplate, which
 * a concrete subclass implements. The three LinearLayouts and two TextViews are fixed when the
 * constructor runs.
 */
package com.norvitor.maintab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvitor.maintab.R;
import com.norvitor.maintab.model.DemandTemplateModel;

public abstract class ModulePopItemAddDemandBinding extends ViewDataBinding {
  @Bindable
  public DemandTemplateModel mDemandTemplate;

  @NonNull
  public final LinearLayout defaultLl;

  @NonNull
  public final TextView templateContentTv;

  @NonNull
  public final LinearLayout templateLl;

  @NonNull
  public final LinearLayout templateMyLl;

  @NonNull
  public final TextView templateNameTv;

  /**
   * Parameter names carry a pop-item prefix that the fields drop. They are in alphabetical order
   * of those names and must match the subclass's arguments.
   */
  public ModulePopItemAddDemandBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout popItemAddDefaultLl, TextView popItemAddTemplateContent,
      LinearLayout popItemAddTemplateLl, LinearLayout popItemAddTemplateMyLl, TextView popItemAddTemplateName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.defaultLl = popItemAddDefaultLl;
    this.templateContentTv = popItemAddTemplateContent;
    this.templateLl = popItemAddTemplateLl;
    this.templateMyLl = popItemAddTemplateMyLl;
    this.templateNameTv = popItemAddTemplateName;
  }

  @NonNull
  public static ModulePopItemAddDemandBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModulePopItemAddDemandBinding inflateViewWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static ModulePopItemAddDemandBinding inflateViewWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ModulePopItemAddDemandBinding)inflateInternal(inflater, R.layout.module_pop_item_add_demand, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ModulePopItemAddDemandBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent, so the view comes back detached and its root layout parameters are not
    // resolved.
    return (ModulePopItemAddDemandBinding)inflateInternal(inflater, R.layout.module_pop_item_add_demand, null, false, component);
  }

  public static ModulePopItemAddDemandBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static ModulePopItemAddDemandBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (ModulePopItemAddDemandBinding)bind(component, view, R.layout.module_pop_item_add_demand);
  }

  /**
   * Returns whatever was last stored, or null if no model has been set.
   */
  @Nullable
  public DemandTemplateModel getDemandTemplate() {
    return mDemandTemplate;
  }

  /**
   * Implementations must store the model and mark the views for rebinding; the annotation allows
   * null.
   */
  public abstract void setDemandTemplate(@Nullable DemandTemplateModel demandTemplate);
}
