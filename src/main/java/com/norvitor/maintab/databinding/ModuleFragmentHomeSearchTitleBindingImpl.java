/*
 * Builds the home search title binding by scanning the view tree once into an 11-slot array. Slot
 * 0 is the root LinearLayout and slots 1 to 10 are the views in sViewsWithIds; each is cast and
 * handed to the parent constructor. With no variables or expressions, the dirty flag only marks a
 * requested rebind, and executeBindings clears it without touching any view.
 */
package com.norvitor.maintab.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norvitor.maintab.R;

public class ModuleFragmentHomeSearchTitleBindingImpl extends ModuleFragmentHomeSearchTitleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers here must match the constructor's indices. For example,
        // R.id.home_search_title_map maps to slot 9, which is cast to ImageButton for mapBtn.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_home_search_title_city_change, 1);
        sViewsWithIds.put(R.id.home_search_title_back_ll, 2);
        sViewsWithIds.put(R.id.home_search_title_back, 3);
        sViewsWithIds.put(R.id.home_search_title_city_tv, 4);
        sViewsWithIds.put(R.id.home_search_title_search_ll, 5);
        sViewsWithIds.put(R.id.home_search_title_search_tv, 6);
        sViewsWithIds.put(R.id.home_search_title_search_et, 7);
        sViewsWithIds.put(R.id.home_search_title_share, 8);
        sViewsWithIds.put(R.id.home_search_title_map, 9);
        sViewsWithIds.put(R.id.home_search_title_cancel_tv, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ModuleFragmentHomeSearchTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the root slot plus the ten mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ModuleFragmentHomeSearchTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageButton) bindings[9]
            , (com.norvitor.common.view.CleanEditText) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, then setRootTag records this binding on the root so it can be
        // found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value; any nonzero value makes
                // hasPendingBindings return true.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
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
        // No observable fields are registered (the local field count is 0), so no change notice
        // can make this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
