/*
 * Implements the credit order info binding. It maps the inflated views and keeps a bit set of
 * dirty variables. On each binding pass it pushes the bean's total money into both amount text
 * views and the title bar helper into the included title bar binding. Setters and change callbacks
 * only set bits under a lock and request a rebind; executeBindings later reads and clears the bits
 * and updates only the views whose inputs changed. Bit 0x1 is titleBar, 0x2 is bean, and 0x4 is
 * the full refresh that invalidateAll sets.
 */
package com.norvitor.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvitor.order.R;

import com.norvitor.common.BR;
import credit.order.model.CreditOrderInfo;

public class ModuleOrderFragmentCreditInfoOrderInfoBindingImpl extends ModuleOrderFragmentCreditInfoOrderInfoBinding {

    /**
     * Describes the single included layout: inside view slot 1, the title bar layout is placed at
     * slot 4 of the 20-slot bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each plain view id to its slot, 5 through 19, in the bindings array; slots 0 to 3 are
     * found by tag instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(1, 
            new String[] {"module_activity_title_bar"},
            new int[] {4},
            new int[] {com.norvitor.common.R.layout.module_activity_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_credit_info_order_info_amount_content, 5);
        sViewsWithIds.put(R.id.tv_credit_info_order_info_amount_community_count, 6);
        sViewsWithIds.put(R.id.tv_credit_info_order_info_amount_service_count, 7);
        sViewsWithIds.put(R.id.tv_credit_info_order_info_amount_service, 8);
        sViewsWithIds.put(R.id.rl_credit_info_order_info_small_order, 9);
        sViewsWithIds.put(R.id.recycle_credit_info_order_info_small_order, 10);
        sViewsWithIds.put(R.id.tv_credit_info_order_info_content, 11);
        sViewsWithIds.put(R.id.tv_credit_info_order_info_time_content, 12);
        sViewsWithIds.put(R.id.tv_credit_info_order_info_time, 13);
        sViewsWithIds.put(R.id.tv_credit_info_order_info_contract_content, 14);
        sViewsWithIds.put(R.id.tv_credit_info_order_info_contract, 15);
        sViewsWithIds.put(R.id.img_credit_info_order_info_contract_content, 16);
        sViewsWithIds.put(R.id.tv_credit_info_order_info_payment_schedule, 17);
        sViewsWithIds.put(R.id.rl_tv_credit_info_order_info_payment_schedule, 18);
        sViewsWithIds.put(R.id.recycle_credit_info_order_info_payment_schedule, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Binding of the included title bar layout, taken from slot 4. It receives titleBar and is
     * invalidated, executed and given the lifecycle owner together with this binding.
     */
    @Nullable
    private final com.norvitor.common.databinding.ModuleActivityTitleBarBinding mboundView01;

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x4, so the
     * first pass updates all views.
     */
    private long mDirtyFlags = -1L;

    public ModuleOrderFragmentCreditInfoOrderInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 20-slot array with views and the
        // included binding, indexed by the tags and the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ModuleOrderFragmentCreditInfoOrderInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the observed-variable count: only the title bar is watched, at local field id 0.
        // The array slots passed here must line up with the base constructor's parameter order.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the tags used during mapping on the views that carry binding expressions.
        this.allLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[1];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.norvitor.common.databinding.ModuleActivityTitleBarBinding) bindings[4];
        // Links the included binding to this one so its own changes trigger rebinds here.
        setContainedBinding(this.mboundView01);
        this.tvCreditInfoOrderInfoAmount.setTag(null);
        this.tvCreditInfoOrderInfoAmountCommunity.setTag(null);
        // Tags the root so that a later bind() on this view returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes 0x4 rather than all bits, because both tests in executeBindings include that bit
        // (0x6 and 0x5), so one value refreshes everything.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The included binding is refreshed too, since its views are not covered by this binding's
        // flags.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Bindings are pending while any bit here is set or while the included title bar still has
        // work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.bean == variableId) {
            setBean((CreditOrderInfo) variable);
        }
        else if (BR.titleBar == variableId) {
            setTitleBar((com.norvitor.common.util.TitleBarUtil) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable CreditOrderInfo Bean) {
        // The bean is not observed, so later changes inside it are not picked up until setBean is
        // called again.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of this binding, then asks for a pass that reads the new bean.
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }
    @Override
    public void setTitleBar(@Nullable com.norvitor.common.util.TitleBarUtil TitleBar) {
        // Moves the change listener from the old title bar to the new one under local field id 0;
        // onFieldChange receives its callbacks.
        updateRegistration(0, TitleBar);
        this.mTitleBar = TitleBar;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.titleBar);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; returning true marks the change as relevant and leads to a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.norvitor.common.util.TitleBarUtil) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.norvitor.common.util.TitleBarUtil TitleBar, int fieldId) {
        // Only a whole-object change (BR._all) marks the title bar dirty; any specific property id
        // is ignored and returns false.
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
        // Takes and clears the bits in one locked step, so a setter that runs during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norvitor.common.util.TitleBarUtil titleBar = mTitleBar;
        java.lang.String beanTotalMoney = null;
        CreditOrderInfo bean = mBean;

        // Example: after setBean alone the bits are 0x2; 0x2 & 0x6 is nonzero, so the money is
        // read, while 0x2 & 0x5 is zero, so the title bar is not pushed again. A null bean leaves
        // beanTotalMoney null.
        if ((dirtyFlags & 0x6L) != 0) {



                if (bean != null) {
                    // read Bean.total_money
                    beanTotalMoney = bean.getTotal_money();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Runs when titleBar or the full-refresh bit is set.
            this.mboundView01.setTitleBar(titleBar);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Both amount views get the same total money through the static price setter on
            // CreditOrderInfo.
            CreditOrderInfo.setCreditOrderInfoPrice(this.tvCreditInfoOrderInfoAmount, beanTotalMoney);
            CreditOrderInfo.setCreditOrderInfoPrice(this.tvCreditInfoOrderInfoAmountCommunity, beanTotalMoney);
        }
        // Runs the included binding's pending work right after this one's, keeping the title bar
        // in step.
        executeBindingsOn(mboundView01);
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to the included binding as well, so both observe with the same
        // lifecycle.
        this.mboundView01.setLifecycleOwner(lifecycleOwner);
    }
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): bean
    flag mapping end*/
}
