/*
 * Declares the typed view holder for the video upload screen layout. It holds twenty-three
 * non-null view and sub-binding references plus one bindable title bar value. The inflate and bind
 * overloads all resolve the layout resource module_flow_activity_upload_video and return a
 * concrete subclass, which supplies these references through the constructor and implements
 * setTitleBar. Unlike the task list binding, this one exposes the included title bar binding
 * publicly as titleBarBinding, next to the remind and loading sub-bindings.
 */
package com.norvitor.flow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norvitor.common.databinding.ModuleActivityTitleBarBinding;
import com.norvitor.common.util.TitleBarUtil;
import com.norvitor.flow.R;

/**
 * Abstract because setTitleBar and the binding pass itself are supplied by a subclass chosen for
 * this layout.
 */
public abstract class ModuleFlowActivityUploadVideoBinding extends ViewDataBinding {
    @NonNull
    public final Button btnBack;
    @NonNull
    public final Button btnUploadVideo;
    @NonNull
    public final ConstraintLayout constraintBtn;
    @NonNull
    public final ImageView imageShop;
    @NonNull
    public final ModuleFlowRemindBinding includeRemind;
    @NonNull
    public final ModuleFlowActivityUploadVideoLoadingBinding layoutLoading;
    @NonNull
    public final LinearLayout llRemindCamera;
    @NonNull
    public final LinearLayout llRemindChooseLocal;
    @NonNull
    public final LinearLayout llTitleBar;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RelativeLayout rlProgress;
    @NonNull
    public final RelativeLayout rlRemind;
    /**
     * This is the same title bar binding type that the task list subclass keeps private, but here
     * it is public, so callers can reach the title bar views directly.
     */
    @NonNull
    public final ModuleActivityTitleBarBinding titleBarBinding;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvListTitle;
    @NonNull
    public final TextView tvProgressContent;
    @NonNull
    public final TextView tvProgressTitle;
    @NonNull
    public final TextView tvProgressValue;
    @NonNull
    public final TextView tvRemind;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View viewRemind;
    @NonNull
    public final View viewTitleBar;
    /**
     * Holds the value last given to setTitleBar. Assigning it directly bypasses whatever dirty
     * marking and rebind the subclass setter performs.
     */
    @Bindable
    public TitleBarUtil mTitleBar;

    /**
     * Most parameter names carry a Flow or UploadVideo part that the fields drop: for example
     * progressBarFlowItemUploadVideo becomes progressBar and titleBarFlowUploadVideo becomes
     * titleBarBinding. btnBack and constraintBtn pass through unchanged. The subclass must pass
     * arguments in this order, and _localFieldCount sets how many observable slots the base class
     * tracks.
     */
    public ModuleFlowActivityUploadVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnBack, Button btnFlowUploadVideo, ConstraintLayout constraintBtn, ImageView imageFlowUploadVideoShop, ModuleFlowRemindBinding includeUploadVideoRemind, ModuleFlowActivityUploadVideoLoadingBinding layoutUploadVideoLoading, LinearLayout llFlowRemindCamera, LinearLayout llFlowRemindChooseLocal, LinearLayout llTitleBarFlowUploadVideo, ProgressBar progressBarFlowItemUploadVideo, RecyclerView recyclerFlowUploadVideo, RelativeLayout rlFlowUploadVideoProgress, RelativeLayout rlFlowUploadVideoRemind, ModuleActivityTitleBarBinding titleBarFlowUploadVideo, TextView tvContentFlowUploadVideo, TextView tvFlowUploadVideoListTitle, TextView tvFlowUploadVideoProgressContent, TextView tvFlowUploadVideoProgressTitle, TextView tvFlowUploadVideoProgressValue, TextView tvFlowUploadVideoRemind, TextView tvTitleFlowUploadVideo, View viewFlowUploadVideoRemind, View viewTitleBarFlowUploadVideo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.btnUploadVideo = btnFlowUploadVideo;
        this.constraintBtn = constraintBtn;
        this.imageShop = imageFlowUploadVideoShop;
        this.includeRemind = includeUploadVideoRemind;
        this.layoutLoading = layoutUploadVideoLoading;
        this.llRemindCamera = llFlowRemindCamera;
        this.llRemindChooseLocal = llFlowRemindChooseLocal;
        this.llTitleBar = llTitleBarFlowUploadVideo;
        this.progressBar = progressBarFlowItemUploadVideo;
        this.recyclerView = recyclerFlowUploadVideo;
        this.rlProgress = rlFlowUploadVideoProgress;
        this.rlRemind = rlFlowUploadVideoRemind;
        this.titleBarBinding = titleBarFlowUploadVideo;
        this.tvContent = tvContentFlowUploadVideo;
        this.tvListTitle = tvFlowUploadVideoListTitle;
        this.tvProgressContent = tvFlowUploadVideoProgressContent;
        this.tvProgressTitle = tvFlowUploadVideoProgressTitle;
        this.tvProgressValue = tvFlowUploadVideoProgressValue;
        this.tvRemind = tvFlowUploadVideoRemind;
        this.tvTitle = tvTitleFlowUploadVideo;
        this.viewRemind = viewFlowUploadVideoRemind;
        this.viewTitleBar = viewTitleBarFlowUploadVideo;
    }

    /**
     * The subclass must store the value in mTitleBar and arrange a rebind, so the title bar shows
     * it on the next pass.
     */
    public abstract void setTitleBar(@Nullable TitleBarUtil titleBar);

    @Nullable
    public TitleBarUtil getTitleBar() {
        return mTitleBar;
    }

    @NonNull
    public static ModuleFlowActivityUploadVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default binding component, which is null unless one was registered through
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ModuleFlowActivityUploadVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing attachToRoot true adds the inflated view to root. Passing false with a non-null
        // root only uses root to resolve layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ModuleFlowActivityUploadVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // This call and the one below are the only places the layout id appears, so every inflate
        // path reaches this resource.
        return ViewDataBinding.<ModuleFlowActivityUploadVideoBinding>inflateInternal(inflater, R.layout.module_flow_activity_upload_video, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ModuleFlowActivityUploadVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root and false, the view is returned detached and its root layout parameters
        // wait for the caller's container.
        return ViewDataBinding.<ModuleFlowActivityUploadVideoBinding>inflateInternal(inflater, R.layout.module_flow_activity_upload_video, null, false, component);
    }

    public static ModuleFlowActivityUploadVideoBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated. It must come from
        // module_flow_activity_upload_video so the runtime can map its tagged children.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ModuleFlowActivityUploadVideoBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns a general ViewDataBinding, hence the cast to this type.
        return (ModuleFlowActivityUploadVideoBinding)bind(component, view, R.layout.module_flow_activity_upload_video);
    }
}
