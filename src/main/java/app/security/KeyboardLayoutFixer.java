/*
 * Resizes an activity's content view to the part of the window still visible when the soft
 * keyboard opens, and restores it when the keyboard closes. attachTo creates an instance that
 * registers a global layout listener. The first layout records the content's full height, and
 * every layout then runs adjustLayoutForKeyboard, which compares the visible display frame with
 * the root view height. The registered listener refers to the instance, which keeps it alive
 * without any other reference.
 */
package app.security;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public class KeyboardLayoutFixer {
    private Activity activity;
    private View contentView;
    private FrameLayout.LayoutParams layoutParams;
    private int previousHeight;
    private int fullHeight;
    private int statusBarHeight;
    /**
     * Stays true until the first global layout, when fullHeight is captured as the content's
     * unshrunk height.
     */
    private boolean layoutPending = true;
    /**
     * These static accessors let the anonymous listener read and write the private fields; each
     * setter returns the value it stored.
     */
    public static boolean isLayoutPending(KeyboardLayoutFixer fixer) {
        return fixer.layoutPending;
    }

    public static boolean setLayoutPending(KeyboardLayoutFixer fixer, boolean z) {
        fixer.layoutPending = z;
        return z;
    }

    public static int setFullHeight(KeyboardLayoutFixer fixer, int i) {
        fixer.fullHeight = i;
        return i;
    }

    public static View getContentView(KeyboardLayoutFixer fixer) {
        return fixer.contentView;
    }

    public static void onLayoutChanged(KeyboardLayoutFixer fixer) {
        fixer.adjustLayoutForKeyboard();
    }

    public static void attachTo(Activity activity) {
        new KeyboardLayoutFixer(activity);
    }

    private KeyboardLayoutFixer(Activity target) {
        // Looks up the platform status bar height, which is added to the shrunken height on API 19
        // and above.
        int resourceId = target.getResources().getIdentifier("status_bar_height", "dimen", "android");
        statusBarHeight = target.getResources().getDimensionPixelSize(resourceId);
        activity = target;
        contentView = ((FrameLayout)activity.findViewById(android.R.id.content)).getChildAt(0);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (isLayoutPending(KeyboardLayoutFixer.this)) {
                    setFullHeight(KeyboardLayoutFixer.this,getContentView(KeyboardLayoutFixer.this).getHeight());
                    setLayoutPending(KeyboardLayoutFixer.this, false);
                }

                onLayoutChanged(KeyboardLayoutFixer.this);
            }
        });
        // The params object is changed in place and applied by requestLayout; the cast needs the
        // content frame to be a FrameLayout.
        layoutParams = (FrameLayout.LayoutParams)contentView.getLayoutParams();
    }

    private int getVisibleHeight() {
        Rect r = new Rect();
        contentView.getWindowVisibleDisplayFrame(r);
        return r.bottom - r.top;
    }

    private void adjustLayoutForKeyboard() {
        int currentHeight = getVisibleHeight();
        // Work is done only when the visible height changes, so the requestLayout below does not
        // keep relaunching layout passes once the height settles.
        if (currentHeight != previousHeight) {
            int rootHeight = contentView.getRootView().getHeight();
            int keyboardHeight = rootHeight - currentHeight;
            // More than a quarter of the root height hidden counts as an open keyboard. With root
            // 2000 and visible 1100, the keyboard is 900, above 500, so the content becomes 1100
            // tall (plus the status bar on API 19+). Smaller gaps restore fullHeight.
            if (keyboardHeight > rootHeight / 4) {
                if (Build.VERSION.SDK_INT >= 19) {
                    // The content draws behind the status bar here, so its height is added to the
                    // visible frame height.
                    layoutParams.height = rootHeight - keyboardHeight + statusBarHeight;
                } else {
                    layoutParams.height = rootHeight - keyboardHeight;
                }
            } else {
                layoutParams.height = fullHeight;
            }

            contentView.requestLayout();
            previousHeight = currentHeight;
        }
    }

}
