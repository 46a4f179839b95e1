/*
 * Draws two concentric progress arcs over grey tracks, with the rounded outer percentage as
 * centred text. setValues stores clamped values and invalidates, and onDraw sizes both rings from
 * the smaller content side on every draw.
 */
package com.norvitor.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * Gauge of two percentages: the first fills the outer arc and is written in the middle, the
 * second fills the inner arc. Both arcs open at the bottom and span 270 degrees.
 */
public class GaugeChartView extends View {
    /**
     * Canvas angles run clockwise from three o'clock, so the arc starts lower left at 135 and ends
     * at 405, that is 45, lower right, leaving a 90 degree gap at the bottom.
     */
    private static final float START_ANGLE = 135f;
    private static final float SWEEP_ANGLE = 270f;

    private float outerPercent;
    private float innerPercent;
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint outerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint innerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcRect = new RectF();
    private final float strokeWidth;

    public GaugeChartView(Context context) {
        this(context, null);
    }

    public GaugeChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
        // The three arc paints share stroke width and round caps; the text has its own paint.
        for (Paint p : new Paint[]{trackPaint, outerPaint, innerPaint}) {
            p.setStyle(Paint.Style.STROKE);
            p.setStrokeWidth(strokeWidth);
            p.setStrokeCap(Paint.Cap.ROUND);
        }
        trackPaint.setColor(Color.parseColor("#EEEEEE"));
        outerPaint.setColor(Color.parseColor("#3D7EFF"));
        innerPaint.setColor(Color.parseColor("#FFB03A"));
        textPaint.setColor(Color.parseColor("#333333"));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
    }

    /** Both values are percentages; each is kept within 0 to 100. */
    public void setValues(float outerPercent, float innerPercent) {
        this.outerPercent = clamp(outerPercent);
        this.innerPercent = clamp(innerPercent);
        invalidate();
    }

    private static float clamp(float percent) {
        // Math.max and Math.min pass NaN through, so NaN is turned into 0 first.
        if (Float.isNaN(percent)) {
            return 0;
        }
        return Math.max(0, Math.min(100, percent));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingTop() - getPaddingBottom());
        if (size <= 0) {
            return;
        }
        float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        // The stroke is centred on the path, so insetting by a whole stroke keeps it inside the
        // view: a 200 px side with an 8 px stroke gives radius 92.
        float radius = size / 2f - strokeWidth;
        drawArc(canvas, cx, cy, radius, outerPercent, outerPaint);
        // Two strokes further in, so radius 76 in that case, which leaves an 8 px gap between the
        // bands.
        drawArc(canvas, cx, cy, radius - strokeWidth * 2, innerPercent, innerPaint);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Shifting the baseline by half of ascent plus descent centres the text on cy; a value of
        // 42.6 shows as 43%.
        canvas.drawText(Math.round(outerPercent) + "%", cx, cy - (fm.ascent + fm.descent) / 2, textPaint);
    }

    private void drawArc(Canvas canvas, float cx, float cy, float radius, float percent, Paint paint) {
        // The inner ring can get a non-positive radius on a small view, and is then skipped.
        if (radius <= 0) {
            return;
        }
        arcRect.set(cx - radius, cy - radius, cx + radius, cy + radius);
        canvas.drawArc(arcRect, START_ANGLE, SWEEP_ANGLE, false, trackPaint);
        // The sweep scales with the value: 50 percent sweeps 135 degrees.
        canvas.drawArc(arcRect, START_ANGLE, SWEEP_ANGLE * percent / 100f, false, paint);
    }
}
