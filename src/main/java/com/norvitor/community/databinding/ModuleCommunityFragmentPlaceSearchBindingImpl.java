/*
 * Implements the place-search fragment binding, which has no variables of its own. It locates the
 * layout's views into 16 slots and wires two included bindings. Its dirty flags only report
 * pending work. Invalidation, the lifecycle owner and execution all fan out to the search title
 * bar and the empty-state include, so rebinding this binding amounts to rebinding those two.
 */
package com.norvitor.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.norvitor.community.R;

import com.norvitor.common.BR;

public class ModuleCommunityFragmentPlaceSearchBindingImpl extends ModuleCommunityFragmentPlaceSearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 (the root ConstraintLayout) hosts the search title in slot 2, and slot 1 (the
        // no-data LinearLayout) hosts the empty-list page in slot 3. These slot numbers must agree
        // with the indices read in the private constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"module_community_fragment_home_search_title"},
            new int[] {2},
            new int[] {R.layout.module_community_fragment_home_search_title});
        sIncludes.setIncludes(1, 
            new String[] {"module_community_recycle_no_list_default_page"},
            new int[] {3},
            new int[] {R.layout.module_community_recycle_no_list_default_page});
        // View ids are mapped to slots 4 to 15, which the private constructor reads back by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nsv_place_search, 4);
        sViewsWithIds.put(R.id.tv_place_search_history, 5);
        sViewsWithIds.put(R.id.rl_place_search_history_delete, 6);
        sViewsWithIds.put(R.id.fl_place_search_history, 7);
        sViewsWithIds.put(R.id.group_place_search_history, 8);
        sViewsWithIds.put(R.id.tv_place_search_hot_word, 9);
        sViewsWithIds.put(R.id.fl_place_search_hot_word, 10);
        sViewsWithIds.put(R.id.group_place_search_hot_word, 11);
        sViewsWithIds.put(R.id.tv_place_search_fast, 12);
        sViewsWithIds.put(R.id.fl_place_search_fast, 13);
        sViewsWithIds.put(R.id.group_place_search_fast, 14);
        sViewsWithIds.put(R.id.community_search_recycle, 15);
    }

    public ModuleCommunityFragmentPlaceSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the inflated tree once and fills a 16-element array indexed by the
        // slots above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ModuleCommunityFragmentPlaceSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 2 local observable fields: id 0 is the search title and id 1 is the empty
        // page, matching onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.norvitor.community.databinding.ModuleCommunityFragmentHomeSearchTitleBinding) bindings[2]
            , (com.norvitor.common.view.FlowLayout) bindings[13]
            , (com.norvitor.common.view.FlowLayout) bindings[7]
            , (com.norvitor.common.view.FlowLayout) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[14]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (com.norvitor.community.databinding.ModuleCommunityRecycleNoListDefaultPageBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the layout tags used to find these two views; the id-mapped views are found by id
        // instead.
        this.communitySearchLl.setTag(null);
        // Links each include so that rebind requests from it are routed through this binding.
        setContainedBinding(this.communitySearchTitleBar);
        setContainedBinding(this.includePlaceSearchNoData);
        this.llPlaceSearchNoData.setTag(null);
        // Stores this binding on the root view so that a later lookup on the same root finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x4, the full-invalidation bit. executeBindings never reads it,
                // but it keeps hasPendingBindings true until the next pass.
                mDirtyFlags = 0x4L;
        }
        communitySearchTitleBar.invalidateAll();
        includePlaceSearchNoData.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if this binding's flags are nonzero or either include reports
            // pending bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (communitySearchTitleBar.hasPendingBindings()) {
            return true;
        }
        if (includePlaceSearchNoData.hasPendingBindings()) {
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
        // Forwards the owner so the includes use the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        communitySearchTitleBar.setLifecycleOwner(lifecycleOwner);
        includePlaceSearchNoData.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the search title and id 1 is the empty page; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeSearchTitle((com.norvitor.community.databinding.ModuleCommunityFragmentHomeSearchTitleBinding) object, fieldId);
            case 1 :
                return onChangeNoListDefaultPage((com.norvitor.community.databinding.ModuleCommunityRecycleNoListDefaultPageBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchTitle(com.norvitor.community.databinding.ModuleCommunityFragmentHomeSearchTitleBinding SearchTitle, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and reports a change; other property
        // ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoListDefaultPage(com.norvitor.community.databinding.ModuleCommunityRecycleNoListDefaultPageBinding NoListDefaultPage, int fieldId) {
        // The same rule applies here with bit 0x2: only BR._all counts.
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
            // Clears every flag, including bits set by onFieldChange, because no bound expression
            // in this binding depends on them; the actual work happens in the includes.
            mDirtyFlags = 0;
        }
        // The includes are asked to execute on every pass, whatever this binding's flags were.
        executeBindingsOn(communitySearchTitleBar);
        executeBindingsOn(includePlaceSearchNoData);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchTitle
        flag 1 (0x2L): noListDefaultPage
        flag 2 (0x4L): null
    flag mapping end*/
}
