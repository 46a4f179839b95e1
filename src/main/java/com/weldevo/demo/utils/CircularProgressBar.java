/*
 * Custom view that draws a ring-shaped progress arc and, optionally, the matching percentage text
 * in its centre. setProgress animates the shared sweepAngle field from its current value to the
 * target, and each animation frame invalidates. onDraw then reads the current size and paints the
 * arc, followed by the text. Progress and sweep convert through maxProgress and fullSweepAngle, so
 * a progress of 100 equals a full 360-degree ring. The setters only store a value and invalidate.
 * One Paint serves both arc and text, so each draw step sets every paint property it relies on.
 */
package com.weldevo.demo.utils;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

public class CircularProgressBar extends View {

    /**
     * -90 degrees puts the start of the arc at the top; a positive sweep runs clockwise.
     */
    private final float startAngle = -90f;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private float fullSweepAngle = 360f;
    private float sweepAngle = 0f;
    private int progressWidth = 20;
    private int progressColor = Color.BLACK;
    private int textColor = Color.BLACK;
    private int animationDuration = 400;
    private int maxProgress = 100;
    private boolean showText = true;
    private boolean roundedCorners = true;
    private int viewWidth;
    private int viewHeight;

    public CircularProgressBar(Context context) {
        this(context, null);
    }

    public CircularProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircularProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        updateViewSize();
        drawProgressArc(canvas);
        if (showText) {
            drawProgressText(canvas);
        }
    }

    /**
     * Read on every draw, so the geometry follows any size change.
     */
    private void updateViewSize() {
        viewWidth = getWidth();
        viewHeight = getHeight();
    }

    private void drawProgressArc(Canvas canvas) {
        final int min = Math.min(viewWidth, viewHeight);
        final float offset = progressWidth / 2.0f;
        // The rect is inset by half the stroke so the stroke stays inside the view; a 200 px view
        // with width 20 gives a rect from 10 to 190. The ring sits in the top-left square whose
        // side is min(width, height).
        final RectF sizeRect = new RectF(offset, offset, min - offset, min - offset);
        paint.setColor(progressColor);
        paint.setStrokeWidth(progressWidth);
        paint.setAntiAlias(true);
        paint.setStrokeCap(roundedCorners ? Paint.Cap.ROUND : Paint.Cap.BUTT);
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawArc(sizeRect, startAngle, sweepAngle, false, paint);
    }

    private void drawProgressText(Canvas canvas) {
        // Text size is a fifth of the shorter side, for example 40 px in a 200 px view.
        paint.setTextSize(Math.min(viewWidth, viewHeight) / 5.0F);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setStrokeWidth(0f);
        paint.setColor(textColor);
        int xPos = canvas.getWidth() / 2;
        // Ascent is negative and descent positive, so subtracting their half-sum moves the
        // baseline down and centres the glyphs vertically. Ascent -30 and descent 8 give a shift
        // of +11 px.
        int yPos = (int) ((canvas.getHeight() / 2) - ((paint.descent() + paint.ascent()) / 2));
        canvas.drawText(Integer.toString(sweepToProgress(sweepAngle))+"%", xPos, yPos, paint);
    }

    public void setProgress(int progress) {
        // Animates from the current sweep, so a call made during an animation starts from the
        // value reached so far.
        final ValueAnimator animator = ValueAnimator.ofFloat(sweepAngle, progressToSweep(progress));
        animator.setInterpolator(new DecelerateInterpolator());
        animator.setDuration(animationDuration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {

                sweepAngle = (float) animation.getAnimatedValue();
                invalidate();

            }
        });
        animator.start();
    }

    public void setShowText(boolean showText) {
        this.showText = showText;
        invalidate();
    }

    public void setRoundedCorners(boolean roundedCorners) {
        this.roundedCorners = roundedCorners;
        invalidate();
    }

    public void setProgressColor(int progressColor) {
        this.progressColor = progressColor;
        invalidate();
    }

    public void setProgressWidth(int progressWidth) {
        this.progressWidth = progressWidth;
        invalidate();
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
        invalidate();
    }

    private int sweepToProgress(float sweepAngle) {
        // Truncates: a sweep of 180 gives 180 * 100 / 360 = 50, and a sweep of 179 gives 49.
        return (int) (((sweepAngle * maxProgress) / fullSweepAngle));
    }

    private float progressToSweep(int progress) {
        // Not clamped: progress 25 gives 3.6 * 25 = 90 degrees, and values above 100 give sweeps
        // past a full turn.
        return (fullSweepAngle / maxProgress) * progress;
    }

}
