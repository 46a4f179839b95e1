/*
 * Gives typed access to the name and name-type text views of the floors left top item, and holds a
 * bindable name string. The static factories all hand off to ViewDataBinding with the left top
 * item layout id. They inflate that layout or wrap a view already built from it, and cast the
 * result to this type. Writing the name into the views is left to a subclass through the abstract
 * setName.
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

public abstract class ModuleCommunityRecycleItemReportBasicFloorsLeftTopBinding extends ViewDataBinding {
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView nameTypeView;

    @Bindable
    public String mName;

    /**
     * Both arguments are TextViews, so swapping them would compile yet bind each field to the
     * wrong view. The name view comes first, then the name type view.
     */
    public ModuleCommunityRecycleItemReportBasicFloorsLeftTopBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvReportBasicFloorsItemName, TextView tvReportBasicFloorsItemNameType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameView = tvReportBasicFloorsItemName;
        this.nameTypeView = tvReportBasicFloorsItemNameType;
    }

    public abstract void setName(@Nullable String name);

    @Nullable
    public String getName() {
        return mName;
    }

    @NonNull
    public static ModuleCommunityRecycleItemReportBasicFloorsLeftTopBinding inflateWithRoot(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ModuleCommunityRecycleItemReportBasicFloorsLeftTopBinding inflateWithRootAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ModuleCommunityRecycleItemReportBasicFloorsLeftTopBinding)ViewDataBinding.inflateInternal(inflater, R.layout.module_community_recycle_item_report_basic_floors_left_top, root, attachToRoot, component);
    }

    @NonNull
    public static ModuleCommunityRecycleItemReportBasicFloorsLeftTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ModuleCommunityRecycleItemReportBasicFloorsLeftTopBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ModuleCommunityRecycleItemReportBasicFloorsLeftTopBinding)ViewDataBinding.inflateInternal(inflater, R.layout.module_community_recycle_item_report_basic_floors_left_top, null, false, component);
    }

    /**
     * Wraps an existing view inflated from the left top layout instead of inflating a new one.
     */
    public static ModuleCommunityRecycleItemReportBasicFloorsLeftTopBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ModuleCommunityRecycleItemReportBasicFloorsLeftTopBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        return (ModuleCommunityRecycleItemReportBasicFloorsLeftTopBinding)ViewDataBinding.bind(component, view, R.layout.module_community_recycle_item_report_basic_floors_left_top);
    }
}
