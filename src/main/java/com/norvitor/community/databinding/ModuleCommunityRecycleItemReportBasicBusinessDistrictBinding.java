/*
 * Gives typed access to the description, name and city rank text views of the business district
 * list item, and to the model bound to it. The static factories all hand off to ViewDataBinding.
 * They either inflate the business district item layout or wrap a view already inflated from it,
 * then cast the result to this type. How a model reaches the views is left to a subclass, because
 * setModel is abstract.
 */
package com.norvitor.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvitor.community.R;
import com.norvitor.community.model.CommunityReportBusinessDistrictsModel;

public abstract class ModuleCommunityRecycleItemReportBasicBusinessDistrictBinding extends ViewDataBinding {
    @NonNull
    public final TextView description;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView cityRank;

    @Bindable
    public CommunityReportBusinessDistrictsModel mModel;

    /**
     * All three views are TextViews, so arguments passed out of order would still compile but fill
     * the wrong view. The order is description, then name, then city rank.
     */
    public ModuleCommunityRecycleItemReportBasicBusinessDistrictBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvReportBasicBusinessDistrictsItemDescription, TextView tvReportBasicBusinessDistrictsItemName, TextView tvReportInfoBasicCityRank) {
        super(_bindingComponent, _root, _localFieldCount);
        this.description = tvReportBasicBusinessDistrictsItemDescription;
        this.name = tvReportBasicBusinessDistrictsItemName;
        this.cityRank = tvReportInfoBasicCityRank;
    }

    public abstract void setModel(@Nullable CommunityReportBusinessDistrictsModel model);

    @Nullable
    public CommunityReportBusinessDistrictsModel getModel() {
        return mModel;
    }

    @NonNull
    public static ModuleCommunityRecycleItemReportBasicBusinessDistrictBinding inflateWithRoot(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ModuleCommunityRecycleItemReportBasicBusinessDistrictBinding inflateWithRootAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ModuleCommunityRecycleItemReportBasicBusinessDistrictBinding)ViewDataBinding.inflateInternal(inflater, R.layout.module_community_recycle_item_report_basic_business_district, root, attachToRoot, component);
    }

    @NonNull
    public static ModuleCommunityRecycleItemReportBasicBusinessDistrictBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ModuleCommunityRecycleItemReportBasicBusinessDistrictBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ModuleCommunityRecycleItemReportBasicBusinessDistrictBinding)ViewDataBinding.inflateInternal(inflater, R.layout.module_community_recycle_item_report_basic_business_district, null, false, component);
    }

    /**
     * Wraps an existing view inflated from this layout instead of inflating a new one.
     */
    public static ModuleCommunityRecycleItemReportBasicBusinessDistrictBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ModuleCommunityRecycleItemReportBasicBusinessDistrictBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        return (ModuleCommunityRecycleItemReportBasicBusinessDistrictBinding)ViewDataBinding.bind(component, view, R.layout.module_community_recycle_item_report_basic_business_district);
    }
}
