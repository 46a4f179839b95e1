/*
 * Holds typed references to the twenty-seven id-bearing views of the topic list row and a
 * TitleBarUtil variable. It offers static entry points that build this binding by inflating the
 * topic row layout or by attaching to an existing view. The views include image slots, layouts
 * that group images, people and area, and text views for name, address, price, grade and other
 * details. Each overload without a component fetches DataBindingUtil's default component and
 * forwards it. As a result every path ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the same layout resource. Subclasses implement setTitleBar, and
 * getTitleBar reads the field they write.
 */
package com.norvitor.maintab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvitor.common.util.TitleBarUtil;
import com.norvitor.maintab.R;

/**
 * Every view field is final and set once in the constructor, so the views a row shows never change
 * after the binding is built.
 */
public abstract class ModuleMaintabRecyclerItemTopicBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkedDeleteImage;

  @NonNull
  public final CheckBox chooseCheckBox;

  @NonNull
  public final ImageView topicImage;

  @NonNull
  public final ImageView topicImage0;

  @NonNull
  public final ImageView topicImage1;

  @NonNull
  public final ImageView topicImage2;

  @NonNull
  public final ImageView topicImage3;

  @NonNull
  public final ImageView topicImage4;

  @NonNull
  public final ImageView checkedImage;

  @NonNull
  public final LinearLayout topicImageSize2Layout;

  @NonNull
  public final LinearLayout topicImageSize4Layout;

  @NonNull
  public final LinearLayout areaLayout;

  @NonNull
  public final LinearLayout peopleLayout;

  @NonNull
  public final LinearLayout peopleAreaLayout;

  @NonNull
  public final LinearLayout imageLayout;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView areaText;

  @NonNull
  public final TextView areaUnitText;

  @NonNull
  public final TextView communitySizeText;

  @NonNull
  public final TextView communityTypeText;

  @NonNull
  public final TextView creatorText;

  @NonNull
  public final TextView gradeText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView peopleText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView priceUnitText;

  @NonNull
  public final TextView typeText;

  /**
   * Null until a subclass's setTitleBar assigns it; getTitleBar returns it unchanged.
   */
  @Bindable
  public TitleBarUtil mTitleBar;

  /**
   * Each argument is stored in the field at the same position, so the subclass's casts must follow
   * this exact order. Several arguments share a type, for example the six ImageView parameters
   * after the CheckBox. Swapping two of them, say imgTopicItem0 and imgTopicItem1, would compile
   * and run but put each image into the other's field. Swapping arguments of different types would
   * instead fail the subclass's cast at runtime.
   */
  public ModuleMaintabRecyclerItemTopicBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView cbTopicItemCheckedDelete, CheckBox cbTopicItemChoose,
      ImageView imgTopicItem, ImageView imgTopicItem0, ImageView imgTopicItem1,
      ImageView imgTopicItem2, ImageView imgTopicItem3, ImageView imgTopicItem4,
      ImageView imgTopicItemChecked, LinearLayout llTopicImageSize2,
      LinearLayout llTopicImageSize4, LinearLayout llTopicItemArea,
      LinearLayout llTopicItemPeople, LinearLayout llTopicItemPeopleArea,
      LinearLayout rlTopicItemImage, TextView tvTopicAddress, TextView tvTopicItemArea,
      TextView tvTopicItemAreaUnit, TextView tvTopicItemCommunitySize,
      TextView tvTopicItemCommunityType, TextView tvTopicItemCreator, TextView tvTopicItemGrade,
      TextView tvTopicItemName, TextView tvTopicItemPeople, TextView tvTopicItemPrice,
      TextView tvTopicItemPriceUnit, TextView tvTopicItemType) {
    // _localFieldCount goes to ViewDataBinding and sizes its table of tracked observables.
    super(_bindingComponent, _root, _localFieldCount);
    // Receives an ImageView despite the parameter's name; the field's type decides what callers
    // get.
    this.checkedDeleteImage = cbTopicItemCheckedDelete;
    this.chooseCheckBox = cbTopicItemChoose;
    this.topicImage = imgTopicItem;
    this.topicImage0 = imgTopicItem0;
    this.topicImage1 = imgTopicItem1;
    this.topicImage2 = imgTopicItem2;
    this.topicImage3 = imgTopicItem3;
    this.topicImage4 = imgTopicItem4;
    this.checkedImage = imgTopicItemChecked;
    this.topicImageSize2Layout = llTopicImageSize2;
    this.topicImageSize4Layout = llTopicImageSize4;
    this.areaLayout = llTopicItemArea;
    this.peopleLayout = llTopicItemPeople;
    this.peopleAreaLayout = llTopicItemPeopleArea;
    this.imageLayout = rlTopicItemImage;
    this.addressText = tvTopicAddress;
    this.areaText = tvTopicItemArea;
    this.areaUnitText = tvTopicItemAreaUnit;
    this.communitySizeText = tvTopicItemCommunitySize;
    this.communityTypeText = tvTopicItemCommunityType;
    this.creatorText = tvTopicItemCreator;
    this.gradeText = tvTopicItemGrade;
    this.nameText = tvTopicItemName;
    this.peopleText = tvTopicItemPeople;
    this.priceText = tvTopicItemPrice;
    this.priceUnitText = tvTopicItemPriceUnit;
    this.typeText = tvTopicItemType;
  }

  /**
   * Subclasses decide whether storing the title bar also marks the binding dirty.
   */
  public abstract void setTitleBar(@Nullable TitleBarUtil titleBar);

  @Nullable
  public TitleBarUtil getTitleBar() {
    return mTitleBar;
  }

  @NonNull
  public static ModuleMaintabRecyclerItemTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component on, so the row is inflated with no parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleMaintabRecyclerItemTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleMaintabRecyclerItemTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params even when attachToRoot is false; with attachToRoot
    // true the row is also added to it.
    return ViewDataBinding.<ModuleMaintabRecyclerItemTopicBinding>inflateInternal(inflater, R.layout.module_maintab_recycler_item_topic, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ModuleMaintabRecyclerItemTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the row detached; the caller adds it to a container later.
    return ViewDataBinding.<ModuleMaintabRecyclerItemTopicBinding>inflateInternal(inflater, R.layout.module_maintab_recycler_item_topic, null, false, component);
  }

  public static ModuleMaintabRecyclerItemTopicBinding bind(@NonNull View view) {
    // Uses the default component; the view must have been inflated from the topic row layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleMaintabRecyclerItemTopicBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only if bind finds a binding for this layout resource on the given view.
    return (ModuleMaintabRecyclerItemTopicBinding)bind(component, view, R.layout.module_maintab_recycler_item_topic);
  }
}
