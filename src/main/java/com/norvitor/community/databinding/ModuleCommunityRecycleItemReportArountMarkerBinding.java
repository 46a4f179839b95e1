/*
 * Gives typed access to the views of the report-marker row layout. The constructor stores five
 * ImageView fields numbered 0 to 4, and the static inflate and bind methods build an instance for
 * module_community_recycle_item_report_arount_marker through ViewDataBinding. The row's
 * CommunityReportAroundInfoItemModel is kept in mItem, set through the abstract setItem and read
 * by getItem. Overloads without a component argument pass DataBindingUtil's default to the
 * deprecated ones that take it.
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
import com.norvitor.community.model.CommunityReportAroundInfoItemModel;

public abstract class ModuleCommunityRecycleItemReportArountMarkerBinding extends ViewDataBinding {
    @NonNull
    public final ImageView reportMarkerImage0;
    @NonNull
    public final ImageView reportMarkerImage1;
    @NonNull
    public final ImageView reportMarkerImage2;
    @NonNull
    public final ImageView reportMarkerImage3;
    @NonNull
    public final ImageView reportMarkerImage4;
    @Bindable
    public CommunityReportAroundInfoItemModel mItem;

    /**
     * Parameter reportMarkerItemImgN goes to field reportMarkerImageN. All five are ImageViews, so
     * a subclass must pass them in index order; a swap would compile and put the markers in the
     * wrong slots.
     */
    public ModuleCommunityRecycleItemReportArountMarkerBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView reportMarkerItemImg0, ImageView reportMarkerItemImg1, ImageView reportMarkerItemImg2, ImageView reportMarkerItemImg3, ImageView reportMarkerItemImg4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.reportMarkerImage0 = reportMarkerItemImg0;
        this.reportMarkerImage1 = reportMarkerItemImg1;
        this.reportMarkerImage2 = reportMarkerItemImg2;
        this.reportMarkerImage3 = reportMarkerItemImg3;
        this.reportMarkerImage4 = reportMarkerItemImg4;
    }

    /**
     * Inflates with no parent and without attaching, using the default component.
     */
    @NonNull
    public static ModuleCommunityRecycleItemReportArountMarkerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToRoot is true, LayoutInflater adds the row to root; otherwise root only supplies
     * layout parameters.
     */
    @NonNull
    public static ModuleCommunityRecycleItemReportArountMarkerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ModuleCommunityRecycleItemReportArountMarkerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // The cast holds because inflateInternal creates the binding that belongs to this layout
        // id.
        return (ModuleCommunityRecycleItemReportArountMarkerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.module_community_recycle_item_report_arount_marker, null, false, _bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ModuleCommunityRecycleItemReportArountMarkerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (ModuleCommunityRecycleItemReportArountMarkerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.module_community_recycle_item_report_arount_marker, root, attachToRoot, _bindingComponent);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static ModuleCommunityRecycleItemReportArountMarkerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ModuleCommunityRecycleItemReportArountMarkerBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // The layout id tells ViewDataBinding which binding class to build around the existing
        // view.
        return (ModuleCommunityRecycleItemReportArountMarkerBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.module_community_recycle_item_report_arount_marker);
    }
    
    /**
     * What storing the item triggers is left to the subclass.
     */
    public abstract void setItem(@Nullable CommunityReportAroundInfoItemModel item);

    /**
     * Returns the last value given to setItem, or null before the first call.
     */
    @Nullable
    public CommunityReportAroundInfoItemModel getItem() {
        return mItem;
    }
}
