/*
 * Concrete binding for the workbench layout. It locates each view once, hands the views to the
 * abstract parent, and afterwards only relays work to the included reminder binding;
 * executeBindings evaluates nothing of its own. Construction runs mapBindings over the tree using
 * the two static tables. It then makes this binding the include's container, clears the binding
 * tags, tags the root and calls invalidateAll. The only state is mDirtyFlags, guarded by
 * synchronized(this): invalidateAll and onFieldChange set bits, hasPendingBindings reads them
 * together with the child's state, and executeBindings clears them before delegating.
 */
package com.norvitor.maintab.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.norvitor.maintab.R;

import com.norvitor.common.BR;

public class ModuleFragmentWorkbenchBindingImpl extends ModuleFragmentWorkbenchBinding {

    /**
     * Built once when the class loads and shared by every instance.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Capacity 52 matches the array size passed to mapBindings, covering slots 0 to 51.
        sIncludes = new ViewDataBinding.IncludedLayouts(52);
        // Inside the view at slot 1, the module_remind_ll include is bound into slot 2, so
        // bindings[2] holds a ModuleRemindLlBinding rather than a View.
        sIncludes.setIncludes(1, 
            new String[] {"module_remind_ll"},
            new int[] {2},
            new int[] {R.layout.module_remind_ll});
        // Maps each android:id to its slot in the bindings array. For example,
        // R.id.card_work_task_approval maps to 13, and bindings[13] is then cast to MyCardView.
        // Slots 0 to 2 have no entry because the root, the include's parent and the include itself
        // are reached through the root view, tags and sIncludes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.home_refresh_ll, 3);
        sViewsWithIds.put(R.id.my_app_bar, 4);
        sViewsWithIds.put(R.id.ll_workbench_shrink, 5);
        sViewsWithIds.put(R.id.image_view_workbench_logo, 6);
        sViewsWithIds.put(R.id.ll_workbench_title_bar_bg, 7);
        sViewsWithIds.put(R.id.ll_workbench_name, 8);
        sViewsWithIds.put(R.id.rl_enterprise_name, 9);
        sViewsWithIds.put(R.id.tv_workbench_name, 10);
        sViewsWithIds.put(R.id.img_workbench_enterprise_change, 11);
        sViewsWithIds.put(R.id.view_work_care, 12);
        sViewsWithIds.put(R.id.card_work_task_approval, 13);
        sViewsWithIds.put(R.id.ll_workbench_task, 14);
        sViewsWithIds.put(R.id.tv_workbench_task, 15);
        sViewsWithIds.put(R.id.ll_workbench_approval, 16);
        sViewsWithIds.put(R.id.tv_work_approval, 17);
        sViewsWithIds.put(R.id.my_toolbar, 18);
        sViewsWithIds.put(R.id.ll_workbench_title_bar, 19);
        sViewsWithIds.put(R.id.rl_enterprise_title, 20);
        sViewsWithIds.put(R.id.tv_workbench_title, 21);
        sViewsWithIds.put(R.id.ll_workbench_title_enterprise_change, 22);
        sViewsWithIds.put(R.id.img_workbench_title_enterprise_change, 23);
        sViewsWithIds.put(R.id.home_scrollview, 24);
        sViewsWithIds.put(R.id.tab_workbench, 25);
        sViewsWithIds.put(R.id.view_word_tab, 26);
        sViewsWithIds.put(R.id.ll_add_demand_bg, 27);
        sViewsWithIds.put(R.id.tv_work_executed_add_demand_title, 28);
        sViewsWithIds.put(R.id.tv_work_executed_add_demand_content, 29);
        sViewsWithIds.put(R.id.ll_add_demand, 30);
        sViewsWithIds.put(R.id.ll_work_place_screen, 31);
        sViewsWithIds.put(R.id.recycler_work_place_screen, 32);
        sViewsWithIds.put(R.id.recycler_work_place_locxx, 33);
        sViewsWithIds.put(R.id.ll_work_wisdom_location, 34);
        sViewsWithIds.put(R.id.tv_work_wisdom_location_title, 35);
        sViewsWithIds.put(R.id.recycler_work_wisdom_location, 36);
        sViewsWithIds.put(R.id.tv_work_purchasing_approval_title, 37);
        sViewsWithIds.put(R.id.recycler_purchasing_approval_location, 38);
        sViewsWithIds.put(R.id.ll_work_data_operation, 39);
        sViewsWithIds.put(R.id.tv_work_data_operation_title, 40);
        sViewsWithIds.put(R.id.ll_workbench_popup, 41);
        sViewsWithIds.put(R.id.tv_work_popup_title, 42);
        sViewsWithIds.put(R.id.ll_workbench_popup_data, 43);
        sViewsWithIds.put(R.id.ll_workbench_customer_flow, 44);
        sViewsWithIds.put(R.id.tv_work_customer_flow_title, 45);
        sViewsWithIds.put(R.id.ll_workbench_customer_flow_data, 46);
        sViewsWithIds.put(R.id.view_workbench_customer_flow, 47);
        sViewsWithIds.put(R.id.tv_work_manage_tool_title, 48);
        sViewsWithIds.put(R.id.recycler_work_manage_tool, 49);
        sViewsWithIds.put(R.id.ll_work_flow_forecast_remind, 50);
        sViewsWithIds.put(R.id.ll_work_flow_forecast_remind_click, 51);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ModuleFragmentWorkbenchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the 52-slot array that the private constructor
        // consumes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    /**
     * bindings[0] is the root RelativeLayout. Each other slot is cast to the type of the matching
     * parent parameter, so a layout edit that changes a view's class surfaces here as a
     * ClassCastException when the layout is inflated.
     */
    private ModuleFragmentWorkbenchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields. Slot 0 of that table is the included binding,
        // as onFieldChange shows.
        super(bindingComponent, root, 1
            , (com.norvitor.common.view.MyCardView) bindings[13]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[24]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[23]
            , (com.norvitor.maintab.databinding.ModuleRemindLlBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[22]
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[38]
            , (androidx.recyclerview.widget.RecyclerView) bindings[49]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[20]
            , (com.google.android.material.tabs.TabLayout) bindings[25]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[47]
            );
        // Makes this binding the container of includeWorkbenchCredit, so the child's rebind
        // requests are routed through this binding.
        setContainedBinding(this.includeWorkbenchCredit);
        // Views found by binding tag keep that tag until it is cleared here, which leaves getTag()
        // free for app code.
        this.llWorkbenchCredit.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass, so the include gets bound without
        // anyone calling executePendingBindings.
        invalidateAll();
    }

    /**
     * Routes a change by local field id. Id 0 is the included binding, and any other id returns
     * false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeWorkbenchCredit((com.norvitor.maintab.databinding.ModuleRemindLlBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeWorkbenchCredit(com.norvitor.maintab.databinding.ModuleRemindLlBinding IncludeWorkbenchCredit, int fieldId) {
        // Only a change reported as BR._all marks flag 0. Any other field id returns
        // false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        // The only work of the pass, since nothing else is evaluated here: it runs the include's
        // pending bindings.
        executeBindingsOn(includeWorkbenchCredit);
    }

    /**
     * True when this binding has dirty bits or the include still has work. The lock covers only
     * the read of mDirtyFlags, and the child answers for itself.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeWorkbenchCredit.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1, which the mapping below labels null and which stands for a
                // full invalidation. The nonzero value is what hasPendingBindings tests.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the child too, so its own bindings rerun on the next pass.
        includeWorkbenchCredit.invalidateAll();
        // Schedules executeBindings for a later frame instead of running it now.
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the include the same owner, so anything it observes follows the same lifecycle.
        includeWorkbenchCredit.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored: any variableId returns true and the value is discarded.
        return true;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeWorkbenchCredit
        flag 1 (0x2L): null
    flag mapping end*/
}
