/*
 * Abstract binding for the module_community_fragment_place_floors layout. It exposes the
 * ConstraintLayout root, a TabLayout, two RecyclerViews, three statistics TextViews, a Group and
 * an included title bar binding as final fields, plus a bindable TitleBarUtil. The static inflate
 * and bind overloads name that layout and let ViewDataBinding return a concrete subclass, which
 * implements setTitleBar and carries the value into titleBarPlaceFloor.
 */
package com.norvitor.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.norvitor.common.databinding.ModuleActivityTitleBarBinding;
import com.norvitor.common.util.TitleBarUtil;
import com.norvitor.community.R;

public abstract class ModuleCommunityFragmentPlaceFloorsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout placeFloorAll;

  /**
   * A ConstraintLayout Group: a visibility set on it applies to each view it references.
   */
  @NonNull
  public final Group placeFloorStatisticsGroup;

  @NonNull
  public final RecyclerView recyclePlaceFloorLogo;

  @NonNull
  public final RecyclerView recyclePlaceFloorRate;

  @NonNull
  public final TabLayout tabLayoutPlaceFloor;

  /**
   * Binding of the included title bar; the views inside it are reached through this object.
   */
  @NonNull
  public final ModuleActivityTitleBarBinding titleBarPlaceFloor;

  /**
   * The subclass passes slot 4 here, slot 3 to the name field and slot 5 to the ratio field,
   * matching the ids registered in its static table.
   */
  @NonNull
  public final TextView tvPlaceFloorStatisticsCount;

  @NonNull
  public final TextView tvPlaceFloorStatisticsName;

  @NonNull
  public final TextView tvPlaceFloorStatisticsRatio;

  @Bindable
  public TitleBarUtil titleBar;

  /**
   * Several parameter names differ from the fields they fill, such as constraintPlaceFloorAll for
   * placeFloorAll and groupPlaceFloorItemStatistics for placeFloorStatisticsGroup; only the order
   * of the arguments links them.
   */
  public ModuleCommunityFragmentPlaceFloorsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintPlaceFloorAll, Group groupPlaceFloorItemStatistics,
      RecyclerView recyclePlaceFloorLogo, RecyclerView recyclePlaceFloorRate,
      TabLayout tabLayoutPlaceFloor, ModuleActivityTitleBarBinding titleBarPlaceFloor,
      TextView tvPlaceFloorStatisticsCount, TextView tvPlaceFloorStatisticsName,
      TextView tvPlaceFloorStatisticsRatio) {
    super(_bindingComponent, _root, _localFieldCount);
    this.placeFloorAll = constraintPlaceFloorAll;
    this.placeFloorStatisticsGroup = groupPlaceFloorItemStatistics;
    this.recyclePlaceFloorLogo = recyclePlaceFloorLogo;
    this.recyclePlaceFloorRate = recyclePlaceFloorRate;
    this.tabLayoutPlaceFloor = tabLayoutPlaceFloor;
    this.titleBarPlaceFloor = titleBarPlaceFloor;
    this.tvPlaceFloorStatisticsCount = tvPlaceFloorStatisticsCount;
    this.tvPlaceFloorStatisticsName = tvPlaceFloorStatisticsName;
    this.tvPlaceFloorStatisticsRatio = tvPlaceFloorStatisticsRatio;
  }

  /**
   * Implemented in the subclass, which registers the value for change tracking, marks it dirty and
   * schedules a rebind.
   */
  public abstract void setTitleBar(@Nullable TitleBarUtil titleBar);

  @Nullable
  public TitleBarUtil getTitleBar() {
    return titleBar;
  }

  @NonNull
  public static ModuleCommunityFragmentPlaceFloorsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached: with no parent and no attach, no parent layout params apply.
   */
  @Deprecated
  @NonNull
  public static ModuleCommunityFragmentPlaceFloorsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.module_community_fragment_place_floors, null, false, component);
  }

  /**
   * When attachToRoot is true the inflated view is added to root; otherwise root only supplies
   * layout params.
   */
  @NonNull
  public static ModuleCommunityFragmentPlaceFloorsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleCommunityFragmentPlaceFloorsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ModuleCommunityFragmentPlaceFloorsBinding>inflateInternal(inflater, R.layout.module_community_fragment_place_floors, root, attachToRoot, component);
  }

  public static ModuleCommunityFragmentPlaceFloorsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view of this layout; the cast narrows the library's generic result to this
   * type.
   */
  @Deprecated
  public static ModuleCommunityFragmentPlaceFloorsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ModuleCommunityFragmentPlaceFloorsBinding)bind(component, view, R.layout.module_community_fragment_place_floors);
  }
}
