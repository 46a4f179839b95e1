/*
 * Declares the abstract data-binding class for the order requirement screen. It exposes the
 * screen's views as final fields, including a nested binding for a title bar, plus two bindable
 * variables: an OrderRequireModel and a TitleBarUtil. A subclass implements the two setters and
 * applies the variables to the views. Callers get an instance from inflate or bind on
 * module_community_order_require, then set the variables.
 */
package com.norvitor.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvitor.common.databinding.ModuleActivityTitleBarBinding;
import com.norvitor.common.util.TitleBarUtil;
import com.norvitor.common.view.CleanEditText;
import com.norvitor.community.R;
import com.norvitor.community.model.OrderRequireModel;

public abstract class ModuleCommunityOrderRequireBinding extends ViewDataBinding {

    @NonNull
    public final Button orderRequireButton;

    @NonNull
    public final CleanEditText constructHeightEdit;

    @NonNull
    public final CleanEditText projectEdit;

    @NonNull
    public final FrameLayout orderRequireFrame;

    @NonNull
    public final ImageView constructImage;

    @NonNull
    public final LinearLayout constructHeightLayout;

    @NonNull
    public final TextView certificateTitleText;

    /**
     * This is not a view but the binding object of another layout, so the title bar's views are
     * reached through it rather than as fields of this class.
     */
    @NonNull
    public final ModuleActivityTitleBarBinding titleBarBinding;

    @NonNull
    public final RadioButton hasConstructRadio;

    @NonNull
    public final RadioButton notHasConstructRadio;

    @NonNull
    public final RadioGroup constructRadioGroup;

    @NonNull
    public final RelativeLayout allLayout;

    @NonNull
    public final TextView timeBeginText;

    @NonNull
    public final TextView timeFinishText;

    /**
     * Both variables hold whatever the subclass setter last stored and are null until set. The
     * getters below return them directly.
     */
    @Bindable
    public OrderRequireModel mModel;

    @Bindable
    public TitleBarUtil mTitleBarUtil;

    /**
     * The subclass passes views in this argument order. Swapping two arguments of the same type,
     * such as the two CleanEditText or the two RadioButton parameters, would still compile but
     * bind the wrong view to each field.
     */
    public ModuleCommunityOrderRequireBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnOrderRequire, CleanEditText etOrderRequireConstructHeight, CleanEditText etOrderRequireProject, FrameLayout flOrderRequire, ImageView imgOrderRequireConstruct, LinearLayout llOrderRequireConstructHeight, TextView orderRequireCertificateTitle, ModuleActivityTitleBarBinding orderRequireTitleBar, RadioButton rbOrderRequireHasConstruct, RadioButton rbOrderRequireNotHasConstruct, RadioGroup rgOrderRequireConstruct, RelativeLayout rlOrderRequireAll, TextView tvOrderRequireTimeBegin, TextView tvOrderRequireTimeFinish) {
        super(_bindingComponent, _root, _localFieldCount);
        this.orderRequireButton = btnOrderRequire;
        this.constructHeightEdit = etOrderRequireConstructHeight;
        this.projectEdit = etOrderRequireProject;
        this.orderRequireFrame = flOrderRequire;
        this.constructImage = imgOrderRequireConstruct;
        this.constructHeightLayout = llOrderRequireConstructHeight;
        this.certificateTitleText = orderRequireCertificateTitle;
        this.titleBarBinding = orderRequireTitleBar;
        this.hasConstructRadio = rbOrderRequireHasConstruct;
        this.notHasConstructRadio = rbOrderRequireNotHasConstruct;
        this.constructRadioGroup = rgOrderRequireConstruct;
        this.allLayout = rlOrderRequireAll;
        this.timeBeginText = tvOrderRequireTimeBegin;
        this.timeFinishText = tvOrderRequireTimeFinish;
    }

    /**
     * Abstract so that the subclass can mark the variable as changed and request a rebind, in
     * addition to storing the field.
     */
    public abstract void setModel(@Nullable OrderRequireModel model);

    @Nullable
    public OrderRequireModel getModel() {
        return mModel;
    }

    /**
     * Stored in its own field, separate from the model.
     */
    public abstract void setTitleBarUtil(@Nullable TitleBarUtil titleBarUtil);

    @Nullable
    public TitleBarUtil getTitleBarUtil() {
        return mTitleBarUtil;
    }

    @NonNull
    public static ModuleCommunityOrderRequireBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ModuleCommunityOrderRequireBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // This deprecated overload takes an explicit component. The one-argument form passes
        // DataBindingUtil.getDefaultComponent() here.
        return ViewDataBinding.<ModuleCommunityOrderRequireBinding>inflateInternal(inflater, R.layout.module_community_order_require, null, false, component);
    }

    @NonNull
    public static ModuleCommunityOrderRequireBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ModuleCommunityOrderRequireBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ModuleCommunityOrderRequireBinding>inflateInternal(inflater, R.layout.module_community_order_require, root, attachToRoot, component);
    }

    /**
     * Binds a view already inflated from module_community_order_require rather than inflating a
     * new one, using the default component.
     */
    public static ModuleCommunityOrderRequireBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ModuleCommunityOrderRequireBinding bind(@NonNull View view, @Nullable Object component) {
        return (ModuleCommunityOrderRequireBinding)bind(component, view, R.layout.module_community_order_require);
    }
}
