/*
 * Holds references to the views of the trial registration layout: a title, content text, image,
 * industry row with its text, divider line and button. Static methods inflate or bind
 * module_fragment_register_trial through ViewDataBinding and return it typed as this abstract
 * class. It has no bindable variables, so the instance is used only to reach views.
 */
package com.norvitor.maintab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvitor.maintab.R;

public abstract class ModuleFragmentRegisterTrialBinding extends ViewDataBinding {
    @NonNull
    public final Button btnRegisterTrial;

    @NonNull
    public final ConstraintLayout constraintAll;

    @NonNull
    public final ImageView imgRegisterTrial;

    @NonNull
    public final View lineRegisterTrial;

    @NonNull
    public final LinearLayout llRegisterTrialIndustry;

    @NonNull
    public final TextView tvRegisterContent;

    @NonNull
    public final TextView tvRegisterTitle;

    @NonNull
    public final TextView tvRegisterTrialIndustry;

    /**
     * Views arrive in the order the subclass reads them from its bindings array, not in layout
     * order. _localFieldCount is how many observable slots the base class reserves.
     */
    public ModuleFragmentRegisterTrialBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnRegisterTrial, ConstraintLayout constraintAll, ImageView imgRegisterTrial, View lineRegisterTrial, LinearLayout llRegisterTrialIndustry, TextView tvRegisterContent, TextView tvRegisterTitle, TextView tvRegisterTrialIndustry) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRegisterTrial = btnRegisterTrial;
        this.constraintAll = constraintAll;
        this.imgRegisterTrial = imgRegisterTrial;
        this.lineRegisterTrial = lineRegisterTrial;
        this.llRegisterTrialIndustry = llRegisterTrialIndustry;
        this.tvRegisterContent = tvRegisterContent;
        this.tvRegisterTitle = tvRegisterTitle;
        this.tvRegisterTrialIndustry = tvRegisterTrialIndustry;
    }

    /**
     * Inflates a detached view tree using the default binding component; the caller adds its root
     * to a container.
     */
    @NonNull
    public static ModuleFragmentRegisterTrialBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With a non-null root and attachToRoot true, the layout is added to root. Otherwise root, if
     * given, only supplies layout parameters.
     */
    @NonNull
    public static ModuleFragmentRegisterTrialBinding inflateAttach(@NonNull LayoutInflater inflater,
                                                                   @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateAttach(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ModuleFragmentRegisterTrialBinding inflateAttach(@NonNull LayoutInflater inflater,
                                                                   @Nullable ViewGroup root, boolean attachToRoot,
                                                                   @Nullable Object component) {
        // The layout id decides which binding is created, and the cast expects it to be this type.
        return (ModuleFragmentRegisterTrialBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.module_fragment_register_trial, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ModuleFragmentRegisterTrialBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable Object component) {
        // A null parent and false mean the view is neither attached nor given parent layout
        // parameters.
        return (ModuleFragmentRegisterTrialBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.module_fragment_register_trial, null, false, component);
    }

    /**
     * Wraps an already inflated root of this layout instead of inflating a new one.
     */
    public static ModuleFragmentRegisterTrialBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ModuleFragmentRegisterTrialBinding bind(@NonNull View view, @Nullable Object component) {
        // Note the argument order: the component comes first here, but last in inflateInternal.
        return (ModuleFragmentRegisterTrialBinding) ViewDataBinding.bind(component, view,
                R.layout.module_fragment_register_trial);
    }
}
