/*
 * Typed handle on the views of the module_flow_activity_camera layout, holding 39 final view
 * fields that the constructor fills from its arguments. Many fields come in pairs whose second
 * member adds a Landscape suffix. Each pair holds two separate view references, so changing one
 * view leaves the other as it was. The plain static factories supply
 * DataBindingUtil.getDefaultComponent() and defer to deprecated WithComponent forms. Those forms
 * call ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id and cast the
 * result.
 */
package com.norvitor.flow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvitor.flow.R;

public abstract class ModuleFlowActivityCameraBinding extends ViewDataBinding {
	/**
	 * Start and stop each have a Landscape twin, while the change button has only this single
	 * field.
	 */
	@NonNull
	public final Button btnFlowCameraChange;
	@NonNull
	public final Button btnFlowCameraStart;
	@NonNull
	public final Button btnFlowCameraStartLandscape;
	@NonNull
	public final Button btnFlowCameraStop;
	@NonNull
	public final Button btnFlowCameraStopLandscape;
	/**
	 * Three ConstraintLayouts; constraintCameraLandscape is a separate view from constraintCamera,
	 * so each must be shown or hidden on its own.
	 */
	@NonNull
	public final ConstraintLayout constraintCamera;
	@NonNull
	public final ConstraintLayout constraintCameraLandscape;
	@NonNull
	public final ConstraintLayout constraintFlowCamera;
	@NonNull
	public final ImageView imageFlowCameraClose;
	@NonNull
	public final ImageView imageFlowCameraCloseLandscape;
	/**
	 * The llFlowCameraDialog, progressBarFlowCameraDialog and tvFlowCameraDialog fields share a
	 * name prefix only; this class sets no text, visibility or listener on any of them.
	 */
	@NonNull
	public final LinearLayout llFlowCameraDialog;
	@NonNull
	public final LinearLayout llFlowCameraDialogClose;
	@NonNull
	public final LinearLayout llFlowCameraDialogProgress;
	@NonNull
	public final LinearLayout llFlowCameraDialogTemp;
	@NonNull
	public final LinearLayout llFlowCameraDotted;
	@NonNull
	public final LinearLayout llFlowCameraDottedLandscape;
	@NonNull
	public final LinearLayout llFlowCameraDottedTemp;
	@NonNull
	public final LinearLayout llFlowCameraDottedTempLandscape;
	@NonNull
	public final LinearLayout llFlowCameraTimer;
	/**
	 * CameraX widget that renders a preview stream once a Preview use case is given its surface
	 * provider.
	 */
	@NonNull
	public final PreviewView previewView;
	@NonNull
	public final ProgressBar progressBarFlowCameraDialog;
	@NonNull
	public final RelativeLayout rlFlowCameraStart;
	@NonNull
	public final RelativeLayout rlFlowCameraStartLandscape;
	@NonNull
	public final TextView tvFlowCameraDialogCancel;
	@NonNull
	public final TextView tvFlowCameraDialogConfirm;
	@NonNull
	public final TextView tvFlowCameraDialogContent;
	@NonNull
	public final TextView tvFlowCameraDialogOneBtn;
	@NonNull
	public final TextView tvFlowCameraDialogProgress;
	@NonNull
	public final TextView tvFlowCameraDialogTitle;
	@NonNull
	public final TextView tvFlowCameraRemind;
	@NonNull
	public final TextView tvFlowCameraRemindLandscape;
	@NonNull
	public final TextView tvFlowCameraRemindTemp;
	@NonNull
	public final TextView tvFlowCameraRemindTempLandscape;
	@NonNull
	public final TextView tvFlowCameraStartBg;
	@NonNull
	public final TextView tvFlowCameraStartBgLandscape;
	/**
	 * Typed as Chronometer, a TextView subclass, so callers can call setBase, start and stop on it
	 * directly despite the tv prefix.
	 */
	@NonNull
	public final Chronometer tvFlowCameraTimer;
	@NonNull
	public final Chronometer tvFlowCameraTimerLandscape;
	/**
	 * The TimerTemp fields are plain TextViews, so they only show text that callers set and never
	 * count by themselves.
	 */
	@NonNull
	public final TextView tvFlowCameraTimerTemp;
	@NonNull
	public final TextView tvFlowCameraTimerTempLandscape;

