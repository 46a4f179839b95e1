/*
 * Measures the first visible child to the full width and the others to their own width, then lays
 * them side by side so the menu sits past the right edge. Opening is a horizontal scroll of the
 * whole group by up to menuWidth. Intercept watches for a horizontal drag or a tap on an open row,
 * and onTouchEvent moves the scroll with the finger and snaps open or shut on release.
 */
package com.norvitor.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * List row whose first child fills the width and whose other children are menu buttons laid out
 * to its right. Swiping left opens the menu, swiping right or tapping the row closes it. With
 * swipeEnable false the row does not swipe.
 */
public class SwipeMenuLayout extends ViewGroup {
    public boolean swipeEnable = true;

    private final int touchSlop;
    /**
     * Sum of the menu children's widths, set in onMeasure; it is the largest scroll offset.
     */
    private int menuWidth;
    private float downX;
    private float lastX;
    /**
     * Set once a move passes the touch slop; cleared on each down and after the release snap.
     */
    private boolean dragging;

    public SwipeMenuLayout(Context context) {
        this(context, null);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // A clickable row consumes the down in the base onTouchEvent, so the later move and up
        // events still reach this view when no child takes them.
        setClickable(true);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        menuWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            if (i == 0) {
                measureChild(child, MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightMeasureSpec);
                height = child.getMeasuredHeight();
            } else {
                // Menu children take their natural width and match the content height when it is
                // known.
                measureChild(child, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                        MeasureSpec.makeMeasureSpec(height, height > 0 ? MeasureSpec.EXACTLY : MeasureSpec.UNSPECIFIED));
                menuWidth += child.getMeasuredWidth();
            }
        }
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // With a 360 px row and two 80 px buttons, the menu spans 360 to 520 and menuWidth is
            // 160.
            child.layout(left, 0, left + child.getMeasuredWidth(), child.getMeasuredHeight());
            left += child.getMeasuredWidth();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (swipeEnable && Math.abs(ev.getX() - downX) > touchSlop) {
                    dragging = true;
                    // Stops the parent list from taking the gesture as a scroll once this row
                    // claims it.
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                // A tap on an open row closes it instead of clicking the content.
                if (getScrollX() > 0 && ev.getX() < getWidth() - getScrollX()) {
                    // With the menu open 160 px in a 360 px row, taps left of x 200 land on the
                    // content.
                    close();
                    return true;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!swipeEnable) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                // A finger moving left gives a positive dx and opens the menu further.
                float dx = lastX - ev.getX();
                lastX = ev.getX();
                if (dragging || Math.abs(ev.getX() - downX) > touchSlop) {
                    dragging = true;
                    // Clamped so the scroll stays between closed and fully open.
                    int x = (int) Math.max(0, Math.min(menuWidth, getScrollX() + dx));
                    scrollTo(x, 0);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    // Snaps at the half: with menuWidth 160, an offset of 90 opens fully and 70
                    // closes.
                    if (getScrollX() > menuWidth / 2) {
                        scrollTo(menuWidth, 0);
                    } else {
                        close();
                    }
                    dragging = false;
                    return true;
                }
                // A tap on an open row closes it instead of clicking the row.
                if (ev.getAction() == MotionEvent.ACTION_UP && getScrollX() > 0
                        && ev.getX() < getWidth() - getScrollX()) {
                    // A cancel copy clears the base press state so the row's click does not fire;
                    // the copy is recycled because obtain took it from the pool.
                    MotionEvent cancel = MotionEvent.obtain(ev);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.onTouchEvent(cancel);
                    cancel.recycle();
                    close();
                    return true;
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    private void close() {
        scrollTo(0, 0);
    }

    @Override
    protected void onDetachedFromWindow() {
        // A recycled row comes back closed.
        scrollTo(0, 0);
        super.onDetachedFromWindow();
    }
}
