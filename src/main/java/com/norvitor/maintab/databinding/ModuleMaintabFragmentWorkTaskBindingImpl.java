/*
 * Concrete binding for the work-task list fragment. It maps the inflated views into a 5-slot
 * array, which includes the binding of the empty-list page included inside a RelativeLayout, and
 * wires that child binding in. It has no variables of its own. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings forward to the child so the included page stays in step
 * with the host. Dirty flags are cleared on each pass, but no view here takes a bound value.
 */
package com.norvitor.maintab.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norvitor.maintab.R;

import com.norvitor.common.BR;

public class ModuleMaintabFragmentWorkTaskBindingImpl extends ModuleMaintabFragmentWorkTaskBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots: 0 is the root ConstraintLayout, 1 the RelativeLayout that holds the include, 2
        // the included page's binding, and 3 and 4 the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"module_recycle_no_list_default_page"},
            new int[] {2},
            new int[] {com.norvitor.maintab.R.layout.module_recycle_no_list_default_page});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refresh_ll_task, 3);
        sViewsWithIds.put(R.id.recycle_view_task, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ModuleMaintabFragmentWorkTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 5 slots before the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ModuleMaintabFragmentWorkTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.norvitor.maintab.databinding.ModuleRecycleNoListDefaultPageBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            );
        // Must come after super, which assigns listDefaultPage, and before invalidateAll, which
        // calls into it.
        setContainedBinding(this.listDefaultPage);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the catch-all bit; the child is invalidated separately right after.
                mDirtyFlags = 0x2L;
        }
        listDefaultPage.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work on the included page counts as pending for the host too.
        if (listDefaultPage.hasPendingBindings()) {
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
        // Forwards the owner so the included page uses the same lifecycle owner as the host.
        listDefaultPage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Per the flag mapping, slot 0 is the included page; a whole-object change from it
            // sets bit 0x1.
            case 0 :
                return onChangeListDefaultPage((com.norvitor.maintab.databinding.ModuleRecycleNoListDefaultPageBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeListDefaultPage(com.norvitor.maintab.databinding.ModuleRecycleNoListDefaultPageBinding ListDefaultPage, int fieldId) {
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
            // The flags are only cleared here; the child binding does the actual updating.
            mDirtyFlags = 0;
        }
        // Runs the included page's pending bindings in the same pass.
        executeBindingsOn(listDefaultPage);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listDefaultPage
        flag 1 (0x2L): null
    flag mapping end*/
}
