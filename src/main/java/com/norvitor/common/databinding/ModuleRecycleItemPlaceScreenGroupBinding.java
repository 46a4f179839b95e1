/*
 * Declares the binding contract for a list row that shows a place category group. It holds five
 * view references (an icon, a layout, a nested RecyclerView and two text views) and one bindable
 * PlaceCategoryPropertyResponseModel. Callers get an instance from the static inflate or bind
 * factories. Each factory ends in ViewDataBinding.inflateInternal or bind with the layout
 * module_recycle_item_place_screen_group, and uses DataBindingUtil's default component when none
 * is given. The model is set through the abstract setCategoryProperty, whose subclass schedules
 * the view update; getCategoryProperty returns the stored field.
 */
package com.norvitor.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norvitor.common.R;
import com.norvitor.common.model.PlaceCategoryPropertyResponseModel;

/**
 * Abstract because setCategoryProperty must also mark the binding dirty, which only the concrete
 * subclass can do.
 */
public abstract class ModuleRecycleItemPlaceScreenGroupBinding extends ViewDataBinding {
    @NonNull
    public final ImageView moreIcon;
    @NonNull
    public final LinearLayout moreLayout;
    @NonNull
    public final RecyclerView itemRecycler;
    @NonNull
    public final TextView moreText;
    @NonNull
    public final TextView nameText;
    /**
     * Last value passed to setCategoryProperty, or null before any model is bound.
     */
    @Bindable
    public PlaceCategoryPropertyResponseModel mCategoryProperty;

    /**
     * Views arrive in the order icon, more layout, recycler, more text, name text and are stored
     * under shorter field names, so a subclass must pass them in exactly this order.
     */
    public ModuleRecycleItemPlaceScreenGroupBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgPopScreenGroupItemMore, LinearLayout llPopScreenGroupItemMore, RecyclerView recyclerPopScreenGroupItem, TextView tvPopScreenGroupItemMore, TextView tvPopScreenGroupItemName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.moreIcon = imgPopScreenGroupItemMore;
        this.moreLayout = llPopScreenGroupItemMore;
        this.itemRecycler = recyclerPopScreenGroupItem;
        this.moreText = tvPopScreenGroupItemMore;
        this.nameText = tvPopScreenGroupItemName;
    }

    public abstract void setCategoryProperty(@Nullable PlaceCategoryPropertyResponseModel categoryProperty);

    @Nullable
    public PlaceCategoryPropertyResponseModel getCategoryProperty() {
        return mCategoryProperty;
    }

    /**
     * Inflates with no parent and without attaching, by going through the component overload
     * below.
     */
    @NonNull
    public static ModuleRecycleItemPlaceScreenGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passing a parent lets the row take its layout params from it; with attachToRoot true the row
     * is also added to it at once.
     */
    @NonNull
    public static ModuleRecycleItemPlaceScreenGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ModuleRecycleItemPlaceScreenGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ModuleRecycleItemPlaceScreenGroupBinding)ViewDataBinding.inflateInternal(inflater, R.layout.module_recycle_item_place_screen_group, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ModuleRecycleItemPlaceScreenGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ModuleRecycleItemPlaceScreenGroupBinding)ViewDataBinding.<ModuleRecycleItemPlaceScreenGroupBinding>inflateInternal(inflater, R.layout.module_recycle_item_place_screen_group, null, false, component);
    }

    /**
     * The layout id passed on tells the data binding library which binding class to build for this
     * view.
     */
    public static ModuleRecycleItemPlaceScreenGroupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ModuleRecycleItemPlaceScreenGroupBinding bind(@NonNull View view, @Nullable Object component) {
        return (ModuleRecycleItemPlaceScreenGroupBinding)bind(component, view, R.layout.module_recycle_item_place_screen_group);
    }
}
