/*
 * Declares the view references and the bindable title-bar variable for the report-info fragment
 * layout, plus static factories that inflate or bind that layout. The constructor only stores the
 * views that a subclass takes from its mapped binding array. setTitleBar is abstract, so the
 * subclass decides how to mark dirty state and pass the value to the included title-bar binding.
 * The factory overloads without a component delegate to the ones that take
 * DataBindingUtil.getDefaultComponent().
 */
package com.norvitor.community.databinding;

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
import com.norvitor.community.R;

public abstract class ModuleCommunityFragmentInfoReportBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgReportInfoClose;
    @NonNull
    public final LinearLayout llCommunityReportBuy;
    @NonNull
    public final LinearLayout llCommunityReportBuyAll;
    @NonNull
    public final LinearLayout llCommunityReportTimeRemind;
    @NonNull
    public final LinearLayout llReportInfoAll;
    @NonNull
    public final LinearLayout llReportInfoCustomRemind;
    @NonNull
    public final LinearLayout llReportInfoParentAll;
    @NonNull
    public final ModuleActivityTitleBarBinding titleBarReportInfo;
    @NonNull
    public final TabLayout tlReportInfo;
    @NonNull
    public final TextView tvCommunityReportBuyPoint;
    @NonNull
    public final TextView tvCommunityReportTimeRemind;
    @NonNull
    public final TextView tvCommunityReportUpdate;
    @NonNull
    public final TextView tvReportInfoService;
    @NonNull
    public final ViewPager vpReportInfo;
    /**
     * Written by the subclass's setTitleBar and returned as-is by getTitleBar; it is null until a
     * title bar is set.
     */
    @Bindable
    public TitleBarUtil mTitleBar;

    /**
     * _localFieldCount tells ViewDataBinding how many observable sources the subclass registers;
     * the subclass passes 2, for the title-bar include and the title-bar variable.
     */
    public ModuleCommunityFragmentInfoReportBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imgReportInfoClose
        , LinearLayout llCommunityReportBuy
        , LinearLayout llCommunityReportBuyAll
        , LinearLayout llCommunityReportTimeRemind
        , LinearLayout llReportInfoAll
        , LinearLayout llReportInfoCustomRemind
        , LinearLayout llReportInfoParentAll
        , ModuleActivityTitleBarBinding titleBarReportInfo
        , TabLayout tlReportInfo
        , TextView tvCommunityReportBuyPoint
        , TextView tvCommunityReportTimeRemind
        , TextView tvCommunityReportUpdate
        , TextView tvReportInfoService
        , ViewPager vpReportInfo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgReportInfoClose = imgReportInfoClose;
        this.llCommunityReportBuy = llCommunityReportBuy;
        this.llCommunityReportBuyAll = llCommunityReportBuyAll;
        this.llCommunityReportTimeRemind = llCommunityReportTimeRemind;
        this.llReportInfoAll = llReportInfoAll;
        this.llReportInfoCustomRemind = llReportInfoCustomRemind;
        this.llReportInfoParentAll = llReportInfoParentAll;
        this.titleBarReportInfo = titleBarReportInfo;
        this.tlReportInfo = tlReportInfo;
        this.tvCommunityReportBuyPoint = tvCommunityReportBuyPoint;
        this.tvCommunityReportTimeRemind = tvCommunityReportTimeRemind;
        this.tvCommunityReportUpdate = tvCommunityReportUpdate;
        this.tvReportInfoService = tvReportInfoService;
        this.vpReportInfo = vpReportInfo;
    }
    public abstract void setTitleBar(@Nullable TitleBarUtil titleBar);
    public @Nullable TitleBarUtil getTitleBar() {
        return mTitleBar;
    }
    @NonNull
    public static ModuleCommunityFragmentInfoReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ModuleCommunityFragmentInfoReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The cast holds because inflateInternal creates the binding registered for
        // module_community_fragment_info_report.
        return (ModuleCommunityFragmentInfoReportBinding)ViewDataBinding.inflateInternal(inflater, R.layout.module_community_fragment_info_report, null, false, component);
    }
    @NonNull
    public static ModuleCommunityFragmentInfoReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ModuleCommunityFragmentInfoReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ModuleCommunityFragmentInfoReportBinding)ViewDataBinding.inflateInternal(inflater, R.layout.module_community_fragment_info_report, root, attachToRoot, component);
    }
    /**
     * Wraps a view that is already inflated instead of creating a new one; it expects the root
     * view of this same layout.
     */
    public static ModuleCommunityFragmentInfoReportBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ModuleCommunityFragmentInfoReportBinding bind(@NonNull View view, @Nullable Object component) {
        return (ModuleCommunityFragmentInfoReportBinding)ViewDataBinding.bind(component, view, R.layout.module_community_fragment_info_report);
    }
}
