/*
 * Draws a vertical column of text labels, one per row, stacked from the bottom up at a fixed row
 * height. setData stores the label lists and the layout type, then init measures the last entry of
 * each list to derive contentWidth and contentHeight, which onMeasure and onDraw both read. Until
 * setData supplies two non-empty lists, init leaves paint null and the sizes zero, and onDraw
 * draws nothing. Only yLabels are drawn; xLabels contribute just the width of their last entry to
 * the height.
 */
package com.norvitor.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.norvitor.common.R;
import com.norvitor.common.util.FunctionUtil;

import app.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class BarChartCustomeFlowItemView extends View{

    private int padding = 10;
    private int gap = 20;
    private int rowHeight = 22;
    private Paint paint;
    private int textSize = 10;
    private boolean showEndPadding = true;

    private int contentWidth, contentHeight;
    private int labelWidth, lastLabelWidth;
    private List<String> yLabels = new ArrayList<>();
    private List<String> xLabels = new ArrayList<>();

    private Rect textBounds = new Rect();

    /**
     * Holds a color resource id, resolved through ContextCompat.getColor on every draw, so it
     * replaces the paint color set in init.
     */
    private int textColor = R.color.color_99a2c0;

    private Rect yLabelBounds, xLabelBounds;

    /**
     * 1 right-aligns the labels inside contentWidth; 2 draws them from x = 0 and takes whatever
     * width the parent offers.
     */
    private int layoutType = 1;

    private Context context;
    public BarChartCustomeFlowItemView(Context p_context) {
        super(p_context);
        this.context = p_context;
        init(p_context, false);
    }

    public BarChartCustomeFlowItemView(Context p_context, @Nullable AttributeSet attrs) {
        super(p_context, attrs);
        this.context = p_context;
        init(p_context, false);
    }

    public BarChartCustomeFlowItemView(Context p_context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(p_context, attrs, defStyleAttr);
        this.context = p_context;
        init(p_context, false);
    }

    /**
     * Every constructor reaches this with empty lists and returns at once; only setData with two
     * non-empty lists builds the paint and sizes. Only the last entry of each list is measured, so
     * the sizes follow that entry alone.
     */
    private void init(Context p_context, boolean update) {
        if (StringUtils.isEmpty(yLabels) || StringUtils.isEmpty(xLabels))
            return;

        rowHeight = FunctionUtil.dpToPx(p_context, 22);
        padding = FunctionUtil.dpToPx(p_context, 10);

        paint = new Paint();
        paint.setTextSize(FunctionUtil.spToPx(p_context, textSize));
        paint.setColor(ContextCompat.getColor(p_context, R.color.color_393c52));
        paint.setAntiAlias(true);
        paint.setStrokeWidth(1);

        yLabelBounds = new Rect();
        xLabelBounds = new Rect();

        paint.getTextBounds(yLabels.get(yLabels.size() -1), 0, yLabels.get(yLabels.size() - 1).length(), yLabelBounds);
        paint.getTextBounds(xLabels.get(xLabels.size() - 1), 0, xLabels.get(xLabels.size() - 1).length(), xLabelBounds);

        labelWidth = yLabelBounds.width() + FunctionUtil.dpToPx(p_context,3);
        lastLabelWidth = xLabelBounds.width();

        // onDraw subtracts gap and padding again, so labels end near labelWidth: e.g. labelWidth
        // 36, gap 20 and padding 20 give contentWidth 76.
        contentWidth = labelWidth + gap + padding;
        // n labels sit rowHeight apart and span n − 1 rows, with the last x label's width and
        // optional padding below: 3 labels, rowHeight 44, lastLabelWidth 30 and padding 20 give
        // 138.
        contentHeight = rowHeight * (yLabels.size()-1) + lastLabelWidth + (showEndPadding ? padding : 0);
    }

    private void fillDemoData() {
        int[] values = {80,70,90};
        List<Double> barData = new ArrayList<>();

        for (int i = 0; i < 3; i++) {
            barData.add((double) values[i]);
            yLabels.add(String.valueOf(i + 0));
            xLabels.add(String.valueOf(i + 0));
        }
    }


    /**
     * The lists are held by reference. requestLayout is needed because contentWidth and
     * contentHeight change with the labels, and invalidate redraws them.
     */
    public void setData(List<String> yList, List<String> xList, int type) {
        yLabels = yList;
        xLabels = xList;
        layoutType = type;
        init(context, true);
        requestLayout();
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn while either list is empty, since init then builds no paint or sizes.
        if (StringUtils.isEmpty(yLabels) || StringUtils.isEmpty(xLabels))
            return;

        int itemRowHeight = rowHeight;

        for(int i = 0; i < yLabels.size(); i++){
            textBounds = new Rect();
            paint.getTextBounds(yLabels.get(i), 0, yLabels.get(i).length(), textBounds);
            paint.setColor(ContextCompat.getColor(context, textColor));
            if (layoutType == 1) {
                // x reduces to labelWidth − text width − dpToPx(2), right-aligning each label; y
                // reduces to contentHeight − i·rowHeight − dpToPx(10), so label 0 sits lowest and
                // each later one a row higher.
                canvas.drawText(yLabels.get(i),
                        contentWidth - gap - textBounds.width() - padding - FunctionUtil.dpToPx(context, 2),
                        contentHeight - ((i + 1) * itemRowHeight) + itemRowHeight - FunctionUtil.dpToPx(context, 10),
                        paint);
            } else {
                canvas.drawText(yLabels.get(i),
                        0,
                        contentHeight - ((i + 1) * itemRowHeight) + itemRowHeight - FunctionUtil.dpToPx(context, 10),
                        paint);

            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        // An EXACTLY spec keeps its own height. For example, 3 labels, rowHeight 44,
        // lastLabelWidth 30 and padding 20 give 88 + 50 + 50 = 188.
        if (heightMode == MeasureSpec.AT_MOST || heightMode == MeasureSpec.UNSPECIFIED) {
            // This reserves lastLabelWidth + padding twice below the rows. With no labels yet
            // there are no rows, not minus one.
            heightSize = Math.max(yLabels.size() - 1, 0) * rowHeight + (lastLabelWidth + padding) + lastLabelWidth + padding;
        }
        // Type 1 ignores the width spec and takes contentWidth; a type other than 1 or 2 keeps the
        // size super.onMeasure set.
        if (layoutType == 1) {
            setMeasuredDimension(contentWidth, heightSize);
        } else if (layoutType == 2) {
            setMeasuredDimension(widthSize, heightSize);
        }
    }
}
