/*
 * Turns inflated layout roots of this module into their binding objects and answers the other
 * lookups the data-binding library asks of a mapper. A layout resource id is first translated
 * through INTERNAL_LAYOUT_ID_LOOKUP into a small local number. The switch in getDataBinder then
 * checks the root view's tag against the single string that layout accepts and builds the matching
 * binding class. getLayoutId runs the other way, from tag string to resource id, through
 * InnerLayoutIdLookup, and convertBrIdToString turns a numeric variable id into its name through
 * InnerBrLookup. collectDependencies returns two further mappers for the caller to consult as
 * well.
 */
package com.norvitor.flow;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvitor.flow.databinding.ModuleCustomerFlowRecycleNoListDefaultPageBindingImpl;
import com.norvitor.flow.databinding.ModuleFlowActivityCameraBindingImpl;
import com.norvitor.flow.databinding.ModuleFlowActivityMainBindingImpl;
import com.norvitor.flow.databinding.ModuleFlowActivityTaskListBindingImpl;
import com.norvitor.flow.databinding.ModuleFlowActivityUploadVideoBindingImpl;
import com.norvitor.flow.databinding.ModuleFlowActivityUploadVideoLoadingBindingImpl;
import com.norvitor.flow.databinding.ModuleFlowFragmentCameraBindingImpl;
import com.norvitor.flow.databinding.ModuleFlowFragmentMainBindingImpl;
import com.norvitor.flow.databinding.ModuleFlowFragmentSearchManagerBindingImpl;
import com.norvitor.flow.databinding.ModuleFlowFragmentSetManagerBindingImpl;
import com.norvitor.flow.databinding.ModuleFlowFragmentSetManagerCheckedPersonBindingImpl;
import com.norvitor.flow.databinding.ModuleFlowFragmentStatisticsBindingImpl;
import com.norvitor.flow.databinding.ModuleFlowFragmentStoresBindingImpl;
import com.norvitor.flow.databinding.ModuleFlowFragmentStoresRankBindingImpl;
import com.norvitor.flow.databinding.ModuleFlowRecycleItemStoresBindingImpl;
import com.norvitor.flow.databinding.ModuleFlowRecycleItemStoresDurationsAttentionsBindingImpl;
import com.norvitor.flow.databinding.ModuleFlowRecycleItemStoresDurationsAttentionsItemBindingImpl;
import com.norvitor.flow.databinding.ModuleFlowRecycleItemStoresRankBindingImpl;
import com.norvitor.flow.databinding.ModuleFlowRecycleItemUploadVideoBindingImpl;
import com.norvitor.flow.databinding.ModuleFlowRecyclerItemStatisticsTableBindingImpl;
import com.norvitor.flow.databinding.ModuleFlowRecyclerItemTaskBindingImpl;
import com.norvitor.flow.databinding.ModuleFlowRemindBindingImpl;
import com.norvitor.flow.databinding.ModuleFlowSkeletonRecyclerItemTaskBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's data-binding layouts to their binding classes. Lookups for anything else
 * return null or 0.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers run densely from 1 to 23, one per layout. 0 is left free because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder treats any value not above 0
   * as a layout outside this module.
   */
  private static final int LAYOUT_MODULECUSTOMERFLOWRECYCLENOLISTDEFAULTPAGE = 1;

  private static final int LAYOUT_MODULEFLOWACTIVITYCAMERA = 2;

  private static final int LAYOUT_MODULEFLOWACTIVITYMAIN = 3;

  private static final int LAYOUT_MODULEFLOWACTIVITYTASKLIST = 4;

  private static final int LAYOUT_MODULEFLOWACTIVITYUPLOADVIDEO = 5;

  private static final int LAYOUT_MODULEFLOWACTIVITYUPLOADVIDEOLOADING = 6;

  private static final int LAYOUT_MODULEFLOWFRAGMENTCAMERA = 7;

  private static final int LAYOUT_MODULEFLOWFRAGMENTMAIN = 8;

  private static final int LAYOUT_MODULEFLOWFRAGMENTSEARCHMANAGER = 9;

  private static final int LAYOUT_MODULEFLOWFRAGMENTSETMANAGER = 10;

  private static final int LAYOUT_MODULEFLOWFRAGMENTSETMANAGERCHECKEDPERSON = 11;

  private static final int LAYOUT_MODULEFLOWFRAGMENTSTATISTICS = 12;

  private static final int LAYOUT_MODULEFLOWFRAGMENTSTORES = 13;

  private static final int LAYOUT_MODULEFLOWFRAGMENTSTORESRANK = 14;

  private static final int LAYOUT_MODULEFLOWRECYCLEITEMSTORES = 15;

  private static final int LAYOUT_MODULEFLOWRECYCLEITEMSTORESDURATIONSATTENTIONS = 16;

  private static final int LAYOUT_MODULEFLOWRECYCLEITEMSTORESDURATIONSATTENTIONSITEM = 17;

  private static final int LAYOUT_MODULEFLOWRECYCLEITEMSTORESRANK = 18;

  private static final int LAYOUT_MODULEFLOWRECYCLEITEMUPLOADVIDEO = 19;

  private static final int LAYOUT_MODULEFLOWRECYCLERITEMSTATISTICSTABLE = 20;

  private static final int LAYOUT_MODULEFLOWRECYCLERITEMTASK = 21;

  private static final int LAYOUT_MODULEFLOWREMIND = 22;

  /**
   * The highest local number equals the layout count. A new layout would take 24, and it needs an
   * entry in INTERNAL_LAYOUT_ID_LOOKUP, a case in the switch of getDataBinder and a tag entry in
   * InnerLayoutIdLookup, or one of the three lookups will miss it.
   */
  private static final int LAYOUT_MODULEFLOWSKELETONRECYCLERITEMTASK = 23;

  /**
   * Keyed by the R.layout resource id and valued by the local number above. The capacity of 23
   * fits the 23 entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(23);

  static {
    // Filled once when the class is initialised, before any getDataBinder call can read it. Each
    // put pairs a layout resource with its constant, for example
    // R.layout.module_flow_activity_camera with 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_customer_flow_recycle_no_list_default_page, LAYOUT_MODULECUSTOMERFLOWRECYCLENOLISTDEFAULTPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_flow_activity_camera, LAYOUT_MODULEFLOWACTIVITYCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_flow_activity_main, LAYOUT_MODULEFLOWACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_flow_activity_task_list, LAYOUT_MODULEFLOWACTIVITYTASKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_flow_activity_upload_video, LAYOUT_MODULEFLOWACTIVITYUPLOADVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_flow_activity_upload_video_loading, LAYOUT_MODULEFLOWACTIVITYUPLOADVIDEOLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_flow_fragment_camera, LAYOUT_MODULEFLOWFRAGMENTCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_flow_fragment_main, LAYOUT_MODULEFLOWFRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_flow_fragment_search_manager, LAYOUT_MODULEFLOWFRAGMENTSEARCHMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_flow_fragment_set_manager, LAYOUT_MODULEFLOWFRAGMENTSETMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_flow_fragment_set_manager_checked_person, LAYOUT_MODULEFLOWFRAGMENTSETMANAGERCHECKEDPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_flow_fragment_statistics, LAYOUT_MODULEFLOWFRAGMENTSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_flow_fragment_stores, LAYOUT_MODULEFLOWFRAGMENTSTORES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_flow_fragment_stores_rank, LAYOUT_MODULEFLOWFRAGMENTSTORESRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_flow_recycle_item_stores, LAYOUT_MODULEFLOWRECYCLEITEMSTORES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_flow_recycle_item_stores_durations_attentions, LAYOUT_MODULEFLOWRECYCLEITEMSTORESDURATIONSATTENTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_flow_recycle_item_stores_durations_attentions_item, LAYOUT_MODULEFLOWRECYCLEITEMSTORESDURATIONSATTENTIONSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_flow_recycle_item_stores_rank, LAYOUT_MODULEFLOWRECYCLEITEMSTORESRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_flow_recycle_item_upload_video, LAYOUT_MODULEFLOWRECYCLEITEMUPLOADVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_flow_recycler_item_statistics_table, LAYOUT_MODULEFLOWRECYCLERITEMSTATISTICSTABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_flow_recycler_item_task, LAYOUT_MODULEFLOWRECYCLERITEMTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_flow_remind, LAYOUT_MODULEFLOWREMIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_flow_skeleton_recycler_item_task, LAYOUT_MODULEFLOWSKELETONRECYCLERITEMTASK);
  }

  /**
   * Builds the binding for a single-root layout. For a layout of this module there are three
   * outcomes: a new binding when the root's tag matches, a RuntimeException when the root has no
   * tag, and an IllegalArgumentException when the tag is any other value. Any other layout id
   * gives null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id comes back as 0 from the SparseIntArray, which skips the whole block
    // and falls through to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong here, so roots of other layouts never
      // have their tag checked by this method.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with exactly one string, so a root carrying a different tag is
      // rejected rather than bound with the wrong class. Trace: layoutId
      // R.layout.module_flow_activity_camera gives 2, the tag
      // "layout/module_flow_activity_camera_0" matches, and a new
      // ModuleFlowActivityCameraBindingImpl is returned.
      switch(localizedLayoutId) {
        case  LAYOUT_MODULECUSTOMERFLOWRECYCLENOLISTDEFAULTPAGE: {
          // equals is called on the literal, so a tag that is not a String simply fails the match
          // and reaches the throw below instead of causing a ClassCastException.
          if ("layout/module_customer_flow_recycle_no_list_default_page_0".equals(tag)) {
            return new ModuleCustomerFlowRecycleNoListDefaultPageBindingImpl(component, view);
          }
          // The message carries the received tag, which shows which value reached this mapper in
          // place of the expected one.
          throw new IllegalArgumentException("The tag for module_customer_flow_recycle_no_list_default_page is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEFLOWACTIVITYCAMERA: {
          if ("layout/module_flow_activity_camera_0".equals(tag)) {
            return new ModuleFlowActivityCameraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_flow_activity_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEFLOWACTIVITYMAIN: {
          if ("layout/module_flow_activity_main_0".equals(tag)) {
            return new ModuleFlowActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_flow_activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEFLOWACTIVITYTASKLIST: {
          if ("layout/module_flow_activity_task_list_0".equals(tag)) {
            return new ModuleFlowActivityTaskListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_flow_activity_task_list is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEFLOWACTIVITYUPLOADVIDEO: {
          if ("layout/module_flow_activity_upload_video_0".equals(tag)) {
            return new ModuleFlowActivityUploadVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_flow_activity_upload_video is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEFLOWACTIVITYUPLOADVIDEOLOADING: {
          if ("layout/module_flow_activity_upload_video_loading_0".equals(tag)) {
            return new ModuleFlowActivityUploadVideoLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_flow_activity_upload_video_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEFLOWFRAGMENTCAMERA: {
          if ("layout/module_flow_fragment_camera_0".equals(tag)) {
            return new ModuleFlowFragmentCameraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_flow_fragment_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEFLOWFRAGMENTMAIN: {
          if ("layout/module_flow_fragment_main_0".equals(tag)) {
            return new ModuleFlowFragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_flow_fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEFLOWFRAGMENTSEARCHMANAGER: {
          if ("layout/module_flow_fragment_search_manager_0".equals(tag)) {
            return new ModuleFlowFragmentSearchManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_flow_fragment_search_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEFLOWFRAGMENTSETMANAGER: {
          if ("layout/module_flow_fragment_set_manager_0".equals(tag)) {
            return new ModuleFlowFragmentSetManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_flow_fragment_set_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEFLOWFRAGMENTSETMANAGERCHECKEDPERSON: {
          if ("layout/module_flow_fragment_set_manager_checked_person_0".equals(tag)) {
            return new ModuleFlowFragmentSetManagerCheckedPersonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_flow_fragment_set_manager_checked_person is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEFLOWFRAGMENTSTATISTICS: {
          if ("layout/module_flow_fragment_statistics_0".equals(tag)) {
            return new ModuleFlowFragmentStatisticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_flow_fragment_statistics is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEFLOWFRAGMENTSTORES: {
          if ("layout/module_flow_fragment_stores_0".equals(tag)) {
            return new ModuleFlowFragmentStoresBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_flow_fragment_stores is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEFLOWFRAGMENTSTORESRANK: {
          if ("layout/module_flow_fragment_stores_rank_0".equals(tag)) {
            return new ModuleFlowFragmentStoresRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_flow_fragment_stores_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEFLOWRECYCLEITEMSTORES: {
          if ("layout/module_flow_recycle_item_stores_0".equals(tag)) {
            return new ModuleFlowRecycleItemStoresBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_flow_recycle_item_stores is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEFLOWRECYCLEITEMSTORESDURATIONSATTENTIONS: {
          if ("layout/module_flow_recycle_item_stores_durations_attentions_0".equals(tag)) {
            return new ModuleFlowRecycleItemStoresDurationsAttentionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_flow_recycle_item_stores_durations_attentions is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEFLOWRECYCLEITEMSTORESDURATIONSATTENTIONSITEM: {
          if ("layout/module_flow_recycle_item_stores_durations_attentions_item_0".equals(tag)) {
            return new ModuleFlowRecycleItemStoresDurationsAttentionsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_flow_recycle_item_stores_durations_attentions_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEFLOWRECYCLEITEMSTORESRANK: {
          if ("layout/module_flow_recycle_item_stores_rank_0".equals(tag)) {
            return new ModuleFlowRecycleItemStoresRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_flow_recycle_item_stores_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEFLOWRECYCLEITEMUPLOADVIDEO: {
          if ("layout/module_flow_recycle_item_upload_video_0".equals(tag)) {
            return new ModuleFlowRecycleItemUploadVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_flow_recycle_item_upload_video is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEFLOWRECYCLERITEMSTATISTICSTABLE: {
          if ("layout/module_flow_recycler_item_statistics_table_0".equals(tag)) {
            return new ModuleFlowRecyclerItemStatisticsTableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_flow_recycler_item_statistics_table is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEFLOWRECYCLERITEMTASK: {
          if ("layout/module_flow_recycler_item_task_0".equals(tag)) {
            return new ModuleFlowRecyclerItemTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_flow_recycler_item_task is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEFLOWREMIND: {
          if ("layout/module_flow_remind_0".equals(tag)) {
            return new ModuleFlowRemindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_flow_remind is invalid. Received: " + tag);
        }
        // Cases 1 to 23 cover every local number in the lookup, so an id that passed the > 0 check
        // always lands in one of them and either returns or throws.
        case  LAYOUT_MODULEFLOWSKELETONRECYCLERITEMTASK: {
          if ("layout/module_flow_skeleton_recycler_item_task_0".equals(tag)) {
            return new ModuleFlowSkeletonRecyclerItemTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_flow_skeleton_recycler_item_task is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP, since every known id
    // either returns or throws inside the switch.
    return null;
  }

  /**
   * Variant for bindings that span several root views. For a known layout id only the first view's
   * tag is checked, and a missing tag throws. After that check null is returned in every case,
   * because no binding class is built in this method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns before the lookup, so no tag is read at all.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Indexing views[0] cannot go out of bounds, because the check above already returned for an
      // empty array.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps a tag string back to its layout resource id, or 0 for a null or unknown tag. The keys are
   * exactly the tags getDataBinder accepts: "layout/module_flow_remind_0" gives
   * R.layout.module_flow_remind, while "layout/module_flow_remind" without the suffix gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a missing key. The null check before unboxing keeps an unknown
    // tag from throwing a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Ids 0 to 88 have names, and any other id returns null from SparseArray.get. For example, 24
   * gives "model", 88 gives "messageModel" and 89 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first use of InnerBrLookup here runs its static initialiser, so the 89 names are built
    // only if this method is ever called.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on each call, holding fresh instances of the library's base-adapter mapper
   * and the com.norvitor.common module's mapper. The capacity of 2 matches the two adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.norvitor.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested class so its table is created on the first access to sKeys, not when the
   * outer class is initialised.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 89 covers ids 0 through 88. The ids are dense, so there is no gap inside that
     * range.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(89);

    static {
      // Id 0 holds the name "_all". The remaining names up to 87 follow character-code order, with
      // uppercase letters before "_" and "_" before lowercase, as in "titleBar", then
      // "title_bar_alpha", then "titlebar".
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
      sKeys.put(16, "communityInfoModel");
      sKeys.put(17, "creditOpenPw");
      sKeys.put(18, "demandModel");
      sKeys.put(19, "demandTemplate");
      sKeys.put(20, "item");
      sKeys.put(21, "itemModel");
      sKeys.put(22, "left_back_log_bool");
      sKeys.put(23, "left_image_log_bool");
      sKeys.put(24, "model");
      sKeys.put(25, "myInfo");
      sKeys.put(26, "name");
      sKeys.put(27, "paddingLeftRight");
      sKeys.put(28, "physicalResModel");
      sKeys.put(29, "pointComboModel");
      sKeys.put(30, "reportBasicInfo");
      sKeys.put(31, "reviewItem");
      sKeys.put(32, "rightImg");
      sKeys.put(33, "rightImgClickListener");
      sKeys.put(34, "rightImgDrawable");
      sKeys.put(35, "rightImgOne");
      sKeys.put(36, "rightImgOneClickListener");
      sKeys.put(37, "rightImgOneVisible");
      sKeys.put(38, "rightImgThree");
      sKeys.put(39, "rightImgThreeClickListener");
      sKeys.put(40, "rightImgThreeVisible");
      sKeys.put(41, "rightImgTwo");
      sKeys.put(42, "rightImgTwoClickListener");
      sKeys.put(43, "rightImgTwoVisible");
      sKeys.put(44, "rightImgVisible");
      sKeys.put(45, "rightLlAlpha");
      sKeys.put(46, "rightLlClickListener");
      sKeys.put(47, "rightLlDrawable");
      sKeys.put(48, "rightLlMarginRight");
      sKeys.put(49, "rightTitle");
      sKeys.put(50, "rightTitleClickListener");
      sKeys.put(51, "rightTitleColor");
      sKeys.put(52, "rightTitleTitle");
      sKeys.put(53, "rightTitleVisible");
      sKeys.put(54, "rightViewVisible");
      sKeys.put(55, "right_image_0_log_bool");
      sKeys.put(56, "right_image_1_log_bool");
      sKeys.put(57, "right_image_2_log_bool");
      sKeys.put(58, "right_lin_1_bool");
      sKeys.put(59, "right_ll_bool");
      sKeys.put(60, "right_text_bool");
      sKeys.put(61, "storeInfo");
      sKeys.put(62, "subhead");
      sKeys.put(63, "subheadColor");
      sKeys.put(64, "subheadVisible");
      sKeys.put(65, "subt_text_left_color");
      sKeys.put(66, "subt_text_rig_color");
      sKeys.put(67, "subtitle_text");
      sKeys.put(68, "subtitle_text_log_bool");
      sKeys.put(69, "subtl_text_log_gon");
      sKeys.put(70, "title");
      sKeys.put(71, "titleBar");
      sKeys.put(72, "titleBarUtil");
      sKeys.put(73, "titleColor");
      sKeys.put(74, "titleGone");
      sKeys.put(75, "titleRightImgVisible");
      sKeys.put(76, "title_bar_alpha");
      sKeys.put(77, "title_color");
      sKeys.put(78, "title_left_text_bool");
      sKeys.put(79, "title_right_text");
      sKeys.put(80, "title_right_text_color");
      sKeys.put(81, "title_right_text_scr");
      sKeys.put(82, "title_right_text_video");
      sKeys.put(83, "title_text_log_bool");
      sKeys.put(84, "title_text_log_gon");
      sKeys.put(85, "titlebar");
      sKeys.put(86, "viewModel");
      sKeys.put(87, "workTool");
      // "messageModel" sits outside the character order of the others, so an id cannot be found
      // from a name's sort position, only from this table.
      sKeys.put(88, "messageModel");
    }
  }

  /**
   * Reverse of the tag checks in getDataBinder: each key is the one tag string its case accepts,
   * and each value is that layout's resource id. A layout added to the switch needs its tag here
   * too, or getLayoutId will answer 0 for it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the initial capacity of 23 up to a 32-slot table with a resize threshold of
     * 24, so the 23 entries fit without a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(23);

    static {
      sKeys.put("layout/module_customer_flow_recycle_no_list_default_page_0", R.layout.module_customer_flow_recycle_no_list_default_page);
      sKeys.put("layout/module_flow_activity_camera_0", R.layout.module_flow_activity_camera);
      sKeys.put("layout/module_flow_activity_main_0", R.layout.module_flow_activity_main);
      sKeys.put("layout/module_flow_activity_task_list_0", R.layout.module_flow_activity_task_list);
      sKeys.put("layout/module_flow_activity_upload_video_0", R.layout.module_flow_activity_upload_video);
      sKeys.put("layout/module_flow_activity_upload_video_loading_0", R.layout.module_flow_activity_upload_video_loading);
      sKeys.put("layout/module_flow_fragment_camera_0", R.layout.module_flow_fragment_camera);
      sKeys.put("layout/module_flow_fragment_main_0", R.layout.module_flow_fragment_main);
      sKeys.put("layout/module_flow_fragment_search_manager_0", R.layout.module_flow_fragment_search_manager);
      sKeys.put("layout/module_flow_fragment_set_manager_0", R.layout.module_flow_fragment_set_manager);
      sKeys.put("layout/module_flow_fragment_set_manager_checked_person_0", R.layout.module_flow_fragment_set_manager_checked_person);
      sKeys.put("layout/module_flow_fragment_statistics_0", R.layout.module_flow_fragment_statistics);
      sKeys.put("layout/module_flow_fragment_stores_0", R.layout.module_flow_fragment_stores);
      sKeys.put("layout/module_flow_fragment_stores_rank_0", R.layout.module_flow_fragment_stores_rank);
      sKeys.put("layout/module_flow_recycle_item_stores_0", R.layout.module_flow_recycle_item_stores);
      sKeys.put("layout/module_flow_recycle_item_stores_durations_attentions_0", R.layout.module_flow_recycle_item_stores_durations_attentions);
      sKeys.put("layout/module_flow_recycle_item_stores_durations_attentions_item_0", R.layout.module_flow_recycle_item_stores_durations_attentions_item);
      sKeys.put("layout/module_flow_recycle_item_stores_rank_0", R.layout.module_flow_recycle_item_stores_rank);
      sKeys.put("layout/module_flow_recycle_item_upload_video_0", R.layout.module_flow_recycle_item_upload_video);
      sKeys.put("layout/module_flow_recycler_item_statistics_table_0", R.layout.module_flow_recycler_item_statistics_table);
      sKeys.put("layout/module_flow_recycler_item_task_0", R.layout.module_flow_recycler_item_task);
      sKeys.put("layout/module_flow_remind_0", R.layout.module_flow_remind);
      sKeys.put("layout/module_flow_skeleton_recycler_item_task_0", R.layout.module_flow_skeleton_recycler_item_task);
    }
  }
}
