/*
 * Connects the flow-around-source layout to its data. The static block maps indexes in the bound
 * view array to the included title bar and to the views with ids, and the constructor casts those
 * entries into fields. A bit mask of dirty flags records what changed: setTitleBar and callbacks
 * from observed objects set bits and request a rebind. executeBindings then copies and clears the
 * mask under the lock, and it passes the title bar helper to the included binding only when the
 * titleBar bit or the invalidate-all bit is set. The included binding is invalidated, given the
 * lifecycle owner and executed along with this one.
 */
package com.norvitor.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvitor.common.BR;

public class ModuleCommunityFragmentInfoReportFlowAroundSourceBindingImpl extends ModuleCommunityFragmentInfoReportFlowAroundSourceBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root LinearLayout, 1 the included title bar, and 2 to 4 the map,
        // the title text and the list, matching the casts in the private constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // The view at index 0 includes module_activity_title_bar, and that binding is stored at
        // index 1.
        sIncludes.setIncludes(0, 
            new String[] {"module_activity_title_bar"},
            new int[] {1},
            new int[] {com.norvitor.common.R.layout.module_activity_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.norvitor.community.R.id.map_report_flow_around, 2);
        sViewsWithIds.put(com.norvitor.community.R.id.tv_report_flow_around_title, 3);
        sViewsWithIds.put(com.norvitor.community.R.id.recycler_report_flow_around, 4);
    }

    public ModuleCommunityFragmentInfoReportFlowAroundSourceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 5-entry array using the indexes
        // declared in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ModuleCommunityFragmentInfoReportFlowAroundSourceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves local field ids 0 and 1, which onFieldChange maps to the title bar
        // binding and to the TitleBarUtil.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[0]
            , (com.amap.api.maps.MapView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.norvitor.common.databinding.ModuleActivityTitleBarBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.allLayout.setTag(null);
        // Registers the include as a child binding so its work runs as part of this binding's
        // passes.
        setContainedBinding(this.sourceTitleBar);
        setRootTag(root);
        // Sets the invalidate-all bit, so the first executeBindings passes the title bar value to
        // the include even though it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: bit 0x4 alone is enough because executeBindings
                // tests 0x6, which contains it.
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated as well, so its own views are rebound on the next pass.
        sourceTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first under the lock; the child's pending work counts too, because
        // executeBindings always runs it.
        if (sourceTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        sourceTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the titleBar id is accepted; any other id returns false, which tells the caller
        // that this layout has no such variable.
        if (BR.titleBar == variableId) {
            setTitleBar((com.norvitor.common.util.TitleBarUtil) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleBar(@Nullable com.norvitor.common.util.TitleBarUtil TitleBar) {
        // Registers the value under local field 1, so changes it reports reach onFieldChange case
        // 1; a null value only drops the previous registration.
        updateRegistration(1, TitleBar);
        this.mTitleBar = TitleBar;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.titleBar);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTitleBarBindingChanged((com.norvitor.common.databinding.ModuleActivityTitleBarBinding) object, fieldId);
            case 1 :
                return onTitleBarUtilChanged((com.norvitor.common.util.TitleBarUtil) object, fieldId);
        }
        return false;
    }
    private boolean onTitleBarBindingChanged(com.norvitor.common.databinding.ModuleActivityTitleBarBinding TitleBarBinding, int fieldId) {
        // Only a whole-object change (BR._all) sets a bit; any other field id returns false, and
        // nothing is rebound.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onTitleBarUtilChanged(com.norvitor.common.util.TitleBarUtil TitleBarUtil, int fieldId) {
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
        synchronized(this) {
            // Copying and clearing under the lock means bits set during this pass are kept for the
            // next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norvitor.common.util.TitleBarUtil titleBar = mTitleBar;

        // 0x6 is titleBar (0x2) plus invalidateAll (0x4); after setTitleBar the mask is 0x2, and
        // 0x2 & 0x6 = 0x2, so the value is forwarded.
        if ((dirtyFlags & 0x6L) != 0) {
            this.sourceTitleBar.setTitleBar(titleBar);
        }
        // Runs even when no bit was set, so the child's own pending changes are applied in the
        // same pass.
        executeBindingsOn(sourceTitleBar);
    }
    /**
     * Starts with all bits set, but the constructor's call to invalidateAll overwrites it with 0x4
     * before any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sourceTitleBar
        flag 1 (0x2L): titleBar
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
