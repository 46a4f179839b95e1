/*
 * Exposes a CardView, a LinearLayout and a TextView from the
 * module_flow_fagment_shore_statistics_poi_flow_item layout as public final fields. It also offers
 * static ways to get a binding: bind a tree that already exists, or inflate the layout with or
 * without a parent. Each way ends in bind or inflateInternal with that fixed layout id and casts
 * the result back to this type. The forms without a component argument pass
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated forms that take one, so both
 * paths give the same kind of object.
 */
package com.norvitor.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvitor.common.R;

/**
 * Abstract; a subclass locates the three views and passes them to the constructor, after which the
 * references are fixed.
 */
public abstract class ModuleFlowFagmentShoreStatisticsPoiFlowItemBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardFlowStoreStatisticsPoiFlowItem;
    @NonNull
    public final LinearLayout llFlowStoreStatisticsPoiFlowItem;
    @NonNull
    public final TextView tvFlowStoreStatisticsPoiFlowItem;

    /**
     * Assigns the views in parameter order; the first three arguments go unchanged to
     * ViewDataBinding.
     */
    public ModuleFlowFagmentShoreStatisticsPoiFlowItemBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardFlowStoreStatisticsPoiFlowItem, LinearLayout llFlowStoreStatisticsPoiFlowItem, TextView tvFlowStoreStatisticsPoiFlowItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardFlowStoreStatisticsPoiFlowItem = cardFlowStoreStatisticsPoiFlowItem;
        this.llFlowStoreStatisticsPoiFlowItem = llFlowStoreStatisticsPoiFlowItem;
        this.tvFlowStoreStatisticsPoiFlowItem = tvFlowStoreStatisticsPoiFlowItem;
    }

    /**
     * Inflates nothing; the view given should be the root of a tree from this layout, because bind
     * receives that layout id.
     */
    public static ModuleFlowFagmentShoreStatisticsPoiFlowItemBinding bindView(@NonNull View view) {
        return ModuleFlowFagmentShoreStatisticsPoiFlowItemBinding.bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ModuleFlowFagmentShoreStatisticsPoiFlowItemBinding bindViewWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        return (ModuleFlowFagmentShoreStatisticsPoiFlowItemBinding)bind(bindingComponent, view, R.layout.module_flow_fagment_shore_statistics_poi_flow_item);
    }
    @NonNull
    public static ModuleFlowFagmentShoreStatisticsPoiFlowItemBinding inflateView(@NonNull LayoutInflater inflater) {
        return ModuleFlowFagmentShoreStatisticsPoiFlowItemBinding.inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ModuleFlowFagmentShoreStatisticsPoiFlowItemBinding inflateViewWithRoot(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ModuleFlowFagmentShoreStatisticsPoiFlowItemBinding.inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ModuleFlowFagmentShoreStatisticsPoiFlowItemBinding inflateViewWithRootAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ModuleFlowFagmentShoreStatisticsPoiFlowItemBinding)inflateInternal(inflater, R.layout.module_flow_fagment_shore_statistics_poi_flow_item, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ModuleFlowFagmentShoreStatisticsPoiFlowItemBinding inflateViewWithComponent(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ModuleFlowFagmentShoreStatisticsPoiFlowItemBinding)inflateInternal(inflater, R.layout.module_flow_fagment_shore_statistics_poi_flow_item, null, false, bindingComponent);
    }
}
