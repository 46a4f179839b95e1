/*
 * Holds typed references to the views of the credit-pay forget-password fragment layout, plus one
 * bindable title-bar variable. The static inflate and bind methods pass this layout's resource id
 * to the Android data binding library, which builds or wraps the view tree and returns a concrete
 * subclass. That subclass's constructor passes the found views up to this one, which stores them
 * in final fields. The title bar is read through getTitleBar and written only through the abstract
 * setTitleBar, so the subclass decides how a new value is marked dirty and pushed into the views.
 */
package com.norvitor.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvitor.common.util.TitleBarUtil;
import com.norvitor.common.view.CleanEditText;
import com.norvitor.order.R;

public abstract class ModuleOrderFragmentCreditPayForgetPwBinding extends ViewDataBinding {
  @NonNull
  public final Button confirmButton;

  @NonNull
  public final CleanEditText codeEditText;

  @NonNull
  public final CleanEditText mobileEditText;

  @NonNull
  public final FrameLayout confirmPwFrame;

  @NonNull
  public final FrameLayout setPwFrame;

  @NonNull
  public final LinearLayout allLayout;

  @NonNull
  public final LinearLayout authenticationLayout;

  @NonNull
  public final RadioButton authenticationRadio;

  @NonNull
  public final RadioButton confirmPwRadio;

  @NonNull
  public final RadioButton setPwRadio;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RelativeLayout openFlowLayout;

  @NonNull
  public final TextView getCodeText;

  @Bindable
  public TitleBarUtil titleBar;

  /**
   * The view arguments arrive in this parameter order, not in layout order, and each is stored
   * unchanged. _localFieldCount is passed straight to super and sets how many observed objects the
   * binding can track; the concrete subclass passes 1, for the title bar.
   */
  public ModuleOrderFragmentCreditPayForgetPwBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCreditPayManagerConfirm, CleanEditText etCreditPayCode,
      CleanEditText etCreditPayMobile, FrameLayout flCreditPayConfirmPw,
      FrameLayout flCreditPaySetPw, LinearLayout llCreditPayAll,
      LinearLayout llCreditPayAuthentication, RadioButton rbCreditPayAuthentication,
      RadioButton rbCreditPayConfirmPw, RadioButton rbCreditPaySetPw, RadioGroup rgCreditPay,
      RelativeLayout rlCreditOpenFlow, TextView tvCreditPayGetCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = btnCreditPayManagerConfirm;
    this.codeEditText = etCreditPayCode;
    this.mobileEditText = etCreditPayMobile;
    this.confirmPwFrame = flCreditPayConfirmPw;
    this.setPwFrame = flCreditPaySetPw;
    this.allLayout = llCreditPayAll;
    this.authenticationLayout = llCreditPayAuthentication;
    this.authenticationRadio = rbCreditPayAuthentication;
    this.confirmPwRadio = rbCreditPayConfirmPw;
    this.setPwRadio = rbCreditPaySetPw;
    this.radioGroup = rgCreditPay;
    this.openFlowLayout = rlCreditOpenFlow;
    this.getCodeText = tvCreditPayGetCode;
  }

  /**
   * Implementations must store the value in titleBar and schedule a rebind, because getTitleBar
   * only returns the stored field.
   */
  public abstract void setTitleBar(@Nullable TitleBarUtil titleBar);

  @Nullable
  public TitleBarUtil getTitleBar() {
    return titleBar;
  }

  /**
   * Uses the default component and ends in inflateInternal with no parent and attachToRoot false,
   * so the caller must add the returned root view to a container itself.
   */
  @NonNull
  public static ModuleOrderFragmentCreditPayForgetPwBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing a parent lets the inflated root take layout parameters from it; attachToRoot decides
   * whether it is also added to that parent right away.
   */
  @NonNull
  public static ModuleOrderFragmentCreditPayForgetPwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflate overloads end here or in the two-argument component overload, and both name the
   * same layout resource.
   */
  @Deprecated
  @NonNull
  public static ModuleOrderFragmentCreditPayForgetPwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ModuleOrderFragmentCreditPayForgetPwBinding>inflateInternal(inflater, R.layout.module_order_fragment_credit_pay_forget_pw, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ModuleOrderFragmentCreditPayForgetPwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ModuleOrderFragmentCreditPayForgetPwBinding>inflateInternal(inflater, R.layout.module_order_fragment_credit_pay_forget_pw, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of creating one; the cast in the component
   * overload assumes the view came from this layout.
   */
  public static ModuleOrderFragmentCreditPayForgetPwBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleOrderFragmentCreditPayForgetPwBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ModuleOrderFragmentCreditPayForgetPwBinding)bind(component, view, R.layout.module_order_fragment_credit_pay_forget_pw);
  }
}
