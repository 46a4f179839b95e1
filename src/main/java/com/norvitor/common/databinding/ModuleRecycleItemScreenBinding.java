/*
 * Declares the binding contract for a simple list row that has a name text view and a plain
 * category view, plus one bindable CommonItemModel. The static inflate overloads pass the layout
 * module_recycle_item_screen to ViewDataBinding.inflateInternal, and the bind overloads pass it to
 * ViewDataBinding.bind. Both use DataBindingUtil's default component when none is given.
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

public abstract class ModuleRecycleItemScreenBinding extends ViewDataBinding {
    @NonNull
    public final TextView nameText;
    /**
     * Typed as a plain View, so callers get only generic View operations without a cast.
     */
    @NonNull
    public final View categoryView;
    /**
     * Holds the last model passed to setModel, which getModel reads back.
     */
    @Bindable
    public CommonItemModel mModel;

    public ModuleRecycleItemScreenBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView popScreenItemName, View viewPopScreenItemCategory) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = popScreenItemName;
        this.categoryView = viewPopScreenItemCategory;
    }

    public abstract void setModel(@Nullable CommonItemModel model);

    @Nullable
    public CommonItemModel getModel() {
        return mModel;
    }

    /**
     * Inflates with no parent and without attaching, through the component overload.
     */
    @NonNull
    public static ModuleRecycleItemScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ModuleRecycleItemScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ModuleRecycleItemScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ModuleRecycleItemScreenBinding)ViewDataBinding.<ModuleRecycleItemScreenBinding>inflateInternal(inflater, R.layout.module_recycle_item_screen, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ModuleRecycleItemScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ModuleRecycleItemScreenBinding)ViewDataBinding.<ModuleRecycleItemScreenBinding>inflateInternal(inflater, R.layout.module_recycle_item_screen, null, false, component);
    }

    public static ModuleRecycleItemScreenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The layout id tells the data binding library which binding class to build for the view.
     */
    @Deprecated
    public static ModuleRecycleItemScreenBinding bind(@NonNull View view, @Nullable Object component) {
        return (ModuleRecycleItemScreenBinding)bind(component, view, R.layout.module_recycle_item_screen);
    }
}
