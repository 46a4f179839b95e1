/*
 * Gives typed access to the views of the place-spot row layout. The constructor stores each view
 * it is handed in a final field, and the static inflate and bind methods build an instance for
 * module_community_recycle_item_place_spot_list through ViewDataBinding. A PlaceSpotFloorModel is
 * kept in mItem, set through the abstract setItem and read back by getItem. Overloads without a
 * component argument pass DataBindingUtil's default component to the deprecated ones that take it.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvitor.common.view.FlowLayout;
import com.norvitor.community.R;
import com.norvitor.community.model.PlaceSpotFloorModel;

/**
 * Abstract, so inflate and bind return the concrete binding that ViewDataBinding builds for this
 * layout id.
 */
public abstract class ModuleCommunityRecycleItemPlaceSpotListBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardPlaceSpotItemImg;
    @NonNull
    public final LinearLayout customPlaceSpotItemName;
    @NonNull
    public final FlowLayout flPlaceSpotItemLabel;
    @NonNull
    public final ImageView imagePlaceSpotItem;
    @NonNull
    public final TextView tvPlaceSpotItemArea;
    @NonNull
    public final View tvPlaceSpotItemAreaView;
    @NonNull
    public final TextView tvPlaceSpotItemFlow;
    @NonNull
    public final TextView tvPlaceSpotItemName;
    @NonNull
    public final View viewPlaceItemTop;
    @Bindable
    public PlaceSpotFloorModel mItem;

    /**
     * Each view argument is stored unchanged in the field of the same name. Several share the View
     * or TextView type, so arguments passed in the wrong order would still compile.
     */
    public ModuleCommunityRecycleItemPlaceSpotListBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardPlaceSpotItemImg, LinearLayout customPlaceSpotItemName, FlowLayout flPlaceSpotItemLabel, ImageView imagePlaceSpotItem, TextView tvPlaceSpotItemArea, View tvPlaceSpotItemAreaView, TextView tvPlaceSpotItemFlow, TextView tvPlaceSpotItemName, View viewPlaceItemTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardPlaceSpotItemImg = cardPlaceSpotItemImg;
        this.customPlaceSpotItemName = customPlaceSpotItemName;
        this.flPlaceSpotItemLabel = flPlaceSpotItemLabel;
        this.imagePlaceSpotItem = imagePlaceSpotItem;
        this.tvPlaceSpotItemArea = tvPlaceSpotItemArea;
        this.tvPlaceSpotItemAreaView = tvPlaceSpotItemAreaView;
        this.tvPlaceSpotItemFlow = tvPlaceSpotItemFlow;
        this.tvPlaceSpotItemName = tvPlaceSpotItemName;
        this.viewPlaceItemTop = viewPlaceItemTop;
    }

    /**
     * Inflates with no parent and without attaching, using the default component.
     */
    @NonNull
    public static ModuleCommunityRecycleItemPlaceSpotListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToRoot is true, LayoutInflater adds the row to root; otherwise root only supplies
     * layout parameters.
     */
    @NonNull
    public static ModuleCommunityRecycleItemPlaceSpotListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ModuleCommunityRecycleItemPlaceSpotListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // The cast holds because inflateInternal creates the binding that belongs to this layout
        // id.
        return (ModuleCommunityRecycleItemPlaceSpotListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.module_community_recycle_item_place_spot_list, null, false, _bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ModuleCommunityRecycleItemPlaceSpotListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (ModuleCommunityRecycleItemPlaceSpotListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.module_community_recycle_item_place_spot_list, root, attachToRoot, _bindingComponent);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static ModuleCommunityRecycleItemPlaceSpotListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ModuleCommunityRecycleItemPlaceSpotListBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        return (ModuleCommunityRecycleItemPlaceSpotListBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.module_community_recycle_item_place_spot_list);
    }
    
    /**
     * What storing the item triggers is left to the subclass.
     */
    public abstract void setItem(@Nullable PlaceSpotFloorModel item);

    /**
     * Returns the last value stored by setItem, or null.
     */
    @Nullable
    public PlaceSpotFloorModel getItem() {
        return mItem;
    }
}
