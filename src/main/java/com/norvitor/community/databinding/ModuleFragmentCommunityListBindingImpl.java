/*
 * Binds the community list layout. It binds no variables, so it only resolves views into the
 * superclass fields and manages two included bindings: the search title and the empty-list default
 * page. A single mapBindings pass fills a 24-slot array, and both includes are registered as
 * contained. Its own dirty bits record only changes to the includes and invalidation.
 * executeBindings clears those bits and flushes both includes. invalidateAll, hasPendingBindings
 * and setLifecycleOwner each pass through to both includes.
 */
package com.norvitor.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.norvitor.community.R;

import com.norvitor.common.BR;

public class ModuleFragmentCommunityListBindingImpl extends ModuleFragmentCommunityListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 24 slots in total. The search title is included under titleBarLayout (slot 1) and lands
        // in slot 3; the default page is included under the RelativeLayout in slot 2 and lands in
        // slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(1, 
            new String[] {"module_community_fragment_home_search_title"},
            new int[] {3},
            new int[] {R.layout.module_community_fragment_home_search_title});
        sIncludes.setIncludes(2, 
            new String[] {"module_community_recycle_no_list_default_page"},
            new int[] {4},
            new int[] {R.layout.module_community_recycle_no_list_default_page});
        // Id-only views take slots 5 to 23, and the constructor reads them back by those same
        // indexes, so the two places must change together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.community_title_bar_view, 5);
        sViewsWithIds.put(R.id.recycler_community_category, 6);
        sViewsWithIds.put(R.id.report_history_search_ll, 7);
        sViewsWithIds.put(R.id.community_search_area_ll, 8);
        sViewsWithIds.put(R.id.community_search_area_tv, 9);
        sViewsWithIds.put(R.id.community_search_area_img, 10);
        sViewsWithIds.put(R.id.community_search_sales_ll, 11);
        sViewsWithIds.put(R.id.community_search_sales_tv, 12);
        sViewsWithIds.put(R.id.community_search_sales_img, 13);
        sViewsWithIds.put(R.id.community_search_price_ll, 14);
        sViewsWithIds.put(R.id.community_search_price_tv, 15);
        sViewsWithIds.put(R.id.community_search_price_img, 16);
        sViewsWithIds.put(R.id.community_search_screen_ll, 17);
        sViewsWithIds.put(R.id.community_search_screen_tv, 18);
        sViewsWithIds.put(R.id.community_search_screen_img, 19);
        sViewsWithIds.put(R.id.community_search_drop_down, 20);
        sViewsWithIds.put(R.id.community_list_refresh_ll, 21);
        sViewsWithIds.put(R.id.community_list_recycle_view, 22);
        sViewsWithIds.put(R.id.community_list_pop_bottom_view, 23);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView2;

    public ModuleFragmentCommunityListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ModuleFragmentCommunityListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two local fields are slot 0 for the default page and slot 1 for the title bar, the
        // reverse of their order in the bindings array (slots 4 and 3).
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[0]
            , (com.norvitor.community.databinding.ModuleCommunityRecycleNoListDefaultPageBinding) bindings[4]
            , (android.view.View) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[21]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[20]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (com.norvitor.community.databinding.ModuleCommunityFragmentHomeSearchTitleBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.view.View) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            );
        this.allLayout.setTag(null);
        setContainedBinding(this.defaultPageBinding);
        setContainedBinding(this.titleBarBinding);
        this.titleBarLayout.setTag(null);
        // The RelativeLayout in slot 2 has no public field; it is kept here only so its tag can be
        // cleared.
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate bit; it forces a pass even though executeBindings reads no
                // bits.
                mDirtyFlags = 0x4L;
        }
        titleBarBinding.invalidateAll();
        // Both includes are invalidated so that their own views also rebind on the next pass.
        defaultPageBinding.invalidateAll();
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
        // Either include having pending work makes this binding report pending work too.
        if (defaultPageBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBarBinding.setLifecycleOwner(lifecycleOwner);
        // Both includes get the same owner, so any lifecycle-aware values inside them follow this
        // screen's lifecycle.
        defaultPageBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the default page and slot 1 the title bar binding, matching the bits 0x1 and
        // 0x2 set by the two handlers below.
        switch (localFieldId) {
            case 0 :
                return onChangeDefaultPageBinding((com.norvitor.community.databinding.ModuleCommunityRecycleNoListDefaultPageBinding) object, fieldId);
            case 1 :
                return onChangeTitleBarBinding((com.norvitor.community.databinding.ModuleCommunityFragmentHomeSearchTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDefaultPageBinding(com.norvitor.community.databinding.ModuleCommunityRecycleNoListDefaultPageBinding DefaultPageBinding, int fieldId) {
        // Only a whole-object change marks the binding dirty; notifications for a single property
        // return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBarBinding(com.norvitor.community.databinding.ModuleCommunityFragmentHomeSearchTitleBinding TitleBarBinding, int fieldId) {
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
        // The flags are cleared without being read, because no view here depends on a bit; every
        // pass only flushes the two includes.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The title bar is flushed before the default page, the same order in which invalidateAll
        // resets them.
        executeBindingsOn(titleBarBinding);
        executeBindingsOn(defaultPageBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): defaultPageBinding
        flag 1 (0x2L): titleBarBinding
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
