/*
 * Holds typed references to the seventeen views of the new-user gift form layout, plus one
 * bindable title-bar value. It creates instances by inflating that layout or by binding a view
 * already inflated from it. Every inflate and bind overload ends in a ViewDataBinding call for
 * R.layout.module_maintab_fragment_set_new_user_gift, and the concrete subclass fills the fields
 * in its constructor. The fields are three CleanEditText inputs, one ImageView, eight LinearLayout
 * containers and five TextViews.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvitor.common.util.TitleBarUtil;
import com.norvitor.common.view.CleanEditText;
import com.norvitor.maintab.R;

public abstract class ModuleMaintabFragmentSetNewUserGiftBinding extends ViewDataBinding {
  /**
   * The first of the three CleanEditText inputs; the company, name and product entries use this
   * custom edit text, while brand and industry have TextViews below.
   */
  @NonNull
  public final CleanEditText giftCompanyEdit;

  @NonNull
  public final CleanEditText giftNameEdit;

  @NonNull
  public final CleanEditText giftProductEdit;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final LinearLayout giftBrandLayout;

  @NonNull
  public final LinearLayout giftCompanyLayout;

  @NonNull
  public final LinearLayout giftConfirmLayout;

  @NonNull
  public final LinearLayout giftIndustryLayout;

  @NonNull
  public final LinearLayout giftNameLayout;

  @NonNull
  public final LinearLayout giftProductLayout;

  @NonNull
  public final LinearLayout newUserGiftLayout;

  @NonNull
  public final LinearLayout newUserGiftTopLayout;

  @NonNull
  public final TextView giftBrandText;

  @NonNull
  public final TextView giftConfirmText;

  @NonNull
  public final TextView giftIndustryText;

  @NonNull
  public final TextView giftTitleText;

  @NonNull
  public final TextView newUserGiftContentText;

  /**
   * Last value passed to setTitleBar; getTitleBar returns it, and it stays null until set.
   */
  @Bindable
  public TitleBarUtil mTitleBar;

  /**
   * Parameters arrive grouped by view type in the order the subclass passes them. Each one is
   * stored without checks, so swapping two arguments of the same type would silently swap the
   * views.
   */
  public ModuleMaintabFragmentSetNewUserGiftBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CleanEditText etGiftCompany, CleanEditText etGiftName,
      CleanEditText etGiftProduct, ImageView imgNewUserGiftClose, LinearLayout llGiftBrand,
      LinearLayout llGiftCompany, LinearLayout llGiftConfirm, LinearLayout llGiftIndustry,
      LinearLayout llGiftName, LinearLayout llGiftProduct, LinearLayout llNewUserGift,
      LinearLayout llNewUserGiftTop, TextView tvGiftBrand, TextView tvGiftConfirm,
      TextView tvGiftIndustry, TextView tvGiftTitle, TextView tvNewUserGiftContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.giftCompanyEdit = etGiftCompany;
    this.giftNameEdit = etGiftName;
    this.giftProductEdit = etGiftProduct;
    this.closeImage = imgNewUserGiftClose;
    this.giftBrandLayout = llGiftBrand;
    this.giftCompanyLayout = llGiftCompany;
    this.giftConfirmLayout = llGiftConfirm;
    this.giftIndustryLayout = llGiftIndustry;
    this.giftNameLayout = llGiftName;
    this.giftProductLayout = llGiftProduct;
    this.newUserGiftLayout = llNewUserGift;
    this.newUserGiftTopLayout = llNewUserGiftTop;
    this.giftBrandText = tvGiftBrand;
    this.giftConfirmText = tvGiftConfirm;
    this.giftIndustryText = tvGiftIndustry;
    this.giftTitleText = tvGiftTitle;
    this.newUserGiftContentText = tvNewUserGiftContent;
  }

  public abstract void setTitleBar(@Nullable TitleBarUtil titleBar);

  @Nullable
  public TitleBarUtil getTitleBar() {
    return mTitleBar;
  }

  /**
   * Uses the default binding component; it is equivalent to the deprecated overload passing that
   * component.
   */
  @NonNull
  public static ModuleMaintabFragmentSetNewUserGiftBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout parameters; the new view is added to root only when attachToRoot is true.
   */
  @NonNull
  public static ModuleMaintabFragmentSetNewUserGiftBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleMaintabFragmentSetNewUserGiftBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ModuleMaintabFragmentSetNewUserGiftBinding>inflateInternal(inflater, R.layout.module_maintab_fragment_set_new_user_gift, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view gets no layout parameters from a container.
   */
  @NonNull
  @Deprecated
  public static ModuleMaintabFragmentSetNewUserGiftBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ModuleMaintabFragmentSetNewUserGiftBinding>inflateInternal(inflater, R.layout.module_maintab_fragment_set_new_user_gift, null, false, component);
  }

  /**
   * The view must come from this layout; the result of the base bind call is cast to this type.
   */
  public static ModuleMaintabFragmentSetNewUserGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleMaintabFragmentSetNewUserGiftBinding bind(@NonNull View view,
      @Nullable Object component) {
    // A view inflated from another layout yields a binding of another type, and this cast then
    // fails.
    return (ModuleMaintabFragmentSetNewUserGiftBinding)bind(component, view, R.layout.module_maintab_fragment_set_new_user_gift);
  }
}
