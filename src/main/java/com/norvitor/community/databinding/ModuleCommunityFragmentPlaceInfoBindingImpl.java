/*
 * Fills one array of 176 slots from the inflated view tree, hands the slots in a fixed order to
 * the superclass constructor, and keeps slot 2, the included title bar binding, for itself.
 * Setters store a value, set a dirty bit under the object's lock and ask for a rebind.
 * executeBindings later reads and clears the bits in one locked step and, when either bit is set,
 * passes mTitleBar to the included binding before running that binding's own pending work. Nothing
 * here observes fields, so only the setters and invalidateAll start a bind.
 */
package com.norvitor.community.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.norvitor.common.BR;

/**
 * Place detail page: maps the views; titleBar goes to the included title bar, communityInfo is only stored.
 */
public class ModuleCommunityFragmentPlaceInfoBindingImpl extends ModuleCommunityFragmentPlaceInfoBinding {
    /**
     * Built once in the static block and shared by every instance; it says which slot holds an
     * include and where that include's binding goes.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; an id missing here gets no slot from
     * this table.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size must equal the 176 given to mapBindings, which is one more than the highest
        // slot, 175; adding a mapped view means a new slot and raising both numbers.
        sIncludes = new IncludedLayouts(176);
        // The view in slot 1 holds one include; the three arrays give, per include, its layout
        // name, the slot for its binding (2) and the layout to bind it with.
        sIncludes.setIncludes(1,
            new String[] {"module_activity_title_bar"},
            new int[] {2},
            new int[] {com.norvitor.common.R.layout.module_activity_title_bar});
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 175 are views found by id, one per line; 0, 1 and 2 are not in this table,
        // and 1 is the include's parent and 2 its binding. Slot 3 is cast to
        // DampingReboundNestedScrollView, 4 and 6 to ConstraintLayout and 5 to Banner.
        sViewsWithIds.put(com.norvitor.community.R.id.dsv_place_info, 3);
        sViewsWithIds.put(com.norvitor.community.R.id.rl_place_info_pic, 4);
        sViewsWithIds.put(com.norvitor.community.R.id.banner_place_info, 5);
        sViewsWithIds.put(com.norvitor.community.R.id.constraint_banner_top_bg, 6);
        // Slot 7 is cast to RadioGroup and 8 to 10 to RadioButton; the constructor passes the
        // buttons as 10, 8, 9, so argument order is not slot order.
        sViewsWithIds.put(com.norvitor.community.R.id.rg_place_info_banner, 7);
        sViewsWithIds.put(com.norvitor.community.R.id.rb_place_info_pic, 8);
        sViewsWithIds.put(com.norvitor.community.R.id.rb_place_info_video, 9);
        sViewsWithIds.put(com.norvitor.community.R.id.rb_place_info_panorama, 10);
        // Slot 11 is a TextView and 12 to 15 are ImageViews.
        sViewsWithIds.put(com.norvitor.community.R.id.tv_place_spot_banner, 11);
        sViewsWithIds.put(com.norvitor.community.R.id.img_place_info_banner_score, 12);
        sViewsWithIds.put(com.norvitor.community.R.id.img_place_info_banner_evaluation_insight, 13);
        sViewsWithIds.put(com.norvitor.community.R.id.img_place_info_banner_video, 14);
        sViewsWithIds.put(com.norvitor.community.R.id.img_place_info_banner_panorama, 15);
        // The casts follow each view's class in the layout, not its id, and a mismatch throws
        // ClassCastException when the binding is built. Slot 16 is a ConstraintLayout, 17 is cast
        // to LinearLayout, 18 and 19 are TextViews, 20 and 24 plain Views, and 21 to 23
        // ImageViews.
        sViewsWithIds.put(com.norvitor.community.R.id.constraint_place_info_navigation_place, 16);
        sViewsWithIds.put(com.norvitor.community.R.id.constraint_place_info_name, 17);
        sViewsWithIds.put(com.norvitor.community.R.id.tv_place_info_name, 18);
        sViewsWithIds.put(com.norvitor.community.R.id.tv_place_info_category, 19);
        sViewsWithIds.put(com.norvitor.community.R.id.view_place_info_name, 20);
        sViewsWithIds.put(com.norvitor.community.R.id.img_place_info_property, 21);
        sViewsWithIds.put(com.norvitor.community.R.id.img_place_info_label_schedule, 22);
        sViewsWithIds.put(com.norvitor.community.R.id.img_place_info_label_featured, 23);
        sViewsWithIds.put(com.norvitor.community.R.id.view_place_item_label_schedule, 24);
        // Slot 25 is cast to the FlowLayout above, as are slots 78 and 79.
        sViewsWithIds.put(com.norvitor.community.R.id.fl_place_info_label, 25);
        // Slots 26 to 37 are TextViews except 31, which is a plain View.
        sViewsWithIds.put(com.norvitor.community.R.id.tv_place_info_score_title, 26);
        sViewsWithIds.put(com.norvitor.community.R.id.tv_place_info_score, 27);
        sViewsWithIds.put(com.norvitor.community.R.id.tv_place_info_introduction_title, 28);
        sViewsWithIds.put(com.norvitor.community.R.id.tv_place_info_area_title, 29);
        sViewsWithIds.put(com.norvitor.community.R.id.tv_place_info_area, 30);
        sViewsWithIds.put(com.norvitor.community.R.id.view_place_info_area, 31);
        sViewsWithIds.put(com.norvitor.community.R.id.tv_place_info_build_year_title, 32);
        sViewsWithIds.put(com.norvitor.community.R.id.tv_place_info_build_year, 33);
        sViewsWithIds.put(com.norvitor.community.R.id.tv_place_info_flow_title, 34);
        sViewsWithIds.put(com.norvitor.community.R.id.tv_place_info_flow, 35);
        sViewsWithIds.put(com.norvitor.community.R.id.tv_place_info_business_title, 36);
        sViewsWithIds.put(com.norvitor.community.R.id.tv_place_info_business, 37);
        // Slot 38 is a ConstraintLayout, 39 and 40 TextViews and 41 an ImageView.
        sViewsWithIds.put(com.norvitor.community.R.id.constraint_place_info_address, 38);
        sViewsWithIds.put(com.norvitor.community.R.id.tv_place_info_address_title, 39);
        sViewsWithIds.put(com.norvitor.community.R.id.tv_place_info_address, 40);
        sViewsWithIds.put(com.norvitor.community.R.id.img_place_info_address, 41);
        // Slot 42 is cast to LinearLayout, 43 to TextView, 44 to TabLayout and 45 to ViewPager; 46
        // is a ConstraintLayout, 47 a TextView, 48 an ImageView and 49 a plain View.
        sViewsWithIds.put(com.norvitor.community.R.id.constraint_place_info_navigation_spot, 42);
        sViewsWithIds.put(com.norvitor.community.R.id.tv_place_info_spot_title, 43);
        sViewsWithIds.put(com.norvitor.community.R.id.tab_layout_place_info, 44);
        sViewsWithIds.put(com.norvitor.community.R.id.view_page_place_info_spot, 45);
        sViewsWithIds.put(com.norvitor.community.R.id.constraint_place_info_spot_more, 46);
        sViewsWithIds.put(com.norvitor.community.R.id.tv_place_info_spot_more, 47);
        sViewsWithIds.put(com.norvitor.community.R.id.img_place_info_spot_more, 48);
        sViewsWithIds.put(com.norvitor.community.R.id.view_place_info_spot_more, 49);
        // Slots 50 and 51 are ConstraintLayouts, 54, 59 and 64 LinearLayouts, and the other slots
        // up to 72 TextViews.
        sViewsWithIds.put(com.norvitor.community.R.id.constraint_place_info_navigation_detail, 50);
        sViewsWithIds.put(com.norvitor.community.R.id.constraint_place_info_detail, 51);
        sViewsWithIds.put(com.norvitor.community.R.id.tv_place_info_detail_title, 52);
        sViewsWithIds.put(com.norvitor.community.R.id.tv_place_info_detail_brand, 53);
        sViewsWithIds.put(com.norvitor.community.R.id.ll_place_info_detail_first, 54);
        sViewsWithIds.put(com.norvitor.community.R.id.tv_place_info_detail_type_title, 55);
        sViewsWithIds.put(com.norvitor.community.R.id.tv_place_info_detail_type, 56);
        sViewsWithIds.put(com.norvitor.community.R.id.tv_place_info_detail_households_title, 57);
        sViewsWithIds.put(com.norvitor.community.R.id.tv_place_info_detail_households, 58);
        sViewsWithIds.put(com.norvitor.community.R.id.ll_place_info_detail_second, 59);
        sViewsWithIds.put(com.norvitor.community.R.id.tv_place_info_detail_house_price_title, 60);
        sViewsWithIds.put(com.norvitor.community.R.id.tv_place_info_detail_house_price, 61);
        sViewsWithIds.put(com.norvitor.community.R.id.tv_place_info_detail_property_fee_title, 62);
        sViewsWithIds.put(com.norvitor.community.R.id.tv_place_info_detail_property_fee, 63);
        sViewsWithIds.put(com.norvitor.community.R.id.ll_place_info_detail_third, 64);
        sViewsWithIds.put(com.norvitor.community.R.id.tv_place_info_detail_floor_title, 65);
        sViewsWithIds.put(com.norvitor.community.R.id.tv_place_info_detail_floor, 66);
        sViewsWithIds.put(com.norvitor.community.R.id.tv_place_info_detail_occupancy_title, 67);
        sViewsWithIds.put(com.norvitor.community.R.id.tv_place_info_detail_occupancy, 68);
        sViewsWithIds.put(com.norvitor.community.R.id.tv_place_info_detail_elevator_title, 69);
        sViewsWithIds.put(com.norvitor.community.R.id.tv_place_info_detail_elevator, 70);
        sViewsWithIds.put(com.norvitor.community.R.id.tv_place_info_detail_park_title, 71);
        sViewsWithIds.put(com.norvitor.community.R.id.tv_place_info_detail_park, 72);
        // Slot 73 is a ConstraintLayout, 76 an ImageView, 77 a PieCircinateChartView, 78 and 79
        // FlowLayouts and 83 a RecyclerView; 84 is a ConstraintLayout, 86 an ImageView, and 74,
        // 75, 80 to 82 and 85 are TextViews.
        sViewsWithIds.put(com.norvitor.community.R.id.constrain_place_info_situation, 73);
        sViewsWithIds.put(com.norvitor.community.R.id.tv_place_info_situation_title, 74);
        sViewsWithIds.put(com.norvitor.community.R.id.tv_place_info_situation_show, 75);
        sViewsWithIds.put(com.norvitor.community.R.id.img_place_info_situation, 76);
        sViewsWithIds.put(com.norvitor.community.R.id.pei_chart_place_info_situation, 77);
        sViewsWithIds.put(com.norvitor.community.R.id.flow_ll_place_info_situation, 78);
        sViewsWithIds.put(com.norvitor.community.R.id.flow_ll_place_info_situation_other, 79);
        sViewsWithIds.put(com.norvitor.community.R.id.tv_place_floor_statistics_name, 80);
        sViewsWithIds.put(com.norvitor.community.R.id.tv_place_floor_statistics_count, 81);
        sViewsWithIds.put(com.norvitor.community.R.id.tv_place_floor_statistics_ratio, 82);
        sViewsWithIds.put(com.norvitor.community.R.id.recycle_place_info_situation_rate, 83);
        sViewsWithIds.put(com.norvitor.community.R.id.constraint_place_info_situation_more, 84);
        sViewsWithIds.put(com.norvitor.community.R.id.tv_place_info_situation_more, 85);
        sViewsWithIds.put(com.norvitor.community.R.id.img_place_info_situation_more, 86);
        // Slot 87 is a ConstraintLayout and 89 an ImageView; 90, 92, 94 and 96 are LinearLayouts;
        // 97 and 100 are cast to BarChartCustomeFlowItemView, 98 to HorizontalScrollView and 99 to
        // BarChartCustomeFlowView; 88, 91, 93 and 95 are TextViews.
        sViewsWithIds.put(com.norvitor.community.R.id.constrain_place_info_flow, 87);
        sViewsWithIds.put(com.norvitor.community.R.id.tv_place_info_flow_detail_title, 88);
        sViewsWithIds.put(com.norvitor.community.R.id.img_place_info_flow_detail, 89);
        sViewsWithIds.put(com.norvitor.community.R.id.ll_place_info_flow_detail_first, 90);
        sViewsWithIds.put(com.norvitor.community.R.id.tv_place_info_flow_daily, 91);
        sViewsWithIds.put(com.norvitor.community.R.id.ll_place_info_flow_detail_second, 92);
        sViewsWithIds.put(com.norvitor.community.R.id.tv_place_info_flow_detail_work, 93);
        sViewsWithIds.put(com.norvitor.community.R.id.ll_place_info_flow_detail_third, 94);
        sViewsWithIds.put(com.norvitor.community.R.id.tv_place_info_flow_detail_weekend, 95);
        sViewsWithIds.put(com.norvitor.community.R.id.ll_scrollview_flow_statistics_table, 96);
        sViewsWithIds.put(com.norvitor.community.R.id.bar_char_view_place_info_flow_detail_left, 97);
        sViewsWithIds.put(com.norvitor.community.R.id.scrollview_place_info_flow_detail, 98);
        sViewsWithIds.put(com.norvitor.community.R.id.bar_char_view_place_info_flow_detail, 99);
        sViewsWithIds.put(com.norvitor.community.R.id.bar_char_view_place_info_flow_detail_right, 100);
        // Slot 101 is a ConstraintLayout; 103, 106, 109, 114, 115, 117, 121, 122 and 124 are
        // LinearLayouts; 112 and 119 ConstraintLayouts; 113 and 120 ImageViews; the remaining
        // slots up to 125 are TextViews.
        sViewsWithIds.put(com.norvitor.community.R.id.constrain_place_info_traffic, 101);
        sViewsWithIds.put(com.norvitor.community.R.id.tv_place_info_traffic_title, 102);
        sViewsWithIds.put(com.norvitor.community.R.id.ll_place_info_traffic_first, 103);
        sViewsWithIds.put(com.norvitor.community.R.id.tv_place_info_traffic_train, 104);
        sViewsWithIds.put(com.norvitor.community.R.id.tv_place_info_traffic_bus, 105);
        sViewsWithIds.put(com.norvitor.community.R.id.ll_place_info_traffic_second, 106);
        sViewsWithIds.put(com.norvitor.community.R.id.tv_place_info_traffic_car, 107);
        sViewsWithIds.put(com.norvitor.community.R.id.tv_place_info_traffic_subway, 108);
        sViewsWithIds.put(com.norvitor.community.R.id.ll_place_info_traffic_third, 109);
        sViewsWithIds.put(com.norvitor.community.R.id.tv_place_info_traffic_garage, 110);
        sViewsWithIds.put(com.norvitor.community.R.id.tv_place_info_traffic_park, 111);
        sViewsWithIds.put(com.norvitor.community.R.id.constraint_place_info_traffic_walk, 112);
        sViewsWithIds.put(com.norvitor.community.R.id.img_place_info_traffic_walk, 113);
        sViewsWithIds.put(com.norvitor.community.R.id.ll_place_info_traffic_walk, 114);
        sViewsWithIds.put(com.norvitor.community.R.id.ll_place_info_bus_during, 115);
        sViewsWithIds.put(com.norvitor.community.R.id.tv_place_info_bus_during, 116);
        sViewsWithIds.put(com.norvitor.community.R.id.ll_place_info_subway_during, 117);
        sViewsWithIds.put(com.norvitor.community.R.id.tv_place_info_subway_during, 118);
        sViewsWithIds.put(com.norvitor.community.R.id.constraint_place_info_traffic_drive, 119);
        sViewsWithIds.put(com.norvitor.community.R.id.img_place_info_traffic_drive, 120);
        sViewsWithIds.put(com.norvitor.community.R.id.ll_place_info_traffic_drive, 121);
        sViewsWithIds.put(com.norvitor.community.R.id.ll_place_info_train_during, 122);
        sViewsWithIds.put(com.norvitor.community.R.id.tv_place_info_train_during, 123);
        sViewsWithIds.put(com.norvitor.community.R.id.ll_place_info_airplane_during, 124);
        sViewsWithIds.put(com.norvitor.community.R.id.tv_place_info_airplane_during, 125);
        // Slot 126 is a ConstraintLayout, and 127 and 128 are TextViews.
        sViewsWithIds.put(com.norvitor.community.R.id.constrain_place_info_presentation, 126);
        sViewsWithIds.put(com.norvitor.community.R.id.tv_place_info_presentation_title, 127);
        sViewsWithIds.put(com.norvitor.community.R.id.tv_place_info_presentation_content, 128);
        // Slot 129 is a ConstraintLayout and 134 a LinearLayout; 132, 135, 137 and 140 are
        // ImageViews and 133 a View. Slots 142 to 161 repeat ImageView, TextView, SeekBar,
        // TextView, View four times, so the SeekBars are 144, 149, 154 and 159.
        sViewsWithIds.put(com.norvitor.community.R.id.constraint_place_info_navigation_evaluation, 129);
        sViewsWithIds.put(com.norvitor.community.R.id.tv_place_info_evaluation_title, 130);
        sViewsWithIds.put(com.norvitor.community.R.id.tv_place_info_evaluation_show, 131);
        sViewsWithIds.put(com.norvitor.community.R.id.img_place_info_evaluation, 132);
        sViewsWithIds.put(com.norvitor.community.R.id.view_place_info_evaluation, 133);
        sViewsWithIds.put(com.norvitor.community.R.id.llplace_info_evaluation_all, 134);
        sViewsWithIds.put(com.norvitor.community.R.id.img_place_info_evaluation_score, 135);
        sViewsWithIds.put(com.norvitor.community.R.id.tv_place_info_evaluation_score, 136);
        sViewsWithIds.put(com.norvitor.community.R.id.img_place_info_evaluation_assess, 137);
        sViewsWithIds.put(com.norvitor.community.R.id.tv_place_info_evaluation_assess_title, 138);
        sViewsWithIds.put(com.norvitor.community.R.id.tv_place_info_evaluation_assess, 139);
        sViewsWithIds.put(com.norvitor.community.R.id.img_place_info_evaluation_assess_content, 140);
        sViewsWithIds.put(com.norvitor.community.R.id.tv_place_info_evaluation_assess_content, 141);
        sViewsWithIds.put(com.norvitor.community.R.id.img_place_info_evaluation_score_city, 142);
        sViewsWithIds.put(com.norvitor.community.R.id.tv_place_info_evaluation_score_city_title, 143);
        sViewsWithIds.put(com.norvitor.community.R.id.seek_bare_place_info_evaluation_score_city, 144);
        sViewsWithIds.put(com.norvitor.community.R.id.tv_place_info_evaluation_score_city, 145);
        sViewsWithIds.put(com.norvitor.community.R.id.view_place_info_evaluation_score_city, 146);
        sViewsWithIds.put(com.norvitor.community.R.id.img_place_info_evaluation_score_situation, 147);
        sViewsWithIds.put(com.norvitor.community.R.id.tv_place_info_evaluation_score_situation_title, 148);
        sViewsWithIds.put(com.norvitor.community.R.id.seek_bare_place_info_evaluation_score_situation, 149);
        sViewsWithIds.put(com.norvitor.community.R.id.tv_place_info_evaluation_score_situation, 150);
        sViewsWithIds.put(com.norvitor.community.R.id.view_place_info_evaluation_score_situation, 151);
        sViewsWithIds.put(com.norvitor.community.R.id.img_place_info_evaluation_score_preference, 152);
        sViewsWithIds.put(com.norvitor.community.R.id.tv_place_info_evaluation_score_preference_title, 153);
        sViewsWithIds.put(com.norvitor.community.R.id.seek_bare_place_info_evaluation_score_preference, 154);
        sViewsWithIds.put(com.norvitor.community.R.id.tv_place_info_evaluation_score_preference, 155);
        sViewsWithIds.put(com.norvitor.community.R.id.view_place_info_evaluation_score_preference, 156);
        sViewsWithIds.put(com.norvitor.community.R.id.img_place_info_evaluation_score_traffic, 157);
        sViewsWithIds.put(com.norvitor.community.R.id.tv_place_info_evaluation_score_traffic_title, 158);
        sViewsWithIds.put(com.norvitor.community.R.id.seek_bare_place_info_evaluation_score_traffic, 159);
        sViewsWithIds.put(com.norvitor.community.R.id.tv_place_info_evaluation_score_traffic, 160);
        sViewsWithIds.put(com.norvitor.community.R.id.view_place_info_evaluation_score_traffic, 161);
        // Slots 162 and 168 are plain Views, 163 and 167 ImageViews, 165 a LinearLayout, and 164
        // and 166 TextViews.
        sViewsWithIds.put(com.norvitor.community.R.id.view_place_info_report_mask, 162);
        sViewsWithIds.put(com.norvitor.community.R.id.img_place_info_report_lock, 163);
        sViewsWithIds.put(com.norvitor.community.R.id.tv_place_info_report_lock, 164);
        sViewsWithIds.put(com.norvitor.community.R.id.ll_place_info_report_tip, 165);
        sViewsWithIds.put(com.norvitor.community.R.id.tv_place_info_report_tip, 166);
        sViewsWithIds.put(com.norvitor.community.R.id.img_place_info_report_arrow, 167);
        sViewsWithIds.put(com.norvitor.community.R.id.view_place_info_report_line, 168);
        // Slot 169 is cast to MyCardView and 170 to a plain View.
        sViewsWithIds.put(com.norvitor.community.R.id.card_place_info_sercice, 169);
        sViewsWithIds.put(com.norvitor.community.R.id.view_place_info_title_bar_holder, 170);
        // Slot 171 is a RadioGroup and 172 to 175 RadioButtons; the constructor passes them as
        // 172, 175, 173, 174, so that order, not slot order, decides which field gets which
        // button.
        sViewsWithIds.put(com.norvitor.community.R.id.community_info_navigation, 171);
        sViewsWithIds.put(com.norvitor.community.R.id.community_info_navigation_first, 172);
        sViewsWithIds.put(com.norvitor.community.R.id.community_info_navigation_second, 173);
        sViewsWithIds.put(com.norvitor.community.R.id.community_info_navigation_third, 174);
        sViewsWithIds.put(com.norvitor.community.R.id.community_info_navigation_fourth, 175);
    }
    /**
     * The title bar binding from slot 2; it is kept here rather than passed to the superclass, and
     * each executeBindings runs its pending work too.
     */
    @Nullable
    private final com.norvitor.common.databinding.ModuleActivityTitleBarBinding mboundView2;
    /**
     * All bits start set; the constructor's invalidateAll then sets it to exactly 0x1. Bit 0x1
     * marks a full rebind and 0x2 a changed variable.
     */
    private long mDirtyFlags = -1L;

    public ModuleCommunityFragmentPlaceInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and places each mapped view, and the
        // include's binding, into an array of 176 slots using the two tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 176, sIncludes, sViewsWithIds));
    }
    private ModuleCommunityFragmentPlaceInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional, so each cast must sit at the place of the superclass parameter
        // it fills; the 0 is the count of observed fields, which agrees with onFieldChange never
        // asking for a rebind.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[5]
            , (com.norvitor.common.view.BarChartCustomeFlowView) bindings[99]
            , (com.norvitor.common.view.BarChartCustomeFlowItemView) bindings[97]
            , (com.norvitor.common.view.BarChartCustomeFlowItemView) bindings[100]
            , (com.norvitor.common.view.MyCardView) bindings[169]
            , (android.widget.RadioGroup) bindings[171]
            , (android.widget.RadioButton) bindings[172]
            , (android.widget.RadioButton) bindings[175]
            , (android.widget.RadioButton) bindings[173]
            , (android.widget.RadioButton) bindings[174]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[87]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[126]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[73]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[101]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[50]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[129]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[84]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[119]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[112]
            , (com.norvitor.common.view.DampingReboundNestedScrollView) bindings[3]
            , (com.norvitor.common.view.FlowLayout) bindings[25]
            , (com.norvitor.common.view.FlowLayout) bindings[78]
            , (com.norvitor.common.view.FlowLayout) bindings[79]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[132]
            , (android.widget.ImageView) bindings[137]
            , (android.widget.ImageView) bindings[140]
            , (android.widget.ImageView) bindings[135]
            , (android.widget.ImageView) bindings[142]
            , (android.widget.ImageView) bindings[152]
            , (android.widget.ImageView) bindings[147]
            , (android.widget.ImageView) bindings[157]
            , (android.widget.ImageView) bindings[89]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[76]
            , (android.widget.ImageView) bindings[86]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[120]
            , (android.widget.ImageView) bindings[113]
            , (android.widget.LinearLayout) bindings[124]
            , (android.widget.LinearLayout) bindings[115]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.LinearLayout) bindings[59]
            , (android.widget.LinearLayout) bindings[64]
            , (android.widget.LinearLayout) bindings[90]
            , (android.widget.LinearLayout) bindings[92]
            , (android.widget.LinearLayout) bindings[94]
            , (android.widget.LinearLayout) bindings[117]
            , (android.widget.LinearLayout) bindings[121]
            , (android.widget.LinearLayout) bindings[103]
            , (android.widget.LinearLayout) bindings[106]
            , (android.widget.LinearLayout) bindings[109]
            , (android.widget.LinearLayout) bindings[114]
            , (android.widget.LinearLayout) bindings[122]
            , (android.widget.LinearLayout) bindings[96]
            , (android.widget.LinearLayout) bindings[134]
            , (com.norvitor.common.view.PieCircinateChartView) bindings[77]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[83]
            , (android.widget.RadioGroup) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.HorizontalScrollView) bindings[98]
            , (android.widget.SeekBar) bindings[144]
            , (android.widget.SeekBar) bindings[154]
            , (android.widget.SeekBar) bindings[149]
            , (android.widget.SeekBar) bindings[159]
            , (com.google.android.material.tabs.TabLayout) bindings[44]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[81]
            , (android.widget.TextView) bindings[80]
            , (android.widget.TextView) bindings[82]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[125]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[116]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[139]
            , (android.widget.TextView) bindings[141]
            , (android.widget.TextView) bindings[138]
            , (android.widget.TextView) bindings[136]
            , (android.widget.TextView) bindings[145]
            , (android.widget.TextView) bindings[143]
            , (android.widget.TextView) bindings[155]
            , (android.widget.TextView) bindings[153]
            , (android.widget.TextView) bindings[150]
            , (android.widget.TextView) bindings[148]
            , (android.widget.TextView) bindings[160]
            , (android.widget.TextView) bindings[158]
            , (android.widget.TextView) bindings[131]
            , (android.widget.TextView) bindings[130]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[91]
            , (android.widget.TextView) bindings[88]
            , (android.widget.TextView) bindings[95]
            , (android.widget.TextView) bindings[93]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[128]
            , (android.widget.TextView) bindings[127]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[85]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[118]
            , (android.widget.TextView) bindings[105]
            , (android.widget.TextView) bindings[107]
            , (android.widget.TextView) bindings[110]
            , (android.widget.TextView) bindings[111]
            , (android.widget.TextView) bindings[108]
            , (android.widget.TextView) bindings[102]
            , (android.widget.TextView) bindings[104]
            , (android.widget.TextView) bindings[123]
            , (android.widget.TextView) bindings[11]
            , (androidx.viewpager.widget.ViewPager) bindings[45]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[133]
            , (android.view.View) bindings[146]
            , (android.view.View) bindings[156]
            , (android.view.View) bindings[151]
            , (android.view.View) bindings[161]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[49]
            , (android.view.View) bindings[24]
            , (android.widget.ImageView) bindings[167]
            , (android.widget.ImageView) bindings[163]
            , (android.widget.LinearLayout) bindings[165]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[164]
            , (android.widget.TextView) bindings[166]
            , (android.view.View) bindings[168]
            , (android.view.View) bindings[162]
            , (android.view.View) bindings[170]
            );
        // Drops the binding tag this view carried, now that its slot is filled.
        this.rlPlaceInfoAll.setTag(null);
        this.mboundView2 = (com.norvitor.common.databinding.ModuleActivityTitleBarBinding) bindings[2];
        // Makes this binding the container of the title bar binding, so the title bar's rebind
        // requests go through this one.
        setContainedBinding(this.mboundView2);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Schedules the first bind, in which the title bar gets whatever mTitleBar holds at that
        // time.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning rather than OR-ing is enough, since 0x1 alone already makes
            // executeBindings push the title bar.
            mDirtyFlags = 0x1L;
        }
        // The included binding is marked fully dirty too, so its own views bind again on the next
        // pass.
        mboundView2.invalidateAll();
        // Asks for a later executeBindings instead of binding now, so several changes before the
        // next frame cost one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left from a setter or invalidateAll means this binding still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the included title bar binding counts as well.
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Generic entry for layout variables by id; a value of the wrong type for a known id fails
        // the cast with ClassCastException.
        if (BR.titleBar == variableId) {
            setTitleBar((com.norvitor.common.util.TitleBarUtil) variable);
            return true;
        }
        // The id communityInfoModel is routed to setCommunityInfo.
        if (BR.communityInfoModel == variableId) {
            setCommunityInfo((com.norvitor.community.model.CommunityInfoModel) variable);
            return true;
        }
        // false tells the caller this layout has no variable with that id.
        return false;
    }

    @Override
    public void setTitleBar(@Nullable com.norvitor.common.util.TitleBarUtil titleBar) {
        this.mTitleBar = titleBar;
        synchronized(this) {
            // OR-ed in, so several setter calls before the next pass leave one bit and cause one
            // bind.
            mDirtyFlags |= 0x2L;
        }
        // Tells property listeners on this binding that the variable changed, then requests the
        // rebind that applies it.
        notifyPropertyChanged(BR.titleBar);
        super.requestRebind();
    }

    @Override
    public void setCommunityInfo(@Nullable com.norvitor.community.model.CommunityInfoModel communityInfo) {
        this.mCommunityInfo = communityInfo;
        synchronized(this) {
            // Shares bit 0x2 with setTitleBar, so a communityInfo change alone still makes
            // executeBindings pass mTitleBar to the title bar again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.communityInfoModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so anything it observes follows this binding's
        // lifecycle.
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reading and clearing in one locked step means a setter running during this pass sets
            // a fresh bit and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Mask 0x3 covers both bits: after construction the flags are 0x1 and after any setter at
        // least 0x2, and either way the title bar gets mTitleBar.
        if ((dirtyFlags & 0x3L) != 0) {
            mboundView2.setTitleBar(mTitleBar);
        }
        // Runs the included binding's pending work now, in this same pass, so the new title bar
        // value shows at once.
        executeBindingsOn(mboundView2);
    }
}
