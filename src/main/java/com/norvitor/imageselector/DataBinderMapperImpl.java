/*
 * Connects this module's layout resources to their binding classes, so that an inflated view can
 * be turned into the matching binding object. A layout resource id is first turned into a small
 * local constant through a sparse lookup. The view's tag is then checked against the expected tag
 * string before the binding class is built. The reverse lookups turn a tag string back into a
 * layout id and a numeric binding field id into its name. Layouts outside these five are handled
 * by the two mappers returned from collectDependencies.
 */
package com.norvitor.imageselector;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvitor.imageselector.databinding.ActivityImageSelectBindingImpl;
import com.norvitor.imageselector.databinding.ModuleImageSelectorFragmentPhotoBindingImpl;
import com.norvitor.imageselector.databinding.ModuleImageSelectorRecycleItemChoosePhotoBindingImpl;
import com.norvitor.imageselector.databinding.ModuleSelectorRecyclerItemCheckedImageOrVideoBindingImpl;
import com.norvitor.imageselector.databinding.ModuleVideoSelectorRecycleItemChooseVideoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
   * only mean the layout is not one of these five.
   */
  private static final int LAYOUT_ACTIVITYIMAGESELECT = 1;

  private static final int LAYOUT_MODULEIMAGESELECTORFRAGMENTPHOTO = 2;

  private static final int LAYOUT_MODULEIMAGESELECTORRECYCLEITEMCHOOSEPHOTO = 3;

  private static final int LAYOUT_MODULESELECTORRECYCLERITEMCHECKEDIMAGEORVIDEO = 4;

  private static final int LAYOUT_MODULEVIDEOSELECTORRECYCLEITEMCHOOSEVIDEO = 5;

  /**
   * Sized for the five layouts, keyed by R.layout id with the local constant as value, and filled
   * once when the class loads.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_select, LAYOUT_ACTIVITYIMAGESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_image_selector_fragment_photo, LAYOUT_MODULEIMAGESELECTORFRAGMENTPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_image_selector_recycle_item_choose_photo, LAYOUT_MODULEIMAGESELECTORRECYCLEITEMCHOOSEPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_selector_recycler_item_checked_image_or_video, LAYOUT_MODULESELECTORRECYCLERITEMCHECKEDIMAGEORVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_video_selector_recycle_item_choose_video, LAYOUT_MODULEVIDEOSELECTORRECYCLEITEMCHOOSEVIDEO);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.activity_image_select yields 1, while a layout id from another module
    // yields 0 and skips straight to returning null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag holds the layout name with a "_0" suffix. Comparing it proves that the view really
      // was inflated from the layout the caller named.
      final Object tag = view.getTag();
      if(tag == null) {
        // An untagged view of a known layout cannot be matched to a binding, so this fails loudly
        // instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYIMAGESELECT: {
          // Only an exact match builds the binding. Any other tag value throws, so a binding class
          // is never attached to a view hierarchy of a different layout.
          if ("layout/activity_image_select_0".equals(tag)) {
            return new ActivityImageSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_select is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEIMAGESELECTORFRAGMENTPHOTO: {
          if ("layout/module_image_selector_fragment_photo_0".equals(tag)) {
            return new ModuleImageSelectorFragmentPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_image_selector_fragment_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEIMAGESELECTORRECYCLEITEMCHOOSEPHOTO: {
          if ("layout/module_image_selector_recycle_item_choose_photo_0".equals(tag)) {
            return new ModuleImageSelectorRecycleItemChoosePhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_image_selector_recycle_item_choose_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULESELECTORRECYCLERITEMCHECKEDIMAGEORVIDEO: {
          if ("layout/module_selector_recycler_item_checked_image_or_video_0".equals(tag)) {
            return new ModuleSelectorRecyclerItemCheckedImageOrVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_selector_recycler_item_checked_image_or_video is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEVIDEOSELECTORRECYCLEITEMCHOOSEVIDEO: {
          if ("layout/module_video_selector_recycle_item_choose_video_0".equals(tag)) {
            return new ModuleVideoSelectorRecycleItemChooseVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_video_selector_recycle_item_choose_video is invalid. Received: " + tag);
        }
      }
    }
    // Null means the layout id is not one of this module's five layouts.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty or null array has no root to read a tag from.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked. None of the five layouts has a case here, so after
      // the check a known layout also ends in null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same "not found" value that the sparse lookup uses.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/activity_image_select_0" returns R.layout.activity_image_select. Any
    // tag not in the map gives null, which becomes 0.
    final Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 through 36 are mapped. Any other id makes SparseArray.get return null, and that null
    // is returned unchanged.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Holds the base adapters mapper and the com.norvitor.common mapper. A new list is built on
    // every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.norvitor.common.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * Binding field ids run from 0 to 36, with 0 standing for "_all" and the rest in alphabetical
     * order by name.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(37);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "backClickListener");
      sKeys.put(2, "backGone");
      sKeys.put(3, "barRlAlpha");
      sKeys.put(4, "bean");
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
      sKeys.put(36, "titlebar");
    }

    /**
     * The private constructor leaves the static map as the only way to use this class.
     */
    private InnerBrLookup() {}
  }

  public static class InnerLayoutIdLookup {
    /**
     * Keys are the exact tag strings that getDataBinder checks, so a key here and its tag check
     * there must stay identical.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/activity_image_select_0", R.layout.activity_image_select);
      sKeys.put("layout/module_image_selector_fragment_photo_0", R.layout.module_image_selector_fragment_photo);
      sKeys.put("layout/module_image_selector_recycle_item_choose_photo_0", R.layout.module_image_selector_recycle_item_choose_photo);
      sKeys.put("layout/module_selector_recycler_item_checked_image_or_video_0", R.layout.module_selector_recycler_item_checked_image_or_video);
      sKeys.put("layout/module_video_selector_recycle_item_choose_video_0", R.layout.module_video_selector_recycle_item_choose_video);
    }

    private InnerLayoutIdLookup() {}
  }
}
