/*
 * Exposes the views of the module_pop_item_common_multiple_choice layout, a TextView and a plain
 * View, plus one bindable CommonMultipleChoiceModel. Static factories inflate the layout or bind
 * an existing view via inflateInternal or bind. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The model is read by getCommonMultipleChoiceModel and set
 * by the abstract setCommonMultipleChoiceModel, which leaves storage and rebinding to a concrete
 * subclass.
 */
package com.norvitor.maintab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvitor.common.model.CommonMultipleChoiceModel;
import com.norvitor.maintab.R;

public abstract class ModulePopItemCommonMultipleChoiceBinding extends ViewDataBinding {
  @Bindable
  public CommonMultipleChoiceModel mCommonMultipleChoiceModel;

  @NonNull
  public final TextView choiceTv;

  @NonNull
  public final View choiceView;

  /**
   * Stores the two views as passed; the subclass decides which located view fills each field.
   */
  public ModulePopItemCommonMultipleChoiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView popItemMultipleChoiceTv, View popItemMultipleChoiceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.choiceTv = popItemMultipleChoiceTv;
    this.choiceView = popItemMultipleChoiceView;
  }

  @NonNull
  public static ModulePopItemCommonMultipleChoiceBinding inflateView(
      @NonNull LayoutInflater inflater) {
    // Delegates to the component overload with the default component and no parent.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModulePopItemCommonMultipleChoiceBinding inflateViewWithRoot(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static ModulePopItemCommonMultipleChoiceBinding inflateViewWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ModulePopItemCommonMultipleChoiceBinding)inflateInternal(inflater, R.layout.module_pop_item_common_multiple_choice, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ModulePopItemCommonMultipleChoiceBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ModulePopItemCommonMultipleChoiceBinding)inflateInternal(inflater, R.layout.module_pop_item_common_multiple_choice, null, false, component);
  }

  public static ModulePopItemCommonMultipleChoiceBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static ModulePopItemCommonMultipleChoiceBinding bindViewWithComponent(
      @NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated module_pop_item_common_multiple_choice layout for
    // the cast to this type to hold.
    return (ModulePopItemCommonMultipleChoiceBinding)bind(component, view, R.layout.module_pop_item_common_multiple_choice);
  }

  @Nullable
  public CommonMultipleChoiceModel getCommonMultipleChoiceModel() {
    return mCommonMultipleChoiceModel;
  }

  /**
   * Subclasses supply storage and any rebinding; the annotation permits null.
   */
  public abstract void setCommonMultipleChoiceModel(
      @Nullable CommonMultipleChoiceModel commonMultipleChoiceModel);
}
