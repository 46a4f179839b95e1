/*
 * FrameLayout that paints a rounded, filled card with a drop shadow behind its children. initAttrs
 * reads the card's size, colours and shadow from the ShadowViewCard attributes and pads the view
 * by the four shadow insets, which keeps the children inside the card. dispatchDraw then paints
 * the card in that inset rectangle before the children draw on top of it.
 */
package com.norvitor.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.norvitor.common.R;

public class MyCardView extends FrameLayout {

    private int cornerRadius;
    private int shadowColor;
    private int cardColor;
    private int shadowRadius;
    private static final int DEFAULT_ROUND = 0;
    private static final int DEFAULT_RADIUS = 10;
    private static final int DEFAULT_OFFSET_X = 1;

    /**
     * Rounds to the nearest pixel: 5dp at density 2.75 gives 13.75 + 0.5 = 14.25, cast to 14.
     */
    public static int dipToPx(Context context, float dipValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5f);
    }

    /**
     * The four heights are the gaps between each view edge and the card, where the shadow is
     * drawn; offsetX and offsetY move the shadow.
     */
    private int topHeight, rightHeight, leftHeight, bottomHeight, offsetY, offsetX;
    private static final int DEFAULT_TOP_HEIGHT = 5;
    private static final int DEFAULT_RIGHT_HEIGHT = 5;
    private static final int DEFAULT_LEFT_HEIGHT = 5;
    private static final int DEFAULT_BOTTOM_HEIGHT = 5;
    private static final int DEFAULT_OFFSET_Y = 0;

    /**
     * These are colour resource ids, resolved through getResources when an attribute is missing.
     */
    private static final int DEFAULT_SHADOW_COLOR = R.color.color_30000000;
    private static final int DEFAULT_CARD_COLOR = R.color.white;


    public MyCardView(Context context) {
        this(context, null);
    }

    public MyCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ShadowViewCard);
        cornerRadius = typedArray.getDimensionPixelSize(R.styleable.ShadowViewCard_shadowRound, DEFAULT_ROUND);
        shadowColor = typedArray.getColor(R.styleable.ShadowViewCard_shadowColor, getResources().getColor(DEFAULT_SHADOW_COLOR));
        cardColor = typedArray.getColor(R.styleable.ShadowViewCard_shadowCardColor, getResources().getColor(DEFAULT_CARD_COLOR));
        topHeight = typedArray.getDimensionPixelSize(R.styleable.ShadowViewCard_shadowTopHeight, dipToPx(getContext(), DEFAULT_TOP_HEIGHT));
        rightHeight = typedArray.getDimensionPixelSize(R.styleable.ShadowViewCard_shadowRightHeight, dipToPx(getContext(), DEFAULT_RIGHT_HEIGHT));
        leftHeight = typedArray.getDimensionPixelSize(R.styleable.ShadowViewCard_shadowLeftHeight, dipToPx(getContext(), DEFAULT_LEFT_HEIGHT));
        bottomHeight = typedArray.getDimensionPixelSize(R.styleable.ShadowViewCard_shadowBottomHeight, dipToPx(getContext(), DEFAULT_BOTTOM_HEIGHT));
        offsetY = typedArray.getDimensionPixelSize(R.styleable.ShadowViewCard_shadowOffsetY, dipToPx(getContext(), DEFAULT_OFFSET_Y));
        offsetX = typedArray.getDimensionPixelSize(R.styleable.ShadowViewCard_shadowOffsetX, dipToPx(getContext(), DEFAULT_OFFSET_X));
        // The blur radius is read as a plain integer rather than a dimension, so it is in pixels
        // with no density scaling.
        shadowRadius = typedArray.getInteger(R.styleable.ShadowViewCard_shadowRadius, DEFAULT_RADIUS);
        typedArray.recycle();
        // Padding matches the card rectangle, so children lay out inside the card and not over the
        // shadow gaps.
        setPadding(leftHeight, topHeight, rightHeight, bottomHeight);
        // A software layer is set because shadow layers on shapes are drawn reliably only with
        // software rendering.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        Paint paint = new Paint();
        paint.setColor(cardColor);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        // The card rectangle is the view bounds inset by the four shadow heights, matching the
        // padding.
        RectF rect = new RectF(leftHeight, topHeight, getWidth() - (rightHeight), getHeight() - (bottomHeight));
        paint.setShadowLayer(shadowRadius, offsetX, offsetY, shadowColor);
        // The card is drawn before super.dispatchDraw, so the children appear on top of it.
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
        canvas.save();
        super.dispatchDraw(canvas);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
