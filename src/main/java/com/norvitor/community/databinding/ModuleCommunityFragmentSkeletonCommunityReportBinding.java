/*
 * Declares the binding type for the report skeleton layout and the static ways to get one. The
 * inflate overloads build views from that layout, and the bind overloads attach a binding to a
 * view that already holds it. The overloads without a component fill in DataBindingUtil's default
 * component and funnel into the deprecated component-taking variants, which hand the work to
 * ViewDataBinding.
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
 * Binding for the loading placeholder of the report tabs; it has no views of its own to fill.
 */
public abstract class ModuleCommunityFragmentSkeletonCommunityReportBinding extends ViewDataBinding {
    protected ModuleCommunityFragmentSkeletonCommunityReportBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ModuleCommunityFragmentSkeletonCommunityReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ModuleCommunityFragmentSkeletonCommunityReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal always inflates the report skeleton layout, and attachToRoot decides
        // whether the result is added to root.
        return ViewDataBinding.<ModuleCommunityFragmentSkeletonCommunityReportBinding>inflateInternal(inflater, R.layout.module_community_fragment_skeleton_community_report, root, attachToRoot, component);
    }

    @NonNull
    public static ModuleCommunityFragmentSkeletonCommunityReportBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the view is not attached, so the caller must add it to a hierarchy
        // itself.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ModuleCommunityFragmentSkeletonCommunityReportBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ModuleCommunityFragmentSkeletonCommunityReportBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding is built for the view, and the cast holds because
        // that id is this class's layout.
        return (ModuleCommunityFragmentSkeletonCommunityReportBinding) bind(component, view, R.layout.module_community_fragment_skeleton_community_report);
    }
}
