/*
 * Concrete binding for the date-choosing order screen. It owns one included title bar binding and
 * forwards the titleBarUtil variable into it. Setting the variable, or a change reported by either
 * observed object, ORs a bit into mDirtyFlags under the object lock and then asks for a rebind.
 * executeBindings later takes the flags and decides from them whether to call setTitleBar on the
 * included binding. Invalidation, pending checks and the lifecycle owner are passed down to the
 * included binding.
 */
package com.norvitor.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvitor.common.R;

import com.norvitor.common.BR;

public class ModuleCommunityFragmentSellingResChooseDateBindingImpl extends ModuleCommunityFragmentSellingResChooseDateBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twenty-two slots in all. The include sits inside the root at slot 0 and its binding goes
        // in slot 1, which is why the views with ids start at slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, 
            new String[] {"module_activity_title_bar"},
            new int[] {1},
            new int[] {R.layout.module_activity_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.norvitor.community.R.id.sel_order_week_ll, 2);
        sViewsWithIds.put(com.norvitor.community.R.id.ll_sel_order_date_show, 3);
        sViewsWithIds.put(com.norvitor.community.R.id.sel_order_ns, 4);
        sViewsWithIds.put(com.norvitor.community.R.id.fl_rl_sel_res_choose_date, 5);
        sViewsWithIds.put(com.norvitor.community.R.id.rl_sel_res_order, 6);
        sViewsWithIds.put(com.norvitor.community.R.id.ll_sel_res_choose_date_bottom, 7);
        sViewsWithIds.put(com.norvitor.community.R.id.ll_sel_res_choose_date_add_demand_inventory, 8);
        sViewsWithIds.put(com.norvitor.community.R.id.img_sel_res_order_add_detailed, 9);
        sViewsWithIds.put(com.norvitor.community.R.id.tv_sel_res_order_add_detailed, 10);
        sViewsWithIds.put(com.norvitor.community.R.id.tv_sel_res_choose_date_enquiry, 11);
        sViewsWithIds.put(com.norvitor.community.R.id.tv_sel_res_choose_date_submit, 12);
        sViewsWithIds.put(com.norvitor.community.R.id.ll_sel_order_price, 13);
        sViewsWithIds.put(com.norvitor.community.R.id.tv_sel_order_discount_price_other, 14);
        sViewsWithIds.put(com.norvitor.community.R.id.tv_sel_order_discount_price, 15);
        sViewsWithIds.put(com.norvitor.community.R.id.tv_sel_order_original_price_name, 16);
        sViewsWithIds.put(com.norvitor.community.R.id.tv_sel_order_original_price, 17);
        sViewsWithIds.put(com.norvitor.community.R.id.tv_sel_order_deposit_other, 18);
        sViewsWithIds.put(com.norvitor.community.R.id.tv_sel_order_deposit, 19);
        sViewsWithIds.put(com.norvitor.community.R.id.ll_sel_order_subsidy_price, 20);
        sViewsWithIds.put(com.norvitor.community.R.id.ll_sel_order_deposit, 21);
    }

    public ModuleCommunityFragmentSellingResChooseDateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ModuleCommunityFragmentSellingResChooseDateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are reserved: id 0 for the included title bar and id 1 for
        // titleBarUtil, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.norvitor.common.view.FlowLayout) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (com.norvitor.common.databinding.ModuleActivityTitleBarBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            );
        // Registers the included binding as a child so that its rebinds are driven from this one.
        // The root is then tagged, and only after that is everything invalidated.
        setContainedBinding(this.orderTitleBar);
        this.rlOrderAll.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the invalidate-all bit 0x4 is set here. The included binding keeps its own
                // flags, so it is invalidated separately.
                mDirtyFlags = 0x4L;
        }
        orderTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending for the parent, so a caller waiting for a
        // settled screen also waits for the title bar.
        if (orderTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, telling the caller this layout does not declare it. The cast
        // expects a TitleBarUtil or null for this id.
        if (BR.titleBarUtil == variableId) {
            setTitleBarUtil((com.norvitor.common.util.TitleBarUtil) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleBarUtil(@Nullable com.norvitor.common.util.TitleBarUtil titleBarUtil) {
        // Registering under local field id 1 comes first and replaces any listener held for a
        // previous value, so later changes from the new object arrive in onFieldChange case 1.
        updateRegistration(1, titleBarUtil);
        this.mTitleBarUtil = titleBarUtil;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.titleBarUtil);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so any lifecycle-aware values it observes
        // follow this screen.
        orderTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOrderTitleBar((com.norvitor.common.databinding.ModuleActivityTitleBarBinding) object, fieldId);
            case 1 :
                return onChangeTitleBarUtil((com.norvitor.common.util.TitleBarUtil) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOrderTitleBar(com.norvitor.common.databinding.ModuleActivityTitleBarBinding OrderTitleBar, int fieldId) {
        // Only a whole-object change (BR._all) is acted on. A change to a single named property
        // returns false and marks nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBarUtil(com.norvitor.common.util.TitleBarUtil TitleBarUtil, int fieldId) {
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
            // Copying and clearing the flags under the lock means that a change landing after this
            // point sets its bit again and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norvitor.common.util.TitleBarUtil titleBarUtil = mTitleBarUtil;
        // 0x6 covers titleBarUtil (0x2) and invalidate-all (0x4). After invalidateAll the flags
        // are 0x4, 0x4 & 0x6 is 0x4, and setTitleBar runs. When only the title bar reported a
        // change the flags are 0x1, 0x1 & 0x6 is 0, and the call is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
                orderTitleBar.setTitleBar(titleBarUtil);
        }
        // Runs whatever the flags were, so the included binding's own pending changes are applied
        // in the same pass.
        executeBindingsOn(orderTitleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderTitleBar
        flag 1 (0x2L): titleBarUtil
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
