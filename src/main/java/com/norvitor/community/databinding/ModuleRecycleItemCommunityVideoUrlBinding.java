/*
 * Binds the video link row layout, module_recycle_item_community_video_url, to a
 * CommunityVideoUrlModel with AndroidX data binding. It holds a name text view and a plain View in
 * public final fields, and it keeps the model in mVideoUrl through the abstract setVideoUrl. Its
 * inflate and bind overloads fill in DataBindingUtil.getDefaultComponent() when no component is
 * given and then forward to the overloads that take one.
 */
package com.norvitor.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvitor.common.model.CommunityVideoUrlModel;
import com.norvitor.community.R;

public abstract class ModuleRecycleItemCommunityVideoUrlBinding extends ViewDataBinding {
    @NonNull
    public final TextView nameView;
    /**
     * Typed as View rather than a widget subclass, so only View methods apply to it without a
     * cast.
     */
    @NonNull
    public final View videoView;
    /**
     * Model stored by setVideoUrl and returned unchanged by getVideoUrl; it is null until set.
     */
    @Bindable
    public CommunityVideoUrlModel mVideoUrl;

    /**
     * tvCommunityInfoVideoItemName goes to nameView and viewCommunityInfoVideoItem goes to
     * videoView, so the arguments must come in that order.
     */
    public ModuleRecycleItemCommunityVideoUrlBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCommunityInfoVideoItemName, View viewCommunityInfoVideoItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameView = tvCommunityInfoVideoItemName;
        this.videoView = viewCommunityInfoVideoItem;
    }

    @NonNull
    public static ModuleRecycleItemCommunityVideoUrlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ModuleRecycleItemCommunityVideoUrlBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflate(inflater, (ViewGroup)null, false, component);
    }

    @NonNull
    public static ModuleRecycleItemCommunityVideoUrlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ModuleRecycleItemCommunityVideoUrlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // The layout id picks the concrete binding that the library builds, which makes the cast
        // to this type valid.
        return (ModuleRecycleItemCommunityVideoUrlBinding)ViewDataBinding.inflateInternal(inflater, R.layout.module_recycle_item_community_video_url, parent, attachToParent, component);
    }

    public static ModuleRecycleItemCommunityVideoUrlBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ModuleRecycleItemCommunityVideoUrlBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to a view already inflated from this layout.
        return (ModuleRecycleItemCommunityVideoUrlBinding)bind(component, view, R.layout.module_recycle_item_community_video_url);
    }

    public abstract void setVideoUrl(@Nullable CommunityVideoUrlModel videoUrl);

    @Nullable
    public CommunityVideoUrlModel getVideoUrl() {
        return mVideoUrl;
    }
}
