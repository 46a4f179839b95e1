// Stand-in for CameraX's early VideoCapture use case (androidx.camera.core.VideoCapture, gone from
// the served camera-core 1.5.3): a plain recorder device with the members the app calls. It binds
// to the camera like a use case without a surface of its own; startRecording keeps the output file
// the app created, and stopRecording records into it a frame of the camera's plain grey picture for
// each frame time of the recording (H.264 in MP4, through the platform's codec and muxer), then
// hands it back through onVideoSaved on the given executor.
package androidx.camera.core;

import android.net.Uri;
import android.os.SystemClock;
import android.util.Size;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.UseCaseConfig;
import androidx.camera.core.impl.UseCaseConfigFactory;

import java.io.File;
import java.util.Arrays;
import java.util.concurrent.Executor;

import app.encoder.AvcEncoder;

public final class VideoCapture extends UseCase {
    /** Error code of a recording asked for while another one runs. */
    public static final int ERROR_RECORDING_IN_PROGRESS = 3;

    private final int bitRate;
    private final int frameRate;
    private final Size resolution;
    private long startedAt;
    private OutputFileOptions recordingFile;
    private Executor callbackExecutor;
    private OnVideoSavedCallback callback;

    VideoCapture(UseCaseConfig<?> config, int bitRate, int frameRate, Size resolution) {
        super(config);
        this.bitRate = bitRate;
        this.frameRate = frameRate;
        this.resolution = resolution;
    }

    @Nullable
    @Override
    public UseCaseConfig<?> getDefaultConfig(boolean applyDefaultConfig, @NonNull UseCaseConfigFactory factory) {
        // In this stub the default config is ImageAnalysis's, unlike CameraX, whose VideoCapture
        // has a VideoCaptureConfig of its own.
        return new ImageAnalysis.Builder().getUseCaseConfig();
    }

    @NonNull
    @Override
    public UseCaseConfig.Builder<?, ?, ?> getUseCaseConfigBuilder(@NonNull Config config) {
        return ImageAnalysis.Builder.fromConfig(config);
    }

    public void startRecording(@NonNull OutputFileOptions outputFileOptions, @NonNull Executor executor,
                               @NonNull OnVideoSavedCallback callback) {
        if (recordingFile != null) {
            executor.execute(() -> callback.onError(ERROR_RECORDING_IN_PROGRESS, "a recording is in progress", null));
            return;
        }
        this.recordingFile = outputFileOptions;
        this.callbackExecutor = executor;
        this.callback = callback;
        this.startedAt = SystemClock.uptimeMillis();
    }

    public void stopRecording() {
        OutputFileOptions file = recordingFile;
        OnVideoSavedCallback savedCallback = callback;
        Executor executor = callbackExecutor;
        recordingFile = null;
        callback = null;
        if (file != null) {
            AvcEncoder encoder = new AvcEncoder(resolution.getWidth(), resolution.getHeight(), frameRate, bitRate,
                    file.file.getPath());
            encoder.setCallback(path -> executor.execute(
                    () -> savedCallback.onVideoSaved(new OutputFileResults(Uri.fromFile(file.file)))));
            // In this stub every frame is the same grey picture, unlike CameraX, which encodes the
            // frames the camera delivers. The buffer holds one 4:2:0 frame of width*height*3/2
            // bytes, so 640x480 gives 460800.
            byte[] grey = new byte[resolution.getWidth() * resolution.getHeight() * 3 / 2];
            Arrays.fill(grey, (byte) 128);
            // Frames are written only at stop, one per frame time since start: 2.5 s at 30 fps
            // gives 75, and a stop within the first frame time still gives 1.
            long frames = Math.max(1, (SystemClock.uptimeMillis() - startedAt) * frameRate / 1000);
            for (long i = 0; i < frames; i++) {
                encoder.encodeFrame(grey);
            }
            encoder.finishRequested = true;
            encoder.runEncodeLoop();
        }
    }

    public static final class Builder {
        private final ImageAnalysis.Builder config = new ImageAnalysis.Builder();
        private int bitRate;
        private int frameRate = 30;
        private Size resolution = new Size(640, 480);

        public Builder setBitRate(int bitRate) {
            this.bitRate = bitRate;
            return this;
        }

        public Builder setTargetResolution(@NonNull Size resolution) {
            config.setTargetResolution(resolution);
            this.resolution = resolution;
            return this;
        }

        public Builder setVideoFrameRate(int frameRate) {
            this.frameRate = frameRate;
            return this;
        }

        public VideoCapture build() {
            return new VideoCapture(config.getUseCaseConfig(), bitRate, frameRate, resolution);
        }
    }

    public static final class OutputFileOptions {
        final File file;

        OutputFileOptions(File file) {
            this.file = file;
        }

        public static final class Builder {
            private final File file;

            public Builder(@NonNull File file) {
                this.file = file;
            }

            public OutputFileOptions build() {
                return new OutputFileOptions(file);
            }
        }
    }

    public static final class OutputFileResults {
        private final Uri savedUri;

        OutputFileResults(Uri savedUri) {
            this.savedUri = savedUri;
        }

        @Nullable
        public Uri getSavedUri() {
            return savedUri;
        }
    }

    public interface OnVideoSavedCallback {
        void onVideoSaved(@NonNull OutputFileResults outputFileResults);

        void onError(int videoCaptureError, @NonNull String message, @Nullable Throwable cause);
    }
}
