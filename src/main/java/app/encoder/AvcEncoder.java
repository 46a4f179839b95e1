/*
 * Runs an H.264 encode on a background thread. Frames from encodeFrame or the exposed queue go in
 * the order they were added into the codec's input buffers, and every encoded output buffer is
 * written to an MP4 muxer. Setting finishRequested makes the loop send end-of-stream once the
 * queue is empty. The loop then drains the codec until it reports end-of-stream, releases the
 * codec and muxer, and hands the path to the listener on that same thread.
 */
package app.encoder;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.media.MediaMuxer;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Encodes raw YUV 4:2:0 frames (width x height, 1.5 bytes a pixel) to H.264 in an MP4 file. Frames
 * are queued (encodeFrame or getInputQueue().add) and encoded on the encoder's own thread, which
 * runEncodeLoop starts. Setting finishRequested ends the file once the queued frames are encoded;
 * the listener then gets the file's path.
 */
public class AvcEncoder {
    private static final String MIME_TYPE = MediaFormat.MIMETYPE_VIDEO_AVC;
    /**
     * Each dequeue of an input or output buffer waits at most 10 ms.
     */
    private static final long TIMEOUT_US = 10000;

    /**
     * Takes effect only once the queue is empty, and the end-of-stream is sent then. Frames added
     * after that are never encoded.
     */
    public volatile boolean finishRequested;

    private final int width;
    private final int height;
    private final int frameRate;
    private final int bitRate;
    private final String outputPath;
    /**
     * A concurrent queue, so any thread can add frames while the encoder thread peeks and polls.
     */
    private final Queue<byte[]> inputQueue = new ConcurrentLinkedQueue<>();
    private volatile OnEncodeFinishListener callback;

    public AvcEncoder(int width, int height, int frameRate, int bitRate, String outputPath) {
        this.width = width;
        this.height = height;
        this.frameRate = frameRate;
        this.bitRate = bitRate;
        this.outputPath = outputPath;
    }

    public void setCallback(OnEncodeFinishListener callback) {
        this.callback = callback;
    }

    public Queue<byte[]> getInputQueue() {
        return inputQueue;
    }

    public void encodeFrame(byte[] frame) {
        inputQueue.add(frame);
    }

    /** Starts the encoder's thread; it returns at once. */
    public void runEncodeLoop() {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    encode();
                } catch (IOException | RuntimeException e) {
                    // After a failure the listener is never called, because the exception leaves
                    // encode before the callback.
                    e.printStackTrace();
                }
            }
        }, "avc-encoder");
        thread.start();
    }

    private void encode() throws IOException {
        MediaFormat format = MediaFormat.createVideoFormat(MIME_TYPE, width, height);
        // Frames are copied into the input buffer byte for byte, so the caller's YUV layout has to
        // match what this codec expects for that buffer.
        format.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible);
        format.setInteger(MediaFormat.KEY_BIT_RATE, bitRate);
        format.setInteger(MediaFormat.KEY_FRAME_RATE, frameRate);
        // Requests one key frame per second of video.
        format.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 1);
        MediaCodec codec = MediaCodec.createEncoderByType(MIME_TYPE);
        codec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
        codec.start();
        MediaMuxer muxer;
        try {
            muxer = new MediaMuxer(outputPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
        } catch (IOException | RuntimeException e) {
            codec.stop();
            codec.release();
            throw e;
        }
        // A track of -1 means the muxer has not started yet.
        int track = -1;
        long frameIndex = 0;
        boolean inputDone = false;
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        try {
            while (true) {
                if (!inputDone) {
                    byte[] frame = inputQueue.peek();
                    // The frame is only peeked here. It stays queued until an input buffer is
                    // actually free, so a timed-out dequeue loses nothing.
                    if (frame != null || finishRequested) {
                        int inIndex = codec.dequeueInputBuffer(TIMEOUT_US);
                        if (inIndex >= 0) {
                            // The timestamp is derived from the frame count. At 25 fps, frame 50
                            // gets 50*1000000/25 = 2,000,000 us. Math.max keeps a frame rate of 0
                            // from dividing by zero.
                            long presentationUs = frameIndex * 1000000L / Math.max(1, frameRate);
                            frame = inputQueue.poll();
                            if (frame != null) {
                                ByteBuffer input = codec.getInputBuffer(inIndex);
                                input.clear();
                                // A frame larger than the buffer is cut off at the buffer's
                                // capacity.
                                input.put(frame, 0, Math.min(frame.length, input.remaining()));
                                codec.queueInputBuffer(inIndex, 0, input.position(), presentationUs, 0);
                                frameIndex++;
                            } else {
                                // A null here means the queue is empty and finish was requested,
                                // so an empty end-of-stream buffer is queued.
                                codec.queueInputBuffer(inIndex, 0, 0, presentationUs, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                                inputDone = true;
                            }
                        }
                    } else {
                        // Sleeps 5 ms when there is nothing to feed, instead of spinning.
                        sleepBriefly();
                    }
                }
                // Output is drained on every pass, even while the loop waits for input.
                int outIndex = codec.dequeueOutputBuffer(info, TIMEOUT_US);
                if (outIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                    track = muxer.addTrack(codec.getOutputFormat());
                    muxer.start();
                } else if (outIndex >= 0) {
                    ByteBuffer output = codec.getOutputBuffer(outIndex);
                    // Covers output that arrives before the format-changed signal.
                    if (track < 0) {
                        track = muxer.addTrack(codec.getOutputFormat());
                        muxer.start();
                    }
                    // Codec-config buffers are skipped, because the track format passed to
                    // addTrack already carries that data.
                    if (info.size > 0 && (info.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) == 0) {
                        output.position(info.offset);
                        output.limit(info.offset + info.size);
                        muxer.writeSampleData(track, output, info);
                    }
                    codec.releaseOutputBuffer(outIndex, false);
                    if ((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                        break;
                    }
                }
            }
        } finally {
            codec.stop();
            codec.release();
            // The muxer is stopped only if it was started, since stopping an unstarted muxer
            // throws.
            if (track >= 0) {
                muxer.stop();
            }
            muxer.release();
        }
        // Reads the callback into a local so that a concurrent setCallback(null) between the check
        // and the call cannot cause a null dereference.
        OnEncodeFinishListener listener = callback;
        if (listener != null) {
            listener.onEncodeFinished(outputPath);
        }
    }

    private static void sleepBriefly() {
        try {
            Thread.sleep(5);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    public interface OnEncodeFinishListener {
        void onEncodeFinished(String outputPath);
    }
}
