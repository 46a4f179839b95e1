/*
 * Concrete binding for the demand-list layout. It maps a five-slot view array once and passes
 * three entries to the abstract parent. Afterwards it only forwards invalidation, lifecycle and
 * execution to the included default-page binding. mDirtyFlags, guarded by synchronized(this), is
 * set by invalidateAll and onFieldChange, read by hasPendingBindings and cleared by
 * executeBindings just before the child runs.
 */
package com.norvitor.maintab.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.norvitor.maintab.R;

import com.norvitor.common.BR;

public class ModuleFragmetDemandListBindingImpl extends ModuleFragmetDemandListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 0 to 4 hold the root ConstraintLayout, the RelativeLayout holding the include, the
        // include's binding, the refresh layout and the RecyclerView.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The view at slot 1 holds the include, which is bound into slot 2 with
        // R.layout.module_recycle_no_list_default_page.
        sIncludes.setIncludes(1, 
            new String[] {"module_recycle_no_list_default_page"},
            new int[] {2},
            new int[] {R.layout.module_recycle_no_list_default_page});
        // Only the two views with ids need lookup here. Slots 0 to 2 are reached through the root,
        // tags and the include table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.demand_list_refresh_ll, 3);
        sViewsWithIds.put(R.id.demand_list_recycle_view, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The parent class has no field for this RelativeLayout, and here it is used only to clear its
     * tag.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ModuleFragmetDemandListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Casts must agree with the parent's parameter types, so a layout edit that changes a view's
     * class fails here when the layout is inflated.
     */
    private ModuleFragmetDemandListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.norvitor.maintab.databinding.ModuleRecycleNoListDefaultPageBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            );
        // Makes this binding the container of the default page, so the child's rebind requests go
        // through this binding.
        setContainedBinding(this.demandListDefaultPage);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        // Clears the binding tag that mapBindings used to find slot 1, leaving getTag() free for
        // app code.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The first invalidation sets flag 1, invalidates the child and schedules a pass.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDemandListDefaultPage((com.norvitor.maintab.databinding.ModuleRecycleNoListDefaultPageBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDemandListDefaultPage(com.norvitor.maintab.databinding.ModuleRecycleNoListDefaultPageBinding DemandListDefaultPage, int fieldId) {
        // Only BR._all marks flag 0. Other field ids are ignored and schedule no
        // pass.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(demandListDefaultPage);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (demandListDefaultPage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        demandListDefaultPage.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The default page gets the same owner, so its observers follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        demandListDefaultPage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): demandListDefaultPage
        flag 1 (0x2L): null
    flag mapping end*/
}
