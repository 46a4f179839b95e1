/*
 * Declares the two views of a dialog list row, an ImageView and a TextView, plus static helpers
 * that inflate or bind R.layout.module_recycler_item_dialog_industry into this typed binding. The
 * default-component overloads forward to the component versions, which call inflateInternal or
 * bind and cast the result. No bindable variable is declared, so the binding only exposes the
 * views.
 */
package com.norvitor.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvitor.common.R;

public abstract class ModuleRecyclerItemDialogIndustryBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.ImageView imgRecycleItemDialogIndustry;
    @NonNull
    public final android.widget.TextView tvRecycleItemDialogIndustry;

    /**
     * Stores views located by the subclass; the count of observable fields goes straight to the
     * base class.
     */
    public ModuleRecyclerItemDialogIndustryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imgRecycleItemDialogIndustry
        , android.widget.TextView tvRecycleItemDialogIndustry
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgRecycleItemDialogIndustry = imgRecycleItemDialogIndustry;
        this.tvRecycleItemDialogIndustry = tvRecycleItemDialogIndustry;
    }

    /**
     * Inflates with no parent container and without attaching.
     */
    @NonNull
    public static ModuleRecyclerItemDialogIndustryBinding inflateRecyclerItemDialogIndustry(@NonNull LayoutInflater inflater) {
        return inflateRecyclerItemDialogIndustryWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * root, when given, supplies layout parameters; attachToRoot decides whether the new view is
     * also added to it.
     */
    @NonNull
    public static ModuleRecyclerItemDialogIndustryBinding inflateRecyclerItemDialogIndustry(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateRecyclerItemDialogIndustryAttachWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ModuleRecyclerItemDialogIndustryBinding inflateRecyclerItemDialogIndustryAttachWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ModuleRecyclerItemDialogIndustryBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.module_recycler_item_dialog_industry, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ModuleRecyclerItemDialogIndustryBinding inflateRecyclerItemDialogIndustryWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ModuleRecyclerItemDialogIndustryBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.module_recycler_item_dialog_industry, null, false, component);
    }
    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static ModuleRecyclerItemDialogIndustryBinding bindRecyclerItemDialogIndustry(@NonNull View view) {
        return bindRecyclerItemDialogIndustryWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ModuleRecyclerItemDialogIndustryBinding bindRecyclerItemDialogIndustryWithComponent(@NonNull View view, @Nullable Object component) {
        return (ModuleRecyclerItemDialogIndustryBinding)bind(component, view, R.layout.module_recycler_item_dialog_industry);
    }
}
