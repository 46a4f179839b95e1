/*
 * Holds the integer ids by which this module's data-binding code names its bindable properties.
 * Most fields carry a literal number of their own; the others take another field's id, so two
 * names then refer to one property. Every field is a compile-time constant, so code that reads one
 * has the number copied in when it is compiled, and changing a number here means recompiling
 * everything that uses it.
 */
package com.norvitor.common;

/**
 * The binding property ids. The title bar's binding (ModuleActivityTitleBarBindingImpl) listens for
 * TitleBarUtil's properties under names of its own; those names hold the same ids.
 */
public class BR {
  /**
   * By the data-binding library's convention, id 0 stands for all properties at once, so a change
   * reported under it refreshes every bound expression; keep 0 for this name only.
   */
  public static final int _all = 0;

  public static final int Bean = 1;

  /**
   * Written as BR.titleColor rather than titleColor because titleColor is declared further down. A
   * simple-name forward reference in a field initializer does not compile, but the qualified form
   * does, so the value here is 73.
   */
  public static final int acy_title_text = BR.titleColor;

  public static final int backClickListener = 3;

  public static final int backGone = 4;

  public static final int barRlAlpha = 5;

  /**
   * Carries rightImgOneVisible's id, 37, so a change reported under either name reaches the same
   * listeners.
   */
  public static final int bar_ll_bool = BR.rightImgOneVisible;

  public static final int bar_ll_right_bool = BR.rightImgTwo;

  public static final int bar_rl_alpha = BR.rightImg;

  public static final int bar_rl_bool = 9;

  public static final int barr_ll_right = BR.subheadColor;

  public static final int basicInfo = 11;

  public static final int basicInfoModel = 12;

  /**
   * Distinct from Bean: Java names are case-sensitive, so bean (13) and Bean (1) are two separate
   * properties.
   */
  public static final int bean = 13;

  public static final int buyRemind = 14;

  public static final int cityInfo = 15;

  public static final int communityInfoModel = 16;

  public static final int creditOpenPw = 17;

  public static final int demandModel = 18;

  public static final int demandTemplate = 19;

  public static final int item = 20;

  public static final int itemModel = 21;

  public static final int left_back_log_bool = BR.rightViewVisible;

  public static final int left_image_log_bool = BR.rightImgDrawable;

  public static final int model = 24;

  /**
   * 88 is the largest id in the table and sits out of numeric order. A new id must not reuse any
   * number already taken, whether it is written as a literal or reached through an alias.
   */
  public static final int messageModel = 88;

  public static final int myInfo = 25;

  public static final int name = 26;

  public static final int paddingLeftRight = 27;

  public static final int physicalResModel = 28;

  public static final int pointComboModel = 29;

  public static final int reportBasicInfo = 30;

  public static final int reviewItem = 31;

  public static final int rightImg = 32;

  public static final int rightImgClickListener = 33;

  public static final int rightImgDrawable = 34;

  public static final int rightImgOne = 35;

  public static final int rightImgOneClickListener = 36;

  public static final int rightImgOneVisible = 37;

  public static final int rightImgThree = 38;

  public static final int rightImgThreeClickListener = 39;

  public static final int rightImgThreeVisible = 40;

  public static final int rightImgTwo = 41;

  public static final int rightImgTwoClickListener = 42;

  public static final int rightImgTwoVisible = 43;

  public static final int rightImgVisible = 44;

  public static final int rightLlAlpha = 45;

  public static final int rightLlClickListener = 46;

  public static final int rightLlDrawable = 47;

  public static final int rightLlMarginRight = 48;

  public static final int rightTitle = 49;

  public static final int rightTitleClickListener = 50;

  public static final int rightTitleColor = 51;

  public static final int rightTitleTitle = 52;

  public static final int rightTitleVisible = 53;

  public static final int rightViewVisible = 54;

  /**
   * right_image_0_log_bool, right_image_1_log_bool and right_image_2_log_bool take
   * rightLlMarginRight (48), rightLlDrawable (47) and rightLlAlpha (45), in that order.
   */
  public static final int right_image_0_log_bool = BR.rightLlMarginRight;

  public static final int right_image_1_log_bool = BR.rightLlDrawable;

  public static final int right_image_2_log_bool = BR.rightLlAlpha;

  public static final int right_lin_1_bool = BR.rightImgOne;

  public static final int right_ll_bool = BR.rightImgThreeVisible;

  public static final int right_text_bool = BR.rightImgThree;

  public static final int storeInfo = 61;

  public static final int subhead = 62;

  public static final int subheadColor = 63;

  public static final int subheadVisible = 64;

  public static final int subt_text_left_color = BR.rightTitleColor;

  public static final int subt_text_rig_color = BR.rightTitle;

  public static final int subtitle_text = BR.rightTitleTitle;

  /**
   * Shares backGone's id, 4.
   */
  public static final int subtitle_text_log_bool = BR.backGone;

  public static final int subtl_text_log_gon = BR.rightTitleVisible;

  public static final int title = 70;

  public static final int titleBar = 71;

  public static final int titleBarUtil = 72;

  public static final int titleColor = 73;

  public static final int titleGone = 74;

  public static final int titleRightImgVisible = 75;

  public static final int title_bar_alpha = BR.barRlAlpha;

  public static final int title_color = BR.titleGone;

  public static final int title_left_text_bool = BR.rightImgVisible;

  public static final int title_right_text = BR.subhead;

  public static final int title_right_text_color = BR.subheadVisible;

  public static final int title_right_text_scr = BR.titleRightImgVisible;

  public static final int title_right_text_video = BR.title;

  public static final int title_text_log_bool = BR.rightImgTwoVisible;

  public static final int title_text_log_gon = BR.paddingLeftRight;

  /**
   * titlebar (85) and titleBar (71) differ only in case and are separate properties.
   */
  public static final int titlebar = 85;

  public static final int viewModel = 86;

  public static final int workTool = 87;

}
