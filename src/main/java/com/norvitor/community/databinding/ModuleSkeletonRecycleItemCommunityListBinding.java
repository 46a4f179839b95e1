/*
 * Declares the typed binding for the community-list skeleton row: it exposes no child views, only
 * a bindable community model whose setter a concrete subclass supplies. Instances come from the
 * inflate overloads, which inflate module_skeleton_recycle_item_community_list, or from bind,
 * which wraps a view already inflated from that layout. Overloads without a component pass
 * DataBindingUtil's default one, and each result is cast to this type.
 */
package com.norvitor.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvitor.community.R;
import com.norvitor.community.model.CommunityModel;

public abstract class ModuleSkeletonRecycleItemCommunityListBinding extends ViewDataBinding {
    /**
     * Model for the placeholder row, which may be null. It is written only through
     * setCommunityModel.
     */
    @Bindable
    public CommunityModel mCommunityModel;

    /**
     * The class holds no child view fields, so the constructor only forwards to ViewDataBinding.
     */
    public ModuleSkeletonRecycleItemCommunityListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setCommunityModel(@Nullable CommunityModel communityModel);

    @Nullable
    public CommunityModel getCommunityModel() {
        return mCommunityModel;
    }

    @NonNull
    public static ModuleSkeletonRecycleItemCommunityListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ModuleSkeletonRecycleItemCommunityListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ModuleSkeletonRecycleItemCommunityListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The three-argument overload delegates here. With attachToRoot false, the root only
        // supplies layout parameters.
        return (ModuleSkeletonRecycleItemCommunityListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.module_skeleton_recycle_item_community_list, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ModuleSkeletonRecycleItemCommunityListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ModuleSkeletonRecycleItemCommunityListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.module_skeleton_recycle_item_community_list, null, false, component);
    }

    /**
     * The view must come from this same layout resource, or the cast to this type does not hold.
     */
    public static ModuleSkeletonRecycleItemCommunityListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ModuleSkeletonRecycleItemCommunityListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ModuleSkeletonRecycleItemCommunityListBinding)ViewDataBinding.bind(component, view, R.layout.module_skeleton_recycle_item_community_list);
    }
}
