/*
 * Connects one search-title layout to typed view references and tracks whether its bindings are
 * still pending. The static block gives each view with an id a slot in the bindings array.
 * mapBindings fills that array from the inflated tree, and the private constructor hands the slots
 * to the superclass in its parameter order. No variables or observed fields are bound, so
 * invalidateAll, hasPendingBindings and executeBindings only set, test and clear mDirtyFlags.
 */
package com.norvitor.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ModuleCommunityFragmentHomeSearchTitleBindingImpl extends ModuleCommunityFragmentHomeSearchTitleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is missing from this table because it holds the root LinearLayout, which
        // mapBindings always puts at index 0 and the constructor passes on as homeSearchTitleAll.
        // Each slot number may appear only once, because the private constructor casts each slot
        // to one fixed view type.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.norvitor.community.R.id.home_search_title_ll, 1);
        sViewsWithIds.put(com.norvitor.community.R.id.home_search_title_back_ll, 2);
        sViewsWithIds.put(com.norvitor.community.R.id.home_search_title_back, 3);
        sViewsWithIds.put(com.norvitor.community.R.id.home_search_title_search_ll, 4);
        sViewsWithIds.put(com.norvitor.community.R.id.home_search_title_city_tv, 5);
        sViewsWithIds.put(com.norvitor.community.R.id.view_home_search_title_city, 6);
        sViewsWithIds.put(com.norvitor.community.R.id.home_search_title_search_tv, 7);
        sViewsWithIds.put(com.norvitor.community.R.id.home_search_title_search_et, 8);
        sViewsWithIds.put(com.norvitor.community.R.id.home_search_title_share, 9);
        sViewsWithIds.put(com.norvitor.community.R.id.home_search_title_map, 10);
        sViewsWithIds.put(com.norvitor.community.R.id.home_search_title_cancel_tv, 11);
        sViewsWithIds.put(com.norvitor.community.R.id.home_search_list_rl, 12);
        sViewsWithIds.put(com.norvitor.community.R.id.home_search_list_back, 13);
        sViewsWithIds.put(com.norvitor.community.R.id.title_back_img_view, 14);
        sViewsWithIds.put(com.norvitor.community.R.id.home_search_list_right_one, 15);
        sViewsWithIds.put(com.norvitor.community.R.id.home_search_list_right_two, 16);
        sViewsWithIds.put(com.norvitor.community.R.id.home_search_list_right, 17);
        sViewsWithIds.put(com.norvitor.community.R.id.home_search_list_img, 18);
        sViewsWithIds.put(com.norvitor.community.R.id.tv_home_search_title, 19);
        sViewsWithIds.put(com.norvitor.community.R.id.ll_tab_home_search_list, 20);
        sViewsWithIds.put(com.norvitor.community.R.id.tab_home_search_list, 21);
        sViewsWithIds.put(com.norvitor.community.R.id.home_search_title_tip_tv, 22);
        sViewsWithIds.put(com.norvitor.community.R.id.home_search_list_search_ll, 23);
    }
    // non-zero while bindings are pending
    private long mDirtyFlags = -1L;

    public ModuleCommunityFragmentHomeSearchTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the size of the bindings array, slots 0 to 23. Raise it if a view is added beyond
        // slot 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the class of the view at that slot in the layout, or building the
     * binding throws ClassCastException. The 0 passed to super means no observable fields are
     * tracked, which is why onFieldChange has no cases.
     */
    private ModuleCommunityFragmentHomeSearchTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageButton) bindings[10]
            , (com.norvitor.common.view.CleanEditText) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.LinearLayout) bindings[20]
            , (com.google.android.material.tabs.TabLayout) bindings[21]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            );
        // Clears the layout marker tag on the root view, then setRootTag records this binding on
        // the root so it can later be looked up from the view.
        this.homeSearchTitleAll.setTag(null);
        setRootTag(root);
        // Sets bit 0x1 and schedules a rebind, so executeBindings runs once and clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The monitor is shared with hasPendingBindings and executeBindings, which read and reset
        // the same flags.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending, including the initial -1; only executeBindings
            // resets it to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no field is registered, so nothing is matched and the
        // result is false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // No view in this layout takes a binding expression, so running the bindings only marks
        // them as done.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
