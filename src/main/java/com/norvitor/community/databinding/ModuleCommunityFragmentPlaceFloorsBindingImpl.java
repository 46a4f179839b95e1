/*
 * Concrete binding for the place floors layout. It maps the inflated tree into nine slots, treats
 * the included title bar as a child binding and feeds the TitleBarUtil variable into it. Apart
 * from the root and the title bar include, the views are located by id and carry no expressions.
 * Changes set bits in mDirtyFlags under the instance lock and request a rebind; executeBindings
 * takes and clears those bits, updates the title bar when due and then flushes it.
 */
package com.norvitor.community.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norvitor.common.R;
import com.norvitor.common.util.TitleBarUtil;

import com.norvitor.common.BR;

public class ModuleCommunityFragmentPlaceFloorsBindingImpl extends ModuleCommunityFragmentPlaceFloorsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: the root in slot 0 hosts the title bar include at slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"module_activity_title_bar"},
            new int[] {1},
            new int[] {R.layout.module_activity_title_bar});
        // Slots 2 to 8 are filled by view id, for example the tab layout in slot 2 and the logo
        // list in slot 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.norvitor.community.R.id.tab_layout_place_floor, 2);
        sViewsWithIds.put(com.norvitor.community.R.id.tv_place_floor_statistics_name, 3);
        sViewsWithIds.put(com.norvitor.community.R.id.tv_place_floor_statistics_count, 4);
        sViewsWithIds.put(com.norvitor.community.R.id.tv_place_floor_statistics_ratio, 5);
        sViewsWithIds.put(com.norvitor.community.R.id.group_place_floor_item_statistics, 6);
        sViewsWithIds.put(com.norvitor.community.R.id.recycle_place_floor_rate, 7);
        sViewsWithIds.put(com.norvitor.community.R.id.recycle_place_floor_logo, 8);
    }

    public ModuleCommunityFragmentPlaceFloorsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ModuleCommunityFragmentPlaceFloorsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: 0 for the title bar include and 1 for the TitleBarUtil.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (com.norvitor.common.databinding.ModuleActivityTitleBarBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Only the root's tag is cleared; the views found by id are not touched here.
        this.placeFloorAll.setTag(null);
        setContainedBinding(this.titleBarPlaceFloor);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidateAll bit, and it passes the 0x6 test in executeBindings on
                // its own.
                mDirtyFlags = 0x4L;
        }
        // The title bar is the only child binding here, so it is the only one invalidated.
        titleBarPlaceFloor.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Any pending work in the child makes the whole binding count as pending.
        if (titleBarPlaceFloor.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false; a value that is not a TitleBarUtil fails at the cast.
        if (BR.titlebar == variableId) {
            setTitleBar((TitleBarUtil) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleBar(@Nullable TitleBarUtil Titlebar) {
        // Registers the value under local field 1 in place of any earlier TitleBarUtil; passing
        // null leaves nothing observed.
        updateRegistration(1, Titlebar);
        this.titleBar = Titlebar;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.titlebar);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so that the included title bar observes with the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        titleBarPlaceFloor.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBarPlaceFloor((com.norvitor.common.databinding.ModuleActivityTitleBarBinding) object, fieldId);
            case 1 :
                return onChangeTitleBar((com.norvitor.common.util.TitleBarUtil) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBarPlaceFloor(com.norvitor.common.databinding.ModuleActivityTitleBarBinding TitleBarPlaceFloor, int fieldId) {
        // A whole-object change sets bit 0x1, which on its own fails the 0x6 test, so that pass
        // only flushes the child.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(com.norvitor.common.util.TitleBarUtil Titlebar, int fieldId) {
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
            // Reading and zeroing the flags together under the lock keeps a concurrent setter's
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TitleBarUtil titleBar = this.titleBar;
        // 0x6 is 0x2 plus 0x4. After setTitleBar the flags hold 0x2, and 0x2 & 0x6 is 2, so the
        // value is passed on; with only 0x1 set the result is 0.
        if ((dirtyFlags & 0x6L) != 0) {
            this.titleBarPlaceFloor.setTitleBar(titleBar);
        }
        // The child's pending bindings run right after it has received the value.
        executeBindingsOn(titleBarPlaceFloor);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBarPlaceFloor
        flag 1 (0x2L): titleBar
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
