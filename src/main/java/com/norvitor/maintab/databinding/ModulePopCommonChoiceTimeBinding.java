/*
 * Exposes the views of the module_pop_common_choice_time layout as final fields: a LinearLayout
 * plus start-time, end-time, clear and confirm TextViews. Static factories get a binding for that
 * layout. The inflate variants end in inflateInternal with that layout id, and the bind variants
 * end in bind. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The fields are set once, in the constructor, which a
 * concrete subclass calls with the views it has located.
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

public abstract class ModulePopCommonChoiceTimeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout chooseTimeAllLl;

  @NonNull
  public final TextView endTimeTv;

  @NonNull
  public final TextView startTimeTv;

  @NonNull
  public final TextView timeClearTv;

  @NonNull
  public final TextView timeConfirmTv;

  /**
   * Parameters come in alphabetical order of their names, not layout order, and the subclass must
   * pass the views in that same order.
   */
  public ModulePopCommonChoiceTimeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout popChooseTimeAllLl, TextView popEndTimeTv, TextView popStartTimeTv,
      TextView popTimeClearTv, TextView popTimeConfirmTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseTimeAllLl = popChooseTimeAllLl;
    this.endTimeTv = popEndTimeTv;
    this.startTimeTv = popStartTimeTv;
    this.timeClearTv = popTimeClearTv;
    this.timeConfirmTv = popTimeConfirmTv;
  }

  @NonNull
  public static ModulePopCommonChoiceTimeBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModulePopCommonChoiceTimeBinding inflateViewWithRoot(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and otherwise forwards the parent and attach choice
    // unchanged.
    return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static ModulePopCommonChoiceTimeBinding inflateViewWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ModulePopCommonChoiceTimeBinding)inflateInternal(inflater, R.layout.module_pop_common_choice_time, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ModulePopCommonChoiceTimeBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the view comes back detached and the root
    // element's layout parameters are not resolved against any parent.
    return (ModulePopCommonChoiceTimeBinding)inflateInternal(inflater, R.layout.module_pop_common_choice_time, null, false, component);
  }

  public static ModulePopCommonChoiceTimeBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static ModulePopCommonChoiceTimeBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The view given should be the root of an inflated module_pop_common_choice_time layout, since
    // the binding is looked up for that layout id.
    return (ModulePopCommonChoiceTimeBinding)bind(component, view, R.layout.module_pop_common_choice_time);
  }
}
