/*
 * Declares the typed holder for the flow main fragment layout: a bottom navigation bar, a
 * NoScrollViewPager and a RelativeLayout, each stored once as a public final field. Static
 * factories inflate the layout or bind an existing view. The shortcut overloads fill in the
 * default binding component and end in inflateInternal or the base bind call with the same layout
 * id.
 */
package com.norvitor.flow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.norvitor.common.view.NoScrollViewPager;
import com.norvitor.flow.R;

public abstract class ModuleFlowFragmentMainBinding extends ViewDataBinding {
    @NonNull
    public final BottomNavigationView tabNavigation;
    @NonNull
    public final NoScrollViewPager viewPager;
    @NonNull
    public final RelativeLayout mainLayout;

    /**
     * Parameters map to fields in order; the subclass supplies them from its mapped slots.
     */
    public ModuleFlowFragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
        BottomNavigationView flowMainTabBnv, NoScrollViewPager flowMainViewPage, RelativeLayout rlFlowMain) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabNavigation = flowMainTabBnv;
        this.viewPager = flowMainViewPage;
        this.mainLayout = rlFlowMain;
    }

    @NonNull
    public static ModuleFlowFragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, by way of the two-argument overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ModuleFlowFragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // With attachToRoot true, LayoutInflater adds the inflated layout to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ModuleFlowFragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates by layout resource id and returns the binding typed as this class.
        return ViewDataBinding.<ModuleFlowFragmentMainBinding>inflateInternal(inflater, R.layout.module_flow_fragment_main, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ModuleFlowFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return inflateInternal(inflater, R.layout.module_flow_fragment_main, null, false, bindingComponent);
    }

    public static ModuleFlowFragmentMainBinding bind(@NonNull View view) {
        // Binds a view tree already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ModuleFlowFragmentMainBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The base bind call returns a general binding, so it is cast to this type.
        return (ModuleFlowFragmentMainBinding)bind(bindingComponent, view, R.layout.module_flow_fragment_main);
    }
}
