/*
 * Wires the credit history layout to its titleBar variable and to two included layouts, a title
 * bar from the common module and the empty-list page. Setting titleBar, or receiving a change
 * notification, marks a dirty bit. executeBindings then pushes the title bar into the included
 * title bar binding and runs both child bindings. invalidateAll, hasPendingBindings and
 * setLifecycleOwner forward to both children, which keeps all three in step.
 */
package com.norvitor.order.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.norvitor.common.BR;

public class ModuleOrderFragmentCreditHistoryBindingImpl extends ModuleOrderFragmentCreditHistoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root, 1 and 2 hold the two includes, 3 and 4 the included
        // bindings, and 5 and 6 the refresh layout and the list found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The view in slot 1 includes the title bar layout, and that layout's binding goes into
        // slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"module_activity_title_bar"},
            new int[] {3},
            new int[] {com.norvitor.common.R.layout.module_activity_title_bar});
        sIncludes.setIncludes(2, 
            new String[] {"module_order_recycle_no_list_default_page"},
            new int[] {4},
            new int[] {com.norvitor.order.R.layout.module_order_recycle_no_list_default_page});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.norvitor.order.R.id.credit_history_refresh_ll, 5);
        sViewsWithIds.put(com.norvitor.order.R.id.recycle_credit_history, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.norvitor.common.databinding.ModuleActivityTitleBarBinding mboundView01;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;

    public ModuleOrderFragmentCreditHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ModuleOrderFragmentCreditHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are tracked: 0 for the included empty page and 1 for the titleBar
        // object.
        super(bindingComponent, root, 2
            , (com.norvitor.order.databinding.ModuleOrderRecycleNoListDefaultPageBinding) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        // Making this binding the container of the child sends the child's rebind requests through
        // this binding.
        setContainedBinding(this.creditHistoryDefaultPage);
        this.creditHistoryAll.setTag(null);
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
                // Bit 0x4 means a full refresh; 0x4 & 0x6 is non-zero in executeBindings, so the
                // title bar is pushed again even if titleBar was never set.
                mDirtyFlags = 0x4L;
        }
        mboundView01.invalidateAll();
        creditHistoryDefaultPage.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts as pending here, because executeBindings
        // drives both of them.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (creditHistoryDefaultPage.hasPendingBindings()) {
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
        // Registers a listener on the new value at local field 1, replacing any registration held
        // for that slot, so its changes arrive in onFieldChange case 1.
        updateRegistration(1, TitleBar);
        this.mTitleBar = TitleBar;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.titleBar);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        creditHistoryDefaultPage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCreditHistoryDefaultPage((com.norvitor.order.databinding.ModuleOrderRecycleNoListDefaultPageBinding) object, fieldId);
            case 1 :
                return onChangeTitleBar((com.norvitor.common.util.TitleBarUtil) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCreditHistoryDefaultPage(com.norvitor.order.databinding.ModuleOrderRecycleNoListDefaultPageBinding CreditHistoryDefaultPage, int fieldId) {
        // Only a whole-object change, BR._all, marks the include dirty; notifications for single
        // properties return false and trigger no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(com.norvitor.common.util.TitleBarUtil TitleBar, int fieldId) {
        // The same rule applies to the title bar: a BR._all notification sets bit 0x2, which
        // executeBindings reads through the 0x6 mask.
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
            // Flags are copied and cleared under the lock, so a change that arrives during the
            // pass sets a fresh bit and schedules another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norvitor.common.util.TitleBarUtil titleBar = mTitleBar;

        // Mask 0x6 covers titleBar (0x2) and the full refresh (0x4); an empty-page change alone
        // gives 0x1 & 0x6 = 0 and skips the title bar.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView01.setTitleBar(titleBar);
        }
        // Both children are executed on every pass whatever the flags are; each one binds only if
        // it has pending work of its own.
        executeBindingsOn(mboundView01);
        executeBindingsOn(creditHistoryDefaultPage);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): creditHistoryDefaultPage
        flag 1 (0x2L): titleBar
        flag 2 (0x4L): null
    flag mapping end*/
}
