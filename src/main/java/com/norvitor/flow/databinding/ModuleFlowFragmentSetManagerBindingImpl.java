/*
 * Implements the set-manager binding by mapping the inflated tree into a 20-slot array, copying
 * slots into typed fields and tracking pending work in a dirty-flag bit mask. setStoreInfo and
 * setTitleBar each set their own bit under a lock and schedule a rebind. executeBindings takes and
 * clears the mask, forwards the title bar to the nested title bar binding, copies the store's name
 * and booth name into two text views, then runs the nested binding. Only the title bar is
 * registered for change callbacks; the store record is re-read only when set again or on a full
 * invalidation.
 */
package com.norvitor.flow.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.norvitor.common.R;

import com.norvitor.common.BR;
import app.data.model.BoothInfo;

public class ModuleFlowFragmentSetManagerBindingImpl extends ModuleFlowFragmentSetManagerBinding  {

    /**
     * Slot 1, the title bar container, holds the included title bar layout at slot 4; size 20
     * matches the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(1, 
            new String[] {"module_activity_title_bar"},
            new int[] {4},
            new int[] {R.layout.module_activity_title_bar});
        // Views that only carry an id fill slots 5 to 19; slots 2 and 3 are the two bound text
        // views, so they are absent here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.norvitor.flow.R.id.view_flow_set_manager_top, 5);
        sViewsWithIds.put(com.norvitor.flow.R.id.tv_flow_set_manager_store_name_title, 6);
        sViewsWithIds.put(com.norvitor.flow.R.id.view_flow_set_manager_store_name, 7);
        sViewsWithIds.put(com.norvitor.flow.R.id.tv_flow_set_manager_booth_title, 8);
        sViewsWithIds.put(com.norvitor.flow.R.id.view_flow_set_manager_booth, 9);
        sViewsWithIds.put(com.norvitor.flow.R.id.ll_flow_set_manager_person_sign, 10);
        sViewsWithIds.put(com.norvitor.flow.R.id.tv_flow_set_manager_person_sign, 11);
        sViewsWithIds.put(com.norvitor.flow.R.id.tv_flow_set_manager_person_title, 12);
        sViewsWithIds.put(com.norvitor.flow.R.id.tv_flow_set_manager_person, 13);
        sViewsWithIds.put(com.norvitor.flow.R.id.img_flow_set_manager_person, 14);
        sViewsWithIds.put(com.norvitor.flow.R.id.ll_flow_set_manager_person, 15);
        sViewsWithIds.put(com.norvitor.flow.R.id.scroll_flow_set_manager, 16);
        sViewsWithIds.put(com.norvitor.flow.R.id.flow_flow_set_manager_person, 17);
        sViewsWithIds.put(com.norvitor.flow.R.id.rl_flow_set_manager_bottom, 18);
        sViewsWithIds.put(com.norvitor.flow.R.id.tv_flow_set_manager_confirm, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Nested title bar binding taken from slot 4; it is kept private and fed from mTitleBar during
     * executeBindings.
     */
    @Nullable
    private final com.norvitor.common.databinding.ModuleActivityTitleBarBinding mboundView1;

    public ModuleFlowFragmentSetManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once using the include and id tables and returns the 20-slot
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ModuleFlowFragmentSetManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The literal 1 is the local field count: only slot 0, the title bar, is ever registered.
        super(bindingComponent, root, 1
            , (com.norvitor.common.view.FlowLayout) bindings[17]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.ScrollView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[5]
            );
        // Clears the marker tags mapBindings used to find the bound views, leaving their tags free
        // for other use.
        this.llTitleBar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.norvitor.common.databinding.ModuleActivityTitleBarBinding) bindings[4];
        // Makes the title bar binding a child of this one so it rebinds through this binding.
        setContainedBinding(this.mboundView1);
        this.tvFlowSetManagerBooth.setTag(null);
        this.tvFlowSetManagerStoreName.setTag(null);
        // Stores this binding on the root so a later bind on that root can find it.
        setRootTag(root);
        // Marks everything dirty so the first pass fills both text views and the title bar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the whole-binding flag; assigning it replaces the other bits, which it
                // already covers.
                mDirtyFlags = 0x4L;
        }
        // The nested binding keeps its own mask, so it must be invalidated separately.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work counts if either this mask or the nested title bar binding has bits set.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.storeInfo == variableId) {
            setStoreInfo((BoothInfo) variable);
        }
        else if (BR.titleBar == variableId) {
            setTitleBar((com.norvitor.common.util.TitleBarUtil) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStoreInfo(@Nullable BoothInfo Bean) {
        // No updateRegistration here, so changes inside the record do not trigger a rebind; only
        // bit 0x2 is set.
        this.mStoreInfo = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.storeInfo);
        super.requestRebind();
    }
    @Override
    public void setTitleBar(@Nullable com.norvitor.common.util.TitleBarUtil Titlebar) {
        // Registers the value on local field 0, which routes its callbacks to onChangeTitleBar
        // through onFieldChange.
        updateRegistration(0, Titlebar);
        this.mTitleBar = Titlebar;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.titleBar);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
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
        // Only a whole-object change marks bit 0x1; a change to one named property is ignored.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BoothInfo storeInfo = mStoreInfo;
        com.norvitor.common.util.TitleBarUtil titleBar = mTitleBar;
        // Both strings start as null, so a null storeInfo clears the two text views rather than
        // leaving old text.
        java.lang.String storeInfoBoothName = null;
        java.lang.String storeInfoName = null;

        // 0x5 is 0x4 or 0x1: a full invalidation or a title bar change forwards it. Example: only
        // setStoreInfo gives 0x2 & 0x5 = 0, so the title bar is skipped.
        if ((dirtyFlags & 0x5L) != 0) {

            com.norvitor.common.databinding.ModuleActivityTitleBarBinding bindingInterface0 = this.mboundView1;
            bindingInterface0.setTitleBar(titleBar);
        }
        // 0x6 is 0x4 or 0x2: the store fields are read only on a full invalidation or a
        // setStoreInfo call; a title bar change alone gives 0x1 & 0x6 = 0.
        if ((dirtyFlags & 0x6L) != 0) {



                if (storeInfo != null) {
                    // read storeInfo.boothName
                    storeInfoBoothName = storeInfo.getBoothName();
                    // read storeInfo.name
                    storeInfoName = storeInfo.getName();
                }
        }
        // Uses the same mask as the read above, so the text views are written only when fresh
        // values were just read.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFlowSetManagerBooth, storeInfoBoothName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFlowSetManagerStoreName, storeInfoName);
        }
        // Runs the nested binding last so it applies the title bar forwarded earlier in this pass.
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): storeInfo
        flag 2 (0x4L): null
    flag mapping end*/
}
