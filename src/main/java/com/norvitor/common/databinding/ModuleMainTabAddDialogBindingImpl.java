/*
 * Concrete binding for the main-tab add dialog: it finds the views once at construction and
 * otherwise keeps only a dirty flag, because the layout declares no variables or binding
 * expressions. The constructor runs mapBindings over the view tree into a 20-slot array and casts
 * each slot into the superclass constructor. It then tags the root and schedules the first rebind.
 * After that, invalidateAll, hasPendingBindings and executeBindings only set, test and clear
 * mDirtyFlags under the instance lock.
 */
package com.norvitor.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvitor.common.R;

public class ModuleMainTabAddDialogBindingImpl extends ModuleMainTabAddDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so
        // ids occupy slots 1 through 19; sIncludes is null because nothing is included.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_login_dialog_bottom, 1);
        sViewsWithIds.put(R.id.tv_main_add_dialog_title, 2);
        sViewsWithIds.put(R.id.ll_main_add_dialog_close, 3);
        sViewsWithIds.put(R.id.cl_main_add_dialog_1, 4);
        sViewsWithIds.put(R.id.img_main_add_dialog_1, 5);
        sViewsWithIds.put(R.id.tv_main_add_dialog_1, 6);
        sViewsWithIds.put(R.id.tv_main_add_dialog_create_1, 7);
        sViewsWithIds.put(R.id.cl_main_add_dialog_2, 8);
        sViewsWithIds.put(R.id.img_main_add_dialog_2, 9);
        sViewsWithIds.put(R.id.tv_main_add_dialog_2, 10);
        sViewsWithIds.put(R.id.tv_main_add_dialog_create_2, 11);
        sViewsWithIds.put(R.id.cl_main_add_dialog_3, 12);
        sViewsWithIds.put(R.id.img_main_add_dialog_3, 13);
        sViewsWithIds.put(R.id.tv_main_add_dialog_3, 14);
        sViewsWithIds.put(R.id.tv_main_add_dialog_create_3, 15);
        sViewsWithIds.put(R.id.cl_main_add_dialog_4, 16);
        sViewsWithIds.put(R.id.img_main_add_dialog_4, 17);
        sViewsWithIds.put(R.id.tv_main_add_dialog_4, 18);
        sViewsWithIds.put(R.id.tv_main_add_dialog_create_4, 19);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    public ModuleMainTabAddDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the root plus the 19 id'd views, so it must stay one more than the highest slot
        // used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ModuleMainTabAddDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: R.id.cl_main_add_dialog_2 maps to slot 8, and bindings[8] is the third layout
        // argument, so it becomes mainAddDialog2Layout. Passing 0 local fields means no
        // observables are registered.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the marker tag that mapBindings used to recognize the root. setRootTag then
        // stores this binding on the root view so it can later be found from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and queues the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit this binding uses and stands for a full refresh;
                // requestRebind then schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock as the writers, so a flag set on another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so nothing is stored, and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so no change can trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flag; with no expressions to evaluate, the views keep whatever values
        // callers set on them directly.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
