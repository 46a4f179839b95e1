/*
 * Concrete binding for the forget-password layout: it maps the fourteen tagged views, nests the
 * included title-bar layout as a child binding, and forwards the titleBar variable into that
 * child. setTitleBar and onChangeTitleBar set bit 0x1 in mDirtyFlags, and invalidateAll sets bit
 * 0x2; setTitleBar and invalidateAll also request a rebind. executeBindings reads and clears the
 * flags under the instance lock, hands titleBar to the child when either bit is set, and then runs
 * the child's pending bindings. The child also follows this binding's lifecycle owner and its full
 * invalidation.
 */
package com.norvitor.order.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.norvitor.common.BR;

public class ModuleOrderFragmentCreditPayForgetPwBindingImpl extends ModuleOrderFragmentCreditPayForgetPwBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size of 14 equals the total binding slot count; setIncludes says that the root view,
        // slot 0, contains the title-bar include, whose binding is placed in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"module_activity_title_bar"},
            new int[] {1},
            new int[] {com.norvitor.common.R.layout.module_activity_title_bar});
        // Maps each view id to its slot, 2 through 13; the private constructor reads the views
        // back from these slot indexes and casts them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.norvitor.order.R.id.rl_credit_open_flow, 2);
        sViewsWithIds.put(com.norvitor.order.R.id.rg_credit_pay, 3);
        sViewsWithIds.put(com.norvitor.order.R.id.rb_credit_pay_authentication, 4);
        sViewsWithIds.put(com.norvitor.order.R.id.rb_credit_pay_set_pw, 5);
        sViewsWithIds.put(com.norvitor.order.R.id.rb_credit_pay_confirm_pw, 6);
        sViewsWithIds.put(com.norvitor.order.R.id.ll_credit_pay_authentication, 7);
        sViewsWithIds.put(com.norvitor.order.R.id.et_credit_pay_mobile, 8);
        sViewsWithIds.put(com.norvitor.order.R.id.tv_credit_pay_get_code, 9);
        sViewsWithIds.put(com.norvitor.order.R.id.et_credit_pay_code, 10);
        sViewsWithIds.put(com.norvitor.order.R.id.btn_credit_pay_manager_confirm, 11);
        sViewsWithIds.put(com.norvitor.order.R.id.fl_credit_pay_set_pw, 12);
        sViewsWithIds.put(com.norvitor.order.R.id.fl_credit_pay_confirm_pw, 13);
    }
    // views
    @Nullable
    private final com.norvitor.common.databinding.ModuleActivityTitleBarBinding mboundView1;

    public ModuleOrderFragmentCreditPayForgetPwBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and fills a 14-slot array using the two static
        // tables, so every slot index used below must stay within 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ModuleOrderFragmentCreditPayForgetPwBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0, which setTitleBar registers. The view
        // arguments follow the base constructor's parameter order, so slots are reordered here;
        // for example, confirmButton receives slot 11 and allLayout receives slot 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[11]
            , (com.norvitor.common.view.CleanEditText) bindings[10]
            , (com.norvitor.common.view.CleanEditText) bindings[8]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioGroup) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[9]
            );
        this.allLayout.setTag(null);
        this.mboundView1 = (com.norvitor.common.databinding.ModuleActivityTitleBarBinding) bindings[1];
        // Links the title-bar binding to this one so that it is managed as part of this binding.
        setContainedBinding(this.mboundView1);
        // Stores this binding on the root view, so a later bind call on the same view can find it.
        setRootTag(root);
        // Runs last so that the first executeBindings pushes titleBar, which is still null at that
        // point, into the child; it also replaces the all-ones starting value of mDirtyFlags with
        // 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping any pending 0x1; this is harmless because
                // executeBindings tests both bits with the same mask.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, so a full invalidation refreshes the included title
        // bar too.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change inside the included title bar counts as pending for this binding too.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the titleBar id is accepted; any other id returns false, telling the caller that
        // the variable does not belong to this layout.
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
        // Moves observer slot 0 to the new object, so changes on the previous title bar stop
        // reaching onFieldChange.
        updateRegistration(0, TitleBar);
        this.titleBar = TitleBar;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners observing this binding itself, separate from the dirty-flag rebind
        // that follows.
        notifyPropertyChanged(BR.titleBar);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so included views follow the same lifecycle.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.norvitor.common.util.TitleBarUtil) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.norvitor.common.util.TitleBarUtil TitleBar, int fieldId) {
        // Only a whole-object change notice (BR._all) marks the title bar dirty; a change to a
        // single property returns false and triggers no rebind.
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
            // Copying and clearing under the lock means a setTitleBar that runs during this pass
            // sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norvitor.common.util.TitleBarUtil titleBar = this.titleBar;
        // Mask 0x3 covers both bits. After construction the flags are 0x2, and after a setTitleBar
        // call they are 0x1; either value gives a nonzero result, so the child receives the
        // current title bar.
        if ((dirtyFlags & 0x3L) != 0) {
                this.mboundView1.setTitleBar(titleBar);
        }
        // Runs the child's bindings in this same pass, so the title bar updates along with this
        // layout.
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
