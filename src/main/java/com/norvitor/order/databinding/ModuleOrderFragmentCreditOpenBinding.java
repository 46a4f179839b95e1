/*
 * Holds typed references to the views of the module_order_fragment_credit_open layout and offers
 * static factories that inflate or bind that layout through the data binding library. Each
 * overload without a component argument forwards to its deprecated twin with
 * DataBindingUtil.getDefaultComponent(). The overloads that take a component hand the layout id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. The constructor receives views a
 * subclass has already looked up and stores each in a final field, so they stay fixed for the life
 * of the binding. The one bindable variable, mTitleBar, is written through the abstract
 * setTitleBar.
 */
package com.norvitor.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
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
import androidx.recyclerview.widget.RecyclerView;

import com.norvitor.common.util.TitleBarUtil;
import com.norvitor.common.view.CleanEditText;

public abstract class ModuleOrderFragmentCreditOpenBinding extends ViewDataBinding {
    /**
     * Bindable title bar helper returned by getTitleBar; nothing here initialises it, so it is
     * null until setTitleBar stores a value.
     */
    @Bindable
    public TitleBarUtil mTitleBar;
    @NonNull
    public final Button btnCreditOpenCashDeposit;
    @NonNull
    public final Button btnCreditOpenManagerConfirm;
    @NonNull
    public final CheckBox cbCreditOpenAgree;
    @NonNull
    public final CleanEditText etCreditOpenCode;
    @NonNull
    public final CleanEditText etCreditOpenMobile;
    @NonNull
    public final FrameLayout flCreditOpenPayConfirm;
    @NonNull
    public final LinearLayout llCreditOpenAll;
    @NonNull
    public final LinearLayout llCreditOpenCashDeposit;
    @NonNull
    public final LinearLayout llCreditOpenCashDepositAdd;
    @NonNull
    public final LinearLayout llCreditOpenManagerAuthentication;
    @NonNull
    public final LinearLayout llRegisterAgreement;
    @NonNull
    public final RadioButton rbCreditOpenAuthentication;
    @NonNull
    public final RadioButton rbCreditOpenCashDeposit;
    @NonNull
    public final RadioButton rbCreditOpenPayConfirm;
    @NonNull
    public final RadioGroup rgCreditOpen;
    @NonNull
    public final RelativeLayout rlCreditOpenFlow;
    @NonNull
    public final RecyclerView rvCreditOpenCashDeposit;
    @NonNull
    public final TextView tvCreditOpenCashDepositAddPayment;
    @NonNull
    public final TextView tvCreditOpenCashDepositEffectContentOne;
    @NonNull
    public final TextView tvCreditOpenCashDepositEffectTitle;
    @NonNull
    public final TextView tvCreditOpenCashDepositEffectTitleFour;
    @NonNull
    public final TextView tvCreditOpenCashDepositEffectTitleOne;
    @NonNull
    public final TextView tvCreditOpenCashDepositEffectTitleThree;
    @NonNull
    public final TextView tvCreditOpenCashDepositEffectTitleTwo;
    @NonNull
    public final TextView tvCreditOpenCashDepositQuota;
    @NonNull
    public final TextView tvCreditOpenCashDepositTitle;
    @NonNull
    public final TextView tvCreditOpenGetCode;
    @NonNull
    public final TextView tvCreditOpenOpenManagerAuthentication;
    public ModuleOrderFragmentCreditOpenBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnCreditOpenCashDeposit, Button btnCreditOpenManagerConfirm, CheckBox cbCreditOpenAgree, CleanEditText etCreditOpenCode, CleanEditText etCreditOpenMobile, FrameLayout flCreditOpenPayConfirm, LinearLayout llCreditOpenAll, LinearLayout llCreditOpenCashDeposit, LinearLayout llCreditOpenCashDepositAdd, LinearLayout llCreditOpenManagerAuthentication, LinearLayout llRegisterAgreement, RadioButton rbCreditOpenAuthentication, RadioButton rbCreditOpenCashDeposit, RadioButton rbCreditOpenPayConfirm, RadioGroup rgCreditOpen, RelativeLayout rlCreditOpenFlow, RecyclerView rvCreditOpenCashDeposit, TextView tvCreditOpenCashDepositAddPayment, TextView tvCreditOpenCashDepositEffectContentOne, TextView tvCreditOpenCashDepositEffectTitle, TextView tvCreditOpenCashDepositEffectTitleFour, TextView tvCreditOpenCashDepositEffectTitleOne, TextView tvCreditOpenCashDepositEffectTitleThree, TextView tvCreditOpenCashDepositEffectTitleTwo, TextView tvCreditOpenCashDepositQuota, TextView tvCreditOpenCashDepositTitle, TextView tvCreditOpenGetCode, TextView tvCreditOpenOpenManagerAuthentication) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCreditOpenCashDeposit = btnCreditOpenCashDeposit;
        this.btnCreditOpenManagerConfirm = btnCreditOpenManagerConfirm;
        this.cbCreditOpenAgree = cbCreditOpenAgree;
        this.etCreditOpenCode = etCreditOpenCode;
        this.etCreditOpenMobile = etCreditOpenMobile;
        this.flCreditOpenPayConfirm = flCreditOpenPayConfirm;
        this.llCreditOpenAll = llCreditOpenAll;
        this.llCreditOpenCashDeposit = llCreditOpenCashDeposit;
        this.llCreditOpenCashDepositAdd = llCreditOpenCashDepositAdd;
        this.llCreditOpenManagerAuthentication = llCreditOpenManagerAuthentication;
        this.llRegisterAgreement = llRegisterAgreement;
        this.rbCreditOpenAuthentication = rbCreditOpenAuthentication;
        this.rbCreditOpenCashDeposit = rbCreditOpenCashDeposit;
        this.rbCreditOpenPayConfirm = rbCreditOpenPayConfirm;
        this.rgCreditOpen = rgCreditOpen;
        this.rlCreditOpenFlow = rlCreditOpenFlow;
        this.rvCreditOpenCashDeposit = rvCreditOpenCashDeposit;
        this.tvCreditOpenCashDepositAddPayment = tvCreditOpenCashDepositAddPayment;
        this.tvCreditOpenCashDepositEffectContentOne = tvCreditOpenCashDepositEffectContentOne;
        this.tvCreditOpenCashDepositEffectTitle = tvCreditOpenCashDepositEffectTitle;
        this.tvCreditOpenCashDepositEffectTitleFour = tvCreditOpenCashDepositEffectTitleFour;
        this.tvCreditOpenCashDepositEffectTitleOne = tvCreditOpenCashDepositEffectTitleOne;
        this.tvCreditOpenCashDepositEffectTitleThree = tvCreditOpenCashDepositEffectTitleThree;
        this.tvCreditOpenCashDepositEffectTitleTwo = tvCreditOpenCashDepositEffectTitleTwo;
        this.tvCreditOpenCashDepositQuota = tvCreditOpenCashDepositQuota;
        this.tvCreditOpenCashDepositTitle = tvCreditOpenCashDepositTitle;
        this.tvCreditOpenGetCode = tvCreditOpenGetCode;
        this.tvCreditOpenOpenManagerAuthentication = tvCreditOpenOpenManagerAuthentication;
    }
    /**
     * The implementing class stores the value in mTitleBar, registers it for change tracking and
     * schedules a rebind, so the view refresh happens later and not inside this call.
     */
    public abstract void setTitleBar(@Nullable TitleBarUtil titleBar);
    @Nullable
    public TitleBarUtil getTitleBar() {
        return mTitleBar;
    }
    @NonNull
    public static ModuleOrderFragmentCreditOpenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ModuleOrderFragmentCreditOpenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ModuleOrderFragmentCreditOpenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ModuleOrderFragmentCreditOpenBinding>inflateInternal(inflater, com.norvitor.order.R.layout.module_order_fragment_credit_open, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ModuleOrderFragmentCreditOpenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ModuleOrderFragmentCreditOpenBinding>inflateInternal(inflater, com.norvitor.order.R.layout.module_order_fragment_credit_open, null, false, component);
    }
    /**
     * Wraps a view that has already been inflated from this layout instead of inflating a new one.
     */
    public static ModuleOrderFragmentCreditOpenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ModuleOrderFragmentCreditOpenBinding bind(@NonNull View view, @Nullable Object component) {
        return (ModuleOrderFragmentCreditOpenBinding)bind(component, view, com.norvitor.order.R.layout.module_order_fragment_credit_open);
    }
}
