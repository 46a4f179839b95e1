/*
 * Offers typed entry points that either inflate the skeleton web layout or attach to an already
 * inflated copy, and return a binding for it. Every inflate overload ends in the four-argument
 * one, which hands the layout resource to ViewDataBinding.inflateInternal. Every bind overload
 * ends in the two-argument one, which hands the existing view to ViewDataBinding.bind. Overloads
 * that take no component pass DataBindingUtil's default component.
 */
package com.norvitor.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.norvitor.community.R;

/**
 * Binding for the loading placeholder of the web pages; it has no views of its own to fill.
 */
public abstract class ModuleCommunityFragmentSkeletonWebBinding extends ViewDataBinding {
    protected ModuleCommunityFragmentSkeletonWebBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ModuleCommunityFragmentSkeletonWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ModuleCommunityFragmentSkeletonWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ModuleCommunityFragmentSkeletonWebBinding>inflateInternal(inflater, R.layout.module_community_fragment_skeleton_web, root, attachToRoot, component);
    }

    @NonNull
    public static ModuleCommunityFragmentSkeletonWebBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the view comes back detached, so the caller
        // must add it to a parent itself.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ModuleCommunityFragmentSkeletonWebBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ModuleCommunityFragmentSkeletonWebBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view is the root of this same layout, since bind resolves
        // the binding from the layout id.
        return (ModuleCommunityFragmentSkeletonWebBinding) bind(component, view, R.layout.module_community_fragment_skeleton_web);
    }
}
