/*
 * Adds a rubber-band pull to a NestedScrollView. When the content already sits at its top or
 * bottom and the finger keeps dragging past it, the single child is laid out shifted by a damped
 * share of the drag, then reset and animated back on release. dispatchTouchEvent() does this on
 * top of normal scrolling, since every event is still passed to super, and it only acts once
 * onFinishInflate() has captured the child. onScrollChanged() reports each scroll position and
 * signals when the content bottom meets the viewport bottom.
 */
package com.norvitor.common.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.TranslateAnimation;

import androidx.core.widget.NestedScrollView;

public class DampingReboundNestedScrollView extends NestedScrollView {
    private int lastY = 0;
    private int downY = 0;
    private int currentY = 0;
    private int deltaY = 0;
    private float translationY;
    private View childView;
    /**
     * Child bounds captured at ACTION_DOWN; the drag offsets the child from these, and an empty
     * rect means no rebound is pending.
     */
    private Rect originalRect = new Rect();
    private OnScrollListener scrollListener;
    private OnScrollToBottomListener scrollToBottomListener;
    private boolean topDampingRebound = true;
    private boolean bottomDampingRebound = true;

    public interface OnScrollListener {
        void onScrolled(int scrollY);
    }

    public interface OnScrollToBottomListener {
        void onBottomReached(boolean isBottom);
    }

    public DampingReboundNestedScrollView(Context context) {
        this(context, null);
    }

    public DampingReboundNestedScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DampingReboundNestedScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Fill viewport stretches a short child to the view's height, so there is content to pull
        // even when nothing scrolls.
        setFillViewport(true);
    }

    private void startReboundAnimation() {
        TranslateAnimation aAnimation = new TranslateAnimation(0, 0, childView.getTop(),
                originalRect.top);
        aAnimation.setDuration(600L);
        aAnimation.setFillAfter(true);
        ReboundInterpolator i = new ReboundInterpolator();
        aAnimation.setInterpolator(i);
        childView.setAnimation(aAnimation);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (childView == null) {
            return super.dispatchTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                downY = (int) event.getY();
                lastY = downY;
                originalRect.set(childView.getLeft(), childView.getTop(), childView.getRight(),
                        childView.getBottom());
                translationY = 0;
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                currentY = (int) event.getY();
                deltaY = currentY - lastY;
                lastY = currentY;
                // Continues only for a downward drag from the gesture start while the view can't
                // scroll further up and top rebound is on, or an upward drag while it can't scroll
                // further down and bottom rebound is on; any other move is left to normal
                // scrolling.
                if (!(!canScrollVertically(-1) && currentY - downY > 0 && topDampingRebound)) {
                    if (!(!canScrollVertically(1) && currentY - downY < 0 && bottomDampingRebound)) {
                        break;
                    }
                }
                float distance = currentY - downY;
                if(distance < 0){
                    distance *= -1;
                }
                // percent falls from 1 toward 0 as the drag nears the view height, is 0 past it,
                // and 0.5 when the view has no height yet.
                float height = this.getHeight();
                float percent = 0;
                if (height != 0) {
                    if (distance > height) {
                        percent = 0;
                    } else {
                        percent = (height - distance) / height;
                    }
                } else {
                    percent = 0.5F;
                }
                // For an upward pull percent is flipped: with a height of 1000 and a pull of 200,
                // a downward pull gives percent 0.8 and dFactor 0.45, while an upward pull gives
                // percent 0.2 and dFactor 0.3.
                if (currentY - downY < 0) {
                    percent = 1f - percent;
                }
                float dFactor = percent * 0.25f + 0.25f;
                // Only the step since the last move is scaled and added, so the factor can change
                // along the gesture; for example a 10 px step at dFactor 0.45 moves the child 4.5
                // px.
                translationY += deltaY * dFactor;
                childView.layout(originalRect.left, (int) (originalRect.top + translationY),
                        originalRect.right, (int) (originalRect.bottom + translationY));
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                if (!originalRect.isEmpty()) {
                    // Started before the child is laid back at originalRect, so childView.getTop()
                    // still holds the dragged position that the animation starts from.
                    startReboundAnimation();
                    childView.layout(originalRect.left, originalRect.top, originalRect.right,
                            originalRect.bottom);
                }
                downY = 0;
                currentY = 0;
                // An UP or CANCEL that arrives without a new DOWN then finds an empty rect and
                // starts no rebound.
                originalRect.setEmpty();

                break;
            }
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() > 0) {
            childView = getChildAt(0);
        }
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        View contentView = getChildAt(getChildCount() - 1);
        int scrollViewMeasuredHeight = getHeight();
        int scrollViewHeightPlusScrollY = scrollViewMeasuredHeight + getScrollY();
        int contentViewBottom = contentView.getBottom();
        int distanceY = contentViewBottom - scrollViewHeightPlusScrollY;

        // Requires exact equality, so the listener fires only when the last child's bottom lines
        // up with the viewport bottom, and always with true.
        if (distanceY == 0) {
            if (scrollToBottomListener != null) {
                scrollToBottomListener.onBottomReached(true);
            }
        }

        if (scrollListener != null) {
            scrollListener.onScrolled(t);
        }
    }

    public void setBottomDampingRebound(boolean bottomDampingRebound) {
        this.bottomDampingRebound = bottomDampingRebound;
    }

    public void setOnScrollListener(OnScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    public void setOnScrollToBottomListener(OnScrollToBottomListener scrollToBottomListener) {
        this.scrollToBottomListener = scrollToBottomListener;
    }

    public void setTopDampingRebound(boolean topDampingRebound) {
        this.topDampingRebound = topDampingRebound;
    }

    public class ReboundInterpolator implements Interpolator {
        @Override
        public float getInterpolation(float t) {
            // (t-1)^5 + 1 maps 0 to 0 and 1 to 1 and already reaches 0.96875 at t = 0.5, so most
            // of the return happens early in the 600 ms.
            t -= 1.0f;
            return t * t * t * t * t + 1.0f;
        }
    }
}
