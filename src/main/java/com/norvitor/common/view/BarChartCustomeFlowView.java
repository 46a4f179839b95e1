/*
 * Draws a grouped bar chart with dashed horizontal grid lines, value labels at the left and
 * optional line labels at the right, side-by-side bars per column, rotated column labels under the
 * baseline, a polyline through brokenLineDatas and a translucent band over a tapped column.
 * setData stores the lists and calls init, which builds the paints and sets originX and baseY; the
 * requested layout then runs onMeasure, which sizes barSlotWidth and barGroupWidth from the
 * available width and resets baseY, and onDraw reads all of these. Touches map through findIndexAt
 * to selectedIndex and the click listener. More than MAX_UNROTATED_COUNT columns switches to
 * narrow fixed spacing, originX 0 and no side labels.
 */
package com.norvitor.common.view;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.norvitor.common.R;
import com.norvitor.common.util.FunctionUtil;

import app.util.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Interactive grouped bar chart with a broken-line overlay.
 */
public class BarChartCustomeFlowView extends View {

    private int labelPadding = 10;
    private int axisOffset = 20;
    private int rowHeight = 22;
    /**
     * Gap in px between neighbouring column groups; onMeasure overwrites this default on every
     * pass.
     */
    private int barSlotWidth = 100;
    /**
     * Total width of one column's bars: init sets 12dp per series plus 5 px between series, and
     * onMeasure replaces it with a share of the measured width.
     */
    private float barGroupWidth = 50;
    /**
     * Data units per grid row: a value v is drawn v·rowHeight/valueSpacing px above baseY, e.g. 80
     * with valueSpacing 40 and rowHeight 44 rises 88 px, two rows.
     */
    private double valueSpacing = 40;
    /**
     * Separate scale for the polyline, so bars and line can use different units per row.
     */
    private double brokenLineValueSpacing = 40;
    /**
     * x where the first column group starts; row labels and the grid lines' axisOffset overhang
     * lie to its left.
     */
    private int originX;
    /**
     * y of the lowest grid line and of every bar bottom; column labels hang below it.
     */
    private int baseY;

    private Paint barPaint;
    private Paint axisPaint;
    private Paint labelPaint;
    private Paint trendLinePaint;

    private int[] segmentColors;
    private int labelTextSize = 10;
    private boolean showRightPadding = true;

    private List<List<Double>> barDatas = new ArrayList<>();
    private List<String> rowLabels = new ArrayList<>();
    private List<String> columnLabels = new ArrayList<>();
    private List<Double> brokenLineDatas = new ArrayList<>();
    private List<String> brokenLineLabels = new ArrayList<>();

    private int xLabelWidth, yLabelWidth;
    private Rect xLabelBounds, yLabelBounds;
    private Rect rowLabelBounds = new Rect();
    private Rect columnLabelBounds = new Rect();

    private Path linePath;
    private int yTextColor = R.color.color_99a2c0;
    private int xTextColor = R.color.color_99a2c0;
    private int xLineColor = R.color.color_99a2c0;
    private int dataTextColor = R.color.white;
    private int barColor = R.color.color_019199;
    private String dataEndStr = "";
    /**
     * Series count; each column's barGroupWidth is split into this many sub-bars.
     */
    private int itemSize = 2;
    private Context context;
    private RangeBarItemClickListener onItemClickListener;
    private Paint highlightPaint;
    /**
     * Column index of the highlighted band, or -1 for none.
     */
    private int selectedIndex = -1;

    /**
     * Above this many columns the chart drops the side labels, starts at x 0 and uses fixed narrow
     * spacing.
     */
    private static final int MAX_UNROTATED_COUNT = 11;


    public BarChartCustomeFlowView(Context p_context) {
        super(p_context);
        this.context = p_context;
        init(p_context, false);
    }

    public BarChartCustomeFlowView(Context p_context, @Nullable AttributeSet attrs) {
        super(p_context, attrs);
        this.context = p_context;
        init(p_context, false);
    }

    public BarChartCustomeFlowView(Context p_context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(p_context, attrs, defStyleAttr);
        this.context = p_context;
        init(p_context, false);
    }

    /**
     * dataList holds one list per series, each indexed by column. Every series, and
     * brokenLineDatas, needs at least xList.size() entries, and brokenLineyList, unless empty,
     * needs at least yList.size(). itemSize becomes the series count, overriding setItemSize. The
     * selection is cleared so an old index cannot outlive the data.
     */
    public void setData(List<List<Double>> dataList, List<String> xList, List<String> yList, double valueSpace,
                   List<Double> brokenLineDatas, List<String> brokenLineyList, double brokenSpacing
    ) {
        barDatas = dataList;
        columnLabels = xList;
        rowLabels = yList;
        valueSpacing = valueSpace;
        brokenLineValueSpacing = brokenSpacing;
        this.brokenLineDatas = brokenLineDatas;
        this.brokenLineLabels = brokenLineyList;
        itemSize = dataList.size();
        selectedIndex = -1;
        init(context, true);
        requestLayout();
        invalidate();
    }

