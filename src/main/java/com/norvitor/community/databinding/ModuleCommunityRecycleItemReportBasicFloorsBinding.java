/*
 * Gives typed access to the logo image of the floor list item and to the floor model bound to it.
 * Every static factory hands off to ViewDataBinding with the floors item layout id. Each either
 * inflates that layout or wraps an already inflated view, then casts the result to this type.
 * Pushing model values into views is left to subclasses through the abstract setModel.
 */
package com.norvitor.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvitor.community.R;
import com.norvitor.community.model.CommunityReportBasicFloorModel;

public abstract class ModuleCommunityRecycleItemReportBasicFloorsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView logo;

    @Bindable
    public CommunityReportBasicFloorModel mModel;

    public ModuleCommunityRecycleItemReportBasicFloorsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgRecordBasicFloorItemLogo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logo = imgRecordBasicFloorItemLogo;
    }

    public abstract void setModel(@Nullable CommunityReportBasicFloorModel model);

    @Nullable
    public CommunityReportBasicFloorModel getModel() {
        return mModel;
    }

    @NonNull
    public static ModuleCommunityRecycleItemReportBasicFloorsBinding inflateWithRoot(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ModuleCommunityRecycleItemReportBasicFloorsBinding inflateWithRootAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ModuleCommunityRecycleItemReportBasicFloorsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.module_community_recycle_item_report_basic_floors, root, attachToRoot, component);
    }

    @NonNull
    public static ModuleCommunityRecycleItemReportBasicFloorsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ModuleCommunityRecycleItemReportBasicFloorsBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ModuleCommunityRecycleItemReportBasicFloorsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.module_community_recycle_item_report_basic_floors, null, false, component);
    }

    /**
     * Wraps a view already inflated from the floors layout instead of inflating a new one.
     */
    public static ModuleCommunityRecycleItemReportBasicFloorsBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ModuleCommunityRecycleItemReportBasicFloorsBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        return (ModuleCommunityRecycleItemReportBasicFloorsBinding)ViewDataBinding.bind(component, view, R.layout.module_community_recycle_item_report_basic_floors);
    }
}
