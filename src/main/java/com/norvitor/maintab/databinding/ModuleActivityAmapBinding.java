/*
 * Declares typed references to the views of the module_activity_amap layout, which include a
 * MapView, a RecyclerView, an EditText and many TextViews, ImageViews and layout containers, plus
 * the static entry points that turn that layout into a binding. Every bind and inflate overload
 * ends in ViewDataBinding.bind or ViewDataBinding.inflateInternal with
 * R.layout.module_activity_amap, and the result is cast to this type. The fields are final and
 * assigned once in the constructor, so callers can read them as soon as bind or inflate returns.
 */
package com.norvitor.maintab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.MapView;
import com.norvitor.maintab.R;

/**
 * Abstract holder of view references and factory methods; the concrete subclass resolves the views
 * and runs the rebind cycle.
 */
public abstract class ModuleActivityAmapBinding extends ViewDataBinding {
    /**
     * Typed as plain View, like mapPopBottomView, so only View methods are available on it without
     * a cast.
     */
    @NonNull
    public final View ViewView;
    @NonNull
    public final ImageView amapLocationImageview;
    /**
     * A MapView from the com.amap maps library; this class makes no lifecycle calls on it, so
     * whatever hosts the binding handles them.
     */
    @NonNull
    public final MapView amapMap;
    @NonNull
    public final ImageView guiduClickImgv;
    @NonNull
    public final ImageView mapAreaBackImg;
    @NonNull
    public final LinearLayout mapHeadrelativelayout;
    @NonNull
    public final LinearLayout mapHideRelativelayout;
    @NonNull
    public final ImageButton mapJumpSearchListImgBtn;
    @NonNull
    public final LinearLayout mapLl;
    @NonNull
    public final LinearLayout mapNearbyLl;
    @NonNull
    public final TextView mapNearbyTv;
    @NonNull
    public final LinearLayout mapOtherPhyNoLl;
    /**
     * This class sets no adapter or layout manager on the list; the code that uses the binding has
     * to supply both.
     */
    @NonNull
    public final RecyclerView mapOtherPhyRv;
    @NonNull
    public final LinearLayout mapOtherPhyRvLl;
    @NonNull
    public final View mapPopBottomView;
    @NonNull
    public final TextView mapResLabel0;
    @NonNull
    public final TextView mapResLabel1;
    @NonNull
    public final TextView mapResLabel2;
    @NonNull
    public final LinearLayout mapResLabelLl;
    @NonNull
    public final TextView mapResOrderNumTv;
    @NonNull
    public final TextView mapResPeriodTypeTv;
    @NonNull
    public final TextView mapResPriceTv;
    @NonNull
    public final TextView mapSearchAddress;
    @NonNull
    public final LinearLayout mapSearchAreaLl;
    @NonNull
    public final TextView mapSearchCategoryNameTv;
    @NonNull
    public final TextView mapSearchCityTv;
    @NonNull
    public final LinearLayout mapSearchCloseSearchConditionLayout;
    @NonNull
    public final TextView mapSearchImg;
    @NonNull
    public final TextView mapSearchLocationAddressTv;
    @NonNull
    public final LinearLayout mapSearchLocationLl;
    @NonNull
    public final TextView mapSearchLocationNameTv;
    @NonNull
    public final ImageView mapSearchadvertisingImg;
    @NonNull
    public final TextView mapServiceTv;
    @NonNull
    public final ImageButton mapShareImgbtn;
    @NonNull
    public final TextView mapsearchResourcename;
    @NonNull
    public final RelativeLayout priceLativelayout;
    @NonNull
    public final TextView resourceMapNearbySearchNameTextview;
    @NonNull
    public final TextView resourceMapNearbyTextview;
    @NonNull
    public final TextView resourceMapReleaseDemandTextview;
    @NonNull
    public final RelativeLayout resourceMapSearchInfoLayout;
    /**
     * Declared as an EditText, so its text can be changed by the user; read the current value with
     * getText() when it is needed.
     */
    @NonNull
    public final EditText resourceMapSearchLookFimTextview;
    @NonNull
    public final LinearLayout resourceMapSearchSizeLayout;
    @NonNull
    public final TextView resourceMapSearchSizeRemiandTextview;
    @NonNull
    public final TextView resourceMapSearchSizeTextview;
    /**
     * Receives the layout's root RelativeLayout, which the subclass takes from index 0 of its
     * mapped views.
     */
    @NonNull
    public final RelativeLayout rlMapAll;
    @NonNull
    public final TextView screeningTxt;
    @NonNull
    public final RelativeLayout searchAreaTypeLayout;
    @NonNull
    public final TextView searchAreaTypeTextview;

