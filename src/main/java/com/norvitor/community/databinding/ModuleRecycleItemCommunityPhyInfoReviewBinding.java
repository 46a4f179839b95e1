/*
 * Binds the review row layout, module_recycle_item_community_phy_info_review, to a PhyReviewModel
 * through AndroidX data binding. The constructor stores fourteen located views in public final
 * fields so adapters can reach them directly. Among them are five image views, a FlowLayout of
 * labels, a score layout and two percent text views. setReview is abstract; a subclass stores the
 * model in mReview and updates the views. Overloads of inflate and bind without a component
 * argument pass DataBindingUtil.getDefaultComponent() on to the overloads that take one, which
 * resolve the layout by its resource id.
 */
package com.norvitor.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvitor.common.view.FlowLayout;
import com.norvitor.community.R;
import com.norvitor.community.model.PhyReviewModel;

public abstract class ModuleRecycleItemCommunityPhyInfoReviewBinding extends ViewDataBinding {
    @NonNull
    public final FlowLayout labelFlow;
    @NonNull
    public final TextView contentView;
    /**
     * image0 through image4 take phyReviewItemImg0 through phyReviewItemImg4 in the same order.
     */
    @NonNull
    public final ImageView image0;
    @NonNull
    public final ImageView image1;
    @NonNull
    public final ImageView image2;
    @NonNull
    public final ImageView image3;
    @NonNull
    public final ImageView image4;
    @NonNull
    public final TextView industryView;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final RelativeLayout orderInfoLayout;
    @NonNull
    public final LinearLayout scoreLayout;
    /**
     * Declared as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View topView;
    @NonNull
    public final TextView promotionPercentView;
    @NonNull
    public final TextView propertyPercentView;
    /**
     * Model last stored by the subclass's setReview; getReview returns it unchanged, and it is
     * null before any set.
     */
    @Bindable
    public PhyReviewModel mReview;

    /**
     * Arguments map to fields in order, for example tvReviewItemAveragePromotionPercent to
     * promotionPercentView and tvReviewItemAveragePropertyPercent to propertyPercentView; a
     * subclass passing them in another order would wire the wrong views.
     */
    public ModuleRecycleItemCommunityPhyInfoReviewBinding(Object _bindingComponent, View _root, int _localFieldCount, FlowLayout flowLlPhyReviewItem, TextView phyReviewItemContent, ImageView phyReviewItemImg0, ImageView phyReviewItemImg1, ImageView phyReviewItemImg2, ImageView phyReviewItemImg3, ImageView phyReviewItemImg4, TextView phyReviewItemIndustry, TextView phyReviewItemName, RelativeLayout phyReviewItemOrderInfo, LinearLayout phyReviewItemScore, View phyReviewItemTopView, TextView tvReviewItemAveragePromotionPercent, TextView tvReviewItemAveragePropertyPercent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelFlow = flowLlPhyReviewItem;
        this.contentView = phyReviewItemContent;
        this.image0 = phyReviewItemImg0;
        this.image1 = phyReviewItemImg1;
        this.image2 = phyReviewItemImg2;
        this.image3 = phyReviewItemImg3;
        this.image4 = phyReviewItemImg4;
        this.industryView = phyReviewItemIndustry;
        this.nameView = phyReviewItemName;
        this.orderInfoLayout = phyReviewItemOrderInfo;
        this.scoreLayout = phyReviewItemScore;
        this.topView = phyReviewItemTopView;
        this.promotionPercentView = tvReviewItemAveragePromotionPercent;
        this.propertyPercentView = tvReviewItemAveragePropertyPercent;
    }

    public abstract void setReview(@Nullable PhyReviewModel review);

    @Nullable
    public PhyReviewModel getReview() {
        return mReview;
    }

    @NonNull
    public static ModuleRecycleItemCommunityPhyInfoReviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ModuleRecycleItemCommunityPhyInfoReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null parent with attachToParent false returns a detached root.
        return inflate(inflater, (ViewGroup)null, false, component);
    }

    @NonNull
    public static ModuleRecycleItemCommunityPhyInfoReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ModuleRecycleItemCommunityPhyInfoReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // Each inflate path ends here, and the layout id determines the concrete binding that is
        // cast to this type.
        return (ModuleRecycleItemCommunityPhyInfoReviewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.module_recycle_item_community_phy_info_review, parent, attachToParent, component);
    }

    public static ModuleRecycleItemCommunityPhyInfoReviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ModuleRecycleItemCommunityPhyInfoReviewBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to a view already inflated from this layout id.
        return (ModuleRecycleItemCommunityPhyInfoReviewBinding)bind(component, view, R.layout.module_recycle_item_community_phy_info_review);
    }
}
