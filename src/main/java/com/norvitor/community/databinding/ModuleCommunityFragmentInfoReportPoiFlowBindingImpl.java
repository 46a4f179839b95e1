/*
 * Connects one inflated layout to typed view fields and keeps its single included sub-layout in
 * step with it. Static tables map view IDs and one include to fixed slots in a 65-entry array. The
 * public constructor has mapBindings fill that array from the view tree, and the private
 * constructor casts each slot into the parent class's fields. A dirty-flag word, read and written
 * under the instance lock, records pending work. Invalidation and lifecycle calls are passed on to
 * the included binding, and executing bindings only clears the flags and runs that child.
 */
package com.norvitor.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.norvitor.common.BR;

public class ModuleCommunityFragmentInfoReportPoiFlowBindingImpl extends ModuleCommunityFragmentInfoReportPoiFlowBinding {

    /**
     * Describes the layouts pulled in by include tags: the slot of the view that holds the
     * include, the include tag names, the slots their bindings land in, and their layout
     * resources.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each named view ID to its slot in the bindings array. Slots 0 to 2 are not listed here
     * because they hold the root, the include's parent and the included binding.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 65 matches the slot count passed to mapBindings, so every slot from 0 to 64 can
        // be described.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(65);
        // Slot 1, the LinearLayout kept as mboundView1, holds one include of the buy-remind
        // layout, whose binding lands in slot 2. The three arrays stay index-aligned, with one
        // entry per include.
        sIncludes.setIncludes(1, 
            new String[] {"module_community_fragment_report_buy_remind"},
            new int[] {2},
            new int[] {com.norvitor.community.R.layout.module_community_fragment_report_buy_remind});
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: the view with this ID is stored at slot 3, and the private constructor reads
        // bindings[3] and casts it to MyScrollView. Changing a number here without changing the
        // matching cast assigns the wrong view to a field.
        sViewsWithIds.put(com.norvitor.community.R.id.sv_report_poi_flow, 3);
        sViewsWithIds.put(com.norvitor.community.R.id.ll_report_poi_flow_first, 4);
        sViewsWithIds.put(com.norvitor.community.R.id.ll_report_poi_flow_people, 5);
        sViewsWithIds.put(com.norvitor.community.R.id.tv_report_poi_flow_people_title, 6);
        sViewsWithIds.put(com.norvitor.community.R.id.report_poi_flow_people_weekday_flow, 7);
        sViewsWithIds.put(com.norvitor.community.R.id.gauge_char_report_poi_flow_people, 8);
        sViewsWithIds.put(com.norvitor.community.R.id.report_poi_flow_people_day_flow, 9);
        sViewsWithIds.put(com.norvitor.community.R.id.report_poi_flow_people_weekend_flow, 10);
        sViewsWithIds.put(com.norvitor.community.R.id.ll_report_poi_flow_population_ratio, 11);
        sViewsWithIds.put(com.norvitor.community.R.id.tv_report_poi_flow_population_ratio_title, 12);
        sViewsWithIds.put(com.norvitor.community.R.id.pie_chart_report_poi_flow_population_ratio, 13);
        sViewsWithIds.put(com.norvitor.community.R.id.ll_report_poi_flow_insight, 14);
        sViewsWithIds.put(com.norvitor.community.R.id.tv_report_poi_flow_insight_address, 15);
        sViewsWithIds.put(com.norvitor.community.R.id.ll_report_poi_flow_insight_house, 16);
        sViewsWithIds.put(com.norvitor.community.R.id.ll_report_poi_flow_insight_new_house_price, 17);
        sViewsWithIds.put(com.norvitor.community.R.id.tv_report_poi_flow_insight_new_house_price, 18);
        sViewsWithIds.put(com.norvitor.community.R.id.tv_report_poi_flow_insight_new_house, 19);
        sViewsWithIds.put(com.norvitor.community.R.id.ll_report_poi_flow_insight_old_house_price, 20);
        sViewsWithIds.put(com.norvitor.community.R.id.tv_report_poi_flow_insight_old_house_price, 21);
        sViewsWithIds.put(com.norvitor.community.R.id.tv_report_poi_flow_insight_old_house, 22);
        sViewsWithIds.put(com.norvitor.community.R.id.ll_report_poi_flow_insight_community, 23);
        sViewsWithIds.put(com.norvitor.community.R.id.tv_report_poi_flow_insight_community_title, 24);
        sViewsWithIds.put(com.norvitor.community.R.id.recycler_report_poi_flow_insight_community, 25);
        sViewsWithIds.put(com.norvitor.community.R.id.rg_report_poi_flow_portrayal, 26);
        sViewsWithIds.put(com.norvitor.community.R.id.rb_report_poi_flow_portrayal_all, 27);
        sViewsWithIds.put(com.norvitor.community.R.id.rb_report_poi_flow_portrayal_weekend, 28);
        sViewsWithIds.put(com.norvitor.community.R.id.ll_report_poi_flow_buy_insight_weekend, 29);
        sViewsWithIds.put(com.norvitor.community.R.id.tv_report_poi_flow_buy_insight_weekend, 30);
        sViewsWithIds.put(com.norvitor.community.R.id.ll_report_poi_flow_sex_ratio, 31);
        sViewsWithIds.put(com.norvitor.community.R.id.tv_report_poi_flow_sex_ratio_title, 32);
        sViewsWithIds.put(com.norvitor.community.R.id.pie_chart_report_poi_flow_sex_ratio, 33);
        sViewsWithIds.put(com.norvitor.community.R.id.ll_report_poi_flow_age_ratio, 34);
        sViewsWithIds.put(com.norvitor.community.R.id.tv_report_poi_flow_age_ratio_title, 35);
        sViewsWithIds.put(com.norvitor.community.R.id.bar_chart_report_poi_age_ratio_ratio, 36);
        sViewsWithIds.put(com.norvitor.community.R.id.ll_report_poi_flow_buy_insight, 37);
        sViewsWithIds.put(com.norvitor.community.R.id.tv_report_poi_flow_buy_insight, 38);
        sViewsWithIds.put(com.norvitor.community.R.id.ll_report_poi_flow_family_info, 39);
        sViewsWithIds.put(com.norvitor.community.R.id.tv_report_poi_flow_family_info_title, 40);
        sViewsWithIds.put(com.norvitor.community.R.id.ll_report_poi_flow_car_ratio_all, 41);
        sViewsWithIds.put(com.norvitor.community.R.id.ll_report_poi_flow_car_ratio, 42);
        sViewsWithIds.put(com.norvitor.community.R.id.tv_report_poi_flow_car_ratio, 43);
        sViewsWithIds.put(com.norvitor.community.R.id.ll_report_poi_flow_marg_ratio_all, 44);
        sViewsWithIds.put(com.norvitor.community.R.id.ll_report_poi_flow_marg_ratio, 45);
        sViewsWithIds.put(com.norvitor.community.R.id.tv_report_poi_flow_marg_ratio, 46);
        sViewsWithIds.put(com.norvitor.community.R.id.ll_report_poi_flow_child_ratio_all, 47);
        sViewsWithIds.put(com.norvitor.community.R.id.ll_report_poi_flow_child_ratio, 48);
        sViewsWithIds.put(com.norvitor.community.R.id.tv_report_poi_flow_child_ratio, 49);
        sViewsWithIds.put(com.norvitor.community.R.id.ll_report_poi_flow_rank_ratio, 50);
        sViewsWithIds.put(com.norvitor.community.R.id.tv_report_poi_flow_rank_ratio_title, 51);
        sViewsWithIds.put(com.norvitor.community.R.id.pie_chart_report_poi_flow_rank_ratio, 52);
        sViewsWithIds.put(com.norvitor.community.R.id.ll_report_poi_flow_edu_ratio, 53);
        sViewsWithIds.put(com.norvitor.community.R.id.tv_report_poi_flow_edu_ratio_title, 54);
        sViewsWithIds.put(com.norvitor.community.R.id.bar_chart_report_poi_edu_ratio_ratio, 55);
        sViewsWithIds.put(com.norvitor.community.R.id.ll_report_poi_flow_ind_ratio, 56);
        sViewsWithIds.put(com.norvitor.community.R.id.tv_report_poi_flow_ind_ratio_title, 57);
        sViewsWithIds.put(com.norvitor.community.R.id.pei_chart_report_poi_ind_ratio_ratio, 58);
        sViewsWithIds.put(com.norvitor.community.R.id.flow_report_poi_ind_ratio, 59);
        sViewsWithIds.put(com.norvitor.community.R.id.flow_report_poi_ind_ratio_other, 60);
        sViewsWithIds.put(com.norvitor.community.R.id.ll_report_poi_flow_portrayal_temp, 61);
        sViewsWithIds.put(com.norvitor.community.R.id.rg_report_poi_flow_portrayal_temp, 62);
        sViewsWithIds.put(com.norvitor.community.R.id.rb_report_poi_flow_portrayal_all_temp, 63);
        // Slot 64 is the highest index, one below the array size of 65.
        sViewsWithIds.put(com.norvitor.community.R.id.rb_report_poi_flow_portrayal_weekend_temp, 64);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * Walks the view tree once through mapBindings, which produces the 65-slot array that the
     * private constructor then unpacks.
     */
    public ModuleCommunityFragmentInfoReportPoiFlowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 65, sIncludes, sViewsWithIds));
    }
    private ModuleCommunityFragmentInfoReportPoiFlowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of local fields this binding observes, and onFieldChange handles only
        // id 0, the included binding. The slots are cast by position, so their order must follow
        // the parent constructor's parameter order exactly.
        super(bindingComponent, root, 1
            , (com.norvitor.common.view.BarChartView) bindings[36]
            , (com.norvitor.common.view.BarChartView) bindings[55]
            , (com.norvitor.common.view.FlowLayout) bindings[59]
            , (com.norvitor.common.view.FlowLayout) bindings[60]
            , (com.norvitor.common.view.GaugeChartView) bindings[8]
            , (ModuleCommunityFragmentReportBuyRemindBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[56]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[61]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[31]
            , (com.norvitor.common.view.PieCircinateChartView) bindings[58]
            , (com.norvitor.common.view.PieChartView) bindings[13]
            , (com.norvitor.common.view.PieChartView) bindings[52]
            , (com.norvitor.common.view.PieChartView) bindings[33]
            , (android.widget.RadioButton) bindings[27]
            , (android.widget.RadioButton) bindings[63]
            , (android.widget.RadioButton) bindings[28]
            , (android.widget.RadioButton) bindings[64]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RadioGroup) bindings[26]
            , (android.widget.RadioGroup) bindings[62]
            , (com.norvitor.common.view.MyScrollView) bindings[3]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[32]
            );
        // Marks this binding as the container of the included binding, so the child's rebind
        // requests go through this one.
        setContainedBinding(this.buyRemindBinding);
        // Slot 0 is the root FrameLayout. Clearing its tag removes the marker that identified it
        // during mapping.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Runs after the field initializer, so it replaces the all-ones starting flags with a
        // single pending bit and schedules the first bind.
        invalidateAll();
    }

    /**
     * Any nonzero value makes hasPendingBindings return true, and 0x4 is the bit used here for a
     * full rebind. The child is invalidated too, so a full rebind of this layout also rebinds the
     * included one.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        buyRemindBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when this binding's flags are nonzero. Otherwise it asks the included
     * binding, and returns false only when both have nothing pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (buyRemindBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only BR.basicInfoModel. For any other id it stores nothing and returns false,
     * telling the caller the variable does not belong to this layout. A value of the wrong type
     * fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.basicInfoModel == variableId) {
            setBasicInfoModel((com.norvitor.community.model.CommunityReportBasicInfoModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    /**
     * Only keeps the reference. It sets no dirty bit and requests no rebind, and executeBindings
     * reads nothing from it.
     */
    @Override
    public void setBasicInfoModel(@Nullable com.norvitor.community.model.CommunityReportBasicInfoModel BasicInfoModel) {
        this.mBasicInfoModel = BasicInfoModel;
    }

    /**
     * Passes the owner on so the included binding observes under the same lifecycle as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        buyRemindBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the included binding. Any other id is ignored and reported as not affecting
     * this layout.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeReportBuyRemind((ModuleCommunityFragmentReportBuyRemindBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A change to the child as a whole (BR._all) sets bit 0x1 and returns true, meaning this
     * binding must rebind. A change to any single field of the child returns false and is left to
     * the child.
     */
    private boolean onChangeIncludeReportBuyRemind(ModuleCommunityFragmentReportBuyRemindBinding IncludeReportBuyRemind, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears all flags first, then lets the included binding run its own pending work. No view of
     * this layout is set from data here.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(buyRemindBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
