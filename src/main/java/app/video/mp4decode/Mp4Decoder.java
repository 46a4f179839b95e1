/*
 * Frames reach onFrame either from the blocking loop in startDecode, after setDataSource2 has
 * chosen a track, or from processI420Frame. onFrame counts each frame and passes it to the frame
 * callback as I420, optionally also as a centre-cropped NV12 square, and at most once per frame
 * interval as a Base64 JPEG. startDecode reads the start count and duration limit when it begins;
 * crop size and interval are read per frame. setFinishDecode may be called from another thread,
 * and release frees the codec and extractor.
 */
package app.video.mp4decode;

import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.media.Image;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Decodes the video track of an MP4 file (setDataSource2, startDecode) or takes frames given to it
 * (processI420Frame), and hands each frame on as I420; with a crop size also the centre square of
 * that size as NV12; and every frame interval of video time a JPEG of the frame in Base64.
 * onStart reports the end of the cropped stream and onFinish the end of decoding, both with the
 * frame count (counted from the start count); then the path callback gets the output file name.
 */
public class Mp4Decoder {
    /**
     * Microseconds, so each dequeue waits at most 10 ms and the loop checks finishDecode again
     * soon after.
     */
    private static final long TIMEOUT_US = 10000;

    private FrameCallback frameCallback;
    private PathCallback pathCallback;
    private MediaExtractor extractor;
    private MediaCodec decoder;
    /**
     * Stays -1 until setDataSource2 finds a video track; while it is negative, startDecode returns
     * at once.
     */
    private int trackIndex = -1;
    /**
     * Frame size from the track format, or from the first processI420Frame when no file set it;
     * readI420 sizes its output from these.
     */
    private int width;
    private int height;
    private int outputFrameStartCount;
    private Integer decodeCropSize;
    private String outputFileName;
    /**
     * Minimum gap in ms between two JPEG frames; 300 gives about three per second.
     */
    private int frameIntervalMs = 300;
    private Integer maxVideoDurationMinute;
    private Integer rotation;
    /**
     * Volatile so a stop set on another thread is seen by the decode loop on its next turn.
     */
    private volatile boolean finishDecode;
    /**
     * Counts on from outputFrameStartCount; startDecode resets it, processI420Frame only
     * increments it.
     */
    private int frameCount;
    /**
     * -1 before the first JPEG, so the first frame always yields one. Decoded frames compare
     * presentation time against it, while external frames compare wall-clock time.
     */
    private long lastJpegMs = -1;

    public void setFrameCallback(FrameCallback frameCallback) {
        this.frameCallback = frameCallback;
    }

    public void setPathCallback(PathCallback pathCallback) {
        this.pathCallback = pathCallback;
    }

    public void setOutputFrameStartCount(int outputFrameStartCount) {
        this.outputFrameStartCount = outputFrameStartCount;
    }

    public void setDecodeCropSize(Integer decodeCropSize) {
        this.decodeCropSize = decodeCropSize;
    }

    public void setOutputFileName(String outputFileName) {
        this.outputFileName = outputFileName;
    }

    public void setFrameIntervalMs(int frameIntervalMs) {
        this.frameIntervalMs = frameIntervalMs;
    }

    public void setMaxVideoDurationMinute(Integer maxVideoDurationMinute) {
        this.maxVideoDurationMinute = maxVideoDurationMinute;
    }

    public void setRotation(Integer rotation) {
        this.rotation = rotation;
    }

    /** Stops decoding at the next frame. */
    public void setFinishDecode(boolean finishDecode) {
        this.finishDecode = finishDecode;
    }

    /** Opens the file and picks its first video track. */
    public void setDataSource2(String path) throws IOException {
        extractor = new MediaExtractor();
        extractor.setDataSource(path);
        // The first track whose MIME type starts with video/ is used; if there is none, the method
        // throws after the loop.
        for (int i = 0; i < extractor.getTrackCount(); i++) {
            MediaFormat format = extractor.getTrackFormat(i);
            String mime = format.getString(MediaFormat.KEY_MIME);
            if (mime != null && mime.startsWith("video/")) {
                trackIndex = i;
                width = format.getInteger(MediaFormat.KEY_WIDTH);
                height = format.getInteger(MediaFormat.KEY_HEIGHT);
                extractor.selectTrack(i);
                return;
            }
        }
        throw new IOException(path + ": no video track");
    }

