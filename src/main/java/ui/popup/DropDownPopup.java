/*
 * Shows a content view as a dropdown under an anchor view, dims the host Activity's window while
 * it is open, and restores full opacity on dismiss. PopupDialogBuilder collects size, dim level,
 * focusability and an optional animation into the popup's fields. build() applies size, animation
 * and focusability once, while alpha is read again on every show. From API 24, the showAsDropDown
 * overrides also stretch the popup to fill the screen below the anchor.
 */
package ui.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

public class DropDownPopup extends PopupWindow {
    private Context context;
    private View popupView;
    /**
     * WRAP_CONTENT unless setSize is called; from API 24 the height is replaced at show time
     * anyway.
     */
    private int popupWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int popupHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
    /**
     * Activity window alpha applied while the popup is showing: 1.0 leaves the window as is, and
     * 0.5 makes it half transparent.
     */
    private float alpha = 1.0f;
    private boolean focusableFlag;
    private boolean dismissOnOutsideTouch = true;
    /**
     * -1 means no animation was chosen, so applyConfig keeps the PopupWindow default.
     */
    private int animationResId = -1;

    public static class PopupDialogBuilder {
        private DropDownPopup popup;

        public static PopupDialogBuilder create(Activity context, View popupView) {
            return new PopupDialogBuilder(context, popupView);
        }

        /**
         * The Activity is stored as context so that setWindowAlpha can reach its window.
         */
        private PopupDialogBuilder(Activity context, View popupView) {
            popup = new DropDownPopup(context);
            popup.context = context;
            popup.popupView = popupView;
        }

        /**
         * Call this after the setters. It copies view, size and animation into the PopupWindow and
         * makes the soft keyboard available, resizing the popup's window when the keyboard
         * appears. It then applies focusability, which the popup needs before the keyboard can
         * deliver input to it.
         */
        public DropDownPopup build() {
            popup.applyConfig();
            popup.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
            popup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            popup.setFocusable(popup.focusableFlag);
            return popup;
        }

        public PopupDialogBuilder setAlpha(float alpha) {
            popup.alpha = alpha;
            return this;
        }

        public PopupDialogBuilder setAnimationStyle2(int animationStyle) {
            popup.animationResId = animationStyle;
            return this;
        }

        public PopupDialogBuilder setFocusable(boolean isFocusable) {
            popup.focusableFlag = isFocusable;
            return this;
        }

        public PopupDialogBuilder setDismissOnOutsideTouch(boolean dismiss) {
            popup.dismissOnOutsideTouch = dismiss;
            return this;
        }

        public PopupDialogBuilder setSize(int width, int height) {
            popup.popupWidth = width;
            popup.popupHeight = height;
            return this;
        }
    }

    /**
     * Resets the Activity window to full opacity, whatever alpha was used to dim it.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        setWindowAlpha(1.0f);
    }

    public void applyConfig() {
        setContentView(popupView);
        setHeight(popupHeight);
        setWidth(popupWidth);
        if (animationResId != -1) {
            setAnimationStyle(animationResId);
        }
    }

    public DropDownPopup(Context context) {
        this(context, null);
    }

    public DropDownPopup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DropDownPopup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    /**
     * Changes the opacity of the whole Activity window through its LayoutParams; a null or
     * non-Activity context leaves everything unchanged.
     */
    public void setWindowAlpha(float alpha) {
        if (context == null) return;
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            Window window = activity.getWindow();
            WindowManager.LayoutParams lps = window.getAttributes();
            lps.alpha = alpha;
            window.setAttributes(lps);
        }
    }

    /**
     * Android 7.0 及以上将弹窗高度设为锚点下方的剩余屏幕高度
     */
    @Override
    public void showAsDropDown(View anchor) {
        // The height becomes the screen height minus the anchor's visible bottom edge, in pixels.
        // A 1920-pixel display with the anchor ending at 300 gives 1620, so the popup reaches the
        // bottom of the screen.
        if (Build.VERSION.SDK_INT >= 24) {
            Rect r = new Rect();
            anchor.getGlobalVisibleRect(r);
            int h = anchor.getResources().getDisplayMetrics().heightPixels - r.bottom;
            setHeight(h);
        }
        setWindowAlpha(alpha);
        if (Build.VERSION.SDK_INT >= 24) {
            // The gravity overload aligns the popup with the anchor's start edge, with zero
            // offsets.
            super.showAsDropDown(anchor, 0, 0, Gravity.TOP | Gravity.START);
        } else {
            super.showAsDropDown(anchor);
        }
    }

    /**
     * Android 7.0 及以上按锚点位置调整弹窗高度（含导航栏高度），
     * Android 7.0 上另用 showAtLocation 定位到锚点下方
     */
    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        // Unlike the one-argument form, this one passes the caller's offsets through and adds the
        // navigation bar height.
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 24) {
            Rect r = new Rect();
            anchor.getGlobalVisibleRect(r);
            int h = anchor.getResources().getDisplayMetrics().heightPixels - r.bottom;
            setHeight(h);
        }
        setWindowAlpha(alpha);
        if (Build.VERSION.SDK_INT >= 24) {
            Rect r = new Rect();
            anchor.getGlobalVisibleRect(r);
            // Recomputes the height set above and adds the platform navigation_bar_height
            // dimension. With 1620 pixels below the anchor and a 126-pixel bar, the popup is 1746
            // pixels tall.
            int h = anchor.getResources().getDisplayMetrics().heightPixels - r.bottom ;
            h += anchor.getResources().getDimensionPixelSize(
                    anchor.getResources().getIdentifier("navigation_bar_height", "dimen", "android"));
            setHeight(h);
        }
        // On API 24 exactly, the popup is first placed with showAtLocation at x 0 and at the
        // anchor's top in window coordinates plus its height, before the showAsDropDown call
        // below.
        if (sdkInt == 24) {
            int loc[] = new int[2];
            anchor.getLocationInWindow(loc);
            showAtLocation(anchor, 0, 0, loc[1] + anchor.getHeight() + 0);
        }
        // Every API level ends with the standard dropdown placement using the caller's offsets.
        super.showAsDropDown(anchor, xoff, yoff);
    }

}
