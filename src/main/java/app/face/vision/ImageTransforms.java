/*
 * Static bitmap and rectangle helpers. scaleBitmap resizes a bitmap uniformly so that it fits a
 * bounding size. transformRect maps a rectangle through a Matrix and returns the axis-aligned box
 * around the mapped corners.
 */
package app.face.vision;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;

public class ImageTransforms {

    public static Bitmap scaleBitmap(Bitmap bitmap, int maxWidth, int maxHeight) {
        int originWidth = bitmap.getWidth();
        int originHeight = bitmap.getHeight();
        float scaleWidth = ((float) maxWidth) / originWidth;
        float scaleHeight = ((float) maxHeight) / originHeight;
        // The smaller ratio makes both sides fit. For example, 1000x1000 into 640x360 gives
        // min(0.64, 0.36) = 0.36, which yields 360x360. Ratios above 1 enlarge small inputs.
        float scale = Math.min(scaleWidth, scaleHeight);
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        // The filter flag set to true smooths pixels while scaling, and the source region is the
        // whole bitmap.
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, originWidth, originHeight, matrix, true);

        return bitmap;
    }

    /**
     * All four corners are mapped because rotation or skew can move any corner to an extreme. The
     * result is the smallest upright box that holds them.
     */
    public static Rect transformRect(Rect side, Matrix mapMatrix) {
        Rect output;
        float[] sideMapped = new float[8];

        sideMapped[0] = side.left;
        sideMapped[1] = side.top;
        sideMapped[2] = side.right;
        sideMapped[3] = side.top;
        sideMapped[4] = side.right;
        sideMapped[5] = side.bottom;
        sideMapped[6] = side.left;
        sideMapped[7] = side.bottom;

        mapMatrix.mapPoints(sideMapped);

        // Reset for size checking
        float left = Float.MAX_VALUE;
        // Each bound starts at the opposite extreme so the first mapped point always replaces it.
        float right = -Float.MAX_VALUE;
        float top = Float.MAX_VALUE;
        float bottom = -Float.MAX_VALUE;
        for (int i = 0; i < 8; i += 2) {
            left = Math.min(left, sideMapped[i]);
            top = Math.min(top, sideMapped[i + 1]);
            right = Math.max(right, sideMapped[i]);
            bottom = Math.max(bottom, sideMapped[i + 1]);
        }
        // The int casts drop fractions toward zero, so a right edge at 10.7 becomes 10 and the box
        // can lose up to one pixel per side.
        output = new Rect((int) left, (int) top, (int) right, (int) bottom);
        return output;
    }
}
