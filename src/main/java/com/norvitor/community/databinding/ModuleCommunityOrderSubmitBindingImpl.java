/*
 * Binds the order-submit screen by mapping 46 view slots from the inflated layout, with a
 * title-bar layout included at slot 4. It holds two variables: a TitleBarUtil handed on to the
 * included title bar, and an OrderSubmitModel whose advance payment and deposit fill three price
 * text views. Setters and field-change callbacks only OR bits into mDirtyFlags and request a
 * rebind. executeBindings later snapshots and clears those bits, adds branch bits for null and
 * empty values, writes only the views whose inputs changed, and then runs the included title bar's
 * bindings. Lifecycle owner, invalidation and pending checks are also forwarded to the included
 * binding.
 */
package com.norvitor.community.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.norvitor.common.R;
import com.norvitor.common.databinding.ModuleActivityTitleBarBinding;
import com.norvitor.common.util.TitleBarUtil;
import com.norvitor.common.view.FlowLayout;
import com.norvitor.community.model.OrderSubmitModel;

import com.norvitor.common.BR;

public class ModuleCommunityOrderSubmitBindingImpl extends ModuleCommunityOrderSubmitBinding  {

    /**
     * Describes the one include: the root in slot 0 contains module_activity_title_bar, whose
     * binding is stored in slot 4 of the 46-slot array.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;
    private static final SparseIntArray VIEW_ID_MAP;
    static {
        INCLUDED_LAYOUTS = new ViewDataBinding.IncludedLayouts(46);
        INCLUDED_LAYOUTS.setIncludes(0, 
            new String[] {"module_activity_title_bar"},
            new int[] {4},
            new int[] {R.layout.module_activity_title_bar});
        // Maps each view with an id to a fixed slot, 5 to 45. Slots 0 to 3 hold the root and three
        // views found by layout tag, and slot 4 holds the include.
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(com.norvitor.community.R.id.nsl_order_submit, 5);
        VIEW_ID_MAP.put(com.norvitor.community.R.id.ll_order_submit_require, 6);
        VIEW_ID_MAP.put(com.norvitor.community.R.id.tv_order_submit_no_require, 7);
        VIEW_ID_MAP.put(com.norvitor.community.R.id.tv_order_submit_require_name, 8);
        VIEW_ID_MAP.put(com.norvitor.community.R.id.tv_order_submit_require, 9);
        VIEW_ID_MAP.put(com.norvitor.community.R.id.ll_order_submit_contact, 10);
        VIEW_ID_MAP.put(com.norvitor.community.R.id.tv_order_submit_no_contact, 11);
        VIEW_ID_MAP.put(com.norvitor.community.R.id.tv_order_submit_contact, 12);
        VIEW_ID_MAP.put(com.norvitor.community.R.id.rv_order_submit, 13);
        VIEW_ID_MAP.put(com.norvitor.community.R.id.ll_order_submit_credit, 14);
        VIEW_ID_MAP.put(com.norvitor.community.R.id.tv_order_submit_credit_title, 15);
        VIEW_ID_MAP.put(com.norvitor.community.R.id.tv_order_submit_credit_content, 16);
        VIEW_ID_MAP.put(com.norvitor.community.R.id.cb_order_submit_credit, 17);
        VIEW_ID_MAP.put(com.norvitor.community.R.id.rl_order_submit_credit_schedule_info, 18);
        VIEW_ID_MAP.put(com.norvitor.community.R.id.rl_order_submit_credit_payment_ratio_subtract, 19);
        VIEW_ID_MAP.put(com.norvitor.community.R.id.view_order_submit_credit_payment_ratio_subtract, 20);
        VIEW_ID_MAP.put(com.norvitor.community.R.id.tv_order_submit_credit_payment_ratio, 21);
        VIEW_ID_MAP.put(com.norvitor.community.R.id.rl_order_submit_credit_payment_ratio_add, 22);
        VIEW_ID_MAP.put(com.norvitor.community.R.id.view_order_submit_credit_payment_ratio_add_horizontal, 23);
        VIEW_ID_MAP.put(com.norvitor.community.R.id.view_order_submit_credit_payment_ratio_add_vertical, 24);
        VIEW_ID_MAP.put(com.norvitor.community.R.id.rl_order_submit_credit_periods_subtract, 25);
        VIEW_ID_MAP.put(com.norvitor.community.R.id.view_order_submit_credit_periods_subtract, 26);
        VIEW_ID_MAP.put(com.norvitor.community.R.id.tv_order_submit_credit_periods, 27);
        VIEW_ID_MAP.put(com.norvitor.community.R.id.rl_order_submit_credit_periods_add, 28);
        VIEW_ID_MAP.put(com.norvitor.community.R.id.view_order_submit_credit_periods_add_horizontal, 29);
        VIEW_ID_MAP.put(com.norvitor.community.R.id.view_order_submit_credit_periods_add_vertical, 30);
        VIEW_ID_MAP.put(com.norvitor.community.R.id.tv_order_submit_credit_schedule, 31);
        VIEW_ID_MAP.put(com.norvitor.community.R.id.tv_order_submit_credit_schedule_content, 32);
        VIEW_ID_MAP.put(com.norvitor.community.R.id.recycler_order_submit_credit_schedule, 33);
        VIEW_ID_MAP.put(com.norvitor.community.R.id.tv_order_submit_community_price, 34);
        VIEW_ID_MAP.put(com.norvitor.community.R.id.tv_order_submit_actual_fee, 35);
        VIEW_ID_MAP.put(com.norvitor.community.R.id.tv_order_submit_deposit_credit_content, 36);
        VIEW_ID_MAP.put(com.norvitor.community.R.id.ll_order_submit_advance_payment, 37);
        VIEW_ID_MAP.put(com.norvitor.community.R.id.flow_order_submit_other_price, 38);
        VIEW_ID_MAP.put(com.norvitor.community.R.id.tv_order_submit_payment, 39);
        VIEW_ID_MAP.put(com.norvitor.community.R.id.ll_order_submit_bottom, 40);
        VIEW_ID_MAP.put(com.norvitor.community.R.id.cb_order_submit_agreement, 41);
        VIEW_ID_MAP.put(com.norvitor.community.R.id.tv_order_submit_notice, 42);
        VIEW_ID_MAP.put(com.norvitor.community.R.id.tv_order_submit_total_amount, 43);
        VIEW_ID_MAP.put(com.norvitor.community.R.id.tv_order_submit_total_amount_credit, 44);
        VIEW_ID_MAP.put(com.norvitor.community.R.id.btn_order_submit, 45);
    }

    /**
     * mapBindings walks the root view once and fills a 46-element array by tag, include and
     * VIEW_ID_MAP. The private constructor then casts that array into typed fields.
     */
    public ModuleCommunityOrderSubmitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, INCLUDED_LAYOUTS, VIEW_ID_MAP));
    }
    private ModuleCommunityOrderSubmitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields: 0 for the TitleBarUtil and 1 for the
        // included title bar, matching the cases in onFieldChange. Each cast must match the view
        // type at its slot, or a ClassCastException is thrown.
        super(bindingComponent, root, 2
            , (Button) bindings[45]
            , (CheckBox) bindings[41]
            , (CheckBox) bindings[17]
            , (FlowLayout) bindings[38]
            , (LinearLayout) bindings[37]
            , (LinearLayout) bindings[40]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[6]
            , (NestedScrollView) bindings[5]
            , (ModuleActivityTitleBarBinding) bindings[4]
            , (RecyclerView) bindings[33]
            , (RelativeLayout) bindings[0]
            , (RelativeLayout) bindings[22]
            , (RelativeLayout) bindings[19]
            , (RelativeLayout) bindings[28]
            , (RelativeLayout) bindings[25]
            , (LinearLayout) bindings[18]
            , (RecyclerView) bindings[13]
            , (TextView) bindings[35]
            , (TextView) bindings[3]
            , (TextView) bindings[34]
            , (TextView) bindings[12]
            , (TextView) bindings[16]
            , (TextView) bindings[21]
            , (TextView) bindings[27]
            , (TextView) bindings[31]
            , (TextView) bindings[32]
            , (TextView) bindings[15]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[36]
            , (TextView) bindings[11]
            , (TextView) bindings[7]
            , (TextView) bindings[42]
            , (TextView) bindings[39]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[43]
            , (TextView) bindings[44]
            , (View) bindings[23]
            , (View) bindings[24]
            , (View) bindings[20]
            , (View) bindings[29]
            , (View) bindings[30]
            , (View) bindings[26]
            );
        // Attaches the included title bar as a child binding, so its rebinds are driven from this
        // one.
        setContainedBinding(this.orderSubmitTitleBar);
        // Clears the tags that mapBindings used to find the root and the three bound price views.
        this.rlOrderSubmitAll.setTag(null);
        this.tvOrderSubmitAdvancePayment.setTag(null);
        this.tvOrderSubmitDeposit.setTag(null);
        this.tvOrderSubmitDepositCredit.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x8 alone is enough because each branch in
                // executeBindings tests 0x8 together with its own bit, as in 0xc and 0x9.
                mDirtyFlags = 0x8L;
        }
        // The included binding is invalidated as well, so both redraw fully on the next pass.
        orderSubmitTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding has dirty bits or the included title bar still
            // has its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (orderSubmitTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included title bar observes with the same lifecycle.
        orderSubmitTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.titlebar == variableId) {
            setTitleBarUtil((TitleBarUtil) variable);
        }
        else if (BR.bean == variableId) {
            setOrderSubmit((OrderSubmitModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleBarUtil(@Nullable TitleBarUtil TitleBarUtil) {
        // Registers the util as observable local field 0, replacing any earlier one. Its change
        // notifications then arrive in onFieldChange case 0 and set bit 0x1 again.
        updateRegistration(0, TitleBarUtil);
        this.mTitleBarUtil = TitleBarUtil;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.titlebar);
        super.requestRebind();
    }
    @Override
    public void setOrderSubmit(@Nullable OrderSubmitModel Bean) {
        // The model is not registered for change notifications. Later edits to its fields show
        // only after this setter or invalidateAll runs again.
        this.mOrderSubmit = Bean;
        synchronized(this) {
            // Bit 0x4 makes executeBindings recompute the three price texts.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBarUtil((TitleBarUtil) object, fieldId);
            case 1 :
                return onChangeTitleBar((ModuleActivityTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBarUtil(TitleBarUtil TitleBarUtil, int fieldId) {
        // Only a whole-object change (BR._all) sets 0x1. A change to a single property of the util
        // returns false and leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(ModuleActivityTitleBarBinding TitleBar, int fieldId) {
        // As for the util, only BR._all on the included binding sets bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    // Prices show price_unit + value, or price_unit_zero when the value is missing or empty.
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the dirty bits under the lock. A setter called while this method runs
        // therefore sets fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads both fields into locals once, so the whole pass uses one consistent pair of
        // values.
        com.norvitor.common.util.TitleBarUtil titleBarUtil = mTitleBarUtil;
        com.norvitor.community.model.OrderSubmitModel orderSubmit = mOrderSubmit;
        java.lang.String orderSubmitAdvance_payment = null;
        java.lang.String orderSubmitDeposit = null;
        boolean advancePaymentNotNull = false;
        boolean depositNotNull = false;
        boolean showAdvancePayment;
        boolean showDeposit = false;

        // 0xc is the model bit 0x4 or the invalidate bit 0x8. With neither set, the model is not
        // read and the price views keep their text.
        if ((dirtyFlags & 0xcL) != 0) {
                // A null model leaves both strings null, which ends in the zero-price text on all
                // three views.
                if (orderSubmit != null) {
                    // read OrderSubmit.advance_payment
                    orderSubmitAdvance_payment = orderSubmit.getAdvance_payment();
                    // read OrderSubmit.deposit
                    orderSubmitDeposit = orderSubmit.getDeposit();
                }
            advancePaymentNotNull = orderSubmitAdvance_payment != null;
            depositNotNull = orderSubmitDeposit != null;
            // Branch bits record which side of each null test was taken: 0x80 or 0x40 for the
            // advance payment, 0x800 or 0x400 for the deposit. Later expressions are evaluated
            // only when their bit is set.
            if((dirtyFlags & 0xcL) != 0) {
                if(advancePaymentNotNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(depositNotNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        // The length check counts only when 0x80 marks the string as non-null. For example, "" has
        // length 0 and gives false, while "120" gives true.
        showAdvancePayment = (dirtyFlags & 0x80L) != 0
                && (orderSubmitAdvance_payment != null ? orderSubmitAdvance_payment.length() : 0) > 0;
        boolean depositNotEmpty = (dirtyFlags & 0x800L) != 0
                && (orderSubmitDeposit != null ? orderSubmitDeposit.length() : 0) > 0;
        // The final choices become more branch bits: 0x2000 or 0x1000 for the advance payment. The
        // deposit sets a pair, 0x20 plus 0x200 or 0x10 plus 0x100, because it feeds two views.
        if ((dirtyFlags & 0xcL) != 0) {
            if (!advancePaymentNotNull) {
                showAdvancePayment = false;
            }
            if (depositNotNull) {
                showDeposit = depositNotEmpty;
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(showAdvancePayment) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(showDeposit) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
            }
        }
        else {
            // When the model did not change in this pass, nothing below uses showAdvancePayment,
            // since each use is inside a 0xc or 0x2000 test.
            showAdvancePayment = false;
        }
        // Each price string is built only when its branch bit is set, so a null value is never
        // concatenated. A deposit of "500" yields the price_unit resource followed by "500".
        java.lang.String depositPrice = (dirtyFlags & 0x20L) != 0
                ? this.tvOrderSubmitDeposit.getResources().getString(com.norvitor.community.R.string.price_unit) + orderSubmitDeposit
                : null;
        java.lang.String advancePaymentPrice = (dirtyFlags & 0x2000L) != 0
                ? this.tvOrderSubmitAdvancePayment.getResources().getString(com.norvitor.community.R.string.price_unit) + orderSubmitAdvance_payment
                : null;
        // The same text as depositPrice, resolved through the credit deposit view's resources for
        // the second deposit view.
        java.lang.String depositTotalPrice = (dirtyFlags & 0x200L) != 0
                ? this.tvOrderSubmitDepositCredit.getResources().getString(com.norvitor.community.R.string.price_unit) + orderSubmitDeposit
                : null;
        java.lang.String depositText = null;
        java.lang.String depositTotalText = null;
        java.lang.String advancePaymentText = null;
        if ((dirtyFlags & 0xcL) != 0) {
            depositText = showDeposit ? depositPrice
                    : this.tvOrderSubmitDeposit.getResources().getString(com.norvitor.community.R.string.price_unit_zero);
            depositTotalText = showDeposit ? depositTotalPrice
                    : this.tvOrderSubmitDepositCredit.getResources().getString(com.norvitor.community.R.string.price_unit_zero);
            advancePaymentText = showAdvancePayment ? advancePaymentPrice
                    : this.tvOrderSubmitAdvancePayment.getResources().getString(com.norvitor.community.R.string.price_unit_zero);
        }
        // 0x9 covers a new TitleBarUtil (0x1) or a full invalidate (0x8). In either case the util
        // is passed to the included title bar's own variable.
        if ((dirtyFlags & 0x9L) != 0) {
            this.orderSubmitTitleBar.setTitleBar(titleBarUtil);
        }
        // All three texts are written together whenever the model or invalidate bit is set, even
        // if only one value changed.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.tvOrderSubmitAdvancePayment, advancePaymentText);
            TextViewBindingAdapter.setText(this.tvOrderSubmitDeposit, depositText);
            TextViewBindingAdapter.setText(this.tvOrderSubmitDepositCredit, depositTotalText);
        }
        // Runs the included title bar's pending bindings after this binding's own, so a new util
        // is applied in the same pass.
        executeBindingsOn(orderSubmitTitleBar);
    }
    // dirty flag: 0x1 title bar util, 0x2 included title bar, 0x4 order submit, 0x8 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
