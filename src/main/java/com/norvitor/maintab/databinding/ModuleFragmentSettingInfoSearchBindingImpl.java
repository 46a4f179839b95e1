/*
 * Implements the settings search binding by mapping a 16-slot view array, passing the typed views
 * to the abstract base, and coordinating three included bindings: title bar, search title and
 * empty-list page. Three observable slots feed onFieldChange, and each sets its own dirty bit.
 * executeBindings snapshots the bits and pushes the title bar into its include only when the
 * title-bar or full-invalidate bit is set. It then runs every include's pending bindings.
 * invalidateAll, called last in construction, marks this binding and invalidates all three
 * includes so the first pass binds everything.
 */
package com.norvitor.maintab.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvitor.common.BR;

public class ModuleFragmentSettingInfoSearchBindingImpl extends ModuleFragmentSettingInfoSearchBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 16 slots are the root (0), the inner LinearLayout (1), three includes (2–4) and
        // eleven id-bearing views (5–15).
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        // The include names, slot indices and layout ids are parallel arrays and must stay aligned
        // by position.
        sIncludes.setIncludes(1, 
            new String[] {"module_activity_title_bar", "module_fragment_home_search_title", "module_recycle_no_list_default_page"},
            new int[] {2, 3, 4},
            new int[] {com.norvitor.common.R.layout.module_activity_title_bar,
                    com.norvitor.maintab.R.layout.module_fragment_home_search_title,
                    com.norvitor.maintab.R.layout.module_recycle_no_list_default_page});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.norvitor.maintab.R.id.ll_setting_search_brand_keyword_list, 5);
        sViewsWithIds.put(com.norvitor.maintab.R.id.ll_setting_search_add, 6);
        sViewsWithIds.put(com.norvitor.maintab.R.id.tv_setting_search_add, 7);
        sViewsWithIds.put(com.norvitor.maintab.R.id.recycler_setting_search_brand_keyword, 8);
        sViewsWithIds.put(com.norvitor.maintab.R.id.ll_setting_search_checked, 9);
        sViewsWithIds.put(com.norvitor.maintab.R.id.tv_setting_search_checked_size, 10);
        sViewsWithIds.put(com.norvitor.maintab.R.id.flow_setting_search_checked, 11);
        sViewsWithIds.put(com.norvitor.maintab.R.id.ll_setting_search_pack_up, 12);
        sViewsWithIds.put(com.norvitor.maintab.R.id.tv_setting_search_pack_up, 13);
        sViewsWithIds.put(com.norvitor.maintab.R.id.img_setting_search_pack_up, 14);
        sViewsWithIds.put(com.norvitor.maintab.R.id.recycler_setting_search_result, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final com.norvitor.common.databinding.ModuleActivityTitleBarBinding mboundView01;

    public ModuleFragmentSettingInfoSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ModuleFragmentSettingInfoSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 matches onFieldChange: 0 is searchKeywordBar, 1 is
        // keywordListDefaultPage and 2 is titleBar.
        super(bindingComponent, root, 3
            , (com.norvitor.maintab.databinding.ModuleFragmentHomeSearchTitleBinding) bindings[3]
            , (com.norvitor.common.view.FlowLayout) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.norvitor.maintab.databinding.ModuleRecycleNoListDefaultPageBinding) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            );
        // searchKeywordBar is read here after super has assigned it, so this call must follow the
        // super call.
        setContainedBinding(this.searchKeywordBar);
        this.searchAllLayout.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // The title-bar include in slot 2 is held privately rather than as a base-class field.
        this.mboundView01 = (com.norvitor.common.databinding.ModuleActivityTitleBarBinding) bindings[2];
        setContainedBinding(this.mboundView01);
        setContainedBinding(this.keywordListDefaultPage);
        // Tags the root so it maps back to this binding, before the first rebind is requested.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidate bit. It replaces the all-ones initial value and also
                // triggers the title-bar push in executeBindings.
                mDirtyFlags = 0x8L;
        }
        // Each include is invalidated as well, so all three rebind on the next pass.
        mboundView01.invalidateAll();
        searchKeywordBar.invalidateAll();
        keywordListDefaultPage.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if this binding or any of the three includes still has dirty flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (searchKeywordBar.hasPendingBindings()) {
            return true;
        }
        if (keywordListDefaultPage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
        // Slot 2 follows the new title bar, so its whole-object notifications land in
        // onChangeTitleBar.
        updateRegistration(2, titleBar);
        this.mTitleBar = titleBar;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.titleBar);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed on to all three includes.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        searchKeywordBar.setLifecycleOwner(lifecycleOwner);
        keywordListDefaultPage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Unknown slot ids fall through and return false.
        switch (localFieldId) {
            case 0 :
                return onChangeSearchKeywordBar((com.norvitor.maintab.databinding.ModuleFragmentHomeSearchTitleBinding) object, fieldId);
            case 1 :
                return onChangeKeywordListDefaultPage((com.norvitor.maintab.databinding.ModuleRecycleNoListDefaultPageBinding) object, fieldId);
            case 2 :
                return onChangeTitleBar((com.norvitor.common.util.TitleBarUtil) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchKeywordBar(com.norvitor.maintab.databinding.ModuleFragmentHomeSearchTitleBinding BarSearchKeyword, int fieldId) {
        // As with the title bar, only BR._all sets a bit. Bits 0x1 and 0x2 are outside
        // executeBindings' mask, so they only make hasPendingBindings true, and the include
        // bindings still run.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeKeywordListDefaultPage(com.norvitor.maintab.databinding.ModuleRecycleNoListDefaultPageBinding SettingSearchKeywordListDefaultPage, int fieldId) {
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

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes arriving during the pass set new bits
            // for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norvitor.common.util.TitleBarUtil titleBar = mTitleBar;
        // The mask 0xc is 0x4 | 0x8. For example, flags 0x2 from the empty-list page give 0x2 &
        // 0xc = 0, so the title bar is not pushed again. Flags 0x4 after setTitleBar give 0x4, so
        // it is pushed.
        if ((dirtyFlags & 0xcL) != 0) {
                this.mboundView01.setTitleBar(titleBar);
        }
        // Each include's own pending bindings run whichever bits were set.
        executeBindingsOn(mboundView01);
        executeBindingsOn(searchKeywordBar);
        executeBindingsOn(keywordListDefaultPage);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchKeywordBar
        flag 1 (0x2L): keywordListDefaultPage
        flag 2 (0x4L): titleBar
        flag 3 (0x8L): null
    flag mapping end*/
}
