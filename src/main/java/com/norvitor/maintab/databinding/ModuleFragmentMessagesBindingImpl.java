/*
 * Binds the messages screen layout: it locates the layout's views and three included sub-layouts,
 * holds one TitleBarUtil variable, and forwards that variable to the included title bar binding.
 * Setting the variable or invalidating records bits in mDirtyFlags under the object lock and asks
 * for a rebind. executeBindings later takes a snapshot of those bits and clears them, pushes the
 * title bar value only when its bits are set, and then runs the pending bindings of each include.
 * Changes reported by the includes or by the variable come back through onFieldChange, which maps
 * the observed slot number to a bit.
 */
package com.norvitor.maintab.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvitor.common.BR;

public class ModuleFragmentMessagesBindingImpl extends ModuleFragmentMessagesBinding {

    /**
     * Tells mapBindings which included layouts sit under which parent slot: slot 1 holds the title
     * bar and remind layouts in slots 3 and 4, and slot 2 holds the empty-list page in slot 5.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 17 is the total slot count and matches the array size passed to mapBindings in the
        // public constructor, so every index used here and in sViewsWithIds must stay below it.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1, 
            new String[] {"module_activity_title_bar", "module_remind_ll"},
            new int[] {3, 4},
            new int[] {com.norvitor.common.R.layout.module_activity_title_bar,
                com.norvitor.maintab.R.layout.module_remind_ll});
        sIncludes.setIncludes(2, 
            new String[] {"module_recycle_no_list_default_page"},
            new int[] {5},
            new int[] {com.norvitor.maintab.R.layout.module_recycle_no_list_default_page});
        // Views without a binding tag are found by resource id and placed in slots 6 through 16.
        // Slot 0 is the root, and slots 1 and 2 are the parents of the includes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.norvitor.maintab.R.id.ll_message_tab, 6);
        sViewsWithIds.put(com.norvitor.maintab.R.id.rl_msg_service, 7);
        sViewsWithIds.put(com.norvitor.maintab.R.id.img_msg_service, 8);
        sViewsWithIds.put(com.norvitor.maintab.R.id.tv_msg_service_name, 9);
        sViewsWithIds.put(com.norvitor.maintab.R.id.tv_msg_service_last_msg, 10);
        sViewsWithIds.put(com.norvitor.maintab.R.id.rl_msg_sys, 11);
        sViewsWithIds.put(com.norvitor.maintab.R.id.img_msg_sys, 12);
        sViewsWithIds.put(com.norvitor.maintab.R.id.tv_msg_sys_name, 13);
        sViewsWithIds.put(com.norvitor.maintab.R.id.tv_msg_sys_last_msg, 14);
        sViewsWithIds.put(com.norvitor.maintab.R.id.message_refresh, 15);
        sViewsWithIds.put(com.norvitor.maintab.R.id.message_recycle, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Slot 2 is the parent of the empty-list include, and like mboundView1 it is held privately by
     * this class.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView2;

    /**
     * mapBindings walks the root's view tree once and returns the 17-element array that the
     * private constructor unpacks by slot.
     */
    public ModuleFragmentMessagesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ModuleFragmentMessagesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed slots: 0 to 2 for the included bindings and 3 for the
        // TitleBarUtil variable, matching the cases in onFieldChange. The argument order must
        // match the parent constructor's parameters, because a swapped slot hands a field the
        // wrong view or fails its cast.
        super(bindingComponent, root, 4
            , (com.norvitor.maintab.databinding.ModuleRecycleNoListDefaultPageBinding) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[15]
            , (com.norvitor.maintab.databinding.ModuleRemindLlBinding) bindings[4]
            , (com.norvitor.common.databinding.ModuleActivityTitleBarBinding) bindings[3]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            );
        // Registers the include as a child so its changes and lifecycle are tracked with this
        // binding. The title bar and remind includes are registered further down, after the tags
        // are cleared.
        setContainedBinding(this.demandListDefaultPage);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // Clears the marker that mapBindings used to find this view.
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.messageNavBar.setTag(null);
        setContainedBinding(this.messageRemindLl);
        setContainedBinding(this.messageTitleBar);
        // Stores this binding on the root view so that a later lookup or bind on the same root can
        // find it.
        setRootTag(root);
        // Forces the first full bind by setting the invalidate bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with bit 4 alone rather than ORing it in. executeBindings
                // treats bit 4 as a reason to resend the title bar value, so the individual bits
                // are not needed after this.
                mDirtyFlags = 0x10L;
        }
        // Each include is invalidated as well, because this binding's own flags cover only the
        // title bar assignment.
        messageTitleBar.invalidateAll();
        messageRemindLl.invalidateAll();
        demandListDefaultPage.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true if this binding or any of its includes still has work queued.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (messageTitleBar.hasPendingBindings()) {
            return true;
        }
        if (messageRemindLl.hasPendingBindings()) {
            return true;
        }
        if (demandListDefaultPage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts only BR.titleBar. Any other id returns false and leaves the binding unchanged,
        // which tells the caller the variable is not part of this layout.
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Hands the same owner to each include so they observe with the host's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        messageTitleBar.setLifecycleOwner(lifecycleOwner);
        messageRemindLl.setLifecycleOwner(lifecycleOwner);
        demandListDefaultPage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers are the ones given to updateRegistration and setContainedBinding. An
        // unknown slot returns false, meaning no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeMessageTitleBar((com.norvitor.common.databinding.ModuleActivityTitleBarBinding) object, fieldId);
            case 1 :
                return onChangeDemandListDefaultPage((com.norvitor.maintab.databinding.ModuleRecycleNoListDefaultPageBinding) object, fieldId);
            case 2 :
                return onChangeMessageRemindLl((com.norvitor.maintab.databinding.ModuleRemindLlBinding) object, fieldId);
            case 3 :
                return onChangeTitleBar((com.norvitor.common.util.TitleBarUtil) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMessageTitleBar(com.norvitor.common.databinding.ModuleActivityTitleBarBinding MessageTitleBar, int fieldId) {
        // Only a whole-object change (BR._all) sets the bit. Changes to single
        // properties return false and cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same rule as the title bar handler but sets bit 1.
     */
    private boolean onChangeDemandListDefaultPage(com.norvitor.maintab.databinding.ModuleRecycleNoListDefaultPageBinding DemandListDefaultPage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMessageRemindLl(com.norvitor.maintab.databinding.ModuleRemindLlBinding MessageRemindLl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(com.norvitor.common.util.TitleBarUtil Titlebar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setTitleBar(@Nullable com.norvitor.common.util.TitleBarUtil Titlebar) {
        // Observes the new value on slot 3 and drops the observer of the previous one, so later
        // whole-object change notices reach onChangeTitleBar.
        updateRegistration(3, Titlebar);
        this.mTitleBar = Titlebar;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies listeners of this binding that titleBar changed, then schedules
        // executeBindings.
        notifyPropertyChanged(BR.titleBar);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the snapshot and clearing under the lock means any bit set while this pass
            // runs stays in mDirtyFlags and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norvitor.common.util.TitleBarUtil titleBar = mTitleBar;
        // 0x18 combines bit 3 (variable set or changed) and bit 4 (invalidateAll). For example,
        // after setTitleBar the flags are 0x8 and 0x8 & 0x18 is nonzero, so the value is pushed. A
        // change reported only by the remind include gives 0x4 & 0x18 = 0, so this call is
        // skipped.
        if ((dirtyFlags & 0x18L) != 0) {
                messageTitleBar.setTitleBar(titleBar);
        }
        // The includes run their own pending bindings after their input is updated, so the title
        // bar sees the new value in the same pass.
        executeBindingsOn(messageTitleBar);
        executeBindingsOn(messageRemindLl);
        executeBindingsOn(demandListDefaultPage);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): messageTitleBar
        flag 1 (0x2L): demandListDefaultPage
        flag 2 (0x4L): messageRemindLl
        flag 3 (0x8L): titleBar
        flag 4 (0x10L): null
    flag mapping end*/
}
