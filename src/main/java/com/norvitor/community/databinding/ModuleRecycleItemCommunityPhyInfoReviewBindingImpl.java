/*
 * Concrete binding for a PhyReviewModel row with a single variable. setReview stores the review,
 * sets bit 0x2 and requests a rebind. executeBindings takes and clears the bits under the lock,
 * then reads the content and the order's industry. Fourteen mapped views go to the parent
 * constructor, but only the content and industry views are written here.
 */
package com.norvitor.community.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.norvitor.common.BR;

/**
 * A review row: writes the review text and the industry of the order; the adapter fills the rest.
 */
public class ModuleRecycleItemCommunityPhyInfoReviewBindingImpl extends ModuleRecycleItemCommunityPhyInfoReviewBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Fourteen id-mapped slots plus the root in slot 0 give the 15 slots passed to
        // mapBindings. There are no includes, so sIncludes stays null.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.norvitor.community.R.id.phy_review_item_top_view, 1);
        sViewsWithIds.put(com.norvitor.community.R.id.phy_review_item_name, 2);
        sViewsWithIds.put(com.norvitor.community.R.id.phy_review_item_score, 3);
        sViewsWithIds.put(com.norvitor.community.R.id.phy_review_item_img0, 4);
        sViewsWithIds.put(com.norvitor.community.R.id.phy_review_item_img1, 5);
        sViewsWithIds.put(com.norvitor.community.R.id.phy_review_item_img2, 6);
        sViewsWithIds.put(com.norvitor.community.R.id.phy_review_item_img3, 7);
        sViewsWithIds.put(com.norvitor.community.R.id.phy_review_item_img4, 8);
        sViewsWithIds.put(com.norvitor.community.R.id.tv_review_item_average_promotion_percent, 9);
        sViewsWithIds.put(com.norvitor.community.R.id.tv_review_item_average_property_percent, 10);
        sViewsWithIds.put(com.norvitor.community.R.id.phy_review_item_content, 11);
        sViewsWithIds.put(com.norvitor.community.R.id.phy_review_item_order_info, 12);
        sViewsWithIds.put(com.norvitor.community.R.id.phy_review_item_industry, 13);
        sViewsWithIds.put(com.norvitor.community.R.id.flow_ll_phy_review_item, 14);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts with every bit set. Field initializers run before the constructor body, so the
     * constructor's invalidateAll replaces this with 0x1.
     */
    private long mDirtyFlags = -1L;

    public ModuleRecycleItemCommunityPhyInfoReviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ModuleRecycleItemCommunityPhyInfoReviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives these views in its own parameter order, not slot order, so slot 14
        // comes first. Each argument must line up with the matching parameter, otherwise a view
        // lands in the wrong field or the cast fails.
        super(bindingComponent, root, 0
            , (com.norvitor.common.view.FlowLayout) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[3]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // Kept here because slot 0, the root, is not passed to the parent.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Here 0x1 is the invalidate bit and setReview uses 0x2.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts only BR.reviewItem, and the value must be a PhyReviewModel or null, otherwise
        // the cast throws ClassCastException. Any other id returns false.
        if (BR.reviewItem == variableId) {
            setReview((com.norvitor.community.model.PhyReviewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setReview(@Nullable com.norvitor.community.model.PhyReviewModel review) {
        this.mReview = review;
        synchronized(this) {
            // ORing keeps an earlier invalidate bit if no pass has run yet.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.reviewItem);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to handle here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both default to null, so a null review, or a review without an order, clears the
        // matching view.
        java.lang.String content = null;
        java.lang.String industry = null;
        // 0x3 means invalidate or review. Example: after setReview alone the flags are 0x2, and
        // 0x2 & 0x3 is nonzero, so both texts are rewritten.
        if ((dirtyFlags & 0x3L) != 0) {
            if (mReview != null) {
                content = mReview.getContent();
                // A review with content but no order shows its content and an empty industry.
                if (mReview.getOrder() != null) {
                    industry = mReview.getOrder().getIndustry();
                }
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentView, content);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.industryView, industry);
        }
    }
}
