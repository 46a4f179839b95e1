/*
 * Holds typed references to the search-report-history screen's delete area, frame, linear layout
 * and result list, and to an included search title bar held as its own binding. Each inflate
 * overload supplies the default binding component when none is given and ends in
 * ViewDataBinding.inflateInternal with the search-report-history layout. bindView does the same
 * for an existing view tree. The fields are filled once through the constructor and do not change
 * afterward.
 */
package com.norvitor.maintab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norvitor.maintab.R;

public abstract class ModuleActivitySearchReportHistoryBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout deleteLayout;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * An included layout, so this is a nested binding rather than a View, and the title bar's own
     * views are reached through it.
     */
    @NonNull
    public final ModuleFragmentHomeSearchTitleBinding searchTitleBarBinding;

    /**
     * The subclass supplies the views in this order, already cast to these types. _localFieldCount
     * sets how many observable slots the base class reserves.
     */
    public ModuleActivitySearchReportHistoryBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RelativeLayout searchReportHistoryDelete,
        FrameLayout searchReportHistoryFrame, LinearLayout searchReportHistoryLl,
        RecyclerView searchReportHistoryRecycle, ModuleFragmentHomeSearchTitleBinding searchReportHistoryTitleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deleteLayout = searchReportHistoryDelete;
        this.frameLayout = searchReportHistoryFrame;
        this.linearLayout = searchReportHistoryLl;
        this.recyclerView = searchReportHistoryRecycle;
        this.searchTitleBarBinding = searchReportHistoryTitleBar;
    }

    @NonNull
    public static ModuleActivitySearchReportHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ModuleActivitySearchReportHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ModuleActivitySearchReportHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflate overloads funnel here or into the two-argument form with the same layout id.
        // With attachToRoot false the views are not added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.module_activity_search_report_history, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ModuleActivitySearchReportHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the returned root is detached.
        return ViewDataBinding.<ModuleActivitySearchReportHistoryBinding>inflateInternal(inflater, R.layout.module_activity_search_report_history, null, false, component);
    }

    public static ModuleActivitySearchReportHistoryBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ModuleActivitySearchReportHistoryBinding bindView(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes the view tree was inflated from the search-report-history layout.
        return (ModuleActivitySearchReportHistoryBinding)bind(component, view, R.layout.module_activity_search_report_history);
    }
}
