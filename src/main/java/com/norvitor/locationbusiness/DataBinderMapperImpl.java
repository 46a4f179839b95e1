/*
 * Maps this module's data-binding layouts and binding variable ids for the data-binding runtime.
 * The module's own layout tables are empty, so every binding lookup here gives null or 0. Actual
 * layouts are resolved through the mappers of the modules returned by collectDependencies. Only
 * the variable-id table holds data: convertBrIdToString turns a numeric id back into its property
 * name.
 */
package com.norvitor.locationbusiness;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  // This module declares no binding layouts of its own
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 5 matches the five mappers added below, and they are returned in the order
    // they are added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.norvitor.common.DataBinderMapperImpl());
    result.add(new com.norvitor.community.DataBinderMapperImpl());
    result.add(new com.norvitor.maintab.DataBinderMapperImpl());
    result.add(new com.norvitor.order.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an absent key, so for example id 37 gives "vm" but 38 gives
    // null.
    String localizedName = InnerBrLookup.sKeys.get(localId);
    return localizedName;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for a missing key and the table is empty, so this check is never
    // true and the method returns null for every layout id.
    if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && view.getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, meaning no layout. Because the tag table is empty, every non-null tag
    // also ends at 0.
    if (tag == null) {
      return 0;
    }
    Integer layoutId = InnerLayoutIdLookup.sKeys.get(tag);
    return layoutId != null ? layoutId.intValue() : 0;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The null and length checks come before the views[0] read so that an empty or null array
    // cannot throw. As in the single-view overload, the empty table means the result is always
    // null.
    if (views != null && views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);

    private InnerLayoutIdLookup() {}
  }

  public static class InnerBrLookup {
    /**
     * The 38 ids run densely from 0 to 37 in name order with no gaps, and 0 is reserved for
     * "_all". The capacity equals the entry count.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(38);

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
      sKeys.put(37, "vm");
    }

    private InnerBrLookup() {}
  }
}
