/*
 * Exposes the three views of the module_dialog_privacy_policy layout as public final fields, and
 * offers static ways to get a binding for that layout. One way binds a view tree that already
 * exists; the others inflate the layout first. Each of them ends in bind or inflateInternal with
 * that fixed layout id and casts the result to this type, so the caller gets the subclass instance
 * that found the views. The forms without a component argument pass
 * DataBindingUtil.getDefaultComponent() and forward to the forms that take one.
 */
package com.norvitor.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvitor.common.R;

/**
 * Abstract, so only a subclass that has located the views can build one; once the constructor has
 * run, the three references cannot change.
 */
public abstract class ModuleDialogPrivacyPolicyBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout appDefaultDialogLl;
    @NonNull
    public final TextView tvLoginPolicyCancel;
    @NonNull
    public final TextView tvLoginPolicyConfirm;

    /**
     * Stores each view exactly as given; the first three arguments go straight to ViewDataBinding.
     */
    public ModuleDialogPrivacyPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout appDefaultDialogLl, TextView tvLoginPolicyCancel, TextView tvLoginPolicyConfirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appDefaultDialogLl = appDefaultDialogLl;
        this.tvLoginPolicyCancel = tvLoginPolicyCancel;
        this.tvLoginPolicyConfirm = tvLoginPolicyConfirm;
    }

    /**
     * Nothing is inflated here, so the view passed in should be the root of a tree built from this
     * layout, because bind always receives that layout id.
     */
    public static ModuleDialogPrivacyPolicyBinding bindView(@NonNull View view) {
        return ModuleDialogPrivacyPolicyBinding.bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ModuleDialogPrivacyPolicyBinding bindViewWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        return (ModuleDialogPrivacyPolicyBinding)bind(bindingComponent, view, R.layout.module_dialog_privacy_policy);
    }
    /**
     * Passes a null parent and false for attachToRoot, so the returned root has no parent and the
     * caller has to place it.
     */
    @NonNull
    public static ModuleDialogPrivacyPolicyBinding inflateView(@NonNull LayoutInflater inflater) {
        return ModuleDialogPrivacyPolicyBinding.inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * When attachToRoot is true the inflated tree is added to root; when it is false, root only
     * supplies the layout parameters.
     */
    @NonNull
    public static ModuleDialogPrivacyPolicyBinding inflateViewWithRoot(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ModuleDialogPrivacyPolicyBinding.inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ModuleDialogPrivacyPolicyBinding inflateViewWithRootAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ModuleDialogPrivacyPolicyBinding)inflateInternal(inflater, R.layout.module_dialog_privacy_policy, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ModuleDialogPrivacyPolicyBinding inflateViewWithComponent(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ModuleDialogPrivacyPolicyBinding)inflateInternal(inflater, R.layout.module_dialog_privacy_policy, null, false, bindingComponent);
    }
}
