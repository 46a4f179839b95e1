/*
 * Holds typed references to the views of module_fragment_demand, including the binding of the
 * title bar layout it contains, plus one bindable TitleBarUtil value. Callers reach it through the
 * static inflate and bind overloads, which all end in the layout-id based library calls and cast
 * the result. The TitleBarUtil is set through the abstract setter. The subclass implements that
 * setter to store the value, mark it dirty and pass it to the title bar binding on the next
 * rebind, while getTitleBarUtil just reads the stored field.
 */
package com.norvitor.maintab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.norvitor.common.databinding.ModuleActivityTitleBarBinding;
import com.norvitor.common.util.TitleBarUtil;
import com.norvitor.maintab.R;

public abstract class ModuleFragmentDemandBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout navBar;

  @NonNull
  public final ImageView searchCityImg;

  @NonNull
  public final LinearLayout searchCityLl;

  @NonNull
  public final TextView searchCityTv;

  @NonNull
  public final ImageView searchCommunityImg;

  @NonNull
  public final LinearLayout searchCommunityLl;

  @NonNull
  public final TextView searchCommunityTv;

  @NonNull
  public final ImageView searchTimeImg;

  @NonNull
  public final LinearLayout searchTimeLl;

  @NonNull
  public final TextView searchTimeTv;

  @NonNull
  public final View searchView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ModuleActivityTitleBarBinding titleBarBinding;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Written by the subclass's setTitleBarUtil. Assigning this public field directly skips the
   * dirty flag, so the title bar would not receive the value.
   */
  @Bindable
  public TitleBarUtil mTitleBarUtil;

  /**
   * Parameter names differ from the fields they fill: demandLlAll goes to llAll and demandTitleBar
   * to titleBarBinding. Only the order matters, and it must match the casts in the subclass
   * constructor. That constructor passes 2 as _localFieldCount, one slot for the title bar binding
   * and one for the TitleBarUtil.
   */
  public ModuleFragmentDemandBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout demandLlAll, LinearLayout demandNavBar,
      ImageView demandSearchCityImg, LinearLayout demandSearchCityLl, TextView demandSearchCityTv,
      ImageView demandSearchCommunityImg, LinearLayout demandSearchCommunityLl,
      TextView demandSearchCommunityTv, ImageView demandSearchTimeImg,
      LinearLayout demandSearchTimeLl, TextView demandSearchTimeTv, View demandSearchView,
      TabLayout demandTabLayout, ModuleActivityTitleBarBinding demandTitleBar,
      ViewPager demandViewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAll = demandLlAll;
    this.navBar = demandNavBar;
    this.searchCityImg = demandSearchCityImg;
    this.searchCityLl = demandSearchCityLl;
    this.searchCityTv = demandSearchCityTv;
    this.searchCommunityImg = demandSearchCommunityImg;
    this.searchCommunityLl = demandSearchCommunityLl;
    this.searchCommunityTv = demandSearchCommunityTv;
    this.searchTimeImg = demandSearchTimeImg;
    this.searchTimeLl = demandSearchTimeLl;
    this.searchTimeTv = demandSearchTimeTv;
    this.searchView = demandSearchView;
    this.tabLayout = demandTabLayout;
    this.titleBarBinding = demandTitleBar;
    this.viewpager = demandViewpager;
  }

  /**
   * Contract for the subclass: store the value, watch it for changes and schedule a rebind that
   * passes it to titleBarBinding.
   */
  public abstract void setTitleBarUtil(@Nullable TitleBarUtil titleBarUtil);

  @Nullable
  public TitleBarUtil getTitleBarUtil() {
    return mTitleBarUtil;
  }

  @NonNull
  public static ModuleFragmentDemandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleFragmentDemandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the inflated root is returned unattached.
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static ModuleFragmentDemandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleFragmentDemandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Casts what the library builds for module_fragment_demand; the included title bar is inflated
    // as part of the same layout.
    return (ModuleFragmentDemandBinding)inflateInternal(inflater, R.layout.module_fragment_demand, root, attachToRoot, component);
  }

  public static ModuleFragmentDemandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleFragmentDemandBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The given view must be the root of module_fragment_demand for the cast to hold.
    return (ModuleFragmentDemandBinding)bind(component, view, R.layout.module_fragment_demand);
  }
}
