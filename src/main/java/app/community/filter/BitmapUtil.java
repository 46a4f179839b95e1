/*
 * Static bitmap helpers: stacking two images, RenderScript blur, shrinking to about 100 KB of
 * JPEG, and drawing a View off-screen onto an opaque background. concatBitmapsVertically and
 * compressBitmap recycle their input bitmaps, so callers must not use those afterwards.
 */
package app.community.filter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.view.View;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

public class BitmapUtil {
    /**
     * The second image is centred horizontally and pulled up 40 px over the bottom edge of the
     * first. With widths 300 and 200 and heights 500 and 100, the result is 300x600, the white
     * band spans y 500 to 570, and the second image covers x 50 to 250 and y 460 to 560.
     */
    public static Bitmap concatBitmapsVertically(Bitmap bitmap1,Bitmap bitmap2) {
        int width = Math.max(bitmap1.getWidth(), bitmap2.getWidth());
        int height = bitmap1.getHeight() + bitmap2.getHeight();
        Bitmap c = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(c);
        canvas.drawBitmap(bitmap1, 0f, 0f, null);
        Paint paint = new Paint();
        paint.setColor(Color.WHITE);
        int xStart = 0;
        int xEnd = width;
        int distance = -30;
        canvas.drawRect(xStart, bitmap1.getHeight(), xEnd, height + distance, paint);
        canvas.drawBitmap(bitmap2, (width-bitmap2.getWidth())/2, bitmap1.getHeight()-40, null);
        if(bitmap1.isRecycled() == false) {
            bitmap1.recycle();
        }
        if(bitmap2.isRecycled() == false) {
            bitmap2.recycle();
        }
        return c;
    }
    /**
     * The radius goes to ScriptIntrinsicBlur.setRadius, which accepts values above 0 up to 25 and
     * throws otherwise. Element.U8_4 expects four 8-bit channels, matching ARGB_8888 input.
     */
    public static Bitmap blurBitmap(Bitmap bitmap, float radius, Context context) {
        Bitmap resultBitmap = Bitmap.createBitmap(bitmap);
        RenderScript rs = RenderScript.create(context);
        ScriptIntrinsicBlur theIntrinsic = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
        Allocation tmpIn = Allocation.createFromBitmap(rs, bitmap);
        Allocation tmpOut = Allocation.createFromBitmap(rs, resultBitmap);
        theIntrinsic.setRadius(radius);
        theIntrinsic.setInput(tmpIn);
        theIntrinsic.forEach(tmpOut);
        tmpOut.copyTo(resultBitmap);
        rs.destroy();
        return resultBitmap;
    }

    /**
     * Null returns null. Compression starts at quality 100, then while the JPEG is over 100 KB it
     * retries at 90, 80 and so on down to 10, and stops there even if still too large. Integer KB
     * division lets up to 101 KB minus one byte pass. The decoded result has no alpha, and the
     * source is recycled.
     */
    public static Bitmap compressBitmap(Bitmap image) {
        if (image == null) {
            return image;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        int options = 90;
        final int maxSize = 100;
        while (baos.toByteArray().length / 1024 > maxSize) {
            baos.reset();
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);
            options -= 10;
            if (options < 0 || options == 0) {
                break;
            }
        }
        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());
        Bitmap bitmap = BitmapFactory.decodeStream(isBm, null, null);
        image.recycle();
        return bitmap;
    }

    /**
     * Asks for a layout of exactly width by height at the origin, then draws the view over white.
     * A zero or negative size makes createBitmap throw.
     */
    public static Bitmap captureView(View view, int width, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        int stateWidth = view.getWidth();
        int stateHeight = view.getHeight();
        Bitmap stateBitmap = Bitmap.createBitmap(stateWidth, stateHeight, Bitmap.Config.ARGB_8888);
        Canvas stateCanvas = new Canvas(stateBitmap);
        stateCanvas.drawColor(Color.WHITE);
        view.draw(stateCanvas);
        return stateBitmap;
    }
    public static Bitmap captureViewWithBackground(View view, int width, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        int stateWidth = view.getWidth();
        int stateHeight = view.getHeight();
        Bitmap stateBitmap = Bitmap.createBitmap(stateWidth, stateHeight, Bitmap.Config.ARGB_8888);
        Canvas stateCanvas = new Canvas(stateBitmap);
        // Same steps as captureView, except the background is this fixed opaque colour instead of
        // white.
        stateCanvas.drawColor(0xfff5f6f9);
        view.draw(stateCanvas);
        return stateBitmap;
    }
}
