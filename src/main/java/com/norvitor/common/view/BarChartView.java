/*
 * Draws a vertical bar chart on a canvas. It has a right-aligned column of y labels beside dashed
 * horizontal grid lines, one bar per value rising from a shared baseline, an x label under each
 * bar and an optional value label above it. initChart converts the dp sizes to pixels, builds the
 * three paints and derives leftX and baselineY from the label lists; setData swaps in new lists
 * and reruns it. onMeasure then fits columnSpacing to the available width, or widens the view, and
 * recomputes baselineY; onDraw reads all of these shared fields. A bar's height is its value times
 * rowSpacing divided by valueSpace, so one grid row stands for valueSpace units.
 */
package com.norvitor.common.view;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.norvitor.common.R;
import com.norvitor.common.util.FunctionUtil;

import java.util.ArrayList;
import java.util.List;

public class BarChartView extends View {
    private Paint axisPaint; // 坐标轴画笔（含网格线）
    private Paint barPaint; // 柱状图画笔
    private Paint textPaint; // 文字标签画笔
    private int padding = 10; // 内边距
    /**
     * leftX is the x where the bar area starts, yAxisOffset is the raw pixel gap between the label
     * column and the start of the grid lines, and baselineY is the y of the bottom grid line that
     * every bar stands on.
     */
    private int leftX, yAxisOffset = 20, baselineY;
    private int rowSpacing = 22; // 行间距
    private int columnSpacing = 100; // 列间距
    private int barWidth = 50; // 柱状图宽度
    /**
     * Data units per grid row; onDraw divides each value by it when scaling bar heights and
     * value-label positions.
     */
    private double valueSpace = 20; // 值间间隔
    private int textSize = 14; // 字体大小
    private boolean showValues = true; // 是否显示值标签
    /**
     * onDraw indexes these lists together, so dataValues needs at least as many entries as
     * xLabels, and initChart needs both label lists to be non-empty because it reads their last
     * element.
     */
    private List<Double> dataValues = new ArrayList<>(); // 数据值
    private List<String> yLabels = new ArrayList<>(); // y标签
    private List<String> xLabels = new ArrayList<>(); // x标签
    //负责绘制内容显示的长宽计算
    private Rect yLabelRect = new Rect();
    private Rect xLabelRect = new Rect();
    private Context context;
    /**
     * Taken from the last y label in initChart and used as the size of the whole y label column.
     */
    private int labelWidth, labelHeight;
    private Rect yLabelBounds, xLabelBounds;
    /**
     * These hold color resource ids, not colors; onDraw resolves them through ContextCompat on
     * every pass, and the setters do not invalidate, so a change shows at the next redraw.
     */
    private @ColorRes
    int yTextColor = R.color.color_99a2c0;
    private @ColorRes
    int xTextColor = R.color.color_99a2c0;
    private @ColorRes
    int xLineColor = R.color.color_99a2c0;
    private @ColorRes
    int dataTextColor = R.color.white;
    private @ColorRes
    int barColor = R.color.color_019199;
    /**
     * Suffix for value labels; when it is empty, onDraw appends a percent sign instead.
     */
    private String dataEndStr = "";

    public BarChartView(Context context) {
        super(context);
        this.context = context;
        // Passing false loads the sample data first, because initChart measures the last y and x
        // labels and get(size - 1) would throw on the empty lists.
        initChart(context, false);
    }

