/*
 * Declares the typed view holder for the upload-video loading layout: six public views set once in
 * the constructor, plus static factories that inflate the layout or bind an existing view tree to
 * it. Every shortcut overload fills in the default binding component and ends in inflateInternal
 * or the base bind call, both keyed by the same layout resource id.
 */
package com.norvitor.flow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvitor.flow.R;
import com.norvitor.flow.view.WaterWaveProgress;

public abstract class ModuleFlowActivityUploadVideoLoadingBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final LinearLayout closeLayout;
    @NonNull
    public final WaterWaveProgress progressWave;
    @NonNull
    public final RelativeLayout progressLayout;
    @NonNull
    public final TextView progressText;
    @NonNull
    public final TextView titleText;

    /**
     * Parameters are assigned to fields in declaration order. The two TextViews share a type, so
     * swapping the progress and title text would still compile.
     */
    public ModuleFlowActivityUploadVideoLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout constraintFlowUploadVideoLoad, LinearLayout llFlowUploadVideoLoadClose,
        WaterWaveProgress progressFlowUploadVideoLoad, RelativeLayout progressFlowUploadVideoLoadLl,
        TextView tvFlowFlowUploadVideoLoadProgress, TextView tvFlowUploadVideoLoadTitle) {
        // _localFieldCount sets how many observed objects the subclass can register; the loading
        // layout's subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout = constraintFlowUploadVideoLoad;
        this.closeLayout = llFlowUploadVideoLoadClose;
        this.progressWave = progressFlowUploadVideoLoad;
        this.progressLayout = progressFlowUploadVideoLoadLl;
        this.progressText = tvFlowFlowUploadVideoLoadProgress;
        this.titleText = tvFlowUploadVideoLoadTitle;
    }

    @NonNull
    public static ModuleFlowActivityUploadVideoLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the two-argument overload below, which inflates with no parent and no
        // attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ModuleFlowActivityUploadVideoLoadingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Default-component shortcut; with attachToRoot true, LayoutInflater adds the inflated
        // layout to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ModuleFlowActivityUploadVideoLoadingBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        // Inflates the layout by its resource id and returns the binding typed as this class.
        return ViewDataBinding.<ModuleFlowActivityUploadVideoLoadingBinding>inflateInternal(inflater, R.layout.module_flow_activity_upload_video_loading, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ModuleFlowActivityUploadVideoLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return inflateInternal(inflater, R.layout.module_flow_activity_upload_video_loading, null, false, bindingComponent);
    }

    public static ModuleFlowActivityUploadVideoLoadingBinding bind(@NonNull View view) {
        // Binds a view tree already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ModuleFlowActivityUploadVideoLoadingBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The base bind call returns a general binding for the layout id, so it is cast back to
        // this type.
        return (ModuleFlowActivityUploadVideoLoadingBinding)bind(bindingComponent, view, R.layout.module_flow_activity_upload_video_loading);
    }
}
