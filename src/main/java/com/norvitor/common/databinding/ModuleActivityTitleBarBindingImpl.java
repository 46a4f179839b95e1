/*
 * Keeps a title bar layout in step with one observable TitleBarUtil. setTitleBar registers the
 * object and marks everything dirty, and onFieldChange turns each property change from it into one
 * bit of mDirtyFlags. executeBindings later snapshots those bits, reads only the getters whose
 * bits are set, and pushes the results to the views through TitleBarUtil's static binders and the
 * library text adapter. Seven small listener classes forward clicks on areas of the bar back to
 * the same TitleBarUtil. mDirtyFlags is the only state shared between the change callbacks and the
 * binding pass, and every access to it holds the object's lock.
 */
package com.norvitor.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norvitor.common.BR;
import com.norvitor.common.util.TitleBarUtil;

/**
 * Views the base class names are passed up through super. Views with no name there are kept in the
 * mboundView fields below, because they still receive a click listener, a visibility or a padding.
 */
public class ModuleActivityTitleBarBindingImpl extends ModuleActivityTitleBarBinding  {

    /**
     * Null, so there are no included layouts for mapBindings to map into child bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null, so no view is looked up through an id table and mapBindings fills all 20 slots from
     * the views the layout marks for binding.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    /**
     * mboundView1, mboundView4, mboundView6, mboundView8 and mboundView11 take the back, right
     * image three, two, one and zero click listeners; the last four also take a visibility each.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView11;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    @NonNull
    private final android.widget.RelativeLayout mboundView6;
    @NonNull
    private final android.widget.RelativeLayout mboundView8;
    /**
     * A plain View whose only binding is its visibility, gated by bit 0x2000.
     */
    @NonNull
    private final android.view.View mboundView10;
    /**
     * Only its left and right padding is bound, gated by bit 0x80000.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    /**
     * Shares its visibility value with phoneIcon, gated by bit 0x4000000, and also receives the
     * onRightLlClick listener.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView17;
    // listeners
    private ItemClickListener3 mItemClickListener3;
    /**
     * Each listener is created on the first pass that sees a non-null title bar and is reused
     * afterwards. setValue points it at whichever title bar is current, so rebinding does not
     * allocate new listeners.
     */
    private ItemClickListener4 mItemClickListener4;
    private ItemClickListener5 mItemClickListener5;
    private ItemClickListener6 mItemClickListener6;
    private ItemClickListener7 mItemClickListener7;
    private ItemClickListener1 mItemClickListener1;
    private ItemClickListener2 mItemClickListener2;
    // bit 0x1 stands for the whole title bar, one bit per bindable property, 0x10000000 for a full rebind
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and returns an array of 20 slots, one per bound view, which the
     * private constructor casts into the base fields and the mboundView fields.
     */
    public ModuleActivityTitleBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ModuleActivityTitleBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding tracks; slot 0 of those is the
        // title bar registered in setTitleBar.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // The tag of each bound view is cleared once the view is held in a field, so the markers
        // mapBindings used to find the views do not stay on them.
        this.phoneIcon.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.view.View) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.RelativeLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.backImage.setTag(null);
        this.rightImage0.setTag(null);
        this.rightImageOne.setTag(null);
        this.rightImageThree.setTag(null);
        this.rightImageTwo.setTag(null);
        this.rightLayout.setTag(null);
        this.rightText.setTag(null);
        this.titleRightText.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        this.titleLayout.setTag(null);
        // Stores this binding on the root view so the library can find it again from that view.
        setRootTag(root);
        // Marks every binding dirty and schedules the first pass. If no title bar has been set by
        // then, that pass pushes the default local values to the views and sets every click
        // listener to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10000000L;
        }
        // Only schedules the pass; the views change when executeBindings runs.
        requestRebind();
    }

    /**
     * True while any bit of mDirtyFlags is set, that is, from the moment a change is recorded
     * until executeBindings takes and clears the bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.titleBar is handled: the value goes to setTitleBar and true is returned. Any
        // other id returns false and changes nothing. A value of another type under BR.titleBar
        // fails the cast with a ClassCastException.
        boolean variableSet = true;
        if (BR.titleBar == variableId) {
            setTitleBar((com.norvitor.common.util.TitleBarUtil) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleBar(@Nullable com.norvitor.common.util.TitleBarUtil TitleBar) {
        // Registers TitleBar as observable field 0, replacing any earlier registration in that
        // slot, so property changes on it arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, TitleBar);
        this.titleBar = TitleBar;
        synchronized(this) {
            // Bit 0x1 is part of every mask in executeBindings, so replacing the title bar,
            // including with null, refreshes every view and every listener on the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding itself that titleBar changed; this is separate from
        // the rebind requested next.
        notifyPropertyChanged(BR.titleBar);
        // Schedules executeBindings instead of running it here, so several setter calls made
        // before the next pass are folded into one pass.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observable, registered by setTitleBar. Any other id returns
        // false, so no rebind is asked for.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.norvitor.common.util.TitleBarUtil) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a changed property id of the title bar to one dirty bit and returns true so the library
     * requests a rebind. For example, BR.title_bar_alpha sets 0x2; the only mask in
     * executeBindings containing 0x2 is 0x10000003, so only getBarRlAlpha is read again and only
     * titleLayout's alpha is updated.
     */
    private boolean onChangeTitleBar(com.norvitor.common.util.TitleBarUtil object, int fieldId) {
        // BR.bar_rl_bool uses bit 0x1, the same bit as setTitleBar, so this single property change
        // refreshes every view and every listener.
        if (fieldId == BR.bar_rl_bool) {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
            return true;
        }
        else if (fieldId == BR.title_bar_alpha) {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
            return true;
        }
        else if (fieldId == BR.left_image_log_bool) {
                // BR.left_image_log_bool sets 0x4, which matches only mask 0x10000005:
                // getRightImgDrawable is read and applied to backImage with bindTitleBarSrcCompat.
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
            return true;
        }
        else if (fieldId == BR.subtitle_text_log_bool) {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
            return true;
        }
        else if (fieldId == BR.right_image_0_log_bool) {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
            return true;
        }
        else if (fieldId == BR.right_image_1_log_bool) {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
            return true;
        }
        else if (fieldId == BR.right_image_2_log_bool) {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
            return true;
        }
        else if (fieldId == BR.right_ll_bool) {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
            return true;
        }
        else if (fieldId == BR.right_text_bool) {
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
            return true;
        }
        else if (fieldId == BR.title_text_log_bool) {
                synchronized(this) {
                    mDirtyFlags |= 0x200L;
                }
            return true;
        }
        else if (fieldId == BR.bar_ll_right_bool) {
                synchronized(this) {
                    mDirtyFlags |= 0x400L;
                }
            return true;
        }
        else if (fieldId == BR.bar_ll_bool) {
                synchronized(this) {
                    mDirtyFlags |= 0x800L;
                }
            return true;
        }
        else if (fieldId == BR.right_lin_1_bool) {
                synchronized(this) {
                    mDirtyFlags |= 0x1000L;
                }
            return true;
        }
        else if (fieldId == BR.left_back_log_bool) {
                // BR.left_back_log_bool sets 0x2000, which matches only mask 0x10002001:
                // getRightViewVisible is read and applied to the visibility of mboundView10.
                synchronized(this) {
                    mDirtyFlags |= 0x2000L;
                }
            return true;
        }
        else if (fieldId == BR.title_left_text_bool) {
                synchronized(this) {
                    mDirtyFlags |= 0x4000L;
                }
            return true;
        }
        else if (fieldId == BR.bar_rl_alpha) {
                synchronized(this) {
                    mDirtyFlags |= 0x8000L;
                }
            return true;
        }
        else if (fieldId == BR.subtl_text_log_gon) {
                // BR.subtl_text_log_gon sets 0x10000, which matches only mask 0x10010001:
                // getRightTitleVisible is read and applied to the visibility of rightText.
                synchronized(this) {
                    mDirtyFlags |= 0x10000L;
                }
            return true;
        }
        else if (fieldId == BR.subt_text_left_color) {
                synchronized(this) {
                    mDirtyFlags |= 0x20000L;
                }
            return true;
        }
        else if (fieldId == BR.subt_text_rig_color) {
                synchronized(this) {
                    mDirtyFlags |= 0x40000L;
                }
            return true;
        }
        else if (fieldId == BR.title_text_log_gon) {
                synchronized(this) {
                    mDirtyFlags |= 0x80000L;
                }
            return true;
        }
        else if (fieldId == BR.title_color) {
                synchronized(this) {
                    mDirtyFlags |= 0x100000L;
                }
            return true;
        }
        else if (fieldId == BR.acy_title_text) {
                synchronized(this) {
                    mDirtyFlags |= 0x200000L;
                }
            return true;
        }
        else if (fieldId == BR.title_right_text_video) {
                synchronized(this) {
                    mDirtyFlags |= 0x400000L;
                }
            return true;
        }
        else if (fieldId == BR.title_right_text_color) {
                synchronized(this) {
                    mDirtyFlags |= 0x800000L;
                }
            return true;
        }
        else if (fieldId == BR.barr_ll_right) {
                synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
                }
            return true;
        }
        else if (fieldId == BR.title_right_text) {
                synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
                }
            return true;
        }
        else if (fieldId == BR.title_right_text_scr) {
                synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
                }
            return true;
        }
        else if (fieldId == BR.subtitle_text) {
                // BR.subtitle_text sets 0x8000000, the highest property bit. It lies just below
                // 0x10000000, so the 0x1fffffff test in executeBindings covers every bit set
                // anywhere in this class.
                synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
                }
            return true;
        }
        // Property ids that are not recognised set no bit and return false, so no rebind is
        // requested for them.
        return false;
    }

    /**
     * Runs one binding pass: it takes and clears the dirty bits, reads only the getters whose mask
     * matches, then applies each value under the same mask. Read and apply masks must stay paired;
     * a value applied without being read in the same pass would push its default (null, false or
     * 0) over the view.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen together under the lock. A bit set by a change that arrives
        // after this point stays in mDirtyFlags and drives the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass works on one title bar even if setTitleBar replaces the
        // field while the pass runs.
        com.norvitor.common.util.TitleBarUtil titleBar = this.titleBar;
        // These defaults reach the views whenever the title bar is null: null text and alpha,
        // false for every flag, 0 for every resource or colour, and no listener.
        java.lang.String titleBarRightText = null;
        boolean titleBarRightViewVisible = false;
        java.lang.Integer titleBarBarRlAlpha = null;
        ItemClickListener7 titleBarOnBackClick = null;
        ItemClickListener1 titleBarOnRightImgTwoClick = null;
        ItemClickListener2 titleBarOnRightImgThreeClick = null;
        ItemClickListener3 titleBarOnRightTitleClick = null;
        ItemClickListener4 titleBarOnRightImgClick = null;
        ItemClickListener5 titleBarOnRightLlClick = null;
        ItemClickListener6 titleBarOnRightImgOneClick = null;
        int titleBarRightImgThreeSrc = 0;
        java.lang.Integer titleBarRightLlAlpha = null;
        boolean titleBarRightImgThreeVisible = false;
        java.lang.String titleBarTitleLeftText = null;
        boolean titleBarRightImgZeroVisible = false;
        int titleBarRightTextColor = 0;
        boolean titleBarBackImageGone = false;
        boolean titleBarTitleLeftTextVisible = false;
        boolean titleBarRightImgOneVisible = false;
        int titleBarTitleTextColor = 0;
        java.lang.String titleBarTitleText = null;
        int titleBarRightLlMargin = 0;
        int titleBarRightImgTwoSrc = 0;
        int titleBarBackImageSrc = 0;
        int titleBarRightImgZeroSrc = 0;
        boolean titleBarTitleTextGone = false;
        java.lang.String titleBarSubtitleText = null;
        boolean titleBarSubtitleTextVisible = false;
        int titleBarSubtitleTextColor = 0;
        int titleBarRightImgOneSrc = 0;
        int titleBarRightLlBackground = 0;
        int titleBarTitleLlBackground = 0;
        boolean titleBarRightImgTwoVisible = false;
        boolean titleBarRightTextVisible = false;

        // 0x1fffffff covers 0x10000000 and every property bit, so the reads are skipped when no
        // bit is set.
        if ((dirtyFlags & 0x1fffffffL) != 0) {
            // Each mask is 0x10000000, plus 0x1, plus one property bit. Here the property bit is
            // 0x40000 (BR.subt_text_rig_color), so a full rebind, a new title bar or that one
            // change makes getRightTitle be read again.
            if ((dirtyFlags & 0x10040001L) != 0) {
                if (titleBar != null) {
                    // read titleBar.rightText
                    titleBarRightText = titleBar.getRightTitle();
                }
            }
            if ((dirtyFlags & 0x10002001L) != 0) {
                if (titleBar != null) {
                    // read titleBar.rightViewVisible
                    titleBarRightViewVisible = titleBar.getRightViewVisible();
                }
            }
            if ((dirtyFlags & 0x10000003L) != 0) {
                if (titleBar != null) {
                    // read titleBar.barRlAlpha
                    titleBarBarRlAlpha = titleBar.getBarRlAlpha();
                }
            }
            // Listeners have no property bit of their own. They are refreshed only on a full
            // rebind or when bit 0x1 is set.
            if ((dirtyFlags & 0x10000001L) != 0) {
                if (titleBar != null) {
                    // click listeners are created once and rebound to the current title bar
                    if (mItemClickListener7 == null) {
                        // Created once and kept in the field; later passes only call setValue on
                        // the same instance.
                        mItemClickListener7 = new ItemClickListener7();
                    }
                    // setValue returns the listener itself here because titleBar was checked to be
                    // non-null.
                    titleBarOnBackClick = mItemClickListener7.setValue(titleBar);
                    if (mItemClickListener1 == null) {
                        mItemClickListener1 = new ItemClickListener1();
                    }
                    titleBarOnRightImgTwoClick = mItemClickListener1.setValue(titleBar);
                    if (mItemClickListener2 == null) {
                        mItemClickListener2 = new ItemClickListener2();
                    }
                    titleBarOnRightImgThreeClick = mItemClickListener2.setValue(titleBar);
                    if (mItemClickListener3 == null) {
                        mItemClickListener3 = new ItemClickListener3();
                    }
                    titleBarOnRightTitleClick = mItemClickListener3.setValue(titleBar);
                    if (mItemClickListener4 == null) {
                        mItemClickListener4 = new ItemClickListener4();
                    }
                    titleBarOnRightImgClick = mItemClickListener4.setValue(titleBar);
                    if (mItemClickListener5 == null) {
                        mItemClickListener5 = new ItemClickListener5();
                    }
                    titleBarOnRightLlClick = mItemClickListener5.setValue(titleBar);
                    if (mItemClickListener6 == null) {
                        mItemClickListener6 = new ItemClickListener6();
                    }
                    titleBarOnRightImgOneClick = mItemClickListener6.setValue(titleBar);
                }
            }
            if ((dirtyFlags & 0x10000101L) != 0) {
                if (titleBar != null) {
                    // read titleBar.rightImgThreeSrc
                    titleBarRightImgThreeSrc = titleBar.getRightImgThree();
                }
            }
            if ((dirtyFlags & 0x10000041L) != 0) {
                if (titleBar != null) {
                    // read titleBar.rightLlAlpha
                    titleBarRightLlAlpha = titleBar.getRightLlAlpha();
                }
            }
            if ((dirtyFlags & 0x10000081L) != 0) {
                if (titleBar != null) {
                    // read titleBar.rightImgThreeVisible
                    titleBarRightImgThreeVisible = titleBar.getRightImgThreeVisible();
                }
            }
            // Bit 0x8000000 (BR.subtitle_text) gates getRightTitleTitle, and the value becomes the
            // text of titleRightText.
            if ((dirtyFlags & 0x18000001L) != 0) {
                if (titleBar != null) {
                    // read titleBar.titleLeftText
                    titleBarTitleLeftText = titleBar.getRightTitleTitle();
                }
            }
            if ((dirtyFlags & 0x10004001L) != 0) {
                if (titleBar != null) {
                    // read titleBar.rightImgZeroVisible
                    titleBarRightImgZeroVisible = titleBar.getRightImgVisible();
                }
            }
            if ((dirtyFlags & 0x10020001L) != 0) {
                if (titleBar != null) {
                    // read titleBar.rightTextColor
                    titleBarRightTextColor = titleBar.getRightTitleColor();
                }
            }
            if ((dirtyFlags & 0x10000009L) != 0) {
                if (titleBar != null) {
                    // read titleBar.backImageGone
                    titleBarBackImageGone = titleBar.getBackGone();
                }
            }
            // Bit 0x4000000 (BR.title_right_text_scr) gates getTitleRightImgVisible, and the one
            // value drives both phoneIcon and mboundView17.
            if ((dirtyFlags & 0x14000001L) != 0) {
                if (titleBar != null) {
                    // read titleBar.titleLeftTextVisible
                    titleBarTitleLeftTextVisible = titleBar.getTitleRightImgVisible();
                }
            }
            if ((dirtyFlags & 0x10000801L) != 0) {
                if (titleBar != null) {
                    // read titleBar.rightImgOneVisible
                    titleBarRightImgOneVisible = titleBar.getRightImgOneVisible();
                }
            }
            if ((dirtyFlags & 0x10200001L) != 0) {
                if (titleBar != null) {
                    // read titleBar.titleTextColor
                    titleBarTitleTextColor = titleBar.getTitleColor();
                }
            }
            if ((dirtyFlags & 0x10400001L) != 0) {
                if (titleBar != null) {
                    // read titleBar.titleText
                    titleBarTitleText = titleBar.getTitle();
                }
            }
            if ((dirtyFlags & 0x10000011L) != 0) {
                if (titleBar != null) {
                    // read titleBar.rightLlMargin
                    titleBarRightLlMargin = titleBar.getRightLlMarginRight();
                }
            }
            if ((dirtyFlags & 0x10000401L) != 0) {
                if (titleBar != null) {
                    // read titleBar.rightImgTwoSrc
                    titleBarRightImgTwoSrc = titleBar.getRightImgTwo();
                }
            }
            if ((dirtyFlags & 0x10000005L) != 0) {
                if (titleBar != null) {
                    // read titleBar.backImageSrc
                    titleBarBackImageSrc = titleBar.getRightImgDrawable();
                }
            }
            if ((dirtyFlags & 0x10008001L) != 0) {
                if (titleBar != null) {
                    // read titleBar.rightImgZeroSrc
                    titleBarRightImgZeroSrc = titleBar.getRightImg();
                }
            }
            if ((dirtyFlags & 0x10100001L) != 0) {
                if (titleBar != null) {
                    // read titleBar.titleTextGone
                    titleBarTitleTextGone = titleBar.getTitleGone();
                }
            }
            if ((dirtyFlags & 0x12000001L) != 0) {
                if (titleBar != null) {
                    // read titleBar.subtitleText
                    titleBarSubtitleText = titleBar.getSubhead();
                }
            }
            if ((dirtyFlags & 0x10800001L) != 0) {
                if (titleBar != null) {
                    // read titleBar.subtitleTextVisible
                    titleBarSubtitleTextVisible = titleBar.getSubheadVisible();
                }
            }
            if ((dirtyFlags & 0x11000001L) != 0) {
                if (titleBar != null) {
                    // read titleBar.subtitleTextColor
                    titleBarSubtitleTextColor = titleBar.getSubheadColor();
                }
            }
            if ((dirtyFlags & 0x10001001L) != 0) {
                if (titleBar != null) {
                    // read titleBar.rightImgOneSrc
                    titleBarRightImgOneSrc = titleBar.getRightImgOne();
                }
            }
            if ((dirtyFlags & 0x10000021L) != 0) {
                if (titleBar != null) {
                    // read titleBar.rightLlBackground
                    titleBarRightLlBackground = titleBar.getRightLlDrawable();
                }
            }
            // Bit 0x80000 (BR.title_text_log_gon) gates getPaddingLeftRight, and the result is
            // applied with bindPaddingLeftRight to mboundView14.
            if ((dirtyFlags & 0x10080001L) != 0) {
                if (titleBar != null) {
                    // read titleBar.titleLlBackground
                    titleBarTitleLlBackground = titleBar.getPaddingLeftRight();
                }
            }
            if ((dirtyFlags & 0x10000201L) != 0) {
                if (titleBar != null) {
                    // read titleBar.rightImgTwoVisible
                    titleBarRightImgTwoVisible = titleBar.getRightImgTwoVisible();
                }
            }
            if ((dirtyFlags & 0x10010001L) != 0) {
                if (titleBar != null) {
                    // read titleBar.rightTextVisible
                    titleBarRightTextVisible = titleBar.getRightTitleVisible();
                }
            }
        }
        // phoneIcon and mboundView17 are always given the same visibility value in the same pass.
        if ((dirtyFlags & 0x14000001L) != 0) {
            com.norvitor.common.util.TitleBarUtil.bindTitleBarVisible(this.phoneIcon, titleBarTitleLeftTextVisible);
            com.norvitor.common.util.TitleBarUtil.bindTitleBarVisible(this.mboundView17, titleBarTitleLeftTextVisible);
        }
        // With a null title bar all seven listener locals stay null, so these calls remove any
        // click listener left from an earlier title bar.
        if ((dirtyFlags & 0x10000001L) != 0) {
            this.mboundView1.setOnClickListener(titleBarOnBackClick);
            this.mboundView11.setOnClickListener(titleBarOnRightImgClick);
            this.mboundView17.setOnClickListener(titleBarOnRightLlClick);
            this.mboundView4.setOnClickListener(titleBarOnRightImgThreeClick);
            this.mboundView6.setOnClickListener(titleBarOnRightImgTwoClick);
            this.mboundView8.setOnClickListener(titleBarOnRightImgOneClick);
            this.rightText.setOnClickListener(titleBarOnRightTitleClick);
        }
        if ((dirtyFlags & 0x10002001L) != 0) {
            // mboundView10 is driven only here, under bit 0x2000.
            com.norvitor.common.util.TitleBarUtil.bindTitleBarVisible(this.mboundView10, titleBarRightViewVisible);
        }
        if ((dirtyFlags & 0x10004001L) != 0) {
            com.norvitor.common.util.TitleBarUtil.bindTitleBarVisible(this.mboundView11, titleBarRightImgZeroVisible);
        }
        if ((dirtyFlags & 0x10080001L) != 0) {
            // The padding is applied only under bit 0x80000; a full rebind re-applies it with 0
            // when the title bar is null.
            com.norvitor.common.util.TitleBarUtil.bindPaddingLeftRight(this.mboundView14, titleBarTitleLlBackground);
        }
        if ((dirtyFlags & 0x10000081L) != 0) {
            com.norvitor.common.util.TitleBarUtil.bindTitleBarVisible(this.mboundView4, titleBarRightImgThreeVisible);
        }
        if ((dirtyFlags & 0x10000201L) != 0) {
            com.norvitor.common.util.TitleBarUtil.bindTitleBarVisible(this.mboundView6, titleBarRightImgTwoVisible);
        }
        if ((dirtyFlags & 0x10000801L) != 0) {
            com.norvitor.common.util.TitleBarUtil.bindTitleBarVisible(this.mboundView8, titleBarRightImgOneVisible);
        }
        // backImage receives two separately gated bindings, its image under bit 0x4 and its gone
        // state under bit 0x8, so either can change without re-applying the other.
        if ((dirtyFlags & 0x10000005L) != 0) {
            com.norvitor.common.util.TitleBarUtil.bindTitleBarSrcCompat(this.backImage, titleBarBackImageSrc);
        }
        if ((dirtyFlags & 0x10000009L) != 0) {
            com.norvitor.common.util.TitleBarUtil.bindTitleBarGone(this.backImage, titleBarBackImageGone);
        }
        if ((dirtyFlags & 0x10008001L) != 0) {
            com.norvitor.common.util.TitleBarUtil.bindScrImg(this.rightImage0, titleBarRightImgZeroSrc);
        }
        if ((dirtyFlags & 0x10001001L) != 0) {
            com.norvitor.common.util.TitleBarUtil.bindScrImg(this.rightImageOne, titleBarRightImgOneSrc);
        }
        if ((dirtyFlags & 0x10000101L) != 0) {
            com.norvitor.common.util.TitleBarUtil.bindScrImg(this.rightImageThree, titleBarRightImgThreeSrc);
        }
        if ((dirtyFlags & 0x10000401L) != 0) {
            com.norvitor.common.util.TitleBarUtil.bindScrImg(this.rightImageTwo, titleBarRightImgTwoSrc);
        }
        // rightLayout receives its margin under 0x10, its background under 0x20 and its alpha
        // under 0x40, so a change to one of them does not re-apply the other two.
        if ((dirtyFlags & 0x10000011L) != 0) {
            com.norvitor.common.util.TitleBarUtil.bindRightMargin(this.rightLayout, titleBarRightLlMargin);
        }
        if ((dirtyFlags & 0x10000021L) != 0) {
            com.norvitor.common.util.TitleBarUtil.bindTitleBarDrawable(this.rightLayout, titleBarRightLlBackground);
        }
        if ((dirtyFlags & 0x10000041L) != 0) {
            com.norvitor.common.util.TitleBarUtil.bindTitleBarAlpha(this.rightLayout, titleBarRightLlAlpha);
        }
        // rightText takes its visibility under 0x10000, its colour under 0x20000 and its text
        // under 0x40000; its click listener is set only under 0x1.
        if ((dirtyFlags & 0x10010001L) != 0) {
            com.norvitor.common.util.TitleBarUtil.bindTitleBarVisible(this.rightText, titleBarRightTextVisible);
        }
        if ((dirtyFlags & 0x10020001L) != 0) {
            com.norvitor.common.util.TitleBarUtil.bindTitleBarTextColor(this.rightText, titleBarRightTextColor);
        }
        if ((dirtyFlags & 0x10040001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rightText, titleBarRightText);
        }
        if ((dirtyFlags & 0x18000001L) != 0) {
            // titleRightText receives only its text; nothing else about that view is bound.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleRightText, titleBarTitleLeftText);
        }
        if ((dirtyFlags & 0x10800001L) != 0) {
            com.norvitor.common.util.TitleBarUtil.bindTitleBarVisible(this.subtitleText, titleBarSubtitleTextVisible);
        }
        if ((dirtyFlags & 0x11000001L) != 0) {
            com.norvitor.common.util.TitleBarUtil.bindTitleBarTextColor(this.subtitleText, titleBarSubtitleTextColor);
        }
        if ((dirtyFlags & 0x12000001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, titleBarSubtitleText);
        }
        // titleText takes its gone state under 0x100000, its colour under 0x200000 and its text
        // under 0x400000.
        if ((dirtyFlags & 0x10100001L) != 0) {
            com.norvitor.common.util.TitleBarUtil.bindTitleBarGone(this.titleText, titleBarTitleTextGone);
        }
        if ((dirtyFlags & 0x10200001L) != 0) {
            com.norvitor.common.util.TitleBarUtil.bindTitleBarTextColor(this.titleText, titleBarTitleTextColor);
        }
        if ((dirtyFlags & 0x10400001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleBarTitleText);
        }
        // The title bar's alpha is applied last, to titleLayout, from getBarRlAlpha under bit 0x2.
        if ((dirtyFlags & 0x10000003L) != 0) {
            com.norvitor.common.util.TitleBarUtil.bindTitleBarAlpha(this.titleLayout, titleBarBarRlAlpha);
        }
    }
    // Listener Stub Implementations
    public static class ItemClickListener1 implements android.view.View.OnClickListener{
        /**
         * setValue is only ever called here with a non-null title bar, so mTitle is set before the
         * listener reaches a view; onClick uses it without a null check.
         */
        private TitleBarUtil mTitle;
        /**
         * Returns null for a null value, so the result can go straight to setOnClickListener and
         * clear the handler.
         */
        public ItemClickListener1 setValue(TitleBarUtil value) {
            this.mTitle = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached to mboundView6; forwards the clicked view to onRightImgTwoClick.
            mTitle.onRightImgTwoClick(arg0); 
        }
    }
    public static class ItemClickListener2 implements android.view.View.OnClickListener{
        private TitleBarUtil mTitle;
        public ItemClickListener2 setValue(TitleBarUtil value) {
            this.mTitle = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached to mboundView4; forwards the clicked view to onRightImgThreeClick.
            mTitle.onRightImgThreeClick(arg0); 
        }
    }
    public static class ItemClickListener3 implements android.view.View.OnClickListener{
        private TitleBarUtil mTitle;
        public ItemClickListener3 setValue(TitleBarUtil value) {
            this.mTitle = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached to rightText; forwards the clicked view to onRightTitleClick.
            mTitle.onRightTitleClick(arg0); 
        }
    }
    public static class ItemClickListener4 implements android.view.View.OnClickListener{
        private TitleBarUtil mTitle;
        public ItemClickListener4 setValue(TitleBarUtil value) {
            this.mTitle = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached to mboundView11; forwards the clicked view to onRightImgClick.
            mTitle.onRightImgClick(arg0); 
        }
    }
    public static class ItemClickListener5 implements android.view.View.OnClickListener{
        private TitleBarUtil mTitle;
        public ItemClickListener5 setValue(TitleBarUtil value) {
            this.mTitle = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached to mboundView17; forwards the clicked view to onRightLlClick.
            mTitle.onRightLlClick(arg0); 
        }
    }
    public static class ItemClickListener6 implements android.view.View.OnClickListener{
        private TitleBarUtil mTitle;
        public ItemClickListener6 setValue(TitleBarUtil value) {
            this.mTitle = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached to mboundView8; forwards the clicked view to onRightImgOneClick.
            mTitle.onRightImgOneClick(arg0); 
        }
    }
    public static class ItemClickListener7 implements android.view.View.OnClickListener{
        private TitleBarUtil mTitle;
        public ItemClickListener7 setValue(TitleBarUtil value) {
            this.mTitle = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached to mboundView1; forwards the clicked view to onBackClick.
            mTitle.onBackClick(arg0); 
        }
    }
}
