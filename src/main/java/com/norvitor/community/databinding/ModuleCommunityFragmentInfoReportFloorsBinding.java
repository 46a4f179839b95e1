/*
 * Declares the view fields and the bindable titleBar variable for the report floors layout. Its
 * static inflate and bind helpers all route into the library's inflateInternal or bind with this
 * layout's resource id. A subclass fills the fields through the constructor and implements
 * setTitleBar; callers read the current value through getTitleBar.
 */
package com.norvitor.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norvitor.common.databinding.ModuleActivityTitleBarBinding;
import com.norvitor.common.util.TitleBarUtil;
import com.norvitor.common.view.CleanEditText;
import com.norvitor.community.R;

public abstract class ModuleCommunityFragmentInfoReportFloorsBinding extends ViewDataBinding {
  @NonNull
  public final CleanEditText etReportBasicFloors;

  @NonNull
  public final LinearLayout llReportBasicFloorsAll;

  @NonNull
  public final RecyclerView recycleReportBasicFloors;

  @NonNull
  public final RecyclerView recycleReportBasicFloorsLeft;

  @NonNull
  public final RecyclerView recycleReportBasicFloorsTop;

  /**
   * Child binding of the included empty-list default page layout.
   */
  @NonNull
  public final ModuleCommunityRecycleNoListDefaultPageBinding reportBasicFloorsDefaultPage;

  /**
   * Child binding of the included title bar layout; the implementation class feeds it the value of
   * mTitleBar.
   */
  @NonNull
  public final ModuleActivityTitleBarBinding titleBarReportBasicFloors;

  /**
   * Set through setTitleBar, which also marks the binding dirty. Writing the field directly skips
   * that rebind.
   */
  @Bindable
  public TitleBarUtil mTitleBar;

  public ModuleCommunityFragmentInfoReportFloorsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CleanEditText etReportBasicFloors, LinearLayout llReportBasicFloorsAll,
      RecyclerView recycleReportBasicFloors, RecyclerView recycleReportBasicFloorsLeft,
      RecyclerView recycleReportBasicFloorsTop,
      ModuleCommunityRecycleNoListDefaultPageBinding reportBasicFloorsDefaultPage,
      ModuleActivityTitleBarBinding titleBarReportBasicFloors) {
    // _localFieldCount sizes the parent's table of observed fields that onFieldChange is keyed by.
    super(_bindingComponent, _root, _localFieldCount);
    this.etReportBasicFloors = etReportBasicFloors;
    this.llReportBasicFloorsAll = llReportBasicFloorsAll;
    this.recycleReportBasicFloors = recycleReportBasicFloors;
    this.recycleReportBasicFloorsLeft = recycleReportBasicFloorsLeft;
    this.recycleReportBasicFloorsTop = recycleReportBasicFloorsTop;
    this.reportBasicFloorsDefaultPage = reportBasicFloorsDefaultPage;
    this.titleBarReportBasicFloors = titleBarReportBasicFloors;
  }

  public abstract void setTitleBar(@Nullable TitleBarUtil titleBar);

  @Nullable
  public TitleBarUtil getTitleBar() {
    return mTitleBar;
  }

  @NonNull
  public static ModuleCommunityFragmentInfoReportFloorsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleCommunityFragmentInfoReportFloorsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent given, the root is inflated unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleCommunityFragmentInfoReportFloorsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and attachToRoot false: the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<ModuleCommunityFragmentInfoReportFloorsBinding>inflateInternal(
        inflater, R.layout.module_community_fragment_info_report_floors, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ModuleCommunityFragmentInfoReportFloorsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root right away.
    return ViewDataBinding.<ModuleCommunityFragmentInfoReportFloorsBinding>inflateInternal(inflater, R.layout.module_community_fragment_info_report_floors, root, attachToRoot, component);
  }

  public static ModuleCommunityFragmentInfoReportFloorsBinding bind(@NonNull View view) {
    // view must be the root of a view tree inflated from this layout; bind resolves the binding by
    // that layout's resource id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleCommunityFragmentInfoReportFloorsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ModuleCommunityFragmentInfoReportFloorsBinding)bind(component, view, R.layout.module_community_fragment_info_report_floors);
  }
}
