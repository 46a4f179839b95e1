/*
 * Declares the typed view fields of the module_activity_default_fragment layout and the static
 * entry points that create a binding for it. Each inflate overload without a component adds
 * DataBindingUtil's default component and ends in inflateInternal with this layout's id. The bind
 * overloads do the same for a view that already exists. The constructor only stores the four views
 * it is given; ModuleActivityDefaultFragmentBindingImpl finds them in the view tree before calling
 * it.
 */
package com.norvitor.maintab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvitor.maintab.R;

public abstract class ModuleActivityDefaultFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout defaultActivityFragmentFrame;

  @NonNull
  public final LinearLayout defaultFragmentAllLl;

  @NonNull
  public final LinearLayout defaultFragmentBottomLl;

  @NonNull
  public final TextView defaultFragmentBottomTv;

  /**
   * Stores the views exactly as given, with no check. Callers must pass them in parameter order,
   * which is alphabetical by field name rather than the order the views have in the layout.
   */
  public ModuleActivityDefaultFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout defaultActivityFragmentFrame,
      LinearLayout defaultFragmentAllLl, LinearLayout defaultFragmentBottomLl,
      TextView defaultFragmentBottomTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.defaultActivityFragmentFrame = defaultActivityFragmentFrame;
    this.defaultFragmentAllLl = defaultFragmentAllLl;
    this.defaultFragmentBottomLl = defaultFragmentBottomLl;
    this.defaultFragmentBottomTv = defaultFragmentBottomTv;
  }

  @NonNull
  public static ModuleActivityDefaultFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is whatever was set on DataBindingUtil, and may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleActivityDefaultFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleActivityDefaultFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // attachToRoot decides, as with LayoutInflater, whether the inflated tree is added to root.
    return ViewDataBinding.<ModuleActivityDefaultFragmentBinding>inflateInternal(inflater, R.layout.module_activity_default_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ModuleActivityDefaultFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so nothing is attached and the layout root's layout params are not
    // applied.
    return ViewDataBinding.<ModuleActivityDefaultFragmentBinding>inflateInternal(inflater, R.layout.module_activity_default_fragment, null, false, component);
  }

  public static ModuleActivityDefaultFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleActivityDefaultFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of a module_activity_default_fragment layout.
    return (ModuleActivityDefaultFragmentBinding)bind(component, view, R.layout.module_activity_default_fragment);
  }
}
