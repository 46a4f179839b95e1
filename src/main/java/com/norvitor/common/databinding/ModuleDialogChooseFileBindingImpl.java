/*
 * Builds the choose-file dialog binding by mapping the inflated tree into a six-slot array and
 * handing five of the slots to the parent as its typed views. Construction also clears the root's
 * tag, stores this binding on the root and marks one dirty bit. The lifecycle methods share that
 * dirty word under this object's lock, and because no values are bound, executeBindings only
 * resets it.
 */
package com.norvitor.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvitor.common.R;

public class ModuleDialogChooseFileBindingImpl extends ModuleDialogChooseFileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow the layout's id order: title 1, close 2, camera video 3, camera 4, file 5.
        // super receives them as 4, 3, 5, 2, 1 to fit its alphabetical parameters.
        sViewsWithIds.put(R.id.tv_choose_file_dialog_title, 1);
        sViewsWithIds.put(R.id.ll_choose_file_dialog_close, 2);
        sViewsWithIds.put(R.id.cl_choose_file_dialog_camera_video, 3);
        sViewsWithIds.put(R.id.cl_choose_file_dialog_camera, 4);
        sViewsWithIds.put(R.id.cl_choose_file_dialog_file, 5);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ModuleDialogChooseFileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root at 0 plus the five ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ModuleDialogChooseFileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[4]
            , (ConstraintLayout) bindings[3]
            , (ConstraintLayout) bindings[5]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[1]
            );
        // Slot 0 is always the root passed in, typed as the ConstraintLayout the layout declares.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Moves the flag from all ones to 0x1 and requests a rebind.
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
        // Clearing the flag is all the work, so after this hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
