/*
 * Fills a nearby-place marker row from a CommunityReportAroundInfoItemModel. Five images are
 * captured by id and passed to the base class, while three text views without ids are held here
 * and receive the model's name, address and distance. setItem sets dirty bit 0x1, invalidateAll
 * sets bit 0x2, and executeBindings rewrites all three texts when either bit is set. A null model
 * blanks all three texts.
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

public class ModuleCommunityRecycleItemReportArountMarkerBindingImpl extends ModuleCommunityRecycleItemReportArountMarkerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 are the five images; slots 6 to 8 are the bound text views, which
        // mapBindings places without an entry in this table.
        sViewsWithIds.put(R.id.report_marker_item_img_0, 1);
        sViewsWithIds.put(R.id.report_marker_item_img_1, 2);
        sViewsWithIds.put(R.id.report_marker_item_img_2, 3);
        sViewsWithIds.put(R.id.report_marker_item_img_3, 4);
        sViewsWithIds.put(R.id.report_marker_item_img_4, 5);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    public ModuleCommunityRecycleItemReportArountMarkerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots are needed: the root at 0, the images at 1 to 5 and the text views at 6 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ModuleCommunityRecycleItemReportArountMarkerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Each bound text view is held in a field, and its tag is cleared once it is captured.
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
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
        // Only BR.item is accepted and returns true; other ids leave the model untouched and
        // return false.
        if (BR.item == variableId) {
            setItem((com.norvitor.community.model.CommunityReportAroundInfoItemModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.norvitor.community.model.CommunityReportAroundInfoItemModel Item) {
        // The model is stored before the flag is raised, so the pass reads the new model.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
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
        // Mask 0x3 covers both the item bit and the invalidateAll bit, so either one triggers the
        // rewrite.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item yields null for each text, which clears the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, mItem != null ? mItem.getName() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, mItem != null ? mItem.getAddress() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, mItem != null ? mItem.getDistance() : null);
        }
    }

    /**
     * All bits are set at first, and the constructor's invalidateAll narrows them to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
