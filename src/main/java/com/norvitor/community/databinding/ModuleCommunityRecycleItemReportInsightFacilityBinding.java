/*
 * Declares the typed view holder for a facility row in the insight report. It exposes one
 * ImageView and five TextViews taken from the inflated layout and has no data variable, so callers
 * fill the views directly through these public fields. The static inflate overloads all end in one
 * inflateInternal call with this row's layout id, and bindView wraps a view already inflated from
 * that layout.
 */
package com.norvitor.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvitor.community.R;

public abstract class ModuleCommunityRecycleItemReportInsightFacilityBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgItem;

    @NonNull
    public final TextView addressText;

    @NonNull
    public final TextView flowText;

    @NonNull
    public final TextView householdsText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView tagText;

    /**
     * The five TextView parameters share a type, so their order must match what the subclass
     * passes; a swap would still compile and would put, for example, the address into the flow
     * view.
     */
    public ModuleCommunityRecycleItemReportInsightFacilityBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgReportInsightFacilityItem, TextView tvReportInsightFacilityItemAddress, TextView tvReportInsightFacilityItemFlow, TextView tvReportInsightFacilityItemHouseholds, TextView tvReportInsightFacilityItemName, TextView tvReportInsightFacilityItemTag) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgItem = imgReportInsightFacilityItem;
        this.addressText = tvReportInsightFacilityItemAddress;
        this.flowText = tvReportInsightFacilityItemFlow;
        this.householdsText = tvReportInsightFacilityItemHouseholds;
        this.nameText = tvReportInsightFacilityItemName;
        this.tagText = tvReportInsightFacilityItemTag;
    }

    @NonNull
    public static ModuleCommunityRecycleItemReportInsightFacilityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ModuleCommunityRecycleItemReportInsightFacilityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The component overloads are deprecated; new callers pass only the inflater, or the
        // inflater with a parent and an attach flag.
        return inflate(inflater, null, false, component);
    }

    @NonNull
    public static ModuleCommunityRecycleItemReportInsightFacilityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a parent and attachToRoot false, the row takes layout params from the parent but is
        // not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ModuleCommunityRecycleItemReportInsightFacilityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here, so the layout id is kept in one place.
        return ViewDataBinding.<ModuleCommunityRecycleItemReportInsightFacilityBinding>inflateInternal(inflater, R.layout.module_community_recycle_item_report_insight_facility, root, attachToRoot, component);
    }
    public static ModuleCommunityRecycleItemReportInsightFacilityBinding bindView(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ModuleCommunityRecycleItemReportInsightFacilityBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from this same facility row layout.
        return (ModuleCommunityRecycleItemReportInsightFacilityBinding)bind(component, view, R.layout.module_community_recycle_item_report_insight_facility);
    }
}
