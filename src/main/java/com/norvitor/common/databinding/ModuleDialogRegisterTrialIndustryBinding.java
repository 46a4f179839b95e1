/*
 * Exposes the button, the image, the RecyclerView and the TabLayout of the
 * module_dialog_register_trial_industry layout as public final fields. It also offers static ways
 * to obtain a binding: bind a tree that already exists, or inflate the layout with or without a
 * parent. Each way ends in bind or inflateInternal with that one layout id and casts the result to
 * this type. The forms without a component argument pass DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated forms that take one, so both paths produce the same object.
 */
package com.norvitor.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.norvitor.common.R;

/**
 * Abstract; the subclass finds the four views and passes them up. The parameter order here differs
 * from the index order the subclass uses to find them.
 */
public abstract class ModuleDialogRegisterTrialIndustryBinding extends ViewDataBinding {
    @NonNull
    public final Button btnRegisterTrial;
    @NonNull
    public final ImageView imgRegisterIndustryDialog;
    @NonNull
    public final RecyclerView recyclerRegisterTrial;
    @NonNull
    public final TabLayout tlRegisterTrial;

    /**
     * Assigns each view as given; the first three arguments go unchanged to ViewDataBinding.
     */
    public ModuleDialogRegisterTrialIndustryBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnRegisterTrial, ImageView imgRegisterIndustryDialog, RecyclerView recyclerRegisterTrial, TabLayout tlRegisterTrial) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRegisterTrial = btnRegisterTrial;
        this.imgRegisterIndustryDialog = imgRegisterIndustryDialog;
        this.recyclerRegisterTrial = recyclerRegisterTrial;
        this.tlRegisterTrial = tlRegisterTrial;
    }

    /**
     * Does not inflate anything; the view passed in should come from this layout, since the layout
     * id handed to bind is fixed.
     */
    public static ModuleDialogRegisterTrialIndustryBinding bindView(@NonNull View view) {
        return ModuleDialogRegisterTrialIndustryBinding.bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ModuleDialogRegisterTrialIndustryBinding bindViewWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        return (ModuleDialogRegisterTrialIndustryBinding)bind(bindingComponent, view, R.layout.module_dialog_register_trial_industry);
    }
    /**
     * Uses a null parent and false for attachToRoot, so the result is a detached root that the
     * caller adds to a dialog or container itself.
     */
    @NonNull
    public static ModuleDialogRegisterTrialIndustryBinding inflateView(@NonNull LayoutInflater inflater) {
        return ModuleDialogRegisterTrialIndustryBinding.inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * When attachToRoot is true the tree is added under root; when it is false, root only provides
     * the layout parameters for the inflated root.
     */
    @NonNull
    public static ModuleDialogRegisterTrialIndustryBinding inflateViewWithRoot(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ModuleDialogRegisterTrialIndustryBinding.inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ModuleDialogRegisterTrialIndustryBinding inflateViewWithRootAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ModuleDialogRegisterTrialIndustryBinding)inflateInternal(inflater, R.layout.module_dialog_register_trial_industry, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ModuleDialogRegisterTrialIndustryBinding inflateViewWithComponent(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ModuleDialogRegisterTrialIndustryBinding)inflateInternal(inflater, R.layout.module_dialog_register_trial_industry, null, false, bindingComponent);
    }
}
