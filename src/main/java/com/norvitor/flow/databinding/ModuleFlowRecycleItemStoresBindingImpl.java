/*
 * Fills a store row from one BoothInfo. setFlowStoreItem, or setVariable with BR.item, stores the
 * item, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2 instead.
 * executeBindings takes and clears the flags under the lock. When either bit is set, it reads six
 * strings from the item and writes them to the name, address, indoor average, passer-by average,
 * indoor rate and promotion purposes text views. The other views found by id are handed to the
 * superclass and never written here.
 */
package com.norvitor.flow.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norvitor.common.BR;
import com.norvitor.flow.R;

import app.data.model.BoothInfo;

/**
 * Binds one BoothInfo to a store row: name, address, promotion purposes and the average indoor,
 * passer-by and indoor-rate figures.
 */
public class ModuleFlowRecycleItemStoresBindingImpl extends ModuleFlowRecycleItemStoresBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id gets a fixed slot from 1 to 12, with slot 0 for the root, and the casts in the
        // private constructor depend on this numbering.
        sViewsWithIds.put(R.id.constraint_flow_store_name, 1);
        sViewsWithIds.put(R.id.ll_flow_store_item_indoor_avg, 2);
        sViewsWithIds.put(R.id.ll_flow_store_item_indoor_rate, 3);
        sViewsWithIds.put(R.id.ll_flow_store_item_passny_avg, 4);
        sViewsWithIds.put(R.id.tv_flow_store_item_address, 5);
        sViewsWithIds.put(R.id.tv_flow_store_item_indoor_avg, 6);
        sViewsWithIds.put(R.id.tv_flow_store_item_indoor_rate, 7);
        sViewsWithIds.put(R.id.tv_flow_store_item_manager, 8);
        sViewsWithIds.put(R.id.tv_flow_store_item_name, 9);
        sViewsWithIds.put(R.id.tv_flow_store_item_passny_avg, 10);
        sViewsWithIds.put(R.id.tv_flow_store_item_promotion_purposes, 11);
        sViewsWithIds.put(R.id.view_flow_store_rank, 12);
    }

    public ModuleFlowRecycleItemStoresBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 covers the root plus the twelve id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ModuleFlowRecycleItemStoresBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[12]
            );
        ((View) bindings[0]).setTag(null);
        // The root's tag was cleared just before, and setRootTag now records this binding on it so
        // bind can find it.
        setRootTag(root);
        // Starts with a full-refresh request, so the first pass writes all six texts even with no
        // item set, which leaves them empty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means refresh everything and is separate from 0x1, which marks a new
                // item, but both pass the 0x3 test in executeBindings.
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
        // Any other id returns false, which tells the caller the variable does not belong to this
        // layout.
        if (BR.item == variableId) {
            // The cast throws ClassCastException if the value for BR.item is not a BoothInfo,
            // while null passes through.
            setFlowStoreItem((BoothInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFlowStoreItem(@Nullable BoothInfo flowStoreItem) {
        // The field is written outside the lock, and the flag set below is what makes the next
        // pass read it.
        this.mFlowStoreItem = flowStoreItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners first, then schedules the rebind that will copy the item
        // into the views.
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
            // Copying and clearing in one locked step means a new item set during the view updates
            // raises a fresh bit and causes another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // Reading the field once keeps all six texts from the same object, even if the item is
        // replaced during the pass.
        BoothInfo item = mFlowStoreItem;
        // 0x3 covers the new-item bit 0x1 and the full-refresh bit 0x2. For example, after
        // invalidateAll the flags are 0x2, and 0x2 & 0x3 = 0x2 is non-zero, so the texts are
        // rewritten.
        if ((dirtyFlags & 0x3L) != 0) {
            String name = null;
            String address = null;
            String indoorAvg = null;
            String passbyAvg = null;
            String indoorRate = null;
            String promotionPurposes = null;
            // A null item leaves every string null, which clears all six text views.
            if (item != null) {
                name = item.getName();
                address = item.getAddress();
                indoorAvg = item.getIndoorAvg();
                passbyAvg = item.getPassbyAvg();
                indoorRate = item.getIndoorRate();
                promotionPurposes = item.getPromotionPurposes();
            }
            // TextViewBindingAdapter.setText leaves a view untouched when its current text already
            // equals the new value.
            TextViewBindingAdapter.setText(this.tvFlowStoreItemName, name);
            TextViewBindingAdapter.setText(this.tvFlowStoreItemAddress, address);
            TextViewBindingAdapter.setText(this.tvFlowStoreItemIndoorAvg, indoorAvg);
            TextViewBindingAdapter.setText(this.tvFlowStoreItemPassnyAvg, passbyAvg);
            TextViewBindingAdapter.setText(this.tvFlowStoreItemIndoorRate, indoorRate);
            TextViewBindingAdapter.setText(this.tvFlowStoreItemPromotionPurposes, promotionPurposes);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
