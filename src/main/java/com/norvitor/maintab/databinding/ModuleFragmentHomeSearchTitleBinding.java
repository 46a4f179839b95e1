/*
 * Holds typed references to the views of module_fragment_home_search_title and offers static
 * inflate and bind overloads that end in the library's layout-id based calls and cast the result.
 * The concrete subclass locates each view and passes it to the constructor. The layout declares no
 * variables, so the class has no setters.
 */
package com.norvitor.maintab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvitor.common.view.CleanEditText;
import com.norvitor.maintab.R;

public abstract class ModuleFragmentHomeSearchTitleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImg;

  @NonNull
  public final LinearLayout backLl;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView cityTv;

  @NonNull
  public final ImageButton mapBtn;

  @NonNull
  public final CleanEditText searchEt;

  @NonNull
  public final LinearLayout searchLl;

  @NonNull
  public final TextView searchTv;

  @NonNull
  public final ImageButton shareBtn;

  @NonNull
  public final LinearLayout cityChangeLl;

  /**
   * Each parameter feeds a field with a shorter name: homeSearchTitleMap goes to mapBtn and
   * llHomeSearchTitleCityChange to cityChangeLl. The order must match the subclass's casts, and
   * the subclass passes 0 as _localFieldCount.
   */
  public ModuleFragmentHomeSearchTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView homeSearchTitleBack, LinearLayout homeSearchTitleBackLl,
      TextView homeSearchTitleCancelTv, TextView homeSearchTitleCityTv,
      ImageButton homeSearchTitleMap, CleanEditText homeSearchTitleSearchEt,
      LinearLayout homeSearchTitleSearchLl, TextView homeSearchTitleSearchTv,
      ImageButton homeSearchTitleShare, LinearLayout llHomeSearchTitleCityChange) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImg = homeSearchTitleBack;
    this.backLl = homeSearchTitleBackLl;
    this.cancelTv = homeSearchTitleCancelTv;
    this.cityTv = homeSearchTitleCityTv;
    this.mapBtn = homeSearchTitleMap;
    this.searchEt = homeSearchTitleSearchEt;
    this.searchLl = homeSearchTitleSearchLl;
    this.searchTv = homeSearchTitleSearchTv;
    this.shareBtn = homeSearchTitleShare;
    this.cityChangeLl = llHomeSearchTitleCityChange;
  }

  @NonNull
  public static ModuleFragmentHomeSearchTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to the default component from DataBindingUtil and to a null, unattached parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleFragmentHomeSearchTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static ModuleFragmentHomeSearchTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleFragmentHomeSearchTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, attaching only if attachToRoot is true, and casts the
    // binding the library builds for that layout id.
    return (ModuleFragmentHomeSearchTitleBinding)inflateInternal(inflater, R.layout.module_fragment_home_search_title, root, attachToRoot, component);
  }

  public static ModuleFragmentHomeSearchTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleFragmentHomeSearchTitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view has to be the root of module_fragment_home_search_title for the cast to hold.
    return (ModuleFragmentHomeSearchTitleBinding)bind(component, view, R.layout.module_fragment_home_search_title);
  }
}
