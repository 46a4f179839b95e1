/*
 * Draws a pie chart whose slices start at the bottom of the circle and run clockwise; each slice
 * is outlined and labelled with a dashed guide line, a dot and its text to one side. setDate
 * stores the PieChartModel list and attaches PieAnimation. Each animation frame rebuilds
 * sweepAngles from every model's getAngle, scaled by the elapsed fraction and mapped from a total
 * of 100 onto 360 degrees, and then invalidates. onMeasure fixes the centre and radius while
 * leaving room for labels, and onDraw calls drawPie, which draws each slice and then calls
 * drawLabel for it.
 */
package com.norvitor.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.norvitor.common.R;
import com.norvitor.common.model.PieChartModel;
import com.norvitor.common.util.FunctionUtil;

import java.util.List;

public class PieChartView extends View {
    /**
     * This is the outline width in dp; the same value plus 1 dp sets how far each guide line
     * reaches inside and outside the pie edge.
     */
    private static final int strokeWidth = 4;
    private Paint overlayPaint;//饼图叠加色画笔
    private Paint fillPaint;//饼图画笔
    private Paint outerLinePaint;//饼图外框动画外边线画笔

    private Paint guidePaint;
    private Paint labelPaint;//文本信息画笔
    private Rect textBounds;
    private int labelTextSize = 12;//文本信息字号
    private int textColor = R.color.white;//文本信息的颜色
    /**
     * This is a colour resource id, resolved in initPaints and again in setOuterLineColor.
     */
    private int outerLineColor = R.color.white;
    private RectF pieBounds;

    private float centerX;
    private float centerY;
    private float radius;
    /**
     * Canvas angles put 90 degrees straight down, and positive sweeps turn clockwise.
     */
    private static final float startAngle = 90.0f;//饼图起始角度
    private List<PieChartModel> data;
    private Float[] sweepAngles;//每一部分的角度数据
    /**
     * This is the denominator for getAngle: a model value of 25 becomes 25 / 100 * 360 = 90
     * degrees.
     */
    private float total = 100;
    private Context context;
    private PieAnimation animation;

    public PieChartView(Context context) {
        super(context);
        this.context = context;
        initPaints();
    }

