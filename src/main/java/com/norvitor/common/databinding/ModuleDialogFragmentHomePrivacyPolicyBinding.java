/*
 * Gives typed access to the views of the privacy-policy dialog layout and the ways to create it.
 * The inflate overloads build a fresh view tree from the layout and return its binding, while bind
 * attaches to a view tree that already exists. The overloads without a component fall back to
 * DataBindingUtil's default component. The subclass fills the final fields once in its
 * constructor, and they stay fixed for the binding's life.
 */
package com.norvitor.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.norvitor.common.R;
import com.norvitor.common.view.FlowLayout;

/**
 * View references for module_dialog_fragment_home_privacy_policy: the card, its title and six paragraphs, the two
 * rows shown only on some channels, and the flow of agreement links.
 */
public abstract class ModuleDialogFragmentHomePrivacyPolicyBinding extends ViewDataBinding {
  /**
   * The first view with an id, a LinearLayout; the layout's root itself is a RelativeLayout held
   * privately by the subclass.
   */
  @NonNull
  public final LinearLayout llDialogPrivacyPolicy;

  @NonNull
  public final TextView tvDialogPrivacyPolicyTitle;

  @NonNull
  public final TextView tvDialogPrivacyPolicyContentOne;

  @NonNull
  public final TextView tvDialogPrivacyPolicyContentTwo;

  @NonNull
  public final TextView tvDialogPrivacyPolicyContentThree;

  @NonNull
  public final TextView tvDialogPrivacyPolicyContentFour;

  @NonNull
  public final RelativeLayout rlTvDialogPrivacyPolicyFive;

  @NonNull
  public final TextView tvDialogPrivacyPolicyContentFive;

  @NonNull
  public final TextView tvDialogPrivacyPolicyClickFive;

  @NonNull
  public final RelativeLayout rlTvDialogPrivacyPolicySix;

  @NonNull
  public final TextView tvDialogPrivacyPolicyContentSix;

  @NonNull
  public final TextView tvDialogPrivacyPolicyClickSix;

  @NonNull
  public final FlowLayout flowLlDialogPrivacyPolicy;

  /**
   * Takes the views already found in the tree, in the same order as the fields; _localFieldCount
   * is the number of observed fields, which the subclass passes as 0.
   */
  public ModuleDialogFragmentHomePrivacyPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llDialogPrivacyPolicy,
      TextView tvDialogPrivacyPolicyTitle,
      TextView tvDialogPrivacyPolicyContentOne,
      TextView tvDialogPrivacyPolicyContentTwo,
      TextView tvDialogPrivacyPolicyContentThree,
      TextView tvDialogPrivacyPolicyContentFour,
      RelativeLayout rlTvDialogPrivacyPolicyFive,
      TextView tvDialogPrivacyPolicyContentFive,
      TextView tvDialogPrivacyPolicyClickFive,
      RelativeLayout rlTvDialogPrivacyPolicySix,
      TextView tvDialogPrivacyPolicyContentSix,
      TextView tvDialogPrivacyPolicyClickSix,
      FlowLayout flowLlDialogPrivacyPolicy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llDialogPrivacyPolicy = llDialogPrivacyPolicy;
    this.tvDialogPrivacyPolicyTitle = tvDialogPrivacyPolicyTitle;
    this.tvDialogPrivacyPolicyContentOne = tvDialogPrivacyPolicyContentOne;
    this.tvDialogPrivacyPolicyContentTwo = tvDialogPrivacyPolicyContentTwo;
    this.tvDialogPrivacyPolicyContentThree = tvDialogPrivacyPolicyContentThree;
    this.tvDialogPrivacyPolicyContentFour = tvDialogPrivacyPolicyContentFour;
    this.rlTvDialogPrivacyPolicyFive = rlTvDialogPrivacyPolicyFive;
    this.tvDialogPrivacyPolicyContentFive = tvDialogPrivacyPolicyContentFive;
    this.tvDialogPrivacyPolicyClickFive = tvDialogPrivacyPolicyClickFive;
    this.rlTvDialogPrivacyPolicySix = rlTvDialogPrivacyPolicySix;
    this.tvDialogPrivacyPolicyContentSix = tvDialogPrivacyPolicyContentSix;
    this.tvDialogPrivacyPolicyClickSix = tvDialogPrivacyPolicyClickSix;
    this.flowLlDialogPrivacyPolicy = flowLlDialogPrivacyPolicy;
  }

  @NonNull
  public static ModuleDialogFragmentHomePrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the new tree is not attached to any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleDialogFragmentHomePrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root at once; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleDialogFragmentHomePrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.module_dialog_fragment_home_privacy_policy through
    // DataBindingUtil and returns the binding made for that layout by the given component.
    return ViewDataBinding.<ModuleDialogFragmentHomePrivacyPolicyBinding>inflateInternal(inflater, R.layout.module_dialog_fragment_home_privacy_policy, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ModuleDialogFragmentHomePrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, with no parent and no attaching.
    return ViewDataBinding.<ModuleDialogFragmentHomePrivacyPolicyBinding>inflateInternal(inflater, R.layout.module_dialog_fragment_home_privacy_policy, null, false, component);
  }

  public static ModuleDialogFragmentHomePrivacyPolicyBinding bind(@NonNull View view) {
    // Binds a view tree inflated elsewhere from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleDialogFragmentHomePrivacyPolicyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view's tree came from this layout; the layout id selects which
    // binding class is made.
    return (ModuleDialogFragmentHomePrivacyPolicyBinding)bind(component, view, R.layout.module_dialog_fragment_home_privacy_policy);
  }
}
