/*
 * Connects the video cell layout to its binding. Construction looks up the three views that have
 * ids and the root, passes them to the superclass in its parameter order, and marks the binding
 * dirty. No variable or observed field exists, so rebinding only clears the flag.
 */
package com.norvitor.imageselector.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norvitor.imageselector.R;

/**
 * Item binding with no variables or expressions, so rebinding only clears the dirty flag. The root
 * is rlChooseVideoItem.
 */
public class ModuleVideoSelectorRecycleItemChooseVideoBindingImpl extends ModuleVideoSelectorRecycleItemChooseVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 3 hold the views with ids and slot 0 is the root, hence an array of 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_choose_video_item, 1);
        sViewsWithIds.put(R.id.image_choose_video_item_check, 2);
        sViewsWithIds.put(R.id.tv_choose_video_item_duration, 3);
    }

    public ModuleVideoSelectorRecycleItemChooseVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ModuleVideoSelectorRecycleItemChooseVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes (imageChooseVideoItem, imageChooseVideoItemCheck,
        // rlChooseVideoItem, tvChooseVideoItemDuration), so the root in slot 0 is passed third,
        // not first. Keep this order in step with that constructor.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        this.rlChooseVideoItem.setTag(null);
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
        // No variables exist, so nothing is stored and every id is answered with true.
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
