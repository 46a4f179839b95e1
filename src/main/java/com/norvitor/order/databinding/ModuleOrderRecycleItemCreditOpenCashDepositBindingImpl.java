/*
 * Holds the cash deposit row's MarginLevel without drawing anything from it. The layout maps one
 * TextView by id, setBean stores the item, and executeBindings only zeroes the dirty flags. After
 * construction, invalidateAll is the one call in this class that sets a flag, and
 * hasPendingBindings reports true until the next bind pass clears it.
 */
package com.norvitor.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norvitor.order.R;

import com.norvitor.common.BR;
import credit.order.model.MarginLevel;

public class ModuleOrderRecycleItemCreditOpenCashDepositBindingImpl extends ModuleOrderRecycleItemCreditOpenCashDepositBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 holds the money TextView found by id and slot 0 holds the root, two slots in all
        // as passed to mapBindings.
        sViewsWithIds.put(R.id.tv_credit_open_money, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ModuleOrderRecycleItemCreditOpenCashDepositBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ModuleOrderRecycleItemCreditOpenCashDepositBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules one bind pass, whose only effect is to zero the flags so hasPendingBindings
        // turns false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (BR.bean == variableId) {
            // Passing a value of another type under the bean id makes this cast throw
            // ClassCastException. Any other id returns false.
            setBean((MarginLevel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // the layout binds no expression, so no rebind is requested
    @Override
    public void setBean(@Nullable MarginLevel Bean) {
        this.bean = Bean;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Zeroing under the lock pairs with the locked write in invalidateAll, so a concurrent
            // invalidate is either cleared here or left for the pass it requests.
            mDirtyFlags = 0;
        }
    }
    // dirty flag: bit 1 set by invalidateAll
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
