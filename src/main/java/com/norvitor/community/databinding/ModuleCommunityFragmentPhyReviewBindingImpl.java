/*
 * Concrete binding for the phy review layout. It maps the inflated tree into a six-slot array,
 * wires the two included layouts as child bindings and feeds the TitleBarUtil variable into the
 * included title bar. Setters and change callbacks only set bits in mDirtyFlags under the instance
 * lock and then request a rebind. executeBindings later takes and clears those bits, pushes
 * titleBar into reviewTitleBar when due, and then flushes both children. The constructor's call to
 * invalidateAll is what makes the first pass bind everything.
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

public class ModuleCommunityFragmentPhyReviewBindingImpl extends ModuleCommunityFragmentPhyReviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots in all: slot 0, the root, hosts the title bar include at slot 2, and slot 1
        // hosts the default page include at slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"module_activity_title_bar"},
            new int[] {2},
            new int[] {R.layout.module_activity_title_bar});
        sIncludes.setIncludes(1, 
            new String[] {"module_community_recycle_no_list_default_page"},
            new int[] {3},
            new int[] {com.norvitor.community.R.layout.module_community_recycle_no_list_default_page});
        // Views that have ids but no bound expressions are found by id and placed in slots 4 and
        // 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.norvitor.community.R.id.review_refresh_ll, 4);
        sViewsWithIds.put(com.norvitor.community.R.id.review_recycle_view, 5);
    }
    /**
     * The view in slot 1 that holds the default page include; the base class has no field for it.
     */
    @NonNull
    private final android.widget.RelativeLayout defaultPageContainer;

    public ModuleCommunityFragmentPhyReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ModuleCommunityFragmentPhyReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed local fields, ids 0 to 2, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[0]
            , (com.norvitor.community.databinding.ModuleCommunityRecycleNoListDefaultPageBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            , (com.norvitor.common.databinding.ModuleActivityTitleBarBinding) bindings[2]
            );
        this.defaultPageContainer = (android.widget.RelativeLayout) bindings[1];
        this.defaultPageContainer.setTag(null);
        this.reviewAll.setTag(null);
        // Making this binding the child's container lets rebind requests raised by the child run
        // through this binding.
        setContainedBinding(this.reviewDefaultPage);
        setContainedBinding(this.reviewTitleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough here, since 0x8 on its own passes the 0xa
                // test in executeBindings.
                mDirtyFlags = 0x8L;
        }
        reviewTitleBar.invalidateAll();
        reviewDefaultPage.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are read under the lock and the children are asked after it is released;
            // pending work in any of them makes the result true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (reviewTitleBar.hasPendingBindings()) {
            return true;
        }
        if (reviewDefaultPage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, so generic callers learn this layout has no such variable; a
        // value that is not a TitleBarUtil fails at the cast.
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
        // Moves observation from the previous TitleBarUtil to this one under local field 1;
        // passing null leaves nothing observed.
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
        super.setLifecycleOwner(lifecycleOwner);
        reviewTitleBar.setLifecycleOwner(lifecycleOwner);
        reviewDefaultPage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A true result is what makes the library request a rebind; an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeReviewTitleBar((com.norvitor.common.databinding.ModuleActivityTitleBarBinding) object, fieldId);
            case 1 :
                return onChangeTitleBar((com.norvitor.common.util.TitleBarUtil) object, fieldId);
            case 2 :
                return onChangeDefaultPage((com.norvitor.community.databinding.ModuleCommunityRecycleNoListDefaultPageBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReviewTitleBar(com.norvitor.common.databinding.ModuleActivityTitleBarBinding ReviewTitleBar, int fieldId) {
        // Only a whole-object change (BR._all) sets the bit; a change reported for a single
        // property returns false and leaves the flags as they were.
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
    private boolean onChangeDefaultPage(com.norvitor.community.databinding.ModuleCommunityRecycleNoListDefaultPageBinding ReviewDefaultPage, int fieldId) {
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
            // Taking and zeroing the flags under the lock means a setter running during this pass
            // sets bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TitleBarUtil titleBar = this.titleBar;
        // 0xa is 0x2 plus 0x8. After construction the flags are 0x8, and 0x8 & 0xa is nonzero, so
        // the title bar is set; if only 0x1 is set, 0x1 & 0xa is 0 and this step is skipped.
        if ((dirtyFlags & 0xaL) != 0) {
            this.reviewTitleBar.setTitleBar(titleBar);
        }
        // The children run their pending bindings now, after the title bar has received its value,
        // so the value reaches their views in this same pass.
        executeBindingsOn(reviewTitleBar);
        executeBindingsOn(reviewDefaultPage);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): reviewTitleBar
        flag 1 (0x2L): titleBar
        flag 2 (0x4L): reviewDefaultPage
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
