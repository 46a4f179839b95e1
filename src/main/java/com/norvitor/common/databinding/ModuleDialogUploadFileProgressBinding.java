/*
 * Exposes seven views of the module_dialog_upload_file_progress layout as public final fields: an
 * image, a LinearLayout, a SeekBar and four TextViews. It also provides static ways to get a
 * binding for that layout. One way binds a tree that already exists; the others inflate the
 * layout, with or without a parent. Each way ends in bind or inflateInternal with that fixed
 * layout id and casts the result back to this type. The forms without a component argument pass
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated forms that accept one, so
 * either path yields the same kind of object.
 */
package com.norvitor.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvitor.common.R;

/**
 * Abstract, so only a subclass that has located all seven views can create it. The references are
 * final, and the binding itself sets no text, image or progress on them.
 */
public abstract class ModuleDialogUploadFileProgressBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgChooseFileProgressDialog;
    @NonNull
    public final LinearLayout llChooseFileProgressDialog;
    /**
     * Declared as a SeekBar rather than a plain progress bar, so it accepts touch input unless
     * other code disables that.
     */
    @NonNull
    public final SeekBar progressChooseFileProgressDialog;
    @NonNull
    public final TextView tvChooseFileProgressDialogCancel;
    @NonNull
    public final TextView tvChooseFileProgressDialogProgress;
    @NonNull
    public final TextView tvChooseFileProgressDialogProgressTag;
    @NonNull
    public final TextView tvChooseFileProgressDialogTitle;

    /**
     * Copies each view in parameter order; the three leading arguments go unchanged to
     * ViewDataBinding.
     */
    public ModuleDialogUploadFileProgressBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgChooseFileProgressDialog, LinearLayout llChooseFileProgressDialog, SeekBar progressChooseFileProgressDialog, TextView tvChooseFileProgressDialogCancel, TextView tvChooseFileProgressDialogProgress, TextView tvChooseFileProgressDialogProgressTag, TextView tvChooseFileProgressDialogTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgChooseFileProgressDialog = imgChooseFileProgressDialog;
        this.llChooseFileProgressDialog = llChooseFileProgressDialog;
        this.progressChooseFileProgressDialog = progressChooseFileProgressDialog;
        this.tvChooseFileProgressDialogCancel = tvChooseFileProgressDialogCancel;
        this.tvChooseFileProgressDialogProgress = tvChooseFileProgressDialogProgress;
        this.tvChooseFileProgressDialogProgressTag = tvChooseFileProgressDialogProgressTag;
        this.tvChooseFileProgressDialogTitle = tvChooseFileProgressDialogTitle;
    }

    /**
     * Performs no inflation; the view given should be the root of a tree built from this layout,
     * because the layout id passed to bind is fixed.
     */
    public static ModuleDialogUploadFileProgressBinding bindView(@NonNull View view) {
        return ModuleDialogUploadFileProgressBinding.bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ModuleDialogUploadFileProgressBinding bindViewWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        return (ModuleDialogUploadFileProgressBinding)bind(bindingComponent, view, R.layout.module_dialog_upload_file_progress);
    }
    @NonNull
    public static ModuleDialogUploadFileProgressBinding inflateView(@NonNull LayoutInflater inflater) {
        return ModuleDialogUploadFileProgressBinding.inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ModuleDialogUploadFileProgressBinding inflateViewWithRoot(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ModuleDialogUploadFileProgressBinding.inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ModuleDialogUploadFileProgressBinding inflateViewWithRootAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ModuleDialogUploadFileProgressBinding)inflateInternal(inflater, R.layout.module_dialog_upload_file_progress, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ModuleDialogUploadFileProgressBinding inflateViewWithComponent(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ModuleDialogUploadFileProgressBinding)inflateInternal(inflater, R.layout.module_dialog_upload_file_progress, null, false, bindingComponent);
    }
}
