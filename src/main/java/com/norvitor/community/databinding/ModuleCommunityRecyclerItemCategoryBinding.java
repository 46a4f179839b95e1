/*
 * Defines a typed handle for one category row of a place screen, exposing a plain marker view and
 * a name text as public final fields. Callers show or hide the marker and set the name through
 * these fields after inflating. The static factories either inflate the category row layout
 * through ViewDataBinding.inflateInternal or wrap an existing root through ViewDataBinding.bind,
 * using the same layout id in both cases.
 */
package com.norvitor.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.norvitor.community.R;

/**
 * Binding for one category of the place screen: a marker shown on the first row and the name.
 */
public abstract class ModuleCommunityRecyclerItemCategoryBinding extends ViewDataBinding {
    /**
     * A plain View with no content of its own, so callers change only its visibility or
     * background.
     */
    @NonNull
    public final View viewPopScreenItemCategory;

    @NonNull
    public final TextView popScreenItemName;

    /**
     * The subclass passes the marker view first and the name text second, matching the slots it
     * reads from mapBindings.
     */
    protected ModuleCommunityRecyclerItemCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount, View viewPopScreenItemCategory, TextView popScreenItemName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewPopScreenItemCategory = viewPopScreenItemCategory;
        this.popScreenItemName = popScreenItemName;
    }

    @NonNull
    public static ModuleCommunityRecyclerItemCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Relies on the DataBindingUtil default component, which is null unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ModuleCommunityRecyclerItemCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The category row layout id decides which binding class inflateInternal returns.
        return ViewDataBinding.<ModuleCommunityRecyclerItemCategoryBinding>inflateInternal(inflater, R.layout.module_community_recycler_item_category, root, attachToRoot, component);
    }

    @NonNull
    public static ModuleCommunityRecyclerItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root gets no layout params from a container.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ModuleCommunityRecyclerItemCategoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ModuleCommunityRecyclerItemCategoryBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for the root of the category row layout, because the id picks the
        // binding class.
        return (ModuleCommunityRecyclerItemCategoryBinding) bind(component, view, R.layout.module_community_recycler_item_category);
    }
}
