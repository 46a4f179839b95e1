/*
 * Builds the concrete binding for the pay confirm layout by mapping its 15 slots and passing them
 * to the base constructor. With no variables and no observed fields, setVariable, onFieldChange
 * and executeBindings never touch the views. The only state is mDirtyFlags: invalidateAll sets it,
 * hasPendingBindings reads it, and executeBindings clears it.
 */
package com.norvitor.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ModuleOrderFragmentCreditOpenPayConfirmBindingImpl extends ModuleOrderFragmentCreditOpenPayConfirmBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so sIncludes is null and mapBindings uses only the views
        // with ids.
        sIncludes = null;
        // Each id maps to one slot; for example view_credit_open_pay_pw0 maps to 2 and
        // view_credit_open_pay_checked0 maps to 3, while slot 0 holds the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.norvitor.order.R.id.tv_credit_open_pay_confirm_title, 1);
        sViewsWithIds.put(com.norvitor.order.R.id.view_credit_open_pay_pw0, 2);
        sViewsWithIds.put(com.norvitor.order.R.id.view_credit_open_pay_checked0, 3);
        sViewsWithIds.put(com.norvitor.order.R.id.view_credit_open_pay_pw1, 4);
        sViewsWithIds.put(com.norvitor.order.R.id.view_credit_open_pay_checked1, 5);
        sViewsWithIds.put(com.norvitor.order.R.id.view_credit_open_pay_pw2, 6);
        sViewsWithIds.put(com.norvitor.order.R.id.view_credit_open_pay_checked2, 7);
        sViewsWithIds.put(com.norvitor.order.R.id.view_credit_open_pay_pw3, 8);
        sViewsWithIds.put(com.norvitor.order.R.id.view_credit_open_pay_checked3, 9);
        sViewsWithIds.put(com.norvitor.order.R.id.view_credit_open_pay_pw4, 10);
        sViewsWithIds.put(com.norvitor.order.R.id.view_credit_open_pay_checked4, 11);
        sViewsWithIds.put(com.norvitor.order.R.id.view_credit_open_pay_pw5, 12);
        sViewsWithIds.put(com.norvitor.order.R.id.view_credit_open_pay_checked5, 13);
        sViewsWithIds.put(com.norvitor.order.R.id.rv_credit_open_pay_confirm, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ModuleOrderFragmentCreditOpenPayConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots are slot 0 for the root plus the 14 id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ModuleOrderFragmentCreditOpenPayConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed because nothing is observed. The checked views (odd slots 3
        // to 13) are passed before the pw views (even slots 2 to 12) to match the base
        // constructor's parameter order.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[12]
            );
        // The root LinearLayout is kept so its marker tag can be cleared, and setRootTag then ties
        // root to this binding.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; hasPendingBindings reports true until executeBindings
                // clears it.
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
        // Returns true for every id and stores nothing, because there is no variable field to
        // receive the value.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is ever registered, so no change is handled and no rebind follows.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flag, because there are no expressions to apply to the views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