    public BarChartView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initChart(context, false);
    }

    public BarChartView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initChart(context, false);
    }

    private void initChart(Context context, boolean ifUpdata) {// 负责初始化数据
        // The field initializers are replaced here by pixel values for the current density, so
        // after construction rowSpacing, barWidth and padding are in pixels.
        rowSpacing = FunctionUtil.dpToPx(context, 22);
        barWidth = FunctionUtil.dpToPx(context, 12);
        padding = FunctionUtil.dpToPx(context, 10);
        if (!ifUpdata)
            loadSampleData();
        BlurMaskFilter.Blur innerBlur = BlurMaskFilter.Blur.INNER;
        BlurMaskFilter blurMask = new BlurMaskFilter(1, innerBlur);
        // 初始化柱状图画笔
        barPaint = new Paint();
        barPaint.setStyle(Paint.Style.FILL);
        barPaint.setStrokeWidth(4);
        barPaint.setMaskFilter(blurMask);
        // 初始化坐标轴画笔(主元素)
        axisPaint = new Paint();
        axisPaint.setColor(ContextCompat.getColor(context, R.color.color_393c52));
        axisPaint.setAntiAlias(true);
        axisPaint.setStrokeWidth(3);
        // Dashed grid pattern: 6dp drawn, then a 10dp gap.
        axisPaint.setPathEffect(new DashPathEffect(new float[]{FunctionUtil.dpToPx(context, 6), FunctionUtil.dpToPx(context, 10)}, 0));
        // 初始化文字画笔(副元素)
        textPaint = new Paint();
        textPaint.setTextSize(FunctionUtil.spToPx(context, textSize));
        textPaint.setColor(ContextCompat.getColor(context, R.color.color_393c52));
        textPaint.setAntiAlias(true);
        textPaint.setStrokeWidth(1);
        yLabelBounds = new Rect();
        xLabelBounds = new Rect();
        // The last y label is treated as the widest, so its bounds size the label column.
        textPaint.getTextBounds(yLabels.get(yLabels.size() - 1), 0, yLabels.get(yLabels.size() - 1).length(), yLabelBounds);
        textPaint.getTextBounds(xLabels.get(xLabels.size() - 1), 0, xLabels.get(xLabels.size() - 1).length(), xLabelBounds);
        labelWidth = yLabelBounds.width();
        labelHeight = yLabelBounds.height();
        // Example: a 40px label, the raw 20px yAxisOffset and 30px padding (10dp at density 3)
        // give leftX = 90.
        leftX = labelWidth + yAxisOffset + padding;
        // The top grid row sits rowSpacing above the next for each extra label, plus padding to
        // leave room for value labels. With three labels, labelHeight 30, rowSpacing 66 and
        // padding 30 this is 30 + 132 + 30 = 192. onMeasure recomputes the same value.
        baselineY = labelHeight + rowSpacing * (yLabels.size() - 1) + (showValues ? padding : 0);
    }

    /**
     * Sample content: values 80, 70 and 90; y labels built by appending i * valueSpace to text,
     * giving "0.0", "20.0" and "40.0" with the default valueSpace of 20; and one month label per
     * value.
     */
    private void loadSampleData() {
        int[] demoData = {80, 70, 90};
        for (int i = 0; i < 3; i++) {
            dataValues.add((double) demoData[i]);
            yLabels.add(i * valueSpace + 0 + "");
        }
        String[] monthLabels = {"1月", "2月", "3月"};
        for (int i = 0; i < dataValues.size(); i++) {
            xLabels.add(monthLabels[i]);
        }
    }

    /**
     * The lists are stored by reference, not copied, so later changes to the caller's lists appear
     * in the next draw. initChart reruns to remeasure the labels, but only a redraw is requested,
     * so columnSpacing keeps the value set by the last onMeasure until a new layout pass.
     */
    public void setData(List<Double> valueStr, List<String> xStr, List<String> yStr, double valueSpace) {
        dataValues = valueStr;
        xLabels = xStr;
        yLabels = yStr;
        this.valueSpace = valueSpace;
        initChart(context, true);
        invalidate(); // 通知View刷新
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 绘制Y轴标签和水平网格线
        for (int i = 0; i < yLabels.size(); i++) {
            yLabelRect = new Rect();
            textPaint.setTextSize(FunctionUtil.spToPx(context, textSize));
            textPaint.getTextBounds(yLabels.get(i), 0, yLabels.get(i).length(), yLabelRect);
            textPaint.setColor(ContextCompat.getColor(context, yTextColor));
            // Grid line i and y label i share one y: the label baseline is baselineY - rowSpacing
            // * i, because the (i + 1) and + rowSpacing terms cancel. The x right-aligns the label
            // so it ends padding pixels left of where the grid line starts.
            canvas.drawText(yLabels.get(i),
                    leftX - yAxisOffset - yLabelRect.width() - padding,
                    baselineY - rowSpacing * (i + 1) + rowSpacing, textPaint);

            axisPaint.setColor(ContextCompat.getColor(context, xLineColor));
            // Each line runs past the last bar: all bar widths plus the gaps between them, plus
            // 10dp.
            canvas.drawLine(leftX - yAxisOffset,
                    baselineY - rowSpacing * i,
                    leftX + dataValues.size() * barWidth + columnSpacing * (dataValues.size() - 1) + FunctionUtil.dpToPx(context, 10),
                    baselineY - rowSpacing * i,
                    axisPaint);
        }

        for (int i = 0; i < xLabels.size(); i++) {
            xLabelRect = new Rect();
            textPaint.setColor(ContextCompat.getColor(context, xTextColor));
            // This size stays on textPaint; the y label loop restores textSize before measuring.
            textPaint.setTextSize(FunctionUtil.spToPx(context, 10));
            textPaint.getTextBounds(xLabels.get(i), 0, xLabels.get(i).length(), xLabelRect);
            // The first bar is inset 5dp. Any other bar i starts columnSpacing * i plus the widths
            // of the bars before it from leftX; for example, i = 2 with columnSpacing 418 and
            // barWidth 36 starts at leftX + 908.
            int dis = i == 0 ? FunctionUtil.dpToPx(context, 5) : columnSpacing * i;
            float xLab;
            xLab = xLabelRect.width() / 2;
            // Labels are centred on the bar centre, except the last two, which shift a further
            // 12dp and 8dp left.
            if (i == xLabels.size() - 1) {
                xLab = xLabelRect.width() / 2 + FunctionUtil.dpToPx(context, 12);
            } else if (i == xLabels.size() - 2) {
                xLab = xLabelRect.width() / 2 + FunctionUtil.dpToPx(context, 8);
            }
            canvas.drawText(xLabels.get(i),
                    leftX + dis + barWidth * i + barWidth / 2 - xLab,
                    (float) baselineY + xLabelRect.height() + padding, textPaint);
            if (showValues) {
                Rect dataLabelRect = new Rect();
                textPaint.setColor(ContextCompat.getColor(context, dataTextColor));
                textPaint.setTextSize(FunctionUtil.spToPx(context, 10));
                // The centring offset comes from the width of the raw value text, while the drawn
                // text is the formatted value plus suffix. For the last column the full width is
                // used, so that label ends at the bar centre.
                textPaint.getTextBounds(dataValues.get(i) + "", 0, (dataValues.get(i) + "").length(), dataLabelRect);
                float dLab = dataLabelRect.width() / 2;
                if (i == xLabels.size() - 1) {
                    dLab = dataLabelRect.width();
                }
                // The baseline sits padding pixels above the bar top, using the same value scaling
                // as the bar height.
                canvas.drawText(FunctionUtil.formatPriceTwoDecimals(dataValues.get(i), 1) + (dataEndStr.length() == 0 ? "%" : dataEndStr),
                        leftX + dis + barWidth * i + barWidth / 2 - dLab,
                        (float) (baselineY - padding - dataValues.get(i) * (rowSpacing * 1.0 / valueSpace)), textPaint
                );
            }
            barPaint.setColor(ContextCompat.getColor(context, R.color.color_FF861D));
            // 绘制柱状图
            int barLeft = leftX + dis + barWidth * i;
            // Bar height in pixels: with rowSpacing 66 and valueSpace 20, a value of 80 gives 80 *
            // 3.3 = 264, exactly four grid rows.
            double px = dataValues.get(i) * (rowSpacing * 1.0 / valueSpace);
            barPaint.setColor(ContextCompat.getColor(context, barColor));
            canvas.drawRect(
                    barLeft,
                    (float) (baselineY - px),
                    barLeft + barWidth,
                    baselineY,
                    barPaint
            );
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {//先测量宽度，再测量高度（为测量高度做准备）
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec); //获取宽的模式
        int heightMode = MeasureSpec.getMode(heightMeasureSpec); //获取高的模式
        int widthSize = MeasureSpec.getSize(widthMeasureSpec); //获取宽的尺寸
        int heightSize = MeasureSpec.getSize(heightMeasureSpec); //获取高的尺寸
        // Width starts from the spec size in every mode; only the spacing check below can change
        // it.
        int width = widthSize;
        int height = heightSize;
        // Spreads the space left after leftX, all bars and a 15dp margin over the gaps between
        // bars; a single value divides by 1. Example: width 1080, leftX 90, three 36px bars and a
        // 45px margin leave 837, so spacing is 418.
        int spacing = (width - leftX - (dataValues.size() * barWidth) - FunctionUtil.dpToPx(context, 15)) / (dataValues.size() == 1 ? 1 : dataValues.size() - 1);
        // When the gaps would fall under 25dp, columnSpacing is kept and the width becomes leftX
        // plus n bars and n + 1 gaps of that spacing.
        if (spacing < FunctionUtil.dpToPx(context, 25)) {//自适应宽度，保留原列间距
            width = leftX + columnSpacing + dataValues.size() * barWidth + (dataValues.size()) * columnSpacing;
        } else {
            columnSpacing = spacing;
        }
        //Y方向长度
        if (heightMode == MeasureSpec.AT_MOST //wrap_content
                || heightMode == MeasureSpec.UNSPECIFIED) {//未指定高度
            //任意高度//自己计算长度
            if (yAxisOffset > labelHeight + padding) {
                height = yAxisOffset + rowSpacing * (yLabels.size() - 1) + labelHeight + padding + (!showValues ? 0 : padding);
            } else {
                height = rowSpacing * (yLabels.size() - 1) + (labelHeight + padding) + labelHeight + padding + (!showValues ? 0 : padding);
            }
        }
        // Kept equal to the value initChart computes, so drawing uses the same baseline after
        // every measure.
        baselineY = labelHeight + rowSpacing * (yLabels.size() - 1) + (showValues ? padding : 0);
        setMeasuredDimension(width, height);//规定测量出来的数值
    }

    public void setyTextColor(@ColorRes int yTextColor) {
        this.yTextColor = yTextColor;
    }

    public void setxTextColor(@ColorRes int xTextColor) {
        this.xTextColor = xTextColor;
    }

    public void setxLineColor(@ColorRes int xLineColor) {
        this.xLineColor = xLineColor;
    }

    public void setDataTextColor(@ColorRes int dataTextColor) {
        this.dataTextColor = dataTextColor;
    }

    public void setBarColor(@ColorRes int barColor) {
        this.barColor = barColor;
    }

    public void setDataEndStr(String dataEndStr) {
        this.dataEndStr = dataEndStr;
    }
}
