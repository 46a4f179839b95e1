/*
 * Draws a horizontal bar chart with one row per y label, stacked upward from originY. Each row has
 * a bar growing right from originX and optional value text after the bar; x labels run along the
 * bottom with dashed vertical grid lines. initChart turns dp sizes into pixels, builds the paints,
 * derives originX from the width of verticalAxisMaxStr and originY from the row count; setData
 * swaps in new lists and reruns it. onMeasure sets columnSpacing so the x columns fill the width,
 * and onDraw scales each bar by columnSpacing / valueSpaceValue, so one column stands for
 * valueSpaceValue units.
 */
package com.norvitor.common.view;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.norvitor.common.R;
import com.norvitor.common.util.FunctionUtil;

import java.util.ArrayList;
import java.util.List;

public class CrosswiseBarChartView extends View {
    private Paint barPaint; // 柱状图画笔
    private Paint axisPaint; // 坐标轴画笔（含网格线）
    private Paint textPaint; // 文字标签画笔
    /**
     * originX is where the plot starts after the y label column; originY is the line with the rows
     * above it and the x labels below it.
     */
    private int originX;
    private int originY;
    private int padding = 10; // 内边距
    /**
     * Pixel width of one x column. initChart sets it to 22dp, and each onMeasure pass replaces it.
     */
    private int columnSpacing = 22; // 列间距
    private int barThickness = 20; // 条形图粗细
    private int barSpacing = 30; // 条形图间距
    private double valueSpaceValue = 20; // 值间间隔
    private int textSize = 12; // 字体大小
    private boolean showValues = true; // 是否显示值标签
    /**
     * onDraw indexes dataValues by y label position, so it needs at least as many entries as
     * yLabels.
     */
    private List<Double> dataValues = new ArrayList<>(); // 数据值
    private List<String> yLabels = new ArrayList<>(); // y标签
    private List<String> xLabels = new ArrayList<>(); // x标签
    //负责绘制内容显示的长宽计算
    private Rect yLabelRect = new Rect();
    private Rect xLabelRect = new Rect();
    private Context context;
    private int labelWidth, labelHeight;
    private Rect maxLabelBounds;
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
     * Color resource ids for an optional bar gradient. The gradient is used only when both are
     * positive, which the unset value 0 is not.
     */
    private int gradualStartColor, gradualEndColor;
    private String dataEndStr = "";
    /**
     * Optional text drawn at the far left on the x label line.
     */
    private String verticalAxisFirstStr = "";
    /**
     * Its measured width sets originX. Only initChart measures it, so a new value from the setter
     * takes effect at the next setData.
     */
    private String verticalAxisMaxStr = "一二三四";

    public CrosswiseBarChartView(Context context) {
        super(context);
        this.context = context;
        // Nothing is read from the lists here, so the view starts empty and originY is just the
        // 10dp margin until setData.
        initChart(context, false);
    }


