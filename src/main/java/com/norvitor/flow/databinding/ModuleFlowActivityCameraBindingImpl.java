/*
 * Holds references to the camera screen's views, found once when the root is bound, and runs the
 * bind cycle with nothing to bind. The public constructor has mapBindings collect the root and the
 * 39 views with ids into a 40-slot array. The private constructor casts each slot to its view type
 * for the parent class, then the root tag is set and a rebind is requested. The later
 * executeBindings pass only clears the dirty flag, because this class keeps no variables or
 * observed fields.
 */
package com.norvitor.flow.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norvitor.flow.R;

/**
 * The camera screen's views; the layout has no variables, so nothing is bound.
 */
public class ModuleFlowActivityCameraBindingImpl extends ModuleFlowActivityCameraBinding  {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings has no included
     * slots to fill.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array, and the slot numbers must match the
        // casts in the private constructor. For example, R.id.previewView goes to slot 20, which
        // is cast to PreviewView, and R.id.tv_flow_camera_timer goes to slot 36, which is cast to
        // Chronometer.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_flow_camera_change, 1);
        sViewsWithIds.put(R.id.btn_flow_camera_start, 2);
        sViewsWithIds.put(R.id.btn_flow_camera_start_landscape, 3);
        sViewsWithIds.put(R.id.btn_flow_camera_stop, 4);
        sViewsWithIds.put(R.id.btn_flow_camera_stop_landscape, 5);
        sViewsWithIds.put(R.id.constraint_camera, 6);
        sViewsWithIds.put(R.id.constraint_camera_landscape, 7);
        sViewsWithIds.put(R.id.constraint_flow_camera, 8);
        sViewsWithIds.put(R.id.image_flow_camera_close, 9);
        sViewsWithIds.put(R.id.image_flow_camera_close_landscape, 10);
        sViewsWithIds.put(R.id.ll_flow_camera_dialog, 11);
        sViewsWithIds.put(R.id.ll_flow_camera_dialog_close, 12);
        sViewsWithIds.put(R.id.ll_flow_camera_dialog_progress, 13);
        sViewsWithIds.put(R.id.ll_flow_camera_dialog_temp, 14);
        sViewsWithIds.put(R.id.ll_flow_camera_dotted, 15);
        sViewsWithIds.put(R.id.ll_flow_camera_dotted_landscape, 16);
        sViewsWithIds.put(R.id.ll_flow_camera_dotted_temp, 17);
        sViewsWithIds.put(R.id.ll_flow_camera_dotted_temp_landscape, 18);
        sViewsWithIds.put(R.id.ll_flow_camera_timer, 19);
        sViewsWithIds.put(R.id.previewView, 20);
        sViewsWithIds.put(R.id.progress_bar_flow_camera_dialog, 21);
        sViewsWithIds.put(R.id.rl_flow_camera_start, 22);
        sViewsWithIds.put(R.id.rl_flow_camera_start_landscape, 23);
        sViewsWithIds.put(R.id.tv_flow_camera_dialog_cancel, 24);
        sViewsWithIds.put(R.id.tv_flow_camera_dialog_confirm, 25);
        sViewsWithIds.put(R.id.tv_flow_camera_dialog_content, 26);
        sViewsWithIds.put(R.id.tv_flow_camera_dialog_one_btn, 27);
        sViewsWithIds.put(R.id.tv_flow_camera_dialog_progress, 28);
        sViewsWithIds.put(R.id.tv_flow_camera_dialog_title, 29);
        sViewsWithIds.put(R.id.tv_flow_camera_remind, 30);
        sViewsWithIds.put(R.id.tv_flow_camera_remind_landscape, 31);
        sViewsWithIds.put(R.id.tv_flow_camera_remind_temp, 32);
        sViewsWithIds.put(R.id.tv_flow_camera_remind_temp_landscape, 33);
        sViewsWithIds.put(R.id.tv_flow_camera_start_bg, 34);
        sViewsWithIds.put(R.id.tv_flow_camera_start_bg_landscape, 35);
        sViewsWithIds.put(R.id.tv_flow_camera_timer, 36);
        sViewsWithIds.put(R.id.tv_flow_camera_timer_landscape, 37);
        sViewsWithIds.put(R.id.tv_flow_camera_timer_temp, 38);
        sViewsWithIds.put(R.id.tv_flow_camera_timer_temp_landscape, 39);
    }

    public ModuleFlowActivityCameraBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 40 is the slot count: slot 0 for the root plus the 39 numbered views, the highest of
        // which is 39.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private ModuleFlowActivityCameraBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed on is the number of observed local fields, which is why onFieldChange has
        // nothing to react to.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.camera.view.PreviewView) bindings[20]
            , (android.widget.ProgressBar) bindings[21]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.Chronometer) bindings[36]
            , (android.widget.Chronometer) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            );
        ((View) bindings[0]).setTag(null);
        // The root's own tag was cleared just before this call, and setRootTag ties the root back
        // to this binding object.
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind, so hasPendingBindings reports true until
        // the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single flag bit stands for the whole-screen invalidation. The lock keeps this
                // write in step with executeBindings and hasPendingBindings, which read or clear
                // the flag under the same lock.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No id is checked, so any call returns true and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the only work done here. No view property is written, so the state
        // of every view is left to the code that holds this binding.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
