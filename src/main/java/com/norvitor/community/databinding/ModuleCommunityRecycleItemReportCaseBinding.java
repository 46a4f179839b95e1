/*
 * Wraps the report case list item layout in a typed holder that exposes its card, image, nested
 * RecyclerView and description TextView, along with a bindable review item. The holder also offers
 * static factories that inflate that layout or attach to an already-inflated view of it. The
 * overloads without a component pass DataBindingUtil's default component on to the component
 * overloads. Those overloads call ViewDataBinding with this layout resource and cast the result to
 * this type. The abstract setter is left to the subclass that turns the item into text on the
 * views.
 */
package com.norvitor.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norvitor.community.R;
import com.norvitor.community.model.CommunityReportCaseReviewItemModel;

public abstract class ModuleCommunityRecycleItemReportCaseBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardReportCaseItem;
    @NonNull
    public final ImageView imgReportCaseItem;
    @NonNull
    public final RecyclerView recyclerReportCaseItem;
    @NonNull
    public final TextView tvReportCaseItemDescription;
    /**
     * Read by getReviewItem. The subclass assigns it inside setReviewItem, which also schedules
     * the rebind, so writing this field directly updates no view.
     */
    @Bindable
    public CommunityReportCaseReviewItemModel reviewItem;

    /**
     * Receives views that the subclass has already located. The int is the count of observed local
     * fields passed to ViewDataBinding, and the subclass supplies 0.
     */
    public ModuleCommunityRecycleItemReportCaseBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardReportCaseItem, ImageView imgReportCaseItem, RecyclerView recyclerReportCaseItem, TextView tvReportCaseItemDescription) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardReportCaseItem = cardReportCaseItem;
        this.imgReportCaseItem = imgReportCaseItem;
        this.recyclerReportCaseItem = recyclerReportCaseItem;
        this.tvReportCaseItemDescription = tvReportCaseItemDescription;
    }

    /**
     * Null is accepted; the subclass then shows its placeholder text in place of name and
     * description.
     */
    public abstract void setReviewItem(@Nullable CommunityReportCaseReviewItemModel reviewItem);

    @Nullable
    public CommunityReportCaseReviewItemModel getReviewItem() {
        return reviewItem;
    }

    /**
     * Inflates with no parent ViewGroup, so the root view receives no layout parameters from a
     * container.
     */
    @NonNull
    public static ModuleCommunityRecycleItemReportCaseBinding inflate(@NonNull LayoutInflater inflater) {
        return ModuleCommunityRecycleItemReportCaseBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ModuleCommunityRecycleItemReportCaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ModuleCommunityRecycleItemReportCaseBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This overload and the one below do the actual inflation. The cast holds only because the
     * layout resource is bound to this type.
     */
    @Deprecated
    @NonNull
    public static ModuleCommunityRecycleItemReportCaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        return (ModuleCommunityRecycleItemReportCaseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.module_community_recycle_item_report_case, viewGroup, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ModuleCommunityRecycleItemReportCaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ModuleCommunityRecycleItemReportCaseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.module_community_recycle_item_report_case, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from this same layout, for example by a plain
     * LayoutInflater, in a binding instance.
     */
    public static ModuleCommunityRecycleItemReportCaseBinding bind(@NonNull View view) {
        return ModuleCommunityRecycleItemReportCaseBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ModuleCommunityRecycleItemReportCaseBinding bind(@NonNull View view, @Nullable Object component) {
        return (ModuleCommunityRecycleItemReportCaseBinding)ViewDataBinding.bind(component, view, R.layout.module_community_recycle_item_report_case);
    }
}
