/*
 * Holds final references to the seventeen views of the add-demand popup layout: two ImageViews, a
 * RelativeLayout around the first, several LinearLayout containers, TextViews for titles, two
 * plain Views and one RecyclerView. The template area has a common part and a my part, each made
 * of a LinearLayout, a TextView and a View. The inflate overloads without a component fill in the
 * library default and end in ViewDataBinding.inflateInternal with module_pop_add_demand, while
 * bind goes through ViewDataBinding.bind. No bindable variable is declared, so callers work with
 * the views themselves.
 */
package com.norvitor.maintab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norvitor.maintab.R;

public abstract class ModulePopAddDemandBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imagePopAddDemand;

  @NonNull
  public final ImageView imagePopAddDemandClose;

  @NonNull
  public final LinearLayout llPopAddDemandService;

  @NonNull
  public final LinearLayout llPopAddDemandTemplate;

  @NonNull
  public final LinearLayout llPopAddDemandTemplateAll;

  @NonNull
  public final LinearLayout popAddDemandClose;

  /**
   * No adapter is set in this class; the caller supplies whatever the list shows.
   */
  @NonNull
  public final RecyclerView popAddDemandRecycle;

  @NonNull
  public final TextView popAddDemandServiceTitle;

  @NonNull
  public final LinearLayout popAddDemandTemplateCommonLl;

  @NonNull
  public final TextView popAddDemandTemplateCommonTv;

  /**
   * A plain View, so only View methods such as setVisibility are available without a cast;
   * popAddDemandTemplateMyView is typed the same way.
   */
  @NonNull
  public final View popAddDemandTemplateCommonView;

  @NonNull
  public final LinearLayout popAddDemandTemplateMyLl;

  @NonNull
  public final TextView popAddDemandTemplateMyTv;

  @NonNull
  public final View popAddDemandTemplateMyView;

  @NonNull
  public final TextView popAddDemandTemplateTitle;

  @NonNull
  public final TextView popAddDemandTitle;

  @NonNull
  public final RelativeLayout rlImagePopAddDemand;

  /**
   * Parameters follow the alphabetical order of the field names, and a subclass must pass views in
   * that order; many neighbours share a type, such as the LinearLayouts and TextViews, so a swap
   * would compile and bind the wrong view.
   */
  public ModulePopAddDemandBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imagePopAddDemand, ImageView imagePopAddDemandClose,
      LinearLayout llPopAddDemandService, LinearLayout llPopAddDemandTemplate,
      LinearLayout llPopAddDemandTemplateAll, LinearLayout popAddDemandClose,
      RecyclerView popAddDemandRecycle, TextView popAddDemandServiceTitle,
      LinearLayout popAddDemandTemplateCommonLl, TextView popAddDemandTemplateCommonTv,
      View popAddDemandTemplateCommonView, LinearLayout popAddDemandTemplateMyLl,
      TextView popAddDemandTemplateMyTv, View popAddDemandTemplateMyView,
      TextView popAddDemandTemplateTitle, TextView popAddDemandTitle,
      RelativeLayout rlImagePopAddDemand) {
    // The int is forwarded to ViewDataBinding as the number of observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.imagePopAddDemand = imagePopAddDemand;
    this.imagePopAddDemandClose = imagePopAddDemandClose;
    this.llPopAddDemandService = llPopAddDemandService;
    this.llPopAddDemandTemplate = llPopAddDemandTemplate;
    this.llPopAddDemandTemplateAll = llPopAddDemandTemplateAll;
    this.popAddDemandClose = popAddDemandClose;
    this.popAddDemandRecycle = popAddDemandRecycle;
    this.popAddDemandServiceTitle = popAddDemandServiceTitle;
    this.popAddDemandTemplateCommonLl = popAddDemandTemplateCommonLl;
    this.popAddDemandTemplateCommonTv = popAddDemandTemplateCommonTv;
    this.popAddDemandTemplateCommonView = popAddDemandTemplateCommonView;
    this.popAddDemandTemplateMyLl = popAddDemandTemplateMyLl;
    this.popAddDemandTemplateMyTv = popAddDemandTemplateMyTv;
    this.popAddDemandTemplateMyView = popAddDemandTemplateMyView;
    this.popAddDemandTemplateTitle = popAddDemandTemplateTitle;
    this.popAddDemandTitle = popAddDemandTitle;
    this.rlImagePopAddDemand = rlImagePopAddDemand;
  }

  @NonNull
  public static ModulePopAddDemandBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component to the two-argument overload, which inflates with a null parent
    // and no attachment, so the caller must place the returned root in a window or container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModulePopAddDemandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the root view is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModulePopAddDemandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because inflateInternal resolves the binding type from module_pop_add_demand.
    return (ModulePopAddDemandBinding) ViewDataBinding.inflateInternal(inflater, R.layout.module_pop_add_demand, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ModulePopAddDemandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null parent and attachToRoot false.
    return (ModulePopAddDemandBinding) ViewDataBinding.inflateInternal(inflater, R.layout.module_pop_add_demand, null, false, component);
  }

  public static ModulePopAddDemandBinding bind(@NonNull View view) {
    // The view must be the root of module_pop_add_demand, since the binding is looked up by that
    // layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModulePopAddDemandBinding bind(@NonNull View view, @Nullable Object component) {
    return (ModulePopAddDemandBinding) ViewDataBinding.bind(component, view, R.layout.module_pop_add_demand);
  }
}