    public CrosswiseBarChartView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initChart(context, false);
    }

    public CrosswiseBarChartView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initChart(context, false);
    }

    private void initChart(Context context, boolean ifUpdata) {// 负责初始化数据
        // Replaces the field initializers with pixel values for the current density.
        columnSpacing = FunctionUtil.dpToPx(context, 22);
        barThickness = FunctionUtil.dpToPx(context, 8);
        barSpacing = FunctionUtil.dpToPx(context, 15);
        padding = FunctionUtil.dpToPx(context, 10);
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
        axisPaint.setStrokeWidth(2);
        axisPaint.setPathEffect(new DashPathEffect(new float[]{FunctionUtil.dpToPx(context, 6), FunctionUtil.dpToPx(context, 10)}, 0));
        // 初始化文字画笔(副元素)
        textPaint = new Paint();
        textPaint.setTextSize(FunctionUtil.spToPx(context, textSize));
        textPaint.setColor(ContextCompat.getColor(context, R.color.color_393c52));
        textPaint.setAntiAlias(true);
        textPaint.setStrokeWidth(1);
        maxLabelBounds = new Rect();
        // Example: a label 120px wide with 30px padding gives originX = 150.
        textPaint.getTextBounds(verticalAxisMaxStr, 0, verticalAxisMaxStr.length(), maxLabelBounds);
        labelWidth = maxLabelBounds.width();
        labelHeight = maxLabelBounds.height();
        originX = labelWidth + padding;
        // Row height is the larger of bar thickness and label height, plus barSpacing, and originY
        // stacks one row per y label plus 10dp. With 24px bars, 36px labels, 45px spacing and four
        // labels: 81 * 4 + 30 = 354.
        originY = (barThickness > labelHeight ? (barThickness + barSpacing) : (labelHeight + barSpacing)) * yLabels.size() + FunctionUtil.dpToPx(getContext(), 10);
    }

    private void loadSampleData() {
        int[] demoData = {10, 20, 30};
        for (int i = 0; i < 3; i++) {
            dataValues.add((double) demoData[i]);
            yLabels.add(i * valueSpaceValue + 0 + "");
        }
        String[] monthLabels = {"1月", "2月", "3月"};
        for (int i = 0; i < dataValues.size(); i++) {
            xLabels.add(monthLabels[i]);
        }
    }

    /**
     * The lists are stored by reference. initChart reruns so originY follows the new row count,
     * but only a redraw is requested, so columnSpacing keeps its last measured value.
     */
    public void setData(List<Double> valueStr, List<String> xStr, List<String> yStr, double valueSpace) {
        dataValues = valueStr;
        xLabels = xStr;
        yLabels = yStr;
        this.valueSpaceValue = valueSpace;
        initChart(context, true);
        invalidate(); // 通知View刷新
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 绘制x轴标签和竖直网格线
        for (int i = 0; i < xLabels.size(); i++) {
            xLabelRect = new Rect();
            textPaint.setColor(ContextCompat.getColor(context, xTextColor));
            textPaint.setTextSize(FunctionUtil.spToPx(context, 10));
            textPaint.getTextBounds(xLabels.get(i), 0, xLabels.get(i).length(), xLabelRect);
            // Column i lies columnSpacing * i right of originX. The first is moved to 4dp so its
            // label and grid line line up with where every bar starts.
            int dis = columnSpacing * i;
            float xlab;
            xlab = xLabelRect.width() / 2;
            if (i == 0) {
                dis = FunctionUtil.dpToPx(context, 4);
            }
            // Each label is centred on its column's grid line.
            canvas.drawText(xLabels.get(i),
                    originX + dis - xlab,
                    (float) originY + xLabelRect.height(), textPaint);
            //start end 画的是竖线
            axisPaint.setColor(ContextCompat.getColor(context, xLineColor));
            // The dashed line runs from 5dp above originY up to the height of the top row's
            // offset, one row height times one less than the number of y labels.
            canvas.drawLine(originX + dis,
                    originY - FunctionUtil.dpToPx(getContext(), 5),
                    originX + dis,//stopX不停变化
                    originY - (barThickness > labelHeight ? (barThickness + barSpacing) : (labelHeight + barSpacing)) * (yLabels.size() - 1),//只能画竖线
                    axisPaint);
        }
        if (verticalAxisFirstStr.length() > 0) {
            xLabelRect = new Rect();
            textPaint.setColor(ContextCompat.getColor(context, xTextColor));
            textPaint.setTextSize(FunctionUtil.spToPx(context, 10));
            textPaint.getTextBounds(verticalAxisFirstStr, 0, verticalAxisFirstStr.length(), xLabelRect);
            // Drawn at x 0, below the y label column.
            canvas.drawText(verticalAxisFirstStr,
                    0,
                    (float) originY + xLabelRect.height(), textPaint);
        }
        // 绘制y轴标签和条形
        for (int i = 0; i < yLabels.size(); i++) {
            yLabelRect = new Rect();
            textPaint.getTextBounds(yLabels.get(i), 0, yLabels.get(i).length(), yLabelRect);
            textPaint.setColor(ContextCompat.getColor(context, yTextColor));
            // 取条形粗细与标签高度中较大者，再按行累加偏移
            int yLabelY = barThickness > yLabelRect.height() ? barThickness : yLabelRect.height();
            if (i != 0) {
                yLabelY += (barSpacing + yLabelY) * i;
            }

            // The label baseline is the bar's bottom edge; the bar fills barThickness pixels above
            // it.
            canvas.drawText(yLabels.get(i),
                    0,
                    originY - yLabelY, textPaint);
            // Bar length is measured from originX. A value of 30 with columnSpacing 300 and
            // valueSpaceValue 20 reaches 450 pixels, one and a half columns.
            double px = dataValues.get(i) * (columnSpacing * 1.0 / valueSpaceValue);
            // The gradient spans this bar from left to right and is rebuilt for each row.
            if (gradualStartColor > 0 && gradualEndColor > 0) {
                barPaint.setShader(new LinearGradient(originX + FunctionUtil.dpToPx(context, 4),
                        originY - yLabelY - barThickness,
                        (float) (originX + px),
                        originY - yLabelY,
                        getResources().getColor(gradualStartColor),
                        getResources().getColor(gradualEndColor),
                        Shader.TileMode.CLAMP));
            } else {
                barPaint.setColor(ContextCompat.getColor(context, barColor));
            }
            // 绘制柱状图
            canvas.drawRect(originX + FunctionUtil.dpToPx(context, 4),
                    originY - yLabelY - barThickness,
                    (float) (originX + px),
                    originY - yLabelY,
                    barPaint);
            if (showValues) {
                Rect dataLabelRect = new Rect();
                textPaint.setColor(ContextCompat.getColor(context, dataTextColor));
                textPaint.setTextSize(FunctionUtil.spToPx(context, 10));
                textPaint.getTextBounds(dataValues.get(i) + "", 0, (dataValues.get(i) + "").length(), dataLabelRect);
                // No default suffix is added when dataEndStr is empty. The text starts 5dp past
                // the bar's end, on the bar's bottom line.
                String str = FunctionUtil.formatPriceTwoDecimals(dataValues.get(i), 1) + dataEndStr;
                canvas.drawText(str,
                        (float) (originX + px) + FunctionUtil.dpToPx(context, 5),
                        originY - yLabelY, textPaint
                );
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {//先测量宽度，再测量高度（为测量高度做准备）
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec); //获取宽的模式
        int heightMode = MeasureSpec.getMode(heightMeasureSpec); //获取高的模式
        int widthSize = MeasureSpec.getSize(widthMeasureSpec); //获取宽的尺寸
        int heightSize = MeasureSpec.getSize(heightMeasureSpec); //获取高的尺寸
        int width = widthSize;
        int height = heightSize;
        // Example: width 1080, originX 150 and a 45px (15dp) margin leave 885, and four x labels
        // give three gaps, so columnSpacing = 295. Math.max keeps one label, or none, from
        // dividing by zero or a negative count.
        columnSpacing = (width - originX - FunctionUtil.dpToPx(context, 15)) / Math.max(1, xLabels.size() - 1);
        //Y方向长度
        if (heightMode == MeasureSpec.AT_MOST //wrap_content
                || heightMode == MeasureSpec.UNSPECIFIED) {//未指定高度
            //任意高度//自己计算长度
            height = labelHeight + (barThickness > labelHeight ? (barThickness + barSpacing) : (labelHeight + barSpacing)) * yLabels.size() + (showValues ? padding : 0) + FunctionUtil.dpToPx(getContext(), 10);
        }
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

    public void setGradualStartColor(@ColorRes int gradualStartColor) {
        this.gradualStartColor = gradualStartColor;
    }

    public void setGradualEndColor(@ColorRes int gradualEndColor) {
        this.gradualEndColor = gradualEndColor;
    }

    public void setDataEndStr(String dataEndStr) {
        this.dataEndStr = dataEndStr;
    }

    public void setVerticalAxisFirstStr(String verticalAxisFirstStr) {
        this.verticalAxisFirstStr = verticalAxisFirstStr;
    }

    public void setVerticalAxisMaxStr(String verticalAxisMaxStr) {
        this.verticalAxisMaxStr = verticalAxisMaxStr;
    }
}
