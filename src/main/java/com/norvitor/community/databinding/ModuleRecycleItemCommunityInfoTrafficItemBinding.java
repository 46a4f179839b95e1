/*
 * Declares the typed handle for the traffic sub-item layout, which holds distance, name and
 * area-name texts inside a trading-area container. It also holds a bindable CommonItemModel slot
 * and the same inflate and bind factories as the other traffic binding. The factories resolve the
 * module_recycle_item_community_info_traffic_item layout through ViewDataBinding and cast the
 * result. The component-less overloads use DataBindingUtil's default component, and the concrete
 * subclass implements setItem.
 */
package com.norvitor.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norvitor.common.model.CommonItemModel;
import com.norvitor.community.R;

public abstract class ModuleRecycleItemCommunityInfoTrafficItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView communityInfoTrafficDistance;
    @NonNull
    public final TextView communityInfoTrafficName;
    @NonNull
    public final LinearLayout communityInfoTrafficTradingArea;
    @NonNull
    public final TextView communityInfoTrafficTradingAreaName;
    /**
     * Written by the subclass's setItem alongside a dirty bit; assigning it directly does not
     * trigger a refresh.
     */
    @Bindable
    public CommonItemModel mItem;

    /**
     * The four views arrive already cast by the subclass, in the same order as these parameters.
     */
    public ModuleRecycleItemCommunityInfoTrafficItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView communityInfoTrafficDistance
        , TextView communityInfoTrafficName
        , LinearLayout communityInfoTrafficTradingArea
        , TextView communityInfoTrafficTradingAreaName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.communityInfoTrafficDistance = communityInfoTrafficDistance;
        this.communityInfoTrafficName = communityInfoTrafficName;
        this.communityInfoTrafficTradingArea = communityInfoTrafficTradingArea;
        this.communityInfoTrafficTradingAreaName = communityInfoTrafficTradingAreaName;
    }
    public abstract void setItem(@Nullable CommonItemModel Bean);

    @Nullable
    public CommonItemModel getItem() {
        return mItem;
    }

    @NonNull
    public static ModuleRecycleItemCommunityInfoTrafficItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and the default component, so the root stays detached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ModuleRecycleItemCommunityInfoTrafficItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; attachToRoot decides whether root receives the
        // inflated view or only lends layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ModuleRecycleItemCommunityInfoTrafficItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates this layout's id and casts the binding the library creates for it.
        return (ModuleRecycleItemCommunityInfoTrafficItemBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.module_recycle_item_community_info_traffic_item, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ModuleRecycleItemCommunityInfoTrafficItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Same inflation with no parent and no attachment.
        return (ModuleRecycleItemCommunityInfoTrafficItemBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.module_recycle_item_community_info_traffic_item, null, false, bindingComponent);
    }

    public static ModuleRecycleItemCommunityInfoTrafficItemBinding bind(@NonNull View view) {
        // Wraps an existing view inflated from this layout, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ModuleRecycleItemCommunityInfoTrafficItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells the library which binding class to construct for the view.
        return (ModuleRecycleItemCommunityInfoTrafficItemBinding)bind(bindingComponent, view, R.layout.module_recycle_item_community_info_traffic_item);
    }
}
