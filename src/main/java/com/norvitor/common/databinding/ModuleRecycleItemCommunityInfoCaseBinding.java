/*
 * Gives typed access to the community info case list-item layout and to the CommonItemModel shown
 * in it. The layout's OvalImageView, LinearLayout, plain View and title TextView are held as final
 * fields. The static inflate overloads build the views from
 * module_recycle_item_community_info_case, and the bind overloads attach to a root that is already
 * inflated. Overloads without a component argument forward DataBindingUtil's default component.
 * The concrete subclass implements setCaseItemModel, which pushes a model's name and url into the
 * title and image.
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
import com.norvitor.common.model.CommonItemModel;
import com.norvitor.common.view.OvalImageView;

public abstract class ModuleRecycleItemCommunityInfoCaseBinding extends ViewDataBinding {
  /**
   * Image view that the subclass fills from the model's url.
   */
  @NonNull
  public final OvalImageView communityInfoCaseItemImgView;

  @NonNull
  public final LinearLayout communityInfoCaseItemLl;

  @NonNull
  public final View communityInfoCaseItemViewEnd;

  /**
   * Title label that the subclass fills from the model's name, or from a fallback string when the
   * name is null.
   */
  @NonNull
  public final TextView tvCommunityItemTitle;

  /**
   * Holds the last model given to setCaseItemModel. It is null until one is set, and the subclass
   * reads it on each rebind.
   */
  @Bindable
  public CommonItemModel mCaseItemModel;

  /**
   * Takes the four views in the order that the subclass pulls them from its bindings array.
   * _localFieldCount goes straight to ViewDataBinding.
   */
  public ModuleRecycleItemCommunityInfoCaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OvalImageView communityInfoCaseItemImgView,
      LinearLayout communityInfoCaseItemLl, View communityInfoCaseItemViewEnd,
      TextView tvCommunityItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.communityInfoCaseItemImgView = communityInfoCaseItemImgView;
    this.communityInfoCaseItemLl = communityInfoCaseItemLl;
    this.communityInfoCaseItemViewEnd = communityInfoCaseItemViewEnd;
    this.tvCommunityItemTitle = tvCommunityItemTitle;
  }

  /**
   * Implementations store the model and schedule a rebind. A null model clears the image url and
   * shows the fallback title.
   */
  public abstract void setCaseItemModel(@Nullable CommonItemModel CaseItemModel);

  @Nullable
  public CommonItemModel getCaseItemModel() {
    return mCaseItemModel;
  }

  @NonNull
  public static ModuleRecycleItemCommunityInfoCaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's current default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ModuleRecycleItemCommunityInfoCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Returns a detached root with no parent layout params.
    return ViewDataBinding.<ModuleRecycleItemCommunityInfoCaseBinding>inflateInternal(inflater, R.layout.module_recycle_item_community_info_case, null, false, bindingComponent);
  }

  @NonNull
  public static ModuleRecycleItemCommunityInfoCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root's layout params come from it, whether or not it is attached.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ModuleRecycleItemCommunityInfoCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // If attachToParent is true, the root is added to parent during inflation.
    return ViewDataBinding.<ModuleRecycleItemCommunityInfoCaseBinding>inflateInternal(inflater, R.layout.module_recycle_item_community_info_case, parent, attachToParent, bindingComponent);
  }

  public static ModuleRecycleItemCommunityInfoCaseBinding bind(@NonNull View view) {
    // The view must be the root of a module_recycle_item_community_info_case layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ModuleRecycleItemCommunityInfoCaseBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Returns the binding for this layout id, cast to this type; the cast fails if the view
    // belongs to another layout.
    return (ModuleRecycleItemCommunityInfoCaseBinding)bind(bindingComponent, view, R.layout.module_recycle_item_community_info_case);
  }
}
