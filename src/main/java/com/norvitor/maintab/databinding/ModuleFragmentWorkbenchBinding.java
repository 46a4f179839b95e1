/*
 * Declares the typed view holder for the workbench fragment layout, with one public final
 * reference per mapped view plus the binding of the included reminder layout. The static inflate
 * methods reach ViewDataBinding.inflateInternal with R.layout.module_fragment_workbench. The bind
 * methods wrap a view tree that is already inflated. Overloads without a component argument fill
 * in DataBindingUtil.getDefaultComponent(), so each short form differs from its long form only in
 * the component it carries. A subclass such as the Impl in this package locates the views and
 * hands them to the constructor positionally, and every field is assigned once there.
 */
package com.norvitor.maintab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.norvitor.common.view.MyCardView;
import com.norvitor.maintab.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Abstract so that a subclass supplies executeBindings and the dirty tracking. Every field below
 * is final and set once in the constructor, so a view reference never changes for the life of the
 * binding.
 */
public abstract class ModuleFragmentWorkbenchBinding extends ViewDataBinding {
  /**
   * Typed as the project's MyCardView, so callers reach its own API without a cast. The subclass
   * fills it from slot 13, the slot mapped to R.id.card_work_task_approval.
   */
  @NonNull
  public final MyCardView cardWorkTaskApproval;

  @NonNull
  public final SmartRefreshLayout homeRefreshLl;

  @NonNull
  public final NestedScrollView homeScrollview;

  @NonNull
  public final ImageView imageViewWorkbenchLogo;

  @NonNull
  public final ImageView imgWorkbenchEnterpriseChange;

  @NonNull
  public final ImageView imgWorkbenchTitleEnterpriseChange;

  /**
   * Not a View but the binding of the included module_remind_ll layout, so its views are reached
   * through its own fields. The subclass makes this binding its container, so rebind requests and
   * the lifecycle owner flow down to it.
   */
  @NonNull
  public final ModuleRemindLlBinding includeWorkbenchCredit;

  @NonNull
  public final LinearLayout llAddDemand;

  @NonNull
  public final LinearLayout llAddDemandBg;

  @NonNull
  public final LinearLayout llWorkDataOperation;

  @NonNull
  public final LinearLayout llWorkFlowForecastRemind;

  @NonNull
  public final LinearLayout llWorkFlowForecastRemindClick;

  @NonNull
  public final LinearLayout llWorkPlaceScreen;

  @NonNull
  public final LinearLayout llWorkWisdomLocation;

  @NonNull
  public final LinearLayout llWorkbenchApproval;

  /**
   * Parent of the included layout above. Unlike most views here, it is not found through an id
   * entry in the subclass's table but through its binding tag at slot 1.
   */
  @NonNull
  public final LinearLayout llWorkbenchCredit;

  @NonNull
  public final LinearLayout llWorkbenchCustomerFlow;

  @NonNull
  public final LinearLayout llWorkbenchCustomerFlowData;

  @NonNull
  public final LinearLayout llWorkbenchName;

  @NonNull
  public final LinearLayout llWorkbenchPopup;

  @NonNull
  public final LinearLayout llWorkbenchPopupData;

  /**
   * Declared as RelativeLayout, so LinearLayout-only calls such as setOrientation are not
   * available on it without a cast.
   */
  @NonNull
  public final RelativeLayout llWorkbenchShrink;

  @NonNull
  public final LinearLayout llWorkbenchTask;

  @NonNull
  public final LinearLayout llWorkbenchTitleBar;

  @NonNull
  public final LinearLayout llWorkbenchTitleBarBg;

  @NonNull
  public final LinearLayout llWorkbenchTitleEnterpriseChange;

  @NonNull
  public final AppBarLayout myAppBar;

  @NonNull
  public final Toolbar myToolbar;

  /**
   * The five RecyclerViews arrive without adapters or layout managers from this class, so the code
   * that owns the binding must set them up before any items show.
   */
  @NonNull
  public final RecyclerView recyclerPurchasingApprovalLocation;

  @NonNull
  public final RecyclerView recyclerWorkManageTool;

  @NonNull
  public final RecyclerView recyclerWorkPlaceLocxx;

  @NonNull
  public final RecyclerView recyclerWorkPlaceScreen;

  @NonNull
  public final RecyclerView recyclerWorkWisdomLocation;

  @NonNull
  public final RelativeLayout rlEnterpriseName;

  @NonNull
  public final RelativeLayout rlEnterpriseTitle;

  @NonNull
  public final TabLayout tabWorkbench;

