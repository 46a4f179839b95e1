/*
 * Binds the stores screen layout to its views. The static tables tell mapBindings which slot of
 * the bindings array holds each id-tagged view and which slot holds the included empty-list page,
 * and the private constructor hands those slots to the superclass. No variable is bound here, so
 * the dirty bits only track the included page (0x1) and a full refresh (0x2). invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each pass the call on to the included
 * binding as well.
 */
package com.norvitor.flow.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norvitor.flow.R;

import com.norvitor.common.BR;

public class ModuleFlowFragmentStoresBindingImpl extends ModuleFlowFragmentStoresBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots, 0 to 9, match the count given to mapBindings in the public constructor, so
        // both must change together.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The RelativeLayout in slot 1 hosts the include, and the include's binding lands in slot
        // 2.
        sIncludes.setIncludes(1, 
            new String[] {"module_customer_flow_recycle_no_list_default_page"},
            new int[] {2},
            new int[] {R.layout.module_customer_flow_recycle_no_list_default_page});
        // Each entry maps a view id to its slot; for example, R.id.clean_et_flow_store maps to
        // slot 7, which the private constructor casts to CleanEditText.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_title_bar, 3);
        sViewsWithIds.put(R.id.rl_flow_store_back, 4);
        sViewsWithIds.put(R.id.tv_flow_sore_name, 5);
        sViewsWithIds.put(R.id.ll_flow_store_search, 6);
        sViewsWithIds.put(R.id.clean_et_flow_store, 7);
        sViewsWithIds.put(R.id.refresh_ll_flow_stores, 8);
        sViewsWithIds.put(R.id.recycle_view_flow_stores, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ModuleFlowFragmentStoresBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ModuleFlowFragmentStoresBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed object, the included page, handled as case
        // 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.norvitor.common.view.CleanEditText) bindings[7]
            , (com.norvitor.flow.databinding.ModuleCustomerFlowRecycleNoListDefaultPageBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Registers the included page as a child binding so that calls on this binding can reach
        // it.
        setContainedBinding(this.listDefaultPage);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so that a later bind on the same view finds it.
        setRootTag(root);
        // Sets the first dirty state and schedules the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; plain assignment drops any earlier bits, which a
                // full refresh covers anyway.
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
        // Pending work in the included page counts as pending here, because executeBindings runs
        // it too.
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
        listDefaultPage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeListDefaultPage((com.norvitor.flow.databinding.ModuleCustomerFlowRecycleNoListDefaultPageBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeListDefaultPage(com.norvitor.flow.databinding.ModuleCustomerFlowRecycleNoListDefaultPageBinding ListDefaultPage, int fieldId) {
        // Only a whole-object change (BR._all) marks flag 0. Any other field id
        // returns false.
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
            // The flags are cleared under the lock before binding, so a change during the pass
            // sets fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(listDefaultPage);
    }
    /**
     * All bits start set; the constructor's invalidateAll then replaces them with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listDefaultPage
        flag 1 (0x2L): null
    flag mapping end*/
}
