/*
 * Implements the review row binding. The root and three text views are located by their binding
 * tags, and their tags are cleared afterwards. Each rebind writes the review's user name, creation
 * time and content. State changes go through one dirty-flag word under this object's lock. Bit 0x1
 * is set by setReviewItem and bit 0x2 by invalidateAll. executeBindings takes and clears the word,
 * then rewrites all three texts when either bit was set. Because the texts always move together, a
 * caller cannot refresh just one of them from this class.
 */
package com.norvitor.community.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvitor.common.BR;
import com.norvitor.community.R;

public class ModuleCommunityRecycleItemReportReviewBindingImpl extends ModuleCommunityRecycleItemReportReviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id-mapped views exist. The three text views are found as slots 1 to 3 by their
        // binding tags, with the root in slot 0.
        sViewsWithIds = null;
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ModuleCommunityRecycleItemReportReviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root and the user, date and content text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ModuleCommunityRecycleItemReportReviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // The root is kept even though nothing is bound to it, so its tag can be cleared in the
        // next step.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        // Each tag is reset after mapping so the binding tags do not stay on the views.
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x2 and schedules the first pass, which writes
        // null texts when no review has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any pending 0x1 is overwritten. 0x2 alone still makes executeBindings rewrite
                // every text from the current mReviewItem.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after each
            // setReviewItem or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.reviewItem is accepted. Any other id returns false and leaves the binding
        // unchanged.
        if (BR.reviewItem == variableId) {
            // The cast throws ClassCastException for a value that is not a review model.
            setReviewItem((com.norvitor.community.model.CommunityReportCaseReviewItemModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setReviewItem(@Nullable com.norvitor.community.model.CommunityReportCaseReviewItemModel ReviewItem) {
        // The field is written before the flag is raised under the lock, so the pass that sees 0x1
        // also reads this model.
        this.mReviewItem = ReviewItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding that the reviewItem property changed.
        notifyPropertyChanged(BR.reviewItem);
        // Calls the superclass method directly. Repeated calls before the frame runs still lead to
        // a single executeBindings.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: flags 0x1 after setReviewItem give 0x1 & 0x3 = 1, so the texts are written.
        // Flags 0 after a completed pass give 0 & 0x3 = 0, so nothing is written.
        if ((dirtyFlags & 0x3L) != 0) {
            // The null checks make a missing review show empty user, date and content instead of
            // stale values from a recycled row.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mReviewItem != null ? mReviewItem.getUsername() : null);
            // The creation time is shown as the model returns it, with no formatting applied here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mReviewItem != null ? mReviewItem.getCreated_at() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mReviewItem != null ? mReviewItem.getContent() : null);
        }
    }

    /**
     * All bits set at first. The constructor's invalidateAll reduces it to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): reviewItem
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
