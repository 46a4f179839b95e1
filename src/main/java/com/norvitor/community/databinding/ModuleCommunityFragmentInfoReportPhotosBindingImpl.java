/*
 * Connects the report photos layout to its data. The static block places two includes and the list
 * in a five-slot view array, and the constructor stores them, keeping the title bar include in a
 * private field. A dirty-flag mask records changes to the title bar helper and to the default
 * page: setTitleBar and the change callbacks set bits and request a rebind. executeBindings copies
 * and clears the mask, passes the helper to the title bar include only when the titleBar or
 * invalidate-all bit is set, and then runs both child bindings. The children also share
 * invalidation, pending checks and the lifecycle owner with this binding.
 */
package com.norvitor.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvitor.common.BR;

public class ModuleCommunityFragmentInfoReportPhotosBindingImpl extends ModuleCommunityFragmentInfoReportPhotosBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 root LinearLayout, 1 the RelativeLayout holding the default page, 2 the
        // title bar binding, 3 the default page binding, 4 the list.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // The root at index 0 includes the title bar, and that binding is stored at index 2.
        sIncludes.setIncludes(0, 
            new String[] {"module_activity_title_bar"},
            new int[] {2},
            new int[] {com.norvitor.common.R.layout.module_activity_title_bar});
        // The RelativeLayout at index 1 includes the default page, and that binding is stored at
        // index 3.
        sIncludes.setIncludes(1, 
            new String[] {"module_community_recycle_no_list_default_page"},
            new int[] {3},
            new int[] {com.norvitor.community.R.layout.module_community_recycle_no_list_default_page});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.norvitor.community.R.id.recycler_report_photos, 4);
    }
    /**
     * Kept private rather than exposed as a field; it is reached only through this class, which
     * fills it from mTitleBar.
     */
    @Nullable
    private final com.norvitor.common.databinding.ModuleActivityTitleBarBinding titleBarBinding;
    /**
     * The container around the default page include; it is kept so its tag can be cleared.
     */
    @NonNull
    private final android.widget.RelativeLayout defaultPageLayout;

    public ModuleCommunityFragmentInfoReportPhotosBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ModuleCommunityFragmentInfoReportPhotosBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves local field ids 0 for the TitleBarUtil and 1 for the default page
        // binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.norvitor.community.databinding.ModuleCommunityRecycleNoListDefaultPageBinding) bindings[3]
            );
        this.allLayout.setTag(null);
        this.titleBarBinding = (com.norvitor.common.databinding.ModuleActivityTitleBarBinding) bindings[2];
        // Registers the title bar include as a child so its work runs inside this binding's
        // passes.
        setContainedBinding(this.titleBarBinding);
        this.defaultPageLayout = (android.widget.RelativeLayout) bindings[1];
        this.defaultPageLayout.setTag(null);
        // The default page is registered as a child too; its changes arrive through onFieldChange
        // case 1.
        setContainedBinding(this.defaultPage);
        setRootTag(root);
        // Sets the invalidate-all bit so the first pass passes the title bar value to the include,
        // even when it is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone is enough because executeBindings tests 0x5, which contains it.
                mDirtyFlags = 0x4L;
        }
        titleBarBinding.invalidateAll();
        // Both includes are invalidated so every view in the layout is rebound on the next pass.
        defaultPage.invalidateAll();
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
        // Pending work in either child counts, because executeBindings always runs both.
        if (defaultPage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBarBinding.setLifecycleOwner(lifecycleOwner);
        // Both includes get the same owner, so any lifecycle-bound values inside them follow this
        // binding's owner.
        defaultPage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the titleBar id is accepted; any other id returns false, which tells the caller
        // that this layout has no such variable.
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
        // Here the helper uses local field 0, unlike the flow-around layout; a null value only
        // drops the previous registration.
        updateRegistration(0, TitleBar);
        this.mTitleBar = TitleBar;
        synchronized(this) {
            // Bit 0x1 marks titleBar dirty.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.titleBar);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTitleBarUtilChanged((com.norvitor.common.util.TitleBarUtil) object, fieldId);
            case 1 :
                return onDefaultPageChanged((com.norvitor.community.databinding.ModuleCommunityRecycleNoListDefaultPageBinding) object, fieldId);
        }
        return false;
    }
    private boolean onTitleBarUtilChanged(com.norvitor.common.util.TitleBarUtil TitleBarUtil, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onDefaultPageChanged(com.norvitor.community.databinding.ModuleCommunityRecycleNoListDefaultPageBinding DefaultPage, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x2; any other field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps bits set during this pass for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norvitor.common.util.TitleBarUtil titleBar = mTitleBar;

        // 0x5 is titleBar (0x1) plus invalidateAll (0x4); a default page change alone gives 0x2,
        // and 0x2 & 0x5 = 0, so the title bar is not set again.
        if ((dirtyFlags & 0x5L) != 0) {
            this.titleBarBinding.setTitleBar(titleBar);
        }
        // Both children run every pass, whether or not a bit was set, so their own pending changes
        // are applied here.
        executeBindingsOn(titleBarBinding);
        executeBindingsOn(defaultPage);
    }
    /**
     * Starts with all bits set, but the constructor's call to invalidateAll replaces it with 0x4
     * before any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): defaultPage
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
