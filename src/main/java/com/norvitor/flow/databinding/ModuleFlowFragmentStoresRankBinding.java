/*
 * Declares typed handles to the views of the stores-ranking layout, a title-bar variable and the
 * static factories that inflate or bind that layout. The constructor takes views a subclass has
 * already resolved and keeps them in final fields, so callers read them directly instead of
 * looking them up. mTitleBar is read here only through getTitleBarUtil, and setting it goes
 * through the abstract setTitleBarUtil. Factories without a component argument pass
 * DataBindingUtil's default component to the deprecated forms, and every factory ends in
 * inflateInternal or bind with module_flow_fragment_stores_rank.
 */
package com.norvitor.flow.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import com.norvitor.common.databinding.ModuleActivityTitleBarBinding;
import com.norvitor.common.util.TitleBarUtil;
import com.norvitor.flow.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ModuleFlowFragmentStoresRankBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgFlowStoresIndoorCount;

    @NonNull
    public final ImageView imgFlowStoresIndoorRate;

    @NonNull
    public final ImageView imgFlowStoresPassbyCount;

    /**
     * This is the binding of the included empty-list page, not a plain view, so its own state can
     * be invalidated and rebound.
     */
    @NonNull
    public final ModuleCustomerFlowRecycleNoListDefaultPageBinding listDefaultPageFlowStoresRank;

    @NonNull
    public final LinearLayout llTitleBarFlowStoresRank;

    @NonNull
    public final RecyclerView recycleViewFlowStoresRank;

    @NonNull
    public final SmartRefreshLayout refreshLlFlowStoresRank;

    /**
     * This is the binding of the included title bar, which the implementing class feeds with
     * mTitleBar during a bind pass.
     */
    @NonNull
    public final ModuleActivityTitleBarBinding titleBarFlowStoresRank;

    @NonNull
    public final TextView tvFlowStoresIndoorCount;

    @NonNull
    public final TextView tvFlowStoresIndoorRate;

    @NonNull
    public final TextView tvFlowStoresPassbyCount;

    @NonNull
    public final View viewFlowStoresRank;

    /**
     * Holds the current title-bar value; it stays null until a value is set.
     */
    @Bindable
    public TitleBarUtil mTitleBar;

    /**
     * _localFieldCount goes to ViewDataBinding as the number of observed objects. Each argument
     * after it is one view or included binding, stored unchanged in the matching final field.
     */
    public ModuleFlowFragmentStoresRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imgFlowStoresIndoorCount, ImageView imgFlowStoresIndoorRate, ImageView imgFlowStoresPassbyCount,
        ModuleCustomerFlowRecycleNoListDefaultPageBinding listDefaultPageFlowStoresRank,
        LinearLayout llTitleBarFlowStoresRank, RecyclerView recycleViewFlowStoresRank,
        SmartRefreshLayout refreshLlFlowStoresRank, ModuleActivityTitleBarBinding titleBarFlowStoresRank,
        TextView tvFlowStoresIndoorCount, TextView tvFlowStoresIndoorRate, TextView tvFlowStoresPassbyCount,
        View viewFlowStoresRank) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgFlowStoresIndoorCount = imgFlowStoresIndoorCount;
        this.imgFlowStoresIndoorRate = imgFlowStoresIndoorRate;
        this.imgFlowStoresPassbyCount = imgFlowStoresPassbyCount;
        this.listDefaultPageFlowStoresRank = listDefaultPageFlowStoresRank;
        this.llTitleBarFlowStoresRank = llTitleBarFlowStoresRank;
        this.recycleViewFlowStoresRank = recycleViewFlowStoresRank;
        this.refreshLlFlowStoresRank = refreshLlFlowStoresRank;
        this.titleBarFlowStoresRank = titleBarFlowStoresRank;
        this.tvFlowStoresIndoorCount = tvFlowStoresIndoorCount;
        this.tvFlowStoresIndoorRate = tvFlowStoresIndoorRate;
        this.tvFlowStoresPassbyCount = tvFlowStoresPassbyCount;
        this.viewFlowStoresRank = viewFlowStoresRank;
    }

    /**
     * The implementation stores the value and requests a rebind; getTitleBarUtil reads the value
     * back.
     */
    public abstract void setTitleBarUtil(@Nullable TitleBarUtil titleBarUtil);

    @Nullable
    public TitleBarUtil getTitleBarUtil() {
        return mTitleBar;
    }

    @NonNull
    public static ModuleFlowFragmentStoresRankBinding inflateView(@NonNull LayoutInflater inflater) {
        // Same as the two-argument form, using the default binding component.
        return inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ModuleFlowFragmentStoresRankBinding inflateView(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false inflates the layout on its own, leaving the caller
        // to attach the returned root.
        return ViewDataBinding.<ModuleFlowFragmentStoresRankBinding>inflateInternal(inflater, R.layout.module_flow_fragment_stores_rank, null, false, component);
    }

    @NonNull
    public static ModuleFlowFragmentStoresRankBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the parent only supplies layout params; with true, the inflated
        // root is added to it.
        return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ModuleFlowFragmentStoresRankBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ModuleFlowFragmentStoresRankBinding>inflateInternal(inflater, R.layout.module_flow_fragment_stores_rank, root, attachToRoot, component);
    }

    public static ModuleFlowFragmentStoresRankBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ModuleFlowFragmentStoresRankBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of module_flow_fragment_stores_rank, and the result is cast to
        // this type.
        return (ModuleFlowFragmentStoresRankBinding)bind(component, view, R.layout.module_flow_fragment_stores_rank);
    }
}
