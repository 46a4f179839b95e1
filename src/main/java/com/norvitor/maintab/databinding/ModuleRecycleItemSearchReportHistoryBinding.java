/*
 * Holds the bindable CommonItemModel for one search report history row and offers static entry
 * points that inflate or bind the module_recycle_item_search_report_history layout. No views are
 * exposed; the subclass returned by inflateInternal or bind keeps private references and writes
 * the model's name into a text view. The short entry points use DataBindingUtil's default
 * component and forward to the deprecated variants that take a component.
 */
package com.norvitor.maintab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvitor.common.model.CommonItemModel;
import com.norvitor.maintab.R;

public abstract class ModuleRecycleItemSearchReportHistoryBinding extends ViewDataBinding {
    @Bindable
    public CommonItemModel mModel;

    /**
     * Takes no view arguments because this layout exposes no views to callers.
     */
    public ModuleRecycleItemSearchReportHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setModel(@Nullable CommonItemModel model);

    @Nullable
    public CommonItemModel getModel() {
        return mModel;
    }

    @NonNull
    public static ModuleRecycleItemSearchReportHistoryBinding inflateView(@NonNull LayoutInflater inflater) {
        // Passes a null root and false for attach, so the returned root view has no parent and no
        // parent layout params.
        return inflateViewNoRoot(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ModuleRecycleItemSearchReportHistoryBinding inflateViewAttached(@NonNull LayoutInflater inflater, @Nullable ViewGroup _root,
                                                                            boolean _attachToRoot) {
        // When _attachToRoot is true the inflated view is added to _root at once.
        return inflateViewWithComponent(inflater, _root, _attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ModuleRecycleItemSearchReportHistoryBinding bindView(@NonNull View _root) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return bindViewWithComponent(_root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ModuleRecycleItemSearchReportHistoryBinding inflateViewNoRoot(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ModuleRecycleItemSearchReportHistoryBinding>inflateInternal(inflater, R.layout.module_recycle_item_search_report_history, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ModuleRecycleItemSearchReportHistoryBinding inflateViewWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                                                                      boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ModuleRecycleItemSearchReportHistoryBinding>inflateInternal(inflater, R.layout.module_recycle_item_search_report_history, root, attachToRoot, component);
    }

    @Deprecated
    public static ModuleRecycleItemSearchReportHistoryBinding bindViewWithComponent(@NonNull View _root, @Nullable Object component) {
        // The cast relies on bind returning the subclass tied to this layout id.
        return (ModuleRecycleItemSearchReportHistoryBinding)bind(component, _root, R.layout.module_recycle_item_search_report_history);
    }
}
