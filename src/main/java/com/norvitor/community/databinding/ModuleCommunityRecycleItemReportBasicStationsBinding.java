/*
 * Defines a typed handle for one station row of the report's traffic section. Unlike the view-only
 * item bindings, it holds a bindable item model that the concrete class turns into text on its
 * views. A caller sets the item through setItem, or through setVariable with BR.item, and the next
 * rebind copies the model's values into the row. The static inflate and bind overloads all reach
 * ViewDataBinding with the station row layout id. getItem returns whatever was set last, including
 * null.
 */
package com.norvitor.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.norvitor.community.R;
import com.norvitor.community.model.CommunityReportBasicInfoTrafficMapItemModel;

/**
 * Binding for one traffic station of the report: its name and lines come from the item.
 */
public abstract class ModuleCommunityRecycleItemReportBasicStationsBinding extends ViewDataBinding {
    /**
     * Written only by setItem in the subclass. It is protected so that subclass can read it during
     * executeBindings.
     */
    @Bindable
    protected CommunityReportBasicInfoTrafficMapItemModel mItem;

    /**
     * Exposes no view fields: the row's text views stay private in the subclass and are driven
     * only through the item.
     */
    protected ModuleCommunityRecycleItemReportBasicStationsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations must store the item and schedule a rebind. Passing null is allowed and
     * results in empty texts.
     */
    public abstract void setItem(@Nullable CommunityReportBasicInfoTrafficMapItemModel item);

    @Nullable
    public CommunityReportBasicInfoTrafficMapItemModel getItem() {
        // Returns null before the first setItem or after setItem(null).
        return mItem;
    }

    @NonNull
    public static ModuleCommunityRecycleItemReportBasicStationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null unless one was installed.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ModuleCommunityRecycleItemReportBasicStationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal creates the subclass registered for this layout id, which also raises
        // its first rebind request.
        return ViewDataBinding.<ModuleCommunityRecycleItemReportBasicStationsBinding>inflateInternal(inflater, R.layout.module_community_recycle_item_report_basic_stations, root, attachToRoot, component);
    }

    @NonNull
    public static ModuleCommunityRecycleItemReportBasicStationsBinding inflate(@NonNull LayoutInflater inflater) {
        // The inflater gets no parent, so the root receives no layout params from a container.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ModuleCommunityRecycleItemReportBasicStationsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ModuleCommunityRecycleItemReportBasicStationsBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns an existing binding when the view already carries one, via the root tag set in
        // the subclass constructor.
        return (ModuleCommunityRecycleItemReportBasicStationsBinding) bind(component, view, R.layout.module_community_recycle_item_report_basic_stations);
    }
}
