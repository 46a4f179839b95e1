/*
 * Declares the typed holder for the camera fragment layout. It exposes the single PreviewView and
 * static factories that inflate the layout or bind an existing view. The shortcut overloads fill
 * in the default binding component and end in inflateInternal or the base bind call with the
 * module_flow_fragment_camera layout id.
 */
package com.norvitor.flow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvitor.flow.R;

public abstract class ModuleFlowFragmentCameraBinding extends ViewDataBinding {
    @NonNull
    public final PreviewView previewView;

    /**
     * The subclass passes the preview view from its mapped slot; the field is final, so it stays
     * fixed after construction.
     */
    public ModuleFlowFragmentCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
        PreviewView previewView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.previewView = previewView;
    }

    @NonNull
    public static ModuleFlowFragmentCameraBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, through the two-argument overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ModuleFlowFragmentCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // With attachToRoot true, LayoutInflater adds the inflated layout to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ModuleFlowFragmentCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates by layout resource id and returns the binding typed as this class.
        return ViewDataBinding.<ModuleFlowFragmentCameraBinding>inflateInternal(inflater, R.layout.module_flow_fragment_camera, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ModuleFlowFragmentCameraBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return inflateInternal(inflater, R.layout.module_flow_fragment_camera, null, false, bindingComponent);
    }

    public static ModuleFlowFragmentCameraBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ModuleFlowFragmentCameraBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The base bind result is a general binding, so it is cast to this type.
        return (ModuleFlowFragmentCameraBinding)bind(bindingComponent, view, R.layout.module_flow_fragment_camera);
    }
}
