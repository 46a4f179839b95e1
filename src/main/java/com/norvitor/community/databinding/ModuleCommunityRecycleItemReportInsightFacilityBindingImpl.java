/*
 * Concrete holder for the facility row that locates its six child views by id and hands them to
 * the parent class. It binds no data, so every visible value must be set by callers through the
 * public view fields. The dirty flag handling uses a single 0x1 bit that stands for the whole
 * binding, and executeBindings only clears it.
 */
package com.norvitor.community.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvitor.community.R;

public class ModuleCommunityRecycleItemReportInsightFacilityBindingImpl extends ModuleCommunityRecycleItemReportInsightFacilityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ids map to indexes 1 to 6, with index 0 being the root. The constructor reads them
        // back in a different order to match the parent's parameter list.
        sViewsWithIds.put(R.id.img_report_insight_facility_item, 1);
        sViewsWithIds.put(R.id.tv_report_insight_facility_item_tag, 2);
        sViewsWithIds.put(R.id.tv_report_insight_facility_item_name, 3);
        sViewsWithIds.put(R.id.tv_report_insight_facility_item_address, 4);
        sViewsWithIds.put(R.id.tv_report_insight_facility_item_households, 5);
        sViewsWithIds.put(R.id.tv_report_insight_facility_item_flow, 6);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ModuleCommunityRecycleItemReportInsightFacilityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 7 covers indexes 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ModuleCommunityRecycleItemReportInsightFacilityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules one pass that only clears the flag, after which hasPendingBindings returns
        // false.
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
        // No variable is stored, and the result is true for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, which matches the local field count of 0 passed to the
        // parent.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; no view is written.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
