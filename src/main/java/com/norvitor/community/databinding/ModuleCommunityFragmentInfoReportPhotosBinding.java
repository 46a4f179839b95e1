/*
 * Declares the typed view holder for the report photos layout, with a root LinearLayout, a list
 * and an included default page for an empty list. The static inflate and bind overloads give the
 * layout resource to the data binding library, which builds the implementation class and passes
 * the found views to the constructor. The title bar helper is the one bindable variable:
 * getTitleBar reads it here, and the subclass implements the setter so it can mark it dirty and
 * rebind.
 */
package com.norvitor.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norvitor.common.util.TitleBarUtil;
import com.norvitor.community.R;

public abstract class ModuleCommunityFragmentInfoReportPhotosBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout allLayout;
    @NonNull
    public final RecyclerView recycler;
    /**
     * A binding of the included default page layout rather than a plain view, so it has its own
     * bindings that the implementation executes with this one.
     */
    @NonNull
    public final ModuleCommunityRecycleNoListDefaultPageBinding defaultPage;
    /**
     * Null until setTitleBar runs; the implementation writes it and then requests a rebind.
     */
    @Bindable
    public TitleBarUtil mTitleBar;

    /**
     * _localFieldCount is the number of observed slots the base class reserves for this layout.
     */
    public ModuleCommunityFragmentInfoReportPhotosBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout allLayout, RecyclerView recycler, ModuleCommunityRecycleNoListDefaultPageBinding defaultPage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.allLayout = allLayout;
        this.recycler = recycler;
        this.defaultPage = defaultPage;
    }

    @Deprecated
    @NonNull
    public static ModuleCommunityFragmentInfoReportPhotosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the photos layout into the given parent and casts the library's result to this
        // type.
        return (ModuleCommunityFragmentInfoReportPhotosBinding) ViewDataBinding.inflateInternal(inflater, R.layout.module_community_fragment_info_report_photos, root, attachToRoot, component);
    }

    @NonNull
    public static ModuleCommunityFragmentInfoReportPhotosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ModuleCommunityFragmentInfoReportPhotosBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent and never attaches, so no layout params from a parent are applied and
        // the caller must add the root view.
        return (ModuleCommunityFragmentInfoReportPhotosBinding)ViewDataBinding.inflateInternal(inflater, R.layout.module_community_fragment_info_report_photos, (ViewGroup)null, false, component);
    }

    @NonNull
    public static ModuleCommunityFragmentInfoReportPhotosBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ModuleCommunityFragmentInfoReportPhotosBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from this layout instead of inflating a new one.
        return (ModuleCommunityFragmentInfoReportPhotosBinding)bind(component, view, R.layout.module_community_fragment_info_report_photos);
    }

    public static ModuleCommunityFragmentInfoReportPhotosBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public TitleBarUtil getTitleBar() {
        return this.mTitleBar;
    }

    /**
     * Abstract so the implementation can register the value for change callbacks and set its dirty
     * bit before rebinding.
     */
    public abstract void setTitleBar(@Nullable TitleBarUtil mTitleBar);
}
