/*
 * Implements the task list binding by locating every view once through numbered slots. It records
 * which inputs changed in a bit mask, so each binding pass pushes only what is needed. The
 * constructor resolves seventeen slots into the base class fields and three included child
 * bindings. setTitleBar and the field change callbacks set dirty bits, and executeBindings
 * consumes the mask, forwards the title bar value to the included title bar layout, then lets each
 * child run its own pass. Lifecycle owner, invalidation and pending checks are propagated to the
 * three children.
 */
package com.norvitor.flow.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvitor.common.BR;
import com.norvitor.common.databinding.ModuleActivityTitleBarBinding;

public class ModuleFlowActivityTaskListBindingImpl extends ModuleFlowActivityTaskListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the LinearLayout exposed as llTopAll, holds the title bar include at slot 3 and
        // the remind include at slot 4. Slot 2, the relative container, holds the default page
        // include at slot 5. The size 17 must match the count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1, 
            new String[] {"module_activity_title_bar", "module_flow_remind"},
            new int[] {3, 4},
            new int[] {com.norvitor.common.R.layout.module_activity_title_bar,
                com.norvitor.flow.R.layout.module_flow_remind});
        sIncludes.setIncludes(2, 
            new String[] {"module_customer_flow_recycle_no_list_default_page"},
            new int[] {5},
            new int[] {com.norvitor.flow.R.layout.module_customer_flow_recycle_no_list_default_page});
        // Views located by id take slots 6 to 16, and slot 0 is the root. These numbers are the
        // array indices the private constructor casts from, so any change must be mirrored there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.norvitor.flow.R.id.topic_list_refresh_ll, 6);
        sViewsWithIds.put(com.norvitor.flow.R.id.recycle_flow_task, 7);
        sViewsWithIds.put(com.norvitor.flow.R.id.constraint_flow_task_bottom, 8);
        sViewsWithIds.put(com.norvitor.flow.R.id.cb_flow_task_delete, 9);
        sViewsWithIds.put(com.norvitor.flow.R.id.tv_flow_task_delete_choose_all, 10);
        sViewsWithIds.put(com.norvitor.flow.R.id.tv_flow_task_delete, 11);
        sViewsWithIds.put(com.norvitor.flow.R.id.group_flow_task_delete, 12);
        sViewsWithIds.put(com.norvitor.flow.R.id.btn_flow_task_create, 13);
        sViewsWithIds.put(com.norvitor.flow.R.id.tv_flow_task_create, 14);
        sViewsWithIds.put(com.norvitor.flow.R.id.tv_flow_task_relevance, 15);
        sViewsWithIds.put(com.norvitor.flow.R.id.group_flow_task_choose, 16);
    }
    @NonNull
    private final ConstraintLayout rootLayout;
    @Nullable
    private final ModuleActivityTitleBarBinding titleBar;
    @NonNull
    private final RelativeLayout relativeContainer;

    public ModuleFlowActivityTaskListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns a 17-entry array indexed by the slots
        // declared above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ModuleFlowActivityTaskListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 3 reserves observable slots 0 to 2, which onFieldChange maps to
        // layoutDefaultPage, includeRemind and the title bar value. Arguments follow the base
        // constructor's parameter order, not slot order.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[13]
            , (android.widget.CheckBox) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[16]
            , (androidx.constraintlayout.widget.Group) bindings[12]
            , (com.norvitor.flow.databinding.ModuleFlowRemindBinding) bindings[4]
            , (com.norvitor.flow.databinding.ModuleCustomerFlowRecycleNoListDefaultPageBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            );
        // Clears tags that were only needed to locate these views during mapping.
        this.llTopAll.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleBar = (com.norvitor.common.databinding.ModuleActivityTitleBarBinding) bindings[3];
        // Links the included binding to this one, so a rebind it requests is routed through this
        // binding.
        setContainedBinding(this.titleBar);
        this.relativeContainer = (android.widget.RelativeLayout) bindings[2];
        this.relativeContainer.setTag(null);
        setContainedBinding(this.includeRemind);
        setContainedBinding(this.layoutDefaultPage);
        setRootTag(root);
        // Runs last so the first pass binds everything; it replaces the all-ones initial mask with
        // 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x8 alone still makes executeBindings push the
                // title bar, because its test mask 0xc includes bit 3.
                mDirtyFlags = 0x8L;
        }
        titleBar.invalidateAll();
        includeRemind.invalidateAll();
        layoutDefaultPage.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own bits under the lock first, then each child in turn; any
        // pending one returns true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        if (includeRemind.hasPendingBindings()) {
            return true;
        }
        if (layoutDefaultPage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.titleBar is accepted. Any other id leaves state unchanged and returns false, and
        // a value of the wrong type throws ClassCastException at the cast.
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
        // Moves observation in slot 2 from the old value to this one, so its later whole-object
        // changes reach onChangeTitleBar. A null value just drops the old registration.
        updateRegistration(2, TitleBar);
        this.mTitleBar = TitleBar;
        synchronized(this) {
            // Bit 2 marks the title bar value dirty; requestRebind then schedules executeBindings
            // rather than running it at once.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.titleBar);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Children receive the same owner, so anything they observe follows the same lifecycle.
        titleBar.setLifecycleOwner(lifecycleOwner);
        includeRemind.setLifecycleOwner(lifecycleOwner);
        layoutDefaultPage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers here must match the indices used with updateRegistration; unknown slots
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutDefaultPage((com.norvitor.flow.databinding.ModuleCustomerFlowRecycleNoListDefaultPageBinding) object, fieldId);
            case 1 :
                return onChangeIncludeRemind((com.norvitor.flow.databinding.ModuleFlowRemindBinding) object, fieldId);
            case 2 :
                return onChangeTitleBar((com.norvitor.common.util.TitleBarUtil) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutDefaultPage(com.norvitor.flow.databinding.ModuleCustomerFlowRecycleNoListDefaultPageBinding LayoutDefaultPage, int fieldId) {
        // Only a whole-object change, BR._all, sets the bit. A change reported for a single
        // property id returns false and triggers no rebind from this binding.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeRemind(com.norvitor.flow.databinding.ModuleFlowRemindBinding IncludeRemind, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(com.norvitor.common.util.TitleBarUtil TitleBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the mask and clears it under the lock. A change arriving during the
        // pass then sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This local shadows the field of the same name, which is why the included binding is
        // reached through this.titleBar.
        com.norvitor.common.util.TitleBarUtil titleBar = mTitleBar;

        // 0xc combines bit 2 (setTitleBar) and bit 3 (invalidateAll). Example: if only
        // includeRemind changed, the mask is 0x2, and 0x2 & 0xc is 0, so the title bar is not
        // pushed while the children below still run.
        if ((dirtyFlags & 0xcL) != 0) {
            this.titleBar.setTitleBar(titleBar);
        }
        // Children run after the value is handed over, so the included title bar binds the new
        // value in this same pass.
        executeBindingsOn(this.titleBar);
        executeBindingsOn(includeRemind);
        executeBindingsOn(layoutDefaultPage);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll overwrites it before any pass
     * reads it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutDefaultPage
        flag 1 (0x2L): includeRemind
        flag 2 (0x4L): titleBar
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
