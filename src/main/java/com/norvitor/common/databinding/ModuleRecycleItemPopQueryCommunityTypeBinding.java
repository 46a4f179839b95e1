/*
 * Declares the binding contract for a community type list row that has a count text view and a
 * name text view, plus one bindable CommonItemModel. Instances come from the static inflate and
 * bind factories, which pass the layout module_recycle_item_pop_query_community_type to
 * ViewDataBinding and use DataBindingUtil's default component when none is given. setModel is
 * abstract so that the subclass can mark the row dirty; getModel returns the stored field.
 */
package com.norvitor.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvitor.common.R;
import com.norvitor.common.model.CommonItemModel;

public abstract class ModuleRecycleItemPopQueryCommunityTypeBinding extends ViewDataBinding {
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView nameText;
    /**
     * Last value passed to setModel, or null before any model is bound.
     */
    @Bindable
    public CommonItemModel mModel;

    /**
     * The count view comes before the name view in the parameter list, and a subclass must keep
     * that order or the two texts would swap.
     */
    public ModuleRecycleItemPopQueryCommunityTypeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView popItemCommunityTypeCount, TextView popItemCommunityTypeName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countText = popItemCommunityTypeCount;
        this.nameText = popItemCommunityTypeName;
    }

    public abstract void setModel(@Nullable CommonItemModel model);

    @Nullable
    public CommonItemModel getModel() {
        return mModel;
    }

    @NonNull
    public static ModuleRecycleItemPopQueryCommunityTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With a parent given, the row takes its layout params from it; with attachToRoot true it is
     * added to the parent at once.
     */
    @NonNull
    public static ModuleRecycleItemPopQueryCommunityTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ModuleRecycleItemPopQueryCommunityTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ModuleRecycleItemPopQueryCommunityTypeBinding)ViewDataBinding.<ModuleRecycleItemPopQueryCommunityTypeBinding>inflateInternal(inflater, R.layout.module_recycle_item_pop_query_community_type, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching.
     */
    @Deprecated
    @NonNull
    public static ModuleRecycleItemPopQueryCommunityTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ModuleRecycleItemPopQueryCommunityTypeBinding)ViewDataBinding.<ModuleRecycleItemPopQueryCommunityTypeBinding>inflateInternal(inflater, R.layout.module_recycle_item_pop_query_community_type, null, false, component);
    }

    /**
     * Uses the default component; the layout id picks the binding class for the view.
     */
    public static ModuleRecycleItemPopQueryCommunityTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ModuleRecycleItemPopQueryCommunityTypeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ModuleRecycleItemPopQueryCommunityTypeBinding)bind(component, view, R.layout.module_recycle_item_pop_query_community_type);
    }
}
