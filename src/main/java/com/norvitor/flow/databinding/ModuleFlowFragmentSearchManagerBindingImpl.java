/*
 * Implements the search-manager binding by mapping the inflated tree into an 11-slot array,
 * copying slots into the typed fields and tracking pending work in a bit mask of dirty flags.
 * setTitleBar and change callbacks set bits under a lock and schedule a rebind; executeBindings
 * later takes and clears the mask, pushes the title bar into the nested title bar binding when
 * relevant, then runs both nested bindings. invalidateAll and setLifecycleOwner fan out to the two
 * nested bindings so parent and children stay in step.
 */
package com.norvitor.flow.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.norvitor.common.R;

import com.norvitor.common.BR;

public class ModuleFlowFragmentSearchManagerBindingImpl extends ModuleFlowFragmentSearchManagerBinding  {

    /**
     * Records which container slots hold include tags: slot 1 holds the title bar layout at slot 3
     * and slot 2 holds the default-page layout at slot 4; the size 11 matches the bindings array
     * length.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"module_activity_title_bar"},
            new int[] {3},
            new int[] {R.layout.module_activity_title_bar});
        sIncludes.setIncludes(2, 
            new String[] {"module_customer_flow_recycle_no_list_default_page"},
            new int[] {4},
            new int[] {com.norvitor.flow.R.layout.module_customer_flow_recycle_no_list_default_page});
        // Views that only carry an id get slots 5 to 10, after the root, the two containers and
        // the two include slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.norvitor.flow.R.id.ll_flow_store_search, 5);
        sViewsWithIds.put(com.norvitor.flow.R.id.clean_et_flow_store, 6);
        sViewsWithIds.put(com.norvitor.flow.R.id.refresh_ll_flow_stores_rank, 7);
        sViewsWithIds.put(com.norvitor.flow.R.id.recycle_view_flow_search_manager, 8);
        sViewsWithIds.put(com.norvitor.flow.R.id.rl_flow_search_manager_bottom, 9);
        sViewsWithIds.put(com.norvitor.flow.R.id.tv_flow_search_manager_confirm, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Container at slot 2 that hosts the included default page; it is kept only so its marker tag
     * can be cleared.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView2;

    /**
     * mapBindings walks the view tree once using the include and id tables and returns the 11-slot
     * array the private constructor unpacks.
     */
    public ModuleFlowFragmentSearchManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * The literal 3 is the local field count, matching the three cases 0 to 2 handled in
     * onFieldChange.
     */
    private ModuleFlowFragmentSearchManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (com.norvitor.common.view.CleanEditText) bindings[6]
            , (com.norvitor.flow.databinding.ModuleCustomerFlowRecycleNoListDefaultPageBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.norvitor.common.databinding.ModuleActivityTitleBarBinding) bindings[3]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the marker tag that mapBindings used to find this view, leaving the tag free for
        // other use.
        this.llTitleBarFlowSearchManager.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Registers each nested binding as a child of this one so its rebinding runs through this
        // binding.
        setContainedBinding(this.listDefaultPageFlowSearchManager);
        setContainedBinding(this.titleBarFlowStoresRank);
        // Stores this binding on the root view so a later bind on the same root can find it.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pushes initial values into the views
        // and children.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 is the whole-binding flag and it replaces any
                // earlier bits, which it already covers.
                mDirtyFlags = 0x8L;
        }
        // Children are invalidated too because their pending state is tracked separately from this
        // mask.
        titleBarFlowStoresRank.invalidateAll();
        listDefaultPageFlowSearchManager.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBarFlowStoresRank.hasPendingBindings()) {
            return true;
        }
        if (listDefaultPageFlowSearchManager.hasPendingBindings()) {
            return true;
        }
        return false;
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
    public void setTitleBar(@Nullable com.norvitor.common.util.TitleBarUtil Titlebar) {
        updateRegistration(1, Titlebar);
        this.mTitleBar = Titlebar;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.titleBar);
        // Only schedules the rebind; views change when executeBindings runs, not during this call.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBarFlowStoresRank.setLifecycleOwner(lifecycleOwner);
        listDefaultPageFlowSearchManager.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBarFlowStoresRank((com.norvitor.common.databinding.ModuleActivityTitleBarBinding) object, fieldId);
            case 1 :
                return onChangeTitleBar((com.norvitor.common.util.TitleBarUtil) object, fieldId);
            case 2 :
                return onChangeListDefaultPageFlowSearchManager((com.norvitor.flow.databinding.ModuleCustomerFlowRecycleNoListDefaultPageBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBarFlowStoresRank(com.norvitor.common.databinding.ModuleActivityTitleBarBinding TitleBarFlowStoresRank, int fieldId) {
        // Only a whole-object change (BR._all) marks the bit; a change to one named property
        // returns false and triggers nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(com.norvitor.common.util.TitleBarUtil Titlebar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListDefaultPageFlowSearchManager(com.norvitor.flow.databinding.ModuleCustomerFlowRecycleNoListDefaultPageBinding ListDefaultPageFlowSearchManager, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norvitor.common.util.TitleBarUtil titleBar = mTitleBar;
        // 0xa is 0x8 or 0x2: a full invalidation or a setTitleBar call forwards the title bar.
        // Example: flags 0x1 from a title bar child change gives 0x1 & 0xa = 0, so nothing is
        // forwarded.
        if ((dirtyFlags & 0xaL) != 0) {

            com.norvitor.common.databinding.ModuleActivityTitleBarBinding bindingInterface0 = this.titleBarFlowStoresRank;
            bindingInterface0.setTitleBar(titleBar);
        }
        // Nested bindings run after the parent has pushed values, so they apply the title bar set
        // just above in the same pass.
        executeBindingsOn(titleBarFlowStoresRank);
        executeBindingsOn(listDefaultPageFlowSearchManager);
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): titleBarFlowStoresRank
        flag 1 (0x2L): titleBar
        flag 2 (0x4L): listDefaultPageFlowSearchManager
        flag 3 (0x8L): null
    flag mapping end*/
}
