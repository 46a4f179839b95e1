/*
 * Holds typed references to the eleven views of the landscape default dialog layout: title,
 * content text and edit field, image, close and link rows, and the one-button, cancel and confirm
 * labels. The field set, types and constructor order are the same eleven views that
 * ModuleDialogAppDefaultBindingImpl passes to its parent, so code can reach both dialogs' views by
 * the same names. Callers get an instance from the static factories, which inflate
 * module_dialog_app_default_landscape or bind an already inflated root. The short overloads supply
 * DataBindingUtil's default component and delegate to the deprecated ones.
 */
package com.norvitor.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvitor.common.R;
import com.norvitor.common.view.CleanEditText;

public abstract class ModuleDialogAppDefaultLandscapeBinding extends ViewDataBinding {
    @NonNull
    public final TextView appDefaultDialogCancelTv;
    @NonNull
    public final LinearLayout appDefaultDialogCloseLl;
    @NonNull
    public final TextView appDefaultDialogConfirmTv;
    /**
     * Typed as the module's CleanEditText rather than a plain EditText, so callers can use its own
     * methods without a cast.
     */
    @NonNull
    public final CleanEditText appDefaultDialogContentEt;
    @NonNull
    public final TextView appDefaultDialogContentTv;
    @NonNull
    public final LinearLayout appDefaultDialogLl;
    @NonNull
    public final TextView appDefaultDialogOneBtnTv;
    @NonNull
    public final TextView appDefaultDialogTitleTv;
    @NonNull
    public final ImageView appDefaultImgv;
    /**
     * The link row and its text sit beside the main buttons as a separate pair, each with its own
     * reference.
     */
    @NonNull
    public final LinearLayout llAppDefaultDialogLink;
    @NonNull
    public final TextView tvAppDefaultDialogLink;

    /**
     * Parameters come in alphabetical order of field name, not layout order, and the subclass
     * picks each one from its mapped slot; for example, appDefaultDialogCancelTv comes from slot 8
     * and appDefaultDialogLl from slot 1.
     */
    public ModuleDialogAppDefaultLandscapeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView appDefaultDialogCancelTv, LinearLayout appDefaultDialogCloseLl, TextView appDefaultDialogConfirmTv, CleanEditText appDefaultDialogContentEt, TextView appDefaultDialogContentTv, LinearLayout appDefaultDialogLl, TextView appDefaultDialogOneBtnTv, TextView appDefaultDialogTitleTv, ImageView appDefaultImgv, LinearLayout llAppDefaultDialogLink, TextView tvAppDefaultDialogLink) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appDefaultDialogCancelTv = appDefaultDialogCancelTv;
        this.appDefaultDialogCloseLl = appDefaultDialogCloseLl;
        this.appDefaultDialogConfirmTv = appDefaultDialogConfirmTv;
        this.appDefaultDialogContentEt = appDefaultDialogContentEt;
        this.appDefaultDialogContentTv = appDefaultDialogContentTv;
        this.appDefaultDialogLl = appDefaultDialogLl;
        this.appDefaultDialogOneBtnTv = appDefaultDialogOneBtnTv;
        this.appDefaultDialogTitleTv = appDefaultDialogTitleTv;
        this.appDefaultImgv = appDefaultImgv;
        this.llAppDefaultDialogLink = llAppDefaultDialogLink;
        this.tvAppDefaultDialogLink = tvAppDefaultDialogLink;
    }

    @NonNull
    public static ModuleDialogAppDefaultLandscapeBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ModuleDialogAppDefaultLandscapeBinding inflateViewAttached(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, so any binding adapters registered there apply
        // to this inflation.
        return inflateViewAttached(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ModuleDialogAppDefaultLandscapeBinding inflateViewAttached(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ModuleDialogAppDefaultLandscapeBinding>inflateInternal(inflater, R.layout.module_dialog_app_default_landscape, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ModuleDialogAppDefaultLandscapeBinding inflateView(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false attach give a detached root whose XML layout params are not
        // applied until it is added somewhere.
        return ViewDataBinding.<ModuleDialogAppDefaultLandscapeBinding>inflateInternal(inflater, R.layout.module_dialog_app_default_landscape, null, false, component);
    }

    public static ModuleDialogAppDefaultLandscapeBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ModuleDialogAppDefaultLandscapeBinding bindView(@NonNull View view,
            @Nullable Object component) {
        // bind returns the binding for this root under the given layout id, and the cast assumes
        // the view came from the landscape layout.
        return (ModuleDialogAppDefaultLandscapeBinding)bind(component, view, R.layout.module_dialog_app_default_landscape);
    }
}
