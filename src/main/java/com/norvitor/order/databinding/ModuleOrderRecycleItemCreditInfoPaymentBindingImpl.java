/*
 * Binds one credit payment list row's order number and status to the CreditOrder held in item.
 * setVariable or setItem stores the order, marks bit 0x1 dirty and requests a rebind, while
 * invalidateAll marks bit 0x2. executeBindings later takes and clears the flags under the object
 * lock, and when either bit is set it writes both text views. The status view shows the order's
 * state, or a string resource when the state is null or empty. The number view shows order_num as
 * read, null included.
 */
package com.norvitor.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norvitor.order.R;

import com.norvitor.common.BR;
import credit.order.model.CreditOrder;

public class ModuleOrderRecycleItemCreditInfoPaymentBindingImpl extends ModuleOrderRecycleItemCreditInfoPaymentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 5 of the mapped view array hold views found by id. Slots 1 and 2 hold the two
        // text views that executeBindings fills, and slot 0 holds the root, six slots in all as
        // passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_credit_info_payment_item_order_info, 3);
        sViewsWithIds.put(R.id.tv_credit_info_payment_item_order_info, 4);
        sViewsWithIds.put(R.id.recycle_credit_info_payment_item, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ModuleOrderRecycleItemCreditInfoPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ModuleOrderRecycleItemCreditInfoPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable field of the order is tracked, which is
        // also why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags on the root and the two bound views drops the marks mapBindings used
        // to find them. invalidateAll then schedules the first full bind.
        this.mboundView0.setTag(null);
        this.orderNumText.setTag(null);
        this.orderStatusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces the all-ones start value, so only bit 1
                // stays set, which still passes the 0x3 test in executeBindings.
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
        // Only the bean id is accepted and routed to setItem. Any other id returns false without
        // touching state.
        if (BR.bean == variableId) {
            setItem((CreditOrder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable CreditOrder Bean) {
        this.item = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared in one locked step, so a setItem arriving during the
            // bind sets fresh bits and its own requestRebind leads to another pass.
            mDirtyFlags = 0;
        }
        CreditOrder bean = this.item;
        boolean beanStateLengthPositive = true;
        java.lang.String orderStatus = null;
        boolean beanStateNotEmpty = false;
        java.lang.String orderNum;
        java.lang.String state;
        boolean beanStateNotNull;

        if ((dirtyFlags & 0x3L) != 0) {
                if (bean != null) {
                    // read bean.order_num
                    orderNum = bean.getOrder_num();
                    // read bean.state
                    state = bean.getState();
                }
                else {
                    state = null;
                    orderNum = null;
                }

                beanStateNotNull = state != null;
            if((dirtyFlags & 0x3L) != 0) {
                if(beanStateNotNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        else {
            state = null;
            orderNum = null;
            beanStateNotNull = false;
        }
        // Example: state "PAID" sets 0x8 and has length 4, so the flag stays true and the state is
        // shown. State "" also sets 0x8, but its length 0 clears the flag. A null state, or a null
        // order, sets only 0x4, which clears it too.
        if ((dirtyFlags & 0x8L) == 0 || (state != null ? state.length() : 0) <= 0) {
            beanStateLengthPositive = false;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            if (beanStateNotNull) {
                beanStateNotEmpty = beanStateLengthPositive;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= beanStateNotEmpty ? 0x20L : 0x10L;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // an empty or missing state shows the "no credit" text
            orderStatus = beanStateNotEmpty ? state : orderStatusText.getResources().getString(R.string.order_credit_null_str);
        }

        // With a null order both views are still written: the number view gets null and the status
        // view gets the resource text.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderNumText, orderNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderStatusText, orderStatus);
        }
    }
    // dirty flag: bit 0 set by setItem, bit 1 by invalidateAll
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
