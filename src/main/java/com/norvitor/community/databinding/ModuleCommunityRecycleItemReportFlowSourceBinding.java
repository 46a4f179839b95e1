/*
 * Declares the typed view holder for one row of the flow source list. It holds a name TextView, a
 * number TextView, a plain data View and a nullable business district model. The static inflate
 * overloads all end in a single inflateInternal call with this row's layout id, and bindView wraps
 * a view already inflated from that layout. The concrete subclass defines how setModel reaches the
 * views.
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

public abstract class ModuleCommunityRecycleItemReportFlowSourceBinding extends ViewDataBinding {

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView numText;

    @NonNull
    public final View dataView;

    @Bindable
    public CommunityReportBusinessDistrictsModel model;

    /**
     * Arguments are stored in the order given. The two TextViews share a type, so swapping them
     * would still compile and would put the name into the number slot.
     */
    public ModuleCommunityRecycleItemReportFlowSourceBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvReportSourceItemName, TextView tvReportSourceItemNum, View viewReportSourceItemData) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = tvReportSourceItemName;
        this.numText = tvReportSourceItemNum;
        this.dataView = viewReportSourceItemData;
    }

    /**
     * Null is accepted; the concrete class then writes a null name to the name view.
     */
    public abstract void setModel(@Nullable CommunityReportBusinessDistrictsModel Bean);

    @Nullable
    public CommunityReportBusinessDistrictsModel getModel() {
        return model;
    }

    @NonNull
    public static ModuleCommunityRecycleItemReportFlowSourceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ModuleCommunityRecycleItemReportFlowSourceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a row not attached to any parent.
        return inflate(inflater, null, false, component);
    }

    @NonNull
    public static ModuleCommunityRecycleItemReportFlowSourceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a parent and attachToRoot false, the row takes layout params from the parent
        // without being added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ModuleCommunityRecycleItemReportFlowSourceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here, so the layout id is kept in one place.
        return ViewDataBinding.<ModuleCommunityRecycleItemReportFlowSourceBinding>inflateInternal(inflater, R.layout.module_community_recycle_item_report_flow_source, root, attachToRoot, component);
    }
    public static ModuleCommunityRecycleItemReportFlowSourceBinding bindView(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ModuleCommunityRecycleItemReportFlowSourceBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having come from this same row layout.
        return (ModuleCommunityRecycleItemReportFlowSourceBinding)bind(component, view, R.layout.module_community_recycle_item_report_flow_source);
    }
}
