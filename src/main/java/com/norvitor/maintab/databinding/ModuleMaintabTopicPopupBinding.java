/*
 * Exposes the views of the topic popup layout: an update row and a download row, both
 * LinearLayouts, and the download TextView. Instances come from the static inflate overloads,
 * which fill in the default component and end in ViewDataBinding.inflateInternal with
 * module_maintab_topic_popup, or from bind on an existing view. With no bindable variable, callers
 * work with the views directly.
 */
package com.norvitor.maintab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvitor.maintab.R;

public abstract class ModuleMaintabTopicPopupBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llTopicPopupDownload;

  @NonNull
  public final LinearLayout llTopicPopupUpdate;

  @NonNull
  public final TextView tvTopicPopupDownload;

  /**
   * The subclass passes views in this order, and the two LinearLayout parameters share a type, so
   * swapping them still compiles.
   */
  public ModuleMaintabTopicPopupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llTopicPopupDownload, LinearLayout llTopicPopupUpdate,
      TextView tvTopicPopupDownload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTopicPopupDownload = llTopicPopupDownload;
    this.llTopicPopupUpdate = llTopicPopupUpdate;
    this.tvTopicPopupDownload = tvTopicPopupDownload;
  }

  @NonNull
  public static ModuleMaintabTopicPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back with no parent, so the caller can hand it to whatever container shows
    // it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleMaintabTopicPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; root may be null, and attachToRoot then has no parent to
    // attach to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleMaintabTopicPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because inflateInternal chooses the binding class from this layout id.
    return (ModuleMaintabTopicPopupBinding) ViewDataBinding.inflateInternal(inflater, R.layout.module_maintab_topic_popup, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ModuleMaintabTopicPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ModuleMaintabTopicPopupBinding) ViewDataBinding.inflateInternal(inflater, R.layout.module_maintab_topic_popup, null, false, component);
  }

  public static ModuleMaintabTopicPopupBinding bind(@NonNull View view) {
    // The view must be the root of module_maintab_topic_popup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleMaintabTopicPopupBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ModuleMaintabTopicPopupBinding) ViewDataBinding.bind(component, view, R.layout.module_maintab_topic_popup);
  }
}
