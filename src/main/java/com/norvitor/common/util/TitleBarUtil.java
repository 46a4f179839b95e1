/*
 * Holds a title bar's state for Android data binding. A Builder gathers starting values and
 * build() hands it to the private constructor, which copies each field through the Builder's
 * static accessors; the Builder itself is not kept. Afterwards each setter stores its value and
 * calls notifyPropertyChanged with the matching BR id, so bound layouts re-read the @Bindable
 * getter. The static @BindingAdapter methods turn bound values into view calls: visibility, dp
 * padding and margin, colour and drawable resource ids, and background alpha. The onXxxClick
 * methods forward clicks to whichever listener is set at that moment.
 */
package com.norvitor.common.util;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.BindingAdapter;

import com.norvitor.common.BR;
import com.norvitor.common.R;

public class TitleBarUtil extends BaseObservable {
  @Bindable
  public BackClickListener getBackClickListener() {
    return backClickListener;
  }

  /**
   * Each control has its own single-method listener type of the same shape, so a listener meant
   * for one control cannot be passed to another control's setter.
   */
  public interface BackClickListener {
    void onClick(android.view.View v);
  }

  /**
   * Drops the click when no back listener is set, so a bar built without one ignores the tap.
   */
  public void onBackClick(View v) {
    if (backClickListener != null) {
      backClickListener.onClick(v);
    }
  }

  @Bindable
  public RightImgClickListener getRightImgClickListener() {
    return rightImgClickListener;
  }

  public interface RightImgClickListener {
    void onClick(android.view.View v);
  }

  /**
   * This uses the same null-checked forwarding as onBackClick, for the right image; each other
   * onXxxClick method follows this pattern with its own listener.
   */
  public void onRightImgClick(View v) {
    if (rightImgClickListener != null) {
      rightImgClickListener.onClick(v);
    }
  }

  @Bindable
  public RightLlClickListener getRightLlClickListener() {
    return rightLlClickListener;
  }

  public interface RightLlClickListener {
    void onClick(android.view.View v);
  }

  /**
   * The field is read at click time, so a listener passed to setRightLlClickListener takes effect
   * on the next tap.
   */
  public void onRightLlClick(View v) {
    if (rightLlClickListener != null) {
      rightLlClickListener.onClick(v);
    }
  }

  @Bindable
  public RightImgOneClickListener getRightImgOneClickListener() {
    return rightImgOneClickListener;
  }

  public interface RightImgOneClickListener {
    void onClick(android.view.View v);
  }

  public void onRightImgOneClick(View v) {
    if (rightImgOneClickListener != null) {
      rightImgOneClickListener.onClick(v);
    }
  }

  @Bindable
  public RightImgTwoClickListener getRightImgTwoClickListener() {
    return rightImgTwoClickListener;
  }

  public interface RightImgTwoClickListener {
    void onClick(android.view.View v);
  }

  public void onRightImgTwoClick(View v) {
    if (rightImgTwoClickListener != null) {
      rightImgTwoClickListener.onClick(v);
    }
  }

  @Bindable
  public RightImgThreeClickListener getRightImgThreeClickListener() {
    return rightImgThreeClickListener;
  }

  public interface RightImgThreeClickListener {
    void onClick(android.view.View v);
  }

  public void onRightImgThreeClick(View v) {
    if (rightImgThreeClickListener != null) {
      rightImgThreeClickListener.onClick(v);
    }
  }

  @Bindable
  public RightTitleClickListener getRightTitleClickListener() {
    return rightTitleClickListener;
  }

  public interface RightTitleClickListener {
    void onClick(android.view.View v);
  }

  public void onRightTitleClick(View v) {
    if (rightTitleClickListener != null) {
      rightTitleClickListener.onClick(v);
    }
  }

