/*
 * Holds references to the two id-bearing views of the department row layout, plus one bindable
 * ChooseEnterpriseDepartmentsModel. It provides static factories that either inflate that layout
 * or attach to an existing view of it. The one-argument factories forward
 * DataBindingUtil.getDefaultComponent() to the component-taking versions, which pass the layout id
 * to ViewDataBinding.inflateInternal or bind and cast the result. Storing a new model and
 * refreshing the row's text is left to setDepartmentsModel in the subclass.
 */
package com.norvitor.maintab.databinding;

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

import com.norvitor.maintab.R;
import com.norvitor.maintab.model.ChooseEnterpriseDepartmentsModel;

public abstract class ModuleRecycleItemFragmentChooseEnterpriseDepartmentsBinding extends ViewDataBinding {
    /**
     * Current department model. Assigning this field directly bypasses setDepartmentsModel, so the
     * row text is not refreshed.
     */
    @Bindable
    public ChooseEnterpriseDepartmentsModel departmentsModel;
    @NonNull
    public final ImageView imgEnterpriseItemChange;
    @NonNull
    public final LinearLayout llChooseEnterpriseItemDepartment;

    /**
     * Only these two views are exposed; the row's root and text views are held privately by the
     * subclass. Arguments arrive in this order from the subclass's slot array.
     */
    public ModuleRecycleItemFragmentChooseEnterpriseDepartmentsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imgEnterpriseItemChange, LinearLayout llChooseEnterpriseItemDepartment) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgEnterpriseItemChange = imgEnterpriseItemChange;
        this.llChooseEnterpriseItemDepartment = llChooseEnterpriseItemDepartment;
    }

    /**
     * Implementations mark the model dirty and schedule a rebind. Null is accepted and clears both
     * text views on the next pass.
     */
    public abstract void setDepartmentsModel(@Nullable ChooseEnterpriseDepartmentsModel Bean);

    @Nullable
    public ChooseEnterpriseDepartmentsModel getDepartmentsModel() {
        return departmentsModel;
    }

    /**
     * Inflates with no parent, so the row is detached and has no parent layout parameters. Use the
     * WithRoot variant with attachToRoot false inside a RecyclerView adapter.
     */
    @NonNull
    public static ModuleRecycleItemFragmentChooseEnterpriseDepartmentsBinding inflateChooseEnterpriseDepartments(
        @NonNull LayoutInflater inflater) {
        return inflateChooseEnterpriseDepartmentsWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ModuleRecycleItemFragmentChooseEnterpriseDepartmentsBinding inflateChooseEnterpriseDepartmentsWithRoot(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateChooseEnterpriseDepartmentsWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ModuleRecycleItemFragmentChooseEnterpriseDepartmentsBinding inflateChooseEnterpriseDepartmentsWithRootAndComponent(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes the layout id maps to a binding of this type; otherwise it throws
        // ClassCastException here.
        return (ModuleRecycleItemFragmentChooseEnterpriseDepartmentsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.module_recycle_item_fragment_choose_enterprise_departments, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ModuleRecycleItemFragmentChooseEnterpriseDepartmentsBinding inflateChooseEnterpriseDepartmentsWithComponent(
        @NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ModuleRecycleItemFragmentChooseEnterpriseDepartmentsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.module_recycle_item_fragment_choose_enterprise_departments, null, false, component);
    }

    /**
     * Wraps a view already inflated from the department row layout rather than creating new views.
     */
    public static ModuleRecycleItemFragmentChooseEnterpriseDepartmentsBinding bindChooseEnterpriseDepartmentsView(@NonNull View view) {
        return bindChooseEnterpriseDepartmentsViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ModuleRecycleItemFragmentChooseEnterpriseDepartmentsBinding bindChooseEnterpriseDepartmentsViewWithComponent(
        @NonNull View view, @Nullable Object component) {
        return (ModuleRecycleItemFragmentChooseEnterpriseDepartmentsBinding)bind(component, view, R.layout.module_recycle_item_fragment_choose_enterprise_departments);
    }
}
