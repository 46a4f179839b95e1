/*
 * Gives typed access to a layout with three radio choices: daily, work day and weekend. Each of
 * the three has a section title, a min and a max input, and plain views, and the layout also has
 * clean, confirm and close controls. The constructor receives views in the order the
 * implementation pulls them from its bindings array and stores each under a shorter field name.
 * The inflate overloads without a component fill in DataBindingUtil's default and forward to
 * inflateInternal with this layout's resource id. bind casts the library's bind result for the
 * same id.
 */
package com.norvitor.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvitor.common.R;

public abstract class ModuleCommunityPopPlaceFlowBinding extends ViewDataBinding {
  @NonNull
  public final Button btnClean;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ConstraintLayout constraintAll;

  /**
   * Inputs come in min and max pairs: daily, work and weekend each have an et...Min and an
   * et...Max field.
   */
  @NonNull
  public final EditText etDailyMax;

  @NonNull
  public final EditText etDailyMin;

  @NonNull
  public final EditText etWeekendMax;

  @NonNull
  public final EditText etWeekendMin;

  @NonNull
  public final EditText etWorkMax;

  @NonNull
  public final EditText etWorkMin;

  /**
   * This is the layout's radio group. tvDaily, tvWorkDay and tvWeekend are RadioButton fields even
   * though their names start with tv.
   */
  @NonNull
  public final RadioGroup rgPlaceFlow;

  @NonNull
  public final RadioButton tvDaily;

  @NonNull
  public final TextView tvDailySectionTitle;

  @NonNull
  public final RadioButton tvWeekend;

  @NonNull
  public final TextView tvWeekendSectionTitle;

  @NonNull
  public final RadioButton tvWorkDay;

  @NonNull
  public final TextView tvWorkSectionTitle;

  /**
   * Plain View fields with no widget type; this class only exposes them.
   */
  @NonNull
  public final View viewDaily;

  @NonNull
  public final View viewDailyMin;

  @NonNull
  public final View viewDailySection;

  @NonNull
  public final View viewWeekend;

  @NonNull
  public final View viewWeekendMin;

  @NonNull
  public final View viewWorkDay;

  @NonNull
  public final View viewWorkMin;

  @NonNull
  public final View viewWorkSection;

  /**
   * The close control is an ImageView, not a Button like btnClean and btnConfirm.
   */
  @NonNull
  public final android.widget.ImageView btnClose;

  /**
   * Parameter names carry the layout's PopPlaceFlow ids, while the fields drop that part, for
   * example etPopPlaceFlowDailyMax is stored as etDailyMax. Many parameters share a type, so
   * swapping two of the same type still compiles and binds the wrong view; callers must keep this
   * exact order.
   */
  public ModuleCommunityPopPlaceFlowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnPopPlaceFlowClean, Button btnPopPlaceFlowConfirm,
      ConstraintLayout constraintPopPlaceFlowAll, EditText etPopPlaceFlowDailyMax,
      EditText etPopPlaceFlowDailyMin, EditText etPopPlaceFlowWeekendMax,
      EditText etPopPlaceFlowWeekendMin, EditText etPopPlaceFlowWorkMax,
      EditText etPopPlaceFlowWorkMin, RadioGroup rgPopPlaceFlow, RadioButton tvPopPlaceFlowDaily,
      TextView tvPopPlaceFlowDailySectionTitle, RadioButton tvPopPlaceFlowWeekend,
      TextView tvPopPlaceFlowWeekendSectionTitle, RadioButton tvPopPlaceFlowWorkDay,
      TextView tvPopPlaceFlowWorkSectionTitle, View viewPopPlaceFlowDaily,
      View viewPopPlaceFlowDailyMin, View viewPopPlaceFlowDailySection,
      View viewPopPlaceFlowWeekend, View viewPopPlaceFlowWeekendMin, View viewPopPlaceFlowWorkDay,
      View viewPopPlaceFlowWorkMin, View viewPopPlaceFlowWorkSection, android.widget.ImageView btnClose) {
    // _localFieldCount is the number of observed fields, and the implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClean = btnPopPlaceFlowClean;
    this.btnConfirm = btnPopPlaceFlowConfirm;
    this.constraintAll = constraintPopPlaceFlowAll;
    this.etDailyMax = etPopPlaceFlowDailyMax;
    this.etDailyMin = etPopPlaceFlowDailyMin;
    this.etWeekendMax = etPopPlaceFlowWeekendMax;
    this.etWeekendMin = etPopPlaceFlowWeekendMin;
    this.etWorkMax = etPopPlaceFlowWorkMax;
    this.etWorkMin = etPopPlaceFlowWorkMin;
    this.rgPlaceFlow = rgPopPlaceFlow;
    this.tvDaily = tvPopPlaceFlowDaily;
    this.tvDailySectionTitle = tvPopPlaceFlowDailySectionTitle;
    this.tvWeekend = tvPopPlaceFlowWeekend;
    this.tvWeekendSectionTitle = tvPopPlaceFlowWeekendSectionTitle;
    this.tvWorkDay = tvPopPlaceFlowWorkDay;
    this.tvWorkSectionTitle = tvPopPlaceFlowWorkSectionTitle;
    this.viewDaily = viewPopPlaceFlowDaily;
    this.viewDailyMin = viewPopPlaceFlowDailyMin;
    this.viewDailySection = viewPopPlaceFlowDailySection;
    this.viewWeekend = viewPopPlaceFlowWeekend;
    this.viewWeekendMin = viewPopPlaceFlowWeekendMin;
    this.viewWorkDay = viewPopPlaceFlowWorkDay;
    this.viewWorkMin = viewPopPlaceFlowWorkMin;
    this.viewWorkSection = viewPopPlaceFlowWorkSection;
    this.btnClose = btnClose;
  }

  @NonNull
  public static ModuleCommunityPopPlaceFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleCommunityPopPlaceFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<ModuleCommunityPopPlaceFlowBinding>inflateInternal(inflater, R.layout.module_community_pop_place_flow, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleCommunityPopPlaceFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleCommunityPopPlaceFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout parameters from the layout file are not applied and the
    // view stays detached.
    return ViewDataBinding.<ModuleCommunityPopPlaceFlowBinding>inflateInternal(inflater, R.layout.module_community_pop_place_flow, null, false, component);
  }

  public static ModuleCommunityPopPlaceFlowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleCommunityPopPlaceFlowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the library's result to this type, so the view must be the root of this layout.
    return (ModuleCommunityPopPlaceFlowBinding)bind(component, view, R.layout.module_community_pop_place_flow);
  }
}
