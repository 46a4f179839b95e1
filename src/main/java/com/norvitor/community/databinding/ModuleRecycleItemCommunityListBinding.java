/*
 * Binds the community list row layout, module_recycle_item_community_list, to a CommunityModel
 * through AndroidX data binding. The constructor stores the located views in public final fields,
 * including a FlowLayout for labels and a nested RecyclerView. setModel is left abstract for a
 * subclass that fills mModel and refreshes the views. Inflate and bind overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent() and delegate to the overloads
 * that take one, which build or attach to this layout by its resource id.
 */
package com.norvitor.community.databinding;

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

import com.norvitor.common.view.FlowLayout;
import com.norvitor.community.R;
import com.norvitor.community.model.CommunityModel;

public abstract class ModuleRecycleItemCommunityListBinding extends ViewDataBinding {
    @NonNull
    public final TextView eBookingTagView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final FlowLayout labelLayout;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final LinearLayout nameLayout;
    @NonNull
    public final RecyclerView recycleView;
    @NonNull
    public final TextView typeView;
    /**
     * Current model as last stored by the subclass; getModel returns it as is, and it is null
     * before any set.
     */
    @Bindable
    public CommunityModel mModel;

    /**
     * Views are assigned in argument order, so communityItemRecycle becomes recycleView and
     * communityItemType becomes typeView; callers must pass them in this order.
     */
    public ModuleRecycleItemCommunityListBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView communityItemEBookingTag, ImageView communityItemImg, FlowLayout communityItemLabel, TextView communityItemName, LinearLayout communityItemNameLl, RecyclerView communityItemRecycle, TextView communityItemType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.eBookingTagView = communityItemEBookingTag;
        this.imageView = communityItemImg;
        this.labelLayout = communityItemLabel;
        this.nameView = communityItemName;
        this.nameLayout = communityItemNameLl;
        this.recycleView = communityItemRecycle;
        this.typeView = communityItemType;
    }

    public abstract void setModel(@Nullable CommunityModel model);

    @Nullable
    public CommunityModel getModel() {
        return mModel;
    }

    @NonNull
    public static ModuleRecycleItemCommunityListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ModuleRecycleItemCommunityListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attach, the returned root is detached.
        return inflate(inflater, (ViewGroup)null, false, component);
    }

    @NonNull
    public static ModuleRecycleItemCommunityListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ModuleRecycleItemCommunityListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // The layout id decides which binding class the library builds, which is why the cast to
        // this type holds.
        return (ModuleRecycleItemCommunityListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.module_recycle_item_community_list, parent, attachToParent, component);
    }

    public static ModuleRecycleItemCommunityListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ModuleRecycleItemCommunityListBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to a view that was already inflated from module_recycle_item_community_list.
        return (ModuleRecycleItemCommunityListBinding)bind(component, view, R.layout.module_recycle_item_community_list);
    }
}
