/*
 * Defines a typed handle for one review row of a report case. It holds a bindable review model
 * that the concrete class renders as text. A caller sets the model through setReviewItem, or
 * through setVariable with BR.reviewItem, and the next rebind copies the model into the row's
 * private text views. The static inflate overloads reach ViewDataBinding.inflateInternal with the
 * review row layout id, and the bind overloads reach ViewDataBinding.bind with the same id.
 * getReviewItem returns the last model set, or null.
 */
package com.norvitor.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.norvitor.community.R;
import com.norvitor.community.model.CommunityReportCaseReviewItemModel;

/**
 * Binding for one review of a report case: user, date and text come from the review item.
 */
public abstract class ModuleCommunityRecycleItemReportReviewBinding extends ViewDataBinding {
    /**
     * Assigned only by the subclass's setReviewItem and read there while binding texts.
     */
    @Bindable
    protected CommunityReportCaseReviewItemModel mReviewItem;

    /**
     * No view fields are exposed, since every view in this row is driven from mReviewItem.
     */
    protected ModuleCommunityRecycleItemReportReviewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations store the model and request a rebind. null is accepted and empties all three
     * texts.
     */
    public abstract void setReviewItem(@Nullable CommunityReportCaseReviewItemModel reviewItem);

    @Nullable
    public CommunityReportCaseReviewItemModel getReviewItem() {
        // Returns null until a review is set, or after setReviewItem(null).
        return mReviewItem;
    }

    @NonNull
    public static ModuleCommunityRecycleItemReportReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Relies on the default component from DataBindingUtil, which is null unless one was
        // installed.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ModuleCommunityRecycleItemReportReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id selects the review row's binding class inside inflateInternal.
        return ViewDataBinding.<ModuleCommunityRecycleItemReportReviewBinding>inflateInternal(inflater, R.layout.module_community_recycle_item_report_review, root, attachToRoot, component);
    }

    @NonNull
    public static ModuleCommunityRecycleItemReportReviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no container layout params.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ModuleCommunityRecycleItemReportReviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ModuleCommunityRecycleItemReportReviewBinding bind(@NonNull View view, @Nullable Object component) {
        // Reuses a binding already tagged on the view, or builds one for this layout id, and the
        // cast relies on that id match.
        return (ModuleCommunityRecycleItemReportReviewBinding) bind(component, view, R.layout.module_community_recycle_item_report_review);
    }
}