  /**
   * Image and colour fields hold resource ids, and 0 means unset. The colour, padding and
   * background adapters below apply only values greater than zero, while the two image adapters
   * pass the id straight on.
   */
  private String title;
  private String titleRightTitle;
  private String rightTitle;
  private String subhead;
  private int subheadColor;
  private boolean subheadVisible;
  private int rightImgDrawable;
  private int rightImg;
  private int rightImgOne;
  private int rightImgTwo;
  private int rightImgThree;
  private int rightTitleColor;
  /**
   * backGone and titleGone are true to hide, while the Visible flags are true to show, which
   * matches the split between the titleBarGone and titleBarVisible adapters.
   */
  private boolean backGone;
  private boolean titleGone;
  private boolean titleRightImgVisible;
  private boolean rightTitleVisible;
  private boolean rightImgVisible;
  private boolean rightImgOneVisible;
  private boolean rightImgTwoVisible;
  private boolean rightImgThreeVisible;
  private boolean rightViewVisible;
  /**
   * A null value leaves the background's alpha untouched in bindTitleBarAlpha; any other value
   * goes to Drawable.setAlpha, which takes 0 to 255.
   */
  private Integer barRlAlpha;
  /**
   * Along with rightLlDrawable and rightLlAlpha, this field has no Builder counterpart, so it
   * starts at 0 or null and changes only through its setter.
   */
  private int rightLlMarginRight;
  private RightLlClickListener rightLlClickListener;
  private int rightLlDrawable;
  private Integer rightLlAlpha;
  private BackClickListener backClickListener;
  private RightImgClickListener rightImgClickListener;
  private RightImgOneClickListener rightImgOneClickListener;
  private RightImgTwoClickListener rightImgTwoClickListener;
  private RightImgThreeClickListener rightImgThreeClickListener;
  private RightTitleClickListener rightTitleClickListener;
  private int paddingLeftRight;
  private int titleColor;

  @BindingAdapter({"titleBarVisible"})
  public static void bindTitleBarVisible(View view, boolean visible) {
    // True shows the view and false sets it to GONE, not INVISIBLE, so a hidden control takes no
    // space.
    view.setVisibility(visible ? View.VISIBLE : View.GONE);
  }

  @BindingAdapter({"titleBarGone"})
  public static void bindTitleBarGone(View view, boolean titleGone) {
    // This is the inverse of bindTitleBarVisible: true removes the view from layout.
    view.setVisibility(titleGone ? View.GONE : View.VISIBLE);
  }

  @BindingAdapter(value = {"scrImg"}, requireAll = false)
  public static void bindScrImg(ImageView iv, int id) {
    // The id reaches setImageResource unchecked, so it must name a drawable; titleBarSrcCompat
    // below does the same.
    iv.setImageResource(id);
  }

  @BindingAdapter({"paddingLeftRight"})
  public static void bindPaddingLeftRight(View view, int paddingLeftRight) {
    // Only a positive value applies, and 0 or less keeps the view's current padding. The value
    // goes through dpToPx for both sides, while top and bottom padding are set to 0.
    if (paddingLeftRight > 0) {
      view.setPadding(FunctionUtil.dpToPx(view.getContext(), paddingLeftRight), 0, FunctionUtil.dpToPx(view.getContext(), paddingLeftRight), 0);
    }
  }

  @BindingAdapter("android:layout_marginRight")
  public static void bindRightMargin(View view, int margin) {
    // Handles bound expressions for android:layout_marginRight. The cast needs layout params that
    // extend MarginLayoutParams, the bound int goes through dpToPx, and the other three margins
    // are kept.
    ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
    marginLayoutParams.setMargins(marginLayoutParams.leftMargin, marginLayoutParams.topMargin, FunctionUtil.dpToPx(view.getContext(), margin),
        marginLayoutParams.bottomMargin);
    // Setting the params back makes the view request a new layout, so the changed margin takes
    // effect.
    view.setLayoutParams(marginLayoutParams);
  }

