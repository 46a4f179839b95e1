/*
 * Declares typed handles to the views of one stores-list row, a BoothInfo variable for that row's
 * data and static factories that inflate or bind the row layout. The constructor keeps the views a
 * subclass resolved in final fields, so callers use them without looking them up. mFlowStoreItem
 * is read through getFlowStoreItem and changed through the abstract setFlowStoreItem. Factories
 * without a component argument pass DataBindingUtil's default component to the deprecated forms,
 * and every factory ends in inflateInternal or bind with module_flow_recycle_item_stores.
 */
package com.norvitor.flow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvitor.flow.R;

import app.data.model.BoothInfo;

public abstract class ModuleFlowRecycleItemStoresBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout constraintFlowStoreName;

    @NonNull
    public final LinearLayout llFlowStoreItemIndoorAvg;

    @NonNull
    public final LinearLayout llFlowStoreItemIndoorRate;

    @NonNull
    public final LinearLayout llFlowStoreItemPassnyAvg;

    @NonNull
    public final TextView tvFlowStoreItemAddress;

    @NonNull
    public final TextView tvFlowStoreItemIndoorAvg;

    @NonNull
    public final TextView tvFlowStoreItemIndoorRate;

    @NonNull
    public final TextView tvFlowStoreItemManager;

    @NonNull
    public final TextView tvFlowStoreItemName;

    @NonNull
    public final TextView tvFlowStoreItemPassnyAvg;

    @NonNull
    public final TextView tvFlowStoreItemPromotionPurposes;

    @NonNull
    public final View viewFlowStoreRank;

    /**
     * Holds the row's data; it is null until an item is set.
     */
    @Bindable
    public BoothInfo mFlowStoreItem;

    /**
     * _localFieldCount goes to ViewDataBinding as the number of observed objects. Each view
     * argument after it is stored unchanged in the final field of the same name.
     */
    public ModuleFlowRecycleItemStoresBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout constraintFlowStoreName, LinearLayout llFlowStoreItemIndoorAvg,
        LinearLayout llFlowStoreItemIndoorRate, LinearLayout llFlowStoreItemPassnyAvg,
        TextView tvFlowStoreItemAddress, TextView tvFlowStoreItemIndoorAvg, TextView tvFlowStoreItemIndoorRate,
        TextView tvFlowStoreItemManager, TextView tvFlowStoreItemName, TextView tvFlowStoreItemPassnyAvg,
        TextView tvFlowStoreItemPromotionPurposes, View viewFlowStoreRank) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintFlowStoreName = constraintFlowStoreName;
        this.llFlowStoreItemIndoorAvg = llFlowStoreItemIndoorAvg;
        this.llFlowStoreItemIndoorRate = llFlowStoreItemIndoorRate;
        this.llFlowStoreItemPassnyAvg = llFlowStoreItemPassnyAvg;
        this.tvFlowStoreItemAddress = tvFlowStoreItemAddress;
        this.tvFlowStoreItemIndoorAvg = tvFlowStoreItemIndoorAvg;
        this.tvFlowStoreItemIndoorRate = tvFlowStoreItemIndoorRate;
        this.tvFlowStoreItemManager = tvFlowStoreItemManager;
        this.tvFlowStoreItemName = tvFlowStoreItemName;
        this.tvFlowStoreItemPassnyAvg = tvFlowStoreItemPassnyAvg;
        this.tvFlowStoreItemPromotionPurposes = tvFlowStoreItemPromotionPurposes;
        this.viewFlowStoreRank = viewFlowStoreRank;
    }

    /**
     * The annotation allows null, so a row can be cleared of its item.
     */
    public abstract void setFlowStoreItem(@Nullable BoothInfo flowStoreItem);

    @Nullable
    public BoothInfo getFlowStoreItem() {
        // Returns the item last stored, or null if none has been set.
        return mFlowStoreItem;
    }

    @NonNull
    public static ModuleFlowRecycleItemStoresBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the two-argument form, using the default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ModuleFlowRecycleItemStoresBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent and attachToRoot false, the row view is created detached and the caller
        // must attach it.
        return ViewDataBinding.<ModuleFlowRecycleItemStoresBinding>inflateInternal(inflater, R.layout.module_flow_recycle_item_stores, null, false, component);
    }

    @NonNull
    public static ModuleFlowRecycleItemStoresBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Passing the list's parent with attachToRoot false gives the row that parent's layout
        // params without adding it; with true, the row is added at once.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ModuleFlowRecycleItemStoresBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates module_flow_recycle_item_stores and returns the binding created
        // for its root.
        return ViewDataBinding.<ModuleFlowRecycleItemStoresBinding>inflateInternal(inflater, R.layout.module_flow_recycle_item_stores, root, attachToRoot, component);
    }

    public static ModuleFlowRecycleItemStoresBinding bind(@NonNull View view) {
        // Same as the two-argument form, using the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ModuleFlowRecycleItemStoresBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of module_flow_recycle_item_stores, and the result is cast to
        // this type.
        return (ModuleFlowRecycleItemStoresBinding)bind(component, view, R.layout.module_flow_recycle_item_stores);
    }
}
