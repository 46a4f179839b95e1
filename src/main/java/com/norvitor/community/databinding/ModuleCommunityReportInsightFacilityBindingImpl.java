/*
 * Concrete binding for the insight-facility layout: it maps five view slots, holds the included
 * title-bar and empty-page bindings, and keeps one title-bar variable. setTitleBar stores the
 * value, sets a dirty bit and requests a rebind. executeBindings later takes and clears the bits,
 * hands the title bar to the included title-bar binding, and then runs both included bindings.
 * invalidateAll, hasPendingBindings and setLifecycleOwner each pass the same call on to the two
 * included bindings, keeping them in step with this one.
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

public class ModuleCommunityReportInsightFacilityBindingImpl extends ModuleCommunityReportInsightFacilityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, hosts two includes: the title bar lands in slot 3 and the empty page
        // in slot 4. Slots 1 and 2 are the id-mapped list and refresh layout, which makes five
        // slots, the same count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"module_activity_title_bar", "module_community_recycle_no_list_default_page"},
            new int[] {3, 4},
            new int[] {com.norvitor.common.R.layout.module_activity_title_bar, R.layout.module_community_recycle_no_list_default_page});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.report_insight_facility_recycle_view, 1);
        sViewsWithIds.put(R.id.report_insight_facility_refresh_ll, 2);
    }

    @Nullable
    private final com.norvitor.common.databinding.ModuleActivityTitleBarBinding titleBarBinding;

    public ModuleCommunityReportInsightFacilityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ModuleCommunityReportInsightFacilityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 means no observable fields are registered, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (ModuleCommunityRecycleNoListDefaultPageBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]);
        this.llReportInsightFacilityAll.setTag(null);
        this.titleBarBinding = (com.norvitor.common.databinding.ModuleActivityTitleBarBinding) bindings[3];
        // Marks both included bindings as contained in this one, so they are treated as part of
        // this binding rather than as separate roots.
        setContainedBinding(this.titleBarBinding);
        setContainedBinding(this.reportInsightFacilityDefaultPage);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped. 0x2 alone still passes the
                // 0x3 test in executeBindings, so the title bar is still pushed.
                mDirtyFlags = 0x2L;
        }
        titleBarBinding.invalidateAll();
        reportInsightFacilityDefaultPage.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBarBinding.hasPendingBindings()) {
            return true;
        }
        if (reportInsightFacilityDefaultPage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBarBinding.setLifecycleOwner(lifecycleOwner);
        reportInsightFacilityDefaultPage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.titleBar == variableId) {
            setTitleBar((com.norvitor.common.util.TitleBarUtil) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitleBar(@Nullable com.norvitor.common.util.TitleBarUtil TitleBar) {
        this.mTitleBar = TitleBar;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.titleBar);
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
            mDirtyFlags = 0;
        }
        // 0x3 covers the title-bar bit and the invalidate bit. Example: after setTitleBar alone
        // the flags are 0x1, and 0x1 & 0x3 is nonzero, so the included title bar receives
        // mTitleBar even when it is null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.titleBarBinding.setTitleBar(mTitleBar);
        }
        // Runs the included bindings in the same pass, after the title-bar value has been handed
        // over, so they show it right away.
        executeBindingsOn(titleBarBinding);
        executeBindingsOn(reportInsightFacilityDefaultPage);
    }

    /**
     * Starts with every bit set. The field initializer runs before the constructor body, whose
     * invalidateAll then replaces this value with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
