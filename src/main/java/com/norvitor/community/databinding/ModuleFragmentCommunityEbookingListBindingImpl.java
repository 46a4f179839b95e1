/*
 * Binds the community booking-list fragment layout, a 29-view tree that embeds two other layouts:
 * a search title bar and an empty-list default page. Construction maps every view into an array in
 * one pass, hands the views to the base class fields, registers both embedded bindings and marks
 * everything dirty. The class has no bindable variables of its own, so its dirty bits only track
 * the two embedded bindings and a full-refresh bit. executeBindings clears those bits and lets
 * each embedded binding run its own pending work. Reads and writes of mDirtyFlags lock on the
 * instance because the flags may be touched from different threads.
 */
package com.norvitor.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvitor.community.R;

import com.norvitor.common.BR;

public class ModuleFragmentCommunityEbookingListBindingImpl extends ModuleFragmentCommunityEbookingListBinding {

    /**
     * Each setIncludes call names the parent view's slot in the bindings array, the included
     * layout's tag, the slot its binding takes, and its layout resource.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 29 is the size of the bindings array, one slot for each index from 0 to 28 used below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(29);
        // The title-bar layout goes inside view 1, and its binding lands in slot 3, which the
        // constructor passes on as communityTitleBar.
        sIncludes.setIncludes(1, 
            new String[] {"module_community_fragment_home_search_title"},
            new int[] {3},
            new int[] {R.layout.module_community_fragment_home_search_title});
        // The default-page layout goes inside view 2, the RelativeLayout kept as mboundView0, and
        // its binding lands in slot 4.
        sIncludes.setIncludes(2, 
            new String[] {"module_community_recycle_no_list_default_page"},
            new int[] {4},
            new int[] {R.layout.module_community_recycle_no_list_default_page});
        // Maps the layout ids of the remaining views to slots starting at 5, so they never collide
        // with the root (0), the two include parents (1, 2) or the two include bindings (3, 4).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tab_home_search_list, 5);
        sViewsWithIds.put(R.id.community_title_bar_view, 6);
        sViewsWithIds.put(R.id.view_page_community_topics, 7);
        sViewsWithIds.put(R.id.recycler_community_category, 8);
        sViewsWithIds.put(R.id.report_history_search_ll, 9);
        sViewsWithIds.put(R.id.community_search_area_ll, 10);
        sViewsWithIds.put(R.id.community_search_area_tv, 11);
        sViewsWithIds.put(R.id.community_search_area_img, 12);
        sViewsWithIds.put(R.id.community_search_sales_ll, 13);
        sViewsWithIds.put(R.id.community_search_sales_tv, 14);
        sViewsWithIds.put(R.id.community_search_sales_img, 15);
        sViewsWithIds.put(R.id.community_search_price_ll, 16);
        sViewsWithIds.put(R.id.community_search_price_tv, 17);
        sViewsWithIds.put(R.id.community_search_price_img, 18);
        sViewsWithIds.put(R.id.community_search_screen_ll, 19);
        sViewsWithIds.put(R.id.community_search_screen_tv, 20);
        sViewsWithIds.put(R.id.community_search_screen_img, 21);
        sViewsWithIds.put(R.id.community_search_drop_down, 22);
        sViewsWithIds.put(R.id.my_app_bar, 23);
        sViewsWithIds.put(R.id.rl_community_list_img, 24);
        sViewsWithIds.put(R.id.card_community_list_img, 25);
        sViewsWithIds.put(R.id.community_list_refresh_ll, 26);
        sViewsWithIds.put(R.id.community_list_recycle_view, 27);
        sViewsWithIds.put(R.id.community_list_pop_bottom_view, 28);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ModuleFragmentCommunityEbookingListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the 29-slot array using sIncludes and
        // sViewsWithIds; the private constructor then only reads from that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ModuleFragmentCommunityEbookingListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, which here are the two included bindings,
        // numbered 0 and 1 in onFieldChange. Each slot is cast to the exact type its base-class
        // field expects, so a view whose type changes in the layout fails here with a
        // ClassCastException.
        super(bindingComponent, root, 2
            , (androidx.cardview.widget.CardView) bindings[25]
            , (android.widget.LinearLayout) bindings[0]
            , (com.norvitor.community.databinding.ModuleCommunityRecycleNoListDefaultPageBinding) bindings[4]
            , (android.view.View) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[26]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[22]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (com.norvitor.community.databinding.ModuleCommunityFragmentHomeSearchTitleBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.view.View) bindings[6]
            , (com.google.android.material.appbar.AppBarLayout) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[24]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[7]
            );
        // Clearing the tag drops the marker that mapBindings matched on to find this view.
        this.communityAllLl.setTag(null);
        // Registering each included binding as contained ties its rebinds and pending-binding
        // checks to this one.
        setContainedBinding(this.communityListDefaultPage);
        setContainedBinding(this.communityTitleBar);
        this.communityTitleBarLl.setTag(null);
        // The RelativeLayout in slot 2 has no public field, only this private reference, since its
        // role here is to host the default page.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the library can later find it from that view.
        setRootTag(root);
        // Marks everything dirty so the first pass binds the whole tree.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        communityTitleBar.invalidateAll();
        communityListDefaultPage.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (communityTitleBar.hasPendingBindings()) {
            return true;
        }
        if (communityListDefaultPage.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        communityTitleBar.setLifecycleOwner(lifecycleOwner);
        communityListDefaultPage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onListDefaultPageChanged((com.norvitor.community.databinding.ModuleCommunityRecycleNoListDefaultPageBinding) object, fieldId);
            case 1 :
                return onTitleBarChanged((com.norvitor.community.databinding.ModuleCommunityFragmentHomeSearchTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onListDefaultPageChanged(com.norvitor.community.databinding.ModuleCommunityRecycleNoListDefaultPageBinding CommunityListDefaultPage, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1; a change to a single property returns
        // false and is left to the included binding.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onTitleBarChanged(com.norvitor.community.databinding.ModuleCommunityFragmentHomeSearchTitleBinding CommunityTitleBar, int fieldId) {
        // Same rule as for the default page, using bit 0x2.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(communityTitleBar);
        executeBindingsOn(communityListDefaultPage);
    }

	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): listDefaultPage
        flag 1 (0x2L): titleBar
        flag 2 (0x4L): null
    flag mapping end*/
}
