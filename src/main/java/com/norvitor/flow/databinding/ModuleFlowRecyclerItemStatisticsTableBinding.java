/*
 * Holds references to the three ID-bearing views of the statistics table list item and provides
 * the inflate and bind entry points for layout module_flow_recycler_item_statistics_table. The
 * constructor stores the parameter tvSelectName in the field selectName, while the other two
 * fields keep their parameter names.
 */
package com.norvitor.flow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norvitor.flow.R;

public abstract class ModuleFlowRecyclerItemStatisticsTableBinding extends ViewDataBinding {
    @NonNull
    public final TextView selectName;
    @NonNull
    public final android.view.View viewSelect;
    @NonNull
    public final android.view.View viewSelectEnd;
    /**
     * Views arrive already cast by the subclass in a fixed order: the text view, then viewSelect,
     * then viewSelectEnd. _localFieldCount is passed on to the superclass unchanged.
     */
    public ModuleFlowRecyclerItemStatisticsTableBinding(Object _bindingComponent, View _root,
        int _localFieldCount
        , TextView tvSelectName
        , android.view.View viewSelect
        , android.view.View viewSelectEnd
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.selectName = tvSelectName;
        this.viewSelect = viewSelect;
        this.viewSelectEnd = viewSelectEnd;
    }
    @NonNull
    public static ModuleFlowRecyclerItemStatisticsTableBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ModuleFlowRecyclerItemStatisticsTableBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ModuleFlowRecyclerItemStatisticsTableBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ModuleFlowRecyclerItemStatisticsTableBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.module_flow_recycler_item_statistics_table, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ModuleFlowRecyclerItemStatisticsTableBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ModuleFlowRecyclerItemStatisticsTableBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.module_flow_recycler_item_statistics_table, null, false, component);
    }
    /**
     * Wraps an already inflated root of this layout, using the default component.
     */
    public static ModuleFlowRecyclerItemStatisticsTableBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ModuleFlowRecyclerItemStatisticsTableBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ModuleFlowRecyclerItemStatisticsTableBinding)bind(component, view, R.layout.module_flow_recycler_item_statistics_table);
    }
}
