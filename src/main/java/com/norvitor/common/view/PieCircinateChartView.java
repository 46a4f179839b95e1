/*
 * Draws an animated donut chart. setDate stores a list of PieChartModel items and starts a
 * two-second AngleAnimation, whose applyTransformation rebuilds the shared sweepAngles array on
 * each frame and calls invalidate. onMeasure derives the radius and center from the view size.
 * drawPie fills one sector per item, clockwise from the bottom, then covers the middle with a
 * filled circle to leave a ring. When showOneData is set, the radius grows by 10dp and the first
 * item's text is drawn in the hole.
 */
package com.norvitor.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.PathEffect;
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

/**
 * 饼状图
 */
public class PieCircinateChartView extends View {

    /**
     * Canvas angles run clockwise from the positive x axis, so 90 degrees starts the first sector
     * straight below the center.
     */
    private static final float START_ANGLE = 90;

    /**
     * 中心点x坐标。
     */
    private float centerX;

    /**
     * 中心点y坐标。
     */
    private float centerY;

    /**
     * Size in sp, converted to pixels once in initPaints.
     */
    private int textSize = 12;
    /**
     * These color fields hold resource ids, not color values, and are resolved through the
     * resources when painting.
     */
    private int textColor = R.color.headline_tv_color;
    private int outerLineColor = R.color.white;
    private int circinateColor = R.color.color_1b1d33;

    /**
     * 半径
     */
    private float radius;

    /**
     * sweepAngles集合。
     */
    private Float[] sweepAngles;

    /**
     * 绘制扇形的画笔。
     */
    private Paint sectorPaint;

    /**
     * 画圆弧所需画笔
     */
    private Paint mArcPaint;

    /**
     * 绘制外边线的画笔。
     */
    private Paint outerLinePaint;

    /**
     * 绘制虚线的画笔。
     */
    private Paint dashLinePaint;

    /**
     * 绘制文本的画笔。
     */
    private Paint textPaint;

    /**
     * 圆弧的绘制范围。
     */
    private RectF mArcBounds;

    /**
     * 文字占用大小
     */
    private Rect textBounds;

    /**
     * 绘图动画
     */
    private AngleAnimation animation;
    private static final int STROKE_WIDTH_DP = 4;

    /**
     * 总数据集。
     */
    private List<PieChartModel> dataList;

    /**
     * 是否只展示一个数据
     */
    private boolean showOneData;

    /**
     * An item's angle is divided by this and multiplied by 360, so with 100 an angle of 25 sweeps
     * 90 degrees.
     */
    private float maxValue = 100f;

    private Context context;

    public PieCircinateChartView(Context context) {
        super(context);
        // The context must be stored before initPaints, which uses it for colors and dp
        // conversion.
        this.context = context;
        initPaints();
    }

