/*
 * Binds the report city footer layout, which holds an image, a container and a text view, to typed
 * final fields. It supplies the same inflate and bind factories as the other layout bindings in
 * this package. The public overloads fill in DataBindingUtil's default component. The deprecated
 * overloads pass the layout resource to ViewDataBinding, which builds the binding object; its
 * constructor call then fills the fields.
 */
package com.norvitor.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvitor.community.R;

public abstract class ModuleCommunityFragmentReportCityFooterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgReportCityFooter;

  @NonNull
  public final LinearLayout llReportCityFooter;

  @NonNull
  public final TextView tvReportCityFooter;

  /**
   * Each view is stored once and never reassigned. The argument order must match the order in
   * which a subclass passes the views.
   */
  public ModuleCommunityFragmentReportCityFooterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgReportCityFooter, LinearLayout llReportCityFooter,
      TextView tvReportCityFooter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgReportCityFooter = imgReportCityFooter;
    this.llReportCityFooter = llReportCityFooter;
    this.tvReportCityFooter = tvReportCityFooter;
  }

  /**
   * With attachToRoot false, the parent only supplies layout params for the new root.
   */
  @NonNull
  public static ModuleCommunityFragmentReportCityFooterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleCommunityFragmentReportCityFooterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The explicit type argument on inflateInternal sets the return type, so no cast is needed.
    return ViewDataBinding.<ModuleCommunityFragmentReportCityFooterBinding>inflateInternal(inflater, R.layout.module_community_fragment_report_city_footer, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleCommunityFragmentReportCityFooterBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Equivalent to the four-argument form with a null parent and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static ModuleCommunityFragmentReportCityFooterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ModuleCommunityFragmentReportCityFooterBinding>inflateInternal(inflater, R.layout.module_community_fragment_report_city_footer, null, false, component);
  }

  /**
   * For a view already inflated from this layout; uses the default component.
   */
  public static ModuleCommunityFragmentReportCityFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleCommunityFragmentReportCityFooterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view is the root of the city footer layout.
    return (ModuleCommunityFragmentReportCityFooterBinding)bind(component, view, R.layout.module_community_fragment_report_city_footer);
  }
}
