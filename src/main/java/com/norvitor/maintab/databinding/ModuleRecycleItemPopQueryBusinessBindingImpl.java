/*
 * Shows a BusinessReportChartItemModel as three texts: city rank, country rank and name. setBean
 * stores the model, sets dirty bit 0x1 under the lock and requests a rebind. executeBindings takes
 * and clears the flags and, when 0x1 or the invalidateAll bit 0x2 is set, reads the three getters
 * and pushes each string into its text view. The constructor locates the root and the three texts
 * with mapBindings, clears their tags and calls invalidateAll, so a first pass always happens.
 */
package com.norvitor.maintab.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norvitor.maintab.model.BusinessReportChartItemModel;

import com.norvitor.common.BR;

public class ModuleRecycleItemPopQueryBusinessBindingImpl extends ModuleRecycleItemPopQueryBusinessBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view is found by its tag, so there is no id-only table.
        sViewsWithIds = null;
    }

    // bit 0: bean changed, bit 1: invalidate all
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    public ModuleRecycleItemPopQueryBusinessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: 0 the root LinearLayout, 1 the name, 2 the city rank and 3 the country rank, as
        // the casts below pick them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ModuleRecycleItemPopQueryBusinessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tags mapBindings used to locate each view.
        this.mboundView0.setTag(null);
        this.cityRankText.setTag(null);
        this.countryRankText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites the flags with 0x2; that bit alone passes the mask-3 checks, so the next
            // pass rebinds all three texts.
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
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Rejects every id but BR.bean with false, and a value for BR.bean that is not a
        // BusinessReportChartItemModel fails at the cast.
        if (BR.bean == variableId) {
            setBean((BusinessReportChartItemModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBean(@Nullable BusinessReportChartItemModel bean) {
        // The model is stored before the dirty bit so the triggered pass reads it.
        this.mBean = bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered (local field count 0), so field changes never call for
        // a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy-and-clear in one locked step keeps a bit raised by a concurrent setBean for the
        // next pass rather than losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        String businessReportChartItemModelCityRank = null;
        String businessReportChartItemModelCountryRank = null;
        String businessReportChartItemModelName = null;
        com.norvitor.maintab.model.BusinessReportChartItemModel businessReportChartItemModel = mBean;
        // Mask 3 is 0x1 (model set) or 0x2 (invalidateAll); with neither bit set, all three
        // strings stay null but the push below is skipped too, so the views keep their text.
        if ((dirtyFlags & 3L) != 0) {

            // A null model leaves all three strings null, and they are still pushed, so the texts
            // are cleared.
            if (businessReportChartItemModel != null) {
                businessReportChartItemModelCityRank = businessReportChartItemModel.getCity_rank();
                businessReportChartItemModelCountryRank = businessReportChartItemModel.getCountry_rank();
                businessReportChartItemModelName = businessReportChartItemModel.getName();
            }
        }
        if ((dirtyFlags & 3) != 0) {

            // The ranks are strings from the model and are shown as is, with no formatting; for
            // example city_rank "3" shows "3".
            TextViewBindingAdapter.setText(this.cityRankText, businessReportChartItemModelCityRank);
            TextViewBindingAdapter.setText(this.countryRankText, businessReportChartItemModelCountryRank);
            TextViewBindingAdapter.setText(this.nameText, businessReportChartItemModelName);
        }
    }
}
