/*
 * Builds the skeleton row binding: twelve ids get slots 1 to 12, mapBindings gathers 13 views
 * including the root in slot 0, and the constructor casts them into the parent's fields. The same
 * ids carry different slot numbers than in the task item table, so the two tables cannot be
 * shared. Nothing is bound to data; the dirty flag only marks a pending pass, set by invalidateAll
 * and cleared by executeBindings.
 */
package com.norvitor.flow.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norvitor.flow.R;

public class ModuleFlowSkeletonRecyclerItemTaskBindingImpl extends ModuleFlowSkeletonRecyclerItemTaskBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Example: tv_flow_task_item_status is slot 3 here but slot 5 in the task item binding, so
        // statusView reads bindings[3].
        sViewsWithIds.put(R.id.cb_flow_task_choose, 1);
        sViewsWithIds.put(R.id.image_flow_task_item, 2);
        sViewsWithIds.put(R.id.tv_flow_task_item_status, 3);
        sViewsWithIds.put(R.id.image_flow_task_item_start, 4);
        sViewsWithIds.put(R.id.tv_flow_task_item_time, 5);
        sViewsWithIds.put(R.id.tv_flow_task_item_title, 6);
        sViewsWithIds.put(R.id.tv_flow_task_item_video, 7);
        sViewsWithIds.put(R.id.tv_flow_task_item_address, 8);
        sViewsWithIds.put(R.id.tv_flow_task_item_people_title, 9);
        sViewsWithIds.put(R.id.tv_flow_task_item_people, 10);
        sViewsWithIds.put(R.id.tv_flow_task_item_order_title, 11);
        sViewsWithIds.put(R.id.tv_flow_task_item_order, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ModuleFlowSkeletonRecyclerItemTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 sizes the array for slots 0 through 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ModuleFlowSkeletonRecyclerItemTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag before setRootTag attaches this binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 marks the single pending pass; the all-ones start value is replaced here
                // during construction.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Every id is accepted and the value is not stored.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only the flag is cleared, so the views keep whatever state the caller gave them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
