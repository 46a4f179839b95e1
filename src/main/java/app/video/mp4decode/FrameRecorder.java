/*
 * Sits between an Mp4Decoder and up to two AvcEncoders. Decoder callbacks go either to the
 * caller's FrameCallback (base64 JPEG frames and segment counts) or into encoders, whose finished
 * files are reported through PathCallback. Builder collects the settings, and every callback reads
 * them through Builder's static getters on the shared config field. The main path is
 * startRecording: prepareRecorder wires the callbacks and sets the data source, then StopTask goes
 * to the TaskExecutor to decode and release. Encoders are built lazily once the first frame fixes
 * width and height; the decoder's onStart flags the location encoder to finish, and its onFinish
 * flags the main one.
 */
package app.video.mp4decode;

import app.util.StringUtils;
import app.community.filter.TaskExecutor;
import app.encoder.AvcEncoder;

import java.io.IOException;


public class FrameRecorder {
    /**
     * Decoder shared by every method, built by startCapture, prepareRecorder or initRecorder.
     * prepareRecorder always replaces it; the other two keep an existing one. StopTask, feedFrame
     * and saveTestImage dereference it without a check, so one of those three must run first.
     */
    private Mp4Decoder recorder;
    /**
     * Main encoder, writing to outputFileName and reported through onVideoFile. Whichever of
     * onFrame or the startEncoder task runs first with a known size builds it, and only once. It
     * is stopped by setting finishRequested.
     */
    private AvcEncoder encoder;
    /**
     * Second encoder, fed NV12 frames, writing to outputFileCropName and reported through
     * onLocationFile. Only onLocationFrame builds it.
     */
    private AvcEncoder locationEncoder;

    // Sets the decoder going; run on the task executor by startRecording().
    public class StopTask implements Runnable {

        /**
         * Private, so only FrameRecorder code can create it, as startRecording does.
         */
        private StopTask() {
        }

        @Override
        public void run() {
            // Both calls run on the same executor thread, so release happens only after
            // startDecode has returned.
            recorder.startDecode();
            recorder.release();
        }
    }


    /**
     * Passed to every AvcEncoder built here and never changed in this class, so both encoders run
     * at 30.
     */
    private int frameRate = 30;
    /**
     * Holds the builder itself, not a copy, so setter calls made on that builder after build() are
     * seen by later callbacks.
     */
    public Builder config;



    private FrameRecorder(Builder builder) {
        config = builder;
    }

    /**
     * Setters return this for chaining; getters are static and take the builder, and
     * FrameRecorder's callbacks read settings through them.
     */
    public static final class Builder {
        private FrameCallback decodeCallback;
        private PathCallback encodeCallback;
        private String fileName;
        private int outputFrameStartCount;
        public String outputFileName;
        public String outputFileCropName;
        private boolean isCamera;
        private String videoId;
        private long startTime;
        private boolean isError;
        private String dirPath;
        /**
         * These three Integers may stay null; a null decodeCropSize selects the 300 ms frame
         * interval in prepareRecorder.
         */
        private Integer decodeCropSize;
        private Integer rotation;
        private Integer maxVideoDurationMinute;

        public Builder() {
        }

        public static Integer getMaxVideoDurationMinute(Builder builder) {
            return builder.maxVideoDurationMinute;
        }

        public static Integer getRotation(Builder builder) {
            return builder.rotation;
        }

        public static String getFileName(Builder builder) {
            return builder.fileName;
        }

        public static String getDirPath(Builder builder) {
            return builder.dirPath;
        }

        public static boolean isError(Builder builder) {
            return builder.isError;
        }

        public static FrameCallback getDecodeCallback(Builder builder) {
            return builder.decodeCallback;
        }

        public static String getVideoId(Builder builder) {
            return builder.videoId;
        }

        public static PathCallback getEncodeCallback(Builder builder) {
            return builder.encodeCallback;
        }

        public static int getOutputFrameStartCount(Builder builder) {
            return builder.outputFrameStartCount;
        }

        public static Integer getDecodeCropSize(Builder builder) {
            return builder.decodeCropSize;
        }

        public Builder setMaxVideoDurationMinute(Integer maxVideoDurationMinute) {
            this.maxVideoDurationMinute = maxVideoDurationMinute;
            return this;
        }

        public Builder setRotation(Integer rotation) {
            this.rotation = rotation;
            return this;
        }

        public Builder setStartTime(long startTime) {
            this.startTime = startTime;
            return this;
        }

        public Builder setDecodeCropSize(Integer decodeCropSize) {
            this.decodeCropSize = decodeCropSize;
            return this;
        }


