/*
 * Fills the credit repayment row's three text views from the RepaymentItem held in bean. setBean
 * or setVariable stores the item, marks bit 0x1 and requests a rebind, while invalidateAll marks
 * bit 0x2. executeBindings swaps the flags out under the lock and recomputes every shown value
 * when either bit is set. The order-info price view prefers pay_amount, falls back to amount and
 * then to a string resource. The small-order name view shows title or that same resource, and the
 * payment price view shows amount as read. Bits above 0x3 are set only on executeBindings' local
 * copy, to record which branch each value took.
 */
package com.norvitor.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norvitor.order.R;

import com.norvitor.common.BR;
import credit.order.model.RepaymentItem;

public class ModuleOrderRecycleItemCreditInfoPaymentRecycleBindingImpl extends ModuleOrderRecycleItemCreditInfoPaymentRecycleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id fill slots 4 to 14. Slots 1 to 3 are the three text views written by
        // executeBindings, and slot 0 is the root RelativeLayout, fifteen slots in all as given to
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_credit_info_payment_item_all, 4);
        sViewsWithIds.put(R.id.cb_credit_info_payment_item, 5);
        sViewsWithIds.put(R.id.tv_credit_info_payment_item_stages, 6);
        sViewsWithIds.put(R.id.tv_credit_info_payment_item_time, 7);
        sViewsWithIds.put(R.id.tv_credit_info_payment_item_residue_time, 8);
        sViewsWithIds.put(R.id.img_credit_info_payment_item, 9);
        sViewsWithIds.put(R.id.ll_credit_info_order_info_item_all, 10);
        sViewsWithIds.put(R.id.tv_credit_info_order_info_item_stages, 11);
        sViewsWithIds.put(R.id.tv_credit_info_order_info_item_time, 12);
        sViewsWithIds.put(R.id.tv_credit_info_order_info_item_remind, 13);
        sViewsWithIds.put(R.id.ll_credit_info_order_info_small_order_item_all, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ModuleOrderRecycleItemCreditInfoPaymentRecycleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ModuleOrderRecycleItemCreditInfoPaymentRecycleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the abstract constructor's parameter order, not slot order, so each
        // cast pairs one slot with one field. A mismatch here puts the wrong view behind a field,
        // or throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCreditInfoOrderInfoItemPrice.setTag(null);
        this.tvCreditInfoOrderInfoSmallOrderItemName.setTag(null);
        // Clears the mapping tags on the root and the three bound text views before invalidateAll
        // schedules the first bind.
        this.tvCreditInfoPaymentItemPrice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value with bit 1 alone, which is enough to pass
                // the 0x3 tests in executeBindings.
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
        // Any variable id other than bean returns false and leaves the row unchanged.
        if (BR.bean == variableId) {
            setBean((RepaymentItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable RepaymentItem Bean) {
        this.bean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        // Observers of this binding hear that bean changed first. The rebind is then scheduled,
        // not run immediately.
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
            // Copying and clearing the flags in one locked step means a setBean during the bind
            // leaves fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RepaymentItem bean = this.bean;
        boolean beanAmountLengthPositive = true;
        java.lang.String priceText = null;
        boolean beanAmountNotEmpty = false;
        java.lang.String beanPayAmount;
        java.lang.String beanTitle;
        boolean beanPayAmountNotNull;
        boolean beanTitleNotNull;
        java.lang.String amount;

        // All three fields are read once here. A null bean leaves every value null, which later
        // gives the resource text in the price and title views and null in the payment price view.
        if ((dirtyFlags & 0x3L) != 0) {
            if (bean != null) {
                // read bean.pay_amount
                beanPayAmount = bean.getPay_amount();
                // read bean.title
                beanTitle = bean.getTitle();
                // read bean.amount
                amount = bean.getAmount();
            }
            else {
                beanPayAmount = null;
                beanTitle = null;
                amount = null;
            }
            beanPayAmountNotNull = beanPayAmount != null;
            beanTitleNotNull = beanTitle != null;
            if ((dirtyFlags & 0x3L) != 0) {
                if (beanPayAmountNotNull) {
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (beanTitleNotNull) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }
        }
        else {
            beanPayAmount = null;
            beanTitle = null;
            amount = null;
            beanPayAmountNotNull = false;
            beanTitleNotNull = false;
        }
        // A string counts as non-empty only when its not-null bit is set and its length is above
        // zero. For example, pay_amount "" sets 0x800 but has length 0, so it counts as empty.
        boolean beanTitleNotEmpty = (dirtyFlags & 0x80L) != 0 && (beanTitle != null ? beanTitle.length() : 0) > 0;
        boolean beanPayAmountNotEmpty = (dirtyFlags & 0x800L) != 0 && (beanPayAmount != null ? beanPayAmount.length() : 0) > 0;
        if ((dirtyFlags & 0x3L) != 0) {
            if (!beanTitleNotNull) {
                beanTitleNotEmpty = false;
            }
            if (!beanPayAmountNotNull) {
                beanPayAmountNotEmpty = false;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= beanTitleNotEmpty ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                // Choosing 0x4 here sends control into the amount fallback below. Choosing 0x8
                // skips it and leaves amountText null.
                if (beanPayAmountNotEmpty) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }
        }
        else {
            beanPayAmountNotEmpty = false;
            beanTitleNotEmpty = false;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            if (!beanTitleNotEmpty) {
                // A null or empty title is replaced by the same resource string used for a missing
                // price.
                beanTitle = tvCreditInfoOrderInfoSmallOrderItemName.getResources().getString(R.string.module_map_no_parameter_message);
            }
        }
        else {
            beanTitle = null;
        }

        // bit 0x4 is set when pay_amount is empty, so the amount is shown instead
        boolean beanAmountNotNull;
        if ((dirtyFlags & 0x4L) != 0) {
            if (bean != null) {
                // With a non-null bean, amount is fetched again. With a null bean it keeps the
                // null set earlier, so beanAmountNotNull ends false.
                amount = bean.getAmount();
            }
            beanAmountNotNull = amount != null;
            if ((dirtyFlags & 0x4L) != 0) {
                if (beanAmountNotNull) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
        }
        else {
            beanAmountNotNull = false;
        }
        if ((dirtyFlags & 0x20L) == 0 || (amount != null ? amount.length() : 0) <= 0) {
            beanAmountLengthPositive = false;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            if (beanAmountNotNull) {
                beanAmountNotEmpty = beanAmountLengthPositive;
            }
            if ((dirtyFlags & 0x4L) != 0) {
                dirtyFlags |= beanAmountNotEmpty ? 0x2000L : 0x1000L;
            }
        }
        // Example: with pay_amount "" and amount "120.00", bits 0x4 and 0x20 are set and length 6
        // makes amountText "120.00". With amount null or "", it becomes the resource text instead.
        java.lang.String amountText = (dirtyFlags & 0x4L) != 0
                ? beanAmountNotEmpty ? amount : tvCreditInfoOrderInfoItemPrice.getResources().getString(R.string.module_map_no_parameter_message) : null;
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: pay_amount "99.00" has 0x8 set, so priceText is "99.00" and amountText
            // stays null.
            priceText = beanPayAmountNotEmpty ? beanPayAmount : amountText;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvCreditInfoOrderInfoItemPrice, priceText);
            TextViewBindingAdapter.setText(this.tvCreditInfoOrderInfoSmallOrderItemName, beanTitle);
            // The payment price view gets the raw amount with no fallback, so a null or empty
            // amount shows no text there.
            TextViewBindingAdapter.setText(this.tvCreditInfoPaymentItemPrice, amount);
        }
    }
    // dirty flag: bit 0 set by setBean, bit 1 by invalidateAll
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
