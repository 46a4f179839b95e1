/*
 * Copies the business district's name, city rank and country rank into three TextViews whenever
 * the model is set or the binding is invalidated. There is no placeholder: a null model or null
 * value reaches the view as null text. Changes are recorded as bits in mDirtyFlags under the
 * object's lock and applied by executeBindings in a later pass. The views are resolved once from
 * the array filled by mapBindings.
 */
package com.norvitor.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvitor.common.BR;

public class ModuleCommunityRecycleItemReportCityBusinessDistrictBindingImpl extends ModuleCommunityRecycleItemReportCityBusinessDistrictBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view needs an id mapping; mapBindings finds all four slots from the layout's binding
        // tags.
        sViewsWithIds = null;
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ModuleCommunityRecycleItemReportCityBusinessDistrictBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 4 covers the slot indexes 0 to 3 cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ModuleCommunityRecycleItemReportCityBusinessDistrictBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order is not the parameter order: slot 2 goes to city ranking, slot 3 to
        // country ranking and slot 1 to name.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.popQueryBusinessCityRanking.setTag(null);
        this.popQueryBusinessCountryRanking.setTag(null);
        this.popQueryBusinessName.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the texts are cleared to null before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending 0x1 bit; both bits fall inside the 0x3 mask that
                // executeBindings tests.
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
        if (BR.bean == variableId) {
            setBusinessDistrict((com.norvitor.community.model.CommunityReportBusinessDistrictsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBusinessDistrict(@Nullable com.norvitor.community.model.CommunityReportBusinessDistrictsModel Bean) {
        // The field is written before the flag is raised, so the scheduled pass reads this model.
        this.businessDistrict = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Fields changed inside the model are not observed; call setBusinessDistrict again to
        // refresh the texts.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ReviewItemCity_rank = null;
        com.norvitor.community.model.CommunityReportBusinessDistrictsModel businessDistrict = this.businessDistrict;
        java.lang.String ReviewItemName = null;
        java.lang.String ReviewItemCountry_rank = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model all three strings stay null. Example: a model with name
                // "Centre" and null ranks gives "Centre" and two empty ranking views.
                if (businessDistrict != null) {
                    ReviewItemName = businessDistrict.getName();
                    ReviewItemCity_rank = businessDistrict.getCity_rank();
                    ReviewItemCountry_rank = businessDistrict.getCountry_rank();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // TextViewBindingAdapter.setText leaves a view untouched when its text already
            // matches.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.popQueryBusinessCityRanking, ReviewItemCity_rank);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.popQueryBusinessCountryRanking, ReviewItemCountry_rank);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.popQueryBusinessName, ReviewItemName);
        }
    }
}
