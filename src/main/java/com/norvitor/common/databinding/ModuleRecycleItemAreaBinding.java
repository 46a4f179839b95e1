/*
 * Gives typed access to the area list-item layout and to the CommonItemModel shown in it. The
 * layout's CheckBox, name TextView, RelativeLayout and plain View are held as final fields, set
 * once by the constructor. The static inflate overloads build the views from
 * module_recycle_item_area, and the bind overloads attach to a root that is already inflated. The
 * overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated overloads, which do the work. The concrete subclass implements setAreaItemModel,
 * which is how a new model reaches the views.
 */
package com.norvitor.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvitor.common.R;
import com.norvitor.common.model.CommonItemModel;

public abstract class ModuleRecycleItemAreaBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox popAreaItemCheck;

  @NonNull
  public final TextView popAreaItemName;

  @NonNull
  public final RelativeLayout popAreaItemRl;

  @NonNull
  public final View popAreaItemView;

  /**
   * Holds the last model given to setAreaItemModel. getAreaItemModel returns it, and the subclass
   * reads it when it rebinds. It stays null until a model is set.
   */
  @Bindable
  public CommonItemModel mAreaItemModel;

  /**
   * Takes views that the subclass has already found in the inflated hierarchy. _localFieldCount is
   * the number of observed fields and goes straight to ViewDataBinding.
   */
  public ModuleRecycleItemAreaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox popAreaItemCheck, TextView popAreaItemName, RelativeLayout popAreaItemRl,
      View popAreaItemView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.popAreaItemCheck = popAreaItemCheck;
    this.popAreaItemName = popAreaItemName;
    this.popAreaItemRl = popAreaItemRl;
    this.popAreaItemView = popAreaItemView;
  }

  /**
   * Implementations store the model and schedule a rebind. Null is accepted; in the shown subclass
   * it makes the name label show a fallback string.
   */
  public abstract void setAreaItemModel(@Nullable CommonItemModel AreaItemModel);

  @Nullable
  public CommonItemModel getAreaItemModel() {
    return mAreaItemModel;
  }

  @NonNull
  public static ModuleRecycleItemAreaBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses whatever component DataBindingUtil currently holds as its default, so that component
    // must be set before inflating if custom adapters are needed.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ModuleRecycleItemAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attachToParent false, the root comes back detached and gets no layout
    // params from a parent, so the caller must add it to a hierarchy.
    return ViewDataBinding.<ModuleRecycleItemAreaBinding>inflateInternal(inflater, R.layout.module_recycle_item_area, null, false, bindingComponent);
  }

  @NonNull
  public static ModuleRecycleItemAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ModuleRecycleItemAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // If attachToParent is true, the root is added to parent during inflation, as LayoutInflater
    // does.
    return ViewDataBinding.<ModuleRecycleItemAreaBinding>inflateInternal(inflater, R.layout.module_recycle_item_area, parent, attachToParent, bindingComponent);
  }

  public static ModuleRecycleItemAreaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ModuleRecycleItemAreaBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must be the root of a module_recycle_item_area layout. The cast assumes that the
    // binding resolved for that layout id is this type.
    return (ModuleRecycleItemAreaBinding)bind(bindingComponent, view, R.layout.module_recycle_item_area);
  }
}
