/*
 * Declares typed handles for the guide dialog layout: a close image, a row of point indicators and
 * a ViewPager, each final and set once by the constructor. The static factories either inflate the
 * layout, detached or under a parent, or bind a tree that is already inflated. The one- and
 * three-argument forms pass DataBindingUtil's default component on to deprecated overloads, which
 * name the layout resource and hand the work to ViewDataBinding.
 */
package com.norvitor.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.norvitor.common.R;

public abstract class ModuleDialogAppDefaultGuideBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgDialogGuideClose;
    @NonNull
    public final LinearLayout llDialogGuidePoint;
    @NonNull
    public final ViewPager viewPageDialogGuidePoint;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields the subclass watches, and
     * the three views are stored exactly as passed, in this order.
     */
    public ModuleDialogAppDefaultGuideBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgDialogGuideClose, LinearLayout llDialogGuidePoint, ViewPager viewPageDialogGuidePoint) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgDialogGuideClose = imgDialogGuideClose;
        this.llDialogGuidePoint = llDialogGuidePoint;
        this.viewPageDialogGuidePoint = viewPageDialogGuidePoint;
    }

    @NonNull
    public static ModuleDialogAppDefaultGuideBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ModuleDialogAppDefaultGuideBinding inflateViewAttached(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateViewAttached(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ModuleDialogAppDefaultGuideBinding inflateViewAttached(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated view is added to root; when false, root only
        // supplies layout params, as with LayoutInflater.inflate.
        return ViewDataBinding.<ModuleDialogAppDefaultGuideBinding>inflateInternal(inflater, R.layout.module_dialog_app_default_guide, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ModuleDialogAppDefaultGuideBinding inflateView(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and no attach, the returned root belongs to no container, so the
        // caller has to place it, for example as dialog content.
        return ViewDataBinding.<ModuleDialogAppDefaultGuideBinding>inflateInternal(inflater, R.layout.module_dialog_app_default_guide, null, false, component);
    }

    public static ModuleDialogAppDefaultGuideBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ModuleDialogAppDefaultGuideBinding bindView(@NonNull View view, @Nullable Object component) {
        // The cast relies on view being the root of module_dialog_app_default_guide, since bind
        // looks the binding up under that layout id.
        return (ModuleDialogAppDefaultGuideBinding)bind(component, view, R.layout.module_dialog_app_default_guide);
    }
}