    /**
     * Redraws only; sizes are not recomputed, so list changes in length need setData.
     */
    public void refresh() {
        invalidate();
    }

    /**
     * Returns early while either label list is empty, as it does from every constructor. Once both
     * are non-empty, barDatas must hold at least one series for the get(0) below.
     */
    private void init(Context p_context, boolean update) {
        if (StringUtils.isEmpty(rowLabels) || StringUtils.isEmpty(columnLabels))
            return;

        rowHeight = FunctionUtil.dpToPx(p_context, 22);

        // e.g. itemSize 2 gives dpToPx(12)·2 + 5 px.
        barGroupWidth = FunctionUtil.dpToPx(p_context, 12) * itemSize  + (itemSize - 1) * 5;

        labelPadding = FunctionUtil.dpToPx(p_context, 10);

        float radius = 1;
        BlurMaskFilter blurMaskFilter = new BlurMaskFilter(radius, BlurMaskFilter.Blur.INNER);
        barPaint = new Paint();
        barPaint.setStyle(Paint.Style.FILL);
        barPaint.setStrokeWidth(4);
        barPaint.setMaskFilter(blurMaskFilter);


        axisPaint = new Paint();
        axisPaint.setColor(ContextCompat.getColor(p_context, R.color.color_393c52));
        axisPaint.setAntiAlias(true);
        axisPaint.setStrokeWidth(3);
        // Grid lines are dashed: 6dp dashes separated by 10dp gaps.
        axisPaint.setPathEffect(new DashPathEffect(new float[]{FunctionUtil.dpToPx(p_context,6), FunctionUtil.dpToPx(p_context,10)}, 0));


        labelPaint = new Paint();
        labelPaint.setTextSize(FunctionUtil.spToPx(p_context, labelTextSize));
        labelPaint.setColor(ContextCompat.getColor(p_context, R.color.color_393c52));
        labelPaint.setAntiAlias(true);
        labelPaint.setStrokeWidth(1);

        xLabelBounds = new Rect();
        yLabelBounds = new Rect();

        // The names cross: xLabelBounds measures the last row label, whose width sets the left
        // margin, and yLabelBounds the last column label, whose length sets the room for rotated
        // text under baseY.
        labelPaint.getTextBounds(rowLabels.get(rowLabels.size() - 1), 0, rowLabels.get(rowLabels.size() - 1).length(), xLabelBounds);
        labelPaint.getTextBounds(columnLabels.get(columnLabels.size() - 1), 0, columnLabels.get(columnLabels.size() - 1).length(), yLabelBounds);

        xLabelWidth = xLabelBounds.width();
        yLabelWidth = yLabelBounds.width();

        trendLinePaint = new Paint();
        trendLinePaint.setColor(ContextCompat.getColor(p_context, R.color.color_4585DD));
        trendLinePaint.setAntiAlias(true);
        trendLinePaint.setStrokeWidth(6);
        trendLinePaint.setStyle(Paint.Style.STROKE);

        linePath = new Path();

        // Leaves room left of the bars for the widest-assumed row label, the axis overhang and
        // padding.
        originX = xLabelWidth + axisOffset + labelPadding;
        if (barDatas.get(0).size() > MAX_UNROTATED_COUNT) {
            originX = 0;
        }
        // The bottom grid line lies rowHeight·(rows − 1) below the top one, plus room for rotated
        // column labels: 5 rows, rowHeight 44, yLabelWidth 30 and labelPadding 20 give 226.
        baseY = rowHeight * (rowLabels.size() - 1) + yLabelWidth + (showRightPadding ? labelPadding : 0);
    }

