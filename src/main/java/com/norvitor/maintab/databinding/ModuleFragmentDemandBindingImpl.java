/*
 * Builds the demand binding from a view tree and keeps a nested title bar binding in step with the
 * TitleBarUtil value. mapBindings fills 15 slots: slot 0 is the root navBar, slot 1 is llAll, and
 * slots 3 to 14 come from sViewsWithIds. llAll holds the included module_activity_title_bar, whose
 * binding lands in slot 2. Three bits in mDirtyFlags record what changed: 0x1 for the title bar
 * binding, 0x2 for TitleBarUtil and 0x4 for full invalidation. executeBindings reads and clears
 * these bits under the lock, then sends the value to the child and runs the child's own bindings.
 */
package com.norvitor.maintab.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norvitor.common.R;

import com.norvitor.common.BR;

public class ModuleFragmentDemandBindingImpl extends ModuleFragmentDemandBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Declares one include inside slot 1: the layout module_activity_title_bar, resolved
        // through the common module's R, becomes the binding in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"module_activity_title_bar"},
            new int[] {2},
            new int[] {R.layout.module_activity_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.norvitor.maintab.R.id.demand_tab_layout, 3);
        sViewsWithIds.put(com.norvitor.maintab.R.id.demand_search_city_ll, 4);
        sViewsWithIds.put(com.norvitor.maintab.R.id.demand_search_city_tv, 5);
        sViewsWithIds.put(com.norvitor.maintab.R.id.demand_search_city_img, 6);
        sViewsWithIds.put(com.norvitor.maintab.R.id.demand_search_community_ll, 7);
        sViewsWithIds.put(com.norvitor.maintab.R.id.demand_search_community_tv, 8);
        sViewsWithIds.put(com.norvitor.maintab.R.id.demand_search_community_img, 9);
        sViewsWithIds.put(com.norvitor.maintab.R.id.demand_search_time_ll, 10);
        sViewsWithIds.put(com.norvitor.maintab.R.id.demand_search_time_tv, 11);
        sViewsWithIds.put(com.norvitor.maintab.R.id.demand_search_time_img, 12);
        sViewsWithIds.put(com.norvitor.maintab.R.id.demand_search_view, 13);
        sViewsWithIds.put(com.norvitor.maintab.R.id.demand_viewpager, 14);
    }

    public ModuleFragmentDemandBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ModuleFragmentDemandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: index 0 is the title bar binding and index 1 is the TitleBarUtil
        // registered in setTitleBarUtil.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[13]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (com.norvitor.common.databinding.ModuleActivityTitleBarBinding) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[14]
            );
        this.llAll.setTag(null);
        this.navBar.setTag(null);
        // Makes titleBarBinding a child of this binding, so its rebinds are driven from here.
        setContainedBinding(this.titleBarBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Invalidates the child as well, so both layouts rebind. The 0x4 bit alone is enough to
        // make executeBindings call setTitleBar.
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
        if (titleBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.titleBarUtil is accepted; any other id returns false and the value is ignored. A
        // value of the wrong type fails the cast with ClassCastException.
        if (BR.titleBarUtil == variableId) {
            setTitleBarUtil((com.norvitor.common.util.TitleBarUtil) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleBarUtil(@Nullable com.norvitor.common.util.TitleBarUtil TitleBarUtil) {
        // Moves the change registration at local field 1 from the old value to the new one, so
        // later change notices reach onChangeTitleBarUtil.
        updateRegistration(1, TitleBarUtil);
        this.mTitleBarUtil = TitleBarUtil;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.titleBarUtil);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBarBinding((com.norvitor.common.databinding.ModuleActivityTitleBarBinding) object, fieldId);
            case 1 :
                return onChangeTitleBarUtil((com.norvitor.common.util.TitleBarUtil) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBarBinding(com.norvitor.common.databinding.ModuleActivityTitleBarBinding TitleBarBinding, int fieldId) {
        // Only a whole-object change (BR._all) marks the binding dirty. Returning true makes the
        // library schedule a rebind; false means the notice is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBarUtil(com.norvitor.common.util.TitleBarUtil TitleBarUtil, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags under the lock. A change that arrives while bindings run
        // therefore sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norvitor.common.util.TitleBarUtil titleBarUtil = mTitleBarUtil;
        // 0x6 covers TitleBarUtil changes and full invalidation but not 0x1, so a change to the
        // title bar binding alone does not resend the value. For example, after the constructor
        // the flags are 0x4, and 0x4 & 0x6 is nonzero, so setTitleBar receives the current value,
        // which is null until the setter is called.
        if ((dirtyFlags & 0x6L) != 0) {
                this.titleBarBinding.setTitleBar(titleBarUtil);
        }
        // Runs the child's pending bindings right after its value is set, so the title bar shows
        // the value in the same pass.
        executeBindingsOn(titleBarBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
