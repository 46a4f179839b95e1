/*
 * Declares the typed view handles for the settings search layout and the bindable title bar value,
 * leaving setTitleBar to a subclass. The constructor only stores the views it receives, so a
 * subclass must pass them in the exact parameter order. Every static inflate and bind helper ends
 * in ViewDataBinding with R.layout.module_fragment_setting_info_search, and the variants without a
 * component supply DataBindingUtil's default one.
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
import androidx.recyclerview.widget.RecyclerView;

import com.norvitor.common.util.TitleBarUtil;
import com.norvitor.common.view.FlowLayout;
import com.norvitor.maintab.R;

public abstract class ModuleFragmentSettingInfoSearchBinding extends ViewDataBinding {
  /**
   * The included search-title layout, exposed as its own binding rather than as a plain view.
   */
  @NonNull
  public final ModuleFragmentHomeSearchTitleBinding searchKeywordBar;

  @NonNull
  public final FlowLayout checkedFlow;

  @NonNull
  public final ImageView packUpImage;

  @NonNull
  public final LinearLayout searchAllLayout;

  @NonNull
  public final LinearLayout addLayout;

  @NonNull
  public final LinearLayout brandKeywordListLayout;

  @NonNull
  public final LinearLayout checkedLayout;

  @NonNull
  public final LinearLayout packUpLayout;

  @NonNull
  public final RecyclerView brandKeywordRecycler;

  @NonNull
  public final RecyclerView searchResultRecycler;

  /**
   * The included empty-list page, also exposed as a nested binding.
   */
  @NonNull
  public final ModuleRecycleNoListDefaultPageBinding keywordListDefaultPage;

  @NonNull
  public final TextView addText;

  @NonNull
  public final TextView checkedSizeText;

  @NonNull
  public final TextView packUpText;

  @Bindable
  public TitleBarUtil mTitleBar;

  /**
   * Parameters arrive under layout-style names and are stored under shorter field names, for
   * example barSearchKeyword becomes searchKeywordBar. Their order must match the subclass's super
   * call.
   */
  public ModuleFragmentSettingInfoSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ModuleFragmentHomeSearchTitleBinding barSearchKeyword,
      FlowLayout flowSettingSearchChecked, ImageView imgSettingSearchPackUp,
      LinearLayout llSetInfoSearchAll, LinearLayout llSettingSearchAdd,
      LinearLayout llSettingSearchBrandKeywordList, LinearLayout llSettingSearchChecked,
      LinearLayout llSettingSearchPackUp, RecyclerView recyclerSettingSearchBrandKeyword,
      RecyclerView recyclerSettingSearchResult,
      ModuleRecycleNoListDefaultPageBinding settingSearchKeywordListDefaultPage,
      TextView tvSettingSearchAdd, TextView tvSettingSearchCheckedSize,
      TextView tvSettingSearchPackUp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchKeywordBar = barSearchKeyword;
    this.checkedFlow = flowSettingSearchChecked;
    this.packUpImage = imgSettingSearchPackUp;
    this.searchAllLayout = llSetInfoSearchAll;
    this.addLayout = llSettingSearchAdd;
    this.brandKeywordListLayout = llSettingSearchBrandKeywordList;
    this.checkedLayout = llSettingSearchChecked;
    this.packUpLayout = llSettingSearchPackUp;
    this.brandKeywordRecycler = recyclerSettingSearchBrandKeyword;
    this.searchResultRecycler = recyclerSettingSearchResult;
    this.keywordListDefaultPage = settingSearchKeywordListDefaultPage;
    this.addText = tvSettingSearchAdd;
    this.checkedSizeText = tvSettingSearchCheckedSize;
    this.packUpText = tvSettingSearchPackUp;
  }

  /**
   * The Impl subclass in this document stores the value in mTitleBar, registers it for change
   * callbacks and requests a rebind.
   */
  public abstract void setTitleBar(@Nullable TitleBarUtil titleBar);

  @Nullable
  public TitleBarUtil getTitleBar() {
    return mTitleBar;
  }

  @NonNull
  public static ModuleFragmentSettingInfoSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleFragmentSettingInfoSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and without attaching, through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleFragmentSettingInfoSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ModuleFragmentSettingInfoSearchBinding>inflateInternal(inflater, R.layout.module_fragment_setting_info_search, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ModuleFragmentSettingInfoSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ModuleFragmentSettingInfoSearchBinding>inflateInternal(inflater, R.layout.module_fragment_setting_info_search, root, attachToRoot, component);
  }

  /**
   * The view is expected to be the root of a tree inflated from this layout, since the result is
   * cast to this type.
   */
  public static ModuleFragmentSettingInfoSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleFragmentSettingInfoSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ModuleFragmentSettingInfoSearchBinding)bind(component, view, R.layout.module_fragment_setting_info_search);
  }
}
