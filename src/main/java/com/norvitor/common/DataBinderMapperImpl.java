/*
 * Turns a layout id and its inflated root view into that layout's binding object, and answers the
 * reverse and name lookups the data-binding library asks of a module. getDataBinder converts the
 * layout id into a private number from 1 to 40, requires the root's tag to equal "layout/<layout
 * name>_0", then constructs that layout's BindingImpl. getLayoutId maps such a tag back to a
 * layout id, and convertBrIdToString maps a property id to its name, each through a nested table
 * that is filled on first use. collectDependencies names one more mapper, from the library's
 * base-adapters package.
 */
package com.norvitor.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvitor.common.databinding.ModuelRecyclerItemPlaceScreenLeftBindingImpl;
import com.norvitor.common.databinding.ModuleActivityTitleBarBindingImpl;
import com.norvitor.common.databinding.ModuleCommonDialogShowImageBindingImpl;
import com.norvitor.common.databinding.ModuleCommonRecycleLoadEndFooterViewBindingImpl;
import com.norvitor.common.databinding.ModuleCommonRecycleLoadEndHeaderViewBindingImpl;
import com.norvitor.common.databinding.ModuleCommunityPopPlaceFlowBindingImpl;
import com.norvitor.common.databinding.ModuleDialogAppDefaultBindingImpl;
import com.norvitor.common.databinding.ModuleDialogAppDefaultGuideBindingImpl;
import com.norvitor.common.databinding.ModuleDialogAppDefaultLandscapeBindingImpl;
import com.norvitor.common.databinding.ModuleDialogChooseFileBindingImpl;
import com.norvitor.common.databinding.ModuleDialogFragmentHomePrivacyPolicyBindingImpl;
import com.norvitor.common.databinding.ModuleDialogLocationMapBindingImpl;
import com.norvitor.common.databinding.ModuleDialogLoginPolicyBindingImpl;
import com.norvitor.common.databinding.ModuleDialogPrivacyPolicyBindingImpl;
import com.norvitor.common.databinding.ModuleDialogRegisterTrialIndustryBindingImpl;
import com.norvitor.common.databinding.ModuleDialogUploadFileProgressBindingImpl;
import com.norvitor.common.databinding.ModuleFlowFagmentShoreStatisticsPoiFlowItemBindingImpl;
import com.norvitor.common.databinding.ModuleMainTabAddDialogBindingImpl;
import com.norvitor.common.databinding.ModuleMaintabHomeTopicTabItemBindingImpl;
import com.norvitor.common.databinding.ModuleMapPickerDialogBindingImpl;
import com.norvitor.common.databinding.ModuleMapStoreTabChildItemBindingImpl;
import com.norvitor.common.databinding.ModuleMapStoreTabItemBindingImpl;
import com.norvitor.common.databinding.ModuleMapStoreYearTabItemBindingImpl;
import com.norvitor.common.databinding.ModuleOrderDialogCreditPaymentScheduleBindingImpl;
import com.norvitor.common.databinding.ModuleOrderRecycleItemDialogCreditPaymentScheduleBindingImpl;
import com.norvitor.common.databinding.ModulePopAreaBindingImpl;
import com.norvitor.common.databinding.ModulePopPointsRechargeBindingImpl;
import com.norvitor.common.databinding.ModulePopRecycleItemPointRechargeBindingImpl;
import com.norvitor.common.databinding.ModulePopScreenBindingImpl;
import com.norvitor.common.databinding.ModuleRecycleItemAreaBindingImpl;
import com.norvitor.common.databinding.ModuleRecycleItemCommonSearchBindingImpl;
import com.norvitor.common.databinding.ModuleRecycleItemCommunityInfoCaseBindingImpl;
import com.norvitor.common.databinding.ModuleRecycleItemCommunitySearchBindingImpl;
import com.norvitor.common.databinding.ModuleRecycleItemPlaceScreenGroupBindingImpl;
import com.norvitor.common.databinding.ModuleRecycleItemPopQueryCommunityTypeBindingImpl;
import com.norvitor.common.databinding.ModuleRecycleItemScreenBindingImpl;
import com.norvitor.common.databinding.ModuleRecycleItemScreenGroupBindingImpl;
import com.norvitor.common.databinding.ModuleRecycleItemScreenGroupItemBindingImpl;
import com.norvitor.common.databinding.ModuleRecyclerItemDialogIndustryBindingImpl;
import com.norvitor.common.databinding.ModuleDialogDeviceConnectBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's data-binding layouts to their binding classes. Lookups for anything else
 * return null or 0.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a key it does
   * not hold, and getDataBinder reads 0 as not a layout of this module. A constant of 0 would make
   * its layout unreachable. Each number must be unique and must equal the label of its switch
   * case.
   */
  private static final int LAYOUT_MODUELRECYCLERITEMPLACESCREENLEFT = 1;

  private static final int LAYOUT_MODULEACTIVITYTITLEBAR = 2;

  private static final int LAYOUT_MODULECOMMONDIALOGSHOWIMAGE = 3;

  private static final int LAYOUT_MODULECOMMONRECYCLELOADENDFOOTERVIEW = 4;

  private static final int LAYOUT_MODULECOMMONRECYCLELOADENDHEADERVIEW = 5;

  private static final int LAYOUT_MODULECOMMUNITYPOPPLACEFLOW = 6;

  private static final int LAYOUT_MODULEDIALOGAPPDEFAULT = 7;

  private static final int LAYOUT_MODULEDIALOGAPPDEFAULTGUIDE = 8;

  private static final int LAYOUT_MODULEDIALOGAPPDEFAULTLANDSCAPE = 9;

  private static final int LAYOUT_MODULEDIALOGCHOOSEFILE = 10;

  private static final int LAYOUT_MODULEDIALOGFRAGMENTHOMEPRIVACYPOLICY = 11;

  private static final int LAYOUT_MODULEDIALOGLOCATIONMAP = 12;

  private static final int LAYOUT_MODULEDIALOGLOGINPOLICY = 13;

  private static final int LAYOUT_MODULEDIALOGPRIVACYPOLICY = 14;

  private static final int LAYOUT_MODULEDIALOGREGISTERTRIALINDUSTRY = 15;

  private static final int LAYOUT_MODULEDIALOGUPLOADFILEPROGRESS = 16;

  private static final int LAYOUT_MODULEFLOWFAGMENTSHORESTATISTICSPOIFLOWITEM = 17;

  private static final int LAYOUT_MODULEMAINTABADDDIALOG = 18;

  private static final int LAYOUT_MODULEMAINTABHOMETOPICTABITEM = 19;

  private static final int LAYOUT_MODULEMAPPICKERDIALOG = 20;

  private static final int LAYOUT_MODULEMAPSTORETABCHILDITEM = 21;

  private static final int LAYOUT_MODULEMAPSTORETABITEM = 22;

  private static final int LAYOUT_MODULEMAPSTOREYEARTABITEM = 23;

  private static final int LAYOUT_MODULEORDERDIALOGCREDITPAYMENTSCHEDULE = 24;

  private static final int LAYOUT_MODULEORDERRECYCLEITEMDIALOGCREDITPAYMENTSCHEDULE = 25;

  private static final int LAYOUT_MODULEPOPAREA = 26;

  private static final int LAYOUT_MODULEPOPPOINTSRECHARGE = 27;

  private static final int LAYOUT_MODULEPOPRECYCLEITEMPOINTRECHARGE = 28;

  private static final int LAYOUT_MODULEPOPSCREEN = 29;

  private static final int LAYOUT_MODULERECYCLEITEMAREA = 30;

  private static final int LAYOUT_MODULERECYCLEITEMCOMMONSEARCH = 31;

  private static final int LAYOUT_MODULERECYCLEITEMCOMMUNITYINFOCASE = 32;

  private static final int LAYOUT_MODULERECYCLEITEMCOMMUNITYSEARCH = 33;

  private static final int LAYOUT_MODULERECYCLEITEMPLACESCREENGROUP = 34;

  private static final int LAYOUT_MODULERECYCLEITEMPOPQUERYCOMMUNITYTYPE = 35;

  private static final int LAYOUT_MODULERECYCLEITEMSCREEN = 36;

  private static final int LAYOUT_MODULERECYCLEITEMSCREENGROUP = 37;

  private static final int LAYOUT_MODULERECYCLEITEMSCREENGROUPITEM = 38;

  private static final int LAYOUT_MODULERECYCLERITEMDIALOGINDUSTRY = 39;

  /**
   * The numbers only need to be unique and positive. 40 follows 39 even though this layout's name
   * sorts earlier, and nothing here depends on alphabetical order.
   */
  private static final int LAYOUT_MODULEDIALOGDEVICECONNECT = 40;

  /**
   * Keyed by the layout id passed to getDataBinder and valued by the local numbers above. 39 is
   * only an initial capacity; the array grows as the 40 entries below are added.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(39);

  static {
    // Runs once, when the class is first initialised. The JVM's class-initialisation lock ensures
    // every entry is in place before any thread can call getDataBinder. Each put pairs one layout
    // with its local number. A layout left out here is never bound, even if it has a case below.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.moduel_recycler_item_place_screen_left, LAYOUT_MODUELRECYCLERITEMPLACESCREENLEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_activity_title_bar, LAYOUT_MODULEACTIVITYTITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_common_dialog_show_image, LAYOUT_MODULECOMMONDIALOGSHOWIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_common_recycle_load_end_footer_view, LAYOUT_MODULECOMMONRECYCLELOADENDFOOTERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_common_recycle_load_end_header_view, LAYOUT_MODULECOMMONRECYCLELOADENDHEADERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_community_pop_place_flow, LAYOUT_MODULECOMMUNITYPOPPLACEFLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_dialog_app_default, LAYOUT_MODULEDIALOGAPPDEFAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_dialog_app_default_guide, LAYOUT_MODULEDIALOGAPPDEFAULTGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_dialog_app_default_landscape, LAYOUT_MODULEDIALOGAPPDEFAULTLANDSCAPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_dialog_choose_file, LAYOUT_MODULEDIALOGCHOOSEFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_dialog_fragment_home_privacy_policy, LAYOUT_MODULEDIALOGFRAGMENTHOMEPRIVACYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_dialog_location_map, LAYOUT_MODULEDIALOGLOCATIONMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_dialog_login_policy, LAYOUT_MODULEDIALOGLOGINPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_dialog_privacy_policy, LAYOUT_MODULEDIALOGPRIVACYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_dialog_register_trial_industry, LAYOUT_MODULEDIALOGREGISTERTRIALINDUSTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_dialog_upload_file_progress, LAYOUT_MODULEDIALOGUPLOADFILEPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_flow_fagment_shore_statistics_poi_flow_item, LAYOUT_MODULEFLOWFAGMENTSHORESTATISTICSPOIFLOWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_main_tab_add_dialog, LAYOUT_MODULEMAINTABADDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_maintab_home_topic_tab_item, LAYOUT_MODULEMAINTABHOMETOPICTABITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_map_picker_dialog, LAYOUT_MODULEMAPPICKERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_map_store_tab_child_item, LAYOUT_MODULEMAPSTORETABCHILDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_map_store_tab_item, LAYOUT_MODULEMAPSTORETABITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_map_store_year_tab_item, LAYOUT_MODULEMAPSTOREYEARTABITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_order_dialog_credit_payment_schedule, LAYOUT_MODULEORDERDIALOGCREDITPAYMENTSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_order_recycle_item_dialog_credit_payment_schedule, LAYOUT_MODULEORDERRECYCLEITEMDIALOGCREDITPAYMENTSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_pop_area, LAYOUT_MODULEPOPAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_pop_points_recharge, LAYOUT_MODULEPOPPOINTSRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_pop_recycle_item_point_recharge, LAYOUT_MODULEPOPRECYCLEITEMPOINTRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_pop_screen, LAYOUT_MODULEPOPSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_recycle_item_area, LAYOUT_MODULERECYCLEITEMAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_recycle_item_common_search, LAYOUT_MODULERECYCLEITEMCOMMONSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_recycle_item_community_info_case, LAYOUT_MODULERECYCLEITEMCOMMUNITYINFOCASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_recycle_item_community_search, LAYOUT_MODULERECYCLEITEMCOMMUNITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_recycle_item_place_screen_group, LAYOUT_MODULERECYCLEITEMPLACESCREENGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_recycle_item_pop_query_community_type, LAYOUT_MODULERECYCLEITEMPOPQUERYCOMMUNITYTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_recycle_item_screen, LAYOUT_MODULERECYCLEITEMSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_recycle_item_screen_group, LAYOUT_MODULERECYCLEITEMSCREENGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_recycle_item_screen_group_item, LAYOUT_MODULERECYCLEITEMSCREENGROUPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_recycler_item_dialog_industry, LAYOUT_MODULERECYCLERITEMDIALOGINDUSTRY);
    // Adding a layout takes four matching edits: a LAYOUT_ constant, a put here, a case in
    // getDataBinder and a tag entry in InnerLayoutIdLookup. Missing any one of them makes that
    // layout fail to bind or fail to resolve from its tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_dialog_device_connect, LAYOUT_MODULEDIALOGDEVICECONNECT);
  }

  /**
   * Builds the binding for a layout inflated to a single root view. Example: the id of
   * module_pop_area maps to local 26. The case for 26 checks that the root's tag is
   * "layout/module_pop_area_0" and, if so, returns a new ModulePopAreaBindingImpl built from the
   * given component and view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id missing from the table comes back as 0, which skips the whole block and ends at the
    // final return. An id from another module is therefore answered without the view being
    // touched.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the root's tag is read. Once the layout id has matched, a missing tag is an error
      // that is thrown, not answered with null.
      final Object tag = view.getTag();
      if(tag == null) {
        // A RuntimeException, not the IllegalArgumentException used for a wrong tag, so a caller
        // can tell a missing tag from a mismatched one by the exception type.
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape: accept one exact tag, construct one binding class,
      // otherwise throw. The test calls equals on the string literal, so a tag that is not a
      // String simply fails the comparison and reaches the throw rather than causing a
      // ClassCastException.
      switch(localizedLayoutId) {
        // The layout name moduel_recycler_item_place_screen_left must match character for
        // character in the static block, this literal and InnerLayoutIdLookup. Renaming the layout
        // in only one of those places breaks either the lookup or the tag check.
        case  LAYOUT_MODUELRECYCLERITEMPLACESCREENLEFT: {
          if ("layout/moduel_recycler_item_place_screen_left_0".equals(tag)) {
            return new ModuelRecyclerItemPlaceScreenLeftBindingImpl(component, view);
          }
          // The message appends the received tag by string concatenation, which calls its
          // toString, so whatever object the view carried shows up in the error.
          throw new IllegalArgumentException("The tag for moduel_recycler_item_place_screen_left is invalid. Received: " + tag);
        }
        // Only the suffix _0 is accepted for each layout, so a root tagged with any other suffix
        // of the same name, such as "layout/module_activity_title_bar_1", is rejected by the throw
        // below.
        case  LAYOUT_MODULEACTIVITYTITLEBAR: {
          if ("layout/module_activity_title_bar_0".equals(tag)) {
            return new ModuleActivityTitleBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_activity_title_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULECOMMONDIALOGSHOWIMAGE: {
          if ("layout/module_common_dialog_show_image_0".equals(tag)) {
            return new ModuleCommonDialogShowImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_common_dialog_show_image is invalid. Received: " + tag);
        }
        // Locals 4 and 5 are separate layouts whose names differ only in footer and header. A view
        // tagged for one but passed with the other's layout id fails the check and throws instead
        // of binding the wrong class.
        case  LAYOUT_MODULECOMMONRECYCLELOADENDFOOTERVIEW: {
          if ("layout/module_common_recycle_load_end_footer_view_0".equals(tag)) {
            return new ModuleCommonRecycleLoadEndFooterViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_common_recycle_load_end_footer_view is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULECOMMONRECYCLELOADENDHEADERVIEW: {
          if ("layout/module_common_recycle_load_end_header_view_0".equals(tag)) {
            return new ModuleCommonRecycleLoadEndHeaderViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_common_recycle_load_end_header_view is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULECOMMUNITYPOPPLACEFLOW: {
          if ("layout/module_community_pop_place_flow_0".equals(tag)) {
            return new ModuleCommunityPopPlaceFlowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_community_pop_place_flow is invalid. Received: " + tag);
        }
        // module_dialog_app_default and its _guide and _landscape forms are three distinct layouts
        // with locals 7, 8 and 9, each with its own tag and binding class. The landscape one is
        // chosen only by the layout id the caller passes, not by screen orientation.
        case  LAYOUT_MODULEDIALOGAPPDEFAULT: {
          if ("layout/module_dialog_app_default_0".equals(tag)) {
            return new ModuleDialogAppDefaultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_dialog_app_default is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEDIALOGAPPDEFAULTGUIDE: {
          if ("layout/module_dialog_app_default_guide_0".equals(tag)) {
            return new ModuleDialogAppDefaultGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_dialog_app_default_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEDIALOGAPPDEFAULTLANDSCAPE: {
          if ("layout/module_dialog_app_default_landscape_0".equals(tag)) {
            return new ModuleDialogAppDefaultLandscapeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_dialog_app_default_landscape is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEDIALOGCHOOSEFILE: {
          if ("layout/module_dialog_choose_file_0".equals(tag)) {
            return new ModuleDialogChooseFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_dialog_choose_file is invalid. Received: " + tag);
        }
        // Local 11 and local 14 (module_dialog_privacy_policy) are distinct layouts, and the tag
        // must name the one whose id was passed.
        case  LAYOUT_MODULEDIALOGFRAGMENTHOMEPRIVACYPOLICY: {
          if ("layout/module_dialog_fragment_home_privacy_policy_0".equals(tag)) {
            return new ModuleDialogFragmentHomePrivacyPolicyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_dialog_fragment_home_privacy_policy is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEDIALOGLOCATIONMAP: {
          if ("layout/module_dialog_location_map_0".equals(tag)) {
            return new ModuleDialogLocationMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_dialog_location_map is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEDIALOGLOGINPOLICY: {
          if ("layout/module_dialog_login_policy_0".equals(tag)) {
            return new ModuleDialogLoginPolicyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_dialog_login_policy is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEDIALOGPRIVACYPOLICY: {
          if ("layout/module_dialog_privacy_policy_0".equals(tag)) {
            return new ModuleDialogPrivacyPolicyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_dialog_privacy_policy is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEDIALOGREGISTERTRIALINDUSTRY: {
          if ("layout/module_dialog_register_trial_industry_0".equals(tag)) {
            return new ModuleDialogRegisterTrialIndustryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_dialog_register_trial_industry is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEDIALOGUPLOADFILEPROGRESS: {
          if ("layout/module_dialog_upload_file_progress_0".equals(tag)) {
            return new ModuleDialogUploadFileProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_dialog_upload_file_progress is invalid. Received: " + tag);
        }
        // The literal repeats the layout name exactly as written,
        // module_flow_fagment_shore_statistics_poi_flow_item. The comparison is exact and
        // case-sensitive; no normalisation is applied.
        case  LAYOUT_MODULEFLOWFAGMENTSHORESTATISTICSPOIFLOWITEM: {
          if ("layout/module_flow_fagment_shore_statistics_poi_flow_item_0".equals(tag)) {
            return new ModuleFlowFagmentShoreStatisticsPoiFlowItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_flow_fagment_shore_statistics_poi_flow_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEMAINTABADDDIALOG: {
          if ("layout/module_main_tab_add_dialog_0".equals(tag)) {
            return new ModuleMainTabAddDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_main_tab_add_dialog is invalid. Received: " + tag);
        }
        // maintab here is one word, while local 18 uses main_tab. Names are taken exactly, so the
        // two tags are not interchangeable.
        case  LAYOUT_MODULEMAINTABHOMETOPICTABITEM: {
          if ("layout/module_maintab_home_topic_tab_item_0".equals(tag)) {
            return new ModuleMaintabHomeTopicTabItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_maintab_home_topic_tab_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEMAPPICKERDIALOG: {
          if ("layout/module_map_picker_dialog_0".equals(tag)) {
            return new ModuleMapPickerDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_map_picker_dialog is invalid. Received: " + tag);
        }
        // Locals 21, 22 and 23 are three map-store layouts. A child-item view passed with the
        // tab-item id is rejected, because each case accepts only its own tag.
        case  LAYOUT_MODULEMAPSTORETABCHILDITEM: {
          if ("layout/module_map_store_tab_child_item_0".equals(tag)) {
            return new ModuleMapStoreTabChildItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_map_store_tab_child_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEMAPSTORETABITEM: {
          if ("layout/module_map_store_tab_item_0".equals(tag)) {
            return new ModuleMapStoreTabItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_map_store_tab_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEMAPSTOREYEARTABITEM: {
          if ("layout/module_map_store_year_tab_item_0".equals(tag)) {
            return new ModuleMapStoreYearTabItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_map_store_year_tab_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEORDERDIALOGCREDITPAYMENTSCHEDULE: {
          if ("layout/module_order_dialog_credit_payment_schedule_0".equals(tag)) {
            return new ModuleOrderDialogCreditPaymentScheduleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_order_dialog_credit_payment_schedule is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEORDERRECYCLEITEMDIALOGCREDITPAYMENTSCHEDULE: {
          if ("layout/module_order_recycle_item_dialog_credit_payment_schedule_0".equals(tag)) {
            return new ModuleOrderRecycleItemDialogCreditPaymentScheduleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_order_recycle_item_dialog_credit_payment_schedule is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEPOPAREA: {
          if ("layout/module_pop_area_0".equals(tag)) {
            return new ModulePopAreaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_pop_area is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEPOPPOINTSRECHARGE: {
          if ("layout/module_pop_points_recharge_0".equals(tag)) {
            return new ModulePopPointsRechargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_pop_points_recharge is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEPOPRECYCLEITEMPOINTRECHARGE: {
          if ("layout/module_pop_recycle_item_point_recharge_0".equals(tag)) {
            return new ModulePopRecycleItemPointRechargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_pop_recycle_item_point_recharge is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEPOPSCREEN: {
          if ("layout/module_pop_screen_0".equals(tag)) {
            return new ModulePopScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_pop_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULERECYCLEITEMAREA: {
          if ("layout/module_recycle_item_area_0".equals(tag)) {
            return new ModuleRecycleItemAreaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_recycle_item_area is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULERECYCLEITEMCOMMONSEARCH: {
          if ("layout/module_recycle_item_common_search_0".equals(tag)) {
            return new ModuleRecycleItemCommonSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_recycle_item_common_search is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULERECYCLEITEMCOMMUNITYINFOCASE: {
          if ("layout/module_recycle_item_community_info_case_0".equals(tag)) {
            return new ModuleRecycleItemCommunityInfoCaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_recycle_item_community_info_case is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULERECYCLEITEMCOMMUNITYSEARCH: {
          if ("layout/module_recycle_item_community_search_0".equals(tag)) {
            return new ModuleRecycleItemCommunitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_recycle_item_community_search is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULERECYCLEITEMPLACESCREENGROUP: {
          if ("layout/module_recycle_item_place_screen_group_0".equals(tag)) {
            return new ModuleRecycleItemPlaceScreenGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_recycle_item_place_screen_group is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULERECYCLEITEMPOPQUERYCOMMUNITYTYPE: {
          if ("layout/module_recycle_item_pop_query_community_type_0".equals(tag)) {
            return new ModuleRecycleItemPopQueryCommunityTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_recycle_item_pop_query_community_type is invalid. Received: " + tag);
        }
        // The test compares whole strings, not prefixes.
        // "layout/module_recycle_item_screen_group_0" does not satisfy this case even though it
        // starts with the same text, and the same holds for the _group_item layout at local 38.
        case  LAYOUT_MODULERECYCLEITEMSCREEN: {
          if ("layout/module_recycle_item_screen_0".equals(tag)) {
            return new ModuleRecycleItemScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_recycle_item_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULERECYCLEITEMSCREENGROUP: {
          if ("layout/module_recycle_item_screen_group_0".equals(tag)) {
            return new ModuleRecycleItemScreenGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_recycle_item_screen_group is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULERECYCLEITEMSCREENGROUPITEM: {
          if ("layout/module_recycle_item_screen_group_item_0".equals(tag)) {
            return new ModuleRecycleItemScreenGroupItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_recycle_item_screen_group_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULERECYCLERITEMDIALOGINDUSTRY: {
          if ("layout/module_recycler_item_dialog_industry_0".equals(tag)) {
            return new ModuleRecyclerItemDialogIndustryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_recycler_item_dialog_industry is invalid. Received: " + tag);
        }
        // Local 40, the highest number in use. The switch has a case for every number from 1 to
        // 40, so each value the table can return leads to a construction or a throw.
        case  LAYOUT_MODULEDIALOGDEVICECONNECT: {
          if ("layout/module_dialog_device_connect_0".equals(tag)) {
            return new ModuleDialogDeviceConnectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_dialog_device_connect is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP, because every local
    // number in the table has a case above that either returns or throws.
    return null;
  }

  /**
   * The overload the library uses when a layout inflates to several root views. A known layout
   * still has its first view's tag checked, but no case builds a binding here, so every call that
   * does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that views[0] below is never read from a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same translation as in the single-view overload: 0 means the layout is not one of this
    // module's.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is examined; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check: given a root view's tag string, returns the layout id it names.
   * Example: "layout/module_pop_area_0" yields the id of module_pop_area, which getDataBinder
   * turns into local 26. A string that is not an exact key, such as one ending in _1, gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once, without touching the map.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys initialises that nested class and fills its map.
    // The cost falls on the first getLayoutId call, not on loading this class.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map returns a boxed Integer. The null test has to come before unboxing, because unboxing
    // null throws NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name stored under a property id in InnerBrLookup; for example, 3 gives
   * "backClickListener". An id with no entry gives null, as SparseArray.get does for a missing
   * key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on every call, holding one new mapper from the library's base-adapters
   * package, so the caller can consult it for layouts and ids this class does not know.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: its table is built on the first convertBrIdToString call and only then, under
   * the JVM's class-initialisation lock.
   */
  private static class InnerBrLookup {
    /**
     * Keys 0 to 84, one name each. 85 is the initial capacity and is enough for all 85 entries
     * without growing.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(85);

    static {
      // Key 0 names _all.
      sKeys.put(0, "_all");
      sKeys.put(1, "Bean");
      sKeys.put(2, "acy_title_text");
      sKeys.put(3, "backClickListener");
      sKeys.put(4, "backGone");
      sKeys.put(5, "barRlAlpha");
      sKeys.put(6, "bar_ll_bool");
      sKeys.put(7, "bar_ll_right_bool");
      sKeys.put(8, "bar_rl_alpha");
      sKeys.put(9, "bar_rl_bool");
      sKeys.put(10, "barr_ll_right");
      sKeys.put(11, "basicInfo");
      sKeys.put(12, "basicInfoModel");
      sKeys.put(13, "bean");
      sKeys.put(14, "buyRemind");
      sKeys.put(15, "cityInfo");
      sKeys.put(16, "creditOpenPw");
      sKeys.put(17, "demandModel");
      sKeys.put(18, "demandTemplate");
      sKeys.put(19, "item");
      sKeys.put(20, "itemModel");
      sKeys.put(21, "left_back_log_bool");
      sKeys.put(22, "left_image_log_bool");
      sKeys.put(23, "model");
      sKeys.put(24, "myInfo");
      sKeys.put(25, "paddingLeftRight");
      sKeys.put(26, "physicalResModel");
      sKeys.put(27, "pointComboModel");
      sKeys.put(28, "reportBasicInfo");
      sKeys.put(29, "rightImg");
      sKeys.put(30, "rightImgClickListener");
      sKeys.put(31, "rightImgDrawable");
      sKeys.put(32, "rightImgOne");
      sKeys.put(33, "rightImgOneClickListener");
      sKeys.put(34, "rightImgOneVisible");
      sKeys.put(35, "rightImgThree");
      sKeys.put(36, "rightImgThreeClickListener");
      sKeys.put(37, "rightImgThreeVisible");
      sKeys.put(38, "rightImgTwo");
      sKeys.put(39, "rightImgTwoClickListener");
      sKeys.put(40, "rightImgTwoVisible");
      sKeys.put(41, "rightImgVisible");
      sKeys.put(42, "rightLlAlpha");
      sKeys.put(43, "rightLlClickListener");
      sKeys.put(44, "rightLlDrawable");
      sKeys.put(45, "rightLlMarginRight");
      sKeys.put(46, "rightTitle");
      sKeys.put(47, "rightTitleClickListener");
      sKeys.put(48, "rightTitleColor");
      sKeys.put(49, "rightTitleTitle");
      sKeys.put(50, "rightTitleVisible");
      sKeys.put(51, "rightViewVisible");
      sKeys.put(52, "right_image_0_log_bool");
      sKeys.put(53, "right_image_1_log_bool");
      sKeys.put(54, "right_image_2_log_bool");
      sKeys.put(55, "right_lin_1_bool");
      sKeys.put(56, "right_ll_bool");
      sKeys.put(57, "right_text_bool");
      sKeys.put(58, "storeInfo");
      sKeys.put(59, "subhead");
      sKeys.put(60, "subheadColor");
      sKeys.put(61, "subheadVisible");
      sKeys.put(62, "subt_text_left_color");
      sKeys.put(63, "subt_text_rig_color");
      sKeys.put(64, "subtitle_text");
      sKeys.put(65, "subtitle_text_log_bool");
      sKeys.put(66, "subtl_text_log_gon");
      sKeys.put(67, "title");
      sKeys.put(68, "titleBar");
      sKeys.put(69, "titleBarUtil");
      sKeys.put(70, "titleColor");
      sKeys.put(71, "titleGone");
      sKeys.put(72, "titleRightImgVisible");
      sKeys.put(73, "title_bar_alpha");
      sKeys.put(74, "title_color");
      sKeys.put(75, "title_left_text_bool");
      sKeys.put(76, "title_right_text");
      sKeys.put(77, "title_right_text_color");
      sKeys.put(78, "title_right_text_scr");
      sKeys.put(79, "title_right_text_video");
      sKeys.put(80, "title_text_log_bool");
      sKeys.put(81, "title_text_log_gon");
      sKeys.put(82, "titlebar");
      sKeys.put(83, "viewModel");
      // 84 is the highest key, so any larger id returns null from convertBrIdToString.
      sKeys.put(84, "workTool");
    }
  }

  /**
   * Keys are the exact tag strings getDataBinder checks, "layout/" + layout name + "_0"; values
   * are the layout ids INTERNAL_LAYOUT_ID_LOOKUP is keyed by. A tag resolved here and then passed
   * to getDataBinder with its view therefore leads back to the same binding class.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 39 is only the starting capacity; the HashMap resizes as needed while the 40 entries below
     * go in.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(39);

    static {
      // Spelled exactly like the put in the static block and the literal in case 1, so this tag
      // resolves to local 1.
      sKeys.put("layout/moduel_recycler_item_place_screen_left_0", R.layout.moduel_recycler_item_place_screen_left);
      sKeys.put("layout/module_activity_title_bar_0", R.layout.module_activity_title_bar);
      sKeys.put("layout/module_common_dialog_show_image_0", R.layout.module_common_dialog_show_image);
      sKeys.put("layout/module_common_recycle_load_end_footer_view_0", R.layout.module_common_recycle_load_end_footer_view);
      sKeys.put("layout/module_common_recycle_load_end_header_view_0", R.layout.module_common_recycle_load_end_header_view);
      sKeys.put("layout/module_community_pop_place_flow_0", R.layout.module_community_pop_place_flow);
      sKeys.put("layout/module_dialog_app_default_0", R.layout.module_dialog_app_default);
      sKeys.put("layout/module_dialog_app_default_guide_0", R.layout.module_dialog_app_default_guide);
      sKeys.put("layout/module_dialog_app_default_landscape_0", R.layout.module_dialog_app_default_landscape);
      sKeys.put("layout/module_dialog_choose_file_0", R.layout.module_dialog_choose_file);
      sKeys.put("layout/module_dialog_fragment_home_privacy_policy_0", R.layout.module_dialog_fragment_home_privacy_policy);
      sKeys.put("layout/module_dialog_location_map_0", R.layout.module_dialog_location_map);
      sKeys.put("layout/module_dialog_login_policy_0", R.layout.module_dialog_login_policy);
      sKeys.put("layout/module_dialog_privacy_policy_0", R.layout.module_dialog_privacy_policy);
      sKeys.put("layout/module_dialog_register_trial_industry_0", R.layout.module_dialog_register_trial_industry);
      sKeys.put("layout/module_dialog_upload_file_progress_0", R.layout.module_dialog_upload_file_progress);
      sKeys.put("layout/module_flow_fagment_shore_statistics_poi_flow_item_0", R.layout.module_flow_fagment_shore_statistics_poi_flow_item);
      sKeys.put("layout/module_main_tab_add_dialog_0", R.layout.module_main_tab_add_dialog);
      sKeys.put("layout/module_maintab_home_topic_tab_item_0", R.layout.module_maintab_home_topic_tab_item);
      sKeys.put("layout/module_map_picker_dialog_0", R.layout.module_map_picker_dialog);
      sKeys.put("layout/module_map_store_tab_child_item_0", R.layout.module_map_store_tab_child_item);
      sKeys.put("layout/module_map_store_tab_item_0", R.layout.module_map_store_tab_item);
      sKeys.put("layout/module_map_store_year_tab_item_0", R.layout.module_map_store_year_tab_item);
      sKeys.put("layout/module_order_dialog_credit_payment_schedule_0", R.layout.module_order_dialog_credit_payment_schedule);
      sKeys.put("layout/module_order_recycle_item_dialog_credit_payment_schedule_0", R.layout.module_order_recycle_item_dialog_credit_payment_schedule);
      sKeys.put("layout/module_pop_area_0", R.layout.module_pop_area);
      sKeys.put("layout/module_pop_points_recharge_0", R.layout.module_pop_points_recharge);
      sKeys.put("layout/module_pop_recycle_item_point_recharge_0", R.layout.module_pop_recycle_item_point_recharge);
      sKeys.put("layout/module_pop_screen_0", R.layout.module_pop_screen);
      sKeys.put("layout/module_recycle_item_area_0", R.layout.module_recycle_item_area);
      sKeys.put("layout/module_recycle_item_common_search_0", R.layout.module_recycle_item_common_search);
      sKeys.put("layout/module_recycle_item_community_info_case_0", R.layout.module_recycle_item_community_info_case);
      sKeys.put("layout/module_recycle_item_community_search_0", R.layout.module_recycle_item_community_search);
      sKeys.put("layout/module_recycle_item_place_screen_group_0", R.layout.module_recycle_item_place_screen_group);
      sKeys.put("layout/module_recycle_item_pop_query_community_type_0", R.layout.module_recycle_item_pop_query_community_type);
      sKeys.put("layout/module_recycle_item_screen_0", R.layout.module_recycle_item_screen);
      sKeys.put("layout/module_recycle_item_screen_group_0", R.layout.module_recycle_item_screen_group);
      sKeys.put("layout/module_recycle_item_screen_group_item_0", R.layout.module_recycle_item_screen_group_item);
      sKeys.put("layout/module_recycler_item_dialog_industry_0", R.layout.module_recycler_item_dialog_industry);
      // The last of the 40 entries, matching local 40 in getDataBinder.
      sKeys.put("layout/module_dialog_device_connect_0", R.layout.module_dialog_device_connect);
    }
  }
}
