/*
 * Declares the abstract data-binding class for one credit payment schedule list item. It holds
 * final references to the item's views and a bindable model, and offers static inflate and bind
 * factories that all resolve to the layout
 * module_community_order_recycler_item_credit_payment_schedule. The concrete subclass supplies
 * setModel and the code that writes values into the views. A caller gets an instance through
 * inflate or bind, sets a model, and lets the data-binding runtime update the views.
 */
package com.norvitor.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvitor.community.R;
import com.norvitor.community.model.OrderSubmitCreditPaymentScheduleModel;

public abstract class ModuleCommunityOrderRecyclerItemCreditPaymentScheduleBinding extends ViewDataBinding {

    /**
     * Holds the last model passed to setModel. It is written by the subclass, and getModel returns
     * it directly, so it is null until a model is set.
     */
    @Bindable
    public OrderSubmitCreditPaymentScheduleModel mModel;

    @NonNull
    public final LinearLayout itemTimeLayout;

    @NonNull
    public final RelativeLayout ratioAddLayout;

    @NonNull
    public final RelativeLayout ratioSubtractLayout;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView stagesText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView ratioText;

    @NonNull
    public final View ratioAddHorizontalView;

    @NonNull
    public final View ratioAddVerticalView;

    @NonNull
    public final View ratioSubtractView;

    /**
     * Stores the views that the subclass has already located, without changing them. The arguments
     * are positional, so their order must match the order in which the subclass passes its
     * bindings array entries. If two views were swapped, text would go to the wrong widget or a
     * cast would fail.
     */
    public ModuleCommunityOrderRecyclerItemCreditPaymentScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llCreditItemPaymentScheduleItemTime, RelativeLayout rlOrderSubmitCreditItemPaymentRatioAdd, RelativeLayout rlOrderSubmitCreditItemPaymentRatioSubtract, TextView tvCreditItemPaymentScheduleItemPrice, TextView tvCreditItemPaymentScheduleItemStages, TextView tvCreditItemPaymentScheduleItemTime, TextView tvOrderSubmitCreditItemPaymentRatio, View viewOrderSubmitCreditItemPaymentRatioAddHorizontal, View viewOrderSubmitCreditItemPaymentRatioAddVertical, View viewOrderSubmitCreditItemPaymentRatioSubtract) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemTimeLayout = llCreditItemPaymentScheduleItemTime;
        this.ratioAddLayout = rlOrderSubmitCreditItemPaymentRatioAdd;
        this.ratioSubtractLayout = rlOrderSubmitCreditItemPaymentRatioSubtract;
        this.priceText = tvCreditItemPaymentScheduleItemPrice;
        this.stagesText = tvCreditItemPaymentScheduleItemStages;
        this.timeText = tvCreditItemPaymentScheduleItemTime;
        this.ratioText = tvOrderSubmitCreditItemPaymentRatio;
        this.ratioAddHorizontalView = viewOrderSubmitCreditItemPaymentRatioAddHorizontal;
        this.ratioAddVerticalView = viewOrderSubmitCreditItemPaymentRatioAddVertical;
        this.ratioSubtractView = viewOrderSubmitCreditItemPaymentRatioSubtract;
    }

    /**
     * Abstract so that the subclass can record the change and schedule a rebind, not just store
     * the field.
     */
    public abstract void setModel(@Nullable OrderSubmitCreditPaymentScheduleModel model);

    @Nullable
    public OrderSubmitCreditPaymentScheduleModel getModel() {
        return mModel;
    }

    @NonNull
    public static ModuleCommunityOrderRecyclerItemCreditPaymentScheduleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ModuleCommunityOrderRecyclerItemCreditPaymentScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false means the returned root is not attached to
        // anything. The caller must add it to a container.
        return ViewDataBinding.<ModuleCommunityOrderRecyclerItemCreditPaymentScheduleBinding>inflateInternal(inflater, R.layout.module_community_order_recycler_item_credit_payment_schedule, null, false, component);
    }

    @NonNull
    public static ModuleCommunityOrderRecyclerItemCreditPaymentScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ModuleCommunityOrderRecyclerItemCreditPaymentScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ModuleCommunityOrderRecyclerItemCreditPaymentScheduleBinding>inflateInternal(inflater, R.layout.module_community_order_recycler_item_credit_payment_schedule, root, attachToRoot, component);
    }

    /**
     * Wraps a view that is already inflated instead of inflating a new one. The view is expected
     * to come from this same layout.
     */
    public static ModuleCommunityOrderRecyclerItemCreditPaymentScheduleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ModuleCommunityOrderRecyclerItemCreditPaymentScheduleBinding bind(@NonNull View view, @Nullable Object component) {
        return (ModuleCommunityOrderRecyclerItemCreditPaymentScheduleBinding)bind(component, view, R.layout.module_community_order_recycler_item_credit_payment_schedule);
    }
}
