/*
 * Binds the layout module_fragment_choose_enterprise, which shows a default entry, a recycler
 * list, a bottom area with logout and add controls, and an included title bar. It exposes twelve
 * final fields: eleven views plus the title bar's own ModuleActivityTitleBarBinding. It also holds
 * one bindable variable, titleBar, of type TitleBarUtil. The setter is abstract, so the concrete
 * binding can observe the value and mark it dirty, while the getter reads the field directly. The
 * static bind and inflate overloads resolve this layout id through ViewDataBinding, using the
 * default component when none is given.
 */
package com.norvitor.maintab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norvitor.common.databinding.ModuleActivityTitleBarBinding;
import com.norvitor.common.util.TitleBarUtil;
import com.norvitor.maintab.R;

public abstract class ModuleFragmentChooseEnterpriseBinding extends ViewDataBinding {

  @NonNull
  public final Button logoutButton;

  @NonNull
  public final LinearLayout addButton;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView defaultNameText;

  @NonNull
  public final LinearLayout defaultRightLayout;

  @NonNull
  public final RelativeLayout defaultRelativeLayout;

  @NonNull
  public final TextView defaultStatusText;

  @NonNull
  public final RecyclerView enterpriseRecycler;

  /**
   * This field is a nested binding, not a view; the concrete binding forwards invalidation,
   * pending checks and the lifecycle owner to it.
   */
  @NonNull
  public final ModuleActivityTitleBarBinding titleBarBinding;

  /**
   * Despite its name, this is not the root view: the concrete binding takes it from slot 1, under
   * a RelativeLayout root in slot 0.
   */
  @NonNull
  public final ConstraintLayout rootConstraintLayout;

  @NonNull
  public final TextView addText;

  @NonNull
  public final TextView departmentsAddText;

  /**
   * The field is public, but writing it directly skips the dirty flag, change notification and
   * observer registration that setTitleBar performs. Assign through the setter.
   */
  @Bindable
  public TitleBarUtil titleBar;

  /**
   * Each parameter is copied into a field with a shorter name, for example chooseEnterpriseRecycle
   * into enterpriseRecycler. The order here must match the super call in
   * ModuleFragmentChooseEnterpriseBindingImpl.
   */
  public ModuleFragmentChooseEnterpriseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnChooseEnterpriseLogout, LinearLayout chooseEnterpriseAddBtn,
      LinearLayout chooseEnterpriseBottom, TextView chooseEnterpriseDefaultName,
      LinearLayout chooseEnterpriseDefaultRight, RelativeLayout chooseEnterpriseDefaultRl,
      TextView chooseEnterpriseDefaultStatus, RecyclerView chooseEnterpriseRecycle,
      ModuleActivityTitleBarBinding chooseEnterpriseTitleBar,
      ConstraintLayout constraintChooseEnterprise, TextView tvChooseEnterpriseAdd,
      TextView tvChooseEnterpriseDepartmentsAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoutButton = btnChooseEnterpriseLogout;
    this.addButton = chooseEnterpriseAddBtn;
    this.bottomLayout = chooseEnterpriseBottom;
    this.defaultNameText = chooseEnterpriseDefaultName;
    this.defaultRightLayout = chooseEnterpriseDefaultRight;
    this.defaultRelativeLayout = chooseEnterpriseDefaultRl;
    this.defaultStatusText = chooseEnterpriseDefaultStatus;
    this.enterpriseRecycler = chooseEnterpriseRecycle;
    this.titleBarBinding = chooseEnterpriseTitleBar;
    this.rootConstraintLayout = constraintChooseEnterprise;
    this.addText = tvChooseEnterpriseAdd;
    this.departmentsAddText = tvChooseEnterpriseDepartmentsAdd;
  }

  /**
   * Implemented by the concrete binding, which registers the value for change events and schedules
   * a rebind.
   */
  public abstract void setTitleBar(@Nullable TitleBarUtil titleBar);

  @Nullable
  public TitleBarUtil getTitleBar() {
    return titleBar;
  }

  public static ModuleFragmentChooseEnterpriseBinding bind(@NonNull View view) {
    // Uses the default component, so custom binding adapters follow the app-wide setting.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ModuleFragmentChooseEnterpriseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of module_fragment_choose_enterprise, so that bind
    // builds a binding of this type.
    return (ModuleFragmentChooseEnterpriseBinding)bind(component, view, R.layout.module_fragment_choose_enterprise);
  }

  @NonNull
  public static ModuleFragmentChooseEnterpriseBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleFragmentChooseEnterpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default component; root and attachToRoot pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ModuleFragmentChooseEnterpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal attaches the new tree to root only when attachToRoot is true.
    return (ModuleFragmentChooseEnterpriseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.module_fragment_choose_enterprise, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ModuleFragmentChooseEnterpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the fragment's views come back detached, ready to be returned as
    // a fragment's view.
    return (ModuleFragmentChooseEnterpriseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.module_fragment_choose_enterprise, null, false, component);
  }
}
