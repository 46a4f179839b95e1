package com.norvitor.common;

public class BR {
  public static final int _all = 0;

  public static final int Bean = 1;

  public static final int acy_title_text = 2;

  public static final int backClickListener = 3;

  public static final int backGone = 4;

  public static final int barRlAlpha = 5;

  public static final int bar_ll_bool = 6;

  public static final int bar_ll_right_bool = 7;

  public static final int bar_rl_alpha = 8;

  public static final int bar_rl_bool = 9;

  public static final int barr_ll_right = 10;

  public static final int basicInfo = 11;

  public static final int basicInfoModel = 12;

  public static final int bean = 13;

  public static final int buyRemind = 14;

  public static final int cityInfo = 15;

  public static final int communityInfoModel = 16;

  public static final int creditOpenPw = 17;

  public static final int demandModel = 18;

  public static final int demandTemplate = 19;

  public static final int item = 20;

  public static final int itemModel = 21;

  public static final int left_back_log_bool = 22;

  public static final int left_image_log_bool = 23;

  public static final int model = 24;

  public static final int messageModel = 86;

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

  public static final int right_image_0_log_bool = 55;

  public static final int right_image_1_log_bool = 56;

  public static final int right_image_2_log_bool = 57;

  public static final int right_lin_1_bool = 58;

  public static final int right_ll_bool = 59;

  public static final int right_text_bool = 60;

  public static final int storeInfo = 61;

  public static final int subhead = 62;

  public static final int subheadColor = 63;

  public static final int subheadVisible = 64;

  public static final int subt_text_left_color = 65;

  public static final int subt_text_rig_color = 66;

  public static final int subtitle_text = 67;

  public static final int subtitle_text_log_bool = 68;

  public static final int subtl_text_log_gon = 69;

  public static final int title = 70;

  public static final int titleBar = 71;

  public static final int titleBarUtil = 72;

  public static final int titleColor = 73;

  public static final int titleGone = 74;

  public static final int titleRightImgVisible = 75;

  public static final int title_bar_alpha = 76;

  public static final int title_color = 77;

  public static final int title_left_text_bool = 78;

  public static final int title_right_text = 79;

  public static final int title_right_text_color = 80;

  public static final int title_right_text_scr = 81;

  public static final int title_right_text_video = 82;

  public static final int title_text_log_bool = 83;

  public static final int title_text_log_gon = 84;

  public static final int titlebar = 85;

  public static final int viewModel = 86;

  public static final int workTool = 87;

}
