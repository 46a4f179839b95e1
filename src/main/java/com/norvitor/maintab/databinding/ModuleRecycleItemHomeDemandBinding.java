/*
 * Declares the binding for the module_recycle_item_home_demand layout: it holds one image view and
 * two text views and the DemandModel the row shows. It also offers static inflate and bind
 * factories. Each factory reaches ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * that layout id, and uses DataBindingUtil's default component when none is passed. A subclass
 * passes the views into the constructor and implements setBean.
 */
package com.norvitor.maintab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvitor.maintab.R;
import com.norvitor.maintab.model.DemandModel;

public abstract class ModuleRecycleItemHomeDemandBinding extends ViewDataBinding {
    @NonNull
    public final ImageView itemImage;
    @NonNull
    public final TextView processText;
    @NonNull
    public final TextView productText;

    @Bindable
    public DemandModel mBean;

    /**
     * The three views are stored as given, in the order image, process text, product text; the
     * caller must pass them in that order.
     */
    public ModuleRecycleItemHomeDemandBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView homeCommunityItemImgView, TextView homeDemandItemProcessTv, TextView homeDemandItemProductTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemImage = homeCommunityItemImgView;
        this.processText = homeDemandItemProcessTv;
        this.productText = homeDemandItemProductTv;
    }

    /**
     * The implementation in this package stores the model, marks it dirty and schedules a rebind.
     */
    public abstract void setBean(@Nullable DemandModel bean);

    @Nullable
    public DemandModel getBean() {
        return this.mBean;
    }

    @NonNull
    public static ModuleRecycleItemHomeDemandBinding inflate(@NonNull LayoutInflater inflater) {
        // Leads to the overload with a null root and attachToRoot false, so the row is inflated
        // without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ModuleRecycleItemHomeDemandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ModuleRecycleItemHomeDemandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                             boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the root only supplies layout parameters and the caller adds
        // the row itself.
        return ViewDataBinding.<ModuleRecycleItemHomeDemandBinding>inflateInternal(inflater, R.layout.module_recycle_item_home_demand, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ModuleRecycleItemHomeDemandBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable Object component) {
        return ViewDataBinding.<ModuleRecycleItemHomeDemandBinding>inflateInternal(inflater, R.layout.module_recycle_item_home_demand, null, false, component);
    }

    public static ModuleRecycleItemHomeDemandBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ModuleRecycleItemHomeDemandBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from module_recycle_item_home_demand, since the
        // lookup uses that layout id.
        return (ModuleRecycleItemHomeDemandBinding)bind(component, view, R.layout.module_recycle_item_home_demand);
    }
}
