/*
 * Builds the flow-around report binding from two static tables: they give each id-carrying view,
 * and the included buy-remind layout, a fixed slot in a 63-entry array. mapBindings fills that
 * array from the inflated tree, and the constructor casts the slots into the parent's fields. A
 * long dirty-flag word, read and written only under synchronized(this), records pending work: bit
 * 0x1 when the included binding reports a buyRemind change, and 0x4 after invalidateAll. The
 * layout binds no expressions of its own, so executeBindings only clears the flags and runs the
 * included binding. Invalidation, pending checks and the lifecycle owner are forwarded to that
 * child as well.
 */
package com.norvitor.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.norvitor.community.R;

import com.norvitor.common.BR;

public class ModuleCommunityFragmentInfoReportFlowAroundBindingImpl extends ModuleCommunityFragmentInfoReportFlowAroundBinding  {

    /**
     * Describes which layouts are included under which parent slot; it is built with 63 entries to
     * match the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 63 slots are laid out as follows: 0 is the root FrameLayout, 1 is the LinearLayout
        // holding the include, 2 is the included binding, and 3 through 62 are the sixty views
        // listed in sViewsWithIds.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(63);
        // Registers one include under the view in slot 1. Its layout name, target slot (2) and
        // layout resource sit at the same index of three parallel arrays, so these arrays must
        // keep equal lengths.
        sIncludes.setIncludes(1, 
            new String[] {"module_community_fragment_report_buy_remind"},
            new int[] {2},
            new int[] {R.layout.module_community_fragment_report_buy_remind});
        // Maps each resource id to a slot, and mapBindings puts the view carrying that id at that
        // index. Every index must be unique, below 63 and equal to the index the constructor
        // casts. For example, R.id.sv_report_flow_around goes to slot 3, is cast to MyScrollView
        // and becomes scrollView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sv_report_flow_around, 3);
        sViewsWithIds.put(R.id.ll_report_poi_flow_first, 4);
        sViewsWithIds.put(R.id.ll_report_flow_around_people, 5);
        sViewsWithIds.put(R.id.tv_report_flow_around_people_title, 6);
        sViewsWithIds.put(R.id.report_flow_around_people_weekday_flow, 7);
        sViewsWithIds.put(R.id.tv_report_flow_around_people_weekday_flow_content, 8);
        sViewsWithIds.put(R.id.gauge_char_report_flow_around_people, 9);
        sViewsWithIds.put(R.id.tv_report_flow_around_people_day_flow_content, 10);
        sViewsWithIds.put(R.id.report_flow_around_people_day_flow, 11);
        sViewsWithIds.put(R.id.report_flow_around_people_weekend_flow, 12);
        sViewsWithIds.put(R.id.tv_report_flow_around_people_weekend_flow_content, 13);
        sViewsWithIds.put(R.id.ll_report_flow_around_population_ratio, 14);
        sViewsWithIds.put(R.id.tv_report_flow_around_population_ratio_title, 15);
        sViewsWithIds.put(R.id.pie_chart_report_flow_around_population_ratio, 16);
        sViewsWithIds.put(R.id.rg_report_flow_around_portrayal, 17);
        sViewsWithIds.put(R.id.rb_report_flow_around_home_population, 18);
        sViewsWithIds.put(R.id.rb_report_flow_around_company_population, 19);
        sViewsWithIds.put(R.id.ll_report_poi_flow_sex_ratio, 20);
        sViewsWithIds.put(R.id.tv_report_flow_around_sex_ratio_title, 21);
        sViewsWithIds.put(R.id.pie_chart_report_flow_around_sex_ratio, 22);
        sViewsWithIds.put(R.id.ll_report_flow_around_family_info, 23);
        sViewsWithIds.put(R.id.tv_report_flow_around_family_info_title, 24);
        sViewsWithIds.put(R.id.ll_report_flow_around_car_ratio_all, 25);
        sViewsWithIds.put(R.id.ll_report_flow_around_car_ratio, 26);
        sViewsWithIds.put(R.id.tv_report_flow_around_car_ratio, 27);
        sViewsWithIds.put(R.id.ll_report_flow_around_marg_ratio_all, 28);
        sViewsWithIds.put(R.id.ll_report_flow_around_marg_ratio, 29);
        sViewsWithIds.put(R.id.tv_report_flow_around_marg_ratio, 30);
        sViewsWithIds.put(R.id.ll_report_flow_around_child_ratio_all, 31);
        sViewsWithIds.put(R.id.ll_report_flow_around_child_ratio, 32);
        sViewsWithIds.put(R.id.tv_report_flow_around_child_ratio, 33);
        sViewsWithIds.put(R.id.ll_report_flow_around_rank_ratio, 34);
        sViewsWithIds.put(R.id.tv_report_flow_around_rank_ratio_title, 35);
        sViewsWithIds.put(R.id.pie_chart_report_flow_around_rank_ratio, 36);
        sViewsWithIds.put(R.id.ll_report_flow_around_age_ratio, 37);
        sViewsWithIds.put(R.id.tv_report_flow_around_age_ratio_title, 38);
        sViewsWithIds.put(R.id.bar_chart_report_flow_around_age_ratio, 39);
        sViewsWithIds.put(R.id.ll_report_flow_around_edu_ratio, 40);
        sViewsWithIds.put(R.id.tv_report_flow_around_edu_ratio_title, 41);
        sViewsWithIds.put(R.id.bar_chart_report_flow_around_edu_ratio, 42);
        sViewsWithIds.put(R.id.ll_report_flow_around_ind_ratio, 43);
        sViewsWithIds.put(R.id.tv_report_flow_around_ind_ratio_title, 44);
        sViewsWithIds.put(R.id.pei_chart_report_flow_around_ind_ratio, 45);
        sViewsWithIds.put(R.id.flow_report_flow_around_ind_ratio, 46);
        sViewsWithIds.put(R.id.flow_around_report_poi_ind_ratio_other, 47);
        sViewsWithIds.put(R.id.ll_report_flow_around_source, 48);
        sViewsWithIds.put(R.id.tv_report_flow_around_source_title, 49);
        sViewsWithIds.put(R.id.ll_report_flow_around_source_map, 50);
        sViewsWithIds.put(R.id.tv_report_flow_around_source_content, 51);
        sViewsWithIds.put(R.id.bar_chart_report_flow_around, 52);
        sViewsWithIds.put(R.id.ll_report_flow_around_brands, 53);
        sViewsWithIds.put(R.id.tv_report_flow_around_brands_title, 54);
        sViewsWithIds.put(R.id.flow_report_flow_around_brands, 55);
        sViewsWithIds.put(R.id.ll_report_flow_around_markets, 56);
        sViewsWithIds.put(R.id.tv_report_flow_around_markets_title, 57);
        sViewsWithIds.put(R.id.recycler_report_flow_markers, 58);
        sViewsWithIds.put(R.id.ll_report_poi_flow_portrayal_temp, 59);
        sViewsWithIds.put(R.id.rg_report_flow_around_portrayal_temp, 60);
        sViewsWithIds.put(R.id.rb_report_flow_around_home_population_temp, 61);
        sViewsWithIds.put(R.id.rb_report_flow_around_company_population_temp, 62);
    }
    /**
     * Slot 0, the root FrameLayout; it is kept as a field only so its tag can be cleared in the
     * constructor.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Slot 1, the container that hosts the included buy-remind layout.
     */
    @NonNull
    private final android.widget.LinearLayout linearRoot;

