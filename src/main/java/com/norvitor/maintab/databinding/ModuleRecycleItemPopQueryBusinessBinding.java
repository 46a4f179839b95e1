/*
 * Declares the binding for the module_recycle_item_pop_query_business layout: three text views for
 * name, city rank and country rank, plus the BusinessReportChartItemModel the row shows. The
 * static inflate and bind factories all reach ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id. They use DataBindingUtil's default component when none
 * is given. A subclass passes the views into the constructor and implements setBean.
 */
package com.norvitor.maintab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvitor.maintab.R;
import com.norvitor.maintab.model.BusinessReportChartItemModel;

public abstract class ModuleRecycleItemPopQueryBusinessBinding extends ViewDataBinding {
    @NonNull
    public final TextView cityRankText;
    @NonNull
    public final TextView countryRankText;
    @NonNull
    public final TextView nameText;

    @Bindable
    public BusinessReportChartItemModel mBean;

    /**
     * The views are stored in the order city rank, country rank, name, so callers must pass them
     * in that order or the texts land in the wrong views.
     */
    public ModuleRecycleItemPopQueryBusinessBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView popQueryBusinessCityRanking, TextView popQueryBusinessCountryRanking, TextView popQueryBusinessName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cityRankText = popQueryBusinessCityRanking;
        this.countryRankText = popQueryBusinessCountryRanking;
        this.nameText = popQueryBusinessName;
    }

    /**
     * The implementation in this package stores the model, marks it dirty and schedules a rebind.
     */
    public abstract void setBean(@Nullable BusinessReportChartItemModel bean);

    @Nullable
    public BusinessReportChartItemModel getBean() {
        return this.mBean;
    }

    @NonNull
    public static ModuleRecycleItemPopQueryBusinessBinding inflate(@NonNull LayoutInflater inflater) {
        // Leads to the overload with a null root and attachToRoot false, so the row comes back
        // without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ModuleRecycleItemPopQueryBusinessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ModuleRecycleItemPopQueryBusinessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                                   boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the root only supplies layout parameters and the caller adds
        // the row itself.
        return ViewDataBinding.<ModuleRecycleItemPopQueryBusinessBinding>inflateInternal(inflater, R.layout.module_recycle_item_pop_query_business, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ModuleRecycleItemPopQueryBusinessBinding inflate(@NonNull LayoutInflater inflater,
                                                                   @Nullable Object component) {
        return ViewDataBinding.<ModuleRecycleItemPopQueryBusinessBinding>inflateInternal(inflater, R.layout.module_recycle_item_pop_query_business, null, false, component);
    }

    public static ModuleRecycleItemPopQueryBusinessBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ModuleRecycleItemPopQueryBusinessBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from module_recycle_item_pop_query_business,
        // since the lookup uses that layout id.
        return (ModuleRecycleItemPopQueryBusinessBinding)bind(component, view, R.layout.module_recycle_item_pop_query_business);
    }
}
