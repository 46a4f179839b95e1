/*
 * Draws the image into an offscreen bitmap, erases the chosen corners so they become transparent
 * quarter-ellipse cutouts, and then copies the bitmap onto the view's canvas. The attribute
 * constructor reads which corners to cut and their size, and it also builds the paints that onDraw
 * uses. Each corner method fills a closed path between the view's square corner and an arc of an
 * oval two radii wide, using the erasing mask paint.
 */
package com.norvitor.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.norvitor.common.R;
import com.norvitor.common.util.FunctionUtil;

public class OvalImageView extends AppCompatImageView {
    /**
     * These are pixel radii: the value 10 is used as-is when no attributes are read, while the
     * attribute value is in dp and is converted.
     */
    private int cornerWidth = 10;
    private int cornerHeight = 10;
    private Paint bitmapPaint;
    private Paint maskPaint;
    private boolean showLeftUp = false;
    private boolean showRightUp = false;
    private boolean showLeftDown = false;
    private boolean showRightDown = false;

    public OvalImageView(Context context) {
        super(context);
    }

    public OvalImageView(Context context, AttributeSet attr){
        super(context, attr);
        TypedArray mTypedArray = null;
        try {
            mTypedArray = context.obtainStyledAttributes(attr, R.styleable.OvalImageView);
            showLeftUp = mTypedArray.getBoolean(R.styleable.OvalImageView_show_leftup, false);
            showRightUp = mTypedArray.getBoolean(R.styleable.OvalImageView_show_rightup, false);
            showLeftDown = mTypedArray.getBoolean(R.styleable.OvalImageView_show_leftdown, false);
            showRightDown = mTypedArray.getBoolean(R.styleable.OvalImageView_show_rightdown, false);
            // Both radii come from the same image_round attribute, so every cut corner is
            // circular.
            cornerHeight = FunctionUtil.dpToPx(context, mTypedArray.getInt(R.styleable.OvalImageView_image_round, 10));
            cornerWidth = FunctionUtil.dpToPx(context, mTypedArray.getInt(R.styleable.OvalImageView_image_round, 10));
        } finally {
            if (mTypedArray != null)
                mTypedArray.recycle();
        }
        initPaints();
    }

    public OvalImageView(Context context, AttributeSet attr, int defStyle) {
        super(context, attr, defStyle);
    }

    private void drawLeftDownCorner(Canvas canvas) {
        Path localPath = new Path();
        localPath.moveTo(0.0F, getHeight() - cornerHeight);
        localPath.lineTo(0.0F, getHeight());
        localPath.lineTo(cornerWidth, getHeight());
        localPath.arcTo(new RectF(0, getHeight() - cornerHeight * 2, 0 + cornerWidth * 2, getHeight()), 90.0F, 90.0F);
        localPath.close();
        canvas.drawPath(localPath, maskPaint);
    }

    /**
     * With 30 px radii, the path runs from (0,30) up to (0,0) and across to (30,0), then follows
     * the oval (0,0,60,60) counter-clockwise from its top point to its left point (0,30), so only
     * the sliver outside the curve is filled.
     */
    private void drawLeftUpCorner(Canvas canvas) {
        Path localPath = new Path();
        localPath.moveTo(0.0F, cornerHeight);
        localPath.lineTo(0.0F, 0.0F);
        localPath.lineTo(cornerWidth, 0.0F);
        localPath.arcTo(new RectF(0, 0, 0 + cornerWidth * 2, cornerHeight * 2), -90.0F, -90.0F);
        localPath.close();
        canvas.drawPath(localPath, maskPaint);
    }

    /**
     * This is the same shape at the bottom-right: the arc starts at 0 degrees, at the oval's right
     * point (W, H-h), and sweeps clockwise to its bottom point (W-w, H), where close meets the
     * path start.
     */
    private void drawRightDownCorner(Canvas canvas) {
        Path localPath = new Path();
        localPath.moveTo(getWidth() - cornerWidth, getHeight());
        localPath.lineTo(getWidth(), getHeight());
        localPath.lineTo(getWidth(), getHeight() - cornerHeight);
        localPath.arcTo(new RectF(getWidth() - cornerWidth * 2, getHeight() - cornerHeight * 2, getWidth(), getHeight()), 0.0F, 90.0F);
        localPath.close();
        canvas.drawPath(localPath, maskPaint);
    }

    private void drawRightUpCorner(Canvas canvas) {
        Path localPath = new Path();
        localPath.moveTo(getWidth(), cornerHeight);
        localPath.lineTo(getWidth(), 0.0F);
        localPath.lineTo(getWidth() - cornerWidth, 0.0F);
        localPath.arcTo(new RectF(getWidth() - 2 * cornerWidth, 0, 0 + getWidth(), cornerHeight * 2 + 0), -90.0F, 90.0F);
        localPath.close();
        canvas.drawPath(localPath, maskPaint);
    }

    private void initPaints() {
        maskPaint = new Paint();
        maskPaint.setColor(Color.WHITE);
        maskPaint.setAntiAlias(true);
        // DST_OUT removes destination pixels wherever this paint draws, in proportion to its
        // alpha; the white colour never shows, and only its full opacity matters.
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        bitmapPaint = new Paint();
        bitmapPaint.setXfermode(null);
    }

    @Override
    public void onDraw(Canvas paramCanvas) {
        // The view needs a non-zero size, because Bitmap.createBitmap throws for zero width or
        // height. Erasing inside a private bitmap limits the cutouts to the image's own pixels.
        Bitmap localBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas localCanvas = new Canvas(localBitmap);
        super.onDraw(localCanvas);
        if (showLeftUp)
            drawLeftUpCorner(localCanvas);
        if (showRightUp)
            drawRightUpCorner(localCanvas);
        if (showLeftDown)
            drawLeftDownCorner(localCanvas);
        if (showRightDown)
            drawRightDownCorner(localCanvas);
        // A null xfermode is ordinary source-over blending, so the cleared corners show whatever
        // lies behind the view.
        paramCanvas.drawBitmap(localBitmap, 0.0F, 0.0F, bitmapPaint);
        localBitmap.recycle();
    }
}
