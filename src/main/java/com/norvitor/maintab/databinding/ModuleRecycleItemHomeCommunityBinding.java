/*
 * Declares the binding for the module_recycle_item_home_community layout: it holds the row's image
 * and text views and the HomeCommunityModel the row shows. It also offers static inflate and bind
 * factories. Each factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * that layout id, and uses DataBindingUtil's default component unless one is passed. A subclass
 * supplies the views through the constructor and implements setBean.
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
import com.norvitor.maintab.model.HomeCommunityModel;

public abstract class ModuleRecycleItemHomeCommunityBinding extends ViewDataBinding {
    @NonNull
    public final ImageView itemImage;
    @NonNull
    public final TextView itemName;

    @Bindable
    public HomeCommunityModel mBean;

    /**
     * _localFieldCount goes straight to ViewDataBinding; the two views are stored as given and
     * must be the layout's image and name views.
     */
    public ModuleRecycleItemHomeCommunityBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView homeCommunityItemImgView, TextView homeCommunityItemTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemImage = homeCommunityItemImgView;
        this.itemName = homeCommunityItemTv;
    }

    /**
     * The implementation in this package stores the model, marks it dirty and schedules a rebind.
     */
    public abstract void setBean(@Nullable HomeCommunityModel bean);

    @Nullable
    public HomeCommunityModel getBean() {
        return this.mBean;
    }

    @NonNull
    public static ModuleRecycleItemHomeCommunityBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes on to the overload that passes a null root and attachToRoot false, so the inflated
        // row has no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ModuleRecycleItemHomeCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ModuleRecycleItemHomeCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                                boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the root only supplies layout parameters and the caller adds
        // the view itself.
        return ViewDataBinding.<ModuleRecycleItemHomeCommunityBinding>inflateInternal(inflater, R.layout.module_recycle_item_home_community, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ModuleRecycleItemHomeCommunityBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable Object component) {
        return ViewDataBinding.<ModuleRecycleItemHomeCommunityBinding>inflateInternal(inflater, R.layout.module_recycle_item_home_community, null, false, component);
    }

    public static ModuleRecycleItemHomeCommunityBinding bind(@NonNull View view) {
        // Binds a view that was already inflated from this layout rather than inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ModuleRecycleItemHomeCommunityBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from module_recycle_item_home_community, because
        // the lookup is keyed by that layout id.
        return (ModuleRecycleItemHomeCommunityBinding)bind(component, view, R.layout.module_recycle_item_home_community);
    }
}
