/*
 * Wraps the views of one home topic entry layout as typed fields: a card with its image, a
 * container, text views for name, price and price unit, and two plain views named first and end.
 * It also keeps a bindable CommunityModel slot. The inflate and bind factories all pass this
 * layout's id to ViewDataBinding.inflateInternal or bind, using DataBindingUtil's default
 * component when none is given. The abstract setCommunity is left to the concrete subclass, which
 * moves the model's text into the views.
 */
package com.norvitor.maintab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvitor.community.model.CommunityModel;
import com.norvitor.maintab.R;

public abstract class ModuleMaintabRecycleItemHomeTopicItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardHomeTopicRecyclerItemImg;

  @NonNull
  public final ImageView imgHomeTopicRecyclerItem;

  @NonNull
  public final LinearLayout llHomeTopicRecyclerItem;

  @NonNull
  public final TextView tvHomeTopicRecyclerItemName;

  @NonNull
  public final TextView tvHomeTopicRecyclerItemPrice;

  @NonNull
  public final TextView tvHomeTopicRecyclerItemPriceUnit;

  @NonNull
  public final View viewHomeTopicRecyclerItemEnd;

  @NonNull
  public final View viewHomeTopicRecyclerItemFirst;

  /**
   * Read back unchanged by getCommunity. The subclass's setCommunity writes it and also schedules
   * a rebind, so views follow it only after executeBindings runs.
   */
  @Bindable
  public CommunityModel mBean;

  /**
   * Views must arrive in this parameter order. The subclass maps its bindings array slots onto it,
   * for example slot 6 to the card and slot 9 to the end view.
   */
  public ModuleMaintabRecycleItemHomeTopicItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardHomeTopicRecyclerItemImg, ImageView imgHomeTopicRecyclerItem,
      LinearLayout llHomeTopicRecyclerItem, TextView tvHomeTopicRecyclerItemName,
      TextView tvHomeTopicRecyclerItemPrice, TextView tvHomeTopicRecyclerItemPriceUnit, View viewHomeTopicRecyclerItemEnd,
      View viewHomeTopicRecyclerItemFirst) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardHomeTopicRecyclerItemImg = cardHomeTopicRecyclerItemImg;
    this.imgHomeTopicRecyclerItem = imgHomeTopicRecyclerItem;
    this.llHomeTopicRecyclerItem = llHomeTopicRecyclerItem;
    this.tvHomeTopicRecyclerItemName = tvHomeTopicRecyclerItemName;
    this.tvHomeTopicRecyclerItemPrice = tvHomeTopicRecyclerItemPrice;
    this.tvHomeTopicRecyclerItemPriceUnit = tvHomeTopicRecyclerItemPriceUnit;
    this.viewHomeTopicRecyclerItemEnd = viewHomeTopicRecyclerItemEnd;
    this.viewHomeTopicRecyclerItemFirst = viewHomeTopicRecyclerItemFirst;
  }

  /**
   * Implementations store the model and trigger a refresh of the name, price and sales text; null
   * is allowed and shows fallbacks.
   */
  public abstract void setCommunity(@Nullable CommunityModel Bean);

  @Nullable
  public CommunityModel getCommunity() {
    return mBean;
  }

  @NonNull
  public static ModuleMaintabRecycleItemHomeTopicItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The short form inflates with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleMaintabRecycleItemHomeTopicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleMaintabRecycleItemHomeTopicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This is the form to use when a parent's layout parameters must apply; attachToRoot false
    // leaves adding the view to the caller.
    return ViewDataBinding.<ModuleMaintabRecycleItemHomeTopicItemBinding>inflateInternal(inflater, R.layout.module_maintab_recycle_item_home_topic_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ModuleMaintabRecycleItemHomeTopicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ModuleMaintabRecycleItemHomeTopicItemBinding>inflateInternal(inflater, R.layout.module_maintab_recycle_item_home_topic_item, null, false, component);
  }

  public static ModuleMaintabRecycleItemHomeTopicItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleMaintabRecycleItemHomeTopicItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Reuses a view inflated from this same layout; the cast assumes it came from that layout.
    return (ModuleMaintabRecycleItemHomeTopicItemBinding)bind(component, view, R.layout.module_maintab_recycle_item_home_topic_item);
  }
}
