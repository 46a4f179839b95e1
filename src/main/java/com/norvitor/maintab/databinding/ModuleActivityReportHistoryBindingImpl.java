/*
 * Connects the report-history layout to its views, two included bindings and the title bar
 * variable, and drives their updates through a four-bit dirty mask. mapBindings fills 14 slots,
 * using sIncludes for the two includes inside slot 1 and sViewsWithIds for the rest. Changes
 * arrive through setTitleBar or onFieldChange, which set bits under a lock. executeBindings then
 * takes and clears the mask, hands the title bar to the included title bar binding when needed,
 * and runs both includes. invalidateAll, hasPendingBindings and setLifecycleOwner all reach both
 * includes as well.
 */
package com.norvitor.maintab.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.norvitor.common.R;
import com.norvitor.common.databinding.ModuleActivityTitleBarBinding;
import com.norvitor.common.util.TitleBarUtil;

import com.norvitor.common.BR;

public class ModuleActivityReportHistoryBindingImpl extends ModuleActivityReportHistoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot layout: 0 is the nav bar, 1 the root LinearLayout, 2 and 3 the includes, and 4 to
        // 13 the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // Both includes sit inside slot 1. The title bar layout fills slot 2 and the remind layout
        // fills slot 3. Its resource id comes from the R class imported at the top, while the
        // remind layout's id comes from this module's R.
        sIncludes.setIncludes(1, 
            new String[] {"module_activity_title_bar", "module_remind_ll"},
            new int[] {2, 3},
            new int[] {R.layout.module_activity_title_bar,
                    com.norvitor.maintab.R.layout.module_remind_ll});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.norvitor.maintab.R.id.report_history_tab_layout, 4);
        sViewsWithIds.put(com.norvitor.maintab.R.id.report_history_search_ll, 5);
        sViewsWithIds.put(com.norvitor.maintab.R.id.report_history_search_community_tv, 6);
        sViewsWithIds.put(com.norvitor.maintab.R.id.report_history_search_community_img, 7);
        sViewsWithIds.put(com.norvitor.maintab.R.id.report_history_search_city_tv, 8);
        sViewsWithIds.put(com.norvitor.maintab.R.id.report_history_search_city_img, 9);
        sViewsWithIds.put(com.norvitor.maintab.R.id.report_history_search_score_tv, 10);
        sViewsWithIds.put(com.norvitor.maintab.R.id.report_history_search_score_img, 11);
        sViewsWithIds.put(com.norvitor.maintab.R.id.report_history_search_view, 12);
        sViewsWithIds.put(com.norvitor.maintab.R.id.report_history_viewpager, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ModuleActivityReportHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the highest slot (13) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ModuleActivityReportHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed fields: slot 0 is the title bar binding, slot 1 the remind binding and slot 2
        // the title bar variable. These match the cases in onFieldChange and the
        // updateRegistration call in setTitleBar.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[0]
            , (com.norvitor.maintab.databinding.ModuleRemindLlBinding) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[12]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (ModuleActivityTitleBarBinding) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[13]
            );
        // Clears the tags mapBindings used to locate slots 0 and 1.
        this.demandNavBar.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[1];
        this.rootLayout.setTag(null);
        // Links each include to this binding, so a rebind the include requests is forwarded here.
        setContainedBinding(this.remindLl);
        setContainedBinding(this.titleBarBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 marks everything. It falls inside the 0xc mask checked in executeBindings,
                // so a full invalidation always resends the title bar.
                mDirtyFlags = 0x8L;
        }
        // The includes keep their own dirty flags, so they have to be invalidated separately.
        titleBarBinding.invalidateAll();
        remindLl.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts even when this binding's own mask is zero.
        if (titleBarBinding.hasPendingBindings()) {
            return true;
        }
        if (remindLl.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.titleBar is accepted, and any other id returns false. A value that is not a
        // TitleBarUtil makes the cast throw ClassCastException.
        if (BR.titleBar == variableId) {
            setTitleBar((com.norvitor.common.util.TitleBarUtil) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleBar(@Nullable TitleBarUtil TitleBar) {
        // Observes the new value in slot 2, so its later whole-object changes come back through
        // onFieldChange case 2.
        updateRegistration(2, TitleBar);
        this.mTitleBar = TitleBar;
        synchronized(this) {
            // Worked example: flags of 0 become 0x4, and 0x4 & 0xc is nonzero, so the next
            // executeBindings passes the value to the title bar include.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.titleBar);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given at registration. An id outside 0 to 2 marks nothing and
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBarBinding((ModuleActivityTitleBarBinding) object, fieldId);
            case 1 :
                return onChangeRemindLl((com.norvitor.maintab.databinding.ModuleRemindLlBinding) object, fieldId);
            case 2 :
                return onChangeTitleBar((com.norvitor.common.util.TitleBarUtil) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBarBinding(ModuleActivityTitleBarBinding TitleBarBinding, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1. Returning true tells the base class a
        // rebind is needed, while other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRemindLl(com.norvitor.maintab.databinding.ModuleRemindLlBinding RemindLl, int fieldId) {
        // Same rule for the remind include, using bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(TitleBarUtil TitleBar, int fieldId) {
        // Shares bit 0x4 with setTitleBar, so a change inside the current value resends it exactly
        // as a new assignment would.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so both includes observe data with the same lifecycle as this binding.
        titleBarBinding.setLifecycleOwner(lifecycleOwner);
        remindLl.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears under the lock, so changes made during this pass set fresh bits
            // for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With only 0x1 or 0x2 set (an include changed), the mask test below gives 0. The title
        // bar is then not resent, but both includes still execute.
        TitleBarUtil titleBar = mTitleBar;
        // pass the title bar on when it or the whole binding is dirty
        if ((dirtyFlags & 0xcL) != 0) {
            titleBarBinding.setTitleBar(titleBar);
        }
        // Runs after setTitleBar, so the include binds the new value in this same pass.
        executeBindingsOn(titleBarBinding);
        executeBindingsOn(remindLl);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