  @BindingAdapter({"titleBarTextColor"})
  public static void bindTitleBarTextColor(TextView view, int titleBarTextColor) {
    // Colour resource ids are positive, so 0 falls back to headline_tv_color. A packed ARGB colour
    // with its top bit set is negative and would also fall back, so pass a resource id, not a
    // colour value.
    if (titleBarTextColor > 0) {
      view.setTextColor(ContextCompat.getColor(view.getContext(), titleBarTextColor));
    } else {
      view.setTextColor(ContextCompat.getColor(view.getContext(), R.color.headline_tv_color));
    }
  }

  @BindingAdapter({"titleBarAlpha"})
  public static void bindTitleBarAlpha(View view, Integer barRlAlpha) {
    if (barRlAlpha != null) {
      // mutate() gives this view its own drawable state, so the alpha does not spread to other
      // views that share the same background resource. The view must have a background, since
      // getBackground() returns null otherwise.
      view.getBackground().mutate().setAlpha(barRlAlpha);
    }
  }

  @BindingAdapter({"titleBarDrawable"})
  public static void bindTitleBarDrawable(View view, int titleBarDrawable) {
    // An id of 0 leaves the current background in place.
    if (titleBarDrawable > 0) {
      view.setBackground(ContextCompat.getDrawable(view.getContext(), titleBarDrawable));
    }
  }

  @BindingAdapter(value = {"titleBarSrcCompat"}, requireAll = false)
  public static void bindTitleBarSrcCompat(ImageView view, int id) {
    view.setImageResource(id);
  }

  /**
   * Copies every Builder field once, including listeners; later calls on the Builder do not change
   * an instance already built.
   */
  private TitleBarUtil(Builder titleBarBuilder) {
    title = Builder.getTitle(titleBarBuilder);
    titleRightTitle = Builder.getRightTitleTitle(titleBarBuilder);
    rightTitle = Builder.getRightTitle(titleBarBuilder);
    rightImgDrawable = Builder.getRightImgDrawable(titleBarBuilder);
    rightImg = Builder.getRightImg(titleBarBuilder);
    rightImgOne = Builder.getRightImgOne(titleBarBuilder);
    rightImgTwo = Builder.getRightImgTwo(titleBarBuilder);
    rightImgThree = Builder.getRightImgThree(titleBarBuilder);
    backGone = Builder.isBackGone(titleBarBuilder);
    titleGone = Builder.isTitleGone(titleBarBuilder);
    titleRightImgVisible = Builder.isTitleRightImgVisible(titleBarBuilder);
    rightTitleVisible = Builder.isRightTitleVisible(titleBarBuilder);
    rightTitleColor = Builder.getRightTitleColor(titleBarBuilder);
    titleColor = Builder.getTitleColor(titleBarBuilder);
    rightImgVisible = Builder.isRightImgVisible(titleBarBuilder);
    rightImgOneVisible = Builder.isRightImgOneVisible(titleBarBuilder);
    rightImgTwoVisible = Builder.isRightImgTwoVisible(titleBarBuilder);
    rightImgThreeVisible = Builder.isRightImgThreeVisible(titleBarBuilder);
    rightViewVisible = Builder.isRightViewVisible(titleBarBuilder);
    paddingLeftRight = Builder.getPaddingLeftRight(titleBarBuilder);
    subhead = Builder.getSubhead(titleBarBuilder);
    subheadColor = Builder.getSubheadColor(titleBarBuilder);
    subheadVisible = Builder.isSubheadVisible(titleBarBuilder);
    backClickListener = Builder.getBackClickListener(titleBarBuilder);
    rightLlClickListener = Builder.getRightLlClickListener(titleBarBuilder);
    rightImgClickListener = Builder.getRightImgClickListener(titleBarBuilder);
    rightImgOneClickListener = Builder.getRightImgOneClickListener(titleBarBuilder);
    rightImgTwoClickListener = Builder.getRightImgTwoClickListener(titleBarBuilder);
    rightImgThreeClickListener = Builder.getRightImgThreeClickListener(titleBarBuilder);
    rightTitleClickListener = Builder.getRightTitleClickListener(titleBarBuilder);
  }

