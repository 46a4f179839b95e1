/*
 * Fills a business-district row from a CommunityReportBusinessDistrictsModel. Three views captured
 * by id go to the base class, and one text view without an id, in slot 4, is held here and
 * receives the city rank. setModel sets dirty bit 0x1, invalidateAll sets bit 0x2, and
 * executeBindings writes the rank when either bit is set; a null model clears it.
 */
package com.norvitor.community.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvitor.common.BR;
import com.norvitor.community.R;

public class ModuleCommunityRecycleItemReportBasicBusinessDistrictBindingImpl extends ModuleCommunityRecycleItemReportBasicBusinessDistrictBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The description, name and city-rank view ids map to slots 1 to 3; slot 4 is the bound
        // text view, placed without an entry here.
        sViewsWithIds.put(R.id.tv_report_basic_business_districts_item_description, 1);
        sViewsWithIds.put(R.id.tv_report_basic_business_districts_item_name, 2);
        sViewsWithIds.put(R.id.tv_report_info_basic_city_rank, 3);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ModuleCommunityRecycleItemReportBasicBusinessDistrictBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are needed: the root, three id-mapped views and the bound text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ModuleCommunityRecycleItemReportBasicBusinessDistrictBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 4 is kept private here, and its text comes from the model in executeBindings.
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only BR.model is accepted; other ids return false, and a model of another type fails the
        // cast.
        if (BR.model == variableId) {
            setModel((com.norvitor.community.model.CommunityReportBusinessDistrictsModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.norvitor.community.model.CommunityReportBusinessDistrictsModel Model) {
        // The model is stored before bit 0x1 is raised, so the next pass reads the new model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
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
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets a setModel call during the pass raise its bit again for
            // another pass.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mModel != null ? mModel.getCity_rank() : null);
        }
    }

    /**
     * All bits are set at first, and 0x2 remains after the constructor's invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
