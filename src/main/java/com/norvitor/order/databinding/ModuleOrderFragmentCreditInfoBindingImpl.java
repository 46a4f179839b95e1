/*
 * Fills the credit info layout from a CreditAccount. Setting bean marks bit 0x1, and
 * executeBindings then reads five amount strings from the bean and writes them into five
 * TextViews. Four of them go through CreditAccount.setCreditAmountPrice and the cash deposit text
 * goes through TextViewBindingAdapter.setText. The other views are only located by id; nothing
 * observes the bean, so changes made inside it show up only after setBean or invalidateAll.
 */
package com.norvitor.order.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norvitor.order.R;

import com.norvitor.common.BR;
import credit.order.model.CreditAccount;

public class ModuleOrderFragmentCreditInfoBindingImpl extends ModuleOrderFragmentCreditInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id fill slots 6 to 18; slots 1 to 5 are the five bound TextViews, and
        // slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_credit_info_bg, 6);
        sViewsWithIds.put(R.id.rl_credit_info_back, 7);
        sViewsWithIds.put(R.id.tv_credit_info_title, 8);
        sViewsWithIds.put(R.id.tv_credit_info_residue_amount, 9);
        sViewsWithIds.put(R.id.tv_credit_info_freeze, 10);
        sViewsWithIds.put(R.id.ll_credit_info_payment, 11);
        sViewsWithIds.put(R.id.ll_credit_info_remind, 12);
        sViewsWithIds.put(R.id.tv_credit_info_remind, 13);
        sViewsWithIds.put(R.id.rl_credit_info_history_all, 14);
        sViewsWithIds.put(R.id.rl_credit_info_history_pay, 15);
        sViewsWithIds.put(R.id.rl_credit_info_cash_deposit, 16);
        sViewsWithIds.put(R.id.img_credit_info_cash_deposit, 17);
        sViewsWithIds.put(R.id.rl_credit_info_service_agreement, 18);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ModuleOrderFragmentCreditInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nineteen slots, 0 to 18, matching the largest index put in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ModuleOrderFragmentCreditInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indices do not follow field order: amountText is slot 1, amountUsedText 2,
        // amountAllText 3, paymentText 4 and cashDepositText 5.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and the five bound TextViews have their tags cleared here.
        this.amountText.setTag(null);
        this.amountAllText.setTag(null);
        this.amountUsedText.setTag(null);
        this.cashDepositText.setTag(null);
        this.paymentText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means refresh everything; 0x2 & 0x3 is non-zero, so right after
                // construction the five texts are written once, with nulls if no bean is set yet.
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
            setBean((CreditAccount) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable CreditAccount bean) {
        // No listener is registered on the bean, and onFieldChange always returns false, so a
        // change inside the same CreditAccount object is not picked up automatically.
        this.mBean = bean;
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
            mDirtyFlags = 0;
        }
        // A null bean leaves all five strings null, and null is still passed to each setter below.
        CreditAccount bean = mBean;
        java.lang.String beanCreditAmount = null;
        java.lang.String beanSurplusAmount = null;
        java.lang.String beanEmployAmount = null;
        java.lang.String beanEarnestMoney = null;
        java.lang.String beanUnpaidMoney = null;

        // Either the bean bit 0x1 or the full-refresh bit 0x2 passes the 0x3 mask; after setBean
        // the flags are 0x1, and 0x1 & 0x3 = 0x1, so the values are read.
        if ((dirtyFlags & 0x3L) != 0) {
                if (bean != null) {
                    // read bean.getCredit_amount()
                    beanCreditAmount = bean.getCredit_amount();
                    // read bean.getEmploy_amount()
                    beanEmployAmount = bean.getEmploy_amount();
                    // read bean.getSurplus_amount()
                    beanSurplusAmount = bean.getSurplus_amount();
                    // read bean.getEarnest_money()
                    beanEarnestMoney = bean.getEarnest_money();
                    // read bean.getUnpaid_money()
                    beanUnpaidMoney = bean.getUnpaid_money();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // amountText gets the surplus amount, amountAllText the credit amount, amountUsedText
            // the employ amount and paymentText the unpaid money, each through CreditAccount's
            // static setCreditAmountPrice.
            CreditAccount.setCreditAmountPrice(this.amountText, beanSurplusAmount);
            CreditAccount.setCreditAmountPrice(this.amountAllText, beanCreditAmount);
            CreditAccount.setCreditAmountPrice(this.amountUsedText, beanEmployAmount);
            // The earnest money uses the library setText adapter instead, so it does not pass
            // through setCreditAmountPrice.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cashDepositText, beanEarnestMoney);
            CreditAccount.setCreditAmountPrice(this.paymentText, beanUnpaidMoney);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
