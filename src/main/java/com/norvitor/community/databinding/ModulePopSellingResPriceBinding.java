/*
 * Gives typed access to the two views of the selling res price pop-up layout: the root
 * RelativeLayout and a RecyclerView found inside it. An instance comes from an inflate overload,
 * which inflates the layout resource, or from bind on a view already inflated from that layout.
 * The fields are set once in the constructor and never reassigned.
 */
package com.norvitor.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norvitor.community.R;

public abstract class ModulePopSellingResPriceBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView popSellingResPriceRecycle;
    @NonNull
    public final RelativeLayout popSellingResPriceRl;

    /**
     * The RecyclerView comes first and the root second, the reverse of their slot numbers (1 and
     * 0) in the subclass.
     */
    public ModulePopSellingResPriceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView popSellingResPriceRecycle
        , RelativeLayout popSellingResPriceRl
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.popSellingResPriceRecycle = popSellingResPriceRecycle;
        this.popSellingResPriceRl = popSellingResPriceRl;
    }

    /**
     * Uses the default binding component. A null root inflates the view with no parent or parent
     * layout params.
     */
    @NonNull
    public static ModulePopSellingResPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ModulePopSellingResPriceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ModulePopSellingResPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal returns the binding registered for
        // R.layout.module_pop_selling_res_price, typed here as this class.
        return ViewDataBinding.<ModulePopSellingResPriceBinding>inflateInternal(inflater, R.layout.module_pop_selling_res_price, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ModulePopSellingResPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ModulePopSellingResPriceBinding>inflateInternal(inflater, R.layout.module_pop_selling_res_price, null, false, component);
    }

    /**
     * The view must come from module_pop_selling_res_price, because the binding is looked up by
     * that layout id.
     */
    public static ModulePopSellingResPriceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ModulePopSellingResPriceBinding bind(@NonNull View view, @Nullable Object component) {
        return (ModulePopSellingResPriceBinding)bind(component, view, R.layout.module_pop_selling_res_price);
    }
}
