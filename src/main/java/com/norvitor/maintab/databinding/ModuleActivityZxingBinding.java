/*
 * Gives typed access to the views of the layout module_activity_zxing: a ZXingView scanner from
 * the bingoogolapple qrcode library, its container and a center area, a content text, a
 * manual-input button with its text, a back control and the root RelativeLayout. Each view sits in
 * a final field that the constructor sets once. The static bind and inflate overloads all end in
 * ViewDataBinding's bind or inflateInternal with this layout id. The overloads without a component
 * first look up DataBindingUtil.getDefaultComponent().
 */
package com.norvitor.maintab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.norvitor.maintab.R;

public abstract class ModuleActivityZxingBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout btnZxingManualInput;

  @NonNull
  public final FrameLayout flZxingMyContainer;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llZxingCenter;

  @NonNull
  public final RelativeLayout rlZxingAll;

  @NonNull
  public final TextView tvZxingContent;

  @NonNull
  public final TextView tvZxingManualInput;

  /**
   * ZXingView is a third-party view; its scanning behaviour is controlled through this field, not
   * through this binding.
   */
  @NonNull
  public final ZXingView zxingQrcode;

  /**
   * The argument order is fixed by ModuleActivityZxingBindingImpl's super call: manual-input
   * button, container, back, center, root, content text, manual-input text, scanner. Reordering
   * the parameters here without changing that call would give fields views of the wrong types.
   */
  public ModuleActivityZxingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnZxingManualInput, FrameLayout flZxingMyContainer, LinearLayout llBack,
      LinearLayout llZxingCenter, RelativeLayout rlZxingAll, TextView tvZxingContent,
      TextView tvZxingManualInput, ZXingView zxingQrcode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnZxingManualInput = btnZxingManualInput;
    this.flZxingMyContainer = flZxingMyContainer;
    this.llBack = llBack;
    this.llZxingCenter = llZxingCenter;
    this.rlZxingAll = rlZxingAll;
    this.tvZxingContent = tvZxingContent;
    this.tvZxingManualInput = tvZxingManualInput;
    this.zxingQrcode = zxingQrcode;
  }

  /**
   * Uses the default component, so any custom binding adapters follow the app-wide setting.
   */
  public static ModuleActivityZxingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ModuleActivityZxingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes bind resolves a binding for module_activity_zxing, so the view must be the
    // root of that layout.
    return (ModuleActivityZxingBinding)bind(component, view, R.layout.module_activity_zxing);
  }

  @NonNull
  public static ModuleActivityZxingBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleActivityZxingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ModuleActivityZxingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated tree is attached to root only when attachToRoot is true; otherwise root at most
    // supplies layout parameters.
    return (ModuleActivityZxingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.module_activity_zxing, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ModuleActivityZxingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false leave the views detached; the caller adds binding.getRoot() to a
    // parent.
    return (ModuleActivityZxingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.module_activity_zxing, null, false, component);
  }
}
