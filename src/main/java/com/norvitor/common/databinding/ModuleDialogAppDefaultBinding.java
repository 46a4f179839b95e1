/*
 * Gives typed access to a layout with a title, text content, an editable content field, an image
 * and a link row. It also holds cancel, confirm and single-button text views and two
 * LinearLayouts. The constructor stores the views it is given under short field names. The inflate
 * overloads without a component fill in DataBindingUtil's default and forward to inflateInternal
 * with this layout's resource id. bind casts the library's bind result for the same id.
 */
package com.norvitor.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvitor.common.R;
import com.norvitor.common.view.CleanEditText;

public abstract class ModuleDialogAppDefaultBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final LinearLayout closeLl;

  /**
   * The confirm, cancel and one-button controls are TextViews, not Buttons.
   */
  @NonNull
  public final TextView confirmTv;

  /**
   * Typed as the project's CleanEditText, so callers get that class's methods without a cast.
   */
  @NonNull
  public final CleanEditText contentEt;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView oneBtnTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ImageView imgv;

  /**
   * The link row and its text take parameters named llAppDefaultDialogLink and
   * tvAppDefaultDialogLink, unlike the others, which start with appDefaultDialog.
   */
  @NonNull
  public final LinearLayout linkLl;

  @NonNull
  public final TextView linkTv;

  /**
   * Parameters must arrive in exactly this order. Several are TextView or LinearLayout, so
   * swapping two of the same type still compiles and wires the wrong view into a field.
   */
  public ModuleDialogAppDefaultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView appDefaultDialogCancelTv, LinearLayout appDefaultDialogCloseLl,
      TextView appDefaultDialogConfirmTv, CleanEditText appDefaultDialogContentEt,
      TextView appDefaultDialogContentTv, LinearLayout appDefaultDialogLl,
      TextView appDefaultDialogOneBtnTv, TextView appDefaultDialogTitleTv, ImageView appDefaultImgv,
      LinearLayout llAppDefaultDialogLink, TextView tvAppDefaultDialogLink) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelTv = appDefaultDialogCancelTv;
    this.closeLl = appDefaultDialogCloseLl;
    this.confirmTv = appDefaultDialogConfirmTv;
    this.contentEt = appDefaultDialogContentEt;
    this.contentTv = appDefaultDialogContentTv;
    this.ll = appDefaultDialogLl;
    this.oneBtnTv = appDefaultDialogOneBtnTv;
    this.titleTv = appDefaultDialogTitleTv;
    this.imgv = appDefaultImgv;
    this.linkLl = llAppDefaultDialogLink;
    this.linkTv = tvAppDefaultDialogLink;
  }

  @NonNull
  public static ModuleDialogAppDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleDialogAppDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ModuleDialogAppDefaultBinding>inflateInternal(inflater, R.layout.module_dialog_app_default, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleDialogAppDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleDialogAppDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller must place the returned root itself.
    return ViewDataBinding.<ModuleDialogAppDefaultBinding>inflateInternal(inflater, R.layout.module_dialog_app_default, null, false, component);
  }

  public static ModuleDialogAppDefaultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleDialogAppDefaultBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout for the cast to hold.
    return (ModuleDialogAppDefaultBinding)bind(component, view, R.layout.module_dialog_app_default);
  }
}
