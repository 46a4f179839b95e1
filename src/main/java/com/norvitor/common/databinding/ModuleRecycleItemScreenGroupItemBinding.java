/*
 * Declares the views and the bindable item of a row layout with a name TextView and a nested
 * RecyclerView, plus static helpers that inflate or bind that layout into a typed binding. The
 * overloads without a component forward to the component versions using the default
 * DataBindingComponent. Those call inflateInternal or bind with
 * R.layout.module_recycle_item_screen_group_item and cast the result. Subclasses supply setItem,
 * which stores the value in mItem and schedules the view update.
 */
package com.norvitor.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.norvitor.common.R;

public abstract class ModuleRecycleItemScreenGroupItemBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.TextView popScreenGroupItemName;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView popScreenGroupItemRecycle;

    /**
     * Holds the last item passed to setItem and read back by getItem; null until one is set.
     */
    @Bindable
    public com.norvitor.common.model.CommonItemModel mItem;

    /**
     * Receives views already located by the subclass; the local field count tells the base class
     * how many observable fields it may track.
     */
    public ModuleRecycleItemScreenGroupItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView popScreenGroupItemName
        , androidx.recyclerview.widget.RecyclerView popScreenGroupItemRecycle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.popScreenGroupItemName = popScreenGroupItemName;
        this.popScreenGroupItemRecycle = popScreenGroupItemRecycle;
    }
    public abstract void setItem(@Nullable com.norvitor.common.model.CommonItemModel item);

    @Nullable
    public com.norvitor.common.model.CommonItemModel getItem() {
        return mItem;
    }

    /**
     * Inflates with no parent container, so the root gets no layout params from one and is not
     * attached.
     */
    @NonNull
    public static ModuleRecycleItemScreenGroupItemBinding inflateScreenGroupItem(@NonNull LayoutInflater inflater) {
        return inflateScreenGroupItemWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * root, when given, supplies layout parameters; attachToRoot decides whether the new view is
     * also added to it.
     */
    @NonNull
    public static ModuleRecycleItemScreenGroupItemBinding inflateScreenGroupItem(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateScreenGroupItemAttachWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ModuleRecycleItemScreenGroupItemBinding inflateScreenGroupItemAttachWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ModuleRecycleItemScreenGroupItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.module_recycle_item_screen_group_item, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ModuleRecycleItemScreenGroupItemBinding inflateScreenGroupItemWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ModuleRecycleItemScreenGroupItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.module_recycle_item_screen_group_item, null, false, component);
    }
    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static ModuleRecycleItemScreenGroupItemBinding bindScreenGroupItem(@NonNull View view) {
        return bindScreenGroupItemWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ModuleRecycleItemScreenGroupItemBinding bindScreenGroupItemWithComponent(@NonNull View view, @Nullable Object component) {
        return (ModuleRecycleItemScreenGroupItemBinding)bind(component, view, R.layout.module_recycle_item_screen_group_item);
    }
}
