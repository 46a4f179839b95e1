/*
 * Gives typed access to a construction-info row whose icon, title and content views are exposed as
 * public final fields. The subclass constructor resolves those three views and passes them to the
 * protected constructor, which stores them once. Callers fill the views directly. Inflate
 * overloads end in inflateInternal with the row layout, and bind overloads end in
 * ViewDataBinding.bind with the same layout id.
 */
package com.norvitor.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.norvitor.community.R;

/**
 * Binding for one row of a booth's construction facts: an icon, a title and its content.
 */
public abstract class ModuleCommunityItemCommunityInfoBuildBinding extends ViewDataBinding {
    /**
     * Set once in the constructor and never reassigned; callers set the image on it directly.
     */
    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView titleTv;

    @NonNull
    public final TextView contentTv;

    /**
     * The two TextView parameters share a type, so swapping title and content would still compile
     * but fill the wrong views.
     */
    protected ModuleCommunityItemCommunityInfoBuildBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconView, TextView titleTv, TextView contentTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.titleTv = titleTv;
        this.contentTv = contentTv;
    }

    @NonNull
    public static ModuleCommunityItemCommunityInfoBuildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ModuleCommunityItemCommunityInfoBuildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ModuleCommunityItemCommunityInfoBuildBinding>inflateInternal(inflater, R.layout.module_community_item_community_info_build, root, attachToRoot, component);
    }

    @NonNull
    public static ModuleCommunityItemCommunityInfoBuildBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached row that the caller must add to a parent.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ModuleCommunityItemCommunityInfoBuildBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ModuleCommunityItemCommunityInfoBuildBinding bind(@NonNull View view, @Nullable Object component) {
        return (ModuleCommunityItemCommunityInfoBuildBinding) bind(component, view, R.layout.module_community_item_community_info_build);
    }
}
