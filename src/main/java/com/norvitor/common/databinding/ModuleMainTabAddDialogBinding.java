/*
 * Exposes the nineteen id-bearing views of the module_main_tab_add_dialog layout as typed, final
 * fields, and offers static factories that either inflate that layout or attach to a view already
 * inflated from it. Each factory route ends in a ViewDataBinding helper keyed by
 * R.layout.module_main_tab_add_dialog, which builds the concrete binding and passes the located
 * views to the constructor. The views form a title, a close area, a container named
 * loginDialogBottomLayout, and four parallel groups numbered 1 to 4, each holding a layout, an
 * image, a text and a create text.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvitor.common.R;

/**
 * Abstract so that callers depend only on the view fields; ModuleMainTabAddDialogBindingImpl
 * supplies the lifecycle methods that ViewDataBinding requires.
 */
public abstract class ModuleMainTabAddDialogBinding extends ViewDataBinding {
  /**
   * Each field is assigned exactly once in the constructor and marked non-null, so callers can use
   * these views directly without null checks.
   */
  @NonNull
  public final ConstraintLayout loginDialogBottomLayout;

  @NonNull
  public final ConstraintLayout mainAddDialog1Layout;

  @NonNull
  public final ConstraintLayout mainAddDialog2Layout;

  @NonNull
  public final ConstraintLayout mainAddDialog3Layout;

  @NonNull
  public final ConstraintLayout mainAddDialog4Layout;

  @NonNull
  public final ImageView mainAddDialog1Image;

  @NonNull
  public final ImageView mainAddDialog2Image;

  @NonNull
  public final ImageView mainAddDialog3Image;

  @NonNull
  public final ImageView mainAddDialog4Image;

  @NonNull
  public final LinearLayout mainAddDialogCloseLayout;

  @NonNull
  public final TextView mainAddDialog1Text;

  @NonNull
  public final TextView mainAddDialog2Text;

  @NonNull
  public final TextView mainAddDialog3Text;

  @NonNull
  public final TextView mainAddDialog4Text;

  /**
   * Create texts 1 to 4 pair with texts 1 to 4 above, so each numbered group carries both a plain
   * label and a create label.
   */
  @NonNull
  public final TextView mainAddDialogCreate1Text;

  @NonNull
  public final TextView mainAddDialogCreate2Text;

  @NonNull
  public final TextView mainAddDialogCreate3Text;

  @NonNull
  public final TextView mainAddDialogCreate4Text;

  @NonNull
  public final TextView mainAddDialogTitleText;

  /**
   * Parameter order is a contract with the subclass's super call. Moving one parameter without
   * updating that call would hand a view to the wrong field with no error whenever the types
   * match, for example two TextViews. _localFieldCount tells the base class how many observable
   * fields to track.
   */
  public ModuleMainTabAddDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clLoginDialogBottom, ConstraintLayout clMainAddDialog1,
      ConstraintLayout clMainAddDialog2, ConstraintLayout clMainAddDialog3,
      ConstraintLayout clMainAddDialog4, ImageView imgMainAddDialog1, ImageView imgMainAddDialog2,
      ImageView imgMainAddDialog3, ImageView imgMainAddDialog4, LinearLayout llMainAddDialogClose,
      TextView tvMainAddDialog1, TextView tvMainAddDialog2, TextView tvMainAddDialog3,
      TextView tvMainAddDialog4, TextView tvMainAddDialogCreate1, TextView tvMainAddDialogCreate2,
      TextView tvMainAddDialogCreate3, TextView tvMainAddDialogCreate4,
      TextView tvMainAddDialogTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginDialogBottomLayout = clLoginDialogBottom;
    this.mainAddDialog1Layout = clMainAddDialog1;
    this.mainAddDialog2Layout = clMainAddDialog2;
    this.mainAddDialog3Layout = clMainAddDialog3;
    this.mainAddDialog4Layout = clMainAddDialog4;
    this.mainAddDialog1Image = imgMainAddDialog1;
    this.mainAddDialog2Image = imgMainAddDialog2;
    this.mainAddDialog3Image = imgMainAddDialog3;
    this.mainAddDialog4Image = imgMainAddDialog4;
    this.mainAddDialogCloseLayout = llMainAddDialogClose;
    this.mainAddDialog1Text = tvMainAddDialog1;
    this.mainAddDialog2Text = tvMainAddDialog2;
    this.mainAddDialog3Text = tvMainAddDialog3;
    this.mainAddDialog4Text = tvMainAddDialog4;
    this.mainAddDialogCreate1Text = tvMainAddDialogCreate1;
    this.mainAddDialogCreate2Text = tvMainAddDialogCreate2;
    this.mainAddDialogCreate3Text = tvMainAddDialogCreate3;
    this.mainAddDialogCreate4Text = tvMainAddDialogCreate4;
    this.mainAddDialogTitleText = tvMainAddDialogTitle;
  }

  @NonNull
  public static ModuleMainTabAddDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the (inflater, component) overload, so the result is a detached tree (null
    // parent, not attached) built with the app-wide default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleMainTabAddDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout params; with attachToRoot true the inflated view is also added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleMainTabAddDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding object the library maps
    // to that layout id.
    return ViewDataBinding.<ModuleMainTabAddDialogBinding>inflateInternal(inflater, R.layout.module_main_tab_add_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ModuleMainTabAddDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ModuleMainTabAddDialogBinding>inflateInternal(inflater, R.layout.module_main_tab_add_dialog, null, false, component);
  }

  /**
   * Use this for a view that was already inflated from module_main_tab_add_dialog, such as a
   * dialog's content view.
   */
  public static ModuleMainTabAddDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleMainTabAddDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from this layout, since the layout id decides which binding
    // class the library builds.
    return (ModuleMainTabAddDialogBinding)bind(component, view, R.layout.module_main_tab_add_dialog);
  }
}
