/*
 * Binds a CommunityReportBusinessDistrictsModel to a list row by writing only its name into the
 * name TextView; the number text and the data view are located but left untouched here. setModel
 * and invalidateAll set bits in mDirtyFlags under the object lock and request a rebind.
 * executeBindings then takes and clears those bits before reading the model, so the flags are the
 * only state the two sides share.
 */
package com.norvitor.community.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norvitor.community.R;
import com.norvitor.community.model.CommunityReportBusinessDistrictsModel;

import com.norvitor.common.BR;

public class ModuleCommunityRecycleItemReportFlowSourceBindingImpl extends ModuleCommunityRecycleItemReportFlowSourceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Index 1 is absent here because the name view is found by its binding tag rather than its
        // id; index 0 is the root.
        sViewsWithIds.put(R.id.tv_report_source_item_num, 2);
        sViewsWithIds.put(R.id.view_report_source_item_data, 3);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ModuleCommunityRecycleItemReportFlowSourceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 4 covers indexes 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ModuleCommunityRecycleItemReportFlowSourceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (View) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The name view is the only tagged child, so it is the only child whose binding tag is
        // cleared.
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit from the flag mapping below.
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
        // Other ids return false, so callers can tell the variable was not handled.
        if (BR.model == variableId) {
            setModel((CommunityReportBusinessDistrictsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable CommunityReportBusinessDistrictsModel Bean) {
        this.model = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        // The rebind is deferred, so repeated setModel calls before the next frame lead to one
        // executeBindings pass.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step keeps a concurrent setModel from
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String modelName = null;
        CommunityReportBusinessDistrictsModel model = this.model;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null model leaves modelName null, and that null is what gets written to the
                // view.
                if (model != null) {
                    // read model.name
                    modelName = model.getName();
                }
        }
        // Both checks use the same 0x3 mask, so the name is written whenever the model changed or
        // the whole binding was invalidated.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, modelName);
        }
    }
    /**
     * All bits are set until the constructor's invalidateAll narrows the value to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
