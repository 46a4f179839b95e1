/*
 * Defines a typed handle for the placeholder page layout, exposing its root row and four child
 * views as public final fields. Unlike the item bindings, the root itself is public here
 * (defaultPageLl), so callers can show or hide the whole page through one field. Callers then set
 * the image, the two texts and the button's text and click handling directly. Every inflate
 * overload reaches ViewDataBinding.inflateInternal with the placeholder layout id, and every bind
 * overload reaches ViewDataBinding.bind with the same id, which is the path used when the page is
 * an included layout.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.norvitor.community.R;

/**
 * Binding for the empty/error page included in the community lists: an image, a title, a text and a button;
 * the screens fill and show them.
 */
public abstract class ModuleCommunityRecycleNoListDefaultPageBinding extends ViewDataBinding {
    /**
     * This is the layout's root view, the same view getRoot() returns on this binding.
     */
    @NonNull
    public final LinearLayout defaultPageLl;

    @NonNull
    public final ImageView defaultPageImg;

    @NonNull
    public final TextView defaultPageTitleTv;

    @NonNull
    public final TextView defaultPageTv;

    /**
     * A TextView acting as the button, so callers attach a click listener and text to it directly.
     */
    @NonNull
    public final TextView defaultPageBtn;

    /**
     * Parameter order (root, image, title, text, button) must match the slots the Impl casts from
     * its bindings array.
     */
    protected ModuleCommunityRecycleNoListDefaultPageBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout defaultPageLl, ImageView defaultPageImg, TextView defaultPageTitleTv, TextView defaultPageTv, TextView defaultPageBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.defaultPageLl = defaultPageLl;
        this.defaultPageImg = defaultPageImg;
        this.defaultPageTitleTv = defaultPageTitleTv;
        this.defaultPageTv = defaultPageTv;
        this.defaultPageBtn = defaultPageBtn;
    }

    @NonNull
    public static ModuleCommunityRecycleNoListDefaultPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component, which is null unless one was installed.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ModuleCommunityRecycleNoListDefaultPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal uses this layout id to build the matching Impl subclass.
        return ViewDataBinding.<ModuleCommunityRecycleNoListDefaultPageBinding>inflateInternal(inflater, R.layout.module_community_recycle_no_list_default_page, root, attachToRoot, component);
    }

    @NonNull
    public static ModuleCommunityRecycleNoListDefaultPageBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means no layout params are generated for the root.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ModuleCommunityRecycleNoListDefaultPageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ModuleCommunityRecycleNoListDefaultPageBinding bind(@NonNull View view, @Nullable Object component) {
        // A view already holding a binding in its root tag returns that binding. Otherwise a new
        // one is made for this layout id.
        return (ModuleCommunityRecycleNoListDefaultPageBinding) bind(component, view, R.layout.module_community_recycle_no_list_default_page);
    }
}
