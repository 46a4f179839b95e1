/*
 * Wraps the business district list row layout in a typed holder that exposes three TextViews along
 * with a bindable model, and supplies static factories to inflate that layout or bind an existing
 * view of it. The short overloads pass DataBindingUtil's default component to the component
 * overloads. Those overloads ask ViewDataBinding to inflate or bind this layout resource and cast
 * the result to this type. The subclass implements the setter and copies three strings from the
 * model into the views.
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

public abstract class ModuleCommunityRecycleItemReportCityBusinessDistrictBinding extends ViewDataBinding {
    @NonNull
    public final TextView popQueryBusinessCityRanking;
    @NonNull
    public final TextView popQueryBusinessCountryRanking;
    @NonNull
    public final TextView popQueryBusinessName;
    /**
     * Read by getBusinessDistrict. Assigning it through setBusinessDistrict also marks the binding
     * dirty, while writing the field directly updates no view.
     */
    @Bindable
    public CommunityReportBusinessDistrictsModel businessDistrict;

    /**
     * The three TextViews arrive already located from the subclass's bindings array; the int is
     * the local field count passed to ViewDataBinding, 0 in the subclass.
     */
    public ModuleCommunityRecycleItemReportCityBusinessDistrictBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView popQueryBusinessCityRanking, TextView popQueryBusinessCountryRanking, TextView popQueryBusinessName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.popQueryBusinessCityRanking = popQueryBusinessCityRanking;
        this.popQueryBusinessCountryRanking = popQueryBusinessCountryRanking;
        this.popQueryBusinessName = popQueryBusinessName;
    }

    /**
     * A null model makes the subclass pass null text to all three views.
     */
    public abstract void setBusinessDistrict(@Nullable CommunityReportBusinessDistrictsModel businessDistrict);

    @Nullable
    public CommunityReportBusinessDistrictsModel getBusinessDistrict() {
        return businessDistrict;
    }

    /**
     * Inflates without a parent ViewGroup, so no container layout parameters are applied to the
     * root.
     */
    @NonNull
    public static ModuleCommunityRecycleItemReportCityBusinessDistrictBinding inflate(@NonNull LayoutInflater inflater) {
        return ModuleCommunityRecycleItemReportCityBusinessDistrictBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inside a RecyclerView adapter, pass the parent with attachToRoot false so the root's layout
     * parameters suit that parent.
     */
    @NonNull
    public static ModuleCommunityRecycleItemReportCityBusinessDistrictBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return ModuleCommunityRecycleItemReportCityBusinessDistrictBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This overload and the one below do the inflation, and the cast holds because the layout
     * resource is tied to this type.
     */
    @Deprecated
    @NonNull
    public static ModuleCommunityRecycleItemReportCityBusinessDistrictBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup,
            boolean attachToRoot, @Nullable Object component) {
        return (ModuleCommunityRecycleItemReportCityBusinessDistrictBinding)ViewDataBinding.inflateInternal(inflater, R.layout.module_community_recycle_item_report_city_business_district, viewGroup, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ModuleCommunityRecycleItemReportCityBusinessDistrictBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ModuleCommunityRecycleItemReportCityBusinessDistrictBinding)ViewDataBinding.inflateInternal(inflater, R.layout.module_community_recycle_item_report_city_business_district, null, false, component);
    }

    /**
     * Attaches a binding to a view already inflated from this layout.
     */
    public static ModuleCommunityRecycleItemReportCityBusinessDistrictBinding bind(@NonNull View view) {
        return ModuleCommunityRecycleItemReportCityBusinessDistrictBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ModuleCommunityRecycleItemReportCityBusinessDistrictBinding bind(@NonNull View view, @Nullable Object component) {
        return (ModuleCommunityRecycleItemReportCityBusinessDistrictBinding)ViewDataBinding.bind(component, view, R.layout.module_community_recycle_item_report_city_business_district);
    }
}