    private void fillDemoData() {
        int[] values = {80,70,90};
        List<Double> barData = new ArrayList<>();

        for (int i = 0; i < 3; i++) {
            barData.add((double) values[i]);
            rowLabels.add(String.valueOf(i * valueSpacing + 0));
        }
        barDatas.add(barData);
        barDatas.add(barData);

        String[] xData = new String[]{"-", "-", "-"};
        for (int i = 0; i < barDatas.get(0).size(); i++) {
            columnLabels.add(xData[i]);
        }
        brokenLineValueSpacing = 5;
        for (int i = 0; i < 3; i++) {
            brokenLineLabels.add(String.valueOf(i * brokenLineValueSpacing + 0) + "%");
        }
        brokenLineDatas.add(0.1);
        brokenLineDatas.add(0.1);
        brokenLineDatas.add(0.1);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn while either label list is empty, since init then builds no paints or path.
        if (StringUtils.isEmpty(rowLabels) || StringUtils.isEmpty(columnLabels))
            return;

        int itemRowHeight = rowHeight;
        float barWidth = barGroupWidth;

        for (int i = 0; i < rowLabels.size(); i++) {
            rowLabelBounds = new Rect();
            labelPaint.getTextBounds(rowLabels.get(i), 0, rowLabels.get(i).length(), rowLabelBounds);
            labelPaint.setColor(ContextCompat.getColor(context, yTextColor));
            // Side labels appear only up to MAX_UNROTATED_COUNT columns, matching originX 0 beyond
            // that, where there is no room left of the bars.
            if (barDatas.get(0).size() < MAX_UNROTATED_COUNT + 1) {
                // y reduces to baseY − i·rowHeight, so label i sits on grid line i, counted upward
                // from the base.
                canvas.drawText(rowLabels.get(i), originX - axisOffset - rowLabelBounds.width() - labelPadding,
                        baseY - (i + 1) * itemRowHeight + itemRowHeight, labelPaint);

                // Right-hand labels are read by row index, one per grid line, and placed 10dp past
                // the end of the last column. A chart given none has no right-hand axis.
                if (StringUtils.isNotEmpty(brokenLineLabels))
                    canvas.drawText(brokenLineLabels.get(i),
                            originX + brokenLineDatas.size() * barWidth + barSlotWidth * (brokenLineDatas.size() - 1) + FunctionUtil.dpToPx(context, 10),
                            baseY - (i + 1) * itemRowHeight + itemRowHeight, labelPaint);
            }

            // Each grid line runs from axisOffset left of originX to the end of the last column
            // plus 10dp: n groups and n − 1 slots, e.g. 3 columns with barWidth 60 and slot 50 end
            // 280 px plus 10dp past originX.
            axisPaint.setColor(ContextCompat.getColor(context, xLineColor));
            canvas.drawLine(originX - axisOffset, baseY - i * itemRowHeight,
                    originX + barDatas.get(0).size() * barWidth + barSlotWidth * (barDatas.get(0).size() - 1) + FunctionUtil.dpToPx(context, 10),
                    baseY - i * itemRowHeight, axisPaint);
        }

        for (int i = 0; i < columnLabels.size(); i++) {
            columnLabelBounds = new Rect();
            labelPaint.setColor(ContextCompat.getColor(context, xTextColor));
            // The size is reset for every column because the branch below shrinks it to 8sp when
            // the line has more than seven points.
            labelPaint.setTextSize(FunctionUtil.spToPx(context, 10));
            labelPaint.getTextBounds(columnLabels.get(i), 0, columnLabels.get(i).length(), columnLabelBounds);

            // Each column shifts right by one slot per index; column 0 gets a fixed 5dp inset
            // instead of 0.
            int paddingLeft = barSlotWidth * i;
            if (i == 0) {
                paddingLeft = FunctionUtil.dpToPx(context, 5);
            }
            int paddingRight = columnLabelBounds.width() / 2;
            if (i == columnLabels.size() -1) {
                paddingRight = columnLabelBounds.width() / 2 + FunctionUtil.dpToPx(context, 12);
            } else if (i == columnLabels.size() -2) {
                paddingRight = columnLabelBounds.width() / 2 + FunctionUtil.dpToPx(context, 8);
            }

            if (brokenLineDatas.size() > 7) {
                labelPaint.setTextSize(FunctionUtil.spToPx(context, 8));
            }

            // The canvas turns 80° counterclockwise about the label anchor, the label is drawn,
            // and it turns back so the bars use unrotated coordinates. The anchor sits the label's
            // length plus labelPadding below baseY, so the upward-reading text ends close to
            // labelPadding under baseY.
            canvas.rotate(-80, originX + paddingLeft + barWidth * i + barWidth / 2,
                            baseY + columnLabelBounds.width() + labelPadding
            );
            canvas.drawText(columnLabels.get(i), originX + paddingLeft + barWidth * i + barWidth / 2,
                    baseY + columnLabelBounds.width() + labelPadding,
                    labelPaint);

            canvas.rotate(80, originX + paddingLeft + barWidth * i + barWidth / 2,
                    baseY + columnLabelBounds.width() + labelPadding
            );

            // Series j draws one sub-bar in this column from barDatas.get(j).get(i), so every
            // series needs an entry for each column.
            for (int j = 0; j < barDatas.size(); j++) {
                float left = originX + paddingLeft + barWidth * i;
                // Sub-bars are barWidth/itemSize minus 5dp wide, and series j > 0 starts 5dp plus
                // j widths to the right: barWidth 60, itemSize 2 and a 5dp of 10 give width 20,
                // with series 1 at +30.
                float tempBarWidth = barWidth / itemSize - FunctionUtil.dpToPx(context, 5);

                if (j > 0) {
                    left += FunctionUtil.dpToPx(context, 5) + j * tempBarWidth;
                }
                if (j == 0) {
                    barPaint.setColor(ContextCompat.getColor(context, R.color.color_FCAE19));
                } else if (j == 1) {
                    barPaint.setColor(ContextCompat.getColor(context, R.color.color_38BB95));
                } else {
                    // Series beyond the second get a new random opaque color on every draw.
                    barPaint.setColor(0xFF000000 | new Random().nextInt(0xFFFFFF));
                }
                canvas.drawRect(left,
                        (float) (baseY - barDatas.get(j).get(i) * ((itemRowHeight * 1.0 / valueSpacing))),
                        left + tempBarWidth, baseY, barPaint
                );
            }

            // At column 0 the pen moves to the first point and lineTo repeats it; each later
            // column extends the polyline from the previous column center, scaled by
            // brokenLineValueSpacing rather than valueSpacing.
            if (StringUtils.isNotEmpty(brokenLineDatas) && StringUtils.isNotEmpty(brokenLineValueSpacing)) {
                if (i == 0) {
                    linePath.moveTo((originX + paddingLeft + barWidth * i + barWidth / 2),
                            (float) (baseY - brokenLineDatas.get(i) * ((itemRowHeight * 1.0 / brokenLineValueSpacing)))
                    );
                }
                linePath.lineTo(originX + paddingLeft + barWidth * i + barWidth / 2,
                        (float) (baseY - brokenLineDatas.get(i) * ((itemRowHeight * 1.0 / brokenLineValueSpacing)))
                );
            }
        }
        canvas.drawPath(linePath, trendLinePaint);

        // The band spans one column pitch, barWidth + barSlotWidth, from half a slot left of the
        // column, and runs from the top grid line down to baseY, matching the bounds findIndexAt
        // tests.
        if (selectedIndex > -1) {
            Paint barPaint = new Paint();
            float radius = 1;
            BlurMaskFilter blurMaskFilter = new BlurMaskFilter(radius, BlurMaskFilter.Blur.INNER);
            barPaint.setStyle(Paint.Style.FILL);
            barPaint.setStrokeWidth(4);
            barPaint.setMaskFilter(blurMaskFilter);
            barPaint.setColor(ContextCompat.getColor(context, R.color.color_40006aff));

            float left = originX + selectedIndex * (barWidth + barSlotWidth) - barSlotWidth / 2;
            float top = baseY - rowHeight * (rowLabels.size() - 1);
            float right = originX + (selectedIndex + 1) * (barWidth + barSlotWidth) - barSlotWidth / 2;
            float bottom = baseY;

            canvas.drawRect(left, top, right, bottom, barPaint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // With no series or no columns, the size from super.onMeasure stands.
        if (StringUtils.isEmpty(barDatas) || StringUtils.isEmpty(columnLabels))
            return;

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        // Spacing if the width left after originX, all groups, 15dp and the left label width is
        // shared between columns; a single column divides by 1 instead of 0. For example, width
        // 1000, originX 80, three groups of 53, a 15dp of 30 and xLabelWidth 30 leave 701, giving
        // 350.
        int calculatedSpacing = (int) (widthSize - originX - barGroupWidth * barDatas.get(0).size() -
                FunctionUtil.dpToPx(context, 15) - xLabelWidth)
                / (barDatas.get(0).size() - (barDatas.get(0).size() > 1 ? 1 : 0));
        // Spacing under 25dp is kept and the view narrows to fit it; wider spacing is capped at
        // 25dp.
        if (calculatedSpacing < FunctionUtil.dpToPx(context, 25)) {
            barSlotWidth = calculatedSpacing;
            widthSize = (int) (originX + calculatedSpacing + barDatas.get(0).size() * barGroupWidth + barDatas.get(0).size() * barSlotWidth);
        } else {
            barSlotWidth = FunctionUtil.dpToPx(context, 25);
        }
        // Groups take the width left after the slots: continuing the example with a 25dp of 50,
        // (1000 − 80 − 150 − 30 − 15) / 3 is 241 under integer division.
        barGroupWidth = (widthSize - originX - barSlotWidth * barDatas.get(0).size() - FunctionUtil.dpToPx(context, 15) - xLabelWidth / 2) / barDatas.get(0).size();
        // Past MAX_UNROTATED_COUNT columns the fit to the spec is dropped: slots become 6dp,
        // groups return to their init width, and the width grows to hold every column plus the
        // left label width.
        if (barDatas.get(0).size() > MAX_UNROTATED_COUNT) {
            barSlotWidth = FunctionUtil.dpToPx(context, 6);
            barGroupWidth = FunctionUtil.dpToPx(context, 12) * itemSize  + (itemSize - 1) * 5;
            widthSize = (int) (originX + barSlotWidth + barDatas.get(0).size() * barGroupWidth
                    + barDatas.get(0).size() * barSlotWidth + xLabelWidth);
        }

        // Below the rows goes the larger of axisOffset and yLabelWidth + labelPadding, then
        // yLabelWidth + labelPadding again plus optional padding; an EXACTLY spec keeps its own
        // height.
        if (heightMode == MeasureSpec.AT_MOST || heightMode == MeasureSpec.UNSPECIFIED) {
            if (axisOffset > (yLabelWidth + labelPadding)) {
                heightSize = (rowLabels.size() - 1) * rowHeight + axisOffset +
                        yLabelWidth + labelPadding + (showRightPadding ? labelPadding : 0);
            } else {
                heightSize = ((rowLabels.size() - 1) * rowHeight + (yLabelWidth + labelPadding)) +
                        yLabelWidth + labelPadding + (showRightPadding ? labelPadding : 0);
            }
        }
        // Recomputed here so it follows the measured layout; unlike init, the case without end
        // padding adds axisOffset.
        baseY = rowHeight * (rowLabels.size() - 1) + yLabelWidth + (showRightPadding ? labelPadding : axisOffset);

        setMeasuredDimension(widthSize, heightSize);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only ACTION_DOWN selects. A miss sets selectedIndex to -1 without redrawing; a hit
        // redraws only when a listener is set and there are at most MAX_UNROTATED_COUNT columns,
        // otherwise the band shows on the next draw.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            float touchX = event.getX();
            float touchY = event.getY();

            int index = findIndexAt(touchX, touchY);
            selectedIndex = index;
            if (index != -1) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(index);
                    if (barDatas.get(0).size() <= MAX_UNROTATED_COUNT) {
                        invalidate();
                    }
                }
            }
        }
        return super.onTouchEvent(event);
    }

    /**
     * Column pitch is barGroupWidth + barSlotWidth, and slot i reaches half a gap either side.
     * With originX 80, group 241 and slot 50, slot 0 spans 55 to 346 and slot 1 346 to 637; a
     * point on a shared edge goes to the lower index.
     */
    private int findIndexAt(float x, float y) {
        for (int i = 0; i < barDatas.get(0).size(); i++) {
            float left = originX + i * (barGroupWidth + barSlotWidth) - barSlotWidth / 2;
            float right = originX + (i + 1) * (barGroupWidth + barSlotWidth) - barSlotWidth / 2;
            // below the chart area or left of the current slot: no later slot can match
            if (y > baseY || x < left) {
                break;
            }
            if (x >= left && x <= right) {
                return i;
            }
        }
        return -1;
    }

    public void setBarColor(int barColor) {
        this.barColor = barColor;
    }

    public void setDataEndStr(String dataEndStr) {
        this.dataEndStr = dataEndStr;
    }

    public void setDataTextColor(int dataTextColor) {
        this.dataTextColor = dataTextColor;
    }

    /**
     * The next setData overwrites this. onDraw reads it for sub-bar widths on the next redraw,
     * while barGroupWidth keeps its size until init or onMeasure runs.
     */
    public void setItemSize(int itemSize) {
        this.itemSize = itemSize;
    }

    public void setOnRangeBarItemClickListener(RangeBarItemClickListener onRangeBarItemClickListener) {
        this.onItemClickListener = onRangeBarItemClickListener;
    }

    /**
     * The color setters take color resource ids, resolved with ContextCompat.getColor in onDraw,
     * and do not redraw; call refresh afterwards.
     */
    public void setxLineColor(int xLineColor) {
        this.xLineColor = xLineColor;
    }

    public void setxTextColor(int xTextColor) {
        this.xTextColor = xTextColor;
    }

    public void setyTextColor(int yTextColor) {
        this.yTextColor = yTextColor;
    }

    /**
     * onItemClick receives the index of the tapped column, the same value stored in selectedIndex.
     */
    public interface RangeBarItemClickListener {
        void onItemClick(int itemCount);
    }
}