    /** Decodes the file to its end (or the maximum duration, or setFinishDecode); blocks. */
    public void startDecode() {
        if (extractor == null || trackIndex < 0) {
            return;
        }
        frameCount = outputFrameStartCount;
        // For example, a limit of 2 minutes gives 120,000,000 µs; null means no limit. The 60L
        // keeps the product in long arithmetic.
        long maxUs = maxVideoDurationMinute == null ? Long.MAX_VALUE : maxVideoDurationMinute * 60L * 1000000L;
        try {
            MediaFormat format = extractor.getTrackFormat(trackIndex);
            // Requests flexible YUV 4:2:0 output so that getOutputImage can return planes for
            // readI420 to copy.
            format.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible);
            decoder = MediaCodec.createDecoderByType(format.getString(MediaFormat.KEY_MIME));
            decoder.configure(format, null, null, 0);
            decoder.start();
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            boolean inputDone = false;
            // Each turn queues at most one input sample and takes at most one output buffer, so
            // feeding and draining alternate.
            while (!finishDecode) {
                if (!inputDone) {
                    int inIndex = decoder.dequeueInputBuffer(TIMEOUT_US);
                    if (inIndex >= 0) {
                        ByteBuffer input = decoder.getInputBuffer(inIndex);
                        int size = extractor.readSampleData(input, 0);
                        long time = extractor.getSampleTime();
                        // At the file's end (size < 0) or past the limit, one empty end-of-stream
                        // buffer is queued; the loop then ends when that flag comes out of the
                        // decoder.
                        if (size < 0 || time > maxUs) {
                            decoder.queueInputBuffer(inIndex, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                            inputDone = true;
                        } else {
                            decoder.queueInputBuffer(inIndex, 0, size, time, 0);
                            extractor.advance();
                        }
                    }
                }
                int outIndex = decoder.dequeueOutputBuffer(info, TIMEOUT_US);
                if (outIndex >= 0) {
                    // Empty buffers, such as a bare end-of-stream marker, give no frame. The
                    // presentation time goes from µs to ms for the JPEG interval.
                    if (info.size > 0) {
                        byte[] i420 = readI420(outIndex, info);
                        onFrame(i420, width, height, info.presentationTimeUs / 1000);
                    }
                    decoder.releaseOutputBuffer(outIndex, false);
                    if ((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                        break;
                    }
                }
            }
        } catch (IOException | RuntimeException e) {
            // Any error in the loop, including one thrown by a frame callback, ends decoding early
            // but still reaches the end callbacks below.
            e.printStackTrace();
        }
        // Both calls get the final count; for example, a start count of 100 plus 50 frames gives
        // 150.
        if (frameCallback != null) {
            frameCallback.onStart(frameCount);
            frameCallback.onFinish(frameCount);
        }
        if (pathCallback != null && outputFileName != null) {
            pathCallback.onPathReady(outputFileName);
        }
    }

    private byte[] readI420(int outIndex, MediaCodec.BufferInfo info) {
        // Each plane is copied row by row using its row and pixel stride, so padded or interleaved
        // layouts come out as packed I420. For example, 640x480 gives 307200 Y bytes followed by
        // 76800 U and 76800 V bytes.
        Image image = decoder.getOutputImage(outIndex);
        if (image != null) {
            byte[] i420 = new byte[width * height * 3 / 2];
            int offset = 0;
            for (int plane = 0; plane < 3; plane++) {
                Image.Plane p = image.getPlanes()[plane];
                int w = plane == 0 ? width : width / 2;
                int h = plane == 0 ? height : height / 2;
                ByteBuffer buffer = p.getBuffer();
                for (int row = 0; row < h; row++) {
                    for (int col = 0; col < w; col++) {
                        i420[offset++] = buffer.get(row * p.getRowStride() + col * p.getPixelStride());
                    }
                }
            }
            image.close();
            return i420;
        }
        // Without an Image, the raw buffer is copied from its offset, capped at one I420 frame's
        // size, in whatever layout the codec wrote.
        ByteBuffer output = decoder.getOutputBuffer(outIndex);
        byte[] i420 = new byte[Math.min(info.size, width * height * 3 / 2)];
        output.position(info.offset);
        output.get(i420);
        return i420;
    }

    /** A frame from elsewhere (a camera), handled as a decoded one. */
    public void processI420Frame(byte[] i420, int width, int height) {
        // Only the first external frame sets the stored size, and only when no file has set it;
        // onFrame itself uses the sizes passed in.
        if (this.width == 0) {
            this.width = width;
            this.height = height;
        }
        onFrame(i420, width, height, System.currentTimeMillis());
    }

    private void onFrame(byte[] i420, int width, int height, long sampleTimeMs) {
        // Counted before the callback check, so the count advances even when no frame callback is
        // set.
        frameCount++;
        if (frameCallback == null) {
            return;
        }
        frameCallback.onI420Frame(i420, width, height);
        // Skipped when the crop size is unset, not positive, or larger than the shorter side. For
        // example, 1280x720 with a size of 480 gives a 480x480 square.
        if (decodeCropSize != null && decodeCropSize > 0 && decodeCropSize <= Math.min(width, height)) {
            frameCallback.onNv12Frame(cropToNv12(i420, width, height, decodeCropSize), decodeCropSize, decodeCropSize);
        }
        // With a 300 ms interval, frames at 0, 100, 300 and 500 ms give JPEGs only at 0 and 300,
        // since 500 is just 200 ms after 300.
        if (lastJpegMs < 0 || sampleTimeMs - lastJpegMs >= frameIntervalMs) {
            lastJpegMs = sampleTimeMs;
            byte[] jpeg = toJpeg(i420, width, height);
            if (jpeg != null) {
                frameCallback.onJpegFrame(Base64.encodeToString(jpeg, Base64.NO_WRAP), sampleTimeMs);
            }
        }
    }

    /** Writes the frame as a JPEG file at path. */
    public void processNv12Frame(String path, byte[] i420, long sampleTime, int width, int height) {
        // The input is read as I420; nothing is written when it is shorter than one frame.
        byte[] jpeg = toJpeg(i420, width, height);
        if (jpeg == null) {
            return;
        }
        java.io.File file = new java.io.File(path);
        // Missing parent folders are created; a failed write deletes the partial file.
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(jpeg);
        } catch (IOException e) {
            e.printStackTrace();
            file.delete();
        }
    }

