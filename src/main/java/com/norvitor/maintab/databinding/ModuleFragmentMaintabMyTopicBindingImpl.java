/*
 * Wires up the my-topic layout. The constructor maps plain views and two included layouts into one
 * bindings array, adopts the included bindings as children, and requests a first pass. titleBar is
 * the only variable: setTitleBar registers it as observed field 1, flags it dirty and requests a
 * rebind, and executeBindings then hands it to the included title bar binding. Invalidation,
 * pending checks, the lifecycle owner and execution all cascade to the two children, so one call
 * on the parent keeps them in step. Each method that reads or writes mDirtyFlags does so inside a
 * block synchronized on this binding.
 */
package com.norvitor.maintab.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.norvitor.common.R;

import com.norvitor.common.BR;

public class ModuleFragmentMaintabMyTopicBindingImpl extends ModuleFragmentMaintabMyTopicBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 10 slots: the root at 0, the two include parents at 1 and 2, the included
        // roots at 3 and 4, and the id views at 5 to 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // Slot 1 (llTopicInfoAll) contains an include of the title bar layout, whose binding lands
        // in slot 3. That layout id comes from the imported com.norvitor.common.R, unlike the
        // fully qualified maintab ids below.
        sIncludes.setIncludes(1, 
            new String[] {"module_activity_title_bar"},
            new int[] {3},
            new int[] {R.layout.module_activity_title_bar});
        // Slot 2, the RelativeLayout, contains the empty-list page include, which is bound into
        // slot 4.
        sIncludes.setIncludes(2, 
            new String[] {"module_recycle_no_list_default_page"},
            new int[] {4},
            new int[] {com.norvitor.maintab.R.layout.module_recycle_no_list_default_page});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.norvitor.maintab.R.id.topic_list_refresh_ll, 5);
        sViewsWithIds.put(com.norvitor.maintab.R.id.topic_list_recycle_view, 6);
        sViewsWithIds.put(com.norvitor.maintab.R.id.ll_topic_list_delete, 7);
        sViewsWithIds.put(com.norvitor.maintab.R.id.cb_topic_list_delete, 8);
        sViewsWithIds.put(com.norvitor.maintab.R.id.tv_topic_list_delete, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.norvitor.common.databinding.ModuleActivityTitleBarBinding mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;

    public ModuleFragmentMaintabMyTopicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ModuleFragmentMaintabMyTopicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 2 local fields: 0 for topicListDefaultPage and 1 for titleBar, matching the
        // flag mapping at the end of the class.
        super(bindingComponent, root, 2
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (com.norvitor.maintab.databinding.ModuleRecycleNoListDefaultPageBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            , (android.widget.TextView) bindings[9]
            );
        this.llTopicInfoAll.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.norvitor.common.databinding.ModuleActivityTitleBarBinding) bindings[3];
        // Marking the title bar as a contained binding ties it to this parent, so its rebind
        // requests go through this binding.
        setContainedBinding(this.mboundView1);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.topicListDefaultPage);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit above both field flags and marks a full rebind. Both children are
                // invalidated too, because this binding's flags do not cover their views.
                mDirtyFlags = 0x4L;
        }
        mboundView1.invalidateAll();
        topicListDefaultPage.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with changes not yet executed also makes this binding count as pending.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (topicListDefaultPage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the titleBar id is accepted. Any other id leaves the state untouched and returns
        // false, so callers can tell it was ignored.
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
        // Observes the new object as local field 1 in place of the previous one; a change it
        // reports arrives in onFieldChange as case 1.
        updateRegistration(1, TitleBar);
        this.mTitleBar = TitleBar;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners on this binding that the titleBar property changed, then requests
        // executeBindings.
        notifyPropertyChanged(BR.titleBar);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Children receive the same owner, so lifecycle-aware observation in them follows this
        // binding.
        mboundView1.setLifecycleOwner(lifecycleOwner);
        topicListDefaultPage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTopicListDefaultPage((com.norvitor.maintab.databinding.ModuleRecycleNoListDefaultPageBinding) object, fieldId);
            case 1 :
                return onChangeTitleBar((com.norvitor.common.util.TitleBarUtil) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopicListDefaultPage(com.norvitor.maintab.databinding.ModuleRecycleNoListDefaultPageBinding TopicListDefaultPage, int fieldId) {
        // Only a whole-object change (BR._all) sets flag 0x1; a change to a single named property
        // is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(com.norvitor.common.util.TitleBarUtil TitleBar, int fieldId) {
        // titleBar follows the same rule: BR._all sets 0x2, so the next executeBindings passes the
        // value down again.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and resets the flags under the lock, so changes made while the views update
            // set fresh flags for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norvitor.common.util.TitleBarUtil titleBar = mTitleBar;

        // The mask 0x6 covers titleBar (0x2) and full invalidation (0x4). After setTitleBar the
        // flags are 0x2, and 0x2 & 0x6 = 2, so the value is pushed. If only flag 0x1 is set, 0x1 &
        // 0x6 = 0, so the title bar is left alone.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView1.setTitleBar(titleBar);
        }
        // Runs each child's pending bindings at once; both calls run on every pass, whatever the
        // flags.
        executeBindingsOn(mboundView1);
        executeBindingsOn(topicListDefaultPage);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topicListDefaultPage
        flag 1 (0x2L): titleBar
        flag mapping end*/
}
