/*
 * Declares the typed binding for the module_maintab_activity_my_topic layout and exposes its one
 * LinearLayout, llTopicAll, as a final field. The layout has no bound variables. The static
 * inflate overloads create the view tree and the bind overloads wrap an existing one. Every path
 * reaches ViewDataBinding together with this layout's id and a binding component.
 */
package com.norvitor.maintab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvitor.maintab.R;

public abstract class ModuleMaintabActivityMyTopicBinding extends ViewDataBinding {
  /**
   * Filled from slot 1 of the subclass's bindings array, where the view is found by its id.
   */
  @NonNull
  public final LinearLayout llTopicAll;

  /**
   * Called by the subclass with 0 observed fields, so only the one view is stored here.
   */
  public ModuleMaintabActivityMyTopicBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llTopicAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTopicAll = llTopicAll;
  }

  @NonNull
  public static ModuleMaintabActivityMyTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleMaintabActivityMyTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleMaintabActivityMyTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ModuleMaintabActivityMyTopicBinding>inflateInternal(inflater, R.layout.module_maintab_activity_my_topic, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ModuleMaintabActivityMyTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ModuleMaintabActivityMyTopicBinding>inflateInternal(inflater, R.layout.module_maintab_activity_my_topic, null, false, component);
  }

  /**
   * Expects a view that was inflated from this layout, and uses the default component.
   */
  public static ModuleMaintabActivityMyTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleMaintabActivityMyTopicBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ModuleMaintabActivityMyTopicBinding)bind(component, view, R.layout.module_maintab_activity_my_topic);
  }
}
