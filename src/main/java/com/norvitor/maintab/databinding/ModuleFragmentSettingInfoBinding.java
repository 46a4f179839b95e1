/*
 * Holds typed handles to the views of the module_fragment_setting_info layout: three CleanEditText
 * fields, two check boxes, a FlowLayout, two LinearLayouts and a TextView, plus one bindable
 * title-bar variable. Instances come from the inflate overloads or bind, which pass that layout id
 * to ViewDataBinding. Applying a new title bar is left to a concrete subclass through setTitleBar.
 */
package com.norvitor.maintab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvitor.common.util.TitleBarUtil;
import com.norvitor.common.view.CleanEditText;
import com.norvitor.common.view.FlowLayout;

public abstract class ModuleFragmentSettingInfoBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox newPwCheckBox;
    @NonNull
    public final CheckBox originalPwCheckBox;
    @NonNull
    public final CleanEditText infoEditText;
    @NonNull
    public final CleanEditText newPwEditText;
    @NonNull
    public final CleanEditText originalPwEditText;
    @NonNull
    public final FlowLayout emailFlowLayout;
    @NonNull
    public final LinearLayout allLayout;
    @NonNull
    public final LinearLayout pwLayout;
    @NonNull
    public final TextView forgetPwText;
    /**
     * The only data variable of this layout. It stays null until setTitleBar is called, and
     * getTitleBar returns it unchanged.
     */
    @Bindable
    public TitleBarUtil mTitleBar;

    /**
     * Stores each already-resolved view. Parameter names differ from field names, for example
     * cbSetInfoNewPw goes to newPwCheckBox and etSetInfo to infoEditText. The positional order
     * must therefore match whatever constructs this type. _localFieldCount is forwarded unchanged
     * to ViewDataBinding.
     */
    public ModuleFragmentSettingInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox cbSetInfoNewPw, CheckBox cbSetInfoOriginalPw, CleanEditText etSetInfo, CleanEditText etSetInfoNewPw, CleanEditText etSetInfoOriginalPw, FlowLayout flowSetInfoEmail, LinearLayout llSetInfoAll, LinearLayout llSetInfoPw, TextView tvSetInfoForgetPw) {
        super(_bindingComponent, _root, _localFieldCount);
        this.newPwCheckBox = cbSetInfoNewPw;
        this.originalPwCheckBox = cbSetInfoOriginalPw;
        this.infoEditText = etSetInfo;
        this.newPwEditText = etSetInfoNewPw;
        this.originalPwEditText = etSetInfoOriginalPw;
        this.emailFlowLayout = flowSetInfoEmail;
        this.allLayout = llSetInfoAll;
        this.pwLayout = llSetInfoPw;
        this.forgetPwText = tvSetInfoForgetPw;
    }

    public abstract void setTitleBar(@Nullable TitleBarUtil titleBar);

    @Nullable
    public TitleBarUtil getTitleBar() {
        return mTitleBar;
    }

    @NonNull
    public static ModuleFragmentSettingInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Follows LayoutInflater semantics: root supplies layout parameters, and the tree is added to
     * root only when attachToRoot is true.
     */
    @NonNull
    public static ModuleFragmentSettingInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ModuleFragmentSettingInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ModuleFragmentSettingInfoBinding>inflateInternal(inflater, com.norvitor.maintab.R.layout.module_fragment_setting_info, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ModuleFragmentSettingInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller places the returned root
        // view itself.
        return ViewDataBinding.<ModuleFragmentSettingInfoBinding>inflateInternal(inflater, com.norvitor.maintab.R.layout.module_fragment_setting_info, null, false, component);
    }

    public static ModuleFragmentSettingInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ModuleFragmentSettingInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the binding built for this layout id being of this type.
        return (ModuleFragmentSettingInfoBinding)bind(component, view, com.norvitor.maintab.R.layout.module_fragment_setting_info);
    }
}
