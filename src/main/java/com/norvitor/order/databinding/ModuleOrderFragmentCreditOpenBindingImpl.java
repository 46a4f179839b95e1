/*
 * Supplies the concrete binding for the credit open layout. It maps 29 view slots, wires an
 * included title bar layout as a nested binding, and forwards the titleBar variable to it.
 * setTitleBar, and whole-object change notifications from the TitleBarUtil, set bits in
 * mDirtyFlags. requestRebind later runs executeBindings, which clears those flags under the lock
 * and pushes the current title bar into the nested binding. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each also reach the nested binding, so it refreshes in
 * step with this one.
 */
package com.norvitor.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvitor.common.BR;

public class ModuleOrderFragmentCreditOpenBindingImpl extends ModuleOrderFragmentCreditOpenBinding  {

    /**
     * Declares that the view in slot 0 contains the module_activity_title_bar layout, and that its
     * binding is placed in slot 1 of the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 29 is the size of the bindings array: slot 0 holds the root, slot 1 the included title
        // bar, and slots 2 to 28 the views with ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(29);
        sIncludes.setIncludes(0, 
            new String[] {"module_activity_title_bar"},
            new int[] {1},
            new int[] {com.norvitor.common.R.layout.module_activity_title_bar});
        // Maps each view id to its slot in the bindings array, and the private constructor reads
        // the same slots; for example rv_credit_open_cash_deposit maps to 18, and bindings[18]
        // becomes rvCreditOpenCashDeposit.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.norvitor.order.R.id.rl_credit_open_flow, 2);
        sViewsWithIds.put(com.norvitor.order.R.id.rg_credit_open, 3);
        sViewsWithIds.put(com.norvitor.order.R.id.rb_credit_open_authentication, 4);
        sViewsWithIds.put(com.norvitor.order.R.id.rb_credit_open_pay_confirm, 5);
        sViewsWithIds.put(com.norvitor.order.R.id.rb_credit_open_cash_deposit, 6);
        sViewsWithIds.put(com.norvitor.order.R.id.ll_credit_open_manager_authentication, 7);
        sViewsWithIds.put(com.norvitor.order.R.id.et_credit_open_mobile, 8);
        sViewsWithIds.put(com.norvitor.order.R.id.tv_credit_open_get_code, 9);
        sViewsWithIds.put(com.norvitor.order.R.id.et_credit_open_code, 10);
        sViewsWithIds.put(com.norvitor.order.R.id.ll_register_agreement, 11);
        sViewsWithIds.put(com.norvitor.order.R.id.cb_credit_open_agree, 12);
        sViewsWithIds.put(com.norvitor.order.R.id.tv_credit_open_open_manager_authentication, 13);
        sViewsWithIds.put(com.norvitor.order.R.id.btn_credit_open_manager_confirm, 14);
        sViewsWithIds.put(com.norvitor.order.R.id.fl_credit_open_pay_confirm, 15);
        sViewsWithIds.put(com.norvitor.order.R.id.ll_credit_open_cash_deposit, 16);
        sViewsWithIds.put(com.norvitor.order.R.id.tv_credit_open_cash_deposit_title, 17);
        sViewsWithIds.put(com.norvitor.order.R.id.rv_credit_open_cash_deposit, 18);
        sViewsWithIds.put(com.norvitor.order.R.id.tv_credit_open_cash_deposit_quota, 19);
        sViewsWithIds.put(com.norvitor.order.R.id.tv_credit_open_cash_deposit_effect_title, 20);
        sViewsWithIds.put(com.norvitor.order.R.id.tv_credit_open_cash_deposit_effect_title_one, 21);
        sViewsWithIds.put(com.norvitor.order.R.id.tv_credit_open_cash_deposit_effect_content_one, 22);
        sViewsWithIds.put(com.norvitor.order.R.id.tv_credit_open_cash_deposit_effect_title_two, 23);
        sViewsWithIds.put(com.norvitor.order.R.id.tv_credit_open_cash_deposit_effect_title_three, 24);
        sViewsWithIds.put(com.norvitor.order.R.id.tv_credit_open_cash_deposit_effect_title_four, 25);
        sViewsWithIds.put(com.norvitor.order.R.id.ll_credit_open_cash_deposit_add, 26);
        sViewsWithIds.put(com.norvitor.order.R.id.tv_credit_open_cash_deposit_add_payment, 27);
        sViewsWithIds.put(com.norvitor.order.R.id.btn_credit_open_cash_deposit, 28);
    }
    // views
    @Nullable
    private final com.norvitor.common.databinding.ModuleActivityTitleBarBinding mboundView01;

    /**
     * mapBindings walks the inflated tree from root and fills a 29-entry array from sIncludes and
     * sViewsWithIds before the private constructor receives it.
     */
    public ModuleOrderFragmentCreditOpenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ModuleOrderFragmentCreditOpenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared because setTitleBar registers the TitleBarUtil at id 0. The
        // views follow the base constructor's parameter order, not slot order, which is why slot
        // 28 comes first as btnCreditOpenCashDeposit.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[28]
            , (android.widget.Button) bindings[14]
            , (android.widget.CheckBox) bindings[12]
            , (com.norvitor.common.view.CleanEditText) bindings[10]
            , (com.norvitor.common.view.CleanEditText) bindings[8]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioGroup) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            );
        // Slot 0 is the root LinearLayout. Clearing its tag removes the marker mapBindings used to
        // find it, and setRootTag then ties root to this binding.
        this.llCreditOpenAll.setTag(null);
        // The included title bar binding sits in slot 1, and setContainedBinding links it to this
        // binding as its container.
        this.mboundView01 = (com.norvitor.common.databinding.ModuleActivityTitleBarBinding) bindings[1];
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        // Marks everything dirty so the first pass applies titleBar, even while it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. It falls inside the 0x3 mask in executeBindings,
                // so a full invalidation pushes titleBar even when titleBar never changed.
                mDirtyFlags = 0x2L;
        }
        // The included binding keeps its own dirty flags, so it has to be invalidated separately.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title bar counts as pending here, so callers see the state
        // of the whole tree.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.titleBar is accepted; any other id returns false and changes nothing. A value
        // that is not a TitleBarUtil fails at the cast with ClassCastException.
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
        // Registering at id 0 moves the change listener from the previous TitleBarUtil to this
        // one, so later notifications reach onFieldChange with localFieldId 0.
        updateRegistration(0, TitleBar);
        this.mTitleBar = TitleBar;
        synchronized(this) {
            // Bit 0x1 marks titleBar as changed, and requestRebind schedules executeBindings
            // instead of running it immediately.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.titleBar);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same owner to the included binding, so both observe under one lifecycle.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the TitleBarUtil registered in setTitleBar; no other id is
                // registered here, so any other id falls through to false.
                return onChangeTitleBar((com.norvitor.common.util.TitleBarUtil) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.norvitor.common.util.TitleBarUtil TitleBar, int fieldId) {
        // Only a whole-object change (BR._all) marks titleBar dirty. A single-property change
        // returns false, and this binding does not rebind for it.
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
        // Copies and clears the flags under the lock, so bits a setter adds meanwhile are kept for
        // the next pass rather than wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.norvitor.common.util.TitleBarUtil titleBar = mTitleBar;
        // The 0x3 mask covers the titleBar bit and the invalidate-all bit. For example, after
        // invalidateAll the flags are 0x2, and 0x2 & 0x3 = 2, so the title bar is pushed.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView01.setTitleBar(titleBar);
        }
        // Runs the included binding's pending work in this same pass instead of leaving it for a
        // later frame.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
