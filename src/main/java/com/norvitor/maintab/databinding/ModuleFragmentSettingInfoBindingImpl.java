/*
 * Binds the settings-info layout by mapping its inflated view tree into an 11-slot array, handing
 * the typed views to the base class, and forwarding one observable TitleBarUtil into an included
 * title-bar binding. setTitleBar and change callbacks set bits in mDirtyFlags and request a
 * rebind. executeBindings later snapshots those bits, pushes the title bar into the include, and
 * runs the include's own pending bindings. invalidateAll, called at the end of construction,
 * forces that first pass.
 */
package com.norvitor.maintab.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.norvitor.common.BR;

public class ModuleFragmentSettingInfoBindingImpl extends ModuleFragmentSettingInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 11 slots are the root (0), the inner LinearLayout (1), the included title bar (2)
        // and the eight id-bearing views (3–10). This count must match the one passed to
        // mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // The LinearLayout in slot 1 hosts one include, whose binding lands in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"module_activity_title_bar"},
            new int[] {2},
            new int[] {com.norvitor.common.R.layout.module_activity_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.norvitor.maintab.R.id.et_set_info, 3);
        sViewsWithIds.put(com.norvitor.maintab.R.id.flow_set_info_email, 4);
        sViewsWithIds.put(com.norvitor.maintab.R.id.ll_set_info_pw, 5);
        sViewsWithIds.put(com.norvitor.maintab.R.id.et_set_info_original_pw, 6);
        sViewsWithIds.put(com.norvitor.maintab.R.id.cb_set_info_original_pw, 7);
        sViewsWithIds.put(com.norvitor.maintab.R.id.et_set_info_new_pw, 8);
        sViewsWithIds.put(com.norvitor.maintab.R.id.cb_set_info_new_pw, 9);
        sViewsWithIds.put(com.norvitor.maintab.R.id.tv_set_info_forget_pw, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final com.norvitor.common.databinding.ModuleActivityTitleBarBinding mboundView01;

    public ModuleFragmentSettingInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ModuleFragmentSettingInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observable slot that setTitleBar registers
        // as slot 0.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.CheckBox) bindings[7]
            , (com.norvitor.common.view.CleanEditText) bindings[3]
            , (com.norvitor.common.view.CleanEditText) bindings[8]
            , (com.norvitor.common.view.CleanEditText) bindings[6]
            , (com.norvitor.common.view.FlowLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[10]
            );
        this.allLayout.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView01 = (com.norvitor.common.databinding.ModuleActivityTitleBarBinding) bindings[2];
        // Makes this binding the container of the included title-bar binding.
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones, and replaces that
        // value with only the invalidate bit 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit. executeBindings' 0x3 mask treats it like a
                // titleBar change, so the title bar is pushed even if setTitleBar was never
                // called.
                mDirtyFlags = 0x2L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding or the included title bar has dirty flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.titleBar is accepted, and any other id returns false with no state change. A
        // titleBar value that is not a TitleBarUtil throws ClassCastException at the cast.
        if (BR.titleBar == variableId) {
            setTitleBar((com.norvitor.common.util.TitleBarUtil) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleBar(@Nullable com.norvitor.common.util.TitleBarUtil titleBar) {
        // Slot 0 follows the new object, so its change notifications reach onFieldChange with
        // localFieldId 0.
        updateRegistration(0, titleBar);
        this.mTitleBar = titleBar;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.titleBar);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the include so its lifecycle-aware bindings follow this screen.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.norvitor.common.util.TitleBarUtil) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.norvitor.common.util.TitleBarUtil Titlebar, int fieldId) {
        // Only a whole-object change (BR._all) marks titleBar dirty. A notification for a specific
        // property returns false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then clearing under the lock means a setTitleBar arriving mid-bind sets
            // fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norvitor.common.util.TitleBarUtil titleBar = mTitleBar;
        // For example, after setTitleBar the flags are 0x1, and 0x1 & 0x3 is nonzero, so the
        // include receives the new value, which may be null.
        if ((dirtyFlags & 0x3L) != 0) {
                this.mboundView01.setTitleBar(titleBar);
        }
        // Runs the include's pending bindings whether or not any bit was set.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
