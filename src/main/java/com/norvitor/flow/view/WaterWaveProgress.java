/*
 * Draws a round progress gauge whose water level and wave follow a percentage. onMeasure asks for
 * 120 dp unless the parent fixes the size. setProgress clamps the value and calls invalidate,
 * which leads to onDraw. onDraw builds every shape anew from the current width, height and
 * progress, reusing the same paints and paths each time. It fills the water inside a circular
 * clip, then draws the ring and the percentage text outside that clip.
 */
package com.norvitor.flow.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * A round progress gauge filled with water up to the progress (0 to 100), its surface drawn as a
 * wave, with the percentage in the middle.
 */
public class WaterWaveProgress extends View {
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint waterPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Both paths are kept between draws and reset in onDraw, so drawing creates no new Path
     * objects.
     */
    private final Path wavePath = new Path();
    private final Path clipPath = new Path();
    /**
     * Always between 0 and 100, because setProgress is its only writer.
     */
    private int progress;

    public WaterWaveProgress(Context context) {
        this(context, null);
    }

    public WaterWaveProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        ringPaint.setStyle(Paint.Style.STROKE);
        // The 4 px inset subtracted from the radius in onDraw leaves room for this stroke, so the
        // ring is not cut off at the view's edge.
        ringPaint.setStrokeWidth(4f);
        ringPaint.setColor(Color.parseColor("#006AFF"));
        waterPaint.setColor(Color.parseColor("#66006AFF"));
        textPaint.setColor(Color.parseColor("#333333"));
        // With centre alignment, the x passed to drawText is the middle of the text, so cx centres
        // it.
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /** Without a size of its own, the gauge is 120 dp across. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // resolveSize uses an exact parent size as given, takes the smaller of this and an at-most
        // limit, and uses this size when the parent leaves it open. At density 2 this is 240 px.
        int size = (int) (120 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    /** Fills the gauge to the given percentage, kept within 0 and 100. */
    public void setProgress(int progress) {
        // For example, 150 becomes 100 and -5 becomes 0.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    /** Empties the gauge. */
    public void reset() {
        setProgress(0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth();
        float h = getHeight();
        // For a 200 x 300 view, the radius is 100 - 4 = 96.
        float radius = Math.min(w, h) / 2f - 4f;
        // A view too small for the inset draws nothing at all.
        if (radius <= 0) {
            return;
        }
        float cx = w / 2f;
        float cy = h / 2f;
        clipPath.reset();
        clipPath.addCircle(cx, cy, radius, Path.Direction.CW);
        // The clip applies only until restore, so the water stays inside the circle while the ring
        // and text drawn afterwards are not clipped.
        canvas.save();
        canvas.clipPath(clipPath);
        // The y of the surface runs from the bottom of the circle at 0 to its top at 100. With cy
        // 150, radius 96 and progress 25, it is 150 + 96 - 48 = 198.
        float level = cy + radius - 2 * radius * progress / 100f;
        // An empty or full gauge gets a flat surface. Otherwise the wave height is a tenth of the
        // radius, 9.6 for radius 96.
        float amplitude = progress == 0 || progress == 100 ? 0 : radius / 10f;
        wavePath.reset();
        wavePath.moveTo(cx - radius, level);
        // The sine phase runs from -2π to 2π across the diameter, which gives two full waves,
        // sampled every 4 px.
        for (float x = cx - radius; x <= cx + radius; x += 4f) {
            wavePath.lineTo(x, level + amplitude * (float) Math.sin((x - cx) / radius * 2 * Math.PI));
        }
        // These lines close the shape down to the bottom corners of the square around the circle.
        // The clip trims those corners to the round edge.
        wavePath.lineTo(cx + radius, cy + radius);
        wavePath.lineTo(cx - radius, cy + radius);
        wavePath.close();
        canvas.drawPath(wavePath, waterPaint);
        canvas.restore();
        canvas.drawCircle(cx, cy, radius, ringPaint);
        textPaint.setTextSize(radius / 2.5f);
        // ascent is negative and descent positive, so subtracting half their sum moves the
        // baseline until the glyphs are vertically centred on cy.
        canvas.drawText(progress + "%", cx, cy - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
    }
}
