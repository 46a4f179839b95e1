/*
 * Concrete binding for the approval screen. It maps the inflated view tree into an index array,
 * wires the included title-bar layout in as a child binding, and passes the title-bar value into
 * it. setTitleBar and observable notifications set bits in mDirtyFlags and request a rebind.
 * executeBindings later snapshots and clears those bits under the object lock, and pushes the
 * value to the child only if a relevant bit was set. invalidateAll, hasPendingBindings and
 * setLifecycleOwner also forward to the child so the two bindings act as one unit.
 */
package com.norvitor.maintab.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norvitor.common.BR;

public class ModuleMaintabActivityWorkTaskApprovalBindingImpl extends ModuleMaintabActivityWorkTaskApprovalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Array slots: 0 is the root ConstraintLayout, 1 the title-bar LinearLayout, 2 the binding
        // of the layout included inside slot 1, and 3 to 6 the views found by id, giving 7 slots
        // in total.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"module_activity_title_bar"},
            new int[] {2},
            new int[] {com.norvitor.common.R.layout.module_activity_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps each view id to its slot in the bindings array; the constructor casts those slots
        // to the view types the base class expects.
        sViewsWithIds.put(com.norvitor.maintab.R.id.view_task_first, 3);
        sViewsWithIds.put(com.norvitor.maintab.R.id.tab_task, 4);
        sViewsWithIds.put(com.norvitor.maintab.R.id.view_task_second, 5);
        sViewsWithIds.put(com.norvitor.maintab.R.id.viewpage_task, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final com.norvitor.common.databinding.ModuleActivityTitleBarBinding mboundView2;

    public ModuleMaintabActivityWorkTaskApprovalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the 7-slot array before the private
        // constructor reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ModuleMaintabActivityWorkTaskApprovalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, which setTitleBar uses through updateRegistration(0,
        // ...).
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            );
        // Clears the tag the inflated view carried so it is left with no tag after binding.
        this.titleBarLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.norvitor.common.databinding.ModuleActivityTitleBarBinding) bindings[2];
        // Registering the child must happen after mboundView2 is assigned, because invalidateAll
        // just below calls into it.
        setContainedBinding(this.mboundView2);
        setRootTag(root);
        // Marks the binding dirty so the first executeBindings pushes the current title bar, still
        // null at this point, into the child.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the catch-all bit; executeBindings tests 0x3, so either this bit or the
                // titleBar bit triggers a push.
                mDirtyFlags = 0x2L;
        }
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child's pending work counts too, so a change made directly on the included binding
        // is reported.
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true only for the titleBar id; any other id is ignored and reported as not set.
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
        // Starts observing the new value as local field 0, replacing the previous registration, so
        // its notifications reach onFieldChange.
        updateRegistration(0, TitleBar);
        this.mTitleBar = TitleBar;
        synchronized(this) {
            // Bit 0x1 records that titleBar changed; requestRebind then schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.titleBar);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the only slot registered, and setTitleBar is what registers it.
            case 0 :
                return onChangeTitleBar((com.norvitor.common.util.TitleBarUtil) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.norvitor.common.util.TitleBarUtil TitleBar, int fieldId) {
        // Only a whole-object change marks titleBar dirty; a notification about a single property
        // returns false and schedules nothing.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change made during binding sets fresh
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norvitor.common.util.TitleBarUtil titleBar = mTitleBar;
        // Example: after setTitleBar the flags are 0x1, and after invalidateAll they are 0x2; both
        // give a nonzero result with 0x3, while a pass with flags 0 skips the push.
        if ((dirtyFlags & 0x3L) != 0) {
            mboundView2.setTitleBar(titleBar);
        }
        // Runs the child's pending bindings now, so the title bar shows the new value in the same
        // pass.
        executeBindingsOn(mboundView2);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
