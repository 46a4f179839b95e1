/*
 * Abstract binding for the layout module_activity_title_bar. It holds twelve views from a subclass
 * constructor: six ImageViews, one LinearLayout, four TextViews and one RelativeLayout. It also
 * holds a bindable TitleBarUtil. The inflate and bind factories send that layout id to
 * ViewDataBinding, and the short overloads supply DataBindingUtil's default component. setTitleBar
 * is abstract, and getTitleBar only returns the stored field.
 */
package com.norvitor.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvitor.common.R;
import com.norvitor.common.util.TitleBarUtil;

public abstract class ModuleActivityTitleBarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView phoneIcon;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView rightImage0;

  @NonNull
  public final ImageView rightImageOne;

  @NonNull
  public final ImageView rightImageThree;

  @NonNull
  public final ImageView rightImageTwo;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final TextView titleRightText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RelativeLayout titleLayout;

  /**
   * Only the subclass's setTitleBar writes this field, and it may be null.
   */
  @Bindable
  public TitleBarUtil titleBar;

  /**
   * The parameter order must match what the subclass passes. The Three ImageView comes before the
   * Two ImageView here, so swapping them binds rightImageThree and rightImageTwo to the wrong
   * views.
   */
  public ModuleActivityTitleBarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icJyIcShoujianNormal, ImageView titleBackImgView,
      ImageView titleBarRightImg0View, ImageView titleBarRightImgOneView,
      ImageView titleBarRightImgThreeView, ImageView titleBarRightImgTwoView,
      LinearLayout titleBarRightLl, TextView titleBarRightTv, TextView titleBarTitleRightTv,
      TextView titleBarTitleSubheadTv, TextView titleBarTitleTv, RelativeLayout titleRl) {
    // The super call comes first, as Java requires, before the final view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.phoneIcon = icJyIcShoujianNormal;
    this.backImage = titleBackImgView;
    this.rightImage0 = titleBarRightImg0View;
    this.rightImageOne = titleBarRightImgOneView;
    this.rightImageThree = titleBarRightImgThreeView;
    this.rightImageTwo = titleBarRightImgTwoView;
    this.rightLayout = titleBarRightLl;
    this.rightText = titleBarRightTv;
    this.titleRightText = titleBarTitleRightTv;
    this.subtitleText = titleBarTitleSubheadTv;
    this.titleText = titleBarTitleTv;
    this.titleLayout = titleRl;
  }

  /**
   * The implementation must store the TitleBarUtil and schedule a rebind for any layout
   * expressions to see it.
   */
  public abstract void setTitleBar(@Nullable TitleBarUtil titleBar);

  @Nullable
  public TitleBarUtil getTitleBar() {
    return titleBar;
  }

  @NonNull
  public static ModuleActivityTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleActivityTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated without a parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<ModuleActivityTitleBarBinding>inflateInternal(inflater, R.layout.module_activity_title_bar, null, false, component);
  }

  @NonNull
  public static ModuleActivityTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleActivityTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root. When it is false, root only
    // shapes the layout parameters.
    return ViewDataBinding.<ModuleActivityTitleBarBinding>inflateInternal(inflater, R.layout.module_activity_title_bar, root, attachToRoot, component);
  }

  public static ModuleActivityTitleBarBinding bind(@NonNull View view) {
    // This uses the default component, so any binding adapters that component supplies apply to
    // this view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleActivityTitleBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from module_activity_title_bar.
    return (ModuleActivityTitleBarBinding)bind(component, view, R.layout.module_activity_title_bar);
  }
}
