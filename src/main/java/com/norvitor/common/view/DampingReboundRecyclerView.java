/*
 * A vertical RecyclerView that tracks how far a drag has gone past its first or last item and
 * draws itself stretched by that amount, shrinking back on release. The parts share a small state
 * machine. handleTouch() enters an overscroll state and accumulates overscrollOffset, and the
 * release starts reboundAnimation, whose frames lower the offset to zero and then set the idle
 * state. draw() scales the canvas from the offset whenever the state isn't idle, and
 * handleInterceptTouch() lets a new touch catch a running rebound.
 */
package com.norvitor.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.Animation;
import android.view.animation.Interpolator;
import android.view.animation.Transformation;

import androidx.core.view.MotionEventCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class DampingReboundRecyclerView extends RecyclerView{
    private static final int STATE_IDLE = 0x0;
    private static final int STATE_OVERSCROLL_TOP = 0x1;
    private static final int STATE_OVERSCROLL_BOTTOM = 0x2;
    private static final int STATE_REBOUNDING = 0x3;
    /**
     * Holds one of the STATE_ constants; only the top and bottom overscroll states count as
     * overscrolling.
     */
    public int state = STATE_IDLE;


    public Interpolator reboundInterpolator;

    /**
     * Pointer whose Y drives the drag; it stays -1 until the first ACTION_DOWN.
     */
    public int activePointerId = -1;
    public float lastTouchY;

    /**
     * The current offset when overscrolling.
     */
    public float overscrollOffset;

    /**
     * Offset at release; each rebound frame scales this value rather than the live offset.
     */
    public float reboundStartOffset;
    public Animation reboundAnimation;




    public DampingReboundRecyclerView(Context context) {
        this(context, null);
    }

    public DampingReboundRecyclerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init(context, attributeSet);
    }

    /**
     * Replaces any layout manager given in XML attributes with a vertical LinearLayoutManager,
     * since the overscroll logic reads vertical scroll values.
     */
    public void init(Context context, AttributeSet attrs) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        setLayoutManager(layoutManager);
        setOverScrollMode(OVER_SCROLL_ALWAYS);

        reboundAnimation = new Animation() {
            @Override public void applyTransformation(float interpolatedTime, Transformation t) {
                // The interpolator runs from 1 down to 0, so the offset shrinks from
                // reboundStartOffset: with a start of 120 at half the 300 ms, cos(π/4) ≈ 0.707
                // gives about 85. The Transformation is left untouched, and the visible change
                // comes from draw().
                overscrollOffset = reboundStartOffset * interpolatedTime;
                // In float arithmetic cos(π/2) isn't exactly 0, so the last frame is matched
                // against the interpolator's own value at 1; either check clears the offset and
                // returns to idle.
                if (hasEnded() || interpolatedTime == reboundInterpolator.getInterpolation(1f)) {
                    overscrollOffset = 0;
                    state = STATE_IDLE;
                }
                invalidate();
            }
        };

        reboundInterpolator = new Interpolator() {
            @Override public float getInterpolation(float input) {
                return (float) Math.cos(input * Math.PI / 2);
            }
        };
        reboundAnimation.setInterpolator(reboundInterpolator);
        reboundAnimation.setDuration(300);
    }

    /**
     * Checks if the scroller is overscrolling.
     *
     * @return true if it is currently overscrolling, false otherwise.
     */
    public boolean isOverscrolling() {
        return state == STATE_OVERSCROLL_TOP || state == STATE_OVERSCROLL_BOTTOM;
    }



    @Override public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (handleInterceptTouch(ev)) return true;
        return super.onInterceptTouchEvent(ev);
    }

    public  boolean handleInterceptTouch(MotionEvent ev) {
        switch (MotionEventCompat.getActionMasked(ev)) {
            case MotionEvent.ACTION_DOWN:
                lastTouchY = ev.getY();

                int pointerIndex = 0;
                activePointerId = ev.getPointerId(pointerIndex);

                // A touch during a rebound stops it: with the offset already 0 the view goes idle,
                // otherwise the animation is cleared and the offset's sign picks top or bottom
                // overscroll, so the drag continues from where the rebound stopped.
                if (state == STATE_REBOUNDING) {
                    if (overscrollOffset == 0) {
                        state = STATE_IDLE;
                        invalidate();
                    } else {
                        clearAnimation();
                        state = overscrollOffset > 0 ? STATE_OVERSCROLL_TOP : STATE_OVERSCROLL_BOTTOM;
                        invalidate();
                    }
                }
        }
        // Returns true for any event while overscrolling, so the gesture is taken from child views
        // and later moves reach handleTouch().
        return isOverscrolling();
    }

    public void onPointerUp(MotionEvent ev) {
        int pointerIndex = ev.getActionIndex();
        int pointerId = ev.getPointerId(pointerIndex);
        if (pointerId == activePointerId) {
            // Switches to the other of the first two pointers when the active one lifts.
            int newPointerIndex = pointerIndex == 0 ? 1 : 0;
            activePointerId = ev.getPointerId(newPointerIndex);
        }
    }

    @Override public boolean onTouchEvent(MotionEvent ev) {
        if (handleTouch(ev)) return true;
        return super.onTouchEvent(ev);
    }

    public boolean handleTouch(MotionEvent ev) {
        switch (MotionEventCompat.getActionMasked(ev)) {
            case MotionEvent.ACTION_MOVE:
                float y = ev.getY(ev.findPointerIndex(activePointerId));
                float diff = y - lastTouchY;
                lastTouchY = y;

                if (!isOverscrolling()) {
                    int scrollRange = computeVerticalScrollRange() - computeVerticalScrollExtent();
                    boolean isTop = false;
                    boolean isBottom = false;
                    // isTop holds position > 0 and isBottom holds position < scrollRange, so both
                    // true means the list is between its ends and the move is left to normal
                    // scrolling; when everything fits (range 0) both are false, and any drag
                    // starts an overscroll.
                    if (scrollRange == 0) {
                        isTop = false;
                        isBottom = false;
                    } else {
                        int position = computeVerticalScrollOffset();
                        isTop = position > 0;
                        isBottom = position < scrollRange;
                    }

                    if (isTop && isBottom) {
                        break;
                    }

                    if (!isTop && diff > 0) {
                        state = STATE_OVERSCROLL_TOP;
                    }

                    if (!isBottom && diff < 0) {
                        state = STATE_OVERSCROLL_BOTTOM;
                    }
                }

                if (isOverscrolling()) {
                    overscrollOffset += diff;
                    // When the offset crosses zero the overscroll ends: at +30, a move of -40
                    // gives -10, which is dropped and reset to 0.
                    if ((state == STATE_OVERSCROLL_TOP && overscrollOffset < 0)
                            || (state == STATE_OVERSCROLL_BOTTOM && overscrollOffset > 0)) {
                        state = STATE_IDLE;
                        overscrollOffset = 0;

                    }
                    invalidate();
                }

                return isOverscrolling();
            case MotionEvent.ACTION_POINTER_DOWN: {
                int newPointerIndex = MotionEventCompat.getActionIndex(ev);
                // The new pointer takes over and lastTouchY is reset to its position, so the next
                // diff doesn't jump by the distance between the fingers.
                lastTouchY = ev.getY(newPointerIndex);
                activePointerId = ev.getPointerId(newPointerIndex);
                break;
            }

            case MotionEvent.ACTION_POINTER_UP: {
                onPointerUp(ev);
                lastTouchY = ev.getY(ev.findPointerIndex(activePointerId));
                break;
            }

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                if (overscrollOffset != 0) {
                    reboundStartOffset = overscrollOffset;
                    startAnimation(reboundAnimation);
                    // REBOUNDING is not an overscrolling state, so this UP is also passed on to
                    // RecyclerView.
                    state = STATE_REBOUNDING;
                }
                break;
            }
        }
        return isOverscrolling();
    }

    @Override public void draw(Canvas canvas) {
        if (state == STATE_IDLE) {
            super.draw(canvas);
            return;
        }

        int saveCount = canvas.save();
        int height = getHeight();
        // The stretch grows with the offset relative to the height: an offset of 200 on a height
        // of 1000 gives 0.3 × 0.2 + 1 = 1.06. The pivot is the top edge for a positive offset and
        // the bottom edge for a negative one.
        float heightFactor = 0.3f * (Math.abs(overscrollOffset) / height) + 1;
        int startHeight = overscrollOffset >= 0 ? 0 : height;
        canvas.scale(1f, heightFactor, 0, startHeight);

        super.draw(canvas);
        canvas.restoreToCount(saveCount);
    }
}
