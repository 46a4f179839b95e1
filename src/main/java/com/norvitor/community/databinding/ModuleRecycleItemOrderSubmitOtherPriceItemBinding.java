/*
 * Declares the typed binding for the order-submit other-price row layout. It holds the row's root
 * LinearLayout, three TextViews and a bindable model field, and it leaves setBean to a concrete
 * subclass. Callers either inflate the layout through an inflate overload or wrap an already
 * inflated view through bind. Every overload reaches ViewDataBinding with the same layout resource
 * id, uses DataBindingUtil's default component when none is given, and casts the result to this
 * type.
 */
package com.norvitor.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvitor.community.R;
import com.norvitor.community.model.OrderSubmitItemModel;

public abstract class ModuleRecycleItemOrderSubmitOtherPriceItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout otherPriceItemLayout;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView priceText;

    /**
     * Current row model, which may be null. getBean reads it and only the subclass's setBean
     * writes it.
     */
    @Bindable
    public OrderSubmitItemModel mBean;

    /**
     * Receives the views the subclass has already located, in the order root layout, hint, name,
     * price. It stores them in the public final fields so callers can reach them without
     * findViewById.
     */
    public ModuleRecycleItemOrderSubmitOtherPriceItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llOrderSubmitItemOtherPriceItem, TextView tvOrderSubmitItemOtherPriceItemHint, TextView tvOrderSubmitItemOtherPriceItemName, TextView tvOrderSubmitItemOtherPriceItemPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.otherPriceItemLayout = llOrderSubmitItemOtherPriceItem;
        this.hintText = tvOrderSubmitItemOtherPriceItemHint;
        this.nameText = tvOrderSubmitItemOtherPriceItemName;
        this.priceText = tvOrderSubmitItemOtherPriceItemPrice;
    }

    public abstract void setBean(@Nullable OrderSubmitItemModel bean);

    @Nullable
    public OrderSubmitItemModel getBean() {
        return mBean;
    }

    @NonNull
    public static ModuleRecycleItemOrderSubmitOtherPriceItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ModuleRecycleItemOrderSubmitOtherPriceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ModuleRecycleItemOrderSubmitOtherPriceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The three-argument overload delegates here. inflateInternal inflates the layout and
        // creates the binding registered for it.
        return (ModuleRecycleItemOrderSubmitOtherPriceItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.module_recycle_item_order_submit_other_price_item, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ModuleRecycleItemOrderSubmitOtherPriceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ModuleRecycleItemOrderSubmitOtherPriceItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.module_recycle_item_order_submit_other_price_item, null, false, component);
    }

    /**
     * The view must have been inflated from this same layout resource, because the result is cast
     * to this binding type.
     */
    public static ModuleRecycleItemOrderSubmitOtherPriceItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ModuleRecycleItemOrderSubmitOtherPriceItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (ModuleRecycleItemOrderSubmitOtherPriceItemBinding)ViewDataBinding.bind(component, view, R.layout.module_recycle_item_order_submit_other_price_item);
    }
}
