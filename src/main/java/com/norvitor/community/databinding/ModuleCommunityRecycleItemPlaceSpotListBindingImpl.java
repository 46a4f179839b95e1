/*
 * Connects the place-spot row's views to a binding but copies no model data into them. setItem
 * only stores the PlaceSpotFloorModel, and executeBindings only clears the pending flags. The
 * constructor finds the nine id-bearing views through sViewsWithIds, keeps the root
 * ConstraintLayout, tags the root with this binding and calls invalidateAll. That call's 0x2 bit
 * keeps hasPendingBindings true until the first executeBindings runs.
 */
package com.norvitor.community.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvitor.community.R;

import com.norvitor.common.BR;

public class ModuleCommunityRecycleItemPlaceSpotListBindingImpl extends ModuleCommunityRecycleItemPlaceSpotListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root and slots 1 to 9 are the views listed here, so mapBindings is sized
        // 10.
        sViewsWithIds.put(R.id.view_place_item_top, 1);
        sViewsWithIds.put(R.id.card_place_spot_item_img, 2);
        sViewsWithIds.put(R.id.image_place_spot_item, 3);
        sViewsWithIds.put(R.id.custom_place_spot_item_name, 4);
        sViewsWithIds.put(R.id.tv_place_spot_item_name, 5);
        sViewsWithIds.put(R.id.tv_place_spot_item_area, 6);
        sViewsWithIds.put(R.id.tv_place_spot_item_area_view, 7);
        sViewsWithIds.put(R.id.tv_place_spot_item_flow, 8);
        sViewsWithIds.put(R.id.fl_place_spot_item_label, 9);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ModuleCommunityRecycleItemPlaceSpotListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ModuleCommunityRecycleItemPlaceSpotListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads its view's slot. For example, imagePlaceSpotItem comes from slot 3,
        // matching R.id.image_place_spot_item, and the 0 means no observed fields.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (com.norvitor.common.view.FlowLayout) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag puts this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves bit 0x2 set, so a pass is pending until executeBindings clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces whatever flags were set before.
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

    /**
     * Only BR.item is accepted, and other ids return false. A value that is not a
     * PlaceSpotFloorModel under BR.item throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.norvitor.community.model.PlaceSpotFloorModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only the field changes: no dirty bit is set, no rebind is requested and no property change
     * is announced. The model shows in no view unless other code reads it through getItem.
     */
    @Override
    public void setItem(@Nullable com.norvitor.community.model.PlaceSpotFloorModel Bean) {
        this.mItem = Bean;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Zeroes the flags under the lock, so hasPendingBindings returns false afterwards. No view is
     * written.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