    /** The centre square of the given size, as NV12 (Y plane, then interleaved U and V). */
    private static byte[] cropToNv12(byte[] i420, int width, int height, int size) {
        // The & ~1 makes both offsets even so the crop starts on a chroma sample. For example,
        // 1280x720 with a size of 480 gives left 400 and top 120.
        int left = (width - size) / 2 & ~1;
        int top = (height - size) / 2 & ~1;
        byte[] nv12 = new byte[size * size * 3 / 2];
        for (int row = 0; row < size; row++) {
            System.arraycopy(i420, (top + row) * width + left, nv12, row * size, size);
        }
        int frameSize = width * height;
        int out = size * size;
        for (int row = 0; row < size / 2; row++) {
            for (int col = 0; col < size / 2; col++) {
                // Index into the quarter-size chroma planes: half the offsets, with width/2 bytes
                // per row. U starts after the Y plane, V a quarter frame further on, and they are
                // written as U,V pairs.
                int chroma = (top / 2 + row) * (width / 2) + left / 2 + col;
                nv12[out++] = i420[frameSize + chroma];
                nv12[out++] = i420[frameSize + frameSize / 4 + chroma];
            }
        }
        return nv12;
    }

    private static byte[] toJpeg(byte[] i420, int width, int height) {
        int frameSize = width * height;
        if (i420.length < frameSize * 3 / 2) {
            return null;
        }
        byte[] nv21 = new byte[frameSize * 3 / 2];
        System.arraycopy(i420, 0, nv21, 0, frameSize);
        // NV21 stores V then U interleaved after the Y plane, so the two I420 chroma planes are
        // merged in that order.
        for (int i = 0; i < frameSize / 4; i++) {
            nv21[frameSize + 2 * i] = i420[frameSize + frameSize / 4 + i];
            nv21[frameSize + 2 * i + 1] = i420[frameSize + i];
        }
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        new YuvImage(nv21, ImageFormat.NV21, width, height, null).compressToJpeg(new Rect(0, 0, width, height), 80, jpeg);
        return jpeg.toByteArray();
    }

    public void release() {
        if (decoder != null) {
            try {
                // stop throws IllegalStateException when the codec is not running; release still
                // follows. A second call does nothing because both fields are set to null.
                decoder.stop();
            } catch (IllegalStateException ignored) {
            }
            decoder.release();
            decoder = null;
        }
        if (extractor != null) {
            extractor.release();
            extractor = null;
        }
    }

    /**
     * onStart and onFinish are both called once, at the end of startDecode, with the same final
     * count.
     */
    public interface FrameCallback {
        void onNv12Frame(byte[] nv12Byte, int width, int height);

        void onJpegFrame(String base64, long sampleTime);

        void onI420Frame(byte[] i420Byte, int width, int height);

        void onStart(int videoFrameStartCount);

        void onFinish(int videoFrameStartCount);
    }

    /**
     * Receives the configured output file name after both end callbacks, and only when a name was
     * set.
     */
    public interface PathCallback {
        void onPathReady(String path);
    }
}
