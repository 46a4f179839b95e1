/*
 * Holds typed references to the fourteen views of the login layout and offers static ways to
 * obtain them. The inflate overloads build a fresh view tree from R.layout.module_fragment_login,
 * while the bind overloads attach to a view tree that already exists. Every overload that takes no
 * component fills in DataBindingUtil.getDefaultComponent() and passes the call on to an overload
 * that takes one. Only two inflate forms and one bind form name the layout id and do the work. The
 * concrete subclass supplies every field value through the constructor.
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

public abstract class ModuleFragmentLoginBinding extends ViewDataBinding {
    @NonNull
    public final ScrollView codeLoginSv;
    @NonNull
    public final TextView fastLogin;
    @NonNull
    public final FlowLayout flowLlRegisterAgreement;
    @NonNull
    public final LinearLayout llCodeLoginAll;
    @NonNull
    public final LinearLayout llRegisterAgreement;
    @NonNull
    public final LinearLayout llTrail;
    @NonNull
    public final Button loginBtn;
    @NonNull
    public final CleanEditText loginMobile;
    @NonNull
    public final CleanEditText loginPw;
    @NonNull
    public final CheckBox loginPwCheck;
    @NonNull
    public final TextView pwFind;
    @NonNull
    public final TextView register;
    @NonNull
    public final CheckBox registerCheck;
    @NonNull
    public final TextView tvLoginTitle;

    /**
     * Each view field is set exactly once here. _localFieldCount goes to ViewDataBinding and tells
     * it how many observed local fields to reserve; the login subclass passes zero.
     */
    public ModuleFragmentLoginBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ScrollView codeLoginSv, TextView fastLogin,
            FlowLayout flowLlRegisterAgreement, LinearLayout llCodeLoginAll,
            LinearLayout llRegisterAgreement, LinearLayout llTrail, Button loginBtn,
            CleanEditText loginMobile, CleanEditText loginPw, CheckBox loginPwCheck,
            TextView pwFind, TextView register, CheckBox registerCheck, TextView tvLoginTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.codeLoginSv = codeLoginSv;
        this.fastLogin = fastLogin;
        this.flowLlRegisterAgreement = flowLlRegisterAgreement;
        this.llCodeLoginAll = llCodeLoginAll;
        this.llRegisterAgreement = llRegisterAgreement;
        this.llTrail = llTrail;
        this.loginBtn = loginBtn;
        this.loginMobile = loginMobile;
        this.loginPw = loginPw;
        this.loginPwCheck = loginPwCheck;
        this.pwFind = pwFind;
        this.register = register;
        this.registerCheck = registerCheck;
        this.tvLoginTitle = tvLoginTitle;
    }

    @NonNull
    public static ModuleFragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // This is the shortest form: there is no parent, so the new root is not attached anywhere.
        // The call is routed through the component overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ModuleFragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With a parent and attachToRoot true, the root is added to that parent at once; with
        // false, the parent only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ModuleFragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // This overload does the actual inflation. The cast assumes that the binding returned for
        // this layout id is of this type.
        return (ModuleFragmentLoginBinding)ViewDataBinding.inflateInternal(inflater, R.layout.module_fragment_login, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ModuleFragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ModuleFragmentLoginBinding)ViewDataBinding.inflateInternal(inflater, R.layout.module_fragment_login, null, false, component);
    }

    public static ModuleFragmentLoginBinding bind(@NonNull View view) {
        // Wraps views already inflated from this layout instead of creating new ones.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ModuleFragmentLoginBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Delegates to ViewDataBinding's static bind with this layout id, passing the component
        // first; the result is then cast to this type.
        return (ModuleFragmentLoginBinding)bind(component, view, R.layout.module_fragment_login);
    }
}
