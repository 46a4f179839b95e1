/*
 * Gives typed access to the main tab screen's views and holds its MainViewModel variable. The
 * static inflate and bind methods build an instance for the module_activity_main_tab layout. The
 * overloads without a component delegate to the ones that take a component, passing
 * DataBindingUtil's default component. Subclasses must implement setViewModel, while getViewModel
 * only reads back the field that setViewModel stores.
 */
package com.norvitor.maintab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvitor.maintab.R;
import com.norvitor.common.view.NoScrollViewPager;
import com.norvitor.maintab.viewmodel.MainViewModel;

public abstract class ModuleActivityMainTabBinding extends ViewDataBinding {
  @NonNull
  public final ImageView homeGuideImg1;

  @NonNull
  public final ImageView homeGuideImg2;

  @NonNull
  public final ImageView homeGuideImg3;

  @NonNull
  public final LinearLayout homeGuideLl;

  @NonNull
  public final ImageView imgMainTabAdd;

  @NonNull
  public final LinearLayout llMainTabAdd;

  @NonNull
  public final RelativeLayout mainAllRl;

  @NonNull
  public final FrameLayout mainTabBnv;

  @NonNull
  public final NoScrollViewPager mainTabVp;

  @Bindable
  public MainViewModel viewModel;

  /**
   * Receives the nine views the subclass has already looked up, in this order, and stores each one
   * in the field of the same name. Several parameters share a type, so a reordering on either side
   * still compiles but puts the wrong view in a field.
   */
  public ModuleActivityMainTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView homeGuideImg1, ImageView homeGuideImg2, ImageView homeGuideImg3,
      LinearLayout homeGuideLl, ImageView imgMainTabAdd, LinearLayout llMainTabAdd,
      RelativeLayout mainAllRl, FrameLayout mainTabBnv, NoScrollViewPager mainTabVp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeGuideImg1 = homeGuideImg1;
    this.homeGuideImg2 = homeGuideImg2;
    this.homeGuideImg3 = homeGuideImg3;
    this.homeGuideLl = homeGuideLl;
    this.imgMainTabAdd = imgMainTabAdd;
    this.llMainTabAdd = llMainTabAdd;
    this.mainAllRl = mainAllRl;
    this.mainTabBnv = mainTabBnv;
    this.mainTabVp = mainTabVp;
  }

  /**
   * The shown implementation stores the model in viewModel, which getViewModel then returns.
   */
  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    // Null until setViewModel or setVariable supplies a model.
    return viewModel;
  }

  @NonNull
  public static ModuleActivityMainTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleActivityMainTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // parent may be null; when attachToParent is true the inflated root is added to it.
    return ViewDataBinding.<ModuleActivityMainTabBinding>inflateInternal(inflater, R.layout.module_activity_main_tab, parent, attachToParent, component);
  }

  @NonNull
  public static ModuleActivityMainTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleActivityMainTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the returned root.
    return ViewDataBinding.<ModuleActivityMainTabBinding>inflateInternal(inflater, R.layout.module_activity_main_tab, null, false, component);
  }

  public static ModuleActivityMainTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleActivityMainTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from module_activity_main_tab for the cast to hold.
    return (ModuleActivityMainTabBinding)bind(component, view, R.layout.module_activity_main_tab);
  }
}
