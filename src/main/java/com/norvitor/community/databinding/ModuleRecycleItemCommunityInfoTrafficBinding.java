/*
 * Declares the typed handle for the traffic list-item layout: three public view fields, a bindable
 * CommonItemModel slot, and static factories that inflate or bind that layout through
 * ViewDataBinding. The overloads without a component argument fall back to DataBindingUtil's
 * default component. The remaining overloads pass this layout's id to the library and cast the
 * binding it returns to this type. setItem is abstract so that the implementing subclass can mark
 * itself dirty and schedule a rebind.
 */
package com.norvitor.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norvitor.common.model.CommonItemModel;
import com.norvitor.community.R;

public abstract class ModuleRecycleItemCommunityInfoTrafficBinding extends ViewDataBinding {
    @NonNull
    public final ImageView communityInfoTrafficImg;
    @NonNull
    public final RecyclerView communityInfoTrafficRecycle;
    @NonNull
    public final TextView communityInfoTrafficType;
    /**
     * The field is public, but writing it directly skips the dirty bit that the subclass's setItem
     * sets, so the views would not refresh.
     */
    @Bindable
    public CommonItemModel mItem;

    /**
     * The subclass passes views it has already located in the inflated tree; _localFieldCount is
     * the number of observable fields the library tracks.
     */
    public ModuleRecycleItemCommunityInfoTrafficBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView communityInfoTrafficImg
        , RecyclerView communityInfoTrafficRecycle
        , TextView communityInfoTrafficType
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.communityInfoTrafficImg = communityInfoTrafficImg;
        this.communityInfoTrafficRecycle = communityInfoTrafficRecycle;
        this.communityInfoTrafficType = communityInfoTrafficType;
    }
    public abstract void setItem(@Nullable CommonItemModel Bean);

    @Nullable
    public CommonItemModel getItem() {
        return mItem;
    }

    @NonNull
    public static ModuleRecycleItemCommunityInfoTrafficBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and no parent, so the inflated root is not attached anywhere.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ModuleRecycleItemCommunityInfoTrafficBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; otherwise root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ModuleRecycleItemCommunityInfoTrafficBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates this layout id and returns the binding built for it, which is
        // cast to this type.
        return (ModuleRecycleItemCommunityInfoTrafficBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.module_recycle_item_community_info_traffic, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ModuleRecycleItemCommunityInfoTrafficBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ModuleRecycleItemCommunityInfoTrafficBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.module_recycle_item_community_info_traffic, null, false, bindingComponent);
    }

    public static ModuleRecycleItemCommunityInfoTrafficBinding bind(@NonNull View view) {
        // Wraps a view that was already inflated from this layout, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ModuleRecycleItemCommunityInfoTrafficBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells the library which binding class to build for the given view.
        return (ModuleRecycleItemCommunityInfoTrafficBinding)bind(bindingComponent, view, R.layout.module_recycle_item_community_info_traffic);
    }
}
