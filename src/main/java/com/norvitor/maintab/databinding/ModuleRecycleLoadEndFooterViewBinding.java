/*
 * Inflates or binds the module_recycle_load_end_footer_view layout, which has no bound variables
 * and no exposed views, so the binding only creates the footer's view tree or wraps an existing
 * one. The short entry points pass DataBindingUtil's default component to the deprecated variants,
 * which call inflateInternal or bind with the layout id.
 */
package com.norvitor.maintab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvitor.maintab.R;

public abstract class ModuleRecycleLoadEndFooterViewBinding extends ViewDataBinding {
    /**
     * Takes no view arguments because this layout exposes no views to callers.
     */
    public ModuleRecycleLoadEndFooterViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ModuleRecycleLoadEndFooterViewBinding inflateView(@NonNull LayoutInflater inflater) {
        // Passes a null root and false for attach, so the returned root view has no parent and no
        // parent layout params.
        return inflateViewNoRoot(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ModuleRecycleLoadEndFooterViewBinding inflateViewAttached(@NonNull LayoutInflater inflater, @Nullable ViewGroup _root,
                                                                            boolean _attachToRoot) {
        // When _attachToRoot is true the inflated view is added to _root at once; otherwise _root
        // only supplies layout params.
        return inflateViewWithComponent(inflater, _root, _attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ModuleRecycleLoadEndFooterViewBinding bindView(@NonNull View _root) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return bindViewWithComponent(_root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ModuleRecycleLoadEndFooterViewBinding inflateViewNoRoot(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ModuleRecycleLoadEndFooterViewBinding>inflateInternal(inflater, R.layout.module_recycle_load_end_footer_view, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ModuleRecycleLoadEndFooterViewBinding inflateViewWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                                                                      boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ModuleRecycleLoadEndFooterViewBinding>inflateInternal(inflater, R.layout.module_recycle_load_end_footer_view, root, attachToRoot, component);
    }

    @Deprecated
    public static ModuleRecycleLoadEndFooterViewBinding bindViewWithComponent(@NonNull View _root, @Nullable Object component) {
        // The cast relies on bind returning the binding class tied to this layout id.
        return (ModuleRecycleLoadEndFooterViewBinding)bind(component, _root, R.layout.module_recycle_load_end_footer_view);
    }
}
