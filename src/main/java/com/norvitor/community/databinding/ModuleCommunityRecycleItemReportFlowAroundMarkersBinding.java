/*
 * Declares the typed view holder for one row of the flow-around-markers list. It keeps references
 * to three views taken from the inflated row layout, plus a nullable chart item model, and leaves
 * it to the concrete subclass to decide how setting that model becomes text on screen. Callers
 * either inflate the row through the static factories, which all funnel into one inflateInternal
 * call with the same layout id, or wrap an already inflated view through bindView. getModel simply
 * reads back whatever model was last stored.
 */
package com.norvitor.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvitor.community.R;
import com.norvitor.community.model.CommunityReportChartItemModel;

public abstract class ModuleCommunityRecycleItemReportFlowAroundMarkersBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgShowInfo;

    @NonNull
    public final TextView lineText;

    @NonNull
    public final TextView showInfoText;

    @Bindable
    public CommunityReportChartItemModel model;

    /**
     * Stores views the subclass has already located. The two TextView parameters share a type, so
     * swapping their order would still compile but would wire lineText and showInfoText to the
     * wrong views.
     */
    public ModuleCommunityRecycleItemReportFlowAroundMarkersBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgReportFlowAroundMarkerItemShowInfo, TextView tvLineReportFlowAroundMarkerItem, TextView tvReportFlowAroundMarkerItemShowInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgShowInfo = imgReportFlowAroundMarkerItemShowInfo;
        this.lineText = tvLineReportFlowAroundMarkerItem;
        this.showInfoText = tvReportFlowAroundMarkerItemShowInfo;
    }

    /**
     * Implementations must store the model and schedule a rebind; null is allowed and leads to
     * placeholder text on both bound lines in the concrete class.
     */
    public abstract void setModel(@Nullable CommunityReportChartItemModel Bean);

    @Nullable
    public CommunityReportChartItemModel getModel() {
        return model;
    }

    @NonNull
    public static ModuleCommunityRecycleItemReportFlowAroundMarkersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ModuleCommunityRecycleItemReportFlowAroundMarkersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a row not attached to any parent, whose
        // layout params are not resolved against one.
        return inflate(inflater, null, false, component);
    }

    @NonNull
    public static ModuleCommunityRecycleItemReportFlowAroundMarkersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a parent and attachToRoot false, the row takes layout params from the parent but is
        // not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ModuleCommunityRecycleItemReportFlowAroundMarkersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here, so the row layout id is kept in one place.
        return ViewDataBinding.<ModuleCommunityRecycleItemReportFlowAroundMarkersBinding>inflateInternal(inflater, R.layout.module_community_recycle_item_report_flow_around_markers, root, attachToRoot, component);
    }
    public static ModuleCommunityRecycleItemReportFlowAroundMarkersBinding bindView(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ModuleCommunityRecycleItemReportFlowAroundMarkersBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from this same row layout.
        return (ModuleCommunityRecycleItemReportFlowAroundMarkersBinding)bind(component, view, R.layout.module_community_recycle_item_report_flow_around_markers);
    }
}
