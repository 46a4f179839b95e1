/*
 * Concrete binding for model_fragment_find_pw that exposes views and binds no data. A static table
 * gives each of the ten view ids a slot from 1 to 10. mapBindings fills an 11-slot array with the
 * ConstraintLayout root in slot 0, and the private constructor casts each slot to the type its
 * field expects. The dirty flag works as in the marker binding: all ones at start, 1 after
 * invalidateAll and 0 after executeBindings.
 */
package com.norvitor.maintab.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvitor.maintab.R;

public class ModelFragmentFindPwBindingImpl extends ModelFragmentFindPwBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must agree with the indices read in the constructor. For example,
        // btn_find_pw_confirm gets slot 10, which becomes the first super argument, confirmButton.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_find_pw_back, 1);
        sViewsWithIds.put(R.id.tv_find_pw_one_title, 2);
        sViewsWithIds.put(R.id.ce_find_pw_login_mobile, 3);
        sViewsWithIds.put(R.id.ce_find_pw_code, 4);
        sViewsWithIds.put(R.id.tv_find_pw_get_code, 5);
        sViewsWithIds.put(R.id.cl_find_pw_set, 6);
        sViewsWithIds.put(R.id.cb_find_pw_set, 7);
        sViewsWithIds.put(R.id.cl_find_pw_set_again, 8);
        sViewsWithIds.put(R.id.login_pw_check_again, 9);
        sViewsWithIds.put(R.id.btn_find_pw_confirm, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ModelFragmentFindPwBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the slot count: the root in slot 0 plus the ten mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ModelFragmentFindPwBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are read from slots 1 to 10 in the order the parent constructor declares them,
        // not in slot order.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[10]
            , (android.widget.CheckBox) bindings[7]
            , (com.norvitor.common.view.CleanEditText) bindings[4]
            , (com.norvitor.common.view.CleanEditText) bindings[3]
            , (com.norvitor.common.view.CleanEditText) bindings[6]
            , (com.norvitor.common.view.CleanEditText) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll sets the dirty flag and requests a rebind, so a first binding pass is
        // scheduled after creation.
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
        // Only clears the flag, so hasPendingBindings returns false from here until invalidateAll
        // runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
