/*
 * Defines a typed handle for the single-photo item layout. It exposes two public final view
 * fields, plus static factories that either inflate that layout or wrap a view that is already
 * inflated. Each inflate overload ends in ViewDataBinding.inflateInternal, and each bind overload
 * ends in ViewDataBinding.bind, both keyed by the same layout id. Callers then read cardView and
 * imageView directly instead of looking the views up by id. The instances come from the concrete
 * Impl subclass, whose constructor hands in the views it found.
 */
package com.norvitor.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.norvitor.community.R;

/**
 * Binding for one report photo: a card holding the image; the adapter sizes the card and loads the image.
 */
public abstract class ModuleCommunityRecycleItemReportBasicPhotosBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardView;

    @NonNull
    public final ImageView imageView;

    /**
     * Only a subclass can call this. It passes the views it located in the inflated tree, and
     * _localFieldCount is the number of observable fields the superclass must track, which the
     * Impl passes as 0.
     */
    protected ModuleCommunityRecycleItemReportBasicPhotosBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardView, ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.imageView = imageView;
    }

    @NonNull
    public static ModuleCommunityRecycleItemReportBasicPhotosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component from DataBindingUtil, which stays null unless
        // one was installed there.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ModuleCommunityRecycleItemReportBasicPhotosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is what ties this factory to the photo item, so changing the layout
        // resource name means changing this reference too.
        return ViewDataBinding.<ModuleCommunityRecycleItemReportBasicPhotosBinding>inflateInternal(inflater, R.layout.module_community_recycle_item_report_basic_photos, root, attachToRoot, component);
    }

    @NonNull
    public static ModuleCommunityRecycleItemReportBasicPhotosBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater builds no layout params for the root, so code placing
        // the view in a list should use the three-argument overload with the parent and false.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ModuleCommunityRecycleItemReportBasicPhotosBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ModuleCommunityRecycleItemReportBasicPhotosBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind uses the layout id to pick the binding class, so the cast holds
        // only when view is the root of this photo layout.
        return (ModuleCommunityRecycleItemReportBasicPhotosBinding) bind(component, view, R.layout.module_community_recycle_item_report_basic_photos);
    }
}
