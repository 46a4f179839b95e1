/*
 * Holds typed references to every ID-bearing view of the upload-video list item and supplies the
 * static ways to obtain them. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.module_flow_recycle_item_upload_video. Each bind overload ends in the inherited bind
 * for the same layout, so the returned object is whichever concrete binding the library creates
 * for that layout. Callers read the public final fields directly; the constructor sets them once
 * and nothing reassigns them.
 */
package com.norvitor.flow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norvitor.flow.R;

public abstract class ModuleFlowRecycleItemUploadVideoBinding extends ViewDataBinding {
    /**
     * Every view field is final and marked non-null. Removing or renaming a view in the layout
     * therefore changes this class's shape and every caller that reads the field.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group groupFlowTaskStatusDoing;
    @NonNull
    public final com.norvitor.common.view.OvalImageView imageFlowItemUploadVideo;
    @NonNull
    public final android.widget.LinearLayout imageFlowItemUploadVideoClose;
    @NonNull
    public final android.widget.ImageView imageFlowItemUploadVideoStart;
    @NonNull
    public final android.widget.ImageView imageFlowTaskItemProgress;
    @NonNull
    public final android.widget.ProgressBar progressBarFlowItemUploadVideo;
    @NonNull
    public final TextView tvFlowItemUploadVideoDuration;
    @NonNull
    public final TextView tvFlowItemUploadVideoDurationTitle;
    @NonNull
    public final TextView tvFlowItemUploadVideoProgress;
    @NonNull
    public final TextView tvFlowItemUploadVideoProgressTitle;
    @NonNull
    public final TextView tvFlowItemUploadVideoTime;
    @NonNull
    public final TextView tvFlowItemUploadVideoTimeTitle;
    @NonNull
    public final TextView tvFlowTaskItemProgress;
    @NonNull
    public final TextView tvFlowTaskItemRestTime;
    @NonNull
    public final TextView tvFlowTaskItemStatus;
    @NonNull
    public final android.view.View viewFlowItemUploadVideo;
    /**
     * Receives views already cast by the subclass and stores each in its matching field.
     * _localFieldCount goes to the superclass, which sizes its observed-field tracking from it;
     * the subclass passes 0.
     */
    public ModuleFlowRecycleItemUploadVideoBinding(Object _bindingComponent, View _root,
        int _localFieldCount
        , androidx.constraintlayout.widget.Group groupFlowTaskStatusDoing
        , com.norvitor.common.view.OvalImageView imageFlowItemUploadVideo
        , android.widget.LinearLayout imageFlowItemUploadVideoClose
        , android.widget.ImageView imageFlowItemUploadVideoStart
        , android.widget.ImageView imageFlowTaskItemProgress
        , android.widget.ProgressBar progressBarFlowItemUploadVideo
        , TextView tvFlowItemUploadVideoDuration
        , TextView tvFlowItemUploadVideoDurationTitle
        , TextView tvFlowItemUploadVideoProgress
        , TextView tvFlowItemUploadVideoProgressTitle
        , TextView tvFlowItemUploadVideoTime
        , TextView tvFlowItemUploadVideoTimeTitle
        , TextView tvFlowTaskItemProgress
        , TextView tvFlowTaskItemRestTime
        , TextView tvFlowTaskItemStatus
        , android.view.View viewFlowItemUploadVideo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.groupFlowTaskStatusDoing = groupFlowTaskStatusDoing;
        this.imageFlowItemUploadVideo = imageFlowItemUploadVideo;
        this.imageFlowItemUploadVideoClose = imageFlowItemUploadVideoClose;
        this.imageFlowItemUploadVideoStart = imageFlowItemUploadVideoStart;
        this.imageFlowTaskItemProgress = imageFlowTaskItemProgress;
        this.progressBarFlowItemUploadVideo = progressBarFlowItemUploadVideo;
        this.tvFlowItemUploadVideoDuration = tvFlowItemUploadVideoDuration;
        this.tvFlowItemUploadVideoDurationTitle = tvFlowItemUploadVideoDurationTitle;
        this.tvFlowItemUploadVideoProgress = tvFlowItemUploadVideoProgress;
        this.tvFlowItemUploadVideoProgressTitle = tvFlowItemUploadVideoProgressTitle;
        this.tvFlowItemUploadVideoTime = tvFlowItemUploadVideoTime;
        this.tvFlowItemUploadVideoTimeTitle = tvFlowItemUploadVideoTimeTitle;
        this.tvFlowTaskItemProgress = tvFlowTaskItemProgress;
        this.tvFlowTaskItemRestTime = tvFlowTaskItemRestTime;
        this.tvFlowTaskItemStatus = tvFlowTaskItemStatus;
        this.viewFlowItemUploadVideo = viewFlowItemUploadVideo;
    }
    @NonNull
    public static ModuleFlowRecycleItemUploadVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ModuleFlowRecycleItemUploadVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ModuleFlowRecycleItemUploadVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ModuleFlowRecycleItemUploadVideoBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.module_flow_recycle_item_upload_video, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ModuleFlowRecycleItemUploadVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ModuleFlowRecycleItemUploadVideoBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.module_flow_recycle_item_upload_video, null, false, component);
    }
    /**
     * Wraps a view that is already the inflated root of this layout instead of inflating a new
     * one, using the default component.
     */
    public static ModuleFlowRecycleItemUploadVideoBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ModuleFlowRecycleItemUploadVideoBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ModuleFlowRecycleItemUploadVideoBinding)bind(component, view, R.layout.module_flow_recycle_item_upload_video);
    }
}
