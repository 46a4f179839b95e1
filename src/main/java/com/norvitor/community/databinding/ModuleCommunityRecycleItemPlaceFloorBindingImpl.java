/*
 * Fills a floor row from a PlaceFloorItemModel. setVariable or setPlaceFloorItem stores the model
 * and sets dirty bit 0x2, invalidateAll sets bit 0x1, and executeBindings runs its text updates
 * when either bit is set. A pass copies name, count and rate out of the model, appends a percent
 * sign to the rate and writes them into four text views, so the same name appears in both the logo
 * group and the statistics group. A null model blanks all four texts.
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
 * A floor row: the logo group (logo, name, type) or the statistics group (name, count, rate in percent); the adapter picks the group.
 */
public class ModuleCommunityRecycleItemPlaceFloorBindingImpl extends ModuleCommunityRecycleItemPlaceFloorBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to the slot where mapBindings stores its view; slots 1 to 9 are these views
        // and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.norvitor.community.R.id.group_place_floor_item_logo, 1);
        sViewsWithIds.put(com.norvitor.community.R.id.group_place_floor_item_statistics, 2);
        sViewsWithIds.put(com.norvitor.community.R.id.img_place_floor_item, 3);
        sViewsWithIds.put(com.norvitor.community.R.id.tv_place_floor_item_name, 4);
        sViewsWithIds.put(com.norvitor.community.R.id.tv_place_floor_item_type, 5);
        sViewsWithIds.put(com.norvitor.community.R.id.view_place_floor_item_top, 6);
        sViewsWithIds.put(com.norvitor.community.R.id.tv_place_floor_item_statistics_name, 7);
        sViewsWithIds.put(com.norvitor.community.R.id.tv_place_floor_item_statistics_count, 8);
        sViewsWithIds.put(com.norvitor.community.R.id.tv_place_floor_item_statistics_ratio, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts with all bits set until the constructor's invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ModuleCommunityRecycleItemPlaceFloorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ModuleCommunityRecycleItemPlaceFloorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the base constructor's parameter order, not slot order: slot 8, the
        // statistics count, comes before slot 7, the statistics name, and slots 5 and 6 come last.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only BR.item is accepted and any other id returns false; a variable of another type
        // throws ClassCastException in the cast.
        if (BR.item == variableId) {
            setPlaceFloorItem((com.norvitor.community.model.PlaceFloorItemModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setPlaceFloorItem(@Nullable com.norvitor.community.model.PlaceFloorItemModel placeFloorItem) {
        // The field is written before the flag is raised, so the next pass reads the new model.
        this.mPlaceFloorItem = placeFloorItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        // requestRebind schedules the pass that applies the new model.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshotting and clearing under the lock means a change that lands during the pass sets
        // its bit again and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String name = null;
        java.lang.String num = null;
        java.lang.String rate = null;
        if ((dirtyFlags & 0x3L) != 0) {
            if (mPlaceFloorItem != null) {
                name = mPlaceFloorItem.getName();
                num = mPlaceFloorItem.getNum();
                // A rate of 12.5 shows as "12.5%", while a null rate stays null instead of
                // becoming "null%", which plain string concatenation would produce.
                rate = mPlaceFloorItem.getRate() == null ? null : mPlaceFloorItem.getRate() + "%";
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemName, name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatisticsName, name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatisticsCount, num);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatisticsRatio, rate);
        }
    }
}
