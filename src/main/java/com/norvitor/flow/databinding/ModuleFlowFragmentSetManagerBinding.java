/*
 * Declares the view-holder base for the set-manager screen layout, exposing each view with an id
 * as a final field plus two bindable models: a BoothInfo store record and a TitleBarUtil. The
 * implementation writes the store's name and booth name into two text views and forwards the title
 * bar into a nested title bar binding that this base does not expose. Static inflate and bind
 * helpers fill in the default binding component and delegate to ViewDataBinding, which creates the
 * concrete implementation for this layout resource.
 */
package com.norvitor.flow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvitor.common.util.TitleBarUtil;
import com.norvitor.common.view.FlowLayout;
import com.norvitor.flow.R;

import app.data.model.BoothInfo;

public abstract class ModuleFlowFragmentSetManagerBinding extends ViewDataBinding {
  /**
   * Store record whose getName and getBoothName feed the two store text views on each rebind that
   * sees this value changed.
   */
  @Bindable
  public BoothInfo mStoreInfo;

  /**
   * Title bar model forwarded to the included title bar; null until set.
   */
  @Bindable
  public TitleBarUtil mTitleBar;

  @NonNull
  public final FlowLayout flowFlowSetManagerPerson;

  @NonNull
  public final ImageView imgFlowSetManagerPerson;

  @NonNull
  public final LinearLayout llFlowSetManagerPerson;

  @NonNull
  public final LinearLayout llFlowSetManagerPersonSign;

  /**
   * Container of the included title bar; the nested binding itself is kept private in the
   * implementation, so callers reach the title bar only through setTitleBar.
   */
  @NonNull
  public final LinearLayout llTitleBar;

  @NonNull
  public final RelativeLayout rlFlowSetManagerBottom;

  @NonNull
  public final ScrollView scrollFlowSetManager;

  /**
   * Shows the booth name read from mStoreInfo; receives null when no store record is set.
   */
  @NonNull
  public final TextView tvFlowSetManagerBooth;

  @NonNull
  public final TextView tvFlowSetManagerBoothTitle;

  @NonNull
  public final TextView tvFlowSetManagerConfirm;

  @NonNull
  public final TextView tvFlowSetManagerPerson;

  @NonNull
  public final TextView tvFlowSetManagerPersonSign;

  @NonNull
  public final TextView tvFlowSetManagerPersonTitle;

  /**
   * Shows the store name read from mStoreInfo; receives null when no store record is set.
   */
  @NonNull
  public final TextView tvFlowSetManagerStoreName;

  @NonNull
  public final TextView tvFlowSetManagerStoreNameTitle;

  /**
   * Plain views with no bound values.
   */
  @NonNull
  public final View viewFlowSetManagerBooth;

  @NonNull
  public final View viewFlowSetManagerStoreName;

  @NonNull
  public final View viewFlowSetManagerTop;

  /**
   * Argument order must match the slot casts in the implementation's private constructor; the
   * mismatch of types would only surface as a ClassCastException at runtime.
   */
  public ModuleFlowFragmentSetManagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FlowLayout flowFlowSetManagerPerson, ImageView imgFlowSetManagerPerson,
      LinearLayout llFlowSetManagerPerson, LinearLayout llFlowSetManagerPersonSign,
      LinearLayout llTitleBar, RelativeLayout rlFlowSetManagerBottom,
      ScrollView scrollFlowSetManager, TextView tvFlowSetManagerBooth,
      TextView tvFlowSetManagerBoothTitle, TextView tvFlowSetManagerConfirm,
      TextView tvFlowSetManagerPerson, TextView tvFlowSetManagerPersonSign,
      TextView tvFlowSetManagerPersonTitle, TextView tvFlowSetManagerStoreName,
      TextView tvFlowSetManagerStoreNameTitle, View viewFlowSetManagerBooth,
      View viewFlowSetManagerStoreName, View viewFlowSetManagerTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flowFlowSetManagerPerson = flowFlowSetManagerPerson;
    this.imgFlowSetManagerPerson = imgFlowSetManagerPerson;
    this.llFlowSetManagerPerson = llFlowSetManagerPerson;
    this.llFlowSetManagerPersonSign = llFlowSetManagerPersonSign;
    this.llTitleBar = llTitleBar;
    this.rlFlowSetManagerBottom = rlFlowSetManagerBottom;
    this.scrollFlowSetManager = scrollFlowSetManager;
    this.tvFlowSetManagerBooth = tvFlowSetManagerBooth;
    this.tvFlowSetManagerBoothTitle = tvFlowSetManagerBoothTitle;
    this.tvFlowSetManagerConfirm = tvFlowSetManagerConfirm;
    this.tvFlowSetManagerPerson = tvFlowSetManagerPerson;
    this.tvFlowSetManagerPersonSign = tvFlowSetManagerPersonSign;
    this.tvFlowSetManagerPersonTitle = tvFlowSetManagerPersonTitle;
    this.tvFlowSetManagerStoreName = tvFlowSetManagerStoreName;
    this.tvFlowSetManagerStoreNameTitle = tvFlowSetManagerStoreNameTitle;
    this.viewFlowSetManagerBooth = viewFlowSetManagerBooth;
    this.viewFlowSetManagerStoreName = viewFlowSetManagerStoreName;
    this.viewFlowSetManagerTop = viewFlowSetManagerTop;
  }

  /**
   * The implementation stores the record without observing it, so changes made inside a BoothInfo
   * after this call show only when this setter is called again.
   */
  public abstract void setStoreInfo(@Nullable BoothInfo storeInfo);

  @Nullable
  public BoothInfo getStoreInfo() {
    return mStoreInfo;
  }

  /**
   * The implementation registers this value, so a whole-object change notification on it triggers
   * a rebind.
   */
  public abstract void setTitleBar(@Nullable TitleBarUtil titleBar);

  @Nullable
  public TitleBarUtil getTitleBar() {
    return mTitleBar;
  }

  @NonNull
  public static ModuleFlowFragmentSetManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleFlowFragmentSetManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attach flag mirror the parentless overload; the layout resource picks
    // the implementation.
    return ViewDataBinding.<ModuleFlowFragmentSetManagerBinding>inflateInternal(inflater, R.layout.module_flow_fragment_set_manager, null, false, component);
  }

  @NonNull
  public static ModuleFlowFragmentSetManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Use this overload inside a container so the root gets correct layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleFlowFragmentSetManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ModuleFlowFragmentSetManagerBinding>inflateInternal(inflater, R.layout.module_flow_fragment_set_manager, root, attachToRoot, component);
  }

  public static ModuleFlowFragmentSetManagerBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleFlowFragmentSetManagerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from module_flow_fragment_set_manager.
    return (ModuleFlowFragmentSetManagerBinding)bind(component, view, R.layout.module_flow_fragment_set_manager);
  }
}
