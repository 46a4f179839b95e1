/*
 * Concrete binding for the cluster map layout, with no variables and no observed fields. The
 * constructor maps the root and two id-tagged views into three slots and clears the root's tag.
 * invalidateAll and executeBindings only set and clear a single flag bit, since there is nothing
 * else to bind.
 */
package com.norvitor.maintab.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ModuleFragmentModelClusterMapBindingImpl extends ModuleFragmentModelClusterMapBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no includes. Slot 0 is the root, which is the sliding panel, and the map and
        // the card panel are found by id in slots 1 and 2.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.norvitor.maintab.R.id.map_cluster, 1);
        sViewsWithIds.put(com.norvitor.maintab.R.id.frame_cluster_map, 2);
    }

    public ModuleFragmentModelClusterMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ModuleFragmentModelClusterMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 observed slots, onFieldChange can only return false.
        super(bindingComponent, root, 0
            , (com.norvitor.maintab.view.CardPanelView) bindings[2]
            , (com.amap.api.maps.MapView) bindings[1]
            , (com.xw.repo.supl.SlidingUpPanelLayout) bindings[0]
            );
        this.slidingPane.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 only marks that a pass is pending.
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
            // Clearing the flags is the whole bind, and it makes hasPendingBindings return false
            // again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
