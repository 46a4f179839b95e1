/*
 * Exposes the report-history screen's views as public fields. These are a nav bar, a tab layout
 * and view pager, a search row of three text-and-icon pairs with a separate view, and two included
 * layouts held as their own bindings. It also carries one bindable variable, mTitleBar, which is
 * read through getTitleBar and written through the abstract setTitleBar. The subclass implements
 * setTitleBar so that the value reaches the included title bar binding. Every inflate and bindView
 * call resolves to the report-history layout resource, using the default component when none is
 * passed.
 */
package com.norvitor.maintab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.norvitor.common.databinding.ModuleActivityTitleBarBinding;
import com.norvitor.common.util.TitleBarUtil;
import com.norvitor.maintab.R;

public abstract class ModuleActivityReportHistoryBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout demandNavBar;

    /**
     * An included layout, so this is a nested binding rather than a View, and its own views are
     * reached through it.
     */
    @NonNull
    public final ModuleRemindLlBinding remindLl;

    @NonNull
    public final ImageView searchCityImg;

    @NonNull
    public final TextView searchCityTv;

    @NonNull
    public final ImageView searchCommunityImg;

    @NonNull
    public final TextView searchCommunityTv;

    @NonNull
    public final LinearLayout searchLl;

    @NonNull
    public final ImageView searchScoreImg;

    @NonNull
    public final TextView searchScoreTv;

    @NonNull
    public final View searchView;

    @NonNull
    public final TabLayout tabLayout;

    /**
     * The included title bar layout's binding, which receives mTitleBar each time the outer
     * binding executes with the title bar marked dirty.
     */
    @NonNull
    public final ModuleActivityTitleBarBinding titleBarBinding;

    @NonNull
    public final ViewPager viewpager;

    /**
     * Assigning this field directly skips the dirty marking and rebind that setTitleBar performs,
     * so the included title bar would keep the old value.
     */
    @Bindable
    public TitleBarUtil mTitleBar;

    /**
     * The subclass supplies these in this exact order. Swapping two arguments of the same type,
     * such as the three TextViews or three ImageViews, would still compile but would point fields
     * at the wrong views.
     */
    public ModuleActivityReportHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout demandNavBar, ModuleRemindLlBinding reportHistoryRemindLl,
        ImageView reportHistorySearchCityImg, TextView reportHistorySearchCityTv,
        ImageView reportHistorySearchCommunityImg, TextView reportHistorySearchCommunityTv,
        LinearLayout reportHistorySearchLl, ImageView reportHistorySearchScoreImg,
        TextView reportHistorySearchScoreTv, View reportHistorySearchView,
        TabLayout reportHistoryTabLayout, ModuleActivityTitleBarBinding reportHistoryTitleBar,
        ViewPager reportHistoryViewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.demandNavBar = demandNavBar;
        this.remindLl = reportHistoryRemindLl;
        this.searchCityImg = reportHistorySearchCityImg;
        this.searchCityTv = reportHistorySearchCityTv;
        this.searchCommunityImg = reportHistorySearchCommunityImg;
        this.searchCommunityTv = reportHistorySearchCommunityTv;
        this.searchLl = reportHistorySearchLl;
        this.searchScoreImg = reportHistorySearchScoreImg;
        this.searchScoreTv = reportHistorySearchScoreTv;
        this.searchView = reportHistorySearchView;
        this.tabLayout = reportHistoryTabLayout;
        this.titleBarBinding = reportHistoryTitleBar;
        this.viewpager = reportHistoryViewpager;
    }

    /**
     * The implementation registers the value for change observation, stores it in mTitleBar, sets
     * a dirty bit and requests a rebind, so the title bar include picks it up on the next pass.
     */
    public abstract void setTitleBar(@Nullable TitleBarUtil titleBar);

    @Nullable
    public TitleBarUtil getTitleBar() {
        // Returns null until setTitleBar is called, since the field starts unset.
        return mTitleBar;
    }

    @NonNull
    public static ModuleActivityReportHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ModuleActivityReportHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ModuleActivityReportHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflate overloads funnel here or into the two-argument form with the same layout id.
        // When attachToRoot is false the views are built but not added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.module_activity_report_history, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ModuleActivityReportHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the returned root is detached.
        return ViewDataBinding.<ModuleActivityReportHistoryBinding>inflateInternal(inflater, R.layout.module_activity_report_history, null, false, component);
    }

    public static ModuleActivityReportHistoryBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ModuleActivityReportHistoryBinding bindView(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes the view tree was inflated from the report-history layout.
        return (ModuleActivityReportHistoryBinding)bind(component, view, R.layout.module_activity_report_history);
    }
}