    public PieChartView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initPaints();
    }

    public PieChartView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initPaints();
    }

    private void initPaints() {
        overlayPaint = new Paint();
        overlayPaint.setColor(ContextCompat.getColor(context, R.color.color_FF861D));
        overlayPaint.setAntiAlias(true);
        overlayPaint.setAlpha(110);
        overlayPaint.setStyle(Paint.Style.FILL);

        fillPaint = new Paint();
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setAntiAlias(true);
        fillPaint.setAlpha(255);

        outerLinePaint = new Paint();
        outerLinePaint.setAntiAlias(true);
        outerLinePaint.setAlpha(255);
        outerLinePaint.setStyle(Paint.Style.STROKE);
        outerLinePaint.setStrokeWidth(FunctionUtil.dpToPx(context, (float) strokeWidth));
        outerLinePaint.setColor(ContextCompat.getColor(context, outerLineColor));

        pieBounds = new RectF();

        guidePaint = new Paint();
        guidePaint.setAntiAlias(true);
        // Dashes and gaps are 4 dp each; the same paint also draws the label dots.
        guidePaint.setPathEffect(new DashPathEffect(new float[]{FunctionUtil.dpToPx(context, 4.0F), FunctionUtil.dpToPx(context, 4.0F)}, 0));
        guidePaint.setStrokeWidth(FunctionUtil.dpToPx(context, 2.0F));

        labelPaint = new Paint();
        labelPaint.setAntiAlias(true);
        labelPaint.setStrokeWidth(FunctionUtil.dpToPx(context, 12.0F));
        labelPaint.setTextSize(FunctionUtil.spToPx(context, labelTextSize));

        animation = new PieAnimation();
        animation.setDuration(2000);//动画播放时间
    }

    //第一个参数statrAngles是扇形开始的角度,第二个参数angles是扇形扫过的角度
    private void drawLabel(Canvas canvas, float statrAngles, float angles, int color, String text) {
        // These are integer halves of the measured size, matching the centre set in onMeasure; a
        // width of 301 gives 150.
        float diameterX = this.getMeasuredWidth() / 2;
        float diameterY = this.getMeasuredHeight() / 2;
        // The guide colour is a colour value; the text colour is a resource id, resolved on every draw.
        guidePaint.setColor(color);
        labelPaint.setColor(getResources().getColor(textColor));
        // This is the slice midpoint in radians, start + sweep / 2. For example, start 90 and
        // sweep 90 give 135 degrees, whose cosine is negative, so that label goes on the left.
        double jd = (((statrAngles * 2 + angles) / 2) * Math.PI / 180);
        //这里就是将饼状图的每一块的角度通过cos,sin算出来算出他们在饼状图弧线上的对应点的坐标x,y
        float guideLineStartX = (float) (this.radius + FunctionUtil.dpToPx(context, strokeWidth + 1.0F)) * (float) Math.cos(jd);
        float guideLineStartY = (float) (this.radius + FunctionUtil.dpToPx(context, strokeWidth + 1.0F)) * (float) Math.sin(jd);
        float guideLineEndX = diameterX + (float) (this.radius - FunctionUtil.dpToPx(context, strokeWidth + 1.0F)) * (float) Math.cos(jd);
        float guideLineEndY = diameterY + (float) (this.radius - FunctionUtil.dpToPx(context, strokeWidth + 1.0F)) * (float) Math.sin(jd);
        canvas.drawLine(guideLineEndX, guideLineEndY, diameterX + guideLineStartX, diameterY + guideLineStartY, guidePaint);
        textBounds = new Rect();
        labelPaint.getTextBounds(text, 0, text.length(), textBounds);
        int textHeight = textBounds.height();
        int textWidth = textBounds.width();

        //引导线在右半边时文字画在右侧,否则画在左侧
        if (guideLineStartX > 0) {
            canvas.drawLine(diameterX + guideLineStartX, diameterY + guideLineStartY, diameterX + guideLineStartX + FunctionUtil.dpToPx(context, 20.0F), diameterY + guideLineStartY, guidePaint);
            // The 6 dp halo is drawn at alpha 100 and the 3 dp dot at full alpha; setColor on the
            // next call resets alpha either way.
            guidePaint.setAlpha(100);
            canvas.drawCircle(diameterX + guideLineStartX + FunctionUtil.dpToPx(context, 20.0F), diameterY + guideLineStartY, FunctionUtil.dpToPx(context, 6.0F), guidePaint);
            guidePaint.setAlpha(255);
            canvas.drawCircle(diameterX + guideLineStartX + FunctionUtil.dpToPx(context, 20.0F), diameterY + guideLineStartY, FunctionUtil.dpToPx(context, 3.0F), guidePaint);
            // The text starts 30 dp from the elbow, 10 dp past the dot. Its baseline is lowered by
            // half the text height so the text sits roughly centred on the line.
            canvas.drawText(text, 0, text.length(), diameterX + guideLineStartX + FunctionUtil.dpToPx(context, 30.0F), diameterY + guideLineStartY + textHeight / 2 , labelPaint);
        } else {
            canvas.drawLine(diameterX + guideLineStartX, diameterY + guideLineStartY, diameterX + guideLineStartX - FunctionUtil.dpToPx(context, 20.0F), diameterY + guideLineStartY, guidePaint);
            guidePaint.setAlpha(100);
            canvas.drawCircle(diameterX + guideLineStartX - FunctionUtil.dpToPx(context, 20.0F), diameterY + guideLineStartY, FunctionUtil.dpToPx(context, 6.0F), guidePaint);
            guidePaint.setAlpha(255);
            canvas.drawCircle(diameterX + guideLineStartX - FunctionUtil.dpToPx(context, 20.0F), diameterY + guideLineStartY, FunctionUtil.dpToPx(context, 3.0F), guidePaint);
            // On the left, the text width is subtracted so the text's right edge ends 30 dp from
            // the elbow.
            canvas.drawText(text, 0, text.length(), diameterX + guideLineStartX - textWidth - FunctionUtil.dpToPx(context, 30.0F), diameterY + guideLineStartY + textHeight / 2 , labelPaint);
        }
    }

    //根据饼状图的每一个环kind绘画出饼状图
    private void drawPie(Canvas canvas) {
        if (data == null) {
            return;
        }
        int size = data.size();
        if (size <= 0) {
            return;
        }
        if (sweepAngles == null) {
            sweepAngles = new Float[data.size()];
        }
        // Slices are laid end to end, each starting where the previous sweep ended.
        float angle = startAngle;
        for (int i = 0; i < size; i++) {
            //奇数项的扇形按序号向内收缩,偶数项使用完整半径
            if ((i % 2 != 0 && i != 0)) {
                // The inset grows by 2 dp per index, so index 1 is inset 2 dp, index 3 is inset 6
                // dp and index 5 is inset 10 dp.
                pieBounds = new RectF();
                pieBounds.left = centerX - radius + FunctionUtil.dpToPx(context, 2.0F) * i;
                pieBounds.top = centerY - radius + FunctionUtil.dpToPx(context, 2.0F) * i;
                pieBounds.right = centerX + radius - FunctionUtil.dpToPx(context, 2.0F) * i;
                pieBounds.bottom = centerY + radius - FunctionUtil.dpToPx(context, 2.0F) * i;
            } else {
                pieBounds = new RectF();
                pieBounds.left = centerX - radius;
                pieBounds.top = centerY - radius;
                pieBounds.right = centerX + radius;
                pieBounds.bottom = centerY + radius;
            }
            //饼图填充色
            if (i > 7) {//第8项之后颜色为色值,之前为颜色资源id
                fillPaint.setColor(data.get(i).getColor().intValue());
            } else {
                fillPaint.setColor(getResources().getColor(data.get(i).getColor()));
            }
            // The fill is drawn first and the outline over it; with useCenter true the stroke also
            // traces the two radii between slices.
            canvas.drawArc(pieBounds, angle, sweepAngles[i], true, fillPaint);
            canvas.drawArc(pieBounds, angle, sweepAngles[i], true, outerLinePaint);
            //设置文本信息
            drawLabel(canvas, angle, sweepAngles[i], fillPaint.getColor(), data.get(i).getValuer());
            angle += sweepAngles[i];
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawPie(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // A throwaway paint set up like labelPaint measures a fixed sample label, which is treated
        // as the widest text to leave room for.
        Paint testpaint1 = new Paint();
        Rect testbounds = new Rect();
        testpaint1.setAntiAlias(true);
        testpaint1.setStrokeWidth(FunctionUtil.dpToPx(context, 12.0F));
        testpaint1.setTextSize(FunctionUtil.spToPx(context, labelTextSize));
        String label = "男性：99.9%";
        testpaint1.getTextBounds(label, 0, label.length(), testbounds);
        int testTextWidth = testbounds.width();
        //半径 = (View宽度 - (文字宽度 + 30dp) * 2) / 2,且不超过View高度的三分之一
        radius = (this.getMeasuredWidth() - (testTextWidth * 2 + FunctionUtil.dpToPx(context, 30.0F) * 2)) / 2;
        if (this.getMeasuredHeight() / 3 < radius) {
            radius = this.getMeasuredHeight() / 3;
        }
        centerX = this.getMeasuredWidth() / 2;
        centerY = this.getMeasuredHeight() / 2;
        pieBounds.left = centerX - radius;
        pieBounds.top = centerY - radius;
        pieBounds.right = centerX + radius;
        pieBounds.bottom = centerY + radius;
    }

    /**
     * These static accessors let PieAnimation read and replace this view's state.
     */
    public static float getTotal(PieChartView pieChartView) {
        return pieChartView.total;
    }

    public static Float[] getSweepAngles(PieChartView pieChartView) {
        return pieChartView.sweepAngles;
    }

    public static Float[] setSweepAngles(PieChartView pieChartView, Float[] angles) {
        return pieChartView.sweepAngles = angles;
    }

    public static List getData(PieChartView pieChartView) {
        return pieChartView.data;
    }


    /**
     * An existing sweepAngles array is kept here; only the next animation frame replaces it with
     * one sized to this list.
     */
    public void setDate(List<PieChartModel> data) {
        this.data = data;
        if (sweepAngles == null) {
            sweepAngles = new Float[data.size()];
        }
        if (animation != null) {
            // This only attaches PieAnimation; its applyTransformation then fills in the angles
            // frame by frame as the view draws.
            this.setAnimation(animation);
        }
    }

    public void setOuterLineColor(int color) {
        // This takes a colour resource id and resolves it straight into the outline paint.
        this.outerLineColor = color;
        this.outerLinePaint.setColor(ContextCompat.getColor(context, color));
    }

    public void setTextColor(int color) {
        this.textColor = color;
    }

    /**
     * Drives the reveal: every sweep grows in proportion to interpolatedTime, so the whole pie
     * opens outward from the start angle over the 2000 ms set in initPaints.
     */
    public class PieAnimation extends Animation {
        private PieAnimation() {
        }

        @Override
        public void applyTransformation(float interpolatedTime, Transformation t) {
            super.applyTransformation(interpolatedTime, t);
            // A fresh array is built each frame, sized to the current data, so the loops below
            // stay within its bounds.
            setSweepAngles(PieChartView.this, new Float[getData(PieChartView.this).size()]);
            if (interpolatedTime < 1.0f) {
                for (int i = 0; i < getData(PieChartView.this).size(); i++) {
                    // For example, angles 25 and 75 at interpolatedTime 0.4 give 0.4 * 25 / 100 *
                    // 360 = 36 degrees and 108 degrees.
                    getSweepAngles(PieChartView.this)[i] = (((PieChartModel) getData(PieChartView.this).get(i)).getAngle() * interpolatedTime)
                            / getTotal(PieChartView.this) * 360;
                }
            } else {
                // interpolatedTime  = 1 动画结束
                for (int i = 0; i < getData(PieChartView.this).size(); i++) {
                    // The final frame uses the unscaled value, so the slices land exactly on their
                    // full sizes.
                    getSweepAngles(PieChartView.this)[i] = ((PieChartModel) getData(PieChartView.this).get(i)).getAngle() / getTotal(PieChartView.this) * 360;
                }
            }
            // This triggers a redraw, in which drawPie reads the new angles.
            PieChartView.this.invalidate();
        }
    }
}
