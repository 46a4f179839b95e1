/*
 * Gives typed access to the views of the module_order_fragment_credit_open_pay_confirm layout: a
 * title TextView, a RecyclerView, and two sets of six plain View fields. The static inflate and
 * bind overloads end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout
 * id. The shorter overloads supply DataBindingUtil.getDefaultComponent(). No bindable variable is
 * declared, so the binding only exposes views.
 */
package com.norvitor.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ModuleOrderFragmentCreditOpenPayConfirmBinding extends ViewDataBinding {
    /**
     * The field names differ from the constructor parameter names; for example
     * rvCreditOpenPayConfirm is stored as payConfirmRecyclerView, so callers must use the field
     * names.
     */
    @NonNull
    public final RecyclerView payConfirmRecyclerView;
    @NonNull
    public final TextView payConfirmTitleText;
    /**
     * The checked and pw sets are each numbered 0 to 5 and typed as plain View, so any
     * widget-specific call needs a cast.
     */
    @NonNull
    public final View payCheckedView0;
    @NonNull
    public final View payCheckedView1;
    @NonNull
    public final View payCheckedView2;
    @NonNull
    public final View payCheckedView3;
    @NonNull
    public final View payCheckedView4;
    @NonNull
    public final View payCheckedView5;
    @NonNull
    public final View payPwView0;
    @NonNull
    public final View payPwView1;
    @NonNull
    public final View payPwView2;
    @NonNull
    public final View payPwView3;
    @NonNull
    public final View payPwView4;
    @NonNull
    public final View payPwView5;
    /**
     * _localFieldCount goes straight to ViewDataBinding; the implementing class passes 0 because
     * it observes nothing.
     */
    public ModuleOrderFragmentCreditOpenPayConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvCreditOpenPayConfirm, TextView tvCreditOpenPayConfirmTitle, View viewCreditOpenPayChecked0, View viewCreditOpenPayChecked1, View viewCreditOpenPayChecked2, View viewCreditOpenPayChecked3, View viewCreditOpenPayChecked4, View viewCreditOpenPayChecked5, View viewCreditOpenPayPw0, View viewCreditOpenPayPw1, View viewCreditOpenPayPw2, View viewCreditOpenPayPw3, View viewCreditOpenPayPw4, View viewCreditOpenPayPw5) {
        super(_bindingComponent, _root, _localFieldCount);
        this.payConfirmRecyclerView = rvCreditOpenPayConfirm;
        this.payConfirmTitleText = tvCreditOpenPayConfirmTitle;
        this.payCheckedView0 = viewCreditOpenPayChecked0;
        this.payCheckedView1 = viewCreditOpenPayChecked1;
        this.payCheckedView2 = viewCreditOpenPayChecked2;
        this.payCheckedView3 = viewCreditOpenPayChecked3;
        this.payCheckedView4 = viewCreditOpenPayChecked4;
        this.payCheckedView5 = viewCreditOpenPayChecked5;
        this.payPwView0 = viewCreditOpenPayPw0;
        this.payPwView1 = viewCreditOpenPayPw1;
        this.payPwView2 = viewCreditOpenPayPw2;
        this.payPwView3 = viewCreditOpenPayPw3;
        this.payPwView4 = viewCreditOpenPayPw4;
        this.payPwView5 = viewCreditOpenPayPw5;
    }
    @NonNull
    public static ModuleOrderFragmentCreditOpenPayConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ModuleOrderFragmentCreditOpenPayConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ModuleOrderFragmentCreditOpenPayConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here or in the two-argument component overload, and both use
        // this layout id.
        return ViewDataBinding.<ModuleOrderFragmentCreditOpenPayConfirmBinding>inflateInternal(inflater, com.norvitor.order.R.layout.module_order_fragment_credit_open_pay_confirm, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ModuleOrderFragmentCreditOpenPayConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ModuleOrderFragmentCreditOpenPayConfirmBinding>inflateInternal(inflater, com.norvitor.order.R.layout.module_order_fragment_credit_open_pay_confirm, null, false, component);
    }
    /**
     * Wraps a view already inflated from this layout, with the default component.
     */
    public static ModuleOrderFragmentCreditOpenPayConfirmBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ModuleOrderFragmentCreditOpenPayConfirmBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind resolves the binding by layout id and returns a general ViewDataBinding,
        // so the result is cast.
        return (ModuleOrderFragmentCreditOpenPayConfirmBinding)bind(component, view, com.norvitor.order.R.layout.module_order_fragment_credit_open_pay_confirm);
    }
}