        public Builder setDirPath(String dirPath) {
            this.dirPath = dirPath;
            return this;
        }

        /**
         * Stores a Boolean in a primitive field, so the argument must be non-null or unboxing
         * throws NullPointerException.
         */
        public Builder setError(Boolean isError) {
            this.isError = isError;
            return this;
        }

        public Builder setEncodeCallback(PathCallback encodeCallback) {
            this.encodeCallback = encodeCallback;
            return this;
        }

        public Builder setDecodeCallback(FrameCallback decodeCallback) {
            this.decodeCallback = decodeCallback;
            return this;
        }


        public Builder setOutputFileCropName(String outputFileCropName) {
            this.outputFileCropName = outputFileCropName;
            return this;
        }


        public Builder setOutputFileName(String outputFileName) {
            this.outputFileName = outputFileName;
            return this;
        }


        public Builder setOutputFrameStartCount(int outputFrameStartCount) {
            this.outputFrameStartCount = outputFrameStartCount;
            return this;
        }


        public Builder setVideoId(String videoId) {
            this.videoId = videoId;
            return this;
        }

        public Builder setFileName(String fileName) {
            this.fileName = fileName;
            return this;
        }

        public Builder setCamera(boolean isCamera) {
            this.isCamera = isCamera;
            return this;
        }

        /**
         * Hands this builder to the new recorder without copying it; see config.
         */
        public FrameRecorder build() {
            return new FrameRecorder(this);
        }
    }

    /**
     * Builds and wires a decoder only if none exists. NV12 frames and onStart are ignored here,
     * and I420 frames go to onFrame.
     */
    public void startCapture() {
        if (recorder == null) {
            recorder = new Mp4Decoder();

            recorder.setFrameCallback(new Mp4Decoder.FrameCallback() {
                @Override
                public void onNv12Frame(byte[] nv12Byte, int width, int height) {

                }

                @Override
                public void onJpegFrame(String base64, long sampleTime) {
                    if (Builder.getDecodeCallback(config) != null) {
                        Builder.getDecodeCallback(config).onBase64Frame(base64, sampleTime, Builder.getVideoId(config));
                    }
                }

                @Override
                public void onI420Frame(byte[] nv12Byte, int width, int height) {
                    onFrame(nv12Byte, width, height);
                }

                @Override
                public void onStart(int videoFrameStartCount) {

                }

                @Override
                public void onFinish(int videoFrameStartCount) {
                    // Needs encoder to exist, which happens only once an I420 frame has reached
                    // onFrame or startEncoder has built it.
                    encoder.finishRequested = true;

                    if (Builder.getDecodeCallback(config) != null) {
                        Builder.getDecodeCallback(config).onSegmentStarted(videoFrameStartCount, Builder.getVideoId(config));

                    }
                }
            });
        }
    }