	/**
	 * Callers must pass views in this exact order; many neighbours share a type, so a swap
	 * compiles but binds the wrong view.
	 */
	public ModuleFlowActivityCameraBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnFlowCameraChange, Button btnFlowCameraStart, Button btnFlowCameraStartLandscape, Button btnFlowCameraStop, Button btnFlowCameraStopLandscape, ConstraintLayout constraintCamera, ConstraintLayout constraintCameraLandscape, ConstraintLayout constraintFlowCamera, ImageView imageFlowCameraClose, ImageView imageFlowCameraCloseLandscape, LinearLayout llFlowCameraDialog, LinearLayout llFlowCameraDialogClose, LinearLayout llFlowCameraDialogProgress, LinearLayout llFlowCameraDialogTemp, LinearLayout llFlowCameraDotted, LinearLayout llFlowCameraDottedLandscape, LinearLayout llFlowCameraDottedTemp, LinearLayout llFlowCameraDottedTempLandscape, LinearLayout llFlowCameraTimer, PreviewView previewView, ProgressBar progressBarFlowCameraDialog, RelativeLayout rlFlowCameraStart, RelativeLayout rlFlowCameraStartLandscape, TextView tvFlowCameraDialogCancel, TextView tvFlowCameraDialogConfirm, TextView tvFlowCameraDialogContent, TextView tvFlowCameraDialogOneBtn, TextView tvFlowCameraDialogProgress, TextView tvFlowCameraDialogTitle, TextView tvFlowCameraRemind, TextView tvFlowCameraRemindLandscape, TextView tvFlowCameraRemindTemp, TextView tvFlowCameraRemindTempLandscape, TextView tvFlowCameraStartBg, TextView tvFlowCameraStartBgLandscape, Chronometer tvFlowCameraTimer, Chronometer tvFlowCameraTimerLandscape, TextView tvFlowCameraTimerTemp, TextView tvFlowCameraTimerTempLandscape) {
		super(_bindingComponent, _root, _localFieldCount);
		this.btnFlowCameraChange = btnFlowCameraChange;
		this.btnFlowCameraStart = btnFlowCameraStart;
		this.btnFlowCameraStartLandscape = btnFlowCameraStartLandscape;
		this.btnFlowCameraStop = btnFlowCameraStop;
		this.btnFlowCameraStopLandscape = btnFlowCameraStopLandscape;
		this.constraintCamera = constraintCamera;
		this.constraintCameraLandscape = constraintCameraLandscape;
		this.constraintFlowCamera = constraintFlowCamera;
		this.imageFlowCameraClose = imageFlowCameraClose;
		this.imageFlowCameraCloseLandscape = imageFlowCameraCloseLandscape;
		this.llFlowCameraDialog = llFlowCameraDialog;
		this.llFlowCameraDialogClose = llFlowCameraDialogClose;
		this.llFlowCameraDialogProgress = llFlowCameraDialogProgress;
		this.llFlowCameraDialogTemp = llFlowCameraDialogTemp;
		this.llFlowCameraDotted = llFlowCameraDotted;
		this.llFlowCameraDottedLandscape = llFlowCameraDottedLandscape;
		this.llFlowCameraDottedTemp = llFlowCameraDottedTemp;
		this.llFlowCameraDottedTempLandscape = llFlowCameraDottedTempLandscape;
		this.llFlowCameraTimer = llFlowCameraTimer;
		this.previewView = previewView;
		this.progressBarFlowCameraDialog = progressBarFlowCameraDialog;
		this.rlFlowCameraStart = rlFlowCameraStart;
		this.rlFlowCameraStartLandscape = rlFlowCameraStartLandscape;
		this.tvFlowCameraDialogCancel = tvFlowCameraDialogCancel;
		this.tvFlowCameraDialogConfirm = tvFlowCameraDialogConfirm;
		this.tvFlowCameraDialogContent = tvFlowCameraDialogContent;
		this.tvFlowCameraDialogOneBtn = tvFlowCameraDialogOneBtn;
		this.tvFlowCameraDialogProgress = tvFlowCameraDialogProgress;
		this.tvFlowCameraDialogTitle = tvFlowCameraDialogTitle;
		this.tvFlowCameraRemind = tvFlowCameraRemind;
		this.tvFlowCameraRemindLandscape = tvFlowCameraRemindLandscape;
		this.tvFlowCameraRemindTemp = tvFlowCameraRemindTemp;
		this.tvFlowCameraRemindTempLandscape = tvFlowCameraRemindTempLandscape;
		this.tvFlowCameraStartBg = tvFlowCameraStartBg;
		this.tvFlowCameraStartBgLandscape = tvFlowCameraStartBgLandscape;
		this.tvFlowCameraTimer = tvFlowCameraTimer;
		this.tvFlowCameraTimerLandscape = tvFlowCameraTimerLandscape;
		this.tvFlowCameraTimerTemp = tvFlowCameraTimerTemp;
		this.tvFlowCameraTimerTempLandscape = tvFlowCameraTimerTempLandscape;
	}

	/**
	 * With attachToRoot true the inflated root is added to viewGroup; otherwise viewGroup only
	 * supplies layout parameters.
	 */
	@NonNull
	public static ModuleFlowActivityCameraBinding inflateInto(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
		return inflateIntoWithComponent(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ModuleFlowActivityCameraBinding inflateIntoWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
		// The cast relies on this layout id producing this binding type.
		return (ModuleFlowActivityCameraBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.module_flow_activity_camera, viewGroup, attachToRoot, component);
	}

	@NonNull
	public static ModuleFlowActivityCameraBinding inflateDefault(@NonNull LayoutInflater layoutInflater) {
		return inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ModuleFlowActivityCameraBinding inflateWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
		// Passes a null parent and false, so the root comes back detached and without parent
		// layout parameters.
		return (ModuleFlowActivityCameraBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.module_flow_activity_camera, null, false, component);
	}

	/**
	 * Binds a view already inflated from this layout, typically an activity's content view,
	 * without inflating again.
	 */
	public static ModuleFlowActivityCameraBinding bindToView(@NonNull View view) {
		return bindToViewWithComponent(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ModuleFlowActivityCameraBinding bindToViewWithComponent(@NonNull View view, @Nullable Object component) {
		// ViewDataBinding.bind checks the view against this layout id before the cast.
		return (ModuleFlowActivityCameraBinding) ViewDataBinding.bind(component, view, R.layout.module_flow_activity_camera);
	}
}
