/*
 * Abstract binding for the layout moduel_recycler_item_place_screen_left. It holds three views
 * that a subclass constructor hands in, plus a bindable bean of type
 * PlaceCategoryPropertyResponseModel. The static inflate and bind factories all pass that layout
 * id to ViewDataBinding, and the short overloads fill in DataBindingUtil's default component.
 * setBean is abstract, so the subclass decides how a new bean reaches the views, while getBean
 * only reads the field.
 */
package com.norvitor.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvitor.common.R;
import com.norvitor.common.model.PlaceCategoryPropertyResponseModel;

public abstract class ModuelRecyclerItemPlaceScreenLeftBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView tagText;

  /**
   * Only the subclass's setBean writes this field, and null is allowed, so readers must handle a
   * missing bean.
   */
  @Bindable
  public PlaceCategoryPropertyResponseModel bean;

  /**
   * The three views must already belong to the inflated layout, because the fields are final and
   * never looked up again. _localFieldCount goes straight to ViewDataBinding unchanged.
   */
  public ModuelRecyclerItemPlaceScreenLeftBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llPopPlaceScreenLeft, TextView tvPopPlaceScreenLeftName,
      TextView tvPopPlaceScreenLeftTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftLayout = llPopPlaceScreenLeft;
    this.nameText = tvPopPlaceScreenLeftName;
    this.tagText = tvPopPlaceScreenLeftTag;
  }

  /**
   * The implementation must store the bean and schedule a rebind, or the views keep showing the
   * old values.
   */
  public abstract void setBean(@Nullable PlaceCategoryPropertyResponseModel bean);

  @Nullable
  public PlaceCategoryPropertyResponseModel getBean() {
    return bean;
  }

  @NonNull
  public static ModuelRecyclerItemPlaceScreenLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuelRecyclerItemPlaceScreenLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the view is created without a parent, and the
    // caller must add it somewhere itself.
    return ViewDataBinding.<ModuelRecyclerItemPlaceScreenLeftBinding>inflateInternal(inflater, R.layout.moduel_recycler_item_place_screen_left, null, false, component);
  }

  @NonNull
  public static ModuelRecyclerItemPlaceScreenLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuelRecyclerItemPlaceScreenLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters. When it is true, the new
    // view is added to root at once.
    return ViewDataBinding.<ModuelRecyclerItemPlaceScreenLeftBinding>inflateInternal(inflater, R.layout.moduel_recycler_item_place_screen_left, root, attachToRoot, component);
  }

  public static ModuelRecyclerItemPlaceScreenLeftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuelRecyclerItemPlaceScreenLeftBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout id.
    return (ModuelRecyclerItemPlaceScreenLeftBinding)bind(component, view, R.layout.moduel_recycler_item_place_screen_left);
  }
}
