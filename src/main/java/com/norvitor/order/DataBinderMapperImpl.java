/*
 * Resolves data binding objects for fourteen layouts of the order module. A layout resource id is
 * first translated through INTERNAL_LAYOUT_ID_LOOKUP into a local index from 1 to 14.
 * getDataBinder then checks that the root view's tag equals "layout/<layout name>_0" before
 * constructing the matching binding class. getLayoutId runs the reverse lookup from tag to
 * resource id, convertBrIdToString turns a bindable property id into its name, and
 * collectDependencies names three further mappers for layouts and properties outside this table.
 */
package com.norvitor.order;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvitor.order.databinding.ModuleOrderActivityCreditBindingImpl;
import com.norvitor.order.databinding.ModuleOrderFragmentCreditHistoryBindingImpl;
import com.norvitor.order.databinding.ModuleOrderFragmentCreditInfoBindingImpl;
import com.norvitor.order.databinding.ModuleOrderFragmentCreditInfoOrderInfoBindingImpl;
import com.norvitor.order.databinding.ModuleOrderFragmentCreditInfoPaymentBindingImpl;
import com.norvitor.order.databinding.ModuleOrderFragmentCreditOpenBindingImpl;
import com.norvitor.order.databinding.ModuleOrderFragmentCreditOpenPayConfirmBindingImpl;
import com.norvitor.order.databinding.ModuleOrderFragmentCreditPayForgetPwBindingImpl;
import com.norvitor.order.databinding.ModuleOrderFragmentPopCreditInfoBindingImpl;
import com.norvitor.order.databinding.ModuleOrderRecycleItemCreditInfoPaymentBindingImpl;
import com.norvitor.order.databinding.ModuleOrderRecycleItemCreditInfoPaymentRecycleBindingImpl;
import com.norvitor.order.databinding.ModuleOrderRecycleItemCreditOpenCashDepositBindingImpl;
import com.norvitor.order.databinding.ModuleOrderRecycleItemCreditOpenPayConfirmBindingImpl;
import com.norvitor.order.databinding.ModuleOrderRecycleNoListDefaultPageBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local indices start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 has
   * to mean a layout this mapper does not know. A new layout needs the next index, 15, plus an
   * entry in INTERNAL_LAYOUT_ID_LOOKUP, a case in getDataBinder and a tag in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_MODULEORDERACTIVITYCREDIT = 1;

  private static final int LAYOUT_MODULEORDERFRAGMENTCREDITHISTORY = 2;

  private static final int LAYOUT_MODULEORDERFRAGMENTCREDITINFO = 3;

  private static final int LAYOUT_MODULEORDERFRAGMENTCREDITINFOORDERINFO = 4;

  private static final int LAYOUT_MODULEORDERFRAGMENTCREDITINFOPAYMENT = 5;

  private static final int LAYOUT_MODULEORDERFRAGMENTCREDITOPEN = 6;

  private static final int LAYOUT_MODULEORDERFRAGMENTCREDITOPENPAYCONFIRM = 7;

  private static final int LAYOUT_MODULEORDERFRAGMENTCREDITPAYFORGETPW = 8;

  private static final int LAYOUT_MODULEORDERFRAGMENTPOPCREDITINFO = 9;

  private static final int LAYOUT_MODULEORDERRECYCLEITEMCREDITINFOPAYMENT = 10;

  private static final int LAYOUT_MODULEORDERRECYCLEITEMCREDITINFOPAYMENTRECYCLE = 11;

  private static final int LAYOUT_MODULEORDERRECYCLEITEMCREDITOPENCASHDEPOSIT = 12;

  private static final int LAYOUT_MODULEORDERRECYCLEITEMCREDITOPENPAYCONFIRM = 13;

  private static final int LAYOUT_MODULEORDERRECYCLENOLISTDEFAULTPAGE = 14;

  /**
   * Keys are R.layout resource ids and values are the local indices above; 14 is only the starting
   * capacity, matching the number of entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

  static {
    // The static block fills the table once, when the class is initialised, so it is complete
    // before any getDataBinder call reads it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_order_activity_credit, LAYOUT_MODULEORDERACTIVITYCREDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_order_fragment_credit_history, LAYOUT_MODULEORDERFRAGMENTCREDITHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_order_fragment_credit_info, LAYOUT_MODULEORDERFRAGMENTCREDITINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_order_fragment_credit_info_order_info, LAYOUT_MODULEORDERFRAGMENTCREDITINFOORDERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_order_fragment_credit_info_payment, LAYOUT_MODULEORDERFRAGMENTCREDITINFOPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_order_fragment_credit_open, LAYOUT_MODULEORDERFRAGMENTCREDITOPEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_order_fragment_credit_open_pay_confirm, LAYOUT_MODULEORDERFRAGMENTCREDITOPENPAYCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_order_fragment_credit_pay_forget_pw, LAYOUT_MODULEORDERFRAGMENTCREDITPAYFORGETPW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_order_fragment_pop_credit_info, LAYOUT_MODULEORDERFRAGMENTPOPCREDITINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_order_recycle_item_credit_info_payment, LAYOUT_MODULEORDERRECYCLEITEMCREDITINFOPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_order_recycle_item_credit_info_payment_recycle, LAYOUT_MODULEORDERRECYCLEITEMCREDITINFOPAYMENTRECYCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_order_recycle_item_credit_open_cash_deposit, LAYOUT_MODULEORDERRECYCLEITEMCREDITOPENCASHDEPOSIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_order_recycle_item_credit_open_pay_confirm, LAYOUT_MODULEORDERRECYCLEITEMCREDITOPENPAYCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_order_recycle_no_list_default_page, LAYOUT_MODULEORDERRECYCLENOLISTDEFAULTPAGE);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call builds a new list holding new mapper instances; 3 is only its initial capacity.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // These three mappers belong to the base adapters library and to the common and imageselector
    // modules, whose layouts and property ids this class does not list itself.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.norvitor.common.DataBinderMapperImpl());
    result.add(new com.norvitor.imageselector.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // Example: R.layout.module_order_fragment_credit_open maps to 6, which selects the case that
    // builds ModuleOrderFragmentCreditOpenBindingImpl. An id not in the table yields 0 and falls
    // through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root tag ties the view to the layout it was inflated from; for a known layout, a view
      // with no tag is an error rather than a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_MODULEORDERACTIVITYCREDIT: {
          // Each case compares the tag with the layout's name plus the _0 suffix. The same strings
          // are the keys in InnerLayoutIdLookup, so the two must be changed together.
          if ("layout/module_order_activity_credit_0".equals(tag)) {
            return new ModuleOrderActivityCreditBindingImpl(component, view);
          }
          // A tag that is present but names another layout throws IllegalArgumentException showing
          // the received tag, so a view is never bound to the wrong binding class.
          throw new IllegalArgumentException("The tag for module_order_activity_credit is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEORDERFRAGMENTCREDITHISTORY: {
          if ("layout/module_order_fragment_credit_history_0".equals(tag)) {
            return new ModuleOrderFragmentCreditHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_order_fragment_credit_history is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEORDERFRAGMENTCREDITINFO: {
          if ("layout/module_order_fragment_credit_info_0".equals(tag)) {
            return new ModuleOrderFragmentCreditInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_order_fragment_credit_info is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEORDERFRAGMENTCREDITINFOORDERINFO: {
          if ("layout/module_order_fragment_credit_info_order_info_0".equals(tag)) {
            return new ModuleOrderFragmentCreditInfoOrderInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_order_fragment_credit_info_order_info is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEORDERFRAGMENTCREDITINFOPAYMENT: {
          if ("layout/module_order_fragment_credit_info_payment_0".equals(tag)) {
            return new ModuleOrderFragmentCreditInfoPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_order_fragment_credit_info_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEORDERFRAGMENTCREDITOPEN: {
          if ("layout/module_order_fragment_credit_open_0".equals(tag)) {
            return new ModuleOrderFragmentCreditOpenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_order_fragment_credit_open is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEORDERFRAGMENTCREDITOPENPAYCONFIRM: {
          if ("layout/module_order_fragment_credit_open_pay_confirm_0".equals(tag)) {
            return new ModuleOrderFragmentCreditOpenPayConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_order_fragment_credit_open_pay_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEORDERFRAGMENTCREDITPAYFORGETPW: {
          if ("layout/module_order_fragment_credit_pay_forget_pw_0".equals(tag)) {
            return new ModuleOrderFragmentCreditPayForgetPwBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_order_fragment_credit_pay_forget_pw is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEORDERFRAGMENTPOPCREDITINFO: {
          if ("layout/module_order_fragment_pop_credit_info_0".equals(tag)) {
            return new ModuleOrderFragmentPopCreditInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_order_fragment_pop_credit_info is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEORDERRECYCLEITEMCREDITINFOPAYMENT: {
          if ("layout/module_order_recycle_item_credit_info_payment_0".equals(tag)) {
            return new ModuleOrderRecycleItemCreditInfoPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_order_recycle_item_credit_info_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEORDERRECYCLEITEMCREDITINFOPAYMENTRECYCLE: {
          if ("layout/module_order_recycle_item_credit_info_payment_recycle_0".equals(tag)) {
            return new ModuleOrderRecycleItemCreditInfoPaymentRecycleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_order_recycle_item_credit_info_payment_recycle is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEORDERRECYCLEITEMCREDITOPENCASHDEPOSIT: {
          if ("layout/module_order_recycle_item_credit_open_cash_deposit_0".equals(tag)) {
            return new ModuleOrderRecycleItemCreditOpenCashDepositBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_order_recycle_item_credit_open_cash_deposit is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEORDERRECYCLEITEMCREDITOPENPAYCONFIRM: {
          if ("layout/module_order_recycle_item_credit_open_pay_confirm_0".equals(tag)) {
            return new ModuleOrderRecycleItemCreditOpenPayConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_order_recycle_item_credit_open_pay_confirm is invalid. Received: " + tag);
        }
        // Index 14 is the last one. The switch needs no default because the table yields only 1 to
        // 14, or 0, and 0 never reaches the switch.
        case  LAYOUT_MODULEORDERRECYCLENOLISTDEFAULTPAGE: {
          if ("layout/module_order_recycle_no_list_default_page_0".equals(tag)) {
            return new ModuleOrderRecycleNoListDefaultPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_order_recycle_no_list_default_page is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, since every case above
    // either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout only the first view's tag is checked, and a missing tag throws. After
    // that every path returns null, so none of the fourteen layouts is bound from a view array
    // here.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and a tag missing from InnerLayoutIdLookup both give 0; the null check on tmpVal
    // avoids a NullPointerException from unboxing.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/module_order_recycle_no_list_default_page_0" returns
    // R.layout.module_order_recycle_no_list_default_page, which INTERNAL_LAYOUT_ID_LOOKUP in turn
    // maps to index 14.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key it lacks, so ids outside 0 to 36 give null rather
    // than throwing.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holds the bindable property names by id. Id 0 is "_all", and ids 1 to 36 follow the property
   * names in character order, from backClickListener to titlebar.
   */
  public static class InnerBrLookup {
    /**
     * 37 is the starting capacity and equals the count of ids 0 to 36 put below.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(37);

    static {
      // "_all" at id 0 is the name used when every bindable property of a binding changes at once.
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
     * The private constructor keeps this holder of static tables from being instantiated.
     */
    private InnerBrLookup() {}
  }

  /**
   * Maps each root tag string to its R.layout id, the inverse of the tag checks in getDataBinder;
   * getLayoutId reads it directly. Its fourteen keys must stay identical to the strings compared
   * there.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(14);

    static {
      sKeys.put("layout/module_order_activity_credit_0", R.layout.module_order_activity_credit);
      sKeys.put("layout/module_order_fragment_credit_history_0", R.layout.module_order_fragment_credit_history);
      sKeys.put("layout/module_order_fragment_credit_info_0", R.layout.module_order_fragment_credit_info);
      sKeys.put("layout/module_order_fragment_credit_info_order_info_0", R.layout.module_order_fragment_credit_info_order_info);
      sKeys.put("layout/module_order_fragment_credit_info_payment_0", R.layout.module_order_fragment_credit_info_payment);
      sKeys.put("layout/module_order_fragment_credit_open_0", R.layout.module_order_fragment_credit_open);
      sKeys.put("layout/module_order_fragment_credit_open_pay_confirm_0", R.layout.module_order_fragment_credit_open_pay_confirm);
      sKeys.put("layout/module_order_fragment_credit_pay_forget_pw_0", R.layout.module_order_fragment_credit_pay_forget_pw);
      sKeys.put("layout/module_order_fragment_pop_credit_info_0", R.layout.module_order_fragment_pop_credit_info);
      sKeys.put("layout/module_order_recycle_item_credit_info_payment_0", R.layout.module_order_recycle_item_credit_info_payment);
      sKeys.put("layout/module_order_recycle_item_credit_info_payment_recycle_0", R.layout.module_order_recycle_item_credit_info_payment_recycle);
      sKeys.put("layout/module_order_recycle_item_credit_open_cash_deposit_0", R.layout.module_order_recycle_item_credit_open_cash_deposit);
      sKeys.put("layout/module_order_recycle_item_credit_open_pay_confirm_0", R.layout.module_order_recycle_item_credit_open_pay_confirm);
      sKeys.put("layout/module_order_recycle_no_list_default_page_0", R.layout.module_order_recycle_no_list_default_page);
    }

    private InnerLayoutIdLookup() {}
  }
}
