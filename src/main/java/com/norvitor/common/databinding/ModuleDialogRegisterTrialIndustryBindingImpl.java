/*
 * Concrete binding for the register trial industry dialog. The public constructor collects the
 * views once with mapBindings, placing each id from sViewsWithIds at its index. The private
 * constructor then passes them to the parent in the parent's parameter order. No variables exist,
 * so the dirty flag only marks whether a bind pass is pending, and executeBindings changes no
 * view.
 */
package com.norvitor.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norvitor.common.R;

public class ModuleDialogRegisterTrialIndustryBindingImpl extends ModuleDialogRegisterTrialIndustryBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The indexes start at 1 because slot 0 holds the root ConstraintLayout.
        sViewsWithIds.put(R.id.img_register_industry_dialog, 1);
        sViewsWithIds.put(R.id.tl_register_trial, 2);
        sViewsWithIds.put(R.id.recycler_register_trial, 3);
        sViewsWithIds.put(R.id.btn_register_trial, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ModuleDialogRegisterTrialIndustryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 5 is the root plus four ids; sIncludes stays null because no included layouts
        // are tracked.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ModuleDialogRegisterTrialIndustryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indexes are crossed with the parameter order; for example, R.id.btn_register_trial
        // maps to 4, so bindings[4] becomes btnRegisterTrial, the first argument.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the root's tag, then ties this binding to the root view.
        setRootTag(root);
        // Sets one pending pass, so the first bind runs executeBindings.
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
