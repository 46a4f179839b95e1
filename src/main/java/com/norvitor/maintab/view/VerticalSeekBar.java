/*
 * Turns a horizontal seek bar upright by swapping width and height for measuring and sizing,
 * rotating the canvas before the base class draws, and computing progress itself from the touch's
 * vertical position. setProgress re-runs the size pass so the base class places the thumb again
 * for the new value. Touches notify the stored listener of tracking start and stop around the
 * progress changes they make.
 */
package com.norvitor.maintab.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * A seek bar standing upright: drawn turned by -90 degrees, so the maximum is at the top and a
 * touch sets the progress from its height on the bar.
 */
public class VerticalSeekBar extends AppCompatSeekBar {
    /**
     * Kept because onTouchEvent calls onStartTrackingTouch and onStopTrackingTouch itself.
     */
    private OnSeekBarChangeListener changeListener;

    public VerticalSeekBar(Context context) {
        super(context);
    }

    public VerticalSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setOnSeekBarChangeListener(OnSeekBarChangeListener listener) {
        super.setOnSeekBarChangeListener(listener);
        this.changeListener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Passing h as the width makes the base class lay its track along the view's height.
        super.onSizeChanged(h, w, oldh, oldw);
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        // Measured with swapped specs, the result is swapped back so the view comes out tall, not
        // wide.
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        canvas.rotate(-90);
        // After the -90 degree turn the drawing would land above the view; shifting by -height
        // along the rotated x axis brings it back inside the view's bounds.
        canvas.translate(-getHeight(), 0);
        super.onDraw(canvas);
    }

    @Override
    public synchronized void setProgress(int progress) {
        super.setProgress(progress);
        // Re-running the size pass with the current size makes the base class place the thumb for
        // the new progress.
        onSizeChanged(getWidth(), getHeight(), 0, 0);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (changeListener != null) {
                    changeListener.onStartTrackingTouch(this);
                }
                setPressed(true);
                setProgressFromTouch(event.getY());
                return true;
            case MotionEvent.ACTION_MOVE:
                setProgressFromTouch(event.getY());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setProgressFromTouch(event.getY());
                setPressed(false);
                if (changeListener != null) {
                    changeListener.onStopTrackingTouch(this);
                }
                return true;
            default:
                return true;
        }
    }

    private void setProgressFromTouch(float y) {
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (height <= 0) {
            return;
        }
        // Share of the bar from the touch down to the bottom: with 200 px of inner height, top
        // padding 0 and max 100, y = 50 gives 0.75 and progress 75; touches past either end clamp
        // to 0 or max.
        float share = 1f - (y - getPaddingTop()) / height;
        int progress = Math.round(Math.max(0f, Math.min(1f, share)) * getMax());
        if (progress != getProgress()) {
            // the seek bar tells the listener of the change itself
            setProgress(progress);
        }
    }
}
