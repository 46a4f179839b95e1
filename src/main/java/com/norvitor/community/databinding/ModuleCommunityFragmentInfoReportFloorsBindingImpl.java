/*
 * Binds the report floors screen. A title bar helper variable is passed down into an included
 * title bar binding, and an included empty-list page is bound as a second child. Three observed
 * fields feed onFieldChange, and each sets its own bit in mDirtyFlags: the default page (0x1), the
 * title bar helper (0x2) and the title bar child (0x4). executeBindings clears the bits under the
 * lock, pushes titleBar into the child only when bit 0x2 or 0x8 is set, then runs both children's
 * bindings.
 */
package com.norvitor.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.norvitor.common.R;

import com.norvitor.common.BR;

public class ModuleCommunityFragmentInfoReportFloorsBindingImpl extends ModuleCommunityFragmentInfoReportFloorsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots. The title bar include sits under the root at slot 0 and goes to slot 2. The
        // default page include sits under the RelativeLayout at slot 1 and goes to slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"module_activity_title_bar"},
            new int[] {2},
            new int[] {R.layout.module_activity_title_bar});
        sIncludes.setIncludes(1, 
            new String[] {"module_community_recycle_no_list_default_page"},
            new int[] {3},
            new int[] {com.norvitor.community.R.layout.module_community_recycle_no_list_default_page});
        // Ids map to slots 4 to 7, which the private constructor reads by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.norvitor.community.R.id.et_report_basic_floors, 4);
        sViewsWithIds.put(com.norvitor.community.R.id.recycle_report_basic_floors_left, 5);
        sViewsWithIds.put(com.norvitor.community.R.id.recycle_report_basic_floors_top, 6);
        sViewsWithIds.put(com.norvitor.community.R.id.recycle_report_basic_floors, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ModuleCommunityFragmentInfoReportFloorsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 8-element array from both tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ModuleCommunityFragmentInfoReportFloorsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the observed field count, matching the three cases in onFieldChange.
        super(bindingComponent, root, 3
            , (com.norvitor.common.view.CleanEditText) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.norvitor.community.databinding.ModuleCommunityRecycleNoListDefaultPageBinding) bindings[3]
            , (com.norvitor.common.databinding.ModuleActivityTitleBarBinding) bindings[2]
            );
        // The root LinearLayout comes from slot 0. Clearing its tag and the RelativeLayout's
        // leaves neither holding a binding lookup tag.
        this.llReportBasicFloorsAll.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView0.setTag(null);
        // Both children are linked here so their changes reach onFieldChange.
        setContainedBinding(this.reportBasicFloorsDefaultPage);
        setContainedBinding(this.titleBarReportBasicFloors);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone suffices, since executeBindings tests the mask 0xa, which includes
                // it.
                mDirtyFlags = 0x8L;
        }
        titleBarReportBasicFloors.invalidateAll();
        reportBasicFloorsDefaultPage.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding has bits set or either child has work queued.
        if (titleBarReportBasicFloors.hasPendingBindings()) {
            return true;
        }
        if (reportBasicFloorsDefaultPage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the titleBar id is accepted; any other id returns false.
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
        // Registers the new helper as observed field 1, replacing any previous one, so that its
        // change events reach onChangeTitleBar. Passing null drops the registration.
        updateRegistration(1, TitleBar);
        this.mTitleBar = TitleBar;
        synchronized(this) {
            // 0x2 is inside the 0xa mask, so the next pass hands the helper down.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.titleBar);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both children get the same lifecycle owner.
        titleBarReportBasicFloors.setLifecycleOwner(lifecycleOwner);
        reportBasicFloorsDefaultPage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeReportBasicFloorsDefaultPage((com.norvitor.community.databinding.ModuleCommunityRecycleNoListDefaultPageBinding) object, fieldId);
            case 1 :
                return onChangeTitleBar((com.norvitor.common.util.TitleBarUtil) object, fieldId);
            case 2 :
                return onChangeTitleBarReportBasicFloors((com.norvitor.common.databinding.ModuleActivityTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReportBasicFloorsDefaultPage(com.norvitor.community.databinding.ModuleCommunityRecycleNoListDefaultPageBinding ReportBasicFloorsDefaultPage, int fieldId) {
        // Only a whole-object change counts; other field ids are ignored and return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(com.norvitor.common.util.TitleBarUtil TitleBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // A whole-object change on the helper sets the same bit as setTitleBar, so the
                    // child is handed the same object again and rebinds from it.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBarReportBasicFloors(com.norvitor.common.databinding.ModuleActivityTitleBarBinding TitleBarReportBasicFloors, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 lies outside 0xa. It only schedules a pass in which the title bar
                    // child runs its own bindings.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so changes made during this pass set bits for the
            // next pass.
            mDirtyFlags = 0;
        }
        com.norvitor.common.util.TitleBarUtil titleBar = mTitleBar;

        // Example: right after construction the flags are 0x8, and 0x8 & 0xa is nonzero, so
        // titleBar is handed to the child, null if it was never set. A lone 0x1 or 0x4 gives zero
        // and skips this.
        if ((dirtyFlags & 0xaL) != 0) {
            this.titleBarReportBasicFloors.setTitleBar(titleBar);
        }
        // Both run on every pass, outside the mask, so child-only changes still reach their views.
        executeBindingsOn(titleBarReportBasicFloors);
        executeBindingsOn(reportBasicFloorsDefaultPage);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): reportBasicFloorsDefaultPage
        flag 1 (0x2L): titleBar
        flag 2 (0x4L): titleBarReportBasicFloors
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
