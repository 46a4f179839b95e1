/*
 * Defines a typed handle for one shop-grid cell layout, exposing a floor label and a shop block (a
 * row holding a logo and a name) as public final fields. Whichever of the two the cell shows is
 * decided by the caller, which reads these fields after inflating. Each inflate overload funnels
 * into ViewDataBinding.inflateInternal with the cell layout id, and each bind overload into
 * ViewDataBinding.bind with the same id. The concrete Impl class builds the instance and hands in
 * the four views in a fixed order.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.norvitor.community.R;

/**
 * Binding for one cell of the report's shop grid: either a floor label or a shop (logo and name).
 */
public abstract class ModuleCommunityRecycleItemReportBasicShopBinding extends ViewDataBinding {
    @NonNull
    public final TextView floorText;

    /**
     * Groups shopImage and nameText, so toggling this one view shows or hides the whole shop part
     * of the cell.
     */
    @NonNull
    public final LinearLayout shopLayout;

    @NonNull
    public final ImageView shopImage;

    @NonNull
    public final TextView nameText;

    /**
     * The argument order (floor text, shop row, logo, name) must match the order in which the Impl
     * pulls views from its bindings array. Swapping two views of the same type would compile but
     * wire the wrong view.
     */
    protected ModuleCommunityRecycleItemReportBasicShopBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView floorText, LinearLayout shopLayout, ImageView shopImage, TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.floorText = floorText;
        this.shopLayout = shopLayout;
        this.shopImage = shopImage;
        this.nameText = nameText;
    }

    @NonNull
    public static ModuleCommunityRecycleItemReportBasicShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls through to the four-argument overload with the default component from
        // DataBindingUtil, which is null unless one was installed.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ModuleCommunityRecycleItemReportBasicShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is the only link to the cell layout, and inflateInternal returns the
        // binding built for that layout.
        return ViewDataBinding.<ModuleCommunityRecycleItemReportBasicShopBinding>inflateInternal(inflater, R.layout.module_community_recycle_item_report_basic_shop, root, attachToRoot, component);
    }

    @NonNull
    public static ModuleCommunityRecycleItemReportBasicShopBinding inflate(@NonNull LayoutInflater inflater) {
        // The null parent gives the root no generated layout params, unlike the overload that
        // receives the grid's parent with false.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ModuleCommunityRecycleItemReportBasicShopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ModuleCommunityRecycleItemReportBasicShopBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only when view is the root of the shop cell layout, because the layout
        // id decides which binding class is created.
        return (ModuleCommunityRecycleItemReportBasicShopBinding) bind(component, view, R.layout.module_community_recycle_item_report_basic_shop);
    }
}