    /**
     * Stores each view exactly as given. Many neighbouring parameters share the TextView or
     * LinearLayout type, so swapping two of them still compiles but wires a field to the wrong
     * view; the subclass must pass its arguments in this order.
     */
    public ModuleActivityAmapBinding(Object bindingComponent, View root, int localFieldCount, View ViewView,
        ImageView amapLocationImageview, MapView amapMap, ImageView guiduClickImgv, ImageView mapAreaBackImg,
        LinearLayout mapHeadrelativelayout, LinearLayout mapHideRelativelayout, ImageButton mapJumpSearchListImgBtn,
        LinearLayout mapLl, LinearLayout mapNearbyLl, TextView mapNearbyTv, LinearLayout mapOtherPhyNoLl,
        RecyclerView mapOtherPhyRv, LinearLayout mapOtherPhyRvLl, View mapPopBottomView, TextView mapResLabel0,
        TextView mapResLabel1, TextView mapResLabel2, LinearLayout mapResLabelLl, TextView mapResOrderNumTv,
        TextView mapResPeriodTypeTv, TextView mapResPriceTv, TextView mapSearchAddress,
        LinearLayout mapSearchAreaLl, TextView mapSearchCategoryNameTv, TextView mapSearchCityTv,
        LinearLayout mapSearchCloseSearchConditionLayout, TextView mapSearchImg,
        TextView mapSearchLocationAddressTv, LinearLayout mapSearchLocationLl, TextView mapSearchLocationNameTv,
        ImageView mapSearchadvertisingImg, TextView mapServiceTv, ImageButton mapShareImgbtn,
        TextView mapsearchResourcename, RelativeLayout priceLativelayout,
        TextView resourceMapNearbySearchNameTextview, TextView resourceMapNearbyTextview,
        TextView resourceMapReleaseDemandTextview, RelativeLayout resourceMapSearchInfoLayout,
        EditText resourceMapSearchLookFimTextview, LinearLayout resourceMapSearchSizeLayout,
        TextView resourceMapSearchSizeRemiandTextview, TextView resourceMapSearchSizeTextview,
        RelativeLayout rlMapAll, TextView screeningTxt, RelativeLayout searchAreaTypeLayout,
        TextView searchAreaTypeTextview) {
        // localFieldCount is the number of observable fields the base class tracks; the subclass
        // passes 0.
        super(bindingComponent, root, localFieldCount);
        this.ViewView = ViewView;
        this.amapLocationImageview = amapLocationImageview;
        this.amapMap = amapMap;
        this.guiduClickImgv = guiduClickImgv;
        this.mapAreaBackImg = mapAreaBackImg;
        this.mapHeadrelativelayout = mapHeadrelativelayout;
        this.mapHideRelativelayout = mapHideRelativelayout;
        this.mapJumpSearchListImgBtn = mapJumpSearchListImgBtn;
        this.mapLl = mapLl;
        this.mapNearbyLl = mapNearbyLl;
        this.mapNearbyTv = mapNearbyTv;
        this.mapOtherPhyNoLl = mapOtherPhyNoLl;
        this.mapOtherPhyRv = mapOtherPhyRv;
        this.mapOtherPhyRvLl = mapOtherPhyRvLl;
        this.mapPopBottomView = mapPopBottomView;
        this.mapResLabel0 = mapResLabel0;
        this.mapResLabel1 = mapResLabel1;
        this.mapResLabel2 = mapResLabel2;
        this.mapResLabelLl = mapResLabelLl;
        this.mapResOrderNumTv = mapResOrderNumTv;
        this.mapResPeriodTypeTv = mapResPeriodTypeTv;
        this.mapResPriceTv = mapResPriceTv;
        this.mapSearchAddress = mapSearchAddress;
        this.mapSearchAreaLl = mapSearchAreaLl;
        this.mapSearchCategoryNameTv = mapSearchCategoryNameTv;
        this.mapSearchCityTv = mapSearchCityTv;
        this.mapSearchCloseSearchConditionLayout = mapSearchCloseSearchConditionLayout;
        this.mapSearchImg = mapSearchImg;
        this.mapSearchLocationAddressTv = mapSearchLocationAddressTv;
        this.mapSearchLocationLl = mapSearchLocationLl;
        this.mapSearchLocationNameTv = mapSearchLocationNameTv;
        this.mapSearchadvertisingImg = mapSearchadvertisingImg;
        this.mapServiceTv = mapServiceTv;
        this.mapShareImgbtn = mapShareImgbtn;
        this.mapsearchResourcename = mapsearchResourcename;
        this.priceLativelayout = priceLativelayout;
        this.resourceMapNearbySearchNameTextview = resourceMapNearbySearchNameTextview;
        this.resourceMapNearbyTextview = resourceMapNearbyTextview;
        this.resourceMapReleaseDemandTextview = resourceMapReleaseDemandTextview;
        this.resourceMapSearchInfoLayout = resourceMapSearchInfoLayout;
        this.resourceMapSearchLookFimTextview = resourceMapSearchLookFimTextview;
        this.resourceMapSearchSizeLayout = resourceMapSearchSizeLayout;
        this.resourceMapSearchSizeRemiandTextview = resourceMapSearchSizeRemiandTextview;
        this.resourceMapSearchSizeTextview = resourceMapSearchSizeTextview;
        this.rlMapAll = rlMapAll;
        this.screeningTxt = screeningTxt;
        this.searchAreaTypeLayout = searchAreaTypeLayout;
        this.searchAreaTypeTextview = searchAreaTypeTextview;
    }

