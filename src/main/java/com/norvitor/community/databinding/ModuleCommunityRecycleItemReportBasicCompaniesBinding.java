/*
 * Gives typed access to the staff count container and staff count text of the companies list item,
 * and to the model bound to it. The static factories hand off to ViewDataBinding with the
 * companies item layout id. They either inflate that layout or wrap a view already built from it,
 * and cast the result to this type. The abstract setModel leaves it to a subclass to push model
 * values into views.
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

import com.norvitor.community.R;
import com.norvitor.community.model.CommunityReportBasicInfoTrafficMapItemModel;

public abstract class ModuleCommunityRecycleItemReportBasicCompaniesBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout staffCountLayout;
    /**
     * Both views are fixed in the constructor and annotated non-null, so they can be used without
     * checks.
     */
    @NonNull
    public final TextView staffCount;

    @Bindable
    public CommunityReportBasicInfoTrafficMapItemModel mModel;

    /**
     * The layout comes first and the text view second. The types differ, so a swap would fail to
     * compile.
     */
    public ModuleCommunityRecycleItemReportBasicCompaniesBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llReportBasicItemStaffCount, TextView tvReportBasicItemStaffCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.staffCountLayout = llReportBasicItemStaffCount;
        this.staffCount = tvReportBasicItemStaffCount;
    }

    public abstract void setModel(@Nullable CommunityReportBasicInfoTrafficMapItemModel model);

    @Nullable
    public CommunityReportBasicInfoTrafficMapItemModel getModel() {
        return mModel;
    }

    @NonNull
    public static ModuleCommunityRecycleItemReportBasicCompaniesBinding inflateWithRoot(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ModuleCommunityRecycleItemReportBasicCompaniesBinding inflateWithRootAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ModuleCommunityRecycleItemReportBasicCompaniesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.module_community_recycle_item_report_basic_companies, root, attachToRoot, component);
    }

    @NonNull
    public static ModuleCommunityRecycleItemReportBasicCompaniesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ModuleCommunityRecycleItemReportBasicCompaniesBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ModuleCommunityRecycleItemReportBasicCompaniesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.module_community_recycle_item_report_basic_companies, null, false, component);
    }

    /**
     * Wraps a view already inflated from the companies layout rather than inflating a new one.
     */
    public static ModuleCommunityRecycleItemReportBasicCompaniesBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ModuleCommunityRecycleItemReportBasicCompaniesBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        return (ModuleCommunityRecycleItemReportBasicCompaniesBinding)ViewDataBinding.bind(component, view, R.layout.module_community_recycle_item_report_basic_companies);
    }
}
