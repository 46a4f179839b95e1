/*
 * Concrete report-history binding that maps its views into a five-slot array, holds the included
 * empty-list page binding and keeps a two-bit dirty mask. Invalidation, the pending check, the
 * lifecycle owner and execution are each forwarded to the included binding, the only part with
 * work to do. executeBindings clears the mask and then runs the included page's pending bindings.
 */
package com.norvitor.maintab.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvitor.maintab.R;

import com.norvitor.common.BR;

public class ModuleFragmentReportHistoryBindingImpl extends ModuleFragmentReportHistoryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots in all. The include entry says the empty-page layout sits inside the view at
        // index 1 and that its binding is stored at index 2; ids fill indices 3 and 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"module_recycle_no_list_default_page"},
            new int[] {2},
            new int[] {R.layout.module_recycle_no_list_default_page});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.report_history_refresh_ll, 3);
        sViewsWithIds.put(R.id.report_history_recycle_view, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Bit 0x1 marks the included page binding and 0x2 a full refresh. All bits start set until
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;
    public ModuleFragmentReportHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ModuleFragmentReportHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observable slot, used for the included page as slot 0 in onFieldChange.
        // Here bindings[0], the root, becomes reportHistoryAll, while bindings[1] is kept as
        // mboundView0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.norvitor.maintab.databinding.ModuleRecycleNoListDefaultPageBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView0.setTag(null);
        this.reportHistoryAll.setTag(null);
        // Makes the empty-page binding a child of this one, so its rebinding follows this binding.
        setContainedBinding(this.reportHistoryDefaultPage);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the full-refresh bit; the included page is invalidated separately right
                // after.
                mDirtyFlags = 0x2L;
        }
        reportHistoryDefaultPage.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included page counts too, because executeBindings runs it.
        if (reportHistoryDefaultPage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        reportHistoryDefaultPage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeReportHistoryDefaultPage((com.norvitor.maintab.databinding.ModuleRecycleNoListDefaultPageBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReportHistoryDefaultPage(com.norvitor.maintab.databinding.ModuleRecycleNoListDefaultPageBinding ReportHistoryDefaultPage, int fieldId) {
        // Only whole-object notifications set 0x1; a single-property id returns false and marks
        // nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // No bit decides any view value here, so the mask is simply cleared before the included
        // page runs.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the empty page's pending updates in the same pass as this binding.
        executeBindingsOn(reportHistoryDefaultPage);
    }
    /* flag mapping
        flag 0 (0x1L): reportHistoryDefaultPage
        flag 1 (0x2L): null
    flag mapping end*/
}
