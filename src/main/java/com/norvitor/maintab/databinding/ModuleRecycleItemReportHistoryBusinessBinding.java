/*
 * Holds the exposed delete view and the bindable model for one business report history row, and
 * offers static entry points that inflate or bind the module_recycle_item_report_history_business
 * layout. The three short entry points pass DataBindingUtil's default component to the deprecated
 * variants, which call inflateInternal or bind with the layout id. The concrete subclass that
 * those calls return supplies setModel and the code that writes model values into the row's views.
 */
package com.norvitor.maintab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvitor.maintab.R;
import com.norvitor.maintab.model.BusinessReportHistoryModel;

/**
 * Abstract because setModel and the view updates live in the layout's concrete subclass; this type
 * only stores the exposed view and the current model.
 */
public abstract class ModuleRecycleItemReportHistoryBusinessBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout deleteLayout;
    @Bindable
    public BusinessReportHistoryModel mModel;

    public ModuleRecycleItemReportHistoryBusinessBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout reportHistoryCommunityDelete) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deleteLayout = reportHistoryCommunityDelete;
    }

    public abstract void setModel(@Nullable BusinessReportHistoryModel model);

    @Nullable
    public BusinessReportHistoryModel getModel() {
        return mModel;
    }

    @NonNull
    public static ModuleRecycleItemReportHistoryBusinessBinding inflateView(@NonNull LayoutInflater inflater) {
        // Passes a null root and false for attach, so the returned root view has no parent and no
        // parent layout params.
        return inflateViewNoRoot(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ModuleRecycleItemReportHistoryBusinessBinding inflateViewAttached(@NonNull LayoutInflater inflater, @Nullable ViewGroup _root,
                                                                            boolean _attachToRoot) {
        // When _attachToRoot is true the inflated view is added to _root at once.
        return inflateViewWithComponent(inflater, _root, _attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ModuleRecycleItemReportHistoryBusinessBinding bindView(@NonNull View _root) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return bindViewWithComponent(_root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ModuleRecycleItemReportHistoryBusinessBinding inflateViewNoRoot(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ModuleRecycleItemReportHistoryBusinessBinding>inflateInternal(inflater, R.layout.module_recycle_item_report_history_business, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ModuleRecycleItemReportHistoryBusinessBinding inflateViewWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                                                                      boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ModuleRecycleItemReportHistoryBusinessBinding>inflateInternal(inflater, R.layout.module_recycle_item_report_history_business, root, attachToRoot, component);
    }

    @Deprecated
    public static ModuleRecycleItemReportHistoryBusinessBinding bindViewWithComponent(@NonNull View _root, @Nullable Object component) {
        // The cast relies on bind returning the subclass tied to this layout id.
        return (ModuleRecycleItemReportHistoryBusinessBinding)bind(component, _root, R.layout.module_recycle_item_report_history_business);
    }
}
