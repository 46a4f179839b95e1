/*
 * Gives typed access to the device-connect dialog's views: a container row, a title, a title name,
 * a content line, a cancel label and three separate animation labels. Each reference is final and
 * supplied once by a subclass constructor. Static factories inflate module_dialog_device_connect,
 * detached or under a parent, or bind an existing root. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated versions that name the layout.
 */
package com.norvitor.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvitor.common.R;

public abstract class ModuleDialogDeviceConnectBinding extends ViewDataBinding {
    /**
     * Shares its name with the container row in the default dialog bindings, but this class has no
     * parent in common with them beyond ViewDataBinding.
     */
    @NonNull
    public final LinearLayout appDefaultDialogLl;
    /**
     * The animation labels are declared alphabetically, which puts Three before Two, and the
     * constructor follows that same order.
     */
    @NonNull
    public final TextView tvDeviceConnectAnimationOne;
    @NonNull
    public final TextView tvDeviceConnectAnimationThree;
    @NonNull
    public final TextView tvDeviceConnectAnimationTwo;
    @NonNull
    public final TextView tvDeviceConnectCancel;
    @NonNull
    public final TextView tvDeviceConnectContent;
    @NonNull
    public final TextView tvDeviceConnectTitle;
    @NonNull
    public final TextView tvDeviceConnectTitleName;

    /**
     * Positional order matters: the eight views must arrive as the fields are declared, so the
     * Three label comes fourth and Two fifth, after the container row and One.
     */
    public ModuleDialogDeviceConnectBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout appDefaultDialogLl, TextView tvDeviceConnectAnimationOne, TextView tvDeviceConnectAnimationThree, TextView tvDeviceConnectAnimationTwo, TextView tvDeviceConnectCancel, TextView tvDeviceConnectContent, TextView tvDeviceConnectTitle, TextView tvDeviceConnectTitleName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appDefaultDialogLl = appDefaultDialogLl;
        this.tvDeviceConnectAnimationOne = tvDeviceConnectAnimationOne;
        this.tvDeviceConnectAnimationThree = tvDeviceConnectAnimationThree;
        this.tvDeviceConnectAnimationTwo = tvDeviceConnectAnimationTwo;
        this.tvDeviceConnectCancel = tvDeviceConnectCancel;
        this.tvDeviceConnectContent = tvDeviceConnectContent;
        this.tvDeviceConnectTitle = tvDeviceConnectTitle;
        this.tvDeviceConnectTitleName = tvDeviceConnectTitleName;
    }

    @NonNull
    public static ModuleDialogDeviceConnectBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ModuleDialogDeviceConnectBinding inflateViewAttached(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so binding adapters registered there apply to this layout.
        return inflateViewAttached(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ModuleDialogDeviceConnectBinding inflateViewAttached(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates under root and adds the result to it only when attachToRoot is true.
        return ViewDataBinding.<ModuleDialogDeviceConnectBinding>inflateInternal(inflater, R.layout.module_dialog_device_connect, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ModuleDialogDeviceConnectBinding inflateView(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and no attach return a root that the caller must place, for example as
        // dialog content.
        return ViewDataBinding.<ModuleDialogDeviceConnectBinding>inflateInternal(inflater, R.layout.module_dialog_device_connect, null, false, component);
    }

    public static ModuleDialogDeviceConnectBinding bindView(@NonNull View view) {
        // Finds or creates the binding for a root already inflated from this layout.
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ModuleDialogDeviceConnectBinding bindView(@NonNull View view,
            @Nullable Object component) {
        // Returns the binding found for view under this layout id, cast to this type, so view must
        // be the root of module_dialog_device_connect.
        return (ModuleDialogDeviceConnectBinding)bind(component, view, R.layout.module_dialog_device_connect);
    }
}