    public PieCircinateChartView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initPaints();
    }

    public PieCircinateChartView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initPaints();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        drawPie(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super.onMeasure must run first so the measured sizes hold this pass's values. The radius
        // is half the width less 30dp per side; e.g. 360px at density 1 gives (360 - 60) / 2 =
        // 150.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // 半径
        radius = (getMeasuredWidth()
                - (0 + FunctionUtil.dpToPx(context, 30)) * 2) / 2;

        // showOneData is read only here, so setShowOneData changes the radius only on the next
        // measure pass.
        if (showOneData) {
            radius += FunctionUtil.dpToPx(context, 10);
        }

        // Caps the radius at a third of the height; e.g. a 300px height cuts 150 down to 100.
        if (getMeasuredHeight() / 3 < radius) {
            radius = getMeasuredHeight() / 3;
        }

        // Integer division, so an odd width of 361 gives a center x of 180.
        centerX = getMeasuredWidth() / 2;
        centerY = getMeasuredHeight() / 2;

        mArcBounds.left = centerX - radius;
        mArcBounds.top = centerY - radius;
        mArcBounds.right = centerX + radius;
        mArcBounds.bottom = centerY + radius;
    }

    public void setDate(List<PieChartModel> list) {
        this.dataList = list;

        // The animation replaces this array on every frame with one sized to the current list.
        if (sweepAngles == null) {
            sweepAngles = new Float[list.size()];
        }

        // Restarts the sweep from zero each time data is set.
        if (animation != null)
            startAnimation(animation);
    }

    /**
     * Takes a color resource id, read when drawLabelLine paints text; no redraw is requested here.
     */
    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setCircinateColor(int circinateColor) {
        this.circinateColor = circinateColor;
    }

    public void setShowOneData(boolean showOneData) {
        this.showOneData = showOneData;
    }

    public void setOuterLineColor(int outerLineColor) {
        this.outerLineColor = outerLineColor;
        // Unlike the other setters, this recolors its paint at once, because the paint is
        // configured only in initPaints.
        this.outerLinePaint.setColor(ContextCompat.getColor(context, outerLineColor));
    }

    /**
     * 初始化画笔。
     */
    private void initPaints() {
        sectorPaint = new Paint();
        sectorPaint.setColor(ContextCompat.getColor(context, R.color.color_FF861D));
        sectorPaint.setAntiAlias(true);
        // setAlpha must follow setColor, because setting the color also replaces the alpha.
        sectorPaint.setAlpha(0x6e);
        sectorPaint.setStyle(Paint.Style.FILL);

        mArcPaint = new Paint();
        mArcPaint.setStyle(Paint.Style.FILL);
        mArcPaint.setAntiAlias(true);
        mArcPaint.setAlpha(255);

        outerLinePaint = new Paint();
        outerLinePaint.setAntiAlias(true);
        outerLinePaint.setAlpha(255);
        outerLinePaint.setStyle(Paint.Style.STROKE);
        outerLinePaint.setStrokeWidth(FunctionUtil.dpToPx(context, STROKE_WIDTH_DP));
        outerLinePaint.setColor(ContextCompat.getColor(context, outerLineColor));

        mArcBounds = new RectF();

        dashLinePaint = new Paint();
        dashLinePaint.setAntiAlias(true);
        // Dashes of 4dp separated by 4dp gaps.
        PathEffect effects = new DashPathEffect(new float[] {FunctionUtil.dpToPx(context, 4),
                FunctionUtil.dpToPx(context, 4)}, 0);
        dashLinePaint.setPathEffect(effects);
        dashLinePaint.setStrokeWidth(FunctionUtil.dpToPx(context, 2));

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setStrokeWidth(FunctionUtil.dpToPx(context, 12));
        textPaint.setTextSize(FunctionUtil.spToPx(context, textSize));

        animation = new AngleAnimation();
        animation.setDuration(2000);
    }

    /**
     * 绘制饼状图虚线
     * @param canvas
     * @param startAngle 扇形起始角度
     * @param weightAngels 圆心中的权重之夹角
     * @param lineColor 虚线颜色
     * @param txt 饼状图占比描述文字
     */
    private void drawLabelLine(Canvas canvas, float startAngle, float weightAngels, int lineColor, String txt) {

        // Despite their names, mViewHeightDiv2 holds half the width (the x center) and
        // mViewWidthDiv2 holds half the height.
        float mViewHeightDiv2 = getMeasuredWidth() / 2;
        float mViewWidthDiv2 = getMeasuredHeight() / 2;

        dashLinePaint.setColor(this.getResources().getColor(lineColor));
        textPaint.setColor(getResources().getColor(textColor));
        // (2 * start + sweep) / 2 is the sector's middle angle; e.g. start 90 and sweep 90 give
        // 135 degrees, pointing down-left.
        double angle = (2 * startAngle + weightAngels) / 2;
        angle = angle * Math.PI / 180;//转为弧度

        float cosValue = (float) Math.cos(angle);
        float sinValue = (float) Math.sin(angle);

        // Offsets from the center to a point 5dp outside the edge; the leader line runs from 5dp
        // inside the edge to this point.
        float pieX = cosValue * ((radius + FunctionUtil.dpToPx(context, 5))); //每个饼块中扇形边点的坐标x
        float pieY = sinValue * ((radius + FunctionUtil.dpToPx(context, 5))); //每个饼块中扇形边点的坐标y

        float startX = mViewHeightDiv2 + ((radius - FunctionUtil.dpToPx(context, 5)) * cosValue); //引线起点x
        float startY = mViewWidthDiv2 + ((radius - FunctionUtil.dpToPx(context, 5)) * sinValue); //引线起点y

        float stopX = mViewHeightDiv2 + pieX;
        float stopY = mViewWidthDiv2 + pieY;

        canvas.drawLine(startX, startY, stopX, stopY, dashLinePaint);//引线

        textBounds = new Rect();
        textPaint.getTextBounds(txt, 0, txt.length(), textBounds);
        int width = textBounds.width();
        int height = textBounds.height();

        // A positive x offset puts the sector's middle on the right half, so the elbow, dots and
        // label go right; 135 degrees takes the mirrored branch.
        if(pieX > 0) {
            canvas.drawLine(stopX, stopY, stopX + FunctionUtil.dpToPx(context, 20), stopY, dashLinePaint);
            // A faint 6dp halo is drawn at alpha 100, then alpha is restored to 255 for the solid
            // 3dp dot, leaving the paint opaque.
            dashLinePaint.setAlpha(100);
            canvas.drawCircle(stopX + FunctionUtil.dpToPx(context, 20), stopY, FunctionUtil.dpToPx(context, 6), dashLinePaint);
            dashLinePaint.setAlpha(255);
            canvas.drawCircle(stopX + FunctionUtil.dpToPx(context, 20), stopY, FunctionUtil.dpToPx(context, 3), dashLinePaint);
            // Adding half the text height to the baseline roughly centers the text on the elbow
            // line.
            canvas.drawText(txt, 0, txt.length(), stopX + FunctionUtil.dpToPx(context, 30), stopY + height / 2, textPaint);
        } else {
            canvas.drawLine(stopX, stopY, stopX - FunctionUtil.dpToPx(context, 20), stopY, dashLinePaint);
            dashLinePaint.setAlpha(100);
            canvas.drawCircle(stopX - FunctionUtil.dpToPx(context, 20), stopY, FunctionUtil.dpToPx(context, 6), dashLinePaint);
            dashLinePaint.setAlpha(255);
            canvas.drawCircle(stopX - FunctionUtil.dpToPx(context, 20), stopY, FunctionUtil.dpToPx(context, 3), dashLinePaint);
            // Subtracting the text width right-aligns the label so it ends 30dp left of the
            // elbow's end.
            canvas.drawText(txt, 0, txt.length(), stopX - width - FunctionUtil.dpToPx(context, 30), stopY + height / 2, textPaint);
        }
    }

    /**
     * 绘制饼状图。
     */
    private void drawPie(Canvas canvas) {

        // Nothing is drawn until setDate supplies a non-empty list.
        if (dataList == null) {
            return;
        }

        int itemCount = dataList.size();
        if (itemCount <= 0) {
            return;
        }

        if (sweepAngles == null) {
            sweepAngles = new Float[dataList.size()];
        }

        // Each sector starts where the previous one ended.
        float start = START_ANGLE;

        for (int i = 0; i < itemCount; i++) {
            mArcBounds = new RectF();
            mArcBounds.left = centerX - radius;
            mArcBounds.top = centerY - radius;
            mArcBounds.right = centerX + radius;
            mArcBounds.bottom = centerY + radius;

            // 前8项的颜色为资源id，之后为颜色值
            if (i > 7) {
                mArcPaint.setColor(dataList.get(i).getColor());
            } else {
                mArcPaint.setColor(getResources().getColor(dataList.get(i).getColor()));
            }

            // useCenter true fills a wedge to the center; the circle drawn afterwards hides its
            // inner part.
            canvas.drawArc(mArcBounds, start, sweepAngles[i], true, mArcPaint);

            start += sweepAngles[i];
        }

        // Painting this circle 12dp smaller than the radius over all sectors leaves a 12dp-wide
        // ring.
        mArcPaint.setColor(ContextCompat.getColor(context, circinateColor));
        canvas.drawCircle(getMeasuredWidth() / 2, getMeasuredHeight() / 2, radius - FunctionUtil.dpToPx(context, 12), mArcPaint);
        if (showOneData) {
            // The text is centered in the hole by offsetting half its measured width and height.
            String txt = dataList.get(0).getValuer();
            textBounds = new Rect();
            textPaint.getTextBounds(txt, 0, txt.length(), textBounds);
            int height = textBounds.height();
            int width = textBounds.width();
            canvas.drawText(txt, 0, txt.length(), getMeasuredWidth() / 2 - width / 2, getMeasuredHeight() / 2 + height / 2, textPaint);
        }

    }

    /**
     * An inner class, so it can write the view's sweepAngles and read dataList and maxValue.
     */
    public class AngleAnimation extends Animation {

        private AngleAnimation() {}

        @Override
        public void applyTransformation(float interpolatedTime, Transformation t) {
            super.applyTransformation(interpolatedTime, t);
            // A fresh array is sized to the current list on every frame, so a list of a new size
            // still fits.
            sweepAngles = new Float[dataList.size()];
            if (interpolatedTime < 1.0f) {
                for (int i = 0; i < dataList.size(); i++) {
                    // Scales each angle by progress; e.g. angle 25 at interpolatedTime 0.5 gives
                    // 25 * 0.5 / 100 * 360 = 45 degrees.
                    sweepAngles[i] = dataList.get(i).getAngle() * interpolatedTime / maxValue * 360;
                }
            } else {
                // The final frame writes the unscaled angles, so the chart settles at its full
                // values.
                for (int i = 0; i < dataList.size(); i++) {
                    sweepAngles[i] = dataList.get(i).getAngle() / maxValue * 360;
                }
            }
            // Triggers onDraw so each frame's angles are painted.
            invalidate();
        }

    }
}
