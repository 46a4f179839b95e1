/*
 * Gives typed access to the ten views of the model_fragment_find_pw layout: four CleanEditText
 * inputs, two checkboxes, a button, two text views and a linear layout. The static methods follow
 * the usual pattern. inflateDefault and inflateAttached inflate the layout, with or without a
 * parent, and bindRoot wraps an inflated root. Each of them passes DataBindingUtil's default
 * component to the deprecated component-taking variants, which call ViewDataBinding with the
 * model_fragment_find_pw layout id.
 */
package com.norvitor.maintab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvitor.common.view.CleanEditText;
import com.norvitor.maintab.R;

public abstract class ModelFragmentFindPwBinding extends ViewDataBinding {
    @NonNull
    
    public final Button confirmButton;

    @NonNull
    
    public final CheckBox setCheckBox;

    @NonNull
    
    public final CleanEditText codeInput;

    @NonNull
    
    public final CleanEditText loginMobileInput;

    @NonNull
    
    public final CleanEditText setInput;

    @NonNull
    
    public final CleanEditText setAgainInput;

    @NonNull
    
    public final LinearLayout backLayout;

    @NonNull
    
    public final CheckBox checkAgainBox;

    @NonNull
    
    public final TextView getCodeText;

    @NonNull
    
    public final TextView oneTitleText;

    /**
     * The ten views arrive in a fixed order, and the subclass follows that order when passing its
     * mapped views. Reordering either side would put views in the wrong fields, and the subclass
     * casts would fail wherever the types differ.
     */
    public ModelFragmentFindPwBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnFindPwConfirm, CheckBox cbFindPwSet, CleanEditText ceFindPwCode,
        CleanEditText ceFindPwLoginMobile, CleanEditText clFindPwSet,
        CleanEditText clFindPwSetAgain, LinearLayout llFindPwBack, CheckBox loginPwCheckAgain,
        TextView tvFindPwGetCode, TextView tvFindPwOneTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = btnFindPwConfirm;
        this.setCheckBox = cbFindPwSet;
        this.codeInput = ceFindPwCode;
        this.loginMobileInput = ceFindPwLoginMobile;
        this.setInput = clFindPwSet;
        this.setAgainInput = clFindPwSetAgain;
        this.backLayout = llFindPwBack;
        this.checkAgainBox = loginPwCheckAgain;
        this.getCodeText = tvFindPwGetCode;
        this.oneTitleText = tvFindPwOneTitle;
    }

    @NonNull
    public static ModelFragmentFindPwBinding inflateDefault(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ModelFragmentFindPwBinding inflateAttached(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        return inflateAttachedWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Unlike the inflating methods, this expects a root view already inflated from
     * model_fragment_find_pw.
     */
    public static ModelFragmentFindPwBinding bindRoot(@NonNull View root) {
        return bindRootWithComponent(root, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ModelFragmentFindPwBinding inflateWithComponent(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the returned root to a
        // view group itself.
        return (ModelFragmentFindPwBinding)ViewDataBinding.inflateInternal(inflater, R.layout.model_fragment_find_pw, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ModelFragmentFindPwBinding inflateAttachedWithComponent(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // With attachToParent true the inflated root is added to parent. With false, parent only
        // supplies layout params.
        return (ModelFragmentFindPwBinding)ViewDataBinding.inflateInternal(inflater, R.layout.model_fragment_find_pw, parent, attachToParent, component);
    }

    @Deprecated
    public static ModelFragmentFindPwBinding bindRootWithComponent(@NonNull View root,
        @Nullable Object component) {
        // The layout id tells bind which concrete binding to build for the root, and the result is
        // cast to this type.
        return (ModelFragmentFindPwBinding)bind(component, root, R.layout.model_fragment_find_pw);
    }
}
