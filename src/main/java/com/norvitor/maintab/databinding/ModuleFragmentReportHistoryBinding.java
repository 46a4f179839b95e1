/*
 * Gives typed access to the report history screen: a pull-to-refresh container wrapping a
 * RecyclerView, the outer ConstraintLayout and the binding of an included empty-list page. Static
 * inflate and bind methods create it from module_fragment_report_history through ViewDataBinding.
 * It declares no variables, so callers use the fields to set up the list, refresh handling and the
 * empty page.
 */
package com.norvitor.maintab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norvitor.maintab.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ModuleFragmentReportHistoryBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout reportHistoryAll;

    /**
     * This is a binding, not a view, so the empty-list page's own views and updates are reached
     * through it.
     */
    @NonNull
    public final ModuleRecycleNoListDefaultPageBinding reportHistoryDefaultPage;

    @NonNull
    public final RecyclerView reportHistoryRecycleView;

    /**
     * Pull-to-refresh container around the list; the list itself is reportHistoryRecycleView.
     */
    @NonNull
    public final SmartRefreshLayout reportHistoryRefreshLl;

    /**
     * Parameters are filled by position from the subclass's bindings array, and _localFieldCount
     * sets the number of observable slots.
     */
    public ModuleFragmentReportHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout reportHistoryAll, ModuleRecycleNoListDefaultPageBinding reportHistoryDefaultPage, RecyclerView reportHistoryRecycleView, SmartRefreshLayout reportHistoryRefreshLl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.reportHistoryAll = reportHistoryAll;
        this.reportHistoryDefaultPage = reportHistoryDefaultPage;
        this.reportHistoryRecycleView = reportHistoryRecycleView;
        this.reportHistoryRefreshLl = reportHistoryRefreshLl;
    }

    @NonNull
    public static ModuleFragmentReportHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation with the default binding component; the caller attaches the root
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ModuleFragmentReportHistoryBinding inflateAttach(@NonNull LayoutInflater inflater,
                                                                   @Nullable ViewGroup root, boolean attachToRoot) {
        // Attaches to root only when attachToRoot is true and root is not null.
        return inflateAttach(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ModuleFragmentReportHistoryBinding inflateAttach(@NonNull LayoutInflater inflater,
                                                                   @Nullable ViewGroup root, boolean attachToRoot,
                                                                   @Nullable Object component) {
        // The result is cast to this type; the layout id passed here decides which binding is
        // produced.
        return (ModuleFragmentReportHistoryBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.module_fragment_report_history, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ModuleFragmentReportHistoryBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable Object component) {
        // A null parent and false leave the view unattached and without parent layout parameters.
        return (ModuleFragmentReportHistoryBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.module_fragment_report_history, null, false, component);
    }

    /**
     * Binds an existing root view of this layout rather than inflating a new one.
     */
    public static ModuleFragmentReportHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ModuleFragmentReportHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        return (ModuleFragmentReportHistoryBinding) ViewDataBinding.bind(component, view,
                R.layout.module_fragment_report_history);
    }
}
