/*
 * Holds typed references to the views of the enterprise list-item layout and one bindable
 * ChooseEnterpriseModel. It also offers static factories that either inflate that layout or attach
 * to a view already inflated from it. Each factory without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its component-taking counterpart. That counterpart
 * hands the layout id to ViewDataBinding.inflateInternal or bind, and casts the result to this
 * type. The view fields are set once in the constructor, and storing a model and refreshing the
 * views is left to the subclass's setChooseEnterpriseModel.
 */
package com.norvitor.maintab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norvitor.maintab.R;
import com.norvitor.maintab.model.ChooseEnterpriseModel;

public abstract class ModuleRecycleItemFragmentChooseEnterpriseBinding extends ViewDataBinding {
    /**
     * Current item model. Writing this public field directly skips the subclass setter, so no
     * dirty flag is set and the name view is not refreshed; go through setChooseEnterpriseModel
     * instead.
     */
    @Bindable
    public ChooseEnterpriseModel chooseEnterpriseModel;
    @NonNull
    public final LinearLayout chooseEnterpriseDefaultRl;
    @NonNull
    public final TextView enterpriseItemName;
    @NonNull
    public final LinearLayout enterpriseItemRight;
    @NonNull
    public final View enterpriseItemView;
    @NonNull
    public final ImageView imgEnterpriseItemChange;
    @NonNull
    public final LinearLayout llEnterpriseItemChoose;
    @NonNull
    public final LinearLayout llEnterpriseItemRemindAuthorization;
    @NonNull
    public final RecyclerView recyclerEnterpriseItemDepartments;
    @NonNull
    public final RelativeLayout rlEnterpriseItemDepartments;
    @NonNull
    public final TextView tvEnterpriseItemRemindAuthorization;
    @NonNull
    public final TextView tvEnterpriseItemStatus;

    /**
     * Receives views the subclass has already located, and each parameter lands in the field of
     * the same name. The subclass passes array slots in exactly this parameter order, so adding a
     * view means changing both places together. _localFieldCount is the number of observable
     * fields the binding listens to.
     */
    public ModuleRecycleItemFragmentChooseEnterpriseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout chooseEnterpriseDefaultRl, TextView enterpriseItemName, LinearLayout enterpriseItemRight
        , View enterpriseItemView, ImageView imgEnterpriseItemChange, LinearLayout llEnterpriseItemChoose
        , LinearLayout llEnterpriseItemRemindAuthorization, RecyclerView recyclerEnterpriseItemDepartments
        , RelativeLayout rlEnterpriseItemDepartments, TextView tvEnterpriseItemRemindAuthorization
        , TextView tvEnterpriseItemStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chooseEnterpriseDefaultRl = chooseEnterpriseDefaultRl;
        this.enterpriseItemName = enterpriseItemName;
        this.enterpriseItemRight = enterpriseItemRight;
        this.enterpriseItemView = enterpriseItemView;
        this.imgEnterpriseItemChange = imgEnterpriseItemChange;
        this.llEnterpriseItemChoose = llEnterpriseItemChoose;
        this.llEnterpriseItemRemindAuthorization = llEnterpriseItemRemindAuthorization;
        this.recyclerEnterpriseItemDepartments = recyclerEnterpriseItemDepartments;
        this.rlEnterpriseItemDepartments = rlEnterpriseItemDepartments;
        this.tvEnterpriseItemRemindAuthorization = tvEnterpriseItemRemindAuthorization;
        this.tvEnterpriseItemStatus = tvEnterpriseItemStatus;
    }

    /**
     * Implementations store the model, mark it dirty and schedule a rebind. Null is accepted and
     * leaves the name text empty after the next pass.
     */
    public abstract void setChooseEnterpriseModel(@Nullable ChooseEnterpriseModel Bean);

    @Nullable
    public ChooseEnterpriseModel getChooseEnterpriseModel() {
        return chooseEnterpriseModel;
    }

    /**
     * Inflates with no parent, so the root view is not attached and gets no layout parameters from
     * a parent. For RecyclerView rows, the WithRoot variant with the parent and attachToRoot false
     * lets the row take the parent's LayoutParams.
     */
    @NonNull
    public static ModuleRecycleItemFragmentChooseEnterpriseBinding inflateChooseEnterprise(
        @NonNull LayoutInflater inflater) {
        return inflateChooseEnterpriseWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passing attachToRoot true adds the view to root at once. RecyclerView adapters must pass
     * false, because RecyclerView attaches rows itself.
     */
    @NonNull
    public static ModuleRecycleItemFragmentChooseEnterpriseBinding inflateChooseEnterpriseWithRoot(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateChooseEnterpriseWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ModuleRecycleItemFragmentChooseEnterpriseBinding inflateChooseEnterpriseWithRootAndComponent(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes the layout id resolves to a binding of this type. A different mapping
        // would throw ClassCastException here rather than later.
        return (ModuleRecycleItemFragmentChooseEnterpriseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.module_recycle_item_fragment_choose_enterprise, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ModuleRecycleItemFragmentChooseEnterpriseBinding inflateChooseEnterpriseWithComponent(
        @NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ModuleRecycleItemFragmentChooseEnterpriseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.module_recycle_item_fragment_choose_enterprise, null, false, component);
    }

    /**
     * Wraps a view already inflated from the same layout instead of inflating a new one. The view
     * must come from this layout, or the cast below fails.
     */
    public static ModuleRecycleItemFragmentChooseEnterpriseBinding bindChooseEnterpriseView(@NonNull View view) {
        return bindChooseEnterpriseViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ModuleRecycleItemFragmentChooseEnterpriseBinding bindChooseEnterpriseViewWithComponent(
        @NonNull View view, @Nullable Object component) {
        // bind reuses the views of the given hierarchy, so no new views are created here.
        return (ModuleRecycleItemFragmentChooseEnterpriseBinding)bind(component, view, R.layout.module_recycle_item_fragment_choose_enterprise);
    }
}
