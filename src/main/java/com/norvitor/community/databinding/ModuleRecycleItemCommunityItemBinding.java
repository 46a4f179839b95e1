/*
 * Binds the community item row layout, module_recycle_item_community_item, to a
 * CommunityListPhyResModel through AndroidX data binding. The constructor receives views that were
 * already located and keeps them in public final fields for callers. The abstract setItem is left
 * to a subclass, which stores the model in mItem and refreshes the views. The static inflate
 * overloads build the layout, and the bind overloads attach to a view that is already inflated.
 * Each overload without a component argument fills in DataBindingUtil.getDefaultComponent() and
 * forwards to the overload that takes one.
 */
package com.norvitor.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvitor.community.R;
import com.norvitor.community.model.CommunityListPhyResModel;

public abstract class ModuleRecycleItemCommunityItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView areaView;
    @NonNull
    public final TextView dailyPriceView;
    @NonNull
    public final TextView periodTypeView;
    @NonNull
    public final TextView priceView;
    @NonNull
    public final ImageView recycleImage;
    @NonNull
    public final LinearLayout recycleNameLayout;
    @NonNull
    public final LinearLayout recyclePriceLayout;
    @NonNull
    public final LinearLayout recycleImageLayout;
    /**
     * Current row model, written by the subclass's setItem and returned unchanged by getItem; it
     * is null until a model is set.
     */
    @Bindable
    public CommunityListPhyResModel mItem;

    /**
     * Each view argument is assigned to one field in argument order, for example communityItemArea
     * to areaView and rlCommunityRecycleImg to recycleImageLayout, so a subclass must pass the
     * views in exactly this order.
     */
    public ModuleRecycleItemCommunityItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView communityItemArea, TextView communityItemDailyPrice, TextView communityItemPeriodType, TextView communityItemPrice, ImageView communityRecycleImg, LinearLayout communityRecycleNameLl, LinearLayout llCommunityRecyclePrice, LinearLayout rlCommunityRecycleImg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.areaView = communityItemArea;
        this.dailyPriceView = communityItemDailyPrice;
        this.periodTypeView = communityItemPeriodType;
        this.priceView = communityItemPrice;
        this.recycleImage = communityRecycleImg;
        this.recycleNameLayout = communityRecycleNameLl;
        this.recyclePriceLayout = llCommunityRecyclePrice;
        this.recycleImageLayout = rlCommunityRecycleImg;
    }

    /**
     * The subclass stores the model and schedules a rebind so that the bound views pick up its
     * values.
     */
    public abstract void setItem(@Nullable CommunityListPhyResModel item);

    @Nullable
    public CommunityListPhyResModel getItem() {
        return mItem;
    }

    @NonNull
    public static ModuleRecycleItemCommunityItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ModuleRecycleItemCommunityItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToParent false yields a root view that is not attached to any
        // parent.
        return inflate(inflater, (ViewGroup)null, false, component);
    }

    @NonNull
    public static ModuleRecycleItemCommunityItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ModuleRecycleItemCommunityItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // Every inflate path ends here, where the layout resource id selects which binding the
        // library builds; the cast holds because that id maps to this type.
        return (ModuleRecycleItemCommunityItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.module_recycle_item_community_item, parent, attachToParent, component);
    }

    public static ModuleRecycleItemCommunityItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ModuleRecycleItemCommunityItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view whose hierarchy was already inflated from this same layout id.
        return (ModuleRecycleItemCommunityItemBinding)bind(component, view, R.layout.module_recycle_item_community_item);
    }
}
