/*
 * Declares typed references to the views of the module_activity_crm_web layout, which include a
 * DWebView from the app's dsbridge package, two ProgressBars, a CheckBox and a nested binding for
 * an included layout. It also provides the static bind and inflate entry points. Every entry point
 * ends in ViewDataBinding.bind or ViewDataBinding.inflateInternal with
 * R.layout.module_activity_crm_web and casts the binding produced to this type. The fields are
 * final and set once in the constructor, so they can be read as soon as bind or inflate returns.
 */
package com.norvitor.maintab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvitor.maintab.R;
import com.norvitor.maintab.dsbridge.DWebView;

public abstract class ModuleActivityCrmWebBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox checkboxRemind;
    @NonNull
    public final ImageView commonBackImgvBtn;
    @NonNull
    public final RelativeLayout commonTitleLl;
    @NonNull
    public final TextView commonTitleTv;
    /**
     * DWebView comes from this app's dsbridge package; this class only keeps the reference and
     * configures nothing on it.
     */
    @NonNull
    public final DWebView crmBridgeWeb;
    @NonNull
    public final ImageView crmMainImgv;
    @NonNull
    public final LinearLayout crmMainLoadLl;
    @NonNull
    public final ProgressBar crmMainLoadProgressBar;
    @NonNull
    public final ImageButton imageIncludeNoNetwork;
    @NonNull
    public final ImageView imgCheckSpotDraw;
    /**
     * A binding object rather than a View; the included layout's views are reached through its own
     * fields.
     */
    @NonNull
    public final ModuleRecycleNoListDefaultPageBinding includeNoNetwork;
    @NonNull
    public final LinearLayout llCheckSpotDrawBg;
    @NonNull
    public final RelativeLayout llIncludeNoNetwork;
    @NonNull
    public final FrameLayout mainWebFrameLl;
    @NonNull
    public final ProgressBar progressBarCheckSpotDraw;
    @NonNull
    public final RelativeLayout rlMainWebAll;
    @NonNull
    public final ConstraintLayout rlShootingAngleRemind;
    @NonNull
    public final TextView tvDefaultH5Content;
    @NonNull
    public final TextView tvRemind;

    /**
     * Assigns each reference unchanged. Several neighbouring parameters share a type, such as the
     * two ProgressBars, so a swapped pair still compiles but binds the wrong view; callers must
     * keep this exact order.
     */
    public ModuleActivityCrmWebBinding(Object bindingComponent, View root, int localFieldCount,
        CheckBox checkboxRemind, ImageView commonBackImgvBtn, RelativeLayout commonTitleLl, TextView commonTitleTv,
        DWebView crmBridgeWeb, ImageView crmMainImgv, LinearLayout crmMainLoadLl,
        ProgressBar crmMainLoadProgressBar, ImageButton imageIncludeNoNetwork, ImageView imgCheckSpotDraw,
        ModuleRecycleNoListDefaultPageBinding includeNoNetwork, LinearLayout llCheckSpotDrawBg,
        RelativeLayout llIncludeNoNetwork, FrameLayout mainWebFrameLl, ProgressBar progressBarCheckSpotDraw,
        RelativeLayout rlMainWebAll, ConstraintLayout rlShootingAngleRemind, TextView tvDefaultH5Content,
        TextView tvRemind) {
        super(bindingComponent, root, localFieldCount);
        this.checkboxRemind = checkboxRemind;
        this.commonBackImgvBtn = commonBackImgvBtn;
        this.commonTitleLl = commonTitleLl;
        this.commonTitleTv = commonTitleTv;
        this.crmBridgeWeb = crmBridgeWeb;
        this.crmMainImgv = crmMainImgv;
        this.crmMainLoadLl = crmMainLoadLl;
        this.crmMainLoadProgressBar = crmMainLoadProgressBar;
        this.imageIncludeNoNetwork = imageIncludeNoNetwork;
        this.imgCheckSpotDraw = imgCheckSpotDraw;
        this.includeNoNetwork = includeNoNetwork;
        this.llCheckSpotDrawBg = llCheckSpotDrawBg;
        this.llIncludeNoNetwork = llIncludeNoNetwork;
        this.mainWebFrameLl = mainWebFrameLl;
        this.progressBarCheckSpotDraw = progressBarCheckSpotDraw;
        this.rlMainWebAll = rlMainWebAll;
        this.rlShootingAngleRemind = rlShootingAngleRemind;
        this.tvDefaultH5Content = tvDefaultH5Content;
        this.tvRemind = tvRemind;
    }

  //bind
    public static ModuleActivityCrmWebBinding bind(@NonNull View view) {
      // Uses the default DataBindingComponent, which is null unless one was set through
      // DataBindingUtil.setDefaultComponent.
      return bind(view, DataBindingUtil.getDefaultComponent());
   }
    @Deprecated
    public static ModuleActivityCrmWebBinding bind(@NonNull View view, @Nullable Object component) {
        // Builds the binding from an already inflated view; the cast assumes this layout id maps
        // to a subclass of this type.
        return (ModuleActivityCrmWebBinding)ViewDataBinding.bind(component, view, R.layout.module_activity_crm_web);
    }
  //inflate
    @NonNull
    public static ModuleActivityCrmWebBinding inflate(@NonNull LayoutInflater inflater) {
      // Inflates with no parent and without attaching, through the component-taking overload
      // below.
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }
    @NonNull
    public static ModuleActivityCrmWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
      // With attachToRoot true the inflated view is added to root; with a null root no parent
      // layout params are applied to it.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }
    @Deprecated
    @NonNull
    public static ModuleActivityCrmWebBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.module_activity_crm_web under the given parent and
        // returns the binding created for the result.
        return (ModuleActivityCrmWebBinding)ViewDataBinding.inflateInternal(inflater, R.layout.module_activity_crm_web, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ModuleActivityCrmWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false leave the returned root detached, so the caller must place it in
        // a hierarchy before it is shown.
        return (ModuleActivityCrmWebBinding)ViewDataBinding.inflateInternal(inflater, R.layout.module_activity_crm_web, null, false, component);
    }
}
