/*
 * Gives typed access to the three views of the activity_map_store_marker layout (an image, a
 * linear layout and a text) and offers static ways to obtain it. inflateDefault inflates the
 * layout without a parent, inflateAttached inflates it under a given parent, and bindRoot wraps a
 * view that is already inflated. Each of the three forwards to its component-taking variant with
 * DataBindingUtil's default component. Those variants hand the work to ViewDataBinding and pass
 * the layout id, which picks the concrete binding.
 */
package com.norvitor.maintab.databinding;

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

import com.norvitor.maintab.R;

public abstract class ActivityMapStoreMarkerBinding extends ViewDataBinding {
    @NonNull
    
    public final ImageView mapStoreMarkerImage;

    @NonNull
    
    public final LinearLayout mapStoreMarkerLayout;

    @NonNull
    
    public final TextView mapStoreMarkerText;

    /**
     * Stores the views found for the layout ids. The parameter order must match the order in which
     * the subclass passes its mapped views.
     */
    public ActivityMapStoreMarkerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imgMapStoreMarker, LinearLayout llMapStoreMarker, TextView tvMapStoreMarker) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mapStoreMarkerImage = imgMapStoreMarker;
        this.mapStoreMarkerLayout = llMapStoreMarker;
        this.mapStoreMarkerText = tvMapStoreMarker;
    }

    @NonNull
    public static ActivityMapStoreMarkerBinding inflateDefault(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMapStoreMarkerBinding inflateAttached(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        return inflateAttachedWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMapStoreMarkerBinding bindRoot(@NonNull View root) {
        return bindRootWithComponent(root, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMapStoreMarkerBinding inflateWithComponent(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent with attach false means the root gets no layout params from a parent and
        // is not added to any view group.
        return (ActivityMapStoreMarkerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_map_store_marker, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ActivityMapStoreMarkerBinding inflateAttachedWithComponent(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // With attachToParent true the root is added to parent. With false, parent only supplies
        // layout params.
        return (ActivityMapStoreMarkerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_map_store_marker, parent, attachToParent, component);
    }

    @Deprecated
    public static ActivityMapStoreMarkerBinding bindRootWithComponent(@NonNull View root,
        @Nullable Object component) {
        // Uses the layout id to build the binding for a root already inflated from
        // activity_map_store_marker.
        return (ActivityMapStoreMarkerBinding)bind(component, root, R.layout.activity_map_store_marker);
    }
}
