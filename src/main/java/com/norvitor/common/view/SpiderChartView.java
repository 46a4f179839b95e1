/*
 * addData appends labels and values in pairs, and onDraw draws them with the score, working out
 * every point from the view size on each draw. One shared Path is rebuilt by polygon for each ring
 * and for the value area, so each drawPath must follow its own polygon call.
 */
package com.norvitor.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Radar chart: one axis per added item, the first pointing up, with the item's value (0 to 1) as
 * the distance from the centre and its name at the axis end. The overall score is written in the
 * middle.
 */
public class SpiderChartView extends View {
    private static final int WEB_RINGS = 4;

    /**
     * Parallel lists: the label at an index names the axis whose value sits at the same index.
     */
    private final List<String> labels = new ArrayList<>();
    private final List<Float> values = new ArrayList<>();
    private String score;
    private final Paint webPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint areaPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint scorePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public SpiderChartView(Context context) {
        this(context, null);
    }

    public SpiderChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        webPaint.setStyle(Paint.Style.STROKE);
        webPaint.setColor(Color.parseColor("#DDDDDD"));
        webPaint.setStrokeWidth(dp(1));
        areaPaint.setColor(Color.parseColor("#803D7EFF"));
        labelPaint.setColor(Color.parseColor("#666666"));
        labelPaint.setTextAlign(Paint.Align.CENTER);
        labelPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics()));
        scorePaint.setColor(Color.parseColor("#333333"));
        scorePaint.setTextAlign(Paint.Align.CENTER);
        scorePaint.setFakeBoldText(true);
        scorePaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics()));
    }

    public void setScore(String score) {
        this.score = score;
        invalidate();
    }

    /** Adds one axis; value is a share between 0 and 1. */
    public void addData(String label, Float value) {
        labels.add(label);
        // null counts as 0 and values outside 0 to 1 are clamped, so 1.4 plots as 1.
        values.add(value == null ? 0f : Math.max(0f, Math.min(1f, value)));
        invalidate();
    }

    private float dp(float v) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int n = values.size();
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Leaves two label text sizes between the web and the view edge for the names.
        float radius = Math.min(getWidth(), getHeight()) / 2f - labelPaint.getTextSize() * 2;
        // With fewer than three axes there is no polygon, so only the score is drawn.
        if (n >= 3 && radius > 0) {
            for (int ring = 1; ring <= WEB_RINGS; ring++) {
                // Rings at a quarter, half, three quarters and the full radius.
                polygon(cx, cy, radius * ring / WEB_RINGS, null);
                canvas.drawPath(path, webPaint);
            }
            for (int i = 0; i < n; i++) {
                double a = angle(i, n);
                canvas.drawLine(cx, cy, (float) (cx + radius * Math.cos(a)), (float) (cy + radius * Math.sin(a)), webPaint);
                float lx = (float) (cx + (radius + labelPaint.getTextSize()) * Math.cos(a));
                // Names sit one text size past the axis end; adding a third of the text size moves
                // the baseline down so the text sits about centred on that point.
                float ly = (float) (cy + (radius + labelPaint.getTextSize()) * Math.sin(a)) + labelPaint.getTextSize() / 3;
                canvas.drawText(labels.get(i), lx, ly, labelPaint);
            }
            polygon(cx, cy, radius, values);
            canvas.drawPath(path, areaPaint);
        }
        if (score != null) {
            Paint.FontMetrics fm = scorePaint.getFontMetrics();
            // Shifting the baseline by half of ascent plus descent centres the score on the middle
            // of the view.
            canvas.drawText(score, cx, cy - (fm.ascent + fm.descent) / 2, scorePaint);
        }
    }

    private static double angle(int i, int n) {
        // Screen y grows downward, so minus a quarter turn points up; with four axes they point
        // up, right, down and left.
        return -Math.PI / 2 + 2 * Math.PI * i / n;
    }

    private void polygon(float cx, float cy, float radius, List<Float> scale) {
        path.reset();
        int n = values.size();
        for (int i = 0; i < n; i++) {
            // Without a scale every vertex sits on the radius, giving a regular web ring; with the
            // values each vertex sits at its share of the radius.
            float r = scale == null ? radius : radius * scale.get(i);
            double a = angle(i, n);
            float x = (float) (cx + r * Math.cos(a));
            float y = (float) (cy + r * Math.sin(a));
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        path.close();
    }
}
