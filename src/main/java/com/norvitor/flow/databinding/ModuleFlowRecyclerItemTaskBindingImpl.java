/*
 * Supplies the concrete task row binding: a static table gives each of 22 view ids a slot,
 * mapBindings walks the inflated tree to fill a 23-slot array, and the private constructor casts
 * each slot for the parent constructor. With no binding variables and no observable fields, the
 * only state is a dirty flag that invalidateAll sets, executeBindings clears and
 * hasPendingBindings reads.
 */
package com.norvitor.flow.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norvitor.flow.R;

public class ModuleFlowRecyclerItemTaskBindingImpl extends ModuleFlowRecyclerItemTaskBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so ids start at 1; for example cb_flow_task_choose is 2, so
        // chooseCheckBox receives bindings[2].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_flow_task_item, 1);
        sViewsWithIds.put(R.id.cb_flow_task_choose, 2);
        sViewsWithIds.put(R.id.image_flow_task_item, 3);
        sViewsWithIds.put(R.id.rl_image_bg, 4);
        sViewsWithIds.put(R.id.tv_flow_task_item_status, 5);
        sViewsWithIds.put(R.id.image_flow_task_item_start, 6);
        sViewsWithIds.put(R.id.tv_flow_task_item_time, 7);
        sViewsWithIds.put(R.id.group_flow_task_status_finish, 8);
        sViewsWithIds.put(R.id.image_flow_task_item_progress, 9);
        sViewsWithIds.put(R.id.tv_flow_task_item_progress, 10);
        sViewsWithIds.put(R.id.tv_flow_task_item_rest_time, 11);
        sViewsWithIds.put(R.id.group_flow_task_status_doing, 12);
        sViewsWithIds.put(R.id.rl_flow_task_bg_delete, 13);
        sViewsWithIds.put(R.id.tv_flow_task_item_title, 14);
        sViewsWithIds.put(R.id.tv_flow_task_item_video_title, 15);
        sViewsWithIds.put(R.id.tv_flow_task_item_video, 16);
        sViewsWithIds.put(R.id.tv_flow_task_item_address_title, 17);
        sViewsWithIds.put(R.id.tv_flow_task_item_address, 18);
        sViewsWithIds.put(R.id.tv_flow_task_item_people_title, 19);
        sViewsWithIds.put(R.id.tv_flow_task_item_people, 20);
        sViewsWithIds.put(R.id.tv_flow_task_item_order_title, 21);
        sViewsWithIds.put(R.id.tv_flow_task_item_order, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ModuleFlowRecyclerItemTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 sizes the array: 22 mapped ids plus the root, so it must exceed the largest slot in
        // the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ModuleFlowRecyclerItemTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type the layout has at that slot, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[12]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (com.norvitor.common.view.OvalImageView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag after mapping; setRootTag then attaches this binding to root
        // so a later lookup on that view returns it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts with every bit set; this narrows it to bit 0, the only flag
                // used.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it, so several invalidations
        // before the next pass cost one pass.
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
            // Accepts every variableId and does not store the value.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The pass only clears the flag and writes no view, so hasPendingBindings turns false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
