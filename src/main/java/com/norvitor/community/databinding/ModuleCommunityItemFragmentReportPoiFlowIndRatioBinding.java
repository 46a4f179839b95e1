/*
 * Gives typed access to a legend entry of the industry-ratio chart: a colour view and a text view,
 * both public final fields set once by the constructor. Inflate overloads end in inflateInternal
 * with the entry's layout, and bind overloads end in ViewDataBinding.bind with the same id. Each
 * uses DataBindingUtil's default component when none is passed.
 */
package com.norvitor.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.norvitor.community.R;

/**
 * Binding for one legend entry of an industry-ratio chart: a colour swatch and its text.
 */
public abstract class ModuleCommunityItemFragmentReportPoiFlowIndRatioBinding extends ViewDataBinding {
    /**
     * Typed as a plain View, so callers reach only View methods on it, such as setting its
     * background.
     */
    @NonNull
    public final View indRatioColorView;

    @NonNull
    public final TextView indRatioText;

    /**
     * The colour view comes before the text view, and the subclass must pass them in this order.
     */
    protected ModuleCommunityItemFragmentReportPoiFlowIndRatioBinding(Object _bindingComponent, View _root, int _localFieldCount, View indRatioColorView, TextView indRatioText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indRatioColorView = indRatioColorView;
        this.indRatioText = indRatioText;
    }

    @NonNull
    public static ModuleCommunityItemFragmentReportPoiFlowIndRatioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ModuleCommunityItemFragmentReportPoiFlowIndRatioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ModuleCommunityItemFragmentReportPoiFlowIndRatioBinding>inflateInternal(inflater, R.layout.module_community_item_fragment_report_poi_flow_ind_ratio, root, attachToRoot, component);
    }

    @NonNull
    public static ModuleCommunityItemFragmentReportPoiFlowIndRatioBinding inflate(@NonNull LayoutInflater inflater) {
        // The result is detached, so the caller adds it to a parent.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ModuleCommunityItemFragmentReportPoiFlowIndRatioBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ModuleCommunityItemFragmentReportPoiFlowIndRatioBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view is the root of this layout, since bind resolves the
        // binding by layout id.
        return (ModuleCommunityItemFragmentReportPoiFlowIndRatioBinding) bind(component, view, R.layout.module_community_item_fragment_report_poi_flow_ind_ratio);
    }
}
