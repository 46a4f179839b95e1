/*
 * Binds the topic-choose layout's views and keeps its title-bar value in step with an included
 * title-bar binding. A static table maps each included layout and each view with an id to a slot
 * in a ten-entry array. The public constructor fills that array through mapBindings, and the
 * private one hands the slots to the superclass. Changes arrive through setTitleBar, or through
 * onFieldChange from three observed sources, and each sets a bit in mDirtyFlags. executeBindings
 * then clears the flags under the lock and pushes the title bar to the include only when bit 2 or
 * bit 3 is set. invalidateAll, hasPendingBindings and setLifecycleOwner each also act on all three
 * contained bindings.
 */
package com.norvitor.maintab.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvitor.maintab.R;

import com.norvitor.common.BR;

public class ModuleFragmentMaintabMyTopicChooseBindingImpl extends ModuleFragmentMaintabMyTopicChooseBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots match the count given to mapBindings: the root in slot 0 hosts the includes in
        // slots 2 and 3, and the RelativeLayout in slot 1 hosts the include in slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"module_activity_title_bar", "module_fragment_home_search_title"},
            new int[] {2, 3},
            new int[] {com.norvitor.common.R.layout.module_activity_title_bar, R.layout.module_fragment_home_search_title});
        sIncludes.setIncludes(1, 
            new String[] {"module_recycle_no_list_default_page"},
            new int[] {4},
            new int[] {com.norvitor.maintab.R.layout.module_recycle_no_list_default_page});
        // Views with ids take slots 5 to 9, and the constructor reads each one back by that index,
        // so slot 9 becomes the Button argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_topic_checked_size, 5);
        sViewsWithIds.put(R.id.refresh_ll_topic_choose, 6);
        sViewsWithIds.put(R.id.recycler_topic_choose, 7);
        sViewsWithIds.put(R.id.ll_topic_create_choose, 8);
        sViewsWithIds.put(R.id.btn_topic_create_choose, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @Nullable
    private final com.norvitor.common.databinding.ModuleActivityTitleBarBinding mboundView2;

    public ModuleFragmentMaintabMyTopicChooseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a ten-element array, indexed by the slots above, with the inflated
        // views and included bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ModuleFragmentMaintabMyTopicChooseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local observable fields, matching ids 0 to 2 in onFieldChange:
        // barTopicSearch, defaultPageTopicChoose and the title bar.
        super(bindingComponent, root, 3
            , (com.norvitor.maintab.databinding.ModuleFragmentHomeSearchTitleBinding) bindings[3]
            , (android.widget.Button) bindings[9]
            , (com.norvitor.maintab.databinding.ModuleRecycleNoListDefaultPageBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Links the included bindings as children of this one, as is also done for the title-bar
        // include below.
        setContainedBinding(this.barTopicSearch);
        setContainedBinding(this.defaultPageTopicChoose);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Plain layout views lose their mapping tags, while setRootTag stores this binding on the
        // root so it can be looked up from that view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.norvitor.common.databinding.ModuleActivityTitleBarBinding) bindings[2];
        setContainedBinding(this.mboundView2);
        setRootTag(root);
        // Queues a full pass, so the first executeBindings sends the initial title bar to the
        // include even when it is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the catch-all bit 0x8, which executeBindings includes in
                // its 0xc mask, so a full invalidate re-sends titleBar even if it never changed.
                mDirtyFlags = 0x8L;
        }
        mboundView2.invalidateAll();
        barTopicSearch.invalidateAll();
        defaultPageTopicChoose.invalidateAll();
        // Schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding has any dirty bit or, in order, any of the
            // three contained bindings reports pending work, stopping at the first true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (barTopicSearch.hasPendingBindings()) {
            return true;
        }
        if (defaultPageTopicChoose.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each contained binding gets the same owner as this one.
        mboundView2.setLifecycleOwner(lifecycleOwner);
        barTopicSearch.setLifecycleOwner(lifecycleOwner);
        defaultPageTopicChoose.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only titleBar is accepted; any other id returns false, signalling that this layout has
        // no such variable.
        if (BR.titleBar == variableId) {
            setTitleBar((com.norvitor.common.util.TitleBarUtil) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleBar(@Nullable com.norvitor.common.util.TitleBarUtil TitleBar) {
        // Observing the object under local id 2 routes its change notifications to
        // onChangeTitleBar and replaces any object observed earlier in that slot.
        updateRegistration(2, TitleBar);
        this.mTitleBar = TitleBar;
        synchronized(this) {
            // The bit is set before the notify and the rebind request, so the scheduled pass sees
            // the change.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.titleBar);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids follow the registration order; an unknown id returns false and leaves the flags
        // unchanged.
        switch (localFieldId) {
            case 0 :
                return onChangeBarTopicSearch((com.norvitor.maintab.databinding.ModuleFragmentHomeSearchTitleBinding) object, fieldId);
            case 1 :
                return onChangeDefaultPageTopicChoose((com.norvitor.maintab.databinding.ModuleRecycleNoListDefaultPageBinding) object, fieldId);
            case 2 :
                return onChangeTitleBar((com.norvitor.common.util.TitleBarUtil) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBarTopicSearch(com.norvitor.maintab.databinding.ModuleFragmentHomeSearchTitleBinding BarTopicSearch, int fieldId) {
        // Only a whole-object BR._all notice marks bit 0; executeBindings does not test that bit,
        // so it leads to a pass that runs the children without re-sending the title bar.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDefaultPageTopicChoose(com.norvitor.maintab.databinding.ModuleRecycleNoListDefaultPageBinding DefaultPageTopicChoose, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(com.norvitor.common.util.TitleBarUtil TitleBar, int fieldId) {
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
            // Copying and clearing under the lock means changes that arrive during the pass set
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norvitor.common.util.TitleBarUtil titleBar = mTitleBar;
        // Example: after setTitleBar the flags are 0x4, and 0x4 & 0xc = 4 pushes the value; with
        // only bit 0 (0x1), 0x1 & 0xc = 0 skips it.
        if ((dirtyFlags & 0xcL) != 0) {
                mboundView2.setTitleBar(titleBar);
        }
        // Children run their own pending bindings here, after the title bar is set, so they show
        // the value in the same pass.
        executeBindingsOn(mboundView2);
        executeBindingsOn(barTopicSearch);
        executeBindingsOn(defaultPageTopicChoose);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): barTopicSearch
        flag 1 (0x2L): defaultPageTopicChoose
        flag 2 (0x4L): titleBar
        flag 3 (0x8L): null
    flag mapping end*/
}
