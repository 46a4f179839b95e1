/*
 * Exposes the two buttons and the container of the report buy-remind layout as final fields. It
 * also provides factories that either inflate that layout or attach to a view already inflated
 * from it. The overloads without a component use DataBindingUtil's default and forward to the
 * deprecated overloads, which name the layout resource and call into ViewDataBinding.
 */
package com.norvitor.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvitor.community.R;

public abstract class ModuleCommunityFragmentReportBuyRemindBinding extends ViewDataBinding {
  @NonNull
  public final Button btnReportInfoBuyRemindConfirm;

  @NonNull
  public final Button btnReportInfoBuyRemindService;

  @NonNull
  public final LinearLayout llReportInfoBuyRemind;

  /**
   * The subclass passes the confirm button from slot 2, the service button from slot 1 and the
   * container from slot 0. Both buttons have the same type, so swapping their arguments here would
   * compile and put each button in the other's field.
   */
  public ModuleCommunityFragmentReportBuyRemindBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnReportInfoBuyRemindConfirm,
      Button btnReportInfoBuyRemindService, LinearLayout llReportInfoBuyRemind) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReportInfoBuyRemindConfirm = btnReportInfoBuyRemindConfirm;
    this.btnReportInfoBuyRemindService = btnReportInfoBuyRemindService;
    this.llReportInfoBuyRemind = llReportInfoBuyRemind;
  }

  /**
   * With attachToRoot false, the parent only supplies layout params for the new root.
   */
  @NonNull
  public static ModuleCommunityFragmentReportBuyRemindBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleCommunityFragmentReportBuyRemindBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ModuleCommunityFragmentReportBuyRemindBinding>inflateInternal(inflater, R.layout.module_community_fragment_report_buy_remind, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, which leaves the caller to add the root to a
   * container.
   */
  @NonNull
  public static ModuleCommunityFragmentReportBuyRemindBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleCommunityFragmentReportBuyRemindBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ModuleCommunityFragmentReportBuyRemindBinding>inflateInternal(inflater, R.layout.module_community_fragment_report_buy_remind, null, false, component);
  }

  public static ModuleCommunityFragmentReportBuyRemindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the library's result to this class, which holds only if the view is the root of this
   * layout.
   */
  @Deprecated
  public static ModuleCommunityFragmentReportBuyRemindBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ModuleCommunityFragmentReportBuyRemindBinding)bind(component, view, R.layout.module_community_fragment_report_buy_remind);
  }
}
