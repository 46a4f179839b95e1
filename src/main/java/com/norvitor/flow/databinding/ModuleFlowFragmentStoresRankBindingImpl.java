/*
 * Wires the stores-ranking layout to its views and pushes the title-bar variable into the included
 * title bar. mapBindings fills fourteen slots from the static tables: slots 1 and 2 host the title
 * bar and empty-list includes, whose bindings sit in slots 3 and 4. One dirty-flag word tracks the
 * two included bindings (0x1, 0x2), the TitleBarUtil variable (0x4) and a full refresh (0x8).
 * Setters and change callbacks set bits under the object lock and ask for a rebind;
 * executeBindings takes and clears the bits, applies the title bar if needed, then runs both
 * included bindings.
 */
package com.norvitor.flow.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norvitor.flow.R;

import com.norvitor.common.BR;

public class ModuleFlowFragmentStoresRankBindingImpl extends ModuleFlowFragmentStoresRankBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 14 matches the slot count given to mapBindings: root, two include hosts, two include
        // bindings and nine id-tagged views.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // The title-bar layout comes from the common module's resources, while the empty-list page
        // comes from this module's.
        sIncludes.setIncludes(1, 
            new String[] {"module_activity_title_bar"},
            new int[] {3},
            new int[] {com.norvitor.common.R.layout.module_activity_title_bar});
        sIncludes.setIncludes(2, 
            new String[] {"module_customer_flow_recycle_no_list_default_page"},
            new int[] {4},
            new int[] {R.layout.module_customer_flow_recycle_no_list_default_page});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_flow_stores_indoor_count, 5);
        sViewsWithIds.put(R.id.img_flow_stores_indoor_count, 6);
        sViewsWithIds.put(R.id.tv_flow_stores_passby_count, 7);
        sViewsWithIds.put(R.id.img_flow_stores_passby_count, 8);
        sViewsWithIds.put(R.id.tv_flow_stores_indoor_rate, 9);
        sViewsWithIds.put(R.id.img_flow_stores_indoor_rate, 10);
        sViewsWithIds.put(R.id.view_flow_stores_rank, 11);
        sViewsWithIds.put(R.id.refresh_ll_flow_stores_rank, 12);
        sViewsWithIds.put(R.id.recycle_view_flow_stores_rank, 13);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;

    public ModuleFlowFragmentStoresRankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ModuleFlowFragmentStoresRankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local fields cover the title bar binding, the empty-list binding and the TitleBarUtil,
        // matching the three cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (com.norvitor.flow.databinding.ModuleCustomerFlowRecycleNoListDefaultPageBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[12]
            , (com.norvitor.common.databinding.ModuleActivityTitleBarBinding) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[11]
            );
        // The LinearLayout in slot 1 hosts the title-bar include, and its marker tag is cleared
        // like the root's.
        this.llTitleBarFlowStoresRank.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Both included bindings become children, so invalidation, pending checks and lifecycle
        // calls are passed on to them.
        setContainedBinding(this.listDefaultPageFlowStoresRank);
        setContainedBinding(this.titleBarFlowStoresRank);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside the 0xc mask in executeBindings, so a full refresh also
                // reapplies the title bar.
                mDirtyFlags = 0x8L;
        }
        titleBarFlowStoresRank.invalidateAll();
        listDefaultPageFlowStoresRank.invalidateAll();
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
        if (listDefaultPageFlowStoresRank.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.titlebar is accepted. Any other id returns false, so the caller
        // can tell it was not handled.
        if (BR.titlebar == variableId) {
            // A null value is accepted, but a value of any other type fails the cast with
            // ClassCastException.
            setTitleBarUtil((com.norvitor.common.util.TitleBarUtil) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleBarUtil(@Nullable com.norvitor.common.util.TitleBarUtil TitleBar) {
        // Registers the new value as local field 2, replacing any earlier registration there, so
        // its later changes reach onChangeTitleBarUtil.
        updateRegistration(2, TitleBar);
        this.mTitleBar = TitleBar;
        synchronized(this) {
            // Bit 0x4 makes the next pass hand the new value to the title bar.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.titlebar);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both included bindings get the same lifecycle owner as this one.
        titleBarFlowStoresRank.setLifecycleOwner(lifecycleOwner);
        listDefaultPageFlowStoresRank.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.norvitor.common.databinding.ModuleActivityTitleBarBinding) object, fieldId);
            case 1 :
                return onChangeListDefaultPage((com.norvitor.flow.databinding.ModuleCustomerFlowRecycleNoListDefaultPageBinding) object, fieldId);
            case 2 :
                return onChangeTitleBarUtil((com.norvitor.common.util.TitleBarUtil) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.norvitor.common.databinding.ModuleActivityTitleBarBinding TitleBar, int fieldId) {
        // This handles local field 0, the title bar binding; only a whole-object change sets 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListDefaultPage(com.norvitor.flow.databinding.ModuleCustomerFlowRecycleNoListDefaultPageBinding ListDefaultPage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets 0x4, which makes executeBindings push
     * the value into the title bar again.
     */
    private boolean onChangeTitleBarUtil(com.norvitor.common.util.TitleBarUtil TitleBar, int fieldId) {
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
            // Copying and clearing happen under the lock, so a change arriving mid-pass sets fresh
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the field once gives the whole pass a single value.
        com.norvitor.common.util.TitleBarUtil titleBarUtil = mTitleBar;
        // 0xc covers 0x4 (the variable changed) and 0x8 (a full refresh). After invalidateAll the
        // flags are 0x8, and 0x8 & 0xc is nonzero, so the title bar is set; flags of only 0x2 give
        // 0 and skip it.
        if ((dirtyFlags & 0xcL) != 0) {
                titleBarFlowStoresRank.setTitleBar(titleBarUtil);
        }
        // The included bindings run after setTitleBar, so the title bar binds with the new value
        // in the same pass.
        executeBindingsOn(titleBarFlowStoresRank);
        executeBindingsOn(listDefaultPageFlowStoresRank);
    }
    /**
     * All bits start set; the constructor's invalidateAll then replaces them with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBarFlowStoresRank
        flag 1 (0x2L): listDefaultPageFlowStoresRank
        flag 2 (0x4L): titleBarUtil
        flag 3 (0x8L): null
    flag mapping end*/
}
