/*
 * Concrete binding for this item layout. The public constructor collects the views once with
 * mapBindings, using sViewsWithIds to place each id at its index. The private constructor passes
 * them up to the parent's fields. No variables exist, so the dirty flag only marks a pending bind
 * pass, and executeBindings writes nothing to the card, the layout or the text.
 */
package com.norvitor.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norvitor.common.R;

public class ModuleFlowFagmentShoreStatisticsPoiFlowItemBindingImpl extends ModuleFlowFagmentShoreStatisticsPoiFlowItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 0 belongs to the root ConstraintLayout, so the ids use 1 to 3.
        sViewsWithIds.put(R.id.card_flow_store_statistics_poi_flow_item, 1);
        sViewsWithIds.put(R.id.ll_flow_store_statistics_poi_flow_item, 2);
        sViewsWithIds.put(R.id.tv_flow_store_statistics_poi_flow_item, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ModuleFlowFagmentShoreStatisticsPoiFlowItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 4 is the root plus three ids; sIncludes is null because no included layouts are
        // mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ModuleFlowFagmentShoreStatisticsPoiFlowItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here the index order matches the parameter order: for example,
        // R.id.tv_flow_store_statistics_poi_flow_item maps to 3, and bindings[3] becomes the
        // TextView.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the root's tag, then ties this binding to the root view.
        setRootTag(root);
        // Sets one pending pass so the first bind runs.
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