  @NonNull
  public final TextView tvWorkApproval;

  @NonNull
  public final TextView tvWorkCustomerFlowTitle;

  @NonNull
  public final TextView tvWorkDataOperationTitle;

  @NonNull
  public final TextView tvWorkExecutedAddDemandContent;

  @NonNull
  public final TextView tvWorkExecutedAddDemandTitle;

  @NonNull
  public final TextView tvWorkManageToolTitle;

  @NonNull
  public final TextView tvWorkPopupTitle;

  @NonNull
  public final TextView tvWorkPurchasingApprovalTitle;

  @NonNull
  public final TextView tvWorkWisdomLocationTitle;

  @NonNull
  public final TextView tvWorkbenchName;

  @NonNull
  public final TextView tvWorkbenchTask;

  @NonNull
  public final TextView tvWorkbenchTitle;

  /**
   * Plain View references, so only generic View methods such as visibility, background and layout
   * params apply without a cast.
   */
  @NonNull
  public final View viewWordTab;

  @NonNull
  public final View viewWorkCare;

  @NonNull
  public final View viewWorkbenchCustomerFlow;

  /**
   * Arguments are positional and must stay in exactly this order, because the subclass passes its
   * bindings entries in the same sequence. Adding, removing or reordering a view means editing
   * both constructors together. Otherwise the types mismatch at compile time or, for same-typed
   * neighbours such as the TextViews, two views silently swap.
   */
  public ModuleFragmentWorkbenchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyCardView cardWorkTaskApproval, SmartRefreshLayout homeRefreshLl,
      NestedScrollView homeScrollview, ImageView imageViewWorkbenchLogo,
      ImageView imgWorkbenchEnterpriseChange, ImageView imgWorkbenchTitleEnterpriseChange,
      ModuleRemindLlBinding includeWorkbenchCredit, LinearLayout llAddDemand,
      LinearLayout llAddDemandBg, LinearLayout llWorkDataOperation,
      LinearLayout llWorkFlowForecastRemind, LinearLayout llWorkFlowForecastRemindClick,
      LinearLayout llWorkPlaceScreen, LinearLayout llWorkWisdomLocation,
      LinearLayout llWorkbenchApproval, LinearLayout llWorkbenchCredit,
      LinearLayout llWorkbenchCustomerFlow, LinearLayout llWorkbenchCustomerFlowData,
      LinearLayout llWorkbenchName, LinearLayout llWorkbenchPopup,
      LinearLayout llWorkbenchPopupData, RelativeLayout llWorkbenchShrink,
      LinearLayout llWorkbenchTask, LinearLayout llWorkbenchTitleBar,
      LinearLayout llWorkbenchTitleBarBg, LinearLayout llWorkbenchTitleEnterpriseChange,
      AppBarLayout myAppBar, Toolbar myToolbar, RecyclerView recyclerPurchasingApprovalLocation,
      RecyclerView recyclerWorkManageTool, RecyclerView recyclerWorkPlaceLocxx,
      RecyclerView recyclerWorkPlaceScreen, RecyclerView recyclerWorkWisdomLocation,
      RelativeLayout rlEnterpriseName, RelativeLayout rlEnterpriseTitle, TabLayout tabWorkbench,
      TextView tvWorkApproval, TextView tvWorkCustomerFlowTitle, TextView tvWorkDataOperationTitle,
      TextView tvWorkExecutedAddDemandContent, TextView tvWorkExecutedAddDemandTitle,
      TextView tvWorkManageToolTitle, TextView tvWorkPopupTitle,
      TextView tvWorkPurchasingApprovalTitle, TextView tvWorkWisdomLocationTitle,
      TextView tvWorkbenchName, TextView tvWorkbenchTask, TextView tvWorkbenchTitle,
      View viewWordTab, View viewWorkCare, View viewWorkbenchCustomerFlow) {
    // _localFieldCount sizes the base class's table of observed local fields. The subclass passes
    // 1, the slot used for the included binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardWorkTaskApproval = cardWorkTaskApproval;
    this.homeRefreshLl = homeRefreshLl;
    this.homeScrollview = homeScrollview;
    this.imageViewWorkbenchLogo = imageViewWorkbenchLogo;
    this.imgWorkbenchEnterpriseChange = imgWorkbenchEnterpriseChange;
    this.imgWorkbenchTitleEnterpriseChange = imgWorkbenchTitleEnterpriseChange;
    this.includeWorkbenchCredit = includeWorkbenchCredit;
    this.llAddDemand = llAddDemand;
    this.llAddDemandBg = llAddDemandBg;
    this.llWorkDataOperation = llWorkDataOperation;
    this.llWorkFlowForecastRemind = llWorkFlowForecastRemind;
    this.llWorkFlowForecastRemindClick = llWorkFlowForecastRemindClick;
    this.llWorkPlaceScreen = llWorkPlaceScreen;
    this.llWorkWisdomLocation = llWorkWisdomLocation;
    this.llWorkbenchApproval = llWorkbenchApproval;
    this.llWorkbenchCredit = llWorkbenchCredit;
    this.llWorkbenchCustomerFlow = llWorkbenchCustomerFlow;
    this.llWorkbenchCustomerFlowData = llWorkbenchCustomerFlowData;
    this.llWorkbenchName = llWorkbenchName;
    this.llWorkbenchPopup = llWorkbenchPopup;
    this.llWorkbenchPopupData = llWorkbenchPopupData;
    this.llWorkbenchShrink = llWorkbenchShrink;
    this.llWorkbenchTask = llWorkbenchTask;
    this.llWorkbenchTitleBar = llWorkbenchTitleBar;
    this.llWorkbenchTitleBarBg = llWorkbenchTitleBarBg;
    this.llWorkbenchTitleEnterpriseChange = llWorkbenchTitleEnterpriseChange;
    this.myAppBar = myAppBar;
    this.myToolbar = myToolbar;
    this.recyclerPurchasingApprovalLocation = recyclerPurchasingApprovalLocation;
    this.recyclerWorkManageTool = recyclerWorkManageTool;
    this.recyclerWorkPlaceLocxx = recyclerWorkPlaceLocxx;
    this.recyclerWorkPlaceScreen = recyclerWorkPlaceScreen;
    this.recyclerWorkWisdomLocation = recyclerWorkWisdomLocation;
    this.rlEnterpriseName = rlEnterpriseName;
    this.rlEnterpriseTitle = rlEnterpriseTitle;
    this.tabWorkbench = tabWorkbench;
    this.tvWorkApproval = tvWorkApproval;
    this.tvWorkCustomerFlowTitle = tvWorkCustomerFlowTitle;
    this.tvWorkDataOperationTitle = tvWorkDataOperationTitle;
    this.tvWorkExecutedAddDemandContent = tvWorkExecutedAddDemandContent;
    this.tvWorkExecutedAddDemandTitle = tvWorkExecutedAddDemandTitle;
    this.tvWorkManageToolTitle = tvWorkManageToolTitle;
    this.tvWorkPopupTitle = tvWorkPopupTitle;
    this.tvWorkPurchasingApprovalTitle = tvWorkPurchasingApprovalTitle;
    this.tvWorkWisdomLocationTitle = tvWorkWisdomLocationTitle;
    this.tvWorkbenchName = tvWorkbenchName;
    this.tvWorkbenchTask = tvWorkbenchTask;
    this.tvWorkbenchTitle = tvWorkbenchTitle;
    this.viewWordTab = viewWordTab;
    this.viewWorkCare = viewWorkCare;
    this.viewWorkbenchCustomerFlow = viewWorkbenchCustomerFlow;
  }

  /**
   * Builds a detached tree with the default component. It is the same as inflate(inflater, null,
   * false).
   */
  @NonNull
  public static ModuleFragmentWorkbenchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleFragmentWorkbenchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view gets no parent layout params. Any
    // layout_ attributes on the layout's root element therefore have no effect until the view is
    // added to a parent.
    return ViewDataBinding.<ModuleFragmentWorkbenchBinding>inflateInternal(inflater, R.layout.module_fragment_workbench, null, false, component);
  }

  /**
   * Passing a container with attachToRoot false lets the inflater build matching layout params
   * without adding the view, which leaves attachment to the caller.
   */
  @NonNull
  public static ModuleFragmentWorkbenchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleFragmentWorkbenchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic type argument only fixes the return type. Which binding class comes back is
    // decided by the layout id passed here.
    return ViewDataBinding.<ModuleFragmentWorkbenchBinding>inflateInternal(inflater, R.layout.module_fragment_workbench, root, attachToRoot, component);
  }

  /**
   * Wraps a tree already inflated from module_fragment_workbench. The view passed in must be that
   * layout's root.
   */
  public static ModuleFragmentWorkbenchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleFragmentWorkbenchBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding for the given layout id, and the cast narrows it to
    // this type.
    return (ModuleFragmentWorkbenchBinding)bind(component, view, R.layout.module_fragment_workbench);
  }
}
