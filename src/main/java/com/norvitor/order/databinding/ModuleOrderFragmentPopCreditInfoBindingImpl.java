/*
 * Concrete binding for the popup layout. It maps the root and nine id-tagged views into ten slots
 * and has no variables, included layouts or observed objects. Its single dirty bit is set by
 * invalidateAll and cleared by executeBindings, which has nothing to push into the views.
 * hasPendingBindings therefore reports true only between an invalidation and the next pass.
 */
package com.norvitor.order.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norvitor.order.R;

public class ModuleOrderFragmentPopCreditInfoBindingImpl extends ModuleOrderFragmentPopCreditInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because this layout includes no other layouts.
        sIncludes = null;
        // Maps each view id to a slot, 1 through 9; the constructor reads the views back from
        // these indexes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pop_tv_credit_cash_deposit_title, 1);
        sViewsWithIds.put(R.id.pop_ll_credit_cash_deposit_close, 2);
        sViewsWithIds.put(R.id.pop_ll_credit_cash_deposit_account_info, 3);
        sViewsWithIds.put(R.id.pop_tv_credit_cash_deposit_account_name, 4);
        sViewsWithIds.put(R.id.pop_tv_credit_cash_deposit_back, 5);
        sViewsWithIds.put(R.id.pop_tv_credit_cash_deposit_account_num, 6);
        sViewsWithIds.put(R.id.pop_ll_credit_cash_deposit_account_change, 7);
        sViewsWithIds.put(R.id.pop_ll_credit_cash_deposit_account_add, 8);
        sViewsWithIds.put(R.id.pop_btn_credit_cash_deposit_confirm, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ModuleOrderFragmentPopCreditInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root view in slot 0 plus the nine tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ModuleOrderFragmentPopCreditInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange has no
        // cases. The casts follow the base constructor's order; for example, confirmButton
        // receives slot 9 and titleText receives slot 1.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // The root view is kept separately because the base class exposes no field for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit so that a first pass runs, although executeBindings has no
        // views to update.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flags under the lock, so that hasPendingBindings returns false
        // afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