  //bind
    public static ModuleActivityAmapBinding bind(@NonNull View view) {
      // Uses the default DataBindingComponent, which is null unless one was set through
      // DataBindingUtil.setDefaultComponent.
      return bind(view, DataBindingUtil.getDefaultComponent());
   }
    @Deprecated
    public static ModuleActivityAmapBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind builds the binding for this layout id from an already inflated
        // view; the cast assumes that id maps to a subclass of this type.
        return (ModuleActivityAmapBinding)ViewDataBinding.bind(component, view, R.layout.module_activity_amap);
    }
  //inflate
    @NonNull
    public static ModuleActivityAmapBinding inflate(@NonNull LayoutInflater inflater) {
      // Inflates with no parent and without attaching, through the component-taking overload
      // below.
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }
    @NonNull
    public static ModuleActivityAmapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      // With attachToRoot true the inflated view is added to root; with a null root no parent
      // layout params are applied to it.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }
    @Deprecated
    @NonNull
    public static ModuleActivityAmapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.module_activity_amap under the given parent and
        // returns the binding created for the result.
        return (ModuleActivityAmapBinding)ViewDataBinding.inflateInternal(inflater, R.layout.module_activity_amap, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ModuleActivityAmapBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the returned root is detached and the caller must add
        // it to a hierarchy, for example with setContentView(binding.getRoot()).
        return (ModuleActivityAmapBinding)ViewDataBinding.inflateInternal(inflater, R.layout.module_activity_amap, null, false, component);
    }
}
