/*
 * Builds the main tab binding. A static id table tells mapBindings where each of the eight views
 * with ids goes in a nine-slot array, with slot 0 taken by the root. The constructor passes those
 * views up in the order the superclass expects. setVariable routes the viewModel id to
 * setViewModel, which stores the model. A dirty-flag long, guarded by the instance lock, records
 * pending work between invalidateAll and executeBindings.
 */
package com.norvitor.maintab.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvitor.maintab.R;

import com.norvitor.common.BR;

public class ModuleActivityMainTabBindingImpl extends ModuleActivityMainTabBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, main_tab_vp lands in slot 1, which the constructor casts to
        // NoScrollViewPager and passes as the last superclass argument.
        sViewsWithIds.put(R.id.main_tab_vp, 1);
        sViewsWithIds.put(R.id.main_tab_bnv, 2);
        sViewsWithIds.put(R.id.home_guide_ll, 3);
        sViewsWithIds.put(R.id.home_guide_img1, 4);
        sViewsWithIds.put(R.id.home_guide_img2, 5);
        sViewsWithIds.put(R.id.home_guide_img3, 6);
        sViewsWithIds.put(R.id.ll_main_tab_add, 7);
        sViewsWithIds.put(R.id.img_main_tab_add, 8);
    }

    public ModuleActivityMainTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ModuleActivityMainTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[2]
            , (com.norvitor.common.view.NoScrollViewPager) bindings[1]
            );
        // Slot 0 is the root RelativeLayout, stored as mainAllRl; its tag is cleared before
        // setRootTag ties the root to this binding.
        this.mainAllRl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the flag bit 0x2; any nonzero value keeps hasPendingBindings true until
                // executeBindings resets it to zero.
                mDirtyFlags = 0x2L;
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
        // Any other id leaves variableSet false, so the caller learns that this binding has no
        // such variable.
        if (BR.viewModel == variableId) {
            setViewModel((com.norvitor.maintab.viewmodel.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.norvitor.maintab.viewmodel.MainViewModel ViewModel) {
        this.viewModel = ViewModel;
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
