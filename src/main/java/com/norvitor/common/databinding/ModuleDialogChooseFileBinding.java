/*
 * Exposes the choose-file dialog's views to callers: a title, a close row and three
 * ConstraintLayout areas for camera, camera video and file. The fields are final and set once
 * through the constructor, which the subclass calls with views mapped from the tree. Static
 * factories inflate module_dialog_choose_file, detached or into a parent, or bind a root that is
 * already inflated. The overloads without a component use DataBindingUtil's default and forward to
 * the deprecated ones.
 */
package com.norvitor.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvitor.common.R;

public abstract class ModuleDialogChooseFileBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clChooseFileDialogCamera;
    @NonNull
    public final ConstraintLayout clChooseFileDialogCameraVideo;
    @NonNull
    public final ConstraintLayout clChooseFileDialogFile;
    @NonNull
    public final LinearLayout llChooseFileDialogClose;
    @NonNull
    public final TextView tvChooseFileDialogTitle;

    /**
     * The subclass must follow this parameter order: for instance, clChooseFileDialogCamera is
     * taken from slot 4 and clChooseFileDialogCameraVideo from slot 3.
     */
    public ModuleDialogChooseFileBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clChooseFileDialogCamera, ConstraintLayout clChooseFileDialogCameraVideo, ConstraintLayout clChooseFileDialogFile, LinearLayout llChooseFileDialogClose, TextView tvChooseFileDialogTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clChooseFileDialogCamera = clChooseFileDialogCamera;
        this.clChooseFileDialogCameraVideo = clChooseFileDialogCameraVideo;
        this.clChooseFileDialogFile = clChooseFileDialogFile;
        this.llChooseFileDialogClose = llChooseFileDialogClose;
        this.tvChooseFileDialogTitle = tvChooseFileDialogTitle;
    }

    @NonNull
    public static ModuleDialogChooseFileBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ModuleDialogChooseFileBinding inflateViewAttached(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing root lets the layout's root params be resolved against it even when attachToRoot
        // is false.
        return inflateViewAttached(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ModuleDialogChooseFileBinding inflateViewAttached(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ModuleDialogChooseFileBinding>inflateInternal(inflater, R.layout.module_dialog_choose_file, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ModuleDialogChooseFileBinding inflateView(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent the result is detached, and the XML root's layout params take effect
        // only once a parent is given.
        return ViewDataBinding.<ModuleDialogChooseFileBinding>inflateInternal(inflater, R.layout.module_dialog_choose_file, null, false, component);
    }

    public static ModuleDialogChooseFileBinding bindView(@NonNull View view) {
        // Finds or creates the binding for an existing root of this layout, using the default
        // component.
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ModuleDialogChooseFileBinding bindView(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes view is the root of module_dialog_choose_file, the layout id passed to
        // bind.
        return (ModuleDialogChooseFileBinding)bind(component, view, R.layout.module_dialog_choose_file);
    }
}
