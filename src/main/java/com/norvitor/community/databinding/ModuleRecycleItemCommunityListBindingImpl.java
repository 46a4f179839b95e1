/*
 * Binds one community list row from a CommunityModel. setModel stores the model, sets a dirty bit
 * and requests a rebind. executeBindings then writes the image, name, category label, e-booking
 * tag visibility and address through static helpers on CommunityModel. The row has no includes, so
 * every call works only on this binding's own flags.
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

public class ModuleRecycleItemCommunityListBindingImpl extends ModuleRecycleItemCommunityListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Seven id-mapped slots, plus the root in slot 0 and the address text in slot 8, make up
        // the nine slots passed to mapBindings. Slot 8 has no id entry, so mapBindings finds that
        // view by its binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.community_item_e_booking_tag, 1);
        sViewsWithIds.put(R.id.community_item_img, 2);
        sViewsWithIds.put(R.id.community_item_label, 3);
        sViewsWithIds.put(R.id.community_item_name, 4);
        sViewsWithIds.put(R.id.community_item_name_ll, 5);
        sViewsWithIds.put(R.id.community_item_recycle, 6);
        sViewsWithIds.put(R.id.community_item_type, 7);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView8;

    public ModuleRecycleItemCommunityListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ModuleRecycleItemCommunityListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.norvitor.common.view.FlowLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[7]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The address text is kept here because slot 8 is not passed to the parent constructor.
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 rather than ORing it, which drops any pending 0x1. 0x2 alone still
                // passes the 0x3 test, so the row is fully rewritten.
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
        // Returns false for any other id, so callers can tell the value was not taken.
        if (BR.model == variableId) {
            setModel((com.norvitor.community.model.CommunityModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.norvitor.community.model.CommunityModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Sets bit 0x1. All five views share one test, so the next pass rewrites every one of
            // them.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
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
        // 0x3 covers model and invalidate, so any setModel call, even with the same object again,
        // rewrites every view.
        if ((dirtyFlags & 0x3L) != 0) {
            // Each value falls back to null when the model is null, so a reused row with no model
            // carries none of the previous row's values into these calls.
            com.norvitor.community.model.CommunityModel.setCommunityListLoad(this.imageView, mModel != null ? mModel.getImage() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, mModel != null ? mModel.getName() : null);
            // The label uses the category's name, which is null when either the model or its
            // category is null.
            com.norvitor.community.model.CommunityModel.setCommunityListLabel(this.typeView, mModel != null && mModel.getCategory() != null ? mModel.getCategory().getName() : null);
            // The tag is visible only when is_ebooking equals exactly 1. Any other value, such as
            // 0 or 2, or a null model passes false.
            com.norvitor.community.model.CommunityModel.setCommunityListVisibility(this.eBookingTagView, mModel != null && mModel.getIs_ebooking() == 1);
            com.norvitor.community.model.CommunityModel.setCommunityListText(this.mboundView8, mModel != null ? mModel.getAddress() : null);
        }
    }

    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces it with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
