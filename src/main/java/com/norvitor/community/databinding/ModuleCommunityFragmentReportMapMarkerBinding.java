/*
 * Declares the typed handle for the report map marker layout: six final view references that the
 * constructor fills once, plus static entry points. These entry points either inflate that layout
 * or wrap a view already inflated from it. Every overload ends in the library's inflateInternal or
 * bind with this layout's resource id, so the concrete subclass built there supplies the views.
 * The shorter overloads only fill in the default binding component.
 */
package com.norvitor.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvitor.community.R;

public abstract class ModuleCommunityFragmentReportMapMarkerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgMapMarker;

  @NonNull
  public final ImageView imgMapMarkerLeft;

  @NonNull
  public final LinearLayout llMapMarker;

  @NonNull
  public final RelativeLayout rlSourceMapMarker;

  @NonNull
  public final TextView tvMapMarker;

  @NonNull
  public final TextView tvSourceMapMarkerName;

  public ModuleCommunityFragmentReportMapMarkerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgCommunityReportMapMarker,
      ImageView imgCommunityReportMapMarkerLeft, LinearLayout llCommunityReportMapMarker,
      RelativeLayout rlCommunityReportSourceMapMarker, TextView tvCommunityReportMapMarker,
      TextView tvCommunityReportSourceMapMarkerName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgMapMarker = imgCommunityReportMapMarker;
    this.imgMapMarkerLeft = imgCommunityReportMapMarkerLeft;
    this.llMapMarker = llCommunityReportMapMarker;
    this.rlSourceMapMarker = rlCommunityReportSourceMapMarker;
    this.tvMapMarker = tvCommunityReportMapMarker;
    this.tvSourceMapMarkerName = tvCommunityReportSourceMapMarkerName;
  }

  @NonNull
  public static ModuleCommunityFragmentReportMapMarkerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, through the component overload, so the
    // caller must add the returned root to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleCommunityFragmentReportMapMarkerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleCommunityFragmentReportMapMarkerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root. When it is false, root only
    // supplies layout parameters and may be null.
    return ViewDataBinding.<ModuleCommunityFragmentReportMapMarkerBinding>inflateInternal(inflater, R.layout.module_community_fragment_report_map_marker, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ModuleCommunityFragmentReportMapMarkerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ModuleCommunityFragmentReportMapMarkerBinding>inflateInternal(inflater, R.layout.module_community_fragment_report_map_marker, null, false, component);
  }

  public static ModuleCommunityFragmentReportMapMarkerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleCommunityFragmentReportMapMarkerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout, because the layout id tells the
    // base which binding class to build.
    return (ModuleCommunityFragmentReportMapMarkerBinding)bind(component, view, R.layout.module_community_fragment_report_map_marker);
  }
}
