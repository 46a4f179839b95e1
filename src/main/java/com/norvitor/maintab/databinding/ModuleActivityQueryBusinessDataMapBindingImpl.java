/*
 * Concrete binding for the business-data map screen. It embeds a title bar layout and forwards a
 * TitleBarUtil variable to it. The constructor maps the tree into twelve slots, links the included
 * binding and triggers a full pass. Three dirty bits drive rebinding: 0x1 when the included
 * binding reports a change, 0x2 when the variable is set or changes, and 0x4 for a full
 * invalidate. executeBindings pushes the variable only when 0x2 or 0x4 is set, and always runs the
 * included binding's pass.
 */
package com.norvitor.maintab.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.norvitor.common.util.TitleBarUtil;
import com.norvitor.maintab.R;

import com.norvitor.common.BR;

public class ModuleActivityQueryBusinessDataMapBindingImpl extends ModuleActivityQueryBusinessDataMapBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots cover the tree. Slot 1, the title container, includes
        // module_activity_title_bar, and its binding is placed in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"module_activity_title_bar"},
            new int[] {2},
            new int[] {com.norvitor.common.R.layout.module_activity_title_bar});
        // Ids start at slot 3, because slots 0 to 2 hold the root, the title container and the
        // included binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_query_business_data_search, 3);
        sViewsWithIds.put(R.id.query_business_map_ll, 4);
        sViewsWithIds.put(R.id.query_business_map, 5);
        sViewsWithIds.put(R.id.query_business_location_img, 6);
        sViewsWithIds.put(R.id.query_business_seek, 7);
        sViewsWithIds.put(R.id.recycler_query_business_data_search, 8);
        sViewsWithIds.put(R.id.query_business_map_bottom_ll, 9);
        sViewsWithIds.put(R.id.query_business_gps_tv, 10);
        sViewsWithIds.put(R.id.query_business_get_data_tv, 11);
    }

    public ModuleActivityQueryBusinessDataMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ModuleActivityQueryBusinessDataMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: 0 is the included binding and 1 is the
        // TitleBarUtil, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.norvitor.common.view.CleanEditText) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (com.amap.api.maps.MapView) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (com.norvitor.maintab.view.VerticalSeekBar) bindings[7]
            , (com.norvitor.common.databinding.ModuleActivityTitleBarBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            );
        this.allLayout.setTag(null);
        // Links the included binding to this one as its container before the first invalidate,
        // which then invalidates it too.
        setContainedBinding(this.titleBarBinding);
        this.titleLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. executeBindings tests it together with 0x2, so an
                // invalidate alone re-sends the current titleBar, even when it is null.
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated as well, because its own pass runs inside this one.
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
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are clear.
        if (titleBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes with the same lifecycle owner.
        titleBarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.titleBar is recognized. Any other id returns false and leaves the state
        // unchanged.
        if (BR.titleBar == variableId) {
            setTitleBar((TitleBarUtil) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleBar(@Nullable TitleBarUtil TitleBar) {
        // Registers the new value in local field slot 1 before storing it, so notifications from
        // that object reach onFieldChange case 1.
        updateRegistration(1, TitleBar);
        this.mTitleBar = TitleBar;
        synchronized(this) {
            // Setting bit 0x2 makes the next pass push the value. For example, flags of 0x0 become
            // 0x2, and 0x2 & 0x6 is non-zero in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.titleBar);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot: 0 for the included binding, 1 for the
        // TitleBarUtil. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBarBinding((com.norvitor.common.databinding.ModuleActivityTitleBarBinding) object, fieldId);
            case 1 :
                return onChangeTitleBar((TitleBarUtil) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBarBinding(com.norvitor.common.databinding.ModuleActivityTitleBarBinding TitleBarBinding, int fieldId) {
        // Only a change to all properties (BR._all) sets bit 0x1. A single-property change returns
        // false and marks nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(TitleBarUtil TitleBar, int fieldId) {
        // The same rule applies to the title bar object, which marks bit 0x2.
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
            // Flags are copied and cleared under the lock. A setter that runs during the pass
            // therefore sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TitleBarUtil titleBar = mTitleBar;
        // 0x6 combines the variable bit and the full-refresh bit. Flags of 0x1 alone give 0x1 &
        // 0x6 = 0, so only the included binding's pass runs.
        if ((dirtyFlags & 0x6L) != 0) {
            // read titleBar
            this.titleBarBinding.setTitleBar(titleBar);
        }
        // Runs whether or not anything here was dirty, so the included binding's own pending
        // changes still get applied.
        executeBindingsOn(titleBarBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBarBinding
        flag 1 (0x2L): titleBar
        flag 2 (0x4L): null
    flag mapping end*/
}
