/*
 * Concrete trial-registration binding that looks up its eight views by id once, stores them and
 * keeps a one-bit dirty flag. It has no variables or observed fields. As a result, executeBindings
 * only clears the flag, onFieldChange never reports a change, and rebinding touches no view.
 */
package com.norvitor.maintab.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvitor.maintab.R;

public class ModuleFragmentRegisterTrialBindingImpl extends ModuleFragmentRegisterTrialBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so only the id map is used.
        sIncludes = null;
        // Index 0 is the root and indices 1 to 8 come from ids, which gives the 9 slots passed to
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraint_all, 1);
        sViewsWithIds.put(R.id.img_register_trial, 2);
        sViewsWithIds.put(R.id.tv_register_title, 3);
        sViewsWithIds.put(R.id.tv_register_content, 4);
        sViewsWithIds.put(R.id.ll_register_trial_industry, 5);
        sViewsWithIds.put(R.id.tv_register_trial_industry, 6);
        sViewsWithIds.put(R.id.line_register_trial, 7);
        sViewsWithIds.put(R.id.btn_register_trial, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts with every bit set; invalidateAll then leaves only 0x1, the single bit in use.
     */
    private long mDirtyFlags = -1L;
    public ModuleFragmentRegisterTrialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ModuleFragmentRegisterTrialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observable slots because nothing in this layout is watched. Each array
        // index must match the id map above.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root's tag is reset; the other views were mapped by id.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a rebind pending, so hasPendingBindings returns true until executeBindings runs.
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
            // True only between invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag under the lock is the whole rebind, because no view value depends on a
        // variable.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
