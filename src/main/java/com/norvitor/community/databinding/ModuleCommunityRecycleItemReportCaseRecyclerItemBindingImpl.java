/*
 * Locates the nested row's root, LinearLayout and ImageView through mapBindings but binds no data
 * to them. setReviewItem only stores the item and schedules nothing. executeBindings just clears
 * the dirty flags, so the views keep whatever the layout file or outside code sets on them.
 */
package com.norvitor.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvitor.community.R;

import com.norvitor.common.BR;

public class ModuleCommunityRecycleItemReportCaseRecyclerItemBindingImpl extends ModuleCommunityRecycleItemReportCaseRecyclerItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The two id-bearing views take slots 1 and 2; slot 0 is the root, which matches the array
        // size 3 given to mapBindings.
        sViewsWithIds.put(R.id.ll_report_case_item_recycle_item, 1);
        sViewsWithIds.put(R.id.img_report_case_item_recycle_item, 2);
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ModuleCommunityRecycleItemReportCaseRecyclerItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ModuleCommunityRecycleItemReportCaseRecyclerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2 and requests a pass, which only zeroes them again.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Unlike the sibling bindings, no dirty bit is set and notifyPropertyChanged is not
        // called, so assigning an item changes nothing on screen.
        this.reviewItem = Bean;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Zeroing under the lock makes hasPendingBindings return false after the pass.
            mDirtyFlags = 0;
        }
    }
}
