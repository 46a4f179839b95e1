/*
 * Gives typed access to the views of the place-list row layout. The constructor stores each view
 * it is handed in a final field, and the static inflate and bind methods build an instance for
 * module_community_recycle_item_place_list through ViewDataBinding. The row's PlaceListItemModel
 * is kept in mItem. A subclass implements setItem, and getItem returns whatever was last stored.
 * Each entry point without a component argument passes DataBindingUtil's default component on to
 * the deprecated overload that takes one.
 */
package com.norvitor.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvitor.common.view.FlowLayout;
import com.norvitor.community.R;
import com.norvitor.community.model.PlaceListItemModel;

/**
 * Abstract, so inflate and bind return the concrete binding that ViewDataBinding builds for this
 * layout id, and callers work through this type's fields.
 */
public abstract class ModuleCommunityRecycleItemPlaceListBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardPlaceItemImg;
    @NonNull
    public final FlowLayout flPlaceItemLabel;
    @NonNull
    public final ImageView imagePlaceItem;
    @NonNull
    public final ImageView imagePlaceItemLabelFeatured;
    @NonNull
    public final ImageView imagePlaceItemLabelProperty;
    @NonNull
    public final ImageView imagePlaceItemLabelSchedule;
    @NonNull
    public final ImageView imagePlaceItemPanorama;
    @NonNull
    public final ImageView imagePlaceItemVideo;
    @NonNull
    public final ImageView imgPlaceItemAddress;
    @NonNull
    public final LinearLayout llPlaceItemLabelImage;
    @NonNull
    public final RelativeLayout rlPlaceItemLabel;
    @NonNull
    public final TextView tvPlaceItemAddress;
    @NonNull
    public final TextView tvPlaceItemArea;
    @NonNull
    public final View tvPlaceItemAreaView;
    @NonNull
    public final TextView tvPlaceItemFlow;
    @NonNull
    public final TextView tvPlaceItemName;
    @NonNull
    public final TextView tvPlaceItemType;
    @NonNull
    public final View viewPlaceItemTop;
    @Bindable
    public PlaceListItemModel mItem;

    /**
     * Each view argument is stored unchanged in the field of the same name. _localFieldCount goes
     * to the base class as the number of observed fields, and the subclass passes 0.
     */
    public ModuleCommunityRecycleItemPlaceListBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardPlaceItemImg, FlowLayout flPlaceItemLabel, ImageView imagePlaceItem, ImageView imagePlaceItemLabelFeatured, ImageView imagePlaceItemLabelProperty, ImageView imagePlaceItemLabelSchedule, ImageView imagePlaceItemPanorama, ImageView imagePlaceItemVideo, ImageView imgPlaceItemAddress, LinearLayout llPlaceItemLabelImage, RelativeLayout rlPlaceItemLabel, TextView tvPlaceItemAddress, TextView tvPlaceItemArea, View tvPlaceItemAreaView, TextView tvPlaceItemFlow, TextView tvPlaceItemName, TextView tvPlaceItemType, View viewPlaceItemTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardPlaceItemImg = cardPlaceItemImg;
        this.flPlaceItemLabel = flPlaceItemLabel;
        this.imagePlaceItem = imagePlaceItem;
        this.imagePlaceItemLabelFeatured = imagePlaceItemLabelFeatured;
        this.imagePlaceItemLabelProperty = imagePlaceItemLabelProperty;
        this.imagePlaceItemLabelSchedule = imagePlaceItemLabelSchedule;
        this.imagePlaceItemPanorama = imagePlaceItemPanorama;
        this.imagePlaceItemVideo = imagePlaceItemVideo;
        this.imgPlaceItemAddress = imgPlaceItemAddress;
        this.llPlaceItemLabelImage = llPlaceItemLabelImage;
        this.rlPlaceItemLabel = rlPlaceItemLabel;
        this.tvPlaceItemAddress = tvPlaceItemAddress;
        this.tvPlaceItemArea = tvPlaceItemArea;
        this.tvPlaceItemAreaView = tvPlaceItemAreaView;
        this.tvPlaceItemFlow = tvPlaceItemFlow;
        this.tvPlaceItemName = tvPlaceItemName;
        this.tvPlaceItemType = tvPlaceItemType;
        this.viewPlaceItemTop = viewPlaceItemTop;
    }

    /**
     * Passes null as the parent and false for attaching, so the returned row is not inside any
     * ViewGroup.
     */
    @NonNull
    public static ModuleCommunityRecycleItemPlaceListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot false, root only supplies layout parameters. With true, LayoutInflater
     * adds the row to root.
     */
    @NonNull
    public static ModuleCommunityRecycleItemPlaceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ModuleCommunityRecycleItemPlaceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // The cast holds because inflateInternal creates the binding that belongs to this layout
        // id. Giving another layout here would fail at the cast.
        return (ModuleCommunityRecycleItemPlaceListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.module_community_recycle_item_place_list, null, false, _bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ModuleCommunityRecycleItemPlaceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (ModuleCommunityRecycleItemPlaceListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.module_community_recycle_item_place_list, root, attachToRoot, _bindingComponent);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static ModuleCommunityRecycleItemPlaceListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ModuleCommunityRecycleItemPlaceListBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // The layout id tells ViewDataBinding which binding class to build around the existing
        // view.
        return (ModuleCommunityRecycleItemPlaceListBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.module_community_recycle_item_place_list);
    }
    
    /**
     * The subclass decides whether storing the item also schedules a refresh of the views.
     */
    public abstract void setItem(@Nullable PlaceListItemModel item);

    /**
     * Returns the last value passed to setItem, or null if it has never been called.
     */
    @Nullable
    public PlaceListItemModel getItem() {
        return mItem;
    }
}
