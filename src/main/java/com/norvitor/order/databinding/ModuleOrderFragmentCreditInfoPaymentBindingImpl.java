/*
 * Implements the credit payment binding. It resolves the views, links two included bindings (the
 * title bar and an empty-list page) and forwards the title bar helper into the included title bar
 * on each pass. Bits in mDirtyFlags record what changed: 0x1 the included page, 0x2 titleBar and
 * 0x4 a full refresh from invalidateAll. Setters and change callbacks only set bits and request a
 * rebind; executeBindings reads and clears them, then runs both included bindings.
 */
package com.norvitor.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvitor.order.R;

import com.norvitor.common.BR;

public class ModuleOrderFragmentCreditInfoPaymentBindingImpl extends ModuleOrderFragmentCreditInfoPaymentBinding {

    /**
     * Two includes in a 10-slot array: view slot 1 holds the title bar layout at slot 3, and view
     * slot 2 holds the empty-list page at slot 4.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"module_activity_title_bar"},
            new int[] {3},
            new int[] {com.norvitor.common.R.layout.module_activity_title_bar});
        sIncludes.setIncludes(2, 
            new String[] {"module_order_recycle_no_list_default_page"},
            new int[] {4},
            new int[] {R.layout.module_order_recycle_no_list_default_page});
        // Plain views with ids go to slots 5 through 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.credit_payment_refresh_ll, 5);
        sViewsWithIds.put(R.id.recycle_credit_info_payment, 6);
        sViewsWithIds.put(R.id.cb_credit_info_payment, 7);
        sViewsWithIds.put(R.id.tv_credit_info_payment_total, 8);
        sViewsWithIds.put(R.id.btn_credit_info_payment_pay, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.norvitor.common.databinding.ModuleActivityTitleBarBinding mboundView01;
    /**
     * RelativeLayout at slot 2 that contains the included empty-list page.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView2;

    /**
     * All bits stay set until the constructor's invalidateAll writes 0x4.
     */
    private long mDirtyFlags = -1L;

    public ModuleOrderFragmentCreditInfoPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ModuleOrderFragmentCreditInfoPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields: id 0 for the included page and id 1 for the title bar, matching
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[9]
            , (android.widget.CheckBox) bindings[7]
            , (com.norvitor.order.databinding.ModuleOrderRecycleNoListDefaultPageBinding) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        // Links the included page binding so its changes reach this binding through local field 0.
        setContainedBinding(this.creditPaymentDefaultPage);
        this.allLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[1];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.norvitor.common.databinding.ModuleActivityTitleBarBinding) bindings[3];
        setContainedBinding(this.mboundView01);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 satisfies the 0x6 test in executeBindings, so the title bar is pushed on the
                // next pass.
                mDirtyFlags = 0x4L;
        }
        // Both included bindings are invalidated as well, because their own views are not tracked
        // by these bits.
        mboundView01.invalidateAll();
        creditPaymentDefaultPage.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Bindings are pending if any local bit is set or either included binding has work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (creditPaymentDefaultPage.hasPendingBindings()) {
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
    public void setTitleBar(@Nullable com.norvitor.common.util.TitleBarUtil TitleBar) {
        // Observes the new title bar under local field id 1 and removes the previous one's
        // listener.
        updateRegistration(1, TitleBar);
        this.mTitleBar = TitleBar;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.titleBar);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDefaultPage((com.norvitor.order.databinding.ModuleOrderRecycleNoListDefaultPageBinding) object, fieldId);
            case 1 :
                return onChangeTitleBar((com.norvitor.common.util.TitleBarUtil) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-object change of the included page sets bit 0x1. executeBindings has no branch on
     * that bit alone, so it keeps hasPendingBindings true and leads to a pass in which the page
     * runs its own bindings.
     */
    private boolean onChangeDefaultPage(com.norvitor.order.databinding.ModuleOrderRecycleNoListDefaultPageBinding DefaultPage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the title bar: only BR._all counts, and it sets 0x2.
     */
    private boolean onChangeTitleBar(com.norvitor.common.util.TitleBarUtil TitleBar, int fieldId) {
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
        // Snapshot and clear under the lock, so concurrent setters schedule another pass rather
        // than being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norvitor.common.util.TitleBarUtil titleBar = mTitleBar;
        // Example: after setTitleBar the bits are 0x2, and 0x2 & 0x6 is nonzero, so the helper is
        // forwarded; a lone 0x1 from the page gives zero and skips it.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView01.setTitleBar(titleBar);
        }
        // Each included binding runs its pending work after this one, the title bar first.
        executeBindingsOn(mboundView01);
        executeBindingsOn(creditPaymentDefaultPage);
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is handed to both included bindings too.
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView01.setLifecycleOwner(lifecycleOwner);
        this.creditPaymentDefaultPage.setLifecycleOwner(lifecycleOwner);
    }
    /* flag mapping
        flag 0 (0x1L): defaultPage
        flag 1 (0x2L): titleBar
    flag mapping end*/
}
