/*
 * Declares the binding for the insight-report facility screen. It exposes four views as final
 * fields: the root LinearLayout, the included empty-page binding, the RecyclerView and the
 * SmartRefreshLayout. It also carries one bindable title-bar variable. Every static inflate and
 * bind overload routes through ViewDataBinding with the module_community_report_insight_facility
 * layout, so callers receive whatever concrete subclass the data binding library maps to that
 * layout. setTitleBar stays abstract so that subclass can store the value and schedule a rebind.
 */
package com.norvitor.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.norvitor.common.util.TitleBarUtil;
import com.norvitor.community.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for the insight-report facility list: title bar, empty page, and the paged list in a refresh layout.
 */
public abstract class ModuleCommunityReportInsightFacilityBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llReportInsightFacilityAll;

    @NonNull
    public final ModuleCommunityRecycleNoListDefaultPageBinding reportInsightFacilityDefaultPage;

    @NonNull
    public final RecyclerView reportInsightFacilityRecycleView;

    @NonNull
    public final SmartRefreshLayout reportInsightFacilityRefreshLl;

    /**
     * Written by the subclass's setTitleBar, which also sets a dirty bit and notifies listeners.
     * Assigning the field directly would skip both, and the views would keep showing the old title
     * bar.
     */
    @Bindable
    protected TitleBarUtil mTitleBar;

    protected ModuleCommunityReportInsightFacilityBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llReportInsightFacilityAll, ModuleCommunityRecycleNoListDefaultPageBinding reportInsightFacilityDefaultPage, RecyclerView reportInsightFacilityRecycleView, SmartRefreshLayout reportInsightFacilityRefreshLl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llReportInsightFacilityAll = llReportInsightFacilityAll;
        this.reportInsightFacilityDefaultPage = reportInsightFacilityDefaultPage;
        this.reportInsightFacilityRecycleView = reportInsightFacilityRecycleView;
        this.reportInsightFacilityRefreshLl = reportInsightFacilityRefreshLl;
    }

    public abstract void setTitleBar(@Nullable TitleBarUtil titleBar);

    @Nullable
    public TitleBarUtil getTitleBar() {
        return mTitleBar;
    }

    @NonNull
    public static ModuleCommunityReportInsightFacilityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ModuleCommunityReportInsightFacilityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ModuleCommunityReportInsightFacilityBinding>inflateInternal(inflater, R.layout.module_community_report_insight_facility, root, attachToRoot, component);
    }

    @NonNull
    public static ModuleCommunityReportInsightFacilityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one. The cast in
     * the overload below relies on the view coming from module_community_report_insight_facility.
     */
    public static ModuleCommunityReportInsightFacilityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ModuleCommunityReportInsightFacilityBinding bind(@NonNull View view, @Nullable Object component) {
        return (ModuleCommunityReportInsightFacilityBinding) bind(component, view, R.layout.module_community_report_insight_facility);
    }
}