  public void setSubhead(String subhead) {
    this.subhead = subhead;
    // notifyPropertyChanged takes the BR id generated from the @Bindable getter's name, here
    // getSubhead, and makes bound views read that getter again.
    notifyPropertyChanged(BR.subhead);
  }

  public void setSubheadColor(int subheadColor) {
    this.subheadColor = subheadColor;
    notifyPropertyChanged(BR.subheadColor);
  }

  public void setSubheadVisible(boolean subheadVisible) {
    this.subheadVisible = subheadVisible;
    notifyPropertyChanged(BR.subheadVisible);
  }

  public void setBackClickListener(BackClickListener backClickListener) {
    this.backClickListener = backClickListener;
    notifyPropertyChanged(BR.backClickListener);
  }

  /**
   * The transparent style is for a bar laid over a picture: the back arrow turns white. The plain
   * style has the dark arrow.
   */
  public void setTransparentStyle(boolean transparent) {
    // Goes through setRightImgDrawable, so the change is announced under the rightImgDrawable
    // property.
    setRightImgDrawable(transparent ? R.drawable.ic_title_bar_back_arrows_white : R.drawable.ic_back);
  }

  public void setBackGone(boolean backGone) {
    this.backGone = backGone;
    notifyPropertyChanged(BR.backGone);
  }

  @Bindable
  public Integer getBarRlAlpha() {
    return barRlAlpha;
  }

  /**
   * Setting null after a value stops further alpha changes but does not restore the old alpha,
   * because the adapter skips null.
   */
  public void setBarRlAlpha(Integer barRlAlpha) {
    this.barRlAlpha = barRlAlpha;
    notifyPropertyChanged(com.norvitor.common.BR.barRlAlpha);
  }

  @Bindable
  public int getRightImgDrawable() {
    return rightImgDrawable;
  }

  public void setRightImgDrawable(int img) {
    this.rightImgDrawable = img;
    notifyPropertyChanged(com.norvitor.common.BR.rightImgDrawable);
  }

  @Bindable
  public int getPaddingLeftRight() {
    return paddingLeftRight;
  }

  /**
   * If this is bound through the paddingLeftRight adapter, the value is read as dp, and setting 0
   * or less does not remove padding already applied.
   */
  public void setPaddingLeftRight(int paddingLeftRight) {
    this.paddingLeftRight = paddingLeftRight;
    notifyPropertyChanged(BR.paddingLeftRight);
  }

  @Bindable
  public int getRightImg() {
    return rightImg;
  }

  public void setRightImg(int rightImg) {
    this.rightImg = rightImg;
    notifyPropertyChanged(com.norvitor.common.BR.rightImg);
  }

  /**
   * Replacing a listener also notifies, so a layout that binds the listener object directly gets
   * the new one.
   */
  public void setRightImgClickListener(RightImgClickListener rightImgClickListener) {
    this.rightImgClickListener = rightImgClickListener;
    notifyPropertyChanged(BR.rightImgClickListener);
  }

  @Bindable
  public int getRightImgOne() {
    return rightImgOne;
  }

  public void setRightImgOne(int rightImgOne) {
    this.rightImgOne = rightImgOne;
    notifyPropertyChanged(BR.rightImgOne);
  }

  public void setRightImgOneClickListener(RightImgOneClickListener rightImgOneClickListener) {
    this.rightImgOneClickListener = rightImgOneClickListener;
    notifyPropertyChanged(BR.rightImgOneClickListener);
  }

  /**
   * Each of the three numbered right images has its own image id, visibility flag and listener,
   * and none of their setters touches the others.
   */
  public void setRightImgOneVisible(boolean rightImgOneVisible) {
    this.rightImgOneVisible = rightImgOneVisible;
    notifyPropertyChanged(BR.rightImgOneVisible);
  }

  @Bindable
  public int getRightImgThree() {
    return rightImgThree;
  }

