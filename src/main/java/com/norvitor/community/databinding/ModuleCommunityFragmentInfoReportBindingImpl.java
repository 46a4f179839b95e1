/*
 * Concrete binding for the report-info fragment. The constructor maps 14 slots from the view tree,
 * keeps the title-bar include as a contained binding and marks everything dirty. A TitleBarUtil
 * passed to setTitleBar or setVariable is observed, stored and handed to the included title-bar
 * binding during executeBindings, which also runs the include's own pending work on every pass.
 * Dirty bits: 0x1 include changed, 0x2 title bar set or changed, 0x4 full invalidation.
 */
package com.norvitor.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvitor.common.BR;

public class ModuleCommunityFragmentInfoReportBindingImpl extends ModuleCommunityFragmentInfoReportBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1 (llReportInfoAll) contains the shared title-bar layout from the common module;
        // its binding fills slot 2 and becomes titleBarReportInfo.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"module_activity_title_bar"},
            new int[] {2},
            new int[] {com.norvitor.common.R.layout.module_activity_title_bar});
        // Slots 3 to 13 are found by view id; slot 0 (the root) and slot 1 (the container) are
        // found through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.norvitor.community.R.id.ll_community_report_time_remind, 3);
        sViewsWithIds.put(com.norvitor.community.R.id.tv_community_report_time_remind, 4);
        sViewsWithIds.put(com.norvitor.community.R.id.tv_community_report_update, 5);
        sViewsWithIds.put(com.norvitor.community.R.id.tl_report_info, 6);
        sViewsWithIds.put(com.norvitor.community.R.id.vp_report_info, 7);
        sViewsWithIds.put(com.norvitor.community.R.id.ll_community_report_buy_all, 8);
        sViewsWithIds.put(com.norvitor.community.R.id.ll_community_report_buy, 9);
        sViewsWithIds.put(com.norvitor.community.R.id.tv_community_report_buy_point, 10);
        sViewsWithIds.put(com.norvitor.community.R.id.ll_report_info_custom_remind, 11);
        sViewsWithIds.put(com.norvitor.community.R.id.tv_report_info_service, 12);
        sViewsWithIds.put(com.norvitor.community.R.id.img_report_info_close, 13);
    }
    // variables
    private long mDirtyFlags = -1L;

    public ModuleCommunityFragmentInfoReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ModuleCommunityFragmentInfoReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 gives id 0 to the title-bar include and id 1 to the
        // TitleBarUtil variable, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[0]
            , (com.norvitor.common.databinding.ModuleActivityTitleBarBinding) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (androidx.viewpager.widget.ViewPager) bindings[7]
            );
        // Clears the binding tags on the two tagged containers now that references to them are
        // held.
        this.llReportInfoAll.setTag(null);
        this.llReportInfoParentAll.setTag(null);
        setContainedBinding(this.titleBarReportInfo);
        setRootTag(root);
        // Resets the initial -1 flags to 0x4 and schedules the first pass, which passes the
        // still-null title bar to the include.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        titleBarReportInfo.invalidateAll();
        requestRebind();
    }

    /**
     * True while a local bit is set or the title-bar include reports pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBarReportInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only BR.titleBar; any other id returns false without changing state.
     */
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

    /**
     * updateRegistration(1, ...) swaps the object observed as field 1: the previous title bar
     * stops reporting, and the new one reports whole-object changes to onChangeTitleBar; null just
     * removes the registration. Bit 0x2 then makes the next pass send the value to the include.
     */
    @Override
    public void setTitleBar(@Nullable com.norvitor.common.util.TitleBarUtil TitleBar) {
        updateRegistration(1, TitleBar);
        this.mTitleBar = TitleBar;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.titleBar);
        super.requestRebind();
    }

    /**
     * Forwards the owner so the include follows the same lifecycle when it defers rebinding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.titleBarReportInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBarReportInfo((com.norvitor.common.databinding.ModuleActivityTitleBarBinding) object, fieldId);
            case 1 :
                return onChangeTitleBar((com.norvitor.common.util.TitleBarUtil) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change sets 0x1, which lies outside the 0x6 mask, so it does not resend
     * the title bar; the include's own pass runs through executeBindingsOn.
     */
    private boolean onChangeTitleBarReportInfo(com.norvitor.common.databinding.ModuleActivityTitleBarBinding TitleBarReportInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-object change of the title bar sets 0x2, so the next pass hands the same instance to
     * the include again and lets it re-read the values; per-property ids return false.
     */
    private boolean onChangeTitleBar(com.norvitor.common.util.TitleBarUtil TitleBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the flags under the lock, so a setter that runs during this pass keeps its
     * bit for the next pass.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norvitor.common.util.TitleBarUtil titleBar = mTitleBar;

        // Runs only for bit 0x2 or 0x4; a change reported only by the include does not reassign
        // its title bar.
        if ((dirtyFlags & 0x6L) != 0) {

                    titleBarReportInfo.setTitleBar(titleBar);
        }
        // Runs on every pass, so the include's own changes are applied together with this
        // binding's.
        executeBindingsOn(titleBarReportInfo);
    }
}
