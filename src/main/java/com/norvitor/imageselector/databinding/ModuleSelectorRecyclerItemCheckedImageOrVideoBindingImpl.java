/*
 * Connects the checked-item layout to its binding. Construction finds the four views that have
 * ids, plus the root, hands them to the superclass and marks the binding dirty. No variables and
 * no observed fields exist, so each rebind only clears the dirty flag and writes nothing to the
 * views.
 */
package com.norvitor.imageselector.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norvitor.imageselector.R;

/**
 * Item binding with no variables or expressions, so rebinding only clears the dirty flag. The root
 * is constraintItemCheckedImageOrVideo.
 */
public class ModuleSelectorRecyclerItemCheckedImageOrVideoBindingImpl extends ModuleSelectorRecyclerItemCheckedImageOrVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, which
        // is why mapBindings is asked for an array of 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_checked, 1);
        sViewsWithIds.put(R.id.image_checked_item_close, 2);
        sViewsWithIds.put(R.id.view_checked_item_end, 3);
        sViewsWithIds.put(R.id.view_checked_item_start, 4);
    }

    public ModuleSelectorRecyclerItemCheckedImageOrVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ModuleSelectorRecyclerItemCheckedImageOrVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the id table: 1 image_checked, 2 the close image, 3 the end view, 4 the
        // start view. Each cast must match the view's class in the layout, or construction fails
        // with a ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.norvitor.common.view.OvalImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            );
        // Clears the layout's tag on the root. setRootTag then stores this binding on the root so
        // that DataBindingUtil.getBinding can find it later.
        this.constraintItemCheckedImageOrVideo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag. While it is set, hasPendingBindings answers true, until
                // executeBindings clears it.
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
