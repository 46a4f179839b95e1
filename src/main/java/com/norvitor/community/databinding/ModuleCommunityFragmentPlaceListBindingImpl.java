/*
 * Binds the place-list fragment layout. It finds the layout's views and three included
 * sub-bindings, and keeps a bit set of dirty flags. On each rebind it passes the TitleBarUtil
 * variable down to the included title-bar binding, then runs the pending bindings of all three
 * includes. setTitleBar, setVariable and change callbacks from registered objects set flags and
 * request a rebind, and executeBindings consumes those flags. The lifecycle owner and full
 * invalidation are forwarded to every include so the includes rebind together with this binding.
 */
package com.norvitor.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.norvitor.community.R;
import com.norvitor.common.util.TitleBarUtil;

import com.norvitor.common.BR;

public class ModuleCommunityFragmentPlaceListBindingImpl extends ModuleCommunityFragmentPlaceListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include table is sized to the 20 view slots. Slot 1 (the title-bar LinearLayout)
        // hosts the title bar in slot 3 and the search title in slot 4. Slot 2 (the
        // RelativeLayout) hosts the empty-list page in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(1, 
            new String[] {"module_activity_title_bar", "module_community_fragment_home_search_title"},
            new int[] {3, 4},
            new int[] {com.norvitor.common.R.layout.module_activity_title_bar, R.layout.module_community_fragment_home_search_title});
        sIncludes.setIncludes(2, 
            new String[] {"module_community_recycle_no_list_default_page"},
            new int[] {5},
            new int[] {R.layout.module_community_recycle_no_list_default_page});
        // View ids are mapped to slots 6 to 19. Each number is the index where mapBindings stores
        // that view, and the private constructor reads the views back by the same indices, so both
        // places must change together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycler_place_list_category, 6);
        sViewsWithIds.put(R.id.constraint_place_list_search_area, 7);
        sViewsWithIds.put(R.id.tv_place_list_search_area, 8);
        sViewsWithIds.put(R.id.image_place_list_search_area, 9);
        sViewsWithIds.put(R.id.constraint_place_list_search_flow, 10);
        sViewsWithIds.put(R.id.tv_place_list_search_flow, 11);
        sViewsWithIds.put(R.id.image_place_list_search_flow, 12);
        sViewsWithIds.put(R.id.constraint_place_list_search_screen, 13);
        sViewsWithIds.put(R.id.tv_place_list_search_screen, 14);
        sViewsWithIds.put(R.id.image_place_list_search_screen, 15);
        sViewsWithIds.put(R.id.view_place_list_pop, 16);
        sViewsWithIds.put(R.id.refresh_place_list, 17);
        sViewsWithIds.put(R.id.recycler_place_list, 18);
        sViewsWithIds.put(R.id.view_place_list_pop_bottom, 19);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    /**
     * mapBindings walks the inflated tree once and fills a 20-element array with the tagged views,
     * the id-mapped views and the included bindings.
     */
    public ModuleCommunityFragmentPlaceListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ModuleCommunityFragmentPlaceListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of local observable fields. Ids 0 to 2 are the three included
        // bindings and id 3 is the TitleBarUtil, matching the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[15]
            , (com.norvitor.community.databinding.ModuleCommunityRecycleNoListDefaultPageBinding) bindings[5]
            , (com.norvitor.community.databinding.ModuleCommunityFragmentHomeSearchTitleBinding) bindings[4]
            , (com.norvitor.common.databinding.ModuleActivityTitleBarBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[19]
            );
        // Clears the tag the layout used to locate this view, now that the view has been captured.
        this.placeListAll.setTag(null);
        // Links each include to this binding so that rebind requests from an include are routed
        // through this binding.
        setContainedBinding(this.includePlaceListDefaultPage);
        setContainedBinding(this.includePlaceListSearchBar);
        setContainedBinding(this.includePlaceListTitleBar);
        this.llPlaceListTitleBar.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[2];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so that a later lookup or bind on the same root
        // finds it.
        setRootTag(root);
        // Marks everything dirty, so the first pass pushes the current title bar, possibly null,
        // even if setTitleBar is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns the flags instead of OR-ing them: bit 0x10 alone marks a full rebind, and
        // executeBindings treats it like a title-bar change.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // The includes are invalidated too, so their own views rebind in the same pass.
        includePlaceListTitleBar.invalidateAll();
        includePlaceListSearchBar.invalidateAll();
        includePlaceListDefaultPage.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding or any include has unconsumed flags. The lock
            // guards only this binding's flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includePlaceListTitleBar.hasPendingBindings()) {
            return true;
        }
        if (includePlaceListSearchBar.hasPendingBindings()) {
            return true;
        }
        if (includePlaceListDefaultPage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the titlebar variable id is handled. Any other id returns false so the caller knows
        // nothing was set. A value of the wrong type throws ClassCastException from the cast.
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
        // Registers the new object in local field slot 3 in place of the previous one, so its
        // changes arrive through case 3 of onFieldChange.
        updateRegistration(3, Titlebar);
        this.titleBar = Titlebar;
        synchronized(this) {
            // Bit 0x8 makes the next executeBindings push this value to the included title bar.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.titlebar);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includePlaceListTitleBar.setLifecycleOwner(lifecycleOwner);
        includePlaceListSearchBar.setLifecycleOwner(lifecycleOwner);
        includePlaceListDefaultPage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change on a registered object by its local field id. Returning true marks the
        // change as one that needs a rebind, and unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeSearchTitle((com.norvitor.community.databinding.ModuleCommunityFragmentHomeSearchTitleBinding) object, fieldId);
            case 1 :
                return onChangeNoListDefaultPage((com.norvitor.community.databinding.ModuleCommunityRecycleNoListDefaultPageBinding) object, fieldId);
            case 2 :
                return onChangeTitleBar((com.norvitor.common.databinding.ModuleActivityTitleBarBinding) object, fieldId);
            case 3 :
                return onChangeTitleBarUtil((TitleBarUtil) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchTitle(com.norvitor.community.databinding.ModuleCommunityFragmentHomeSearchTitleBinding SearchTitle, int fieldId) {
        // Only a whole-object change (BR._all) sets the bit and reports a change. Any other
        // property id is ignored and returns false, and the same holds for the three handlers
        // below.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoListDefaultPage(com.norvitor.community.databinding.ModuleCommunityRecycleNoListDefaultPageBinding NoListDefaultPage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(com.norvitor.common.databinding.ModuleActivityTitleBarBinding TitleBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBarUtil(TitleBarUtil TitlebarPlaceList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Sets the same bit as setTitleBar, so a whole-object change inside the registered
                // TitleBarUtil pushes it to the include again.
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, so changes that arrive during this pass
            // set fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TitleBarUtil titleBar = this.titleBar;
        // Mask 0x18 covers bit 3 (title bar set or changed) and bit 4 (full invalidation). After
        // setTitleBar the flags are 0x8, and 0x8 & 0x18 = 0x8, so the value is pushed. If only the
        // title-bar include changed, the flags are 0x4, the test gives 0 and nothing is pushed.
        if ((dirtyFlags & 0x18L) != 0) {
            includePlaceListTitleBar.setTitleBar(titleBar);
        }
        // The includes are asked to execute on every pass, whatever this binding's own flags say.
        executeBindingsOn(includePlaceListTitleBar);
        executeBindingsOn(includePlaceListSearchBar);
        executeBindingsOn(includePlaceListDefaultPage);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchTitle
        flag 1 (0x2L): noListDefaultPage
        flag 2 (0x4L): titleBar
        flag 3 (0x8L): titleBarPlaceList
        flag 4 (0x10L): null
    flag mapping end*/
}
