/*
 * Holds seven exposed views and the bindable model for one community report history row, and
 * offers static entry points that inflate or bind the module_recycle_item_report_history_community
 * layout. The short entry points pass DataBindingUtil's default component to the deprecated
 * variants, which call inflateInternal or bind with the layout id. The subclass those calls return
 * supplies setModel and copies model values into six of the views. The model type is the same
 * BusinessReportHistoryModel used by the business row binding.
 */
package com.norvitor.maintab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvitor.maintab.R;
import com.norvitor.maintab.model.BusinessReportHistoryModel;

/**
 * Abstract because setModel and the view updates live in the layout's concrete subclass; this type
 * only keeps view handles and the current model.
 */
public abstract class ModuleRecycleItemReportHistoryCommunityBinding extends ViewDataBinding {
    @NonNull
    public final TextView addressText;
    @NonNull
    public final TextView expirationDateText;
    @NonNull
    public final TextView gradeText;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView typeText;
    /**
     * The only exposed view that gets no value from the model; the subclass finds it by its id
     * report_history_community_view.
     */
    @NonNull
    public final View containerView;
    @Bindable
    public BusinessReportHistoryModel mModel;

    /**
     * Parameter names differ from field names; each argument is stored in the field at the same
     * position, so the subclass must pass views in exactly this order.
     */
    public ModuleRecycleItemReportHistoryCommunityBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView reportHistoryCommunityAddress, TextView reportHistoryCommunityExpirationDate, TextView reportHistoryCommunityGrade, ImageView reportHistoryCommunityImg, TextView reportHistoryCommunityTitle, TextView reportHistoryCommunityType, View reportHistoryCommunityView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressText = reportHistoryCommunityAddress;
        this.expirationDateText = reportHistoryCommunityExpirationDate;
        this.gradeText = reportHistoryCommunityGrade;
        this.coverImage = reportHistoryCommunityImg;
        this.titleText = reportHistoryCommunityTitle;
        this.typeText = reportHistoryCommunityType;
        this.containerView = reportHistoryCommunityView;
    }

    public abstract void setModel(@Nullable BusinessReportHistoryModel model);

    @Nullable
    public BusinessReportHistoryModel getModel() {
        return mModel;
    }

    @NonNull
    public static ModuleRecycleItemReportHistoryCommunityBinding inflateView(@NonNull LayoutInflater inflater) {
        // Passes a null root and false for attach, so the returned root view has no parent and no
        // parent layout params.
        return inflateViewNoRoot(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ModuleRecycleItemReportHistoryCommunityBinding inflateViewAttached(@NonNull LayoutInflater inflater, @Nullable ViewGroup _root,
                                                                            boolean _attachToRoot) {
        // When _attachToRoot is true the inflated view is added to _root at once.
        return inflateViewWithComponent(inflater, _root, _attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ModuleRecycleItemReportHistoryCommunityBinding bindView(@NonNull View _root) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return bindViewWithComponent(_root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ModuleRecycleItemReportHistoryCommunityBinding inflateViewNoRoot(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ModuleRecycleItemReportHistoryCommunityBinding>inflateInternal(inflater, R.layout.module_recycle_item_report_history_community, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ModuleRecycleItemReportHistoryCommunityBinding inflateViewWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                                                                      boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ModuleRecycleItemReportHistoryCommunityBinding>inflateInternal(inflater, R.layout.module_recycle_item_report_history_community, root, attachToRoot, component);
    }

    @Deprecated
    public static ModuleRecycleItemReportHistoryCommunityBinding bindViewWithComponent(@NonNull View _root, @Nullable Object component) {
        // The cast relies on bind returning the subclass tied to this layout id.
        return (ModuleRecycleItemReportHistoryCommunityBinding)bind(component, _root, R.layout.module_recycle_item_report_history_community);
    }
}
