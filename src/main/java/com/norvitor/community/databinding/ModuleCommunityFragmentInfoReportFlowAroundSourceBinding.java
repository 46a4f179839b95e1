/*
 * Declares the typed view holder for the flow-around-source report layout, with a map, a list, a
 * title text and an included title bar. The static inflate and bind overloads give the layout
 * resource to the data binding library, which builds the implementation class and passes the found
 * views to the constructor, where they are stored in final fields. The one bindable variable, the
 * title bar helper, is read through getTitleBar. Setting it is left to the subclass so it can mark
 * the binding dirty and pass the value on to the included title bar.
 */
package com.norvitor.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.MapView;
import com.norvitor.common.databinding.ModuleActivityTitleBarBinding;
import com.norvitor.common.util.TitleBarUtil;
import com.norvitor.community.R;

public abstract class ModuleCommunityFragmentInfoReportFlowAroundSourceBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout allLayout;
    @NonNull
    public final MapView map;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final ModuleActivityTitleBarBinding sourceTitleBar;
    @NonNull
    public final TextView title;
    /**
     * Written by the subclass setter before it requests a rebind; getTitleBar reads it directly,
     * so it is null until a value is set.
     */
    @Bindable
    public TitleBarUtil mTitleBar;

    /**
     * _localFieldCount is the number of observed slots the base class reserves; the views arrive
     * already cast from the array that the library fills while mapping.
     */
    public ModuleCommunityFragmentInfoReportFlowAroundSourceBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout allLayout, MapView map, RecyclerView recycler, ModuleActivityTitleBarBinding sourceTitleBar, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.allLayout = allLayout;
        this.map = map;
        this.recycler = recycler;
        this.sourceTitleBar = sourceTitleBar;
        this.title = title;
    }

    @Deprecated
    @NonNull
    public static ModuleCommunityFragmentInfoReportFlowAroundSourceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component argument is the binding component the library uses for adapters; callers
        // without one go through the overload that supplies the default.
        return (ModuleCommunityFragmentInfoReportFlowAroundSourceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.module_community_fragment_info_report_flow_around_source, root, attachToRoot, component);
    }

    @NonNull
    public static ModuleCommunityFragmentInfoReportFlowAroundSourceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the library's default component, so this is the usual entry point when inflating
        // into a parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ModuleCommunityFragmentInfoReportFlowAroundSourceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent and never attaches, so LayoutInflater applies no layout params from a
        // parent; the caller must add the root view itself.
        return (ModuleCommunityFragmentInfoReportFlowAroundSourceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.module_community_fragment_info_report_flow_around_source, (ViewGroup)null, false, component);
    }

    @NonNull
    public static ModuleCommunityFragmentInfoReportFlowAroundSourceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ModuleCommunityFragmentInfoReportFlowAroundSourceBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated from this layout instead of inflating a new one.
        return (ModuleCommunityFragmentInfoReportFlowAroundSourceBinding)bind(component, view, R.layout.module_community_fragment_info_report_flow_around_source);
    }

    public static ModuleCommunityFragmentInfoReportFlowAroundSourceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public TitleBarUtil getTitleBar() {
        return this.mTitleBar;
    }

    /**
     * Abstract so the implementation can register the value for change callbacks and flag it dirty
     * before rebinding.
     */
    public abstract void setTitleBar(@Nullable TitleBarUtil mTitleBar);
}
