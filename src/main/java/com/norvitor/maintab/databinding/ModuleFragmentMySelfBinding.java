/*
 * Declares the typed handle for the my-self layout: public final fields for the views the layout
 * exposes, one bindable MyInfoModel variable, and static helpers to inflate the layout or wrap an
 * existing view. The subclass finds the views and passes them into the constructor in parameter
 * order. It also implements setMyInfo, so that assigning the model marks it dirty and schedules a
 * rebind. getMyInfo returns whatever model was last assigned.
 */
package com.norvitor.maintab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvitor.common.model.MyInfoModel;
import com.norvitor.common.view.OvalImageView;
import com.norvitor.maintab.R;

public abstract class ModuleFragmentMySelfBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView fieldHomeScrollview;

  @NonNull
  public final OvalImageView imageMyselfPhoto;

  @NonNull
  public final ImageView imgMySelfShare;

  @NonNull
  public final LinearLayout llMyselfBizPointAndTenantManage;

  @NonNull
  public final LinearLayout llPlusClose;

  @NonNull
  public final LinearLayout llPlusOpen;

  @NonNull
  public final RelativeLayout moduleMyEnterpriseBizPointClickLl;

  @NonNull
  public final LinearLayout moduleMyEnterpriseBizPointLl;

  /**
   * This is the one view whose content the subclass binds, taking its text from the model's points
   * value.
   */
  @NonNull
  public final TextView moduleMyEnterpriseBizPointTv;

  @NonNull
  public final TextView myCommunityNameTv;

  @NonNull
  public final LinearLayout myCommunityRl;

  @NonNull
  public final RelativeLayout myEnterpriseStatusTv;

  @NonNull
  public final RelativeLayout myFeedbackRl;

  @NonNull
  public final LinearLayout myTitleLl;

  @NonNull
  public final RelativeLayout rlMyName;

  @NonNull
  public final RelativeLayout rlMyShareLocation;

  @NonNull
  public final RelativeLayout rlMyselfAbout;

  @NonNull
  public final RelativeLayout rlMyselfHelp;

  @NonNull
  public final RelativeLayout rlMyselfPush;

  @NonNull
  public final RelativeLayout rlMyselfService;

  @NonNull
  public final RelativeLayout rlMyselfSetting;

  /**
   * The switch's checked state is not bound by the subclass, so any handling of it lies with the
   * caller.
   */
  @NonNull
  public final Switch switchMyselfPush;

  @NonNull
  public final TextView tvMySelfShare;

  @NonNull
  public final TextView tvMySelfShareTitle;

  @NonNull
  public final TextView tvMyselfName;

  @NonNull
  public final TextView tvMyselfRole;

  @NonNull
  public final TextView tvSetVersion;

  /**
   * Typed as a plain View, so callers need a cast to use anything more specific.
   */
  @NonNull
  public final View viewMyselfBizPointAndTenantManage;

  /**
   * Written by setMyInfo in the subclass and returned by getMyInfo, and null until a model is
   * assigned. Changes made inside the model are not observed, so only a new setMyInfo call
   * refreshes the bound text.
   */
  @Bindable
  public MyInfoModel mMyInfo;

  /**
   * The subclass passes 0 for _localFieldCount and each view from its slot array. The parameter
   * order here fixes the order the subclass must use, and a mismatch would assign a view to the
   * wrong field or fail a cast.
   */
  public ModuleFragmentMySelfBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NestedScrollView fieldHomeScrollview, OvalImageView imageMyselfPhoto,
      ImageView imgMySelfShare, LinearLayout llMyselfBizPointAndTenantManage,
      LinearLayout llPlusClose, LinearLayout llPlusOpen,
      RelativeLayout moduleMyEnterpriseBizPointClickLl,
      LinearLayout moduleMyEnterpriseBizPointLl, TextView moduleMyEnterpriseBizPointTv,
      TextView myCommunityNameTv, LinearLayout myCommunityRl, RelativeLayout myEnterpriseStatusTv,
      RelativeLayout myFeedbackRl, LinearLayout myTitleLl, RelativeLayout rlMyName,
      RelativeLayout rlMyShareLocation, RelativeLayout rlMyselfAbout, RelativeLayout rlMyselfHelp,
      RelativeLayout rlMyselfPush, RelativeLayout rlMyselfService, RelativeLayout rlMyselfSetting,
      Switch switchMyselfPush, TextView tvMySelfShare, TextView tvMySelfShareTitle,
      TextView tvMyselfName, TextView tvMyselfRole, TextView tvSetVersion,
      View viewMyselfBizPointAndTenantManage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fieldHomeScrollview = fieldHomeScrollview;
    this.imageMyselfPhoto = imageMyselfPhoto;
    this.imgMySelfShare = imgMySelfShare;
    this.llMyselfBizPointAndTenantManage = llMyselfBizPointAndTenantManage;
    this.llPlusClose = llPlusClose;
    this.llPlusOpen = llPlusOpen;
    this.moduleMyEnterpriseBizPointClickLl = moduleMyEnterpriseBizPointClickLl;
    this.moduleMyEnterpriseBizPointLl = moduleMyEnterpriseBizPointLl;
    this.moduleMyEnterpriseBizPointTv = moduleMyEnterpriseBizPointTv;
    this.myCommunityNameTv = myCommunityNameTv;
    this.myCommunityRl = myCommunityRl;
    this.myEnterpriseStatusTv = myEnterpriseStatusTv;
    this.myFeedbackRl = myFeedbackRl;
    this.myTitleLl = myTitleLl;
    this.rlMyName = rlMyName;
    this.rlMyShareLocation = rlMyShareLocation;
    this.rlMyselfAbout = rlMyselfAbout;
    this.rlMyselfHelp = rlMyselfHelp;
    this.rlMyselfPush = rlMyselfPush;
    this.rlMyselfService = rlMyselfService;
    this.rlMyselfSetting = rlMyselfSetting;
    this.switchMyselfPush = switchMyselfPush;
    this.tvMySelfShare = tvMySelfShare;
    this.tvMySelfShareTitle = tvMySelfShareTitle;
    this.tvMyselfName = tvMyselfName;
    this.tvMyselfRole = tvMyselfRole;
    this.tvSetVersion = tvSetVersion;
    this.viewMyselfBizPointAndTenantManage = viewMyselfBizPointAndTenantManage;
  }

  /**
   * The implementation stores the model, sets its dirty bit, notifies BR.myInfo and requests a
   * rebind. With a null model, the bound points text receives null.
   */
  public abstract void setMyInfo(@Nullable MyInfoModel myInfo);

  @Nullable
  public MyInfoModel getMyInfo() {
    // Returns the last assigned model without triggering a bind.
    return mMyInfo;
  }

  @NonNull
  public static ModuleFragmentMySelfBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleFragmentMySelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, supplying the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleFragmentMySelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.module_fragment_my_self and casts the binding. When attachToRoot is true,
    // the new view is added to root.
    return (ModuleFragmentMySelfBinding) ViewDataBinding.inflateInternal(inflater, R.layout.module_fragment_my_self, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ModuleFragmentMySelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Works like the overload above but with no parent and no attachment.
    return (ModuleFragmentMySelfBinding) ViewDataBinding.inflateInternal(inflater, R.layout.module_fragment_my_self, null, false, component);
  }

  public static ModuleFragmentMySelfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleFragmentMySelfBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (ModuleFragmentMySelfBinding)bind(component, view, R.layout.module_fragment_my_self);
  }
}
