/*
 * Concrete skeleton binding that locates the name, image and content placeholders under a
 * RelativeLayout root and keeps one dirty flag. The constructor maps four slots, passes three of
 * them to the parent, tags the root and calls invalidateAll. The next rebind runs executeBindings,
 * which only clears the flag. The review model arrives through the Bean variable id.
 */
package com.norvitor.community.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvitor.community.R;
import com.norvitor.community.model.PhyReviewModel;

import com.norvitor.common.BR;

public class ModuleSkeletonRecycleItemCommunityPhyInfoReviewBindingImpl extends ModuleSkeletonRecycleItemCommunityPhyInfoReviewBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Name, image and content ids take slots 1 to 3. Slot 0 is the root RelativeLayout, which
     * gives the count of 4 passed to mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Nonzero means a rebind is pending. Every access is inside synchronized(this).
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.phy_review_item_name, 1);
        sViewsWithIds.put(R.id.phy_review_item_img_4, 2);
        sViewsWithIds.put(R.id.phy_review_item_content, 3);
    }

    public ModuleSkeletonRecycleItemCommunityPhyInfoReviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ModuleSkeletonRecycleItemCommunityPhyInfoReviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in reverse order: bindings[3], the view with id
        // phy_review_item_content, becomes phyReviewItemContent. bindings[2] becomes the image and
        // bindings[1] the name.
        super(bindingComponent, root, 0, (View)bindings[3], (View)bindings[2], (View)bindings[1]);
        this.rootLayout = (RelativeLayout)bindings[0];
        // Clears the root's mapping tag. setRootTag then records this binding on the root for
        // later bind() calls.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the Bean id is handled, and other ids return false. A non-null value that is not a
        // PhyReviewModel fails the cast.
        if (BR.Bean == variableId) {
            this.setPhyReviewModel((PhyReviewModel)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setPhyReviewModel(@Nullable PhyReviewModel Bean) {
        // Assigns the field only, without marking anything dirty or requesting a rebind.
        this.mPhyReviewModel = Bean;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resets the flag without touching any view, so hasPendingBindings reports false
            // afterwards.
            this.mDirtyFlags = 0L;
        }
    }
}
