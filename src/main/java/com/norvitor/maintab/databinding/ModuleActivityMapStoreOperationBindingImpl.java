/*
 * Binds the map-store operation layout. A static table assigns each view id a slot from 1 to 14,
 * and mapBindings fills a 15-slot array from the inflated tree. The constructor casts each slot
 * and passes it to the superclass. One dirty flag tracks rebinding: invalidateAll sets it,
 * executeBindings clears it, and hasPendingBindings reports it. No variables are bound, so
 * setVariable and onFieldChange change nothing.
 */
package com.norvitor.maintab.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvitor.maintab.R;

public class ModuleActivityMapStoreOperationBindingImpl extends ModuleActivityMapStoreOperationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is kept for the root, and each id here gets the slot where mapBindings will put
        // its view. The casts below depend on these numbers; for example, tv_store_range at 14 is
        // read back as bindings[14].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.map_store, 1);
        sViewsWithIds.put(R.id.ll_map_store_location, 2);
        sViewsWithIds.put(R.id.ll_back_all, 3);
        sViewsWithIds.put(R.id.ll_back, 4);
        sViewsWithIds.put(R.id.cl_store, 5);
        sViewsWithIds.put(R.id.tv_store_title, 6);
        sViewsWithIds.put(R.id.tab_store_type, 7);
        sViewsWithIds.put(R.id.tab_store_type_child, 8);
        sViewsWithIds.put(R.id.ll_store_year_type, 9);
        sViewsWithIds.put(R.id.tv_store_year_type, 10);
        sViewsWithIds.put(R.id.tab_store_year_type, 11);
        sViewsWithIds.put(R.id.recycler_store, 12);
        sViewsWithIds.put(R.id.ll_store_choose_range, 13);
        sViewsWithIds.put(R.id.tv_store_range, 14);
    }

    public ModuleActivityMapStoreOperationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 15 is the root at slot 0 plus the 14 ids above. sIncludes is null, so
        // no child binding is pulled in.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ModuleActivityMapStoreOperationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields. Arguments follow the superclass parameter
        // order, not slot order, so slot 5 is passed second and slot 1, the map view, eighth.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (com.amap.api.maps.MapView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.google.android.material.tabs.TabLayout) bindings[7]
            , (com.google.android.material.tabs.TabLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            );
        // bindings[0] is the root, reached here as clMapStoreAll. Its tag is cleared before
        // setRootTag attaches this binding to the root view, and invalidateAll then schedules the
        // first pass.
        this.clMapStoreAll.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is assigned rather than OR-ed, so the all-ones start value or any earlier state
        // collapses to the single 0x1 bit before requestRebind schedules a pass.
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
        // With nothing to bind, a pass only clears the flag, which keeps hasPendingBindings false
        // until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
