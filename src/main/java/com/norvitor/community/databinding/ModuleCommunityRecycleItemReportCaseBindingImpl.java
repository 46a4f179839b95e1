/*
 * Fills the report case item's two TextViews from the review item's name and description,
 * substituting a placeholder string when either value is null or empty. Setting the item or
 * calling invalidateAll ORs or writes a bit into mDirtyFlags and asks for a rebind.
 * executeBindings later reads and clears those bits under the object's lock, then recomputes both
 * texts if bit 0x1 or 0x2 was set. The views are resolved once in the constructor from the array
 * that mapBindings returns.
 */
package com.norvitor.community.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norvitor.community.R;

import com.norvitor.common.BR;

public class ModuleCommunityRecycleItemReportCaseBindingImpl extends ModuleCommunityRecycleItemReportCaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids go to slots 3 to 5 of the bindings array. mapBindings fills slots 0
        // to 2 from the layout's binding tags, and the constructor casts them to the root layout
        // and the two bound text views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_report_case_item, 3);
        sViewsWithIds.put(R.id.img_report_case_item, 4);
        sViewsWithIds.put(R.id.recycler_report_case_item, 5);
    }
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces it with 0x2. Bit 0x1
     * marks a new review item and bit 0x2 marks a full invalidation.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ModuleCommunityRecycleItemReportCaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 6 must cover every slot index cast below, 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ModuleCommunityRecycleItemReportCaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tags left on the bound views once they have been located.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvReportCaseItemDescription.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so both texts show the placeholder before any item is set,
        // because a null item yields null name and description.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR, so a pending 0x1 bit is absorbed; both bits lead to
                // the same full recompute because executeBindings tests the mask 0x3.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the id BR.bean is accepted; any other id returns false and leaves the item
        // unchanged.
        if (BR.bean == variableId) {
            setReviewItem((com.norvitor.community.model.CommunityReportCaseReviewItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReviewItem(@Nullable com.norvitor.community.model.CommunityReportCaseReviewItemModel Bean) {
        // The field is written before the flag, so the pass that follows reads the new item.
        this.reviewItem = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding are told of the change first, and requestRebind then asks for
        // executeBindings to run.
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so changes inside the model
        // object never refresh the views; calling setReviewItem again does.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under one lock means a setter call during a pass sets a fresh bit
        // and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ReviewItemName = null;
        java.lang.String ReviewItemDescription = null;
        java.lang.String ReviewItemNameText = null;
        boolean ReviewItemNameNotNull = false;
        boolean ReviewItemDescriptionNotNull = false;
        boolean ReviewItemNameNotEmpty = false;
        boolean ReviewItemDescriptionNotEmpty = false;
        boolean showReviewItemName = false;
        boolean showReviewItemDescription = false;
        com.norvitor.community.model.CommunityReportCaseReviewItemModel reviewItem = this.reviewItem;

        // A null item leaves name and description null. Bits 0x100/0x200 and 0x10/0x20 record in
        // the local copy which way each null check went.
        if ((dirtyFlags & 0x3L) != 0) {

                if (reviewItem != null) {
                    ReviewItemName = reviewItem.getName();
                    ReviewItemDescription = reviewItem.getDescription();
                }

                ReviewItemNameNotNull = (ReviewItemName) != (null);
                if (ReviewItemNameNotNull) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }

                ReviewItemDescriptionNotNull = (ReviewItemDescription) != (null);
                if (ReviewItemDescriptionNotNull) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
        }

        // The length check runs only for a non-null description (bit 0x20). Example: "" has length
        // 0, so NotEmpty stays false.
        if ((dirtyFlags & 0x20L) != 0) {
            ReviewItemDescriptionNotEmpty = (ReviewItemDescription != null ? ReviewItemDescription.length() : 0) > 0;
        }
        if ((dirtyFlags & 0x200L) != 0) {
            ReviewItemNameNotEmpty = (ReviewItemName != null ? ReviewItemName.length() : 0) > 0;
        }

        // A value is shown only if it is non-null and has at least one character; the bits set
        // below are not read again in this method.
        if ((dirtyFlags & 0x3L) != 0) {
                showReviewItemDescription = ReviewItemDescriptionNotNull ? ReviewItemDescriptionNotEmpty : false;
                showReviewItemName = ReviewItemNameNotNull ? ReviewItemNameNotEmpty : false;
                if (showReviewItemDescription) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
                if (showReviewItemName) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // a null or empty value falls back to the placeholder message
            ReviewItemNameText = showReviewItemName ? ReviewItemName : mboundView1.getResources().getString(R.string.module_map_no_parameter_message);
            // Reuses the description variable for the final text. Example: name "Park" with
            // description null gives "Park" and the placeholder string.
            ReviewItemDescription = showReviewItemDescription ? ReviewItemDescription : tvReportCaseItemDescription.getResources().getString(R.string.module_map_no_parameter_message);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // TextViewBindingAdapter.setText leaves a view untouched when the new text equals its
            // current text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, ReviewItemNameText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReportCaseItemDescription, ReviewItemDescription);
        }
    }
}
