/*
 * Holds typed references to the views of the layout module_fragment_code_login and offers static
 * ways to obtain them. The inflate overloads narrow down to the four-argument form, which passes
 * the layout id to inflateInternal and casts the result. The bind overloads likewise end in
 * ViewDataBinding.bind with the same id. The class is abstract: the concrete subclass finds each
 * view and hands it to the constructor, and the fields then stay fixed for the binding's life.
 */
package com.norvitor.maintab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvitor.common.view.CleanEditText;
import com.norvitor.common.view.FlowLayout;
import com.norvitor.maintab.R;

public abstract class ModuleFragmentCodeLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView codeLoginRegister;

  @NonNull
  public final ScrollView codeLoginSv;

  @NonNull
  public final FlowLayout flowLlRegisterAgreement;

  @NonNull
  public final TextView gotoAccountLogin;

  @NonNull
  public final LinearLayout llCodeLoginAll;

  @NonNull
  public final LinearLayout llRegisterAgreement;

  @NonNull
  public final LinearLayout llTrail;

  @NonNull
  public final Button loginBtn;

  @NonNull
  public final CleanEditText loginCode;

  @NonNull
  public final TextView loginGetCode;

  @NonNull
  public final TextView loginGetCodeHelp;

  @NonNull
  public final CleanEditText loginMobile;

  @NonNull
  public final CheckBox registerCheck;

  @NonNull
  public final TextView tvCodeLoginTitle;

  /**
   * Stores the views in the order the subclass passes them, so this parameter order must match the
   * casts there. _localFieldCount goes to ViewDataBinding, and the subclass passes 0 because this
   * layout watches no observable values.
   */
  public ModuleFragmentCodeLoginBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView codeLoginRegister, ScrollView codeLoginSv,
      FlowLayout flowLlRegisterAgreement, TextView gotoAccountLogin, LinearLayout llCodeLoginAll,
      LinearLayout llRegisterAgreement, LinearLayout llTrail, Button loginBtn,
      CleanEditText loginCode, TextView loginGetCode, TextView loginGetCodeHelp,
      CleanEditText loginMobile, CheckBox registerCheck, TextView tvCodeLoginTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeLoginRegister = codeLoginRegister;
    this.codeLoginSv = codeLoginSv;
    this.flowLlRegisterAgreement = flowLlRegisterAgreement;
    this.gotoAccountLogin = gotoAccountLogin;
    this.llCodeLoginAll = llCodeLoginAll;
    this.llRegisterAgreement = llRegisterAgreement;
    this.llTrail = llTrail;
    this.loginBtn = loginBtn;
    this.loginCode = loginCode;
    this.loginGetCode = loginGetCode;
    this.loginGetCodeHelp = loginGetCodeHelp;
    this.loginMobile = loginMobile;
    this.registerCheck = registerCheck;
    this.tvCodeLoginTitle = tvCodeLoginTitle;
  }

  @NonNull
  public static ModuleFragmentCodeLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the default component from DataBindingUtil, then goes through the deprecated overload
    // to a null parent with attachToRoot false, so the returned root view is not attached
    // anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleFragmentCodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static ModuleFragmentCodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleFragmentCodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates module_fragment_code_login under root, attaching only when attachToRoot is true,
    // and casts the binding the library builds for that layout id.
    return (ModuleFragmentCodeLoginBinding)inflateInternal(inflater, R.layout.module_fragment_code_login, root, attachToRoot, component);
  }

  public static ModuleFragmentCodeLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleFragmentCodeLoginBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that is already inflated. The view must come from module_fragment_code_login,
    // since the layout id given here decides which binding is built and cast.
    return (ModuleFragmentCodeLoginBinding)bind(component, view, R.layout.module_fragment_code_login);
  }
}
