/*
 * Binds the traffic layout by passing a TitleBarUtil variable on to the included title bar
 * binding; no other view receives a bound value. One mapBindings pass fills a 4-slot array whose
 * entries become the superclass fields. setTitleBar and the change callbacks set bits under the
 * object's lock. executeBindings clears those bits, passes the util on only when the titlebar bit
 * or the invalidate bit is set, and then flushes the included binding.
 */
package com.norvitor.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.norvitor.community.R;

import com.norvitor.common.BR;

public class ModuleFragmentCommunityInfoTrafficBindingImpl extends ModuleFragmentCommunityInfoTrafficBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot layout: 0 is the root, 1 is the title bar included under the root, and 2 and 3 are
        // the id-only traffic view and recycler.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"module_activity_title_bar"},
            new int[] {1},
            new int[] {com.norvitor.common.R.layout.module_activity_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.community_info_traffic_view, 2);
        sViewsWithIds.put(R.id.community_info_traffic_recycle, 3);
    }

    public ModuleFragmentCommunityInfoTrafficBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 4 must match both the include table and the highest index read in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ModuleFragmentCommunityInfoTrafficBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 holds the included title bar binding and slot 1 holds the
        // TitleBarUtil registered by setTitleBar.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.norvitor.common.databinding.ModuleActivityTitleBarBinding) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.allView.setTag(null);
        setContainedBinding(this.titleBarBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate bit 0x4, which is inside the 0x6 mask, so the current
                // mTitleBar, possibly null, is passed to the include on the next pass.
                mDirtyFlags = 0x4L;
        }
        titleBarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the included title bar keeps this binding reported as pending.
        if (titleBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // titlebar is the only variable this layout accepts; any other id returns false.
        if (BR.titlebar == variableId) {
            setTitleBar((com.norvitor.common.util.TitleBarUtil) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleBar(@Nullable com.norvitor.common.util.TitleBarUtil titleBar) {
        // Registers the util in slot 1 so that whole-object changes to it reach onChangeTitleBar.
        updateRegistration(1, titleBar);
        this.mTitleBar = titleBar;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.titlebar);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBarBinding((com.norvitor.common.databinding.ModuleActivityTitleBarBinding) object, fieldId);
            case 1 :
                return onChangeTitleBar((com.norvitor.common.util.TitleBarUtil) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBarBinding(com.norvitor.common.databinding.ModuleActivityTitleBarBinding TitleBarBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(com.norvitor.common.util.TitleBarUtil TitleBar, int fieldId) {
        // A whole-object change sets the same bit as setTitleBar, so the util is passed on again
        // on the next pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under one lock, so bits set during binding are kept for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norvitor.common.util.TitleBarUtil titleBar = mTitleBar;
        // 0x6 is the titlebar bit 0x2 plus the invalidate bit 0x4. Example: a change to the
        // included binding alone sets 0x1, and 0x1 & 0x6 is 0, so setTitleBar is skipped and only
        // executeBindingsOn runs.
        if ((dirtyFlags & 0x6L) != 0) {
            this.titleBarBinding.setTitleBar(titleBar);
        }
        // Flushes the include after setTitleBar, so the new util is shown in this same frame.
        executeBindingsOn(titleBarBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBarBinding
        flag 1 (0x2L): titleBar
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
