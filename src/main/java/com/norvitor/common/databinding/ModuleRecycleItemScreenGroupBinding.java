/*
 * Declares the binding contract for a grouped row with one bindable CommonItemModel. The row has a
 * title, a nested RecyclerView for the group's items, and two RelativeLayout input areas alongside
 * four EditText fields for minimum and maximum values. Instances come from the static inflate and
 * bind factories, which resolve the layout module_recycle_item_screen_group through
 * ViewDataBinding and use DataBindingUtil's default component when none is given. setModel is
 * abstract and left to a subclass; getModel returns the stored field.
 */
package com.norvitor.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norvitor.common.R;
import com.norvitor.common.model.CommonItemModel;

/**
 * The view fields are final and assigned once in the constructor, so they stay fixed for the whole
 * life of the binding.
 */
public abstract class ModuleRecycleItemScreenGroupBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final RecyclerView itemRecycler;
    @NonNull
    public final RelativeLayout inputLayout;
    @NonNull
    public final RelativeLayout peopleInputLayout;
    @NonNull
    public final EditText maxInput;
    @NonNull
    public final EditText maxPeopleInput;
    @NonNull
    public final EditText minInput;
    @NonNull
    public final EditText minPeopleInput;
    /**
     * Set through setModel and read back by getModel; it is null when no model has been bound.
     */
    @Bindable
    public CommonItemModel mModel;

    /**
     * The parameters come in the order title, recycler, the two input layouts, then the max, max
     * people, min and min people inputs, and are stored under shorter field names. A subclass that
     * passes them in another order would connect the wrong views.
     */
    public ModuleRecycleItemScreenGroupBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView popScreenGroupItemName, RecyclerView popScreenGroupItemRecycle, RelativeLayout popScreenItemInput, RelativeLayout popScreenItemInputPeople, EditText popScreenItemMax, EditText popScreenItemMaxPeople, EditText popScreenItemMin, EditText popScreenItemMinPeople) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = popScreenGroupItemName;
        this.itemRecycler = popScreenGroupItemRecycle;
        this.inputLayout = popScreenItemInput;
        this.peopleInputLayout = popScreenItemInputPeople;
        this.maxInput = popScreenItemMax;
        this.maxPeopleInput = popScreenItemMaxPeople;
        this.minInput = popScreenItemMin;
        this.minPeopleInput = popScreenItemMinPeople;
    }

    public abstract void setModel(@Nullable CommonItemModel model);

    @Nullable
    public CommonItemModel getModel() {
        return mModel;
    }

    /**
     * Delegates to the component overload, which inflates without a parent and without attaching.
     */
    @NonNull
    public static ModuleRecycleItemScreenGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With a parent given, the row takes its layout params from it; with attachToRoot true it is
     * added to the parent at once.
     */
    @NonNull
    public static ModuleRecycleItemScreenGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ModuleRecycleItemScreenGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ModuleRecycleItemScreenGroupBinding)ViewDataBinding.<ModuleRecycleItemScreenGroupBinding>inflateInternal(inflater, R.layout.module_recycle_item_screen_group, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ModuleRecycleItemScreenGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ModuleRecycleItemScreenGroupBinding)ViewDataBinding.<ModuleRecycleItemScreenGroupBinding>inflateInternal(inflater, R.layout.module_recycle_item_screen_group, null, false, component);
    }

    public static ModuleRecycleItemScreenGroupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Needs a view inflated from module_recycle_item_screen_group; the layout id picks the binding
     * class for the view.
     */
    @Deprecated
    public static ModuleRecycleItemScreenGroupBinding bind(@NonNull View view, @Nullable Object component) {
        return (ModuleRecycleItemScreenGroupBinding)bind(component, view, R.layout.module_recycle_item_screen_group);
    }
}
