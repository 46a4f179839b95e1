/*
 * Maps this package's layout resources to their data binding classes and answers the name lookups
 * that go with them. A layout id is first translated through INTERNAL_LAYOUT_ID_LOOKUP into a
 * local number from 1 to 80. getDataBinder switches on that number, checks the root view's tag
 * against the one exact tag string expected for that layout, and builds the matching binding.
 * getLayoutId runs the other way, from a tag string back to a layout id through
 * InnerLayoutIdLookup, while convertBrIdToString turns a binding property id into its name through
 * InnerBrLookup. All three tables are filled once in static initializers, so the local constants,
 * the tag literals in the switch and the keys of InnerLayoutIdLookup must agree entry for entry,
 * and collectDependencies hands back the mappers of six other packages.
 */
package com.norvitor.maintab;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvitor.maintab.databinding.ActivityMapStoreMarkerBindingImpl;
import com.norvitor.maintab.databinding.ModelFragmentFindPwBindingImpl;
import com.norvitor.maintab.databinding.ModuelMaintabTopicShareViewBindingImpl;
import com.norvitor.maintab.databinding.ModuleActivityAmapBindingImpl;
import com.norvitor.maintab.databinding.ModuleActivityCrmWebBindingImpl;
import com.norvitor.maintab.databinding.ModuleActivityDefaultFragmentBindingImpl;
import com.norvitor.maintab.databinding.ModuleActivityEnvironmentConfigBindingImpl;
import com.norvitor.maintab.databinding.ModuleActivityGuideBindingImpl;
import com.norvitor.maintab.databinding.ModuleActivityLoginBindingImpl;
import com.norvitor.maintab.databinding.ModuleActivityMainTabBindingImpl;
import com.norvitor.maintab.databinding.ModuleActivityMapSearchPolBindingImpl;
import com.norvitor.maintab.databinding.ModuleActivityMapStoreOperationBindingImpl;
import com.norvitor.maintab.databinding.ModuleActivityMapStoreRecycleItemStoreBindingImpl;
import com.norvitor.maintab.databinding.ModuleActivityMyDialogBindingImpl;
import com.norvitor.maintab.databinding.ModuleActivityQueryBusinessDataMapBindingImpl;
import com.norvitor.maintab.databinding.ModuleActivityRegisterProtocolBindingImpl;
import com.norvitor.maintab.databinding.ModuleActivityReportHistoryBindingImpl;
import com.norvitor.maintab.databinding.ModuleActivitySavePicturesBindingImpl;
import com.norvitor.maintab.databinding.ModuleActivitySearchReportHistoryBindingImpl;
import com.norvitor.maintab.databinding.ModuleActivitySearchcityBindingImpl;
import com.norvitor.maintab.databinding.ModuleActivitySearchcityKeywordBindingImpl;
import com.norvitor.maintab.databinding.ModuleActivitySettingBindingImpl;
import com.norvitor.maintab.databinding.ModuleActivityWebViewSignH5BindingImpl;
import com.norvitor.maintab.databinding.ModuleActivityZxingBindingImpl;
import com.norvitor.maintab.databinding.ModuleFragmentChooseEnterpriseBindingImpl;
import com.norvitor.maintab.databinding.ModuleFragmentCodeLoginBindingImpl;
import com.norvitor.maintab.databinding.ModuleFragmentDemandBindingImpl;
import com.norvitor.maintab.databinding.ModuleFragmentHomeSearchTitleBindingImpl;
import com.norvitor.maintab.databinding.ModuleFragmentLoginBindingImpl;
import com.norvitor.maintab.databinding.ModuleFragmentMaintabMyTopicBindingImpl;
import com.norvitor.maintab.databinding.ModuleFragmentMaintabMyTopicChooseBindingImpl;
import com.norvitor.maintab.databinding.ModuleFragmentMaintabMyTopicCreateBindingImpl;
import com.norvitor.maintab.databinding.ModuleFragmentMessagesBindingImpl;
import com.norvitor.maintab.databinding.ModuleFragmentModelClusterMapBindingImpl;
import com.norvitor.maintab.databinding.ModuleFragmentMySelfBindingImpl;
import com.norvitor.maintab.databinding.ModuleFragmentRegisterBindingImpl;
import com.norvitor.maintab.databinding.ModuleFragmentRegisterTrialBindingImpl;
import com.norvitor.maintab.databinding.ModuleFragmentReportHistoryBindingImpl;
import com.norvitor.maintab.databinding.ModuleFragmentSettingBindingImpl;
import com.norvitor.maintab.databinding.ModuleFragmentSettingInfoBindingImpl;
import com.norvitor.maintab.databinding.ModuleFragmentSettingInfoSearchBindingImpl;
import com.norvitor.maintab.databinding.ModuleFragmentWorkbenchBindingImpl;
import com.norvitor.maintab.databinding.ModuleFragmetDemandListBindingImpl;
import com.norvitor.maintab.databinding.ModuleItemFragmentDemandListBindingImpl;
import com.norvitor.maintab.databinding.ModuleItemMapSearchBindingImpl;
import com.norvitor.maintab.databinding.ModuleMainTabWebFragmentSkeletonBindingImpl;
import com.norvitor.maintab.databinding.ModuleMaintabActivityMyTopicBindingImpl;
import com.norvitor.maintab.databinding.ModuleMaintabActivityWorkTaskApprovalBindingImpl;
import com.norvitor.maintab.databinding.ModuleMaintabFragmentSetNewUserGiftBindingImpl;
import com.norvitor.maintab.databinding.ModuleMaintabFragmentWorkTaskBindingImpl;
import com.norvitor.maintab.databinding.ModuleMaintabRecycleItemHomeTopicBindingImpl;
import com.norvitor.maintab.databinding.ModuleMaintabRecycleItemHomeTopicItemBindingImpl;
import com.norvitor.maintab.databinding.ModuleMaintabRecycleItemWorkTaskBindingImpl;
import com.norvitor.maintab.databinding.ModuleMaintabRecyclerItemSettingSearchBindingImpl;
import com.norvitor.maintab.databinding.ModuleMaintabRecyclerItemSettingSearchCheckedBindingImpl;
import com.norvitor.maintab.databinding.ModuleMaintabRecyclerItemTopicBindingImpl;
import com.norvitor.maintab.databinding.ModuleMaintabRecyclerItemWorkToolBindingImpl;
import com.norvitor.maintab.databinding.ModuleMaintabTablayoutItemBusinessReportBindingImpl;
import com.norvitor.maintab.databinding.ModuleMaintabTopicPopupBindingImpl;
import com.norvitor.maintab.databinding.ModulePopAddDemandBindingImpl;
import com.norvitor.maintab.databinding.ModulePopCommonChoiceTimeBindingImpl;
import com.norvitor.maintab.databinding.ModulePopCommonMultipleChoiceBindingImpl;
import com.norvitor.maintab.databinding.ModulePopItemAddDemandBindingImpl;
import com.norvitor.maintab.databinding.ModulePopItemCommonMultipleChoiceBindingImpl;
import com.norvitor.maintab.databinding.ModulePopQueryBusinessBindingImpl;
import com.norvitor.maintab.databinding.ModulePopSeekBindingImpl;
import com.norvitor.maintab.databinding.ModuleRecycleItemFragmentChooseEnterpriseBindingImpl;
import com.norvitor.maintab.databinding.ModuleRecycleItemFragmentChooseEnterpriseDepartmentsBindingImpl;
import com.norvitor.maintab.databinding.ModuleRecycleItemFragmentMessageBindingImpl;
import com.norvitor.maintab.databinding.ModuleRecycleItemHomeBannerCaseBindingImpl;
import com.norvitor.maintab.databinding.ModuleRecycleItemHomeCommunityBindingImpl;
import com.norvitor.maintab.databinding.ModuleRecycleItemHomeDemandBindingImpl;
import com.norvitor.maintab.databinding.ModuleRecycleItemPopQueryBusinessBindingImpl;
import com.norvitor.maintab.databinding.ModuleRecycleItemReportHistoryBusinessBindingImpl;
import com.norvitor.maintab.databinding.ModuleRecycleItemReportHistoryCommunityBindingImpl;
import com.norvitor.maintab.databinding.ModuleRecycleItemSearchReportHistoryBindingImpl;
import com.norvitor.maintab.databinding.ModuleRecycleLoadEndFooterViewBindingImpl;
import com.norvitor.maintab.databinding.ModuleRecycleNoListDefaultPageBindingImpl;
import com.norvitor.maintab.databinding.ModuleRemindLlBindingImpl;
import com.norvitor.maintab.databinding.ModuleSkeletonRecycleItemHomeCommunityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each override answers one kind of lookup for this package. A lookup that misses returns 0 or
 * null rather than throwing; the only exceptions come from getDataBinder, when a layout it does
 * know arrives with a missing or wrong root tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers for the 80 layouts run from 1 to 80 with no gaps, in the alphabetical order of
   * the layout names. Zero is never used, which matters because SparseIntArray.get returns 0 for a
   * key it does not hold, so a 0 from INTERNAL_LAYOUT_ID_LOOKUP means the layout is unknown here.
   * The numbers are private to this class. Inserting a layout in the middle of the order shifts
   * every later number, and the put calls and switch cases have to move in step.
   */
  private static final int LAYOUT_ACTIVITYMAPSTOREMARKER = 1;

  private static final int LAYOUT_MODELFRAGMENTFINDPW = 2;

  private static final int LAYOUT_MOODUELMAINTABTOPICSHAREVIEW = 3;

  /**
   * Numbers 4 to 24 cover the module_activity_ layouts. They come after number 3 because moduel
   * sorts before module: the names first differ at the fifth letter, and 'e' comes before 'l'.
   */
  private static final int LAYOUT_MODULEACTIVITYAMAP = 4;

  private static final int LAYOUT_MODULEACTIVITYCRMWEB = 5;

  private static final int LAYOUT_MODULEACTIVITYDEFAULTFRAGMENT = 6;

  private static final int LAYOUT_MODULEACTIVITYENVIRONMENTCONFIG = 7;

  private static final int LAYOUT_MODULEACTIVITYGUIDE = 8;

  private static final int LAYOUT_MODULEACTIVITYLOGIN = 9;

  private static final int LAYOUT_MODULEACTIVITYMAINTAB = 10;

  private static final int LAYOUT_MODULEACTIVITYMAPSEARCHPOL = 11;

  private static final int LAYOUT_MODULEACTIVITYMAPSTOREOPERATION = 12;

  private static final int LAYOUT_MODULEACTIVITYMAPSTORERECYCLEITEMSTORE = 13;

  private static final int LAYOUT_MODULEACTIVITYMYDIALOG = 14;

  private static final int LAYOUT_MODULEACTIVITYQUERYBUSINESSDATAMAP = 15;

  private static final int LAYOUT_MODULEACTIVITYREGISTERPROTOCOL = 16;

  private static final int LAYOUT_MODULEACTIVITYREPORTHISTORY = 17;

  private static final int LAYOUT_MODULEACTIVITYSAVEPICTURES = 18;

  private static final int LAYOUT_MODULEACTIVITYSEARCHREPORTHISTORY = 19;

  private static final int LAYOUT_MODULEACTIVITYSEARCHCITY = 20;

  private static final int LAYOUT_MODULEACTIVITYSEARCHCITYKEYWORD = 21;

  private static final int LAYOUT_MODULEACTIVITYSETTING = 22;

  private static final int LAYOUT_MODULEACTIVITYWEBVIEWSIGNH5 = 23;

  private static final int LAYOUT_MODULEACTIVITYZXING = 24;

  /**
   * Numbers 25 to 42 cover the module_fragment_ layouts, from choose_enterprise up to workbench,
   * still in character order.
   */
  private static final int LAYOUT_MODULEFRAGMENTCHOOSEENTERPRISE = 25;

  private static final int LAYOUT_MODULEFRAGMENTCODELOGIN = 26;

  private static final int LAYOUT_MODULEFRAGMENTDEMAND = 27;

  private static final int LAYOUT_MODULEFRAGMENTHOMESEARCHTITLE = 28;

  private static final int LAYOUT_MODULEFRAGMENTLOGIN = 29;

  private static final int LAYOUT_MODULEFRAGMENTMAINTABMYTOPIC = 30;

  private static final int LAYOUT_MODULEFRAGMENTMAINTABMYTOPICCHOOSE = 31;

  private static final int LAYOUT_MODULEFRAGMENTMAINTABMYTOPICCREATE = 32;

  private static final int LAYOUT_MODULEFRAGMENTMESSAGES = 33;

  private static final int LAYOUT_MODULEFRAGMENTMODELCLUSTERMAP = 34;

  private static final int LAYOUT_MODULEFRAGMENTMYSELF = 35;

  private static final int LAYOUT_MODULEFRAGMENTREGISTER = 36;

  private static final int LAYOUT_MODULEFRAGMENTREGISTERTRIAL = 37;

  private static final int LAYOUT_MODULEFRAGMENTREPORTHISTORY = 38;

  private static final int LAYOUT_MODULEFRAGMENTSETTING = 39;

  private static final int LAYOUT_MODULEFRAGMENTSETTINGINFO = 40;

  private static final int LAYOUT_MODULEFRAGMENTSETTINGINFOSEARCH = 41;

  private static final int LAYOUT_MODULEFRAGMENTWORKBENCH = 42;

  /**
   * module_fragmet_demand_list takes 43, just after the module_fragment_ run. The two prefixes
   * first differ at the seventh letter of fragmet, where 't' sorts after 'n'.
   */
  private static final int LAYOUT_MODULEFRAGMETDEMANDLIST = 43;

  private static final int LAYOUT_MODULEITEMFRAGMENTDEMANDLIST = 44;

  private static final int LAYOUT_MODULEITEMMAPSEARCH = 45;

  /**
   * module_main_tab_web_fragment_skeleton at 46 sorts before the module_maintab_ layouts at 47 to
   * 59. After "module_main" one name continues with '_' and the other with 't', and '_' has the
   * lower character code.
   */
  private static final int LAYOUT_MODULEMAINTABWEBFRAGMENTSKELETON = 46;

  private static final int LAYOUT_MODULEMAINTABACTIVITYMYTOPIC = 47;

  private static final int LAYOUT_MODULEMAINTABACTIVITYWORKTASKAPPROVAL = 48;

  private static final int LAYOUT_MODULEMAINTABFRAGMENTSETNEWUSERGIFT = 49;

  private static final int LAYOUT_MODULEMAINTABFRAGMENTWORKTASK = 50;

  private static final int LAYOUT_MODULEMAINTABRECYCLEITEMHOMETOPIC = 51;

  private static final int LAYOUT_MODULEMAINTABRECYCLEITEMHOMETOPICITEM = 52;

  private static final int LAYOUT_MODULEMAINTABRECYCLEITEMWORKTASK = 53;

  private static final int LAYOUT_MODULEMAINTABRECYCLERITEMSETTINGSEARCH = 54;

  private static final int LAYOUT_MODULEMAINTABRECYCLERITEMSETTINGSEARCHCHECKED = 55;

  private static final int LAYOUT_MODULEMAINTABRECYCLERITEMTOPIC = 56;

  private static final int LAYOUT_MODULEMAINTABRECYCLERITEMWORKTOOL = 57;

  private static final int LAYOUT_MODULEMAINTABTABLAYOUTITEMBUSINESSREPORT = 58;

  private static final int LAYOUT_MODULEMAINTABTOPICPOPUP = 59;

  /**
   * Numbers 60 to 66 cover the module_pop_ layouts. pop_item_add_demand at 63 follows
   * pop_common_multiple_choice at 62 because 'i' sorts after 'c'.
   */
  private static final int LAYOUT_MODULEPOPADDDEMAND = 60;

  private static final int LAYOUT_MODULEPOPCOMMONCHOICETIME = 61;

  private static final int LAYOUT_MODULEPOPCOMMONMULTIPLECHOICE = 62;

  private static final int LAYOUT_MODULEPOPITEMADDDEMAND = 63;

  private static final int LAYOUT_MODULEPOPITEMCOMMONMULTIPLECHOICE = 64;

  private static final int LAYOUT_MODULEPOPQUERYBUSINESS = 65;

  private static final int LAYOUT_MODULEPOPSEEK = 66;

  /**
   * Numbers 67 to 76 cover the module_recycle_item_ layouts. After them, 77 and 78 are the
   * remaining module_recycle_ layouts, and 79 and 80 close the range.
   */
  private static final int LAYOUT_MODULERECYCLEITEMFRAGMENTCHOOSEENTERPRISE = 67;

  private static final int LAYOUT_MODULERECYCLEITEMFRAGMENTCHOOSEENTERPRISEDEPARTMENTS = 68;

  private static final int LAYOUT_MODULERECYCLEITEMFRAGMENTMESSAGE = 69;

  private static final int LAYOUT_MODULERECYCLEITEMHOMEBANNERCASE = 70;

  private static final int LAYOUT_MODULERECYCLEITEMHOMECOMMUNITY = 71;

  private static final int LAYOUT_MODULERECYCLEITEMHOMEDEMAND = 72;

  private static final int LAYOUT_MODULERECYCLEITEMPOPQUERYBUSINESS = 73;

  private static final int LAYOUT_MODULERECYCLEITEMREPORTHISTORYBUSINESS = 74;

  private static final int LAYOUT_MODULERECYCLEITEMREPORTHISTORYCOMMUNITY = 75;

  private static final int LAYOUT_MODULERECYCLEITEMSEARCHREPORTHISTORY = 76;

  private static final int LAYOUT_MODULERECYCLELOADENDFOOTERVIEW = 77;

  private static final int LAYOUT_MODULERECYCLENOLISTDEFAULTPAGE = 78;

  private static final int LAYOUT_MODULEREMINDLL = 79;

  /**
   * 80 is the highest number, and it equals the initial capacity given both to
   * INTERNAL_LAYOUT_ID_LOOKUP and to InnerLayoutIdLookup.sKeys. A layout added at the end would
   * take 81.
   */
  private static final int LAYOUT_MODULESKELETONRECYCLEITEMHOMECOMMUNITY = 80;

  /**
   * The key is an R.layout resource id and the value is one of the local numbers above. Because
   * the case labels in getDataBinder are these private constants, the switch does not depend on
   * the numeric values of the resource ids. A get for an id that was never put returns 0, and
   * getDataBinder reads that as "not one of ours".
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(80);

  static {
    // Runs once, when the class is initialised, before any method of this class can read the
    // table. It makes 80 puts with 80 distinct constants, so every local number from 1 to 80 is
    // reachable from some layout id. If two puts used the same resource id, the later one would
    // replace the earlier, and that local number would become unreachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_map_store_marker, LAYOUT_ACTIVITYMAPSTOREMARKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.model_fragment_find_pw, LAYOUT_MODELFRAGMENTFINDPW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.moduel_maintab_topic_share_view, LAYOUT_MOODUELMAINTABTOPICSHAREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_activity_amap, LAYOUT_MODULEACTIVITYAMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_activity_crm_web, LAYOUT_MODULEACTIVITYCRMWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_activity_default_fragment, LAYOUT_MODULEACTIVITYDEFAULTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_activity_environment_config, LAYOUT_MODULEACTIVITYENVIRONMENTCONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_activity_guide, LAYOUT_MODULEACTIVITYGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_activity_login, LAYOUT_MODULEACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_activity_main_tab, LAYOUT_MODULEACTIVITYMAINTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_activity_map_search_pol, LAYOUT_MODULEACTIVITYMAPSEARCHPOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_activity_map_store_operation, LAYOUT_MODULEACTIVITYMAPSTOREOPERATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_activity_map_store_recycle_item_store, LAYOUT_MODULEACTIVITYMAPSTORERECYCLEITEMSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_activity_my_dialog, LAYOUT_MODULEACTIVITYMYDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_activity_query_business_data_map, LAYOUT_MODULEACTIVITYQUERYBUSINESSDATAMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_activity_register_protocol, LAYOUT_MODULEACTIVITYREGISTERPROTOCOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_activity_report_history, LAYOUT_MODULEACTIVITYREPORTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_activity_save_pictures, LAYOUT_MODULEACTIVITYSAVEPICTURES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_activity_search_report_history, LAYOUT_MODULEACTIVITYSEARCHREPORTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_activity_searchcity, LAYOUT_MODULEACTIVITYSEARCHCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_activity_searchcity_keyword, LAYOUT_MODULEACTIVITYSEARCHCITYKEYWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_activity_setting, LAYOUT_MODULEACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_activity_web_view_sign_h5, LAYOUT_MODULEACTIVITYWEBVIEWSIGNH5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_activity_zxing, LAYOUT_MODULEACTIVITYZXING);
    // Example: R.layout.module_fragment_choose_enterprise stores 25, so getDataBinder with that id
    // goes to case LAYOUT_MODULEFRAGMENTCHOOSEENTERPRISE.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_fragment_choose_enterprise, LAYOUT_MODULEFRAGMENTCHOOSEENTERPRISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_fragment_code_login, LAYOUT_MODULEFRAGMENTCODELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_fragment_demand, LAYOUT_MODULEFRAGMENTDEMAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_fragment_home_search_title, LAYOUT_MODULEFRAGMENTHOMESEARCHTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_fragment_login, LAYOUT_MODULEFRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_fragment_maintab_my_topic, LAYOUT_MODULEFRAGMENTMAINTABMYTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_fragment_maintab_my_topic_choose, LAYOUT_MODULEFRAGMENTMAINTABMYTOPICCHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_fragment_maintab_my_topic_create, LAYOUT_MODULEFRAGMENTMAINTABMYTOPICCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_fragment_messages, LAYOUT_MODULEFRAGMENTMESSAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_fragment_model_cluster_map, LAYOUT_MODULEFRAGMENTMODELCLUSTERMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_fragment_my_self, LAYOUT_MODULEFRAGMENTMYSELF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_fragment_register, LAYOUT_MODULEFRAGMENTREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_fragment_register_trial, LAYOUT_MODULEFRAGMENTREGISTERTRIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_fragment_report_history, LAYOUT_MODULEFRAGMENTREPORTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_fragment_setting, LAYOUT_MODULEFRAGMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_fragment_setting_info, LAYOUT_MODULEFRAGMENTSETTINGINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_fragment_setting_info_search, LAYOUT_MODULEFRAGMENTSETTINGINFOSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_fragment_workbench, LAYOUT_MODULEFRAGMENTWORKBENCH);
    // This put uses the resource name exactly as declared, module_fragmet_demand_list, and the
    // constant, the case and the tag literal below all use the same spelling.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_fragmet_demand_list, LAYOUT_MODULEFRAGMETDEMANDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_item_fragment_demand_list, LAYOUT_MODULEITEMFRAGMENTDEMANDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_item_map_search, LAYOUT_MODULEITEMMAPSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_main_tab_web_fragment_skeleton, LAYOUT_MODULEMAINTABWEBFRAGMENTSKELETON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_maintab_activity_my_topic, LAYOUT_MODULEMAINTABACTIVITYMYTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_maintab_activity_work_task_approval, LAYOUT_MODULEMAINTABACTIVITYWORKTASKAPPROVAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_maintab_fragment_set_new_user_gift, LAYOUT_MODULEMAINTABFRAGMENTSETNEWUSERGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_maintab_fragment_work_task, LAYOUT_MODULEMAINTABFRAGMENTWORKTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_maintab_recycle_item_home_topic, LAYOUT_MODULEMAINTABRECYCLEITEMHOMETOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_maintab_recycle_item_home_topic_item, LAYOUT_MODULEMAINTABRECYCLEITEMHOMETOPICITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_maintab_recycle_item_work_task, LAYOUT_MODULEMAINTABRECYCLEITEMWORKTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_maintab_recycler_item_setting_search, LAYOUT_MODULEMAINTABRECYCLERITEMSETTINGSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_maintab_recycler_item_setting_search_checked, LAYOUT_MODULEMAINTABRECYCLERITEMSETTINGSEARCHCHECKED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_maintab_recycler_item_topic, LAYOUT_MODULEMAINTABRECYCLERITEMTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_maintab_recycler_item_work_tool, LAYOUT_MODULEMAINTABRECYCLERITEMWORKTOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_maintab_tablayout_item_business_report, LAYOUT_MODULEMAINTABTABLAYOUTITEMBUSINESSREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_maintab_topic_popup, LAYOUT_MODULEMAINTABTOPICPOPUP);
    // Example: R.layout.module_pop_add_demand stores 60. That is the value the switch later
    // compares against LAYOUT_MODULEPOPADDDEMAND.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_pop_add_demand, LAYOUT_MODULEPOPADDDEMAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_pop_common_choice_time, LAYOUT_MODULEPOPCOMMONCHOICETIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_pop_common_multiple_choice, LAYOUT_MODULEPOPCOMMONMULTIPLECHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_pop_item_add_demand, LAYOUT_MODULEPOPITEMADDDEMAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_pop_item_common_multiple_choice, LAYOUT_MODULEPOPITEMCOMMONMULTIPLECHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_pop_query_business, LAYOUT_MODULEPOPQUERYBUSINESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_pop_seek, LAYOUT_MODULEPOPSEEK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_recycle_item_fragment_choose_enterprise, LAYOUT_MODULERECYCLEITEMFRAGMENTCHOOSEENTERPRISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_recycle_item_fragment_choose_enterprise_departments, LAYOUT_MODULERECYCLEITEMFRAGMENTCHOOSEENTERPRISEDEPARTMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_recycle_item_fragment_message, LAYOUT_MODULERECYCLEITEMFRAGMENTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_recycle_item_home_banner_case, LAYOUT_MODULERECYCLEITEMHOMEBANNERCASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_recycle_item_home_community, LAYOUT_MODULERECYCLEITEMHOMECOMMUNITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_recycle_item_home_demand, LAYOUT_MODULERECYCLEITEMHOMEDEMAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_recycle_item_pop_query_business, LAYOUT_MODULERECYCLEITEMPOPQUERYBUSINESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_recycle_item_report_history_business, LAYOUT_MODULERECYCLEITEMREPORTHISTORYBUSINESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_recycle_item_report_history_community, LAYOUT_MODULERECYCLEITEMREPORTHISTORYCOMMUNITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_recycle_item_search_report_history, LAYOUT_MODULERECYCLEITEMSEARCHREPORTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_recycle_load_end_footer_view, LAYOUT_MODULERECYCLELOADENDFOOTERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_recycle_no_list_default_page, LAYOUT_MODULERECYCLENOLISTDEFAULTPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_remind_ll, LAYOUT_MODULEREMINDLL);
    // Last of the 80 puts. A new layout needs a put here as well as a constant, a case and a key
    // in InnerLayoutIdLookup; with any one of these missing, a lookup returns 0 or null, or the
    // tag test throws.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_skeleton_recycle_item_home_community, LAYOUT_MODULESKELETONRECYCLEITEMHOMECOMMUNITY);
  }

  /**
   * Builds the binding for a layout inflated with a single root view. Example: for
   * R.layout.module_pop_seek the table gives 66, the switch reaches LAYOUT_MODULEPOPSEEK, and a
   * root tagged exactly "layout/module_pop_seek_0" yields a new ModulePopSeekBindingImpl. A new
   * binding object is created on every successful call. A layout id from another package gives 0,
   * skips every check and returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // The result doubles as the membership test. Any id not put in the static block comes back as
    // 0 and fails the check below, so no separate contains call is needed.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here. A foreign layout therefore
      // never touches view, and an untagged or null view for such a layout passes through to
      // return null; for the 80 known layouts, a null view would throw NullPointerException on
      // this call.
      final Object tag = view.getTag();
      // A known layout whose root carries no tag cannot be matched to any binding. It fails loudly
      // with RuntimeException rather than returning null, because null would wrongly suggest the
      // layout is not in this table.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a new binding or throws. Every number the table can produce, 1
      // to 80, has a case, so for a known layout control never reaches the return null after the
      // switch.
      switch(localizedLayoutId) {
        // Each case compares with equals called on the literal, so the test is exact and
        // case-sensitive, and a tag that is not a String never matches. Example:
        // "layout/activity_map_store_marker_0" builds ActivityMapStoreMarkerBindingImpl, while
        // "layout/activity_map_store_marker_1" falls through to the throw.
        case  LAYOUT_ACTIVITYMAPSTOREMARKER: {
          if ("layout/activity_map_store_marker_0".equals(tag)) {
            return new ActivityMapStoreMarkerBindingImpl(component, view);
          }
          // The message is built by string concatenation. A tag that is not a String therefore
          // appears through its toString value, which helps tell a wrong layout apart from a wrong
          // tag type.
          throw new IllegalArgumentException("The tag for activity_map_store_marker is invalid. Received: " + tag);
        }
        case  LAYOUT_MODELFRAGMENTFINDPW: {
          if ("layout/model_fragment_find_pw_0".equals(tag)) {
            return new ModelFragmentFindPwBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for model_fragment_find_pw is invalid. Received: " + tag);
        }
        case  LAYOUT_MOODUELMAINTABTOPICSHAREVIEW: {
          if ("layout/moduel_maintab_topic_share_view_0".equals(tag)) {
            return new ModuelMaintabTopicShareViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for moduel_maintab_topic_share_view is invalid. Received: " + tag);
        }
        // Same pattern at number 4: a tag written for another layout, even one that is also in
        // this table, is rejected here, because only the literal belonging to this case is
        // accepted.
        case  LAYOUT_MODULEACTIVITYAMAP: {
          if ("layout/module_activity_amap_0".equals(tag)) {
            return new ModuleActivityAmapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_activity_amap is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEACTIVITYCRMWEB: {
          if ("layout/module_activity_crm_web_0".equals(tag)) {
            return new ModuleActivityCrmWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_activity_crm_web is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEACTIVITYDEFAULTFRAGMENT: {
          if ("layout/module_activity_default_fragment_0".equals(tag)) {
            return new ModuleActivityDefaultFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_activity_default_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEACTIVITYENVIRONMENTCONFIG: {
          if ("layout/module_activity_environment_config_0".equals(tag)) {
            return new ModuleActivityEnvironmentConfigBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_activity_environment_config is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEACTIVITYGUIDE: {
          if ("layout/module_activity_guide_0".equals(tag)) {
            return new ModuleActivityGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_activity_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEACTIVITYLOGIN: {
          if ("layout/module_activity_login_0".equals(tag)) {
            return new ModuleActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_activity_login is invalid. Received: " + tag);
        }
        // Number 10. Matching depends only on the layout id and the tag, not on which activity or
        // fragment inflates the view, so this layout binds the same way wherever it is used.
        case  LAYOUT_MODULEACTIVITYMAINTAB: {
          if ("layout/module_activity_main_tab_0".equals(tag)) {
            return new ModuleActivityMainTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_activity_main_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEACTIVITYMAPSEARCHPOL: {
          if ("layout/module_activity_map_search_pol_0".equals(tag)) {
            return new ModuleActivityMapSearchPolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_activity_map_search_pol is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEACTIVITYMAPSTOREOPERATION: {
          if ("layout/module_activity_map_store_operation_0".equals(tag)) {
            return new ModuleActivityMapStoreOperationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_activity_map_store_operation is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEACTIVITYMAPSTORERECYCLEITEMSTORE: {
          if ("layout/module_activity_map_store_recycle_item_store_0".equals(tag)) {
            return new ModuleActivityMapStoreRecycleItemStoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_activity_map_store_recycle_item_store is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEACTIVITYMYDIALOG: {
          if ("layout/module_activity_my_dialog_0".equals(tag)) {
            return new ModuleActivityMyDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_activity_my_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEACTIVITYQUERYBUSINESSDATAMAP: {
          if ("layout/module_activity_query_business_data_map_0".equals(tag)) {
            return new ModuleActivityQueryBusinessDataMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_activity_query_business_data_map is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEACTIVITYREGISTERPROTOCOL: {
          if ("layout/module_activity_register_protocol_0".equals(tag)) {
            return new ModuleActivityRegisterProtocolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_activity_register_protocol is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEACTIVITYREPORTHISTORY: {
          if ("layout/module_activity_report_history_0".equals(tag)) {
            return new ModuleActivityReportHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_activity_report_history is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEACTIVITYSAVEPICTURES: {
          if ("layout/module_activity_save_pictures_0".equals(tag)) {
            return new ModuleActivitySavePicturesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_activity_save_pictures is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEACTIVITYSEARCHREPORTHISTORY: {
          if ("layout/module_activity_search_report_history_0".equals(tag)) {
            return new ModuleActivitySearchReportHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_activity_search_report_history is invalid. Received: " + tag);
        }
        // Number 20 expects "layout/module_activity_searchcity_0", and number 21 expects the same
        // name with _keyword added. Exact equals keeps the two apart even though one tag is a
        // prefix of the other's name.
        case  LAYOUT_MODULEACTIVITYSEARCHCITY: {
          if ("layout/module_activity_searchcity_0".equals(tag)) {
            return new ModuleActivitySearchcityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_activity_searchcity is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEACTIVITYSEARCHCITYKEYWORD: {
          if ("layout/module_activity_searchcity_keyword_0".equals(tag)) {
            return new ModuleActivitySearchcityKeywordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_activity_searchcity_keyword is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEACTIVITYSETTING: {
          if ("layout/module_activity_setting_0".equals(tag)) {
            return new ModuleActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEACTIVITYWEBVIEWSIGNH5: {
          if ("layout/module_activity_web_view_sign_h5_0".equals(tag)) {
            return new ModuleActivityWebViewSignH5BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_activity_web_view_sign_h5 is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEACTIVITYZXING: {
          if ("layout/module_activity_zxing_0".equals(tag)) {
            return new ModuleActivityZxingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_activity_zxing is invalid. Received: " + tag);
        }
        // The fragment cases start here. Case order only mirrors the numbering; a switch jumps
        // straight to the matching label, so reordering cases would not change any result.
        case  LAYOUT_MODULEFRAGMENTCHOOSEENTERPRISE: {
          if ("layout/module_fragment_choose_enterprise_0".equals(tag)) {
            return new ModuleFragmentChooseEnterpriseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_fragment_choose_enterprise is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEFRAGMENTCODELOGIN: {
          if ("layout/module_fragment_code_login_0".equals(tag)) {
            return new ModuleFragmentCodeLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_fragment_code_login is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEFRAGMENTDEMAND: {
          if ("layout/module_fragment_demand_0".equals(tag)) {
            return new ModuleFragmentDemandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_fragment_demand is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEFRAGMENTHOMESEARCHTITLE: {
          if ("layout/module_fragment_home_search_title_0".equals(tag)) {
            return new ModuleFragmentHomeSearchTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_fragment_home_search_title is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEFRAGMENTLOGIN: {
          if ("layout/module_fragment_login_0".equals(tag)) {
            return new ModuleFragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEFRAGMENTMAINTABMYTOPIC: {
          if ("layout/module_fragment_maintab_my_topic_0".equals(tag)) {
            return new ModuleFragmentMaintabMyTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_fragment_maintab_my_topic is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEFRAGMENTMAINTABMYTOPICCHOOSE: {
          if ("layout/module_fragment_maintab_my_topic_choose_0".equals(tag)) {
            return new ModuleFragmentMaintabMyTopicChooseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_fragment_maintab_my_topic_choose is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEFRAGMENTMAINTABMYTOPICCREATE: {
          if ("layout/module_fragment_maintab_my_topic_create_0".equals(tag)) {
            return new ModuleFragmentMaintabMyTopicCreateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_fragment_maintab_my_topic_create is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEFRAGMENTMESSAGES: {
          if ("layout/module_fragment_messages_0".equals(tag)) {
            return new ModuleFragmentMessagesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_fragment_messages is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEFRAGMENTMODELCLUSTERMAP: {
          if ("layout/module_fragment_model_cluster_map_0".equals(tag)) {
            return new ModuleFragmentModelClusterMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_fragment_model_cluster_map is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEFRAGMENTMYSELF: {
          if ("layout/module_fragment_my_self_0".equals(tag)) {
            return new ModuleFragmentMySelfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_fragment_my_self is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEFRAGMENTREGISTER: {
          if ("layout/module_fragment_register_0".equals(tag)) {
            return new ModuleFragmentRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_fragment_register is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEFRAGMENTREGISTERTRIAL: {
          if ("layout/module_fragment_register_trial_0".equals(tag)) {
            return new ModuleFragmentRegisterTrialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_fragment_register_trial is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEFRAGMENTREPORTHISTORY: {
          if ("layout/module_fragment_report_history_0".equals(tag)) {
            return new ModuleFragmentReportHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_fragment_report_history is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEFRAGMENTSETTING: {
          if ("layout/module_fragment_setting_0".equals(tag)) {
            return new ModuleFragmentSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_fragment_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEFRAGMENTSETTINGINFO: {
          if ("layout/module_fragment_setting_info_0".equals(tag)) {
            return new ModuleFragmentSettingInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_fragment_setting_info is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEFRAGMENTSETTINGINFOSEARCH: {
          if ("layout/module_fragment_setting_info_search_0".equals(tag)) {
            return new ModuleFragmentSettingInfoSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_fragment_setting_info_search is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEFRAGMENTWORKBENCH: {
          if ("layout/module_fragment_workbench_0".equals(tag)) {
            return new ModuleFragmentWorkbenchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_fragment_workbench is invalid. Received: " + tag);
        }
        // Number 43. The literal, the binding class ModuleFragmetDemandListBindingImpl and the
        // InnerLayoutIdLookup key all repeat the layout name character for character, and any
        // difference among them makes this case throw for a correctly tagged view.
        case  LAYOUT_MODULEFRAGMETDEMANDLIST: {
          if ("layout/module_fragmet_demand_list_0".equals(tag)) {
            return new ModuleFragmetDemandListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_fragmet_demand_list is invalid. Received: " + tag);
        }
        // Number 44. This item layout is resolved the same way as the screen layouts above;
        // nothing in this method treats list items differently.
        case  LAYOUT_MODULEITEMFRAGMENTDEMANDLIST: {
          if ("layout/module_item_fragment_demand_list_0".equals(tag)) {
            return new ModuleItemFragmentDemandListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_item_fragment_demand_list is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEITEMMAPSEARCH: {
          if ("layout/module_item_map_search_0".equals(tag)) {
            return new ModuleItemMapSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_item_map_search is invalid. Received: " + tag);
        }
        // Number 46, module_main_tab_web_fragment_skeleton, which sorts before the module_maintab_
        // cases that follow.
        case  LAYOUT_MODULEMAINTABWEBFRAGMENTSKELETON: {
          if ("layout/module_main_tab_web_fragment_skeleton_0".equals(tag)) {
            return new ModuleMainTabWebFragmentSkeletonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_main_tab_web_fragment_skeleton is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEMAINTABACTIVITYMYTOPIC: {
          if ("layout/module_maintab_activity_my_topic_0".equals(tag)) {
            return new ModuleMaintabActivityMyTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_maintab_activity_my_topic is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEMAINTABACTIVITYWORKTASKAPPROVAL: {
          if ("layout/module_maintab_activity_work_task_approval_0".equals(tag)) {
            return new ModuleMaintabActivityWorkTaskApprovalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_maintab_activity_work_task_approval is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEMAINTABFRAGMENTSETNEWUSERGIFT: {
          if ("layout/module_maintab_fragment_set_new_user_gift_0".equals(tag)) {
            return new ModuleMaintabFragmentSetNewUserGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_maintab_fragment_set_new_user_gift is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEMAINTABFRAGMENTWORKTASK: {
          if ("layout/module_maintab_fragment_work_task_0".equals(tag)) {
            return new ModuleMaintabFragmentWorkTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_maintab_fragment_work_task is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEMAINTABRECYCLEITEMHOMETOPIC: {
          if ("layout/module_maintab_recycle_item_home_topic_0".equals(tag)) {
            return new ModuleMaintabRecycleItemHomeTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_maintab_recycle_item_home_topic is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEMAINTABRECYCLEITEMHOMETOPICITEM: {
          if ("layout/module_maintab_recycle_item_home_topic_item_0".equals(tag)) {
            return new ModuleMaintabRecycleItemHomeTopicItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_maintab_recycle_item_home_topic_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEMAINTABRECYCLEITEMWORKTASK: {
          if ("layout/module_maintab_recycle_item_work_task_0".equals(tag)) {
            return new ModuleMaintabRecycleItemWorkTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_maintab_recycle_item_work_task is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEMAINTABRECYCLERITEMSETTINGSEARCH: {
          if ("layout/module_maintab_recycler_item_setting_search_0".equals(tag)) {
            return new ModuleMaintabRecyclerItemSettingSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_maintab_recycler_item_setting_search is invalid. Received: " + tag);
        }
        // Number 55 expects the same name as number 54 plus _checked. Each layout keeps its own
        // case and literal, so the two never share a binding class.
        case  LAYOUT_MODULEMAINTABRECYCLERITEMSETTINGSEARCHCHECKED: {
          if ("layout/module_maintab_recycler_item_setting_search_checked_0".equals(tag)) {
            return new ModuleMaintabRecyclerItemSettingSearchCheckedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_maintab_recycler_item_setting_search_checked is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEMAINTABRECYCLERITEMTOPIC: {
          if ("layout/module_maintab_recycler_item_topic_0".equals(tag)) {
            return new ModuleMaintabRecyclerItemTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_maintab_recycler_item_topic is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEMAINTABRECYCLERITEMWORKTOOL: {
          if ("layout/module_maintab_recycler_item_work_tool_0".equals(tag)) {
            return new ModuleMaintabRecyclerItemWorkToolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_maintab_recycler_item_work_tool is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEMAINTABTABLAYOUTITEMBUSINESSREPORT: {
          if ("layout/module_maintab_tablayout_item_business_report_0".equals(tag)) {
            return new ModuleMaintabTablayoutItemBusinessReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_maintab_tablayout_item_business_report is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEMAINTABTOPICPOPUP: {
          if ("layout/module_maintab_topic_popup_0".equals(tag)) {
            return new ModuleMaintabTopicPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_maintab_topic_popup is invalid. Received: " + tag);
        }
        // Number 60. This literal has to equal the key "layout/module_pop_add_demand_0" in
        // InnerLayoutIdLookup; otherwise getLayoutId and getDataBinder would disagree about the
        // same layout.
        case  LAYOUT_MODULEPOPADDDEMAND: {
          if ("layout/module_pop_add_demand_0".equals(tag)) {
            return new ModulePopAddDemandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_pop_add_demand is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEPOPCOMMONCHOICETIME: {
          if ("layout/module_pop_common_choice_time_0".equals(tag)) {
            return new ModulePopCommonChoiceTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_pop_common_choice_time is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEPOPCOMMONMULTIPLECHOICE: {
          if ("layout/module_pop_common_multiple_choice_0".equals(tag)) {
            return new ModulePopCommonMultipleChoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_pop_common_multiple_choice is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEPOPITEMADDDEMAND: {
          if ("layout/module_pop_item_add_demand_0".equals(tag)) {
            return new ModulePopItemAddDemandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_pop_item_add_demand is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEPOPITEMCOMMONMULTIPLECHOICE: {
          if ("layout/module_pop_item_common_multiple_choice_0".equals(tag)) {
            return new ModulePopItemCommonMultipleChoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_pop_item_common_multiple_choice is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEPOPQUERYBUSINESS: {
          if ("layout/module_pop_query_business_0".equals(tag)) {
            return new ModulePopQueryBusinessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_pop_query_business is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEPOPSEEK: {
          if ("layout/module_pop_seek_0".equals(tag)) {
            return new ModulePopSeekBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_pop_seek is invalid. Received: " + tag);
        }
        // The module_recycle_item_ cases, numbers 67 to 76, start here. Number 68 is number 67's
        // name plus _departments, and each is matched by its own exact literal.
        case  LAYOUT_MODULERECYCLEITEMFRAGMENTCHOOSEENTERPRISE: {
          if ("layout/module_recycle_item_fragment_choose_enterprise_0".equals(tag)) {
            return new ModuleRecycleItemFragmentChooseEnterpriseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_recycle_item_fragment_choose_enterprise is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULERECYCLEITEMFRAGMENTCHOOSEENTERPRISEDEPARTMENTS: {
          if ("layout/module_recycle_item_fragment_choose_enterprise_departments_0".equals(tag)) {
            return new ModuleRecycleItemFragmentChooseEnterpriseDepartmentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_recycle_item_fragment_choose_enterprise_departments is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULERECYCLEITEMFRAGMENTMESSAGE: {
          if ("layout/module_recycle_item_fragment_message_0".equals(tag)) {
            return new ModuleRecycleItemFragmentMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_recycle_item_fragment_message is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULERECYCLEITEMHOMEBANNERCASE: {
          if ("layout/module_recycle_item_home_banner_case_0".equals(tag)) {
            return new ModuleRecycleItemHomeBannerCaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_recycle_item_home_banner_case is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULERECYCLEITEMHOMECOMMUNITY: {
          if ("layout/module_recycle_item_home_community_0".equals(tag)) {
            return new ModuleRecycleItemHomeCommunityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_recycle_item_home_community is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULERECYCLEITEMHOMEDEMAND: {
          if ("layout/module_recycle_item_home_demand_0".equals(tag)) {
            return new ModuleRecycleItemHomeDemandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_recycle_item_home_demand is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULERECYCLEITEMPOPQUERYBUSINESS: {
          if ("layout/module_recycle_item_pop_query_business_0".equals(tag)) {
            return new ModuleRecycleItemPopQueryBusinessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_recycle_item_pop_query_business is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULERECYCLEITEMREPORTHISTORYBUSINESS: {
          if ("layout/module_recycle_item_report_history_business_0".equals(tag)) {
            return new ModuleRecycleItemReportHistoryBusinessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_recycle_item_report_history_business is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULERECYCLEITEMREPORTHISTORYCOMMUNITY: {
          if ("layout/module_recycle_item_report_history_community_0".equals(tag)) {
            return new ModuleRecycleItemReportHistoryCommunityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_recycle_item_report_history_community is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULERECYCLEITEMSEARCHREPORTHISTORY: {
          if ("layout/module_recycle_item_search_report_history_0".equals(tag)) {
            return new ModuleRecycleItemSearchReportHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_recycle_item_search_report_history is invalid. Received: " + tag);
        }
        // Number 77. Footer and empty-state layouts go through the same tag check as every other
        // layout in the table.
        case  LAYOUT_MODULERECYCLELOADENDFOOTERVIEW: {
          if ("layout/module_recycle_load_end_footer_view_0".equals(tag)) {
            return new ModuleRecycleLoadEndFooterViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_recycle_load_end_footer_view is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULERECYCLENOLISTDEFAULTPAGE: {
          if ("layout/module_recycle_no_list_default_page_0".equals(tag)) {
            return new ModuleRecycleNoListDefaultPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_recycle_no_list_default_page is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEREMINDLL: {
          if ("layout/module_remind_ll_0".equals(tag)) {
            return new ModuleRemindLlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_remind_ll is invalid. Received: " + tag);
        }
        // Last case, number 80. Adding a layout after it takes a new constant, a put in the static
        // block, a case here and a key in InnerLayoutIdLookup, all with the same name.
        case  LAYOUT_MODULESKELETONRECYCLEITEMHOMECOMMUNITY: {
          if ("layout/module_skeleton_recycle_item_home_community_0".equals(tag)) {
            return new ModuleSkeletonRecycleItemHomeCommunityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_skeleton_recycle_item_home_community is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the table has no entry for layoutId. Null reports that this mapper has no
    // binding for the layout, which differs from the exceptions above, which report a known layout
    // with a bad root tag.
    return null;
  }

  /**
   * Variant that receives an array of root views and reads the tag from the first one only. A null
   * or empty array returns null before any lookup, which also keeps views[0] from throwing
   * ArrayIndexOutOfBoundsException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Same table lookup as the single-view method. A foreign layout returns null without reading
    // any tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected, so tags on later views play no part. A null element at index 0
      // throws NullPointerException here, but only for layouts in the table.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no cases. For a known layout whose first view is tagged, control falls
      // through to return null, so none of the 80 layouts is bound through this method.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root tag string to an R.layout id. Example: "layout/module_remind_ll_0"
   * returns R.layout.module_remind_ll, while "layout/module_remind_ll_1" and null both return 0. 0
   * is the not-found answer, the same value getDataBinder treats as unknown.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag goes straight to 0 without touching the map.
    if (tag == null) {
      return 0;
    }
    // The map stores Integer objects, so a miss yields null. The null test before unboxing is what
    // turns an unknown tag into 0; unboxing null directly would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding property id into its name using InnerBrLookup. Example: 4 gives "bean" and 37
   * gives "vm". SparseArray.get returns null for a missing key, so any id outside 0 to 37,
   * including negatives, comes back as null rather than raising an exception.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers of six other packages, starting with the data binding library's base
   * adapters, in the order of the add calls. The list and every mapper in it are created anew on
   * each call, and the initial capacity of 6 matches the six adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    // A new instance on each call: two calls yield lists holding distinct mapper objects, since
    // this class keeps no cache.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.norvitor.common.DataBinderMapperImpl());
    result.add(new com.norvitor.community.DataBinderMapperImpl());
    result.add(new com.norvitor.flow.DataBinderMapperImpl());
    result.add(new com.norvitor.imageselector.DataBinderMapperImpl());
    result.add(new com.norvitor.order.DataBinderMapperImpl());
    return result;
  }

  /**
   * Property names by numeric id: 38 entries with keys 0 to 37 and no gaps, and the capacity of 38
   * equals the entry count. Id 0 is "_all". Ids 1 to 37 run in case-sensitive character order of
   * the names, so uppercase letters sort before lowercase ones.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(38);

    static {
      // "_all" is the only name starting with an underscore, and the only entry outside the sorted
      // run of ids 1 to 37.
      sKeys.put(0, "_all");
      sKeys.put(1, "backClickListener");
      sKeys.put(2, "backGone");
      sKeys.put(3, "barRlAlpha");
      sKeys.put(4, "bean");
      sKeys.put(5, "img");
      sKeys.put(6, "paddingLeftRight");
      sKeys.put(7, "rightImg");
      sKeys.put(8, "rightImgClickListener");
      // Ordering example: after the common prefix rightImg, "ClickListener" at 8 comes before
      // "One" at 9 because 'C' sorts before 'O', and rightImg itself, being a prefix, comes first
      // at 7.
      sKeys.put(9, "rightImgOne");
      sKeys.put(10, "rightImgOneClickListener");
      sKeys.put(11, "rightImgOneVisible");
      sKeys.put(12, "rightImgThree");
      sKeys.put(13, "rightImgThreeClickListener");
      sKeys.put(14, "rightImgThreeVisible");
      sKeys.put(15, "rightImgTwo");
      sKeys.put(16, "rightImgTwoClickListener");
      sKeys.put(17, "rightImgTwoVisible");
      // rightImgVisible is 18, after rightImgTwoVisible at 17, because after the prefix rightImg
      // the names continue with 'T' and 'V', and 'T' sorts first.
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
      // titlebar is 36, after every titleS name, because the ordering uses character codes:
      // uppercase 'S' (83) sorts before lowercase 'b' (98).
      sKeys.put(36, "titlebar");
      sKeys.put(37, "vm");
    }

    /**
     * The private constructor stops instances being made; the table is reached only through the
     * static sKeys field.
     */
    private InnerBrLookup() {}
  }

  /**
   * Maps each root tag string to its R.layout id, the inverse of the tag test in getDataBinder. It
   * holds 80 keys, one per local number, each equal to the literal in the matching case.
   * getLayoutId is its only reader in this class.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(80);

    static {
      // Example of the round trip: the key "layout/activity_map_store_marker_0" gives
      // R.layout.activity_map_store_marker, and passing that id to getDataBinder with a view
      // carrying the same tag returns an ActivityMapStoreMarkerBindingImpl.
      sKeys.put("layout/activity_map_store_marker_0", R.layout.activity_map_store_marker);
      sKeys.put("layout/model_fragment_find_pw_0", R.layout.model_fragment_find_pw);
      sKeys.put("layout/moduel_maintab_topic_share_view_0", R.layout.moduel_maintab_topic_share_view);
      sKeys.put("layout/module_activity_amap_0", R.layout.module_activity_amap);
      sKeys.put("layout/module_activity_crm_web_0", R.layout.module_activity_crm_web);
      sKeys.put("layout/module_activity_default_fragment_0", R.layout.module_activity_default_fragment);
      sKeys.put("layout/module_activity_environment_config_0", R.layout.module_activity_environment_config);
      sKeys.put("layout/module_activity_guide_0", R.layout.module_activity_guide);
      sKeys.put("layout/module_activity_login_0", R.layout.module_activity_login);
      sKeys.put("layout/module_activity_main_tab_0", R.layout.module_activity_main_tab);
      sKeys.put("layout/module_activity_map_search_pol_0", R.layout.module_activity_map_search_pol);
      sKeys.put("layout/module_activity_map_store_operation_0", R.layout.module_activity_map_store_operation);
      sKeys.put("layout/module_activity_map_store_recycle_item_store_0", R.layout.module_activity_map_store_recycle_item_store);
      sKeys.put("layout/module_activity_my_dialog_0", R.layout.module_activity_my_dialog);
      sKeys.put("layout/module_activity_query_business_data_map_0", R.layout.module_activity_query_business_data_map);
      sKeys.put("layout/module_activity_register_protocol_0", R.layout.module_activity_register_protocol);
      sKeys.put("layout/module_activity_report_history_0", R.layout.module_activity_report_history);
      sKeys.put("layout/module_activity_save_pictures_0", R.layout.module_activity_save_pictures);
      sKeys.put("layout/module_activity_search_report_history_0", R.layout.module_activity_search_report_history);
      sKeys.put("layout/module_activity_searchcity_0", R.layout.module_activity_searchcity);
      sKeys.put("layout/module_activity_searchcity_keyword_0", R.layout.module_activity_searchcity_keyword);
      sKeys.put("layout/module_activity_setting_0", R.layout.module_activity_setting);
      sKeys.put("layout/module_activity_web_view_sign_h5_0", R.layout.module_activity_web_view_sign_h5);
      sKeys.put("layout/module_activity_zxing_0", R.layout.module_activity_zxing);
      sKeys.put("layout/module_fragment_choose_enterprise_0", R.layout.module_fragment_choose_enterprise);
      sKeys.put("layout/module_fragment_code_login_0", R.layout.module_fragment_code_login);
      sKeys.put("layout/module_fragment_demand_0", R.layout.module_fragment_demand);
      sKeys.put("layout/module_fragment_home_search_title_0", R.layout.module_fragment_home_search_title);
      sKeys.put("layout/module_fragment_login_0", R.layout.module_fragment_login);
      sKeys.put("layout/module_fragment_maintab_my_topic_0", R.layout.module_fragment_maintab_my_topic);
      sKeys.put("layout/module_fragment_maintab_my_topic_choose_0", R.layout.module_fragment_maintab_my_topic_choose);
      sKeys.put("layout/module_fragment_maintab_my_topic_create_0", R.layout.module_fragment_maintab_my_topic_create);
      sKeys.put("layout/module_fragment_messages_0", R.layout.module_fragment_messages);
      sKeys.put("layout/module_fragment_model_cluster_map_0", R.layout.module_fragment_model_cluster_map);
      sKeys.put("layout/module_fragment_my_self_0", R.layout.module_fragment_my_self);
      sKeys.put("layout/module_fragment_register_0", R.layout.module_fragment_register);
      sKeys.put("layout/module_fragment_register_trial_0", R.layout.module_fragment_register_trial);
      sKeys.put("layout/module_fragment_report_history_0", R.layout.module_fragment_report_history);
      sKeys.put("layout/module_fragment_setting_0", R.layout.module_fragment_setting);
      sKeys.put("layout/module_fragment_setting_info_0", R.layout.module_fragment_setting_info);
      sKeys.put("layout/module_fragment_setting_info_search_0", R.layout.module_fragment_setting_info_search);
      sKeys.put("layout/module_fragment_workbench_0", R.layout.module_fragment_workbench);
      // HashMap matches keys with String.equals, so this key has to repeat the layout name
      // character for character, module_fragmet_demand_list here, exactly as the case literal
      // does.
      sKeys.put("layout/module_fragmet_demand_list_0", R.layout.module_fragmet_demand_list);
      sKeys.put("layout/module_item_fragment_demand_list_0", R.layout.module_item_fragment_demand_list);
      sKeys.put("layout/module_item_map_search_0", R.layout.module_item_map_search);
      sKeys.put("layout/module_main_tab_web_fragment_skeleton_0", R.layout.module_main_tab_web_fragment_skeleton);
      sKeys.put("layout/module_maintab_activity_my_topic_0", R.layout.module_maintab_activity_my_topic);
      sKeys.put("layout/module_maintab_activity_work_task_approval_0", R.layout.module_maintab_activity_work_task_approval);
      sKeys.put("layout/module_maintab_fragment_set_new_user_gift_0", R.layout.module_maintab_fragment_set_new_user_gift);
      sKeys.put("layout/module_maintab_fragment_work_task_0", R.layout.module_maintab_fragment_work_task);
      sKeys.put("layout/module_maintab_recycle_item_home_topic_0", R.layout.module_maintab_recycle_item_home_topic);
      sKeys.put("layout/module_maintab_recycle_item_home_topic_item_0", R.layout.module_maintab_recycle_item_home_topic_item);
      sKeys.put("layout/module_maintab_recycle_item_work_task_0", R.layout.module_maintab_recycle_item_work_task);
      sKeys.put("layout/module_maintab_recycler_item_setting_search_0", R.layout.module_maintab_recycler_item_setting_search);
      sKeys.put("layout/module_maintab_recycler_item_setting_search_checked_0", R.layout.module_maintab_recycler_item_setting_search_checked);
      sKeys.put("layout/module_maintab_recycler_item_topic_0", R.layout.module_maintab_recycler_item_topic);
      sKeys.put("layout/module_maintab_recycler_item_work_tool_0", R.layout.module_maintab_recycler_item_work_tool);
      sKeys.put("layout/module_maintab_tablayout_item_business_report_0", R.layout.module_maintab_tablayout_item_business_report);
      sKeys.put("layout/module_maintab_topic_popup_0", R.layout.module_maintab_topic_popup);
      sKeys.put("layout/module_pop_add_demand_0", R.layout.module_pop_add_demand);
      sKeys.put("layout/module_pop_common_choice_time_0", R.layout.module_pop_common_choice_time);
      sKeys.put("layout/module_pop_common_multiple_choice_0", R.layout.module_pop_common_multiple_choice);
      sKeys.put("layout/module_pop_item_add_demand_0", R.layout.module_pop_item_add_demand);
      sKeys.put("layout/module_pop_item_common_multiple_choice_0", R.layout.module_pop_item_common_multiple_choice);
      sKeys.put("layout/module_pop_query_business_0", R.layout.module_pop_query_business);
      sKeys.put("layout/module_pop_seek_0", R.layout.module_pop_seek);
      sKeys.put("layout/module_recycle_item_fragment_choose_enterprise_0", R.layout.module_recycle_item_fragment_choose_enterprise);
      sKeys.put("layout/module_recycle_item_fragment_choose_enterprise_departments_0", R.layout.module_recycle_item_fragment_choose_enterprise_departments);
      sKeys.put("layout/module_recycle_item_fragment_message_0", R.layout.module_recycle_item_fragment_message);
      sKeys.put("layout/module_recycle_item_home_banner_case_0", R.layout.module_recycle_item_home_banner_case);
      sKeys.put("layout/module_recycle_item_home_community_0", R.layout.module_recycle_item_home_community);
      sKeys.put("layout/module_recycle_item_home_demand_0", R.layout.module_recycle_item_home_demand);
      sKeys.put("layout/module_recycle_item_pop_query_business_0", R.layout.module_recycle_item_pop_query_business);
      sKeys.put("layout/module_recycle_item_report_history_business_0", R.layout.module_recycle_item_report_history_business);
      sKeys.put("layout/module_recycle_item_report_history_community_0", R.layout.module_recycle_item_report_history_community);
      sKeys.put("layout/module_recycle_item_search_report_history_0", R.layout.module_recycle_item_search_report_history);
      sKeys.put("layout/module_recycle_load_end_footer_view_0", R.layout.module_recycle_load_end_footer_view);
      sKeys.put("layout/module_recycle_no_list_default_page_0", R.layout.module_recycle_no_list_default_page);
      sKeys.put("layout/module_remind_ll_0", R.layout.module_remind_ll);
      // Last key. A layout added to the table also needs its key here; otherwise getLayoutId
      // returns 0 for a tag that getDataBinder accepts.
      sKeys.put("layout/module_skeleton_recycle_item_home_community_0", R.layout.module_skeleton_recycle_item_home_community);
    }

    /**
     * Private, like the constructor of InnerBrLookup, so the class only holds the static map. Java
     * fills that map when the class is first initialised, which happens on the first access to
     * sKeys.
     */
    private InnerLayoutIdLookup() {}
  }
}