  public void setRightImgThree(int rightImgThree) {
    this.rightImgThree = rightImgThree;
    notifyPropertyChanged(BR.rightImgThree);
  }

  public void setRightImgThreeClickListener(RightImgThreeClickListener rightImgThreeClickListener) {
    this.rightImgThreeClickListener = rightImgThreeClickListener;
    notifyPropertyChanged(BR.rightImgThreeClickListener);
  }

  public void setRightImgThreeVisible(boolean rightImgThreeVisible) {
    this.rightImgThreeVisible = rightImgThreeVisible;
    notifyPropertyChanged(BR.rightImgThreeVisible);
  }

  @Bindable
  public int getRightImgTwo() {
    return rightImgTwo;
  }

  public void setRightImgTwo(int rightImgTwo) {
    this.rightImgTwo = rightImgTwo;
    notifyPropertyChanged(BR.rightImgTwo);
  }

  public void setRightImgTwoClickListener(RightImgTwoClickListener rightImgTwoClickListener) {
    this.rightImgTwoClickListener = rightImgTwoClickListener;
    notifyPropertyChanged(BR.rightImgTwoClickListener);
  }

  public void setRightImgTwoVisible(boolean rightImgTwoVisible) {
    this.rightImgTwoVisible = rightImgTwoVisible;
    notifyPropertyChanged(BR.rightImgTwoVisible);
  }

  public void setRightImgVisible(boolean rightImgVisible) {
    this.rightImgVisible = rightImgVisible;
    notifyPropertyChanged(BR.rightImgVisible);
  }

  @Bindable
  public String getRightTitle() {
    return rightTitle;
  }

  public void setRightTitle(String rightTitle) {
    this.rightTitle = rightTitle;
    notifyPropertyChanged(BR.rightTitle);
  }

  public void setRightTitleClickListener(RightTitleClickListener rightTitleClickListener) {
    this.rightTitleClickListener = rightTitleClickListener;
    notifyPropertyChanged(BR.rightTitleClickListener);
  }

  @Bindable
  public int getRightTitleColor() {
    return rightTitleColor;
  }

  /**
   * When bound through titleBarTextColor, this is read as a colour resource id, and 0 or less
   * means the default headline colour.
   */
  public void setRightTitleColor(int rightTitleColor) {
    this.rightTitleColor = rightTitleColor;
    notifyPropertyChanged(BR.rightTitleColor);
  }

  public void setRightTitleVisible(boolean rightTitleVisible) {
    this.rightTitleVisible = rightTitleVisible;
    notifyPropertyChanged(BR.rightTitleVisible);
  }

  public void setRightViewVisible(boolean rightViewVisible) {
    this.rightViewVisible = rightViewVisible;
    notifyPropertyChanged(BR.rightViewVisible);
  }