    /**
     * Always builds a fresh decoder, then copies the builder's settings into it, setting the data
     * source last.
     */
    public void prepareRecorder() {
        recorder = new Mp4Decoder();

        recorder.setFrameCallback(new Mp4Decoder.FrameCallback() {
            @Override
            public void onJpegFrame(String base64, long sampleTime) {
                // Once the error flag is set, each JPEG frame stops decoding and finishes the main
                // encoder instead of being reported.
                if (Builder.isError(config)) {
                    cancelRecording();
                    markEncoderDone();
                } else {
                    if (Builder.getDecodeCallback(config) != null) {
                        Builder.getDecodeCallback(config).onBase64Frame(base64, sampleTime, Builder.getVideoId(config));
                    }
                }
            }

            @Override
            public void onNv12Frame(byte[] nv12Byte, int width, int height) {
                // NV12 frames feed the location encoder, and I420 frames the main one.
                onLocationFrame(nv12Byte, width, height);
            }


            @Override
            public void onI420Frame(byte[] data, int width, int height) {
                // onFrame and its lazy encoder setup run on the decoder's thread, so frames are
                // queued in order and before onFinish.
                onFrame(data, width, height);
            }

            @Override
            public void onStart(int videoFrameStartCount) {
                // The decoder's onStart is reported as onSegmentEnded and its onFinish below as
                // onSegmentStarted, both passing the decoder's frame start count through. When the
                // error flag is set, neither encoder is flagged and nothing is reported.
                if (!Builder.isError(config)) {
                    if (locationEncoder != null) {
                        locationEncoder.finishRequested = true;
                    }
                    if (Builder.getDecodeCallback(config) != null) {
                        Builder.getDecodeCallback(config).onSegmentEnded(videoFrameStartCount, Builder.getVideoId(config));
                    }
                }
            }

            @Override
            public void onFinish(int videoFrameStartCount) {
                if (!Builder.isError(config)) {
                    if (encoder != null) {
                        encoder.finishRequested = true;
                    }

                    if (Builder.getDecodeCallback(config) != null) {
                        Builder.getDecodeCallback(config).onSegmentStarted(videoFrameStartCount, Builder.getVideoId(config));

                    }
                }
            }
        });

        // A path from the decoder is reported as a location file, the same callback
        // locationEncoder's result uses.
        recorder.setPathCallback(new Mp4Decoder.PathCallback() {
            @Override
            public void onPathReady(String path) {
                if (!Builder.isError(config)) {
                    if (Builder.getEncodeCallback(config) != null) {
                        Builder.getEncodeCallback(config).onLocationFile(path, Builder.getVideoId(config));
                    }
                }
            }

        });
        recorder.setOutputFrameStartCount(Builder.getOutputFrameStartCount(config));
        recorder.setDecodeCropSize(Builder.getDecodeCropSize(config));
        // The decoder gets the crop file name, the same name locationEncoder writes to.
        recorder.setOutputFileName(config.outputFileCropName);
        // Shorter frame interval when a crop size is given
        recorder.setFrameIntervalMs(StringUtils.isNotNull(Builder.getDecodeCropSize(config)) ? 20 : 300);
        // Duration and rotation pass through unchanged and may be null.
        recorder.setMaxVideoDurationMinute(Builder.getMaxVideoDurationMinute(config));
        recorder.setRotation(Builder.getRotation(config));

        try {
            // The IOException is printed and not rethrown, so startRecording still queues StopTask
            // after a failure here.
            recorder.setDataSource2(Builder.getFileName(config));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Only sets the decoder's finish flag; does nothing if no decoder has been built.
     */
    public void cancelRecording() {
        if (StringUtils.isNotNull(recorder)) {
            recorder.setFinishDecode(true);
        }
    }

    /**
     * Setup runs on the caller's thread and decoding on the executor. Each call builds a new
     * decoder.
     */
    public void startRecording() {

        prepareRecorder();

        StopTask stopTask = new StopTask();
        TaskExecutor.getInstance().execute(stopTask);
    }

    /**
     * The outer null check is made without the lock, so a task is queued only if no encoder
     * existed when this was called; the task checks again under the lock.
     */
    public void startEncoder() {
        if (encoder == null) {
            TaskExecutor.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    // Runs on an executor thread, so the width and height fields are read when the
                    // task runs, not when startEncoder is called. The bit rate is three quarters
                    // of the pixel count: 640x480 gives 307200 * 3 / 4 = 230400. Before the first
                    // frame has given a size, or once onFrame has built the encoder, onFrame
                    // builds or keeps it instead; the lock keeps the two from both building one.
                    synchronized (FrameRecorder.this) {
                        if (encoder != null || getWidth() == 0 || getHeight() == 0) {
                            return;
                        }
                        encoder = new AvcEncoder(width, height, frameRate, width * height * 3 / 4, config.outputFileName);
                        encoder.setCallback(new AvcEncoder.OnEncodeFinishListener() {
                            @Override
                            public void onEncodeFinished(String outputPath) {
                                if (Builder.getEncodeCallback(config) != null) {
                                    Builder.getEncodeCallback(config).onVideoFile(outputPath, Builder.getVideoId(config));
                                }
                            }
                        });
                        encoder.runEncodeLoop();
                    }
                }
            });
        }
    }


    /**
     * Zero until a frame supplies a size. Both onFrame and onLocationFrame fill them only while
     * they are still zero, so the first frame's size sticks.
     */
    public int width;
    public int height;

    /**
     * Runs on the caller's thread, so frames reach the encoder one at a time and in the order
     * they are fed.
     */
    public void feedFrame(byte[] data, int width, int height) {
        recorder.processI420Frame(data, width, height);
    }

    /**
     * Not synchronized, unlike onFrame, though it writes the same width and height fields.
     */
    public void onLocationFrame(byte[] nv12Byte, int width, int height) {
        if (getWidth() == 0) setWidth(width);
        if (getHeight() == 0) setHeight(height);
        if (getWidth() > 0 && getHeight() > 0 && locationEncoder == null) {
            // Built with this call's width and height parameters, not the fields: a 1280x720 frame
            // gives 921600 * 3 / 4 = 691200 as the bit rate.
            locationEncoder = new AvcEncoder(width, height, frameRate, width * height * 3 / 4, config.outputFileCropName);
            locationEncoder.setCallback(new AvcEncoder.OnEncodeFinishListener() {
                @Override
                public void onEncodeFinished(String outputPath) {
                    if (Builder.getEncodeCallback(config) != null) {
                        Builder.getEncodeCallback(config).onLocationFile(outputPath, Builder.getVideoId(config));
                    }
                }
            });
            locationEncoder.runEncodeLoop();
        }


        if (locationEncoder != null)

        {

            // Frames go straight to encodeFrame here, while the main encoder takes them through
            // its input queue.
            locationEncoder.

                    encodeFrame(nv12Byte);
        }
    }

    /**
     * Synchronized on this instance, the same monitor startEncoder's task locks, so only one of
     * them can build encoder.
     */
    public synchronized void onFrame(byte[] nv12Byte, int width, int height) {
        // A frame reporting zero leaves the field at zero, so the next frame tries again.
        if (getWidth() == 0) setWidth(width);
        if (getHeight() == 0) setHeight(height);
        if (getWidth() > 0 && getHeight() > 0 && encoder == null) {
            // Uses this call's parameters for size and bit rate, the same formula as startEncoder.
            encoder = new AvcEncoder(width, height, frameRate, width * height * 3 / 4, config.outputFileName);
            encoder.setCallback(new AvcEncoder.OnEncodeFinishListener() {
                @Override
                public void onEncodeFinished(String outputPath) {
                    if (Builder.getEncodeCallback(config) != null) {
                        Builder.getEncodeCallback(config).onVideoFile(outputPath, Builder.getVideoId(config));
                    }
                }
            });
            encoder.runEncodeLoop();
        }

        // A frame that arrives while width or height is still zero is dropped, since no encoder
        // exists yet.
        if (encoder != null)

        {

            encoder.getInputQueue().

                    add(nv12Byte);
        }
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    /**
     * Like startCapture, wires the decoder only if none exists and does not set a data source.
     */
    public void initRecorder() {
        // A one-element array, because the anonymous callback can only capture effectively final
        // locals yet must increment the count.
        final int[] frameCount = {0};
        if (recorder == null)

        {
            recorder = new Mp4Decoder();

            recorder.setFrameCallback(new Mp4Decoder.FrameCallback() {
                @Override
                public void onNv12Frame(byte[] nv12Byte, int width, int height) {

                }

                @Override
                public void onJpegFrame(String base64, long sampleTime) {
                    if (Builder.getDecodeCallback(config) != null) {
                        Builder.getDecodeCallback(config).onBase64Frame(base64, sampleTime, Builder.getVideoId(config));
                    }
                }

                @Override
                public void onI420Frame(byte[] nv12Byte, int width, int height) {
                    frameCount[0]++;
                    onFrame(nv12Byte, width, height);
                }

                @Override
                public void onStart(int videoFrameStartCount) {

                }

                @Override
                public void onFinish(int videoFrameStartCount) {
                    // Like startCapture, this needs encoder to have been built before the decoder
                    // finishes.
                    encoder.finishRequested = true;

                    if (Builder.getDecodeCallback(config) != null) {
                        Builder.getDecodeCallback(config).onSegmentStarted(videoFrameStartCount, Builder.getVideoId(config));
                    }
                }
            });
        }
    }

    /**
     * Finishes only the main encoder; the location encoder is left alone.
     */
    public void markEncoderDone() {
        if (StringUtils.isNotNull(encoder)) {
            encoder.finishRequested = true;
        }

    }

    /**
     * Runs on the executor, and the byte array is passed by reference, so the caller must not
     * change it before the task runs.
     */
    public void saveTestImage(final String name, final byte[] i420Data, final long sampleTime, final int width, final int height) {
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                // The name uses whole seconds: sampleTime 5000 gives dirPath +
                // "/demo_location/test_image5.jpg", and any sample times in the same second give
                // the same name.
                recorder.processNv12Frame(Builder.getDirPath(config) + "/demo_location/test_image" + String.valueOf(sampleTime / 1000) + ".jpg", i420Data, sampleTime, width, height);
            }
        });
    }

    /**
     * onVideoFile carries the main encoder's output and onLocationFile carries the location
     * encoder's output or the decoder's path.
     */
    public interface PathCallback {
        void onVideoFile(String outputPath, String videoId);

        void onLocationFile(String outputPath, String videoId);
    }

    /**
     * Here onBase64Frame carries each JPEG frame, onSegmentStarted follows the decoder's onFinish,
     * and onSegmentEnded follows its onStart.
     */
    public interface FrameCallback {
        void onSegmentStarted(int videoFrameStartCount, String videoId);

        void onFrameData(byte[] frame, int width, int height, String videoId);

        void onBase64Frame(String name, long sampleTime, String videoId);

        void onSegmentEnded(int videoFrameStartCount, String videoId);

    }

}
