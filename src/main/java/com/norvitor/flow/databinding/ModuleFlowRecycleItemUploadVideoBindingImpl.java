/*
 * Binds the upload-video list item layout without any data variables. It locates sixteen views by
 * ID, hands them to the superclass fields and otherwise keeps only a dirty flag. The constructor
 * schedules one pass, and executeBindings merely clears the flag, so callers must set all view
 * content through the superclass fields.
 */
package com.norvitor.flow.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norvitor.flow.R;

public class ModuleFlowRecycleItemUploadVideoBindingImpl extends ModuleFlowRecycleItemUploadVideoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 16 are found by layout ID and slot 0 is the root, hence the 17 passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_flow_item_upload_video, 1);
        sViewsWithIds.put(R.id.view_flow_item_upload_video, 2);
        sViewsWithIds.put(R.id.image_flow_item_upload_video_close, 3);
        sViewsWithIds.put(R.id.image_flow_item_upload_video_start, 4);
        sViewsWithIds.put(R.id.tv_flow_task_item_status, 5);
        sViewsWithIds.put(R.id.image_flow_task_item_progress, 6);
        sViewsWithIds.put(R.id.tv_flow_task_item_progress, 7);
        sViewsWithIds.put(R.id.tv_flow_task_item_rest_time, 8);
        sViewsWithIds.put(R.id.group_flow_task_status_doing, 9);
        sViewsWithIds.put(R.id.tv_flow_item_upload_video_time_title, 10);
        sViewsWithIds.put(R.id.tv_flow_item_upload_video_time, 11);
        sViewsWithIds.put(R.id.tv_flow_item_upload_video_duration_title, 12);
        sViewsWithIds.put(R.id.tv_flow_item_upload_video_duration, 13);
        sViewsWithIds.put(R.id.tv_flow_item_upload_video_progress_title, 14);
        sViewsWithIds.put(R.id.progress_bar_flow_item_upload_video, 15);
        sViewsWithIds.put(R.id.tv_flow_item_upload_video_progress, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ModuleFlowRecycleItemUploadVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ModuleFlowRecycleItemUploadVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index follows the ID table above; for example, slot 9 is
        // group_flow_task_status_doing and is passed first as groupFlowTaskStatusDoing. Any
        // reordering must keep the parameter order of ModuleFlowRecycleItemUploadVideoBinding's
        // constructor.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (com.norvitor.common.view.OvalImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ProgressBar) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root carries a binding tag here, so it is the only view whose tag is cleared.
        this.rootLayout.setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
