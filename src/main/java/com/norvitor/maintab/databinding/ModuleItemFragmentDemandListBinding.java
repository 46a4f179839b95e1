/*
 * Declares the typed binding for the demand list item layout and exposes eleven of its views as
 * final fields, along with the DemandModel currently bound. The static inflate overloads build the
 * view tree from the module_item_fragment_demand_list layout, and the bind overloads wrap a tree
 * that was already inflated. Both kinds reach ViewDataBinding with this layout's id, which returns
 * the concrete binding. That binding implements setDemandModel, which writes the model's values
 * into these views.
 */
package com.norvitor.maintab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvitor.common.view.FlowLayout;
import com.norvitor.maintab.R;
import com.norvitor.maintab.model.DemandModel;

public abstract class ModuleItemFragmentDemandListBinding extends ViewDataBinding {
  @NonNull
  public final TextView cityTv;

  @NonNull
  public final TextView communityTypeTv;

  @NonNull
  public final TextView demandStatusTv;

  @NonNull
  public final TextView inquiryTv;

  @NonNull
  public final TextView demandNameTv;

  @NonNull
  public final TextView productTv;

  @NonNull
  public final TextView recommendStatusTv;

  @NonNull
  public final ImageView statusImgView;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final FlowLayout communityCountFlow;

  @NonNull
  public final RelativeLayout countGroupLayout;

  /**
   * Holds the model last passed to setDemandModel and stays null until then. The implementing
   * setter writes it before scheduling a rebind, and each binding pass reads it once.
   */
  @Bindable
  public DemandModel mDemandModel;

  /**
   * Receives views that were already located in the inflated tree, in the order the subclass pulls
   * them from its bindings array. The parameter names differ from the field names, so the pairing
   * is purely by position.
   */
  public ModuleItemFragmentDemandListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView demandItemCityTv, TextView demandItemCommunityTypeTv,
      TextView demandItemDemandStatus, TextView demandItemInquiry, TextView demandItemName,
      TextView demandItemProductTv, TextView demandItemRecommendStatus,
      ImageView demandItemStatusImgView, TextView demandItemTimeTv,
      FlowLayout flowDemandItemCommunityCount, RelativeLayout rlDemandItemCountGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cityTv = demandItemCityTv;
    this.communityTypeTv = demandItemCommunityTypeTv;
    this.demandStatusTv = demandItemDemandStatus;
    this.inquiryTv = demandItemInquiry;
    this.demandNameTv = demandItemName;
    this.productTv = demandItemProductTv;
    this.recommendStatusTv = demandItemRecommendStatus;
    this.statusImgView = demandItemStatusImgView;
    this.timeTv = demandItemTimeTv;
    this.communityCountFlow = flowDemandItemCommunityCount;
    this.countGroupLayout = rlDemandItemCountGroup;
  }

  /**
   * Implementations store the model and schedule a rebind. Null is accepted and binds empty values
   * on the next pass.
   */
  public abstract void setDemandModel(@Nullable DemandModel demandModel);

  @Nullable
  public DemandModel getDemandModel() {
    return mDemandModel;
  }

  @NonNull
  public static ModuleItemFragmentDemandListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleItemFragmentDemandListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleItemFragmentDemandListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ModuleItemFragmentDemandListBinding>inflateInternal(inflater, R.layout.module_item_fragment_demand_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ModuleItemFragmentDemandListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ModuleItemFragmentDemandListBinding>inflateInternal(inflater, R.layout.module_item_fragment_demand_list, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component.
   */
  public static ModuleItemFragmentDemandListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleItemFragmentDemandListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ModuleItemFragmentDemandListBinding)bind(component, view, R.layout.module_item_fragment_demand_list);
  }
}
