/*
 * Declares the binding type for the community info traffic layout. It holds fixed references to
 * the root RelativeLayout, a RecyclerView, a plain View and the included title bar binding, plus a
 * bindable TitleBarUtil. Every inflate and bind overload ends in ViewDataBinding.inflateInternal
 * or bind with R.layout.module_fragment_community_info_traffic; an overload without a component
 * uses DataBindingUtil's default. A concrete subclass supplies setTitleBar.
 */
package com.norvitor.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norvitor.common.databinding.ModuleActivityTitleBarBinding;
import com.norvitor.common.util.TitleBarUtil;
import com.norvitor.community.R;

public abstract class ModuleFragmentCommunityInfoTrafficBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout allView;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final ModuleActivityTitleBarBinding titleBarBinding;

  @NonNull
  public final View trafficView;

  /**
   * Holds the value last given to setTitleBar, which the subclass writes; getTitleBar only reads
   * this field back.
   */
  @Bindable
  public TitleBarUtil mTitleBar;

  /**
   * Each field is assigned once, from views the subclass has already looked up; _localFieldCount
   * tells the superclass how many observable slots the subclass will register.
   */
  public ModuleFragmentCommunityInfoTrafficBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout allView, RecyclerView recycleView,
      ModuleActivityTitleBarBinding titleBarBinding, View trafficView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allView = allView;
    this.recycleView = recycleView;
    this.titleBarBinding = titleBarBinding;
    this.trafficView = trafficView;
  }

  @NonNull
  public static ModuleFragmentCommunityInfoTrafficBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout is inflated without being attached to anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleFragmentCommunityInfoTrafficBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleFragmentCommunityInfoTrafficBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal creates the binding for this layout id; the component argument is handed on
    // to it as given.
    return ViewDataBinding.<ModuleFragmentCommunityInfoTrafficBinding>inflateInternal(inflater, R.layout.module_fragment_community_info_traffic, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ModuleFragmentCommunityInfoTrafficBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned binding's root view is not attached
    // to any parent.
    return ViewDataBinding.<ModuleFragmentCommunityInfoTrafficBinding>inflateInternal(inflater, R.layout.module_fragment_community_info_traffic, null, false, component);
  }

  public static ModuleFragmentCommunityInfoTrafficBinding bind(@NonNull View view) {
    // Binds a view that has already been inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleFragmentCommunityInfoTrafficBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id decides which binding class is built for the view; the result is cast to this
    // type.
    return (ModuleFragmentCommunityInfoTrafficBinding)bind(component, view, R.layout.module_fragment_community_info_traffic);
  }

  @Nullable
  public TitleBarUtil getTitleBar() {
    return mTitleBar;
  }

  /**
   * Implementations store the util in mTitleBar and schedule a rebind that passes it on to the
   * included title bar.
   */
  public abstract void setTitleBar(@Nullable TitleBarUtil titleBar);
}
