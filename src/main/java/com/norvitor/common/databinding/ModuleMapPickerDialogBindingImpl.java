/*
 * Concrete binding for the map picker dialog: the constructor resolves six views plus the root
 * through mapBindings into a 7-slot array and passes them, reordered, to the superclass. It then
 * tags the root and requests the first rebind. Because the layout defines no variables, the
 * lifecycle methods only set, read and clear mDirtyFlags while holding the instance lock.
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

public class ModuleMapPickerDialogBindingImpl extends ModuleMapPickerDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the order of the views in the layout, not the constructor order;
        // slot 0 stays reserved for the root.
        sViewsWithIds.put(R.id.cl_login_dialog_bottom, 1);
        sViewsWithIds.put(R.id.tv_picker_dialog_title, 2);
        sViewsWithIds.put(R.id.tv_picker_dialog_cancel, 3);
        sViewsWithIds.put(R.id.tv_picker_dialog_confirm, 4);
        sViewsWithIds.put(R.id.view_picker_dialog_content, 5);
        sViewsWithIds.put(R.id.picker_view_dialog, 6);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    public ModuleMapPickerDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 = the root plus the six id'd views, so it must exceed the highest slot, 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ModuleMapPickerDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: tv_picker_dialog_cancel maps to slot 3, and bindings[3] is the third argument,
        // so it becomes pickerCancelText; bindings[6] is the WheelView and goes second.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.norvitor.common.view.WheelView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[5]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the marker tag mapBindings relied on; setRootTag then links this binding to the
        // root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough: any invalidation means a full refresh, which requestRebind
                // schedules.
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
        // No variables exist, so the value is dropped and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables were registered (0 local fields), so this never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, since no expressions update the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