    /**
     * mapBindings walks the root's view tree once and returns the 63-slot array that the private
     * constructor unpacks.
     */
    public ModuleCommunityFragmentInfoReportFlowAroundBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 63, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot by index in the parent's parameter order; for example, the first argument,
     * slot 52, becomes barChartFlowAround. A wrong index throws ClassCastException when the types
     * differ, and silently swaps views when they match.
     */
    private ModuleCommunityFragmentInfoReportFlowAroundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.norvitor.common.view.CrosswiseBarChartView) bindings[52]
            , (com.norvitor.common.view.BarChartView) bindings[39]
            , (com.norvitor.common.view.BarChartView) bindings[42]
            , (com.norvitor.common.view.FlowLayout) bindings[47]
            , (com.norvitor.common.view.FlowLayout) bindings[55]
            , (com.norvitor.common.view.FlowLayout) bindings[46]
            , (com.norvitor.common.view.GaugeChartView) bindings[9]
            , (com.norvitor.community.databinding.ModuleCommunityFragmentReportBuyRemindBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[56]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[59]
            , (android.widget.LinearLayout) bindings[20]
            , (com.norvitor.common.view.PieCircinateChartView) bindings[45]
            , (com.norvitor.common.view.PieChartView) bindings[16]
            , (com.norvitor.common.view.PieChartView) bindings[36]
            , (com.norvitor.common.view.PieChartView) bindings[22]
            , (android.widget.RadioButton) bindings[19]
            , (android.widget.RadioButton) bindings[62]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.RadioButton) bindings[61]
            , (androidx.recyclerview.widget.RecyclerView) bindings[58]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RadioGroup) bindings[17]
            , (android.widget.RadioGroup) bindings[60]
            , (com.norvitor.common.view.MyScrollView) bindings[3]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[49]
            );
        // Makes this binding the container of the included one, so the child's rebinds are driven
        // through this binding rather than scheduled on their own.
        setContainedBinding(this.includeBuyRemind);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the marker tag mapBindings used to find this view, leaving the tag free for other
        // use; the same is done for linearRoot below.
        this.mboundView0.setTag(null);
        this.linearRoot = (android.widget.LinearLayout) bindings[1];
        this.linearRoot.setTag(null);
        // Stores this binding on the root view so that later lookups of the binding for that view
        // return this instance.
        setRootTag(root);
        // Forces a first full bind. It replaces the all-ones starting value of mDirtyFlags with
        // 0x4 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x4 is the invalidate-all bit. Plain assignment drops any other pending bits, because a
        // full rebind covers them.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The child keeps its own flags, so it is invalidated as well; otherwise its views would
        // not be rebound.
        includeBuyRemind.invalidateAll();
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true when this binding's flags are nonzero. Otherwise it asks the child, so a
        // clean parent still reports pending work while the child has some.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeBuyRemind.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.reportBasicInfo is recognised, and any other id returns false so generic callers
        // can tell the variable is not in this layout. A value of the wrong type for that id
        // throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.reportBasicInfo == variableId) {
            setReportBasicInfo((com.norvitor.community.model.CommunityReportBasicInfoModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReportBasicInfo(@Nullable com.norvitor.community.model.CommunityReportBasicInfoModel ReportBasicInfo) {
        // Only stores the model: it sets no dirty bit and requests no rebind, because
        // executeBindings reads no variable. getReportBasicInfo returns this value.
        this.mReportBasicInfo = ReportBasicInfo;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the same owner to the included binding, after this binding has applied it through
        // the super call.
        super.setLifecycleOwner(lifecycleOwner);
        includeBuyRemind.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one registered (the count of 1 passed in the constructor) and
        // stands for the included binding. Any other id returns false, meaning no rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeBuyRemind((com.norvitor.community.databinding.ModuleCommunityFragmentReportBuyRemindBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeBuyRemind(com.norvitor.community.databinding.ModuleCommunityFragmentReportBuyRemindBinding IncludeBuyRemind, int fieldId) {
        // Only the buyRemind property marks work: it ORs in bit 0x1 and returns true, so a rebind
        // is requested; for example, flags 0x4 become 0x5. Changes to other properties of the
        // child return false and leave the flags unchanged.
        if (fieldId == BR.buyRemind) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are zeroed under the lock before the child runs. A value such as 0x5 becomes 0
        // without its bits being checked one by one, since no expression here depends on them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending bindings, which is all the work this layout has.
        executeBindingsOn(includeBuyRemind);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
