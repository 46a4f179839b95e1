/*
 * Concrete binding for the community search layout. Static tables tell mapBindings which slot of a
 * 14-entry array each view lands in. The constructor casts those slots into the parent's fields
 * and makes the two included bindings its children. mDirtyFlags uses bit 0x1 for a change in the
 * title bar binding, 0x2 for the no-data binding and 0x4 for a full invalidation. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each act on this binding and then on
 * both children, so the three stay in step.
 */
package com.norvitor.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvitor.common.BR;

public class ModuleFragmentCommunitySearchBindingImpl extends ModuleFragmentCommunitySearchBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the 14 slots. The root (slot 0) holds the title bar include, which is placed at
        // slot 2. The no-data container (slot 1) holds the no-data page include at slot 3. The
        // layout names and ids let mapBindings build each child binding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"module_community_fragment_home_search_title"},
            new int[] {2},
            new int[] {com.norvitor.community.R.layout.module_community_fragment_home_search_title});
        sIncludes.setIncludes(1, 
            new String[] {"module_community_recycle_no_list_default_page"},
            new int[] {3},
            new int[] {com.norvitor.community.R.layout.module_community_recycle_no_list_default_page});
        // Views found by resource id fill slots 4 to 13; together with the tagged views and
        // includes in slots 0 to 3, every array entry is used.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.norvitor.community.R.id.community_search_frame, 4);
        sViewsWithIds.put(com.norvitor.community.R.id.community_search_history_sv, 5);
        sViewsWithIds.put(com.norvitor.community.R.id.community_search_lately_ll, 6);
        sViewsWithIds.put(com.norvitor.community.R.id.tv_community_search_list_lately, 7);
        sViewsWithIds.put(com.norvitor.community.R.id.community_search_history_delete, 8);
        sViewsWithIds.put(com.norvitor.community.R.id.community_search_history_lately, 9);
        sViewsWithIds.put(com.norvitor.community.R.id.community_search_hot_ll, 10);
        sViewsWithIds.put(com.norvitor.community.R.id.tv_community_search_list_hot, 11);
        sViewsWithIds.put(com.norvitor.community.R.id.community_search_hot, 12);
        sViewsWithIds.put(com.norvitor.community.R.id.community_search_recycle, 13);
    }

    /**
     * mapBindings walks the view tree once and must return the array before the parent constructor
     * can receive the views, so it runs inside the this(...) call.
     */
    public ModuleFragmentCommunitySearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ModuleFragmentCommunitySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves one observed slot per included binding, matching localFieldId 0 and 1 in
        // onFieldChange. Each index must match the tables above: community_search_frame was put at
        // 4 and is read from bindings[4].
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.norvitor.common.view.FlowLayout) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (com.norvitor.common.view.FlowLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.norvitor.community.databinding.ModuleCommunityFragmentHomeSearchTitleBinding) bindings[2]
            , (com.norvitor.community.databinding.ModuleCommunityRecycleNoListDefaultPageBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tag that mapBindings used to find the root and the no-data container, which
        // frees those tags for other code.
        this.communitySearchLl.setTag(null);
        // Registers each child with this binding, so a rebind a child requests is routed through
        // this one.
        setContainedBinding(this.communitySearchTitleBar);
        setContainedBinding(this.includePlaceSearchNoData);
        this.llPlaceSearchNoData.setTag(null);
        // Stores this binding on the root view, so a later bind or lookup on that view returns
        // this instance.
        setRootTag(root);
        // Replaces the all-ones value from the field initializer with 0x4 and schedules the first
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier per-child bits are folded into the single
                // full-invalidation bit.
                mDirtyFlags = 0x4L;
        }
        communitySearchTitleBar.invalidateAll();
        includePlaceSearchNoData.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Right after construction the flags are 0x4, so this returns true until
            // executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending child counts as pending here too, even when this binding's own flags are 0.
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
        // Ignores both arguments, stores nothing and reports success for any id.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the title bar and slot 1 the no-data page, in the order the two slots were
        // reserved. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeCommunitySearchTitleBar((com.norvitor.community.databinding.ModuleCommunityFragmentHomeSearchTitleBinding) object, fieldId);
            case 1 :
                return onChangeIncludePlaceSearchNoData((com.norvitor.community.databinding.ModuleCommunityRecycleNoListDefaultPageBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommunitySearchTitleBar(com.norvitor.community.databinding.ModuleCommunityFragmentHomeSearchTitleBinding CommunitySearchTitleBar, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1. Any single-field id returns false and
        // leaves the flags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludePlaceSearchNoData(com.norvitor.community.databinding.ModuleCommunityRecycleNoListDefaultPageBinding IncludePlaceSearchNoData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // If both children report, the flags become 0x1 | 0x2 = 0x3.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives both children the same owner as this binding.
        communitySearchTitleBar.setLifecycleOwner(lifecycleOwner);
        includePlaceSearchNoData.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the children execute, so a change reported while they
            // run sets a new bit and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(communitySearchTitleBar);
        executeBindingsOn(includePlaceSearchNoData);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
