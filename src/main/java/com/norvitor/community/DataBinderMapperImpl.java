/*
 * Turns a layout resource id plus an inflated view into the matching binding object for this
 * module's layouts, and maps in the other direction from tag strings and numeric property ids back
 * to ids and names. getDataBinder turns the resource id into a local id from 1 to 81 through
 * layoutToBindingIndex and requires the view to carry a tag. The local id then picks one of two
 * factory methods, which compares the tag with the layout's expected string before constructing
 * the binding. getLayoutId and convertBrIdToString are plain lookups in the two nested tables. All
 * tables are static, filled once when their class loads, and only read by the methods here.
 */
package com.norvitor.community;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvitor.community.databinding.ModuleActivityCommunityListBindingImpl;
import com.norvitor.community.databinding.ModuleCommunityActivityPhyInfoBindingImpl;
import com.norvitor.community.databinding.ModuleCommunityActivityPlaceListBindingImpl;
import com.norvitor.community.databinding.ModuleCommunityActivityPlaceSpotInfoBindingImpl;
import com.norvitor.community.databinding.ModuleCommunityFragmentHomeSearchTitleBindingImpl;
import com.norvitor.community.databinding.ModuleCommunityFragmentInfoReportAroundInfoBindingImpl;
import com.norvitor.community.databinding.ModuleCommunityFragmentInfoReportBasicInfoBindingImpl;
import com.norvitor.community.databinding.ModuleCommunityFragmentInfoReportBindingImpl;
import com.norvitor.community.databinding.ModuleCommunityFragmentInfoReportCaseReviewBindingImpl;
import com.norvitor.community.databinding.ModuleCommunityFragmentInfoReportCityInfoBindingImpl;
import com.norvitor.community.databinding.ModuleCommunityFragmentInfoReportFloorsBindingImpl;
import com.norvitor.community.databinding.ModuleCommunityFragmentInfoReportFlowAroundBindingImpl;
import com.norvitor.community.databinding.ModuleCommunityFragmentInfoReportFlowAroundSourceBindingImpl;
import com.norvitor.community.databinding.ModuleCommunityFragmentInfoReportPhotosBindingImpl;
import com.norvitor.community.databinding.ModuleCommunityFragmentInfoReportPoiFlowBindingImpl;
import com.norvitor.community.databinding.ModuleCommunityFragmentInfoShowVideoBindingImpl;
import com.norvitor.community.databinding.ModuleCommunityFragmentPhyResInfoBindingImpl;
import com.norvitor.community.databinding.ModuleCommunityFragmentPhyReviewBindingImpl;
import com.norvitor.community.databinding.ModuleCommunityFragmentPlaceFloorsBindingImpl;
import com.norvitor.community.databinding.ModuleCommunityFragmentPlaceInfoBindingImpl;
import com.norvitor.community.databinding.ModuleCommunityFragmentPlaceListBindingImpl;
import com.norvitor.community.databinding.ModuleCommunityFragmentPlaceSearchBindingImpl;
import com.norvitor.community.databinding.ModuleCommunityFragmentPlaceSpotInfoBindingImpl;
import com.norvitor.community.databinding.ModuleCommunityFragmentReportBuyRemindBindingImpl;
import com.norvitor.community.databinding.ModuleCommunityFragmentReportCityFooterBindingImpl;
import com.norvitor.community.databinding.ModuleCommunityFragmentReportMapMarkerBindingImpl;
import com.norvitor.community.databinding.ModuleCommunityFragmentSellingResChooseDateBindingImpl;
import com.norvitor.community.databinding.ModuleCommunityFragmentSkeletonCommunityInfoBindingImpl;
import com.norvitor.community.databinding.ModuleCommunityFragmentSkeletonCommunityReportBindingImpl;
import com.norvitor.community.databinding.ModuleCommunityFragmentSkeletonWebBindingImpl;
import com.norvitor.community.databinding.ModuleCommunityItemCommunityInfoBuildBindingImpl;
import com.norvitor.community.databinding.ModuleCommunityItemFragmentReportPoiFlowIndRatioBindingImpl;
import com.norvitor.community.databinding.ModuleCommunityOrderRecyclerItemCreditPaymentScheduleBindingImpl;
import com.norvitor.community.databinding.ModuleCommunityOrderRequireBindingImpl;
import com.norvitor.community.databinding.ModuleCommunityOrderSubmitBindingImpl;
import com.norvitor.community.databinding.ModuleCommunityPlaceInfoSpotBindingImpl;
import com.norvitor.community.databinding.ModuleCommunityRecycleItemPlaceFloorBindingImpl;
import com.norvitor.community.databinding.ModuleCommunityRecycleItemPlaceListBindingImpl;
import com.norvitor.community.databinding.ModuleCommunityRecycleItemPlaceSpotListBindingImpl;
import com.norvitor.community.databinding.ModuleCommunityRecycleItemReportArountMarkerBindingImpl;
import com.norvitor.community.databinding.ModuleCommunityRecycleItemReportBasicBusinessDistrictBindingImpl;
import com.norvitor.community.databinding.ModuleCommunityRecycleItemReportBasicCompaniesBindingImpl;
import com.norvitor.community.databinding.ModuleCommunityRecycleItemReportBasicFloorsBindingImpl;
import com.norvitor.community.databinding.ModuleCommunityRecycleItemReportBasicFloorsLeftTopBindingImpl;
import com.norvitor.community.databinding.ModuleCommunityRecycleItemReportBasicPhotosBindingImpl;
import com.norvitor.community.databinding.ModuleCommunityRecycleItemReportBasicShopBindingImpl;
import com.norvitor.community.databinding.ModuleCommunityRecycleItemReportBasicStationsBindingImpl;
import com.norvitor.community.databinding.ModuleCommunityRecycleItemReportCaseBindingImpl;
import com.norvitor.community.databinding.ModuleCommunityRecycleItemReportCaseRecyclerItemBindingImpl;
import com.norvitor.community.databinding.ModuleCommunityRecycleItemReportCityBusinessDistrictBindingImpl;
import com.norvitor.community.databinding.ModuleCommunityRecycleItemReportFlowAroundMarkersBindingImpl;
import com.norvitor.community.databinding.ModuleCommunityRecycleItemReportFlowSourceBindingImpl;
import com.norvitor.community.databinding.ModuleCommunityRecycleItemReportInsightFacilityBindingImpl;
import com.norvitor.community.databinding.ModuleCommunityRecycleItemReportReviewBindingImpl;
import com.norvitor.community.databinding.ModuleCommunityRecycleNoListDefaultPageBindingImpl;
import com.norvitor.community.databinding.ModuleCommunityRecyclerItemCategoryBindingImpl;
import com.norvitor.community.databinding.ModuleCommunityReportInsightFacilityBindingImpl;
import com.norvitor.community.databinding.ModuleCommunityTopicListBindingImpl;
import com.norvitor.community.databinding.ModuleCommunityTopicListTabLayoutItemBindingImpl;
import com.norvitor.community.databinding.ModuleFragmentCommunityEbookingListBindingImpl;
import com.norvitor.community.databinding.ModuleFragmentCommunityInfoBindingImpl;
import com.norvitor.community.databinding.ModuleFragmentCommunityInfoNavigationBindingImpl;
import com.norvitor.community.databinding.ModuleFragmentCommunityInfoTrafficBindingImpl;
import com.norvitor.community.databinding.ModuleFragmentCommunityListBindingImpl;
import com.norvitor.community.databinding.ModuleFragmentCommunitySearchBindingImpl;
import com.norvitor.community.databinding.ModulePopFragmentCommunityInfoMoreShortcutBindingImpl;
import com.norvitor.community.databinding.ModulePopSellingResPriceBindingImpl;
import com.norvitor.community.databinding.ModuleRecycleItemCommunityInfoAttributesBindingImpl;
import com.norvitor.community.databinding.ModuleRecycleItemCommunityInfoPhyResBindingImpl;
import com.norvitor.community.databinding.ModuleRecycleItemCommunityInfoSellingResBindingImpl;
import com.norvitor.community.databinding.ModuleRecycleItemCommunityInfoTrafficBindingImpl;
import com.norvitor.community.databinding.ModuleRecycleItemCommunityInfoTrafficItemBindingImpl;
import com.norvitor.community.databinding.ModuleRecycleItemCommunityItemBindingImpl;
import com.norvitor.community.databinding.ModuleRecycleItemCommunityListBindingImpl;
import com.norvitor.community.databinding.ModuleRecycleItemCommunityPhyInfoReviewBindingImpl;
import com.norvitor.community.databinding.ModuleRecycleItemCommunityVideoUrlBindingImpl;
import com.norvitor.community.databinding.ModuleRecycleItemOrderSubmitBindingImpl;
import com.norvitor.community.databinding.ModuleRecycleItemOrderSubmitOtherPriceBindingImpl;
import com.norvitor.community.databinding.ModuleRecycleItemOrderSubmitOtherPriceItemBindingImpl;
import com.norvitor.community.databinding.ModuleSkeletonRecycleItemCommunityListBindingImpl;
import com.norvitor.community.databinding.ModuleSkeletonRecycleItemCommunityPhyInfoReviewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Three tables must stay in step for a layout to work. Its resource id must map to a local id in
 * layoutToBindingIndex, and that local id must have a case in one factory method. The tag string
 * that case tests must also be the key under which InnerLayoutIdLookup stores the same resource
 * id. A layout added to one place but not the others leaves one of the lookups returning null, 0
 * or an exception for it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Each LAYOUT_ID constant holds its own number, so LAYOUT_ID_27 is 27; the declarations are
   * interleaved, but only the values matter. These local ids are both the values stored in
   * layoutToBindingIndex and the case labels of the two factory methods, so two constants must
   * never share a value, or a switch would have a duplicate label and fail to compile.
   */
  private static final int LAYOUT_ID_27 = 27;
  /**
   * Ids 79 to 81 fall in the upper block: (79 - 1) / 50 is 1, so their cases live in
   * createHighLayoutBinding.
   */
  private static final int LAYOUT_ID_79 = 79;
  private static final int LAYOUT_ID_28 = 28;
  private static final int LAYOUT_ID_80 = 80;
  private static final int LAYOUT_ID_29 = 29;
  /**
   * LAYOUT_ID_81 is the highest local id; (81 - 1) / 50 gives 1, so the block offset computed in
   * getDataBinder never reaches 2 and the two-case switch there covers every id.
   */
  private static final int LAYOUT_ID_81 = 81;
  private static final int LAYOUT_ID_30 = 30;
  private static final int LAYOUT_ID_31 = 31;
  private static final int LAYOUT_ID_32 = 32;
  private static final int LAYOUT_ID_33 = 33;
  private static final int LAYOUT_ID_34 = 34;
  private static final int LAYOUT_ID_35 = 35;
  private static final int LAYOUT_ID_36 = 36;
  private static final int LAYOUT_ID_37 = 37;
  private static final int LAYOUT_ID_38 = 38;
  private static final int LAYOUT_ID_39 = 39;
  private static final int LAYOUT_ID_40 = 40;
  private static final int LAYOUT_ID_41 = 41;
  private static final int LAYOUT_ID_42 = 42;
  private static final int LAYOUT_ID_43 = 43;
  private static final int LAYOUT_ID_44 = 44;
  private static final int LAYOUT_ID_45 = 45;
  private static final int LAYOUT_ID_46 = 46;
  private static final int LAYOUT_ID_47 = 47;
  private static final int LAYOUT_ID_48 = 48;
  private static final int LAYOUT_ID_49 = 49;
  /**
   * LAYOUT_ID_50 is the last id of the lower block: (50 - 1) / 50 is 0 in integer division, so id
   * 50 is handled by createLowLayoutBinding.
   */
  private static final int LAYOUT_ID_50 = 50;
  /**
   * LAYOUT_ID_51 opens the upper block, since (51 - 1) / 50 is exactly 1.
   */
  private static final int LAYOUT_ID_51 = 51;
  private static final int LAYOUT_ID_52 = 52;
  /**
   * Numbering starts at 1, not 0, because SparseIntArray.get returns 0 for a missing key;
   * getDataBinder treats a result of 0 as a layout that this module does not bind.
   */
  private static final int LAYOUT_ID_1 = 1;
  private static final int LAYOUT_ID_53 = 53;
  private static final int LAYOUT_ID_2 = 2;
  private static final int LAYOUT_ID_54 = 54;
  private static final int LAYOUT_ID_3 = 3;
  private static final int LAYOUT_ID_55 = 55;
  private static final int LAYOUT_ID_4 = 4;
  private static final int LAYOUT_ID_56 = 56;
  private static final int LAYOUT_ID_5 = 5;
  private static final int LAYOUT_ID_57 = 57;
  private static final int LAYOUT_ID_6 = 6;
  private static final int LAYOUT_ID_58 = 58;
  private static final int LAYOUT_ID_7 = 7;
  private static final int LAYOUT_ID_59 = 59;
  private static final int LAYOUT_ID_8 = 8;
  private static final int LAYOUT_ID_60 = 60;
  private static final int LAYOUT_ID_9 = 9;
  private static final int LAYOUT_ID_61 = 61;
  private static final int LAYOUT_ID_10 = 10;
  private static final int LAYOUT_ID_62 = 62;
  private static final int LAYOUT_ID_11 = 11;
  private static final int LAYOUT_ID_63 = 63;
  private static final int LAYOUT_ID_12 = 12;
  private static final int LAYOUT_ID_64 = 64;
  private static final int LAYOUT_ID_13 = 13;
  private static final int LAYOUT_ID_65 = 65;
  private static final int LAYOUT_ID_14 = 14;
  private static final int LAYOUT_ID_66 = 66;
  private static final int LAYOUT_ID_15 = 15;
  private static final int LAYOUT_ID_67 = 67;
  private static final int LAYOUT_ID_16 = 16;
  private static final int LAYOUT_ID_68 = 68;
  private static final int LAYOUT_ID_17 = 17;
  private static final int LAYOUT_ID_69 = 69;
  private static final int LAYOUT_ID_18 = 18;
  private static final int LAYOUT_ID_70 = 70;
  private static final int LAYOUT_ID_19 = 19;
  private static final int LAYOUT_ID_71 = 71;
  private static final int LAYOUT_ID_20 = 20;
  private static final int LAYOUT_ID_72 = 72;
  private static final int LAYOUT_ID_21 = 21;
  private static final int LAYOUT_ID_73 = 73;
  private static final int LAYOUT_ID_22 = 22;
  private static final int LAYOUT_ID_74 = 74;
  private static final int LAYOUT_ID_23 = 23;
  private static final int LAYOUT_ID_75 = 75;
  private static final int LAYOUT_ID_24 = 24;
  private static final int LAYOUT_ID_76 = 76;
  private static final int LAYOUT_ID_25 = 25;
  private static final int LAYOUT_ID_77 = 77;
  private static final int LAYOUT_ID_26 = 26;
  private static final int LAYOUT_ID_78 = 78;

  /**
   * Maps R.layout resource ids to the local ids 1 to 81. The initial capacity of 81 equals the
   * number of entries put in the static block, so the array is sized once. Looking up an unknown
   * resource id yields 0 rather than throwing.
   */
  private static final SparseIntArray layoutToBindingIndex = new SparseIntArray(81);

  static {
    // Entries follow the alphabetical order of the layout names and receive consecutive local ids,
    // so the first layout gets 1 and lands in the lower factory method.
    layoutToBindingIndex.put(R.layout.module_activity_community_list, LAYOUT_ID_1);
    layoutToBindingIndex.put(R.layout.module_community_activity_phy_info, LAYOUT_ID_2);
    layoutToBindingIndex.put(R.layout.module_community_activity_place_list, LAYOUT_ID_3);
    layoutToBindingIndex.put(R.layout.module_community_activity_place_spot_info, LAYOUT_ID_4);
    layoutToBindingIndex.put(R.layout.module_community_fragment_home_search_title, LAYOUT_ID_5);
    layoutToBindingIndex.put(R.layout.module_community_fragment_info_report, LAYOUT_ID_6);
    layoutToBindingIndex.put(R.layout.module_community_fragment_info_report_around_info, LAYOUT_ID_7);
    layoutToBindingIndex.put(R.layout.module_community_fragment_info_report_basic_info, LAYOUT_ID_8);
    layoutToBindingIndex.put(R.layout.module_community_fragment_info_report_case_review, LAYOUT_ID_9);
    layoutToBindingIndex.put(R.layout.module_community_fragment_info_report_city_info, LAYOUT_ID_10);
    layoutToBindingIndex.put(R.layout.module_community_fragment_info_report_floors, LAYOUT_ID_11);
    layoutToBindingIndex.put(R.layout.module_community_fragment_info_report_flow_around, LAYOUT_ID_12);
    layoutToBindingIndex.put(R.layout.module_community_fragment_info_report_flow_around_source, LAYOUT_ID_13);
    layoutToBindingIndex.put(R.layout.module_community_fragment_info_report_photos, LAYOUT_ID_14);
    layoutToBindingIndex.put(R.layout.module_community_fragment_info_report_poi_flow, LAYOUT_ID_15);
    layoutToBindingIndex.put(R.layout.module_community_fragment_info_show_video, LAYOUT_ID_16);
    layoutToBindingIndex.put(R.layout.module_community_fragment_phy_res_info, LAYOUT_ID_17);
    layoutToBindingIndex.put(R.layout.module_community_fragment_phy_review, LAYOUT_ID_18);
    layoutToBindingIndex.put(R.layout.module_community_fragment_place_floors, LAYOUT_ID_19);
    layoutToBindingIndex.put(R.layout.module_community_fragment_place_info, LAYOUT_ID_20);
    layoutToBindingIndex.put(R.layout.module_community_fragment_place_list, LAYOUT_ID_21);
    layoutToBindingIndex.put(R.layout.module_community_fragment_place_search, LAYOUT_ID_22);
    layoutToBindingIndex.put(R.layout.module_community_fragment_place_spot_info, LAYOUT_ID_23);
    layoutToBindingIndex.put(R.layout.module_community_fragment_report_buy_remind, LAYOUT_ID_24);
    layoutToBindingIndex.put(R.layout.module_community_fragment_report_city_footer, LAYOUT_ID_25);
    layoutToBindingIndex.put(R.layout.module_community_fragment_report_map_marker, LAYOUT_ID_26);
    // A mid-range example: this layout gets 27, (27 - 1) / 50 is 0, so its binding is built by
    // createLowLayoutBinding under case LAYOUT_ID_27.
    layoutToBindingIndex.put(R.layout.module_community_fragment_selling_res_choose_date, LAYOUT_ID_27);
    layoutToBindingIndex.put(R.layout.module_community_fragment_skeleton_community_info, LAYOUT_ID_28);
    layoutToBindingIndex.put(R.layout.module_community_fragment_skeleton_community_report, LAYOUT_ID_29);
    layoutToBindingIndex.put(R.layout.module_community_fragment_skeleton_web, LAYOUT_ID_30);
    layoutToBindingIndex.put(R.layout.module_community_item_community_info_build, LAYOUT_ID_31);
    layoutToBindingIndex.put(R.layout.module_community_item_fragment_report_poi_flow_ind_ratio, LAYOUT_ID_32);
    layoutToBindingIndex.put(R.layout.module_community_order_recycler_item_credit_payment_schedule, LAYOUT_ID_33);
    layoutToBindingIndex.put(R.layout.module_community_order_require, LAYOUT_ID_34);
    layoutToBindingIndex.put(R.layout.module_community_order_submit, LAYOUT_ID_35);
    layoutToBindingIndex.put(R.layout.module_community_place_info_spot, LAYOUT_ID_36);
    layoutToBindingIndex.put(R.layout.module_community_recycle_item_place_floor, LAYOUT_ID_37);
    layoutToBindingIndex.put(R.layout.module_community_recycle_item_place_list, LAYOUT_ID_38);
    layoutToBindingIndex.put(R.layout.module_community_recycle_item_place_spot_list, LAYOUT_ID_39);
    layoutToBindingIndex.put(R.layout.module_community_recycle_item_report_arount_marker, LAYOUT_ID_40);
    layoutToBindingIndex.put(R.layout.module_community_recycle_item_report_basic_business_district, LAYOUT_ID_41);
    layoutToBindingIndex.put(R.layout.module_community_recycle_item_report_basic_companies, LAYOUT_ID_42);
    layoutToBindingIndex.put(R.layout.module_community_recycle_item_report_basic_floors, LAYOUT_ID_43);
    layoutToBindingIndex.put(R.layout.module_community_recycle_item_report_basic_floors_left_top, LAYOUT_ID_44);
    layoutToBindingIndex.put(R.layout.module_community_recycle_item_report_basic_photos, LAYOUT_ID_45);
    layoutToBindingIndex.put(R.layout.module_community_recycle_item_report_basic_shop, LAYOUT_ID_46);
    layoutToBindingIndex.put(R.layout.module_community_recycle_item_report_basic_stations, LAYOUT_ID_47);
    layoutToBindingIndex.put(R.layout.module_community_recycle_item_report_case, LAYOUT_ID_48);
    layoutToBindingIndex.put(R.layout.module_community_recycle_item_report_case_recycler_item, LAYOUT_ID_49);
    // Last entry of the lower block: 50 gives (50 - 1) / 50 = 0.
    layoutToBindingIndex.put(R.layout.module_community_recycle_item_report_city_business_district, LAYOUT_ID_50);
    // First entry of the upper block: 51 gives (51 - 1) / 50 = 1, so this layout is built by
    // createHighLayoutBinding.
    layoutToBindingIndex.put(R.layout.module_community_recycle_item_report_flow_around_markers, LAYOUT_ID_51);
    layoutToBindingIndex.put(R.layout.module_community_recycle_item_report_flow_source, LAYOUT_ID_52);
    layoutToBindingIndex.put(R.layout.module_community_recycle_item_report_insight_facility, LAYOUT_ID_53);
    layoutToBindingIndex.put(R.layout.module_community_recycle_item_report_review, LAYOUT_ID_54);
    layoutToBindingIndex.put(R.layout.module_community_recycle_no_list_default_page, LAYOUT_ID_55);
    layoutToBindingIndex.put(R.layout.module_community_recycler_item_category, LAYOUT_ID_56);
    layoutToBindingIndex.put(R.layout.module_community_report_insight_facility, LAYOUT_ID_57);
    layoutToBindingIndex.put(R.layout.module_community_topic_list, LAYOUT_ID_58);
    layoutToBindingIndex.put(R.layout.module_community_topic_list_tab_layout_item, LAYOUT_ID_59);
    // Layout 60 gets offset (60 - 1) / 50 = 1 and is therefore built by createHighLayoutBinding.
    layoutToBindingIndex.put(R.layout.module_fragment_community_ebooking_list, LAYOUT_ID_60);
    layoutToBindingIndex.put(R.layout.module_fragment_community_info, LAYOUT_ID_61);
    layoutToBindingIndex.put(R.layout.module_fragment_community_info_navigation, LAYOUT_ID_62);
    layoutToBindingIndex.put(R.layout.module_fragment_community_info_traffic, LAYOUT_ID_63);
    layoutToBindingIndex.put(R.layout.module_fragment_community_list, LAYOUT_ID_64);
    layoutToBindingIndex.put(R.layout.module_fragment_community_search, LAYOUT_ID_65);
    layoutToBindingIndex.put(R.layout.module_pop_fragment_community_info_more_shortcut, LAYOUT_ID_66);
    layoutToBindingIndex.put(R.layout.module_pop_selling_res_price, LAYOUT_ID_67);
    layoutToBindingIndex.put(R.layout.module_recycle_item_community_info_attributes, LAYOUT_ID_68);
    layoutToBindingIndex.put(R.layout.module_recycle_item_community_info_phy_res, LAYOUT_ID_69);
    layoutToBindingIndex.put(R.layout.module_recycle_item_community_info_selling_res, LAYOUT_ID_70);
    layoutToBindingIndex.put(R.layout.module_recycle_item_community_info_traffic, LAYOUT_ID_71);
    layoutToBindingIndex.put(R.layout.module_recycle_item_community_info_traffic_item, LAYOUT_ID_72);
    layoutToBindingIndex.put(R.layout.module_recycle_item_community_item, LAYOUT_ID_73);
    layoutToBindingIndex.put(R.layout.module_recycle_item_community_list, LAYOUT_ID_74);
    layoutToBindingIndex.put(R.layout.module_recycle_item_community_phy_info_review, LAYOUT_ID_75);
    layoutToBindingIndex.put(R.layout.module_recycle_item_community_video_url, LAYOUT_ID_76);
    layoutToBindingIndex.put(R.layout.module_recycle_item_order_submit, LAYOUT_ID_77);
    layoutToBindingIndex.put(R.layout.module_recycle_item_order_submit_other_price, LAYOUT_ID_78);
    layoutToBindingIndex.put(R.layout.module_recycle_item_order_submit_other_price_item, LAYOUT_ID_79);
    layoutToBindingIndex.put(R.layout.module_skeleton_recycle_item_community_list, LAYOUT_ID_80);
    // Final entry; after it the table holds 81 pairs, matching the declared capacity and the 81
    // keys of InnerLayoutIdLookup.
    layoutToBindingIndex.put(R.layout.module_skeleton_recycle_item_community_phy_info_review, LAYOUT_ID_81);
  }

  /**
   * Builds the binding for local ids 1 to 50. Each case accepts the view only when its tag equals
   * the exact string for that layout and throws IllegalArgumentException otherwise, so a view
   * inflated from one layout is not bound with another layout's class. Because equals is called on
   * the string literal, a tag of a non-String type simply fails the comparison and reaches the
   * throw instead of causing a ClassCastException.
   */
  private final ViewDataBinding createLowLayoutBinding(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // getDataBinder only calls this with ids whose block offset is 0, so every value reaching the
    // switch has a case; ids from 51 upward would fall through to the null return.
    switch(internalId) {
      // Worked path: getDataBinder receives R.layout.module_activity_community_list,
      // layoutToBindingIndex yields 1, (1 - 1) / 50 is 0, and this case runs.
      case  LAYOUT_ID_1: {
        // The expected tag is the layout name wrapped as layout/<name>_0; the same string is the
        // key that maps back to this layout's resource id in InnerLayoutIdLookup, which keeps
        // getLayoutId and this check consistent.
        if ("layout/module_activity_community_list_0".equals(tag)) {
            // The binding receives the same component and view that getDataBinder got;
            // construction happens only after the tag check, so a mismatched view never reaches a
            // constructor.
            return new ModuleActivityCommunityListBindingImpl(component, view);
        }
        // A non-null tag that does not match lands here; the message names the requested layout
        // and echoes the received tag, so a mismatch between the two is visible in the exception.
        throw new IllegalArgumentException("The tag for module_activity_community_list is invalid. Received: " + tag);
      }
      // Case 2 follows case 1 in alphabetical order of layout names:
      // module_community_activity_phy_info gets local id 2, and (2 - 1) / 50 = 0 routes it here.
      case  LAYOUT_ID_2: {
        if ("layout/module_community_activity_phy_info_0".equals(tag)) {
            return new ModuleCommunityActivityPhyInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_community_activity_phy_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_3: {
        if ("layout/module_community_activity_place_list_0".equals(tag)) {
            return new ModuleCommunityActivityPlaceListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_community_activity_place_list is invalid. Received: " + tag);
      }
      // Case 4 is the last of ids 2 to 4, whose layout names begin with module_community_activity;
      // all three use offset 0.
      case  LAYOUT_ID_4: {
        if ("layout/module_community_activity_place_spot_info_0".equals(tag)) {
            return new ModuleCommunityActivityPlaceSpotInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_community_activity_place_spot_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_5: {
        if ("layout/module_community_fragment_home_search_title_0".equals(tag)) {
            return new ModuleCommunityFragmentHomeSearchTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_community_fragment_home_search_title is invalid. Received: " + tag);
      }
      // Case 6 and case 7 share a prefix; because the comparison is whole-string equality, a tag
      // ending in around_info_0 can never satisfy case 6, and the reverse also holds.
      case  LAYOUT_ID_6: {
        if ("layout/module_community_fragment_info_report_0".equals(tag)) {
            return new ModuleCommunityFragmentInfoReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_community_fragment_info_report is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_7: {
        if ("layout/module_community_fragment_info_report_around_info_0".equals(tag)) {
            return new ModuleCommunityFragmentInfoReportAroundInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_community_fragment_info_report_around_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_8: {
        if ("layout/module_community_fragment_info_report_basic_info_0".equals(tag)) {
            return new ModuleCommunityFragmentInfoReportBasicInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_community_fragment_info_report_basic_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_9: {
        if ("layout/module_community_fragment_info_report_case_review_0".equals(tag)) {
            return new ModuleCommunityFragmentInfoReportCaseReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_community_fragment_info_report_case_review is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_10: {
        if ("layout/module_community_fragment_info_report_city_info_0".equals(tag)) {
            return new ModuleCommunityFragmentInfoReportCityInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_community_fragment_info_report_city_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_11: {
        if ("layout/module_community_fragment_info_report_floors_0".equals(tag)) {
            return new ModuleCommunityFragmentInfoReportFloorsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_community_fragment_info_report_floors is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_12: {
        if ("layout/module_community_fragment_info_report_flow_around_0".equals(tag)) {
            return new ModuleCommunityFragmentInfoReportFlowAroundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_community_fragment_info_report_flow_around is invalid. Received: " + tag);
      }
      // Case 13 differs from case 12 only by the _source suffix; whole-string equality keeps the
      // two layouts apart.
      case  LAYOUT_ID_13: {
        if ("layout/module_community_fragment_info_report_flow_around_source_0".equals(tag)) {
            return new ModuleCommunityFragmentInfoReportFlowAroundSourceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_community_fragment_info_report_flow_around_source is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_14: {
        if ("layout/module_community_fragment_info_report_photos_0".equals(tag)) {
            return new ModuleCommunityFragmentInfoReportPhotosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_community_fragment_info_report_photos is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_15: {
        if ("layout/module_community_fragment_info_report_poi_flow_0".equals(tag)) {
            return new ModuleCommunityFragmentInfoReportPoiFlowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_community_fragment_info_report_poi_flow is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_16: {
        if ("layout/module_community_fragment_info_show_video_0".equals(tag)) {
            return new ModuleCommunityFragmentInfoShowVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_community_fragment_info_show_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_17: {
        if ("layout/module_community_fragment_phy_res_info_0".equals(tag)) {
            return new ModuleCommunityFragmentPhyResInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_community_fragment_phy_res_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_18: {
        if ("layout/module_community_fragment_phy_review_0".equals(tag)) {
            return new ModuleCommunityFragmentPhyReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_community_fragment_phy_review is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_19: {
        if ("layout/module_community_fragment_place_floors_0".equals(tag)) {
            return new ModuleCommunityFragmentPlaceFloorsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_community_fragment_place_floors is invalid. Received: " + tag);
      }
      // Case 20: (20 - 1) / 50 = 0, so it is one of the 50 cases in this method, and the upper
      // method never sees it.
      case  LAYOUT_ID_20: {
        if ("layout/module_community_fragment_place_info_0".equals(tag)) {
            return new ModuleCommunityFragmentPlaceInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_community_fragment_place_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_21: {
        if ("layout/module_community_fragment_place_list_0".equals(tag)) {
            return new ModuleCommunityFragmentPlaceListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_community_fragment_place_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_22: {
        if ("layout/module_community_fragment_place_search_0".equals(tag)) {
            return new ModuleCommunityFragmentPlaceSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_community_fragment_place_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_23: {
        if ("layout/module_community_fragment_place_spot_info_0".equals(tag)) {
            return new ModuleCommunityFragmentPlaceSpotInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_community_fragment_place_spot_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_24: {
        if ("layout/module_community_fragment_report_buy_remind_0".equals(tag)) {
            return new ModuleCommunityFragmentReportBuyRemindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_community_fragment_report_buy_remind is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_25: {
        if ("layout/module_community_fragment_report_city_footer_0".equals(tag)) {
            return new ModuleCommunityFragmentReportCityFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_community_fragment_report_city_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_26: {
        if ("layout/module_community_fragment_report_map_marker_0".equals(tag)) {
            return new ModuleCommunityFragmentReportMapMarkerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_community_fragment_report_map_marker is invalid. Received: " + tag);
      }
      // Case 27 is reached for (27 - 1) / 50 = 0; its tag must match exactly, including the
      // trailing _0.
      case  LAYOUT_ID_27: {
        if ("layout/module_community_fragment_selling_res_choose_date_0".equals(tag)) {
            return new ModuleCommunityFragmentSellingResChooseDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_community_fragment_selling_res_choose_date is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_28: {
        if ("layout/module_community_fragment_skeleton_community_info_0".equals(tag)) {
            return new ModuleCommunityFragmentSkeletonCommunityInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_community_fragment_skeleton_community_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_29: {
        if ("layout/module_community_fragment_skeleton_community_report_0".equals(tag)) {
            return new ModuleCommunityFragmentSkeletonCommunityReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_community_fragment_skeleton_community_report is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_30: {
        if ("layout/module_community_fragment_skeleton_web_0".equals(tag)) {
            return new ModuleCommunityFragmentSkeletonWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_community_fragment_skeleton_web is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_31: {
        if ("layout/module_community_item_community_info_build_0".equals(tag)) {
            return new ModuleCommunityItemCommunityInfoBuildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_community_item_community_info_build is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_32: {
        if ("layout/module_community_item_fragment_report_poi_flow_ind_ratio_0".equals(tag)) {
            return new ModuleCommunityItemFragmentReportPoiFlowIndRatioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_community_item_fragment_report_poi_flow_ind_ratio is invalid. Received: " + tag);
      }
      // The comparison is a plain, case-sensitive String.equals with no trimming, so even a
      // trailing space in the tag leads to the throw below.
      case  LAYOUT_ID_33: {
        if ("layout/module_community_order_recycler_item_credit_payment_schedule_0".equals(tag)) {
            return new ModuleCommunityOrderRecyclerItemCreditPaymentScheduleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_community_order_recycler_item_credit_payment_schedule is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_34: {
        if ("layout/module_community_order_require_0".equals(tag)) {
            return new ModuleCommunityOrderRequireBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_community_order_require is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_35: {
        if ("layout/module_community_order_submit_0".equals(tag)) {
            return new ModuleCommunityOrderSubmitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_community_order_submit is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_36: {
        if ("layout/module_community_place_info_spot_0".equals(tag)) {
            return new ModuleCommunityPlaceInfoSpotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_community_place_info_spot is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_37: {
        if ("layout/module_community_recycle_item_place_floor_0".equals(tag)) {
            return new ModuleCommunityRecycleItemPlaceFloorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_community_recycle_item_place_floor is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_38: {
        if ("layout/module_community_recycle_item_place_list_0".equals(tag)) {
            return new ModuleCommunityRecycleItemPlaceListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_community_recycle_item_place_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_39: {
        if ("layout/module_community_recycle_item_place_spot_list_0".equals(tag)) {
            return new ModuleCommunityRecycleItemPlaceSpotListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_community_recycle_item_place_spot_list is invalid. Received: " + tag);
      }
      // This tag must match the InnerLayoutIdLookup key character for character; the comparison is
      // literal, so any change to the layout name has to be made in all three tables.
      case  LAYOUT_ID_40: {
        if ("layout/module_community_recycle_item_report_arount_marker_0".equals(tag)) {
            return new ModuleCommunityRecycleItemReportArountMarkerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_community_recycle_item_report_arount_marker is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_41: {
        if ("layout/module_community_recycle_item_report_basic_business_district_0".equals(tag)) {
            return new ModuleCommunityRecycleItemReportBasicBusinessDistrictBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_community_recycle_item_report_basic_business_district is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_42: {
        if ("layout/module_community_recycle_item_report_basic_companies_0".equals(tag)) {
            return new ModuleCommunityRecycleItemReportBasicCompaniesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_community_recycle_item_report_basic_companies is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_43: {
        if ("layout/module_community_recycle_item_report_basic_floors_0".equals(tag)) {
            return new ModuleCommunityRecycleItemReportBasicFloorsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_community_recycle_item_report_basic_floors is invalid. Received: " + tag);
      }
      // Case 44 extends the name of case 43 with _left_top; each expects its own full tag, so the
      // two bindings are never confused.
      case  LAYOUT_ID_44: {
        if ("layout/module_community_recycle_item_report_basic_floors_left_top_0".equals(tag)) {
            return new ModuleCommunityRecycleItemReportBasicFloorsLeftTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_community_recycle_item_report_basic_floors_left_top is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_45: {
        if ("layout/module_community_recycle_item_report_basic_photos_0".equals(tag)) {
            return new ModuleCommunityRecycleItemReportBasicPhotosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_community_recycle_item_report_basic_photos is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_46: {
        if ("layout/module_community_recycle_item_report_basic_shop_0".equals(tag)) {
            return new ModuleCommunityRecycleItemReportBasicShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_community_recycle_item_report_basic_shop is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_47: {
        if ("layout/module_community_recycle_item_report_basic_stations_0".equals(tag)) {
            return new ModuleCommunityRecycleItemReportBasicStationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_community_recycle_item_report_basic_stations is invalid. Received: " + tag);
      }
      // Case 48's tag is a prefix of case 49's; only the complete string selects case 48.
      case  LAYOUT_ID_48: {
        if ("layout/module_community_recycle_item_report_case_0".equals(tag)) {
            return new ModuleCommunityRecycleItemReportCaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_community_recycle_item_report_case is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_49: {
        if ("layout/module_community_recycle_item_report_case_recycler_item_0".equals(tag)) {
            return new ModuleCommunityRecycleItemReportCaseRecyclerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_community_recycle_item_report_case_recycler_item is invalid. Received: " + tag);
      }
      // Case 50 is the last one this method accepts, matching (50 - 1) / 50 = 0 in getDataBinder.
      case  LAYOUT_ID_50: {
        if ("layout/module_community_recycle_item_report_city_business_district_0".equals(tag)) {
            return new ModuleCommunityRecycleItemReportCityBusinessDistrictBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_community_recycle_item_report_city_business_district is invalid. Received: " + tag);
      }
    }
    // Reached only when no case matches, which cannot happen for calls from getDataBinder; any
    // other id outside 1 to 50 gets null.
    return null;
  }

  /**
   * Builds the binding for local ids 51 to 81 by the same rule as the lower method: an exact tag
   * match constructs the binding, and any other non-null tag throws IllegalArgumentException. It
   * holds 31 cases, one for each id in that range.
   */
  private final ViewDataBinding createHighLayoutBinding(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Only ids with block offset 1 reach this switch; for ids 51 to 81 that offset is (id - 1) /
    // 50 = 1.
    switch(internalId) {
      // Worked path: a local id of 51 gives (51 - 1) / 50 = 1 in getDataBinder, which routes here,
      // and the tag must then read
      // layout/module_community_recycle_item_report_flow_around_markers_0.
      case  LAYOUT_ID_51: {
        if ("layout/module_community_recycle_item_report_flow_around_markers_0".equals(tag)) {
            return new ModuleCommunityRecycleItemReportFlowAroundMarkersBindingImpl(component, view);
        }
        // As in the lower block, a mismatched but non-null tag throws rather than returning null,
        // so the caller of getDataBinder can tell a wrong view from an unknown layout.
        throw new IllegalArgumentException("The tag for module_community_recycle_item_report_flow_around_markers is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_52: {
        if ("layout/module_community_recycle_item_report_flow_source_0".equals(tag)) {
            return new ModuleCommunityRecycleItemReportFlowSourceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_community_recycle_item_report_flow_source is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_53: {
        if ("layout/module_community_recycle_item_report_insight_facility_0".equals(tag)) {
            return new ModuleCommunityRecycleItemReportInsightFacilityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_community_recycle_item_report_insight_facility is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_54: {
        if ("layout/module_community_recycle_item_report_review_0".equals(tag)) {
            return new ModuleCommunityRecycleItemReportReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_community_recycle_item_report_review is invalid. Received: " + tag);
      }
      // Like every case, this one never returns null: it either constructs the binding or throws,
      // so a null result from getDataBinder always means the layout id was not in
      // layoutToBindingIndex.
      case  LAYOUT_ID_55: {
        if ("layout/module_community_recycle_no_list_default_page_0".equals(tag)) {
            return new ModuleCommunityRecycleNoListDefaultPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_community_recycle_no_list_default_page is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_56: {
        if ("layout/module_community_recycler_item_category_0".equals(tag)) {
            return new ModuleCommunityRecyclerItemCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_community_recycler_item_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_57: {
        if ("layout/module_community_report_insight_facility_0".equals(tag)) {
            return new ModuleCommunityReportInsightFacilityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_community_report_insight_facility is invalid. Received: " + tag);
      }
      // Case 58 and case 59 share the topic_list prefix; whole-string equality stops a tab item
      // view from being bound as the list layout.
      case  LAYOUT_ID_58: {
        if ("layout/module_community_topic_list_0".equals(tag)) {
            return new ModuleCommunityTopicListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_community_topic_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_59: {
        if ("layout/module_community_topic_list_tab_layout_item_0".equals(tag)) {
            return new ModuleCommunityTopicListTabLayoutItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_community_topic_list_tab_layout_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_60: {
        if ("layout/module_fragment_community_ebooking_list_0".equals(tag)) {
            return new ModuleFragmentCommunityEbookingListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_fragment_community_ebooking_list is invalid. Received: " + tag);
      }
      // Case 61 and case 62 differ by the _navigation suffix; the literal check separates them.
      case  LAYOUT_ID_61: {
        if ("layout/module_fragment_community_info_0".equals(tag)) {
            return new ModuleFragmentCommunityInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_fragment_community_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_62: {
        if ("layout/module_fragment_community_info_navigation_0".equals(tag)) {
            return new ModuleFragmentCommunityInfoNavigationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_fragment_community_info_navigation is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_63: {
        if ("layout/module_fragment_community_info_traffic_0".equals(tag)) {
            return new ModuleFragmentCommunityInfoTrafficBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_fragment_community_info_traffic is invalid. Received: " + tag);
      }
      // Case 64: (64 - 1) / 50 = 1, routed here; module_fragment_community_list differs from case
      // 1's module_activity_community_list, and each has its own tag.
      case  LAYOUT_ID_64: {
        if ("layout/module_fragment_community_list_0".equals(tag)) {
            return new ModuleFragmentCommunityListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_fragment_community_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_65: {
        if ("layout/module_fragment_community_search_0".equals(tag)) {
            return new ModuleFragmentCommunitySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_fragment_community_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_66: {
        if ("layout/module_pop_fragment_community_info_more_shortcut_0".equals(tag)) {
            return new ModulePopFragmentCommunityInfoMoreShortcutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_pop_fragment_community_info_more_shortcut is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_67: {
        if ("layout/module_pop_selling_res_price_0".equals(tag)) {
            return new ModulePopSellingResPriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_pop_selling_res_price is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_68: {
        if ("layout/module_recycle_item_community_info_attributes_0".equals(tag)) {
            return new ModuleRecycleItemCommunityInfoAttributesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_recycle_item_community_info_attributes is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_69: {
        if ("layout/module_recycle_item_community_info_phy_res_0".equals(tag)) {
            return new ModuleRecycleItemCommunityInfoPhyResBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_recycle_item_community_info_phy_res is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_70: {
        if ("layout/module_recycle_item_community_info_selling_res_0".equals(tag)) {
            return new ModuleRecycleItemCommunityInfoSellingResBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_recycle_item_community_info_selling_res is invalid. Received: " + tag);
      }
      // Case 71's tag is a prefix of case 72's; each case accepts only its own complete string.
      case  LAYOUT_ID_71: {
        if ("layout/module_recycle_item_community_info_traffic_0".equals(tag)) {
            return new ModuleRecycleItemCommunityInfoTrafficBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_recycle_item_community_info_traffic is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_72: {
        if ("layout/module_recycle_item_community_info_traffic_item_0".equals(tag)) {
            return new ModuleRecycleItemCommunityInfoTrafficItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_recycle_item_community_info_traffic_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_73: {
        if ("layout/module_recycle_item_community_item_0".equals(tag)) {
            return new ModuleRecycleItemCommunityItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_recycle_item_community_item is invalid. Received: " + tag);
      }
      // Case 74 and case 80 both end in community_list, but the skeleton prefix of case 80 makes
      // the tags distinct strings.
      case  LAYOUT_ID_74: {
        if ("layout/module_recycle_item_community_list_0".equals(tag)) {
            return new ModuleRecycleItemCommunityListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_recycle_item_community_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_75: {
        if ("layout/module_recycle_item_community_phy_info_review_0".equals(tag)) {
            return new ModuleRecycleItemCommunityPhyInfoReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_recycle_item_community_phy_info_review is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_76: {
        if ("layout/module_recycle_item_community_video_url_0".equals(tag)) {
            return new ModuleRecycleItemCommunityVideoUrlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_recycle_item_community_video_url is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_77: {
        if ("layout/module_recycle_item_order_submit_0".equals(tag)) {
            return new ModuleRecycleItemOrderSubmitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_recycle_item_order_submit is invalid. Received: " + tag);
      }
      // Cases 78 and 79 differ by the trailing _item; as elsewhere, only an exact match constructs
      // the binding.
      case  LAYOUT_ID_78: {
        if ("layout/module_recycle_item_order_submit_other_price_0".equals(tag)) {
            return new ModuleRecycleItemOrderSubmitOtherPriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_recycle_item_order_submit_other_price is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_79: {
        if ("layout/module_recycle_item_order_submit_other_price_item_0".equals(tag)) {
            return new ModuleRecycleItemOrderSubmitOtherPriceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_recycle_item_order_submit_other_price_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_80: {
        if ("layout/module_skeleton_recycle_item_community_list_0".equals(tag)) {
            return new ModuleSkeletonRecycleItemCommunityListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_skeleton_recycle_item_community_list is invalid. Received: " + tag);
      }
      // Case 81 is the final local id, so no layout of this module sits above this block and
      // getDataBinder needs only two blocks.
      case  LAYOUT_ID_81: {
        if ("layout/module_skeleton_recycle_item_community_phy_info_review_0".equals(tag)) {
            // Constructed with the caller's component and view once the tag has matched.
            return new ModuleSkeletonRecycleItemCommunityPhyInfoReviewBindingImpl(component, view);
        }
        // The last throw in the mapper; after it the switch ends, and only ids outside 51 to 81
        // could reach the null return.
        throw new IllegalArgumentException("The tag for module_skeleton_recycle_item_community_phy_info_review is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 51 to 81, which getDataBinder never routes here.
    return null;
  }

  /**
   * Lists the binding mappers of other modules whose layouts and binding ids this module relies
   * on, so the data binding runtime can consult them alongside this one.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three adds that follow. A fresh list and fresh mapper
    // instances are created on every call, so callers may hold or modify the result without
    // affecting later calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The two module mappers share this class's simple name, so they are named by their full
    // package; the bare name DataBinderMapperImpl would refer to this class itself.
    result.add(new com.norvitor.common.DataBinderMapperImpl());
    result.add(new com.norvitor.imageselector.DataBinderMapperImpl());
    return result;
  }

  /**
   * Resolves a view to its binding in four steps: translate the resource id to a local id, require
   * a tag, pick the block from the local id, and let that block's factory check the tag and
   * construct. Null means the resource id belongs to no layout of this module; a tagless view or a
   * mismatched tag throws instead.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an id not put in the static block, such as a layout owned
    // by another module.
    int localizedLayoutId = layoutToBindingIndex.get(layoutId);
    // Valid local ids start at 1, so this single comparison separates known layouts from unknown
    // ones.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so views of foreign layouts
      // are never inspected and a tagless foreign view does not throw.
      final Object tag = view.getTag();
      // Without a tag there is nothing to compare, so the call fails with a RuntimeException
      // before any factory runs; without this check the factories would report the tag as null in
      // an IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Bindings are split into blocks of 50 local ids, one factory method per block
      int versionOffset = (localizedLayoutId - 1) / 50;
      // Worked values: local id 1 gives 0, 50 gives 49 / 50 = 0, 51 gives 1, and 81 gives 80 / 50
      // = 1. With 81 layouts only offsets 0 and 1 occur, so no default branch is needed.
      switch(versionOffset) {
        case 0: {
          return createLowLayoutBinding(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return createHighLayoutBinding(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Returned for layouts this module does not bind; the null tells the caller this mapper has no
    // binding for the id.
    return null;
  }

  /**
   * Reverse lookup from a tag string to an R.layout resource id, the inverse of the tag check in
   * the factory methods. A null tag and an unknown tag both give 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once, the same value an unknown tag produces below.
    if (tag == null) {
      return 0;
    }
    // Example: the tag layout/module_pop_selling_res_price_0 yields
    // R.layout.module_pop_selling_res_price, while a tag without the _0 suffix finds no key and
    // yields null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so the missing-key case is mapped
    // to 0 first.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Handles a binding spread over several root views. It returns null for a null or empty array
   * and throws when the layout is known but the first view has no tag. Otherwise it returns null,
   * since none of this module's layouts is built from a view array here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checking the array before views[0] is read keeps an empty array from raising
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same 0-for-unknown rule as in the single-view overload applies.
    int localizedLayoutId = layoutToBindingIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the remaining views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, so callers receive null for both known and unknown
    // layouts.
    return null;
  }

  /**
   * Maps a numeric binding property id to its name through InnerBrLookup. Ids 0 to 36 have names,
   * and SparseArray.get returns null for any other id, negatives included.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Holds the id-to-name table read by convertBrIdToString; as a static nested class it is
   * initialised once, on first use, independent of any mapper instance.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 37 covers the keys 0 through 36 put below, so the array is not regrown.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(37);

    static {
      // Id 0 is bound to _all; all 37 names are stored in ascending character-code order, with ids
      // rising by one per name.
      sKeys.put(0, "_all");
      sKeys.put(1, "backClickListener");
      sKeys.put(2, "backGone");
      sKeys.put(3, "barRlAlpha");
      sKeys.put(4, "bean");
      // Lookup example: convertBrIdToString(5) returns img, and convertBrIdToString(37) returns
      // null because 36 is the highest key.
      sKeys.put(5, "img");
      sKeys.put(6, "paddingLeftRight");
      sKeys.put(7, "rightImg");
      sKeys.put(8, "rightImgClickListener");
      sKeys.put(9, "rightImgOne");
      sKeys.put(10, "rightImgOneClickListener");
      sKeys.put(11, "rightImgOneVisible");
      sKeys.put(12, "rightImgThree");
      sKeys.put(13, "rightImgThreeClickListener");
      sKeys.put(14, "rightImgThreeVisible");
      sKeys.put(15, "rightImgTwo");
      sKeys.put(16, "rightImgTwoClickListener");
      sKeys.put(17, "rightImgTwoVisible");
      sKeys.put(18, "rightImgVisible");
      sKeys.put(19, "rightLlAlpha");
      sKeys.put(20, "rightLlDrawable");
      sKeys.put(21, "rightLlMarginRight");
      sKeys.put(22, "rightTitle");
      sKeys.put(23, "rightTitleClickListener");
      sKeys.put(24, "rightTitleColor");
      sKeys.put(25, "rightTitleVisible");
      sKeys.put(26, "rightViewVisible");
      sKeys.put(27, "title");
      sKeys.put(28, "titleColor");
      sKeys.put(29, "titleGone");
      sKeys.put(30, "titleRightImgVisible");
      sKeys.put(31, "titleRightLlClickListener");
      sKeys.put(32, "titleRightTitle");
      sKeys.put(33, "titleSubhead");
      sKeys.put(34, "titleSubheadColor");
      sKeys.put(35, "titleSubheadVisible");
      // Key 36 is the last; titlebar sorts after titleSubheadVisible because lower-case letters
      // have higher character codes than upper-case ones.
      sKeys.put(36, "titlebar");
    }

    /**
     * The private constructor prevents instances, so the class is used only through its static
     * table.
     */
    private InnerBrLookup() {}
  }

  /**
   * Holds the tag-to-resource-id table read by getLayoutId; its keys are exactly the strings the
   * factory methods compare tags against.
   */
  public static class InnerLayoutIdLookup {
    /**
     * With the default load factor of 0.75, an initial capacity of 81 rounds up to 128 buckets,
     * which holds the 81 entries below without resizing.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(81);

    static {
      // Each key wraps a layout name between layout/ and _0, and each value is that layout's
      // R.layout id, the same id used as the key in layoutToBindingIndex.
      sKeys.put("layout/module_activity_community_list_0", R.layout.module_activity_community_list);
      sKeys.put("layout/module_community_activity_phy_info_0", R.layout.module_community_activity_phy_info);
      sKeys.put("layout/module_community_activity_place_list_0", R.layout.module_community_activity_place_list);
      sKeys.put("layout/module_community_activity_place_spot_info_0", R.layout.module_community_activity_place_spot_info);
      sKeys.put("layout/module_community_fragment_home_search_title_0", R.layout.module_community_fragment_home_search_title);
      sKeys.put("layout/module_community_fragment_info_report_0", R.layout.module_community_fragment_info_report);
      sKeys.put("layout/module_community_fragment_info_report_around_info_0", R.layout.module_community_fragment_info_report_around_info);
      sKeys.put("layout/module_community_fragment_info_report_basic_info_0", R.layout.module_community_fragment_info_report_basic_info);
      sKeys.put("layout/module_community_fragment_info_report_case_review_0", R.layout.module_community_fragment_info_report_case_review);
      sKeys.put("layout/module_community_fragment_info_report_city_info_0", R.layout.module_community_fragment_info_report_city_info);
      sKeys.put("layout/module_community_fragment_info_report_floors_0", R.layout.module_community_fragment_info_report_floors);
      sKeys.put("layout/module_community_fragment_info_report_flow_around_0", R.layout.module_community_fragment_info_report_flow_around);
      sKeys.put("layout/module_community_fragment_info_report_flow_around_source_0", R.layout.module_community_fragment_info_report_flow_around_source);
      sKeys.put("layout/module_community_fragment_info_report_photos_0", R.layout.module_community_fragment_info_report_photos);
      sKeys.put("layout/module_community_fragment_info_report_poi_flow_0", R.layout.module_community_fragment_info_report_poi_flow);
      sKeys.put("layout/module_community_fragment_info_show_video_0", R.layout.module_community_fragment_info_show_video);
      sKeys.put("layout/module_community_fragment_phy_res_info_0", R.layout.module_community_fragment_phy_res_info);
      sKeys.put("layout/module_community_fragment_phy_review_0", R.layout.module_community_fragment_phy_review);
      sKeys.put("layout/module_community_fragment_place_floors_0", R.layout.module_community_fragment_place_floors);
      sKeys.put("layout/module_community_fragment_place_info_0", R.layout.module_community_fragment_place_info);
      sKeys.put("layout/module_community_fragment_place_list_0", R.layout.module_community_fragment_place_list);
      sKeys.put("layout/module_community_fragment_place_search_0", R.layout.module_community_fragment_place_search);
      sKeys.put("layout/module_community_fragment_place_spot_info_0", R.layout.module_community_fragment_place_spot_info);
      sKeys.put("layout/module_community_fragment_report_buy_remind_0", R.layout.module_community_fragment_report_buy_remind);
      sKeys.put("layout/module_community_fragment_report_city_footer_0", R.layout.module_community_fragment_report_city_footer);
      sKeys.put("layout/module_community_fragment_report_map_marker_0", R.layout.module_community_fragment_report_map_marker);
      sKeys.put("layout/module_community_fragment_selling_res_choose_date_0", R.layout.module_community_fragment_selling_res_choose_date);
      sKeys.put("layout/module_community_fragment_skeleton_community_info_0", R.layout.module_community_fragment_skeleton_community_info);
      sKeys.put("layout/module_community_fragment_skeleton_community_report_0", R.layout.module_community_fragment_skeleton_community_report);
      sKeys.put("layout/module_community_fragment_skeleton_web_0", R.layout.module_community_fragment_skeleton_web);
      sKeys.put("layout/module_community_item_community_info_build_0", R.layout.module_community_item_community_info_build);
      sKeys.put("layout/module_community_item_fragment_report_poi_flow_ind_ratio_0", R.layout.module_community_item_fragment_report_poi_flow_ind_ratio);
      sKeys.put("layout/module_community_order_recycler_item_credit_payment_schedule_0", R.layout.module_community_order_recycler_item_credit_payment_schedule);
      sKeys.put("layout/module_community_order_require_0", R.layout.module_community_order_require);
      sKeys.put("layout/module_community_order_submit_0", R.layout.module_community_order_submit);
      sKeys.put("layout/module_community_place_info_spot_0", R.layout.module_community_place_info_spot);
      sKeys.put("layout/module_community_recycle_item_place_floor_0", R.layout.module_community_recycle_item_place_floor);
      sKeys.put("layout/module_community_recycle_item_place_list_0", R.layout.module_community_recycle_item_place_list);
      sKeys.put("layout/module_community_recycle_item_place_spot_list_0", R.layout.module_community_recycle_item_place_spot_list);
      sKeys.put("layout/module_community_recycle_item_report_arount_marker_0", R.layout.module_community_recycle_item_report_arount_marker);
      sKeys.put("layout/module_community_recycle_item_report_basic_business_district_0", R.layout.module_community_recycle_item_report_basic_business_district);
      sKeys.put("layout/module_community_recycle_item_report_basic_companies_0", R.layout.module_community_recycle_item_report_basic_companies);
      sKeys.put("layout/module_community_recycle_item_report_basic_floors_0", R.layout.module_community_recycle_item_report_basic_floors);
      sKeys.put("layout/module_community_recycle_item_report_basic_floors_left_top_0", R.layout.module_community_recycle_item_report_basic_floors_left_top);
      sKeys.put("layout/module_community_recycle_item_report_basic_photos_0", R.layout.module_community_recycle_item_report_basic_photos);
      sKeys.put("layout/module_community_recycle_item_report_basic_shop_0", R.layout.module_community_recycle_item_report_basic_shop);
      sKeys.put("layout/module_community_recycle_item_report_basic_stations_0", R.layout.module_community_recycle_item_report_basic_stations);
      sKeys.put("layout/module_community_recycle_item_report_case_0", R.layout.module_community_recycle_item_report_case);
      sKeys.put("layout/module_community_recycle_item_report_case_recycler_item_0", R.layout.module_community_recycle_item_report_case_recycler_item);
      sKeys.put("layout/module_community_recycle_item_report_city_business_district_0", R.layout.module_community_recycle_item_report_city_business_district);
      // The keys pass here from layouts built by createLowLayoutBinding to those built by
      // createHighLayoutBinding, though this map itself does not depend on that split.
      sKeys.put("layout/module_community_recycle_item_report_flow_around_markers_0", R.layout.module_community_recycle_item_report_flow_around_markers);
      sKeys.put("layout/module_community_recycle_item_report_flow_source_0", R.layout.module_community_recycle_item_report_flow_source);
      sKeys.put("layout/module_community_recycle_item_report_insight_facility_0", R.layout.module_community_recycle_item_report_insight_facility);
      sKeys.put("layout/module_community_recycle_item_report_review_0", R.layout.module_community_recycle_item_report_review);
      sKeys.put("layout/module_community_recycle_no_list_default_page_0", R.layout.module_community_recycle_no_list_default_page);
      sKeys.put("layout/module_community_recycler_item_category_0", R.layout.module_community_recycler_item_category);
      sKeys.put("layout/module_community_report_insight_facility_0", R.layout.module_community_report_insight_facility);
      sKeys.put("layout/module_community_topic_list_0", R.layout.module_community_topic_list);
      sKeys.put("layout/module_community_topic_list_tab_layout_item_0", R.layout.module_community_topic_list_tab_layout_item);
      sKeys.put("layout/module_fragment_community_ebooking_list_0", R.layout.module_fragment_community_ebooking_list);
      sKeys.put("layout/module_fragment_community_info_0", R.layout.module_fragment_community_info);
      sKeys.put("layout/module_fragment_community_info_navigation_0", R.layout.module_fragment_community_info_navigation);
      sKeys.put("layout/module_fragment_community_info_traffic_0", R.layout.module_fragment_community_info_traffic);
      sKeys.put("layout/module_fragment_community_list_0", R.layout.module_fragment_community_list);
      sKeys.put("layout/module_fragment_community_search_0", R.layout.module_fragment_community_search);
      sKeys.put("layout/module_pop_fragment_community_info_more_shortcut_0", R.layout.module_pop_fragment_community_info_more_shortcut);
      sKeys.put("layout/module_pop_selling_res_price_0", R.layout.module_pop_selling_res_price);
      sKeys.put("layout/module_recycle_item_community_info_attributes_0", R.layout.module_recycle_item_community_info_attributes);
      sKeys.put("layout/module_recycle_item_community_info_phy_res_0", R.layout.module_recycle_item_community_info_phy_res);
      sKeys.put("layout/module_recycle_item_community_info_selling_res_0", R.layout.module_recycle_item_community_info_selling_res);
      sKeys.put("layout/module_recycle_item_community_info_traffic_0", R.layout.module_recycle_item_community_info_traffic);
      sKeys.put("layout/module_recycle_item_community_info_traffic_item_0", R.layout.module_recycle_item_community_info_traffic_item);
      sKeys.put("layout/module_recycle_item_community_item_0", R.layout.module_recycle_item_community_item);
      sKeys.put("layout/module_recycle_item_community_list_0", R.layout.module_recycle_item_community_list);
      sKeys.put("layout/module_recycle_item_community_phy_info_review_0", R.layout.module_recycle_item_community_phy_info_review);
      sKeys.put("layout/module_recycle_item_community_video_url_0", R.layout.module_recycle_item_community_video_url);
      sKeys.put("layout/module_recycle_item_order_submit_0", R.layout.module_recycle_item_order_submit);
      sKeys.put("layout/module_recycle_item_order_submit_other_price_0", R.layout.module_recycle_item_order_submit_other_price);
      sKeys.put("layout/module_recycle_item_order_submit_other_price_item_0", R.layout.module_recycle_item_order_submit_other_price_item);
      sKeys.put("layout/module_skeleton_recycle_item_community_list_0", R.layout.module_skeleton_recycle_item_community_list);
      // Last of 81 keys, one per layout of this module; a layout missing here would still bind
      // through getDataBinder, but getLayoutId would return 0 for its tag.
      sKeys.put("layout/module_skeleton_recycle_item_community_phy_info_review_0", R.layout.module_skeleton_recycle_item_community_phy_info_review);
    }

    /**
     * As with InnerBrLookup, the private constructor leaves the static map as the only way to use
     * this class.
     */
    private InnerLayoutIdLookup() {}
  }
}
