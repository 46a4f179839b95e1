/*
 * Declares the typed binding for the physician-review skeleton row. It exposes three placeholder
 * views and a bindable review model, and a concrete subclass supplies the model setter. Instances
 * come from the inflate overloads for module_skeleton_recycle_item_community_phy_info_review, or
 * from bind on a view already inflated from that layout. Overloads without a component use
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
import com.norvitor.community.model.PhyReviewModel;

public abstract class ModuleSkeletonRecycleItemCommunityPhyInfoReviewBinding extends ViewDataBinding {
    /**
     * The placeholders are typed as plain View, so callers get only View methods such as
     * visibility or layout parameters on them.
     */
    @NonNull
    public final View phyReviewItemContent;
    @NonNull
    public final View phyReviewItemImg;
    @NonNull
    public final View phyReviewItemName;

    /**
     * Review model for the row, which may be null. Only the subclass's setPhyReviewModel writes
     * it.
     */
    @Bindable
    public PhyReviewModel mPhyReviewModel;

    /**
     * Parameter order is content, image, name. The subclass passes slots 3, 2 and 1 of its
     * bindings array in that order, so reordering either side swaps which view lands in which
     * field.
     */
    public ModuleSkeletonRecycleItemCommunityPhyInfoReviewBinding(Object _bindingComponent, View _root, int _localFieldCount, View phyReviewItemContent, View phyReviewItemImg4, View phyReviewItemName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.phyReviewItemContent = phyReviewItemContent;
        this.phyReviewItemImg = phyReviewItemImg4;
        this.phyReviewItemName = phyReviewItemName;
    }

    public abstract void setPhyReviewModel(@Nullable PhyReviewModel phyReviewModel);

    @Nullable
    public PhyReviewModel getPhyReviewModel() {
        return mPhyReviewModel;
    }

    @NonNull
    public static ModuleSkeletonRecycleItemCommunityPhyInfoReviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ModuleSkeletonRecycleItemCommunityPhyInfoReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ModuleSkeletonRecycleItemCommunityPhyInfoReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The three-argument overload delegates here. With attachToRoot false, the root only
        // supplies layout parameters.
        return (ModuleSkeletonRecycleItemCommunityPhyInfoReviewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.module_skeleton_recycle_item_community_phy_info_review, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ModuleSkeletonRecycleItemCommunityPhyInfoReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ModuleSkeletonRecycleItemCommunityPhyInfoReviewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.module_skeleton_recycle_item_community_phy_info_review, null, false, component);
    }

    /**
     * The view must have been inflated from this same layout, because the result is cast to this
     * binding type.
     */
    public static ModuleSkeletonRecycleItemCommunityPhyInfoReviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ModuleSkeletonRecycleItemCommunityPhyInfoReviewBinding bind(@NonNull View view, @Nullable Object component) {
        return (ModuleSkeletonRecycleItemCommunityPhyInfoReviewBinding)ViewDataBinding.bind(component, view, R.layout.module_skeleton_recycle_item_community_phy_info_review);
    }
}
