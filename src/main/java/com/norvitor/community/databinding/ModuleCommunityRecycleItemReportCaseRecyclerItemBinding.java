/*
 * Wraps the nested report case row layout in a typed holder that exposes its LinearLayout and
 * ImageView along with a bindable review item. Static factories inflate that layout or attach to
 * an existing view of it. The short overloads supply DataBindingUtil's default component and
 * delegate to the component overloads. Those overloads hand the layout resource to ViewDataBinding
 * and cast the result.
 */
package com.norvitor.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvitor.community.R;
import com.norvitor.community.model.CommunityReportCaseReviewItemModel;

public abstract class ModuleCommunityRecycleItemReportCaseRecyclerItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgReportCaseItemRecycleItem;
    @NonNull
    public final LinearLayout llReportCaseItemRecycleItem;
    /**
     * Read by getReviewItem and assigned by the subclass's setter; in the subclass no view is
     * refreshed from it.
     */
    @Bindable
    public CommunityReportCaseReviewItemModel reviewItem;

    /**
     * Takes the image and container views already pulled from the bindings array. The int is
     * passed to ViewDataBinding as the local field count, which the subclass sets to 0.
     */
    public ModuleCommunityRecycleItemReportCaseRecyclerItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgReportCaseItemRecycleItem, LinearLayout llReportCaseItemRecycleItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgReportCaseItemRecycleItem = imgReportCaseItemRecycleItem;
        this.llReportCaseItemRecycleItem = llReportCaseItemRecycleItem;
    }

    /**
     * The subclass's implementation only stores the value and schedules no rebind.
     */
    public abstract void setReviewItem(@Nullable CommunityReportCaseReviewItemModel reviewItem);

    @Nullable
    public CommunityReportCaseReviewItemModel getReviewItem() {
        return reviewItem;
    }

    /**
     * No parent is given, so the inflated root gets no layout parameters from a container.
     */
    @NonNull
    public static ModuleCommunityRecycleItemReportCaseRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return ModuleCommunityRecycleItemReportCaseRecyclerItemBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Within a RecyclerView adapter, pass the parent with attachToRoot false so the root's layout
     * parameters are built for that parent without adding the view to it.
     */
    @NonNull
    public static ModuleCommunityRecycleItemReportCaseRecyclerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return ModuleCommunityRecycleItemReportCaseRecyclerItemBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Performs the inflation for both component overloads; the cast relies on the layout resource
     * being tied to this type.
     */
    @Deprecated
    @NonNull
    public static ModuleCommunityRecycleItemReportCaseRecyclerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup,
            boolean attachToRoot, @Nullable Object component) {
        return (ModuleCommunityRecycleItemReportCaseRecyclerItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.module_community_recycle_item_report_case_recycler_item, viewGroup, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ModuleCommunityRecycleItemReportCaseRecyclerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ModuleCommunityRecycleItemReportCaseRecyclerItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.module_community_recycle_item_report_case_recycler_item, null, false, component);
    }

    /**
     * Attaches a binding to a view already inflated from this layout.
     */
    public static ModuleCommunityRecycleItemReportCaseRecyclerItemBinding bind(@NonNull View view) {
        return ModuleCommunityRecycleItemReportCaseRecyclerItemBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ModuleCommunityRecycleItemReportCaseRecyclerItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (ModuleCommunityRecycleItemReportCaseRecyclerItemBinding)ViewDataBinding.bind(component, view, R.layout.module_community_recycle_item_report_case_recycler_item);
    }
}
