/*
 * Holds direct references to every view of the registration form layout and one bindable title-bar
 * value. The views are the mobile, code, email, password and confirmation fields, the agreement
 * check and the included title bar. The static inflate and bind methods build an instance from
 * module_fragment_register through ViewDataBinding and return it typed as this abstract class.
 * Callers then read the public fields and pass a TitleBarUtil through setTitleBar, so the value
 * flows into the included title bar binding.
 */
package com.norvitor.maintab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvitor.common.databinding.ModuleActivityTitleBarBinding;
import com.norvitor.common.util.TitleBarUtil;
import com.norvitor.common.view.CleanEditText;
import com.norvitor.common.view.FlowLayout;
import com.norvitor.maintab.R;

public abstract class ModuleFragmentRegisterBinding extends ViewDataBinding {
    @NonNull
    public final FlowLayout registerAgreementFlow;

    @NonNull
    public final LinearLayout registerAgreementLayout;

    @NonNull
    public final LinearLayout registerAllLayout;

    @NonNull
    public final Button registerButton;

    @NonNull
    public final CheckBox registerCheck;

    @NonNull
    public final CleanEditText registerCode;

    @NonNull
    public final CleanEditText registerConfirmPw;

    @NonNull
    public final CheckBox registerConfirmPwCheck;

    @NonNull
    public final RelativeLayout registerConfirmPwLayout;

    @NonNull
    public final View registerConfirmPwView;

    @NonNull
    public final CleanEditText registerEmail;

    @NonNull
    public final FlowLayout registerEmailFlow;

    @NonNull
    public final View registerEmailView;

    @NonNull
    public final TextView registerGetCode;

    @NonNull
    public final CleanEditText registerMobile;

    @NonNull
    public final CleanEditText registerPw;

    @NonNull
    public final CheckBox registerPwCheck;

    /**
     * This is the binding of the included title bar layout rather than a plain view, so its own
     * variables and pending updates are driven through this binding.
     */
    @NonNull
    public final ModuleActivityTitleBarBinding registerTitleBar;

    /**
     * Meant to be written through setTitleBar. Assigning the field directly neither marks it dirty
     * nor forwards it to the title bar.
     */
    @Bindable
    public TitleBarUtil mTitleBar;

    /**
     * Views arrive by position from the subclass's bindings array. Several parameter names
     * (registerBtn, llRegisterAll, registerConfirmPwRl, flowLlRegisterAgreement) differ from the
     * fields they fill, so match by position when editing. _localFieldCount tells the base class
     * how many observable slots to track.
     */
    public ModuleFragmentRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount, FlowLayout flowLlRegisterAgreement, LinearLayout llRegisterAgreement, LinearLayout llRegisterAll, Button registerBtn, CheckBox registerCheck, CleanEditText registerCode, CleanEditText registerConfirmPw, CheckBox registerConfirmPwCheck, RelativeLayout registerConfirmPwRl, View registerConfirmPwView, CleanEditText registerEmail, FlowLayout registerEmailFlow, View registerEmailView, TextView registerGetCode, CleanEditText registerMobile, CleanEditText registerPw, CheckBox registerPwCheck, ModuleActivityTitleBarBinding registerTitleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.registerAgreementFlow = flowLlRegisterAgreement;
        this.registerAgreementLayout = llRegisterAgreement;
        this.registerAllLayout = llRegisterAll;
        this.registerButton = registerBtn;
        this.registerCheck = registerCheck;
        this.registerCode = registerCode;
        this.registerConfirmPw = registerConfirmPw;
        this.registerConfirmPwCheck = registerConfirmPwCheck;
        this.registerConfirmPwLayout = registerConfirmPwRl;
        this.registerConfirmPwView = registerConfirmPwView;
        this.registerEmail = registerEmail;
        this.registerEmailFlow = registerEmailFlow;
        this.registerEmailView = registerEmailView;
        this.registerGetCode = registerGetCode;
        this.registerMobile = registerMobile;
        this.registerPw = registerPw;
        this.registerPwCheck = registerPwCheck;
        this.registerTitleBar = registerTitleBar;
    }

    /**
     * The concrete binding implements this: it stores the value, marks it dirty and schedules a
     * rebind.
     */
    public abstract void setTitleBar(@Nullable TitleBarUtil titleBar);

    @Nullable
    public TitleBarUtil getTitleBar() {
        return mTitleBar;
    }

    /**
     * Inflates a detached copy of the layout using the process-wide default binding component.
     */
    @NonNull
    public static ModuleFragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The layout is added to root only when root is non-null and attachToRoot is true. Otherwise
     * root, if given, only supplies layout parameters.
     */
    @NonNull
    public static ModuleFragmentRegisterBinding inflateAttach(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateAttach(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ModuleFragmentRegisterBinding inflateAttach(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup root, boolean attachToRoot,
                                                              @Nullable Object component) {
        // Casts the base-class result to this type; the layout id passed here decides which
        // binding is produced.
        return (ModuleFragmentRegisterBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.module_fragment_register, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ModuleFragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable Object component) {
        // A null parent and false keep the inflated view unattached, so the caller must add it to
        // a container.
        return (ModuleFragmentRegisterBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.module_fragment_register, null, false, component);
    }

    /**
     * Wraps an already inflated root of this layout instead of inflating a new one.
     */
    public static ModuleFragmentRegisterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ModuleFragmentRegisterBinding bind(@NonNull View view, @Nullable Object component) {
        // Note the argument order: the component comes first here, but last in inflateInternal.
        return (ModuleFragmentRegisterBinding) ViewDataBinding.bind(component, view, R.layout.module_fragment_register);
    }
}
