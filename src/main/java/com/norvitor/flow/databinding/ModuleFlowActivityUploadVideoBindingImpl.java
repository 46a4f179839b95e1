/*
 * Binds the upload-video screen's layout. It locates 24 views, three of which are nested bindings
 * for included layouts, hands them to the base class, and keeps the title bar model in step with
 * the nested title bar binding. Setters and change callbacks set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock, pushes the model down
 * only when its bit or the full-invalidate bit is set, and then runs every nested binding. The
 * nested bindings also follow this binding's invalidation, pending checks and lifecycle owner.
 */
package com.norvitor.flow.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.norvitor.flow.R;

import com.norvitor.common.BR;

public class ModuleFlowActivityUploadVideoBindingImpl extends ModuleFlowActivityUploadVideoBinding {

    /**
     * Describes the included layouts for each parent slot. Slot 0 holds the loading layout as slot
     * 4, and slot 1 holds the title bar and remind layouts as slots 2 and 3. It is sized to the
     * same 24 slots that mapBindings fills.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 5 to 23 of the bindings array; the casts in the private constructor
     * must name the same slot numbers.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(0, 
            new String[] {"module_flow_activity_upload_video_loading"},
            new int[] {4},
            new int[] {R.layout.module_flow_activity_upload_video_loading});
        sIncludes.setIncludes(1, 
            new String[] {"module_activity_title_bar", "module_flow_remind"},
            new int[] {2, 3},
            new int[] {com.norvitor.common.R.layout.module_activity_title_bar,
                R.layout.module_flow_remind});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_title_bar_flow_upload_video, 5);
        sViewsWithIds.put(R.id.tv_title_flow_upload_video, 6);
        sViewsWithIds.put(R.id.image_flow_upload_video_shop, 7);
        sViewsWithIds.put(R.id.tv_content_flow_upload_video, 8);
        sViewsWithIds.put(R.id.rl_flow_upload_video_remind, 9);
        sViewsWithIds.put(R.id.tv_flow_upload_video_remind, 10);
        sViewsWithIds.put(R.id.ll_flow_remind_choose_local, 11);
        sViewsWithIds.put(R.id.ll_flow_remind_camera, 12);
        sViewsWithIds.put(R.id.rl_flow_upload_video_progress, 13);
        sViewsWithIds.put(R.id.tv_flow_upload_video_progress_title, 14);
        sViewsWithIds.put(R.id.tv_flow_upload_video_progress_content, 15);
        sViewsWithIds.put(R.id.progress_bar_flow_item_upload_video, 16);
        sViewsWithIds.put(R.id.tv_flow_upload_video_progress_value, 17);
        sViewsWithIds.put(R.id.view_flow_upload_video_remind, 18);
        sViewsWithIds.put(R.id.tv_flow_upload_video_list_title, 19);
        sViewsWithIds.put(R.id.recycler_flow_upload_video, 20);
        sViewsWithIds.put(R.id.constraint_btn, 21);
        sViewsWithIds.put(R.id.btn_back, 22);
        sViewsWithIds.put(R.id.btn_flow_upload_video, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the root view tree once and fills a 24-entry array using sIncludes and
     * sViewsWithIds; the private constructor then reads the views out of it by slot.
     */
    public ModuleFlowActivityUploadVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ModuleFlowActivityUploadVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 4 reserves ids 0 to 3, which onFieldChange uses to tell the two
        // included bindings, the title bar model and the loading binding apart. Each cast picks a
        // fixed slot, so the argument order must follow the base constructor.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[22]
            , (android.widget.Button) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.ImageView) bindings[7]
            , (com.norvitor.flow.databinding.ModuleFlowRemindBinding) bindings[3]
            , (com.norvitor.flow.databinding.ModuleFlowActivityUploadVideoLoadingBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.norvitor.common.databinding.ModuleActivityTitleBarBinding) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[5]
            );
        // Links each included binding to this one, so their rebinds are driven through this
        // binding.
        setContainedBinding(this.includeRemind);
        setContainedBinding(this.layoutLoading);
        // Clears the tags on the title bar container and the root layout once mapping is done.
        this.llTitleBar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.titleBarBinding);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // Marks everything dirty and schedules the first bind, so the views are filled even if no
        // variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is the full-invalidate flag. Together with bit 0x4 it forms the 0x14
                // mask that executeBindings checks.
                mDirtyFlags = 0x10L;
        }
        // The included bindings are invalidated too, because their own flags decide what they
        // redraw when executeBindingsOn runs them.
        titleBarBinding.invalidateAll();
        includeRemind.invalidateAll();
        layoutLoading.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked first. Each included binding is asked only after that, stopping at
        // the first one with pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBarBinding.hasPendingBindings()) {
            return true;
        }
        if (includeRemind.hasPendingBindings()) {
            return true;
        }
        if (layoutLoading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the titleBar id is accepted; any other id changes nothing and returns false. A
        // value that is not a TitleBarUtil fails the cast with ClassCastException.
        if (BR.titleBar == variableId) {
            setTitleBar((com.norvitor.common.util.TitleBarUtil) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleBar(@Nullable com.norvitor.common.util.TitleBarUtil Titlebar) {
        // Registers a listener on the new model under local field 2, so later changes to it arrive
        // in onFieldChange as case 2.
        updateRegistration(2, Titlebar);
        this.mTitleBar = Titlebar;
        synchronized(this) {
            // Bit 0x4 makes the next executeBindings pass the model to titleBarBinding.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.titleBar);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBarBinding.setLifecycleOwner(lifecycleOwner);
        includeRemind.setLifecycleOwner(lifecycleOwner);
        layoutLoading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change by the local field id it was registered under; unknown ids return false,
        // so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBarBinding((com.norvitor.common.databinding.ModuleActivityTitleBarBinding) object, fieldId);
            case 1 :
                return onChangeIncludeRemind((com.norvitor.flow.databinding.ModuleFlowRemindBinding) object, fieldId);
            case 2 :
                return onChangeTitleBar((com.norvitor.common.util.TitleBarUtil) object, fieldId);
            case 3 :
                return onChangeLayoutLoading((com.norvitor.flow.databinding.ModuleFlowActivityUploadVideoLoadingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBarBinding(com.norvitor.common.databinding.ModuleActivityTitleBarBinding TitleBarFlowUploadVideo, int fieldId) {
        // Only a whole-object change (BR._all) sets a bit, here 0x1; single-property changes
        // return false. The other three handlers follow the same rule with bits 0x2, 0x4 and 0x8.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeRemind(com.norvitor.flow.databinding.ModuleFlowRemindBinding IncludeUploadVideoRemind, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(com.norvitor.common.util.TitleBarUtil Titlebar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutLoading(com.norvitor.flow.databinding.ModuleFlowActivityUploadVideoLoadingBinding LayoutUploadVideoLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset in one locked step, so a change arriving during the bind
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norvitor.common.util.TitleBarUtil titleBar = this.mTitleBar;
        // Mask 0x14 covers the model bit 0x4 and the invalidate bit 0x10. After setTitleBar the
        // flags are 0x4, and 0x4 & 0x14 = 0x4, so the model is pushed. If only includeRemind
        // changed, 0x2 & 0x14 = 0, so the push is skipped.
        if ((dirtyFlags & 0x14L) != 0) {
            this.titleBarBinding.setTitleBar(titleBar);
        }
        // Each included binding is executed on every pass regardless of these flags; each one
        // checks its own flags for work.
        executeBindingsOn(titleBarBinding);
        executeBindingsOn(includeRemind);
        executeBindingsOn(layoutLoading);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBarBinding
        flag 1 (0x2L): includeRemind
        flag 2 (0x4L): titleBar
        flag 3 (0x8L): layoutLoading
        flag 4 (0x10L): null
    flag mapping end*/
}
