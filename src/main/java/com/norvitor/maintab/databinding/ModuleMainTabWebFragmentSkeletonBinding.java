/*
 * Declares the typed binding for the module_main_tab_web_fragment_skeleton layout, which exposes
 * no views and no variables. The binding therefore serves only to inflate or wrap that layout
 * through ViewDataBinding. The inflate overloads create a new tree, optionally under a parent, and
 * the bind overloads wrap an existing tree. Every path passes this layout's id along with the
 * default component or a given one.
 */
package com.norvitor.maintab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvitor.maintab.R;

public abstract class ModuleMainTabWebFragmentSkeletonBinding extends ViewDataBinding {
  /**
   * Only the root is kept, by the base class; no child views are passed in.
   */
  public ModuleMainTabWebFragmentSkeletonBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ModuleMainTabWebFragmentSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleMainTabWebFragmentSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleMainTabWebFragmentSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ModuleMainTabWebFragmentSkeletonBinding>inflateInternal(inflater, R.layout.module_main_tab_web_fragment_skeleton, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ModuleMainTabWebFragmentSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ModuleMainTabWebFragmentSkeletonBinding>inflateInternal(inflater, R.layout.module_main_tab_web_fragment_skeleton, null, false, component);
  }

  /**
   * Wraps a tree that was already inflated from this layout, using the default component.
   */
  public static ModuleMainTabWebFragmentSkeletonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleMainTabWebFragmentSkeletonBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ModuleMainTabWebFragmentSkeletonBinding)bind(component, view, R.layout.module_main_tab_web_fragment_skeleton);
  }
}