  @Bindable
  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
    notifyPropertyChanged(BR.title);
  }

  @Bindable
  public int getTitleColor() {
    return titleColor;
  }

  public void setTitleColor(int titleColor) {
    this.titleColor = titleColor;
    notifyPropertyChanged(BR.titleColor);
  }

  /**
   * Booleans are exposed as getXxx rather than isXxx; data binding accepts either and derives the
   * BR id from the name after the prefix.
   */
  @Bindable
  public boolean getTitleGone() {
    return titleGone;
  }

  public void setTitleGone(boolean titleGone) {
    this.titleGone = titleGone;
    notifyPropertyChanged(BR.titleGone);
  }

  public void setTitleRightImgVisible(boolean titleRightImgVisible) {
    this.titleRightImgVisible = titleRightImgVisible;
    notifyPropertyChanged(BR.titleRightImgVisible);
  }

  /**
   * Stored as an Integer so that null can mean no alpha change.
   */
  public void setRightLlAlpha(Integer rightLlAlpha) {
    this.rightLlAlpha = rightLlAlpha;
    notifyPropertyChanged(BR.rightLlAlpha);
  }

  @Bindable
  public Integer getRightLlAlpha() {
    return rightLlAlpha;
  }

  /**
   * When bound through titleBarDrawable, 0 means no drawable and the current background is kept.
   */
  public void setRightLlDrawable(int rightLlDrawable) {
    this.rightLlDrawable = rightLlDrawable;
    notifyPropertyChanged(BR.rightLlDrawable);
  }

  @Bindable
  public int getRightLlDrawable() {
    return rightLlDrawable;
  }

  @Bindable
  public boolean getRightImgVisible() {
    return rightImgVisible;
  }

  @Bindable
  public boolean getTitleRightImgVisible() {
    return titleRightImgVisible;
  }

  /**
   * If this is bound to android:layout_marginRight, bindRightMargin reads the int as dp and keeps
   * the other margins.
   */
  public void setRightLlMarginRight(int rightLlMarginRight) {
    this.rightLlMarginRight = rightLlMarginRight;
    notifyPropertyChanged(BR.rightLlMarginRight);
  }

  @Bindable
  public int getRightLlMarginRight() {
    return rightLlMarginRight;
  }

  public void setRightLlClickListener(RightLlClickListener rightLlClickListener) {
    this.rightLlClickListener = rightLlClickListener;
    notifyPropertyChanged(BR.rightLlClickListener);
  }

  @Bindable
  public boolean getRightTitleVisible() {
    return rightTitleVisible;
  }

  @Bindable
  public String getRightTitleTitle() {
    return titleRightTitle;
  }

  /**
   * The getter is getRightTitleTitle while the field and setter say titleRightTitle, so the setter
   * notifies BR.rightTitleTitle, the id derived from the getter.
   */
  public void setTitleRightTitle(String titleRightTitle) {
    this.titleRightTitle = titleRightTitle;
    notifyPropertyChanged(BR.rightTitleTitle);
  }

  @Bindable
  public String getSubhead() {
    return subhead;
  }

  @Bindable
  public int getSubheadColor() {
    return subheadColor;
  }

  @Bindable
  public boolean getSubheadVisible() {
    return subheadVisible;
  }

  @Bindable
  public boolean getRightImgOneVisible() {
    return rightImgOneVisible;
  }

  @Bindable
  public boolean getRightImgThreeVisible() {
    return rightImgThreeVisible;
  }

  @Bindable
  public boolean getRightImgTwoVisible() {
    return rightImgTwoVisible;
  }

  @Bindable
  public boolean getRightViewVisible() {
    return rightViewVisible;
  }

  @Bindable
  public boolean getBackGone() {
    return backGone;
  }

  /**
   * Fields keep Java defaults until a withXxx call: null strings, 0 ids and colours, false flags
   * and null listeners. A bare build() therefore leaves the back and title shown and the optional
   * right-side items hidden, wherever those flags drive the visibility adapters.
   */
  public static class Builder {
    private String title;
    private String titleRightTitle;
    private String rightTitle;
    private int rightImgDrawable;
    private int rightImg;
    private int rightImgOne;
    private int rightImgTwo;
    private int rightImgThree;
    private int rightTitleColor;
    private int paddingLeftRight;
    private boolean titleGone;
    private boolean titleRightImgVisible;
    private boolean rightTitleVisible;
    private boolean rightImgVisible;
    private boolean rightImgOneVisible;
    private boolean rightImgTwoVisible;
    private boolean rightImgThreeVisible;
    private boolean rightViewVisible;
    private boolean backGone;
    private int titleColor;
    private RightLlClickListener rightLlClickListener;
    private BackClickListener backClickListener;
    private RightImgClickListener rightImgClickListener;
    private RightImgOneClickListener rightImgOneClickListener;
    private RightImgTwoClickListener rightImgTwoClickListener;
    private RightImgThreeClickListener rightImgThreeClickListener;
    private RightTitleClickListener rightTitleClickListener;
    private String subhead;
    private int subheadColor;
    private boolean subheadVisible;

    public Builder() {

    }

    /**
     * These static accessors take the Builder as an argument and serve the outer constructor,
     * which reads each field through them.
     */
    public static String getRightTitleTitle(Builder builder) {
      return builder.titleRightTitle;
    }

    public static boolean isTitleRightImgVisible(Builder builder) {
      return builder.titleRightImgVisible;
    }

    public static String getTitle(Builder builder) {
      return builder.title;
    }

    public static boolean isTitleGone(Builder builder) {
      return builder.titleGone;
    }

    public static boolean isBackGone(Builder builder) {
      return builder.backGone;
    }

    public static int getRightImgThree(Builder builder) {
      return builder.rightImgThree;
    }

    public static int getRightImgTwo(Builder builder) {
      return builder.rightImgTwo;
    }

    /**
     * Each withXxx stores one value and returns the same Builder so calls can be chained; calling
     * one twice keeps the last value.
     */
    public Builder withTitle(String title) {
      this.title = title;
      return this;
    }

    public Builder withTitleRightTitle(String titleRightTitle) {
      this.titleRightTitle = titleRightTitle;
      return this;
    }

    public Builder withTitleRightImgVisible(boolean titleRightImgVisible) {
      this.titleRightImgVisible = titleRightImgVisible;
      return this;
    }


    public Builder withRightTitle(String rightTitle) {
      this.rightTitle = rightTitle;
      return this;
    }

    /**
     * setTransparentStyle replaces this id on the built instance when it is called.
     */
    public Builder withRightImgDrawable(int rightImgDrawable) {
      this.rightImgDrawable = rightImgDrawable;
      return this;
    }

    public Builder withRightImg(int rightImg) {
      this.rightImg = rightImg;
      return this;
    }

    public Builder withRightImgOne(int rightImgOne) {
      this.rightImgOne = rightImgOne;
      return this;
    }

    public Builder withRightImgTwo(int rightImgTwo) {
      this.rightImgTwo = rightImgTwo;
      return this;
    }

    public Builder withRightImgThree(int rightImgThree) {
      this.rightImgThree = rightImgThree;
      return this;
    }

    public Builder withTitleGone(boolean titleGone) {
      this.titleGone = titleGone;
      return this;
    }

    public Builder withRightTitleVisible(boolean rightTitleVisible) {
      this.rightTitleVisible = rightTitleVisible;
      return this;
    }

    public Builder withRightTitleColor(int rightTitleColor) {
      this.rightTitleColor = rightTitleColor;
      return this;
    }

    public Builder withRightImgVisible(boolean rightImgVisible) {
      this.rightImgVisible = rightImgVisible;
      return this;
    }

    public Builder withRightImgOneVisible(boolean rightImgOneVisible) {
      this.rightImgOneVisible = rightImgOneVisible;
      return this;
    }

    public Builder withRightImgTwoVisible(boolean rightImgTwoVisible) {
      this.rightImgTwoVisible = rightImgTwoVisible;
      return this;
    }

    public Builder withRightImgThreeVisible(boolean rightImgThreeVisible) {
      this.rightImgThreeVisible = rightImgThreeVisible;
      return this;
    }

    public Builder withRightViewVisible(boolean rightViewVisible) {
      this.rightViewVisible = rightViewVisible;
      return this;
    }

    public Builder withPaddingLeftRight(int paddingLeftRight) {
      this.paddingLeftRight = paddingLeftRight;
      return this;
    }

    public Builder withTitleColor(int titleTextColor) {
      this.titleColor = titleTextColor;
      return this;
    }

    public Builder withSubhead(String subhead) {
      this.subhead = subhead;
      return this;
    }

    public Builder withSubheadColor(int subheadColor) {
      this.subheadColor = subheadColor;
      return this;
    }

    public Builder withSubheadVisible(boolean subheadVisible) {
      this.subheadVisible = subheadVisible;
      return this;
    }

    /**
     * Listeners are stored as given; a null listener makes the matching onXxxClick do nothing.
     */
    public Builder withBackClickListener(BackClickListener backClickListener) {
      this.backClickListener = backClickListener;
      return this;
    }

    public Builder withBackGone(boolean backGone) {
      this.backGone = backGone;
      return this;
    }

    public Builder withRightLlClickListener(RightLlClickListener rightLlClickListener) {
      this.rightLlClickListener = rightLlClickListener;
      return this;
    }

    public Builder withRightImgClickListener(RightImgClickListener rightImgClickListener) {
      this.rightImgClickListener = rightImgClickListener;
      return this;
    }

    public Builder withRightImgOneClickListener(RightImgOneClickListener rightImgOneClickListener) {
      this.rightImgOneClickListener = rightImgOneClickListener;
      return this;
    }

    public Builder withRightImgTwoClickListener(RightImgTwoClickListener rightImgTwoClickListener) {
      this.rightImgTwoClickListener = rightImgTwoClickListener;
      return this;
    }

    public Builder withRightImgThreeClickListener(RightImgThreeClickListener rightImgThreeClickListener) {
      this.rightImgThreeClickListener = rightImgThreeClickListener;
      return this;
    }

    public Builder withRightTitleClickListener(RightTitleClickListener rightTitleClickListener) {
      this.rightTitleClickListener = rightTitleClickListener;
      return this;
    }

    /**
     * Each call builds a new, independent instance from the current fields, so one Builder can
     * serve several bars.
     */
    public TitleBarUtil build() {
      return new TitleBarUtil(this);
    }

    public static boolean isRightTitleVisible(Builder builder) {
      return builder.rightTitleVisible;
    }

    public static int getRightTitleColor(Builder builder) {
      return builder.rightTitleColor;
    }

    public static boolean isRightImgVisible(Builder builder) {
      return builder.rightImgVisible;
    }

    public static boolean isRightImgOneVisible(Builder builder) {
      return builder.rightImgOneVisible;
    }

    public static boolean isRightImgTwoVisible(Builder builder) {
      return builder.rightImgTwoVisible;
    }

    public static boolean isRightImgThreeVisible(Builder builder) {
      return builder.rightImgThreeVisible;
    }

    public static boolean isRightViewVisible(Builder builder) {
      return builder.rightViewVisible;
    }

    public static int getPaddingLeftRight(Builder builder) {
      return builder.paddingLeftRight;
    }

    public static int getTitleColor(Builder builder) {
      return builder.titleColor;
    }

    public static String getRightTitle(Builder builder) {
      return builder.rightTitle;
    }

    public static int getRightImgDrawable(Builder builder) {
      return builder.rightImgDrawable;
    }

    public static int getRightImg(Builder builder) {
      return builder.rightImg;
    }

    public static int getRightImgOne(Builder builder) {
      return builder.rightImgOne;
    }

    public static String getSubhead(Builder builder) {
      return builder.subhead;
    }

    public static int getSubheadColor(Builder builder) {
      return builder.subheadColor;
    }

    public static boolean isSubheadVisible(Builder builder) {
      return builder.subheadVisible;
    }

    public static BackClickListener getBackClickListener(Builder builder) {
      return builder.backClickListener;
    }

    public static RightLlClickListener getRightLlClickListener(Builder builder) {
      return builder.rightLlClickListener;
    }

    public static RightImgClickListener getRightImgClickListener(Builder builder) {
      return builder.rightImgClickListener;
    }

    public static RightImgOneClickListener getRightImgOneClickListener(Builder builder) {
      return builder.rightImgOneClickListener;
    }

    public static RightImgTwoClickListener getRightImgTwoClickListener(Builder builder) {
      return builder.rightImgTwoClickListener;
    }

    public static RightImgThreeClickListener getRightImgThreeClickListener(Builder builder) {
      return builder.rightImgThreeClickListener;
    }

    public static RightTitleClickListener getRightTitleClickListener(Builder builder) {
      return builder.rightTitleClickListener;
    }
  }


}
