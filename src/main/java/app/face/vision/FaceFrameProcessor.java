/*
 * Turns incoming YUV420 frames into an RGB565 Bitmap and shrinks or enlarges it to fit within
 * frameWidth by frameHeight, doing so only while showFaceDetector is true. The setters only store
 * the draw helper, rect view, frame rate and display flag. processFrame is synchronized, so frames
 * from several threads are converted one after another, and each call replaces frameBitmap.
 */
package app.face.vision;

import android.graphics.Bitmap;
import android.util.Log;

import com.weldevo.demo.utils.draw.FaceRectView;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import vstc2.nativecaller.NativeCaller;

public class FaceFrameProcessor {

    private Bitmap frameBitmap;
    private Boolean showFaceDetector = true;
    private volatile int pendingFrames = 0;
    private volatile int processedFrames = 0;

    private int frameWidth = 640;
    private int frameHeight = 360;
    private volatile List<FaceInfo> faces = new ArrayList<>();
    private List<FaceInfo> lastFaces = new ArrayList<>();
    private DrawHelper drawHelper;
    private FaceRectView faceRectView = null;
    private int frameRate = 15;

    public void setDrawHelper(DrawHelper drawHelper) {
        this.drawHelper = drawHelper;
    }

    public void setFaceRectView(FaceRectView faceRectView) {
        this.faceRectView = faceRectView;
    }

    public void setFrameRate(int frameRate) {
        this.frameRate = frameRate;
    }

    public void setShowFaceDetector(Boolean showFaceDetector) {
        this.showFaceDetector = showFaceDetector;
    }

    public synchronized void processFrame(byte[] frame, int width, int height) {
        if (showFaceDetector) {
            // RGB565 takes 2 bytes per pixel, so a 640x360 frame needs 640*360*2 = 460800 bytes
            // for the native converter to fill.
            byte[] yuv = new byte[width * height * 2];
            NativeCaller.YUV4202RGB565(frame, yuv, width, height);
            ByteBuffer buffer = ByteBuffer.wrap(yuv);
            Bitmap rgbBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
            // The buffer must hold at least width*height*2 bytes, which the allocation above
            // guarantees.
            rgbBitmap.copyPixelsFromBuffer(buffer);
            frameBitmap = rgbBitmap;
            // Keeps the aspect ratio: a 1280x720 frame becomes 640x360, and a 720x720 frame
            // becomes 360x360.
            frameBitmap = ImageTransforms.scaleBitmap(frameBitmap, frameWidth, frameHeight);

            Log.d("face-start","分析开始");
        }
    }
}
