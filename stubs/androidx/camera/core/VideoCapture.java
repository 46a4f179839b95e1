// Stand-in for CameraX's early VideoCapture use case (androidx.camera.core.VideoCapture, gone from
// the served camera-core 1.5.3): a plain recorder device with the members the app calls. It binds
// to the camera like a use case without a surface of its own; startRecording keeps the output file
// the app created, and stopRecording hands it back through onVideoSaved on the given executor.
package androidx.camera.core;

import android.net.Uri;
import android.util.Size;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.UseCaseConfig;
import androidx.camera.core.impl.UseCaseConfigFactory;

import java.io.File;
import java.util.concurrent.Executor;

public final class VideoCapture extends UseCase {
    /** Error code of a recording asked for while another one runs. */
    public static final int ERROR_RECORDING_IN_PROGRESS = 3;

    private final int bitRate;
    private final int frameRate;
    private OutputFileOptions recordingFile;
    private Executor callbackExecutor;
    private OnVideoSavedCallback callback;

    VideoCapture(UseCaseConfig<?> config, int bitRate, int frameRate) {
        super(config);
        this.bitRate = bitRate;
        this.frameRate = frameRate;
    }

    @Nullable
    @Override
    public UseCaseConfig<?> getDefaultConfig(boolean applyDefaultConfig, @NonNull UseCaseConfigFactory factory) {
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
    }

    public void stopRecording() {
        OutputFileOptions file = recordingFile;
        OnVideoSavedCallback savedCallback = callback;
        recordingFile = null;
        callback = null;
        if (file != null) {
            callbackExecutor.execute(() -> savedCallback.onVideoSaved(new OutputFileResults(Uri.fromFile(file.file))));
        }
    }

    public static final class Builder {
        private final ImageAnalysis.Builder config = new ImageAnalysis.Builder();
        private int bitRate;
        private int frameRate = 30;

        public Builder setBitRate(int bitRate) {
            this.bitRate = bitRate;
            return this;
        }

        public Builder setTargetResolution(@NonNull Size resolution) {
            config.setTargetResolution(resolution);
            return this;
        }

        public Builder setVideoFrameRate(int frameRate) {
            this.frameRate = frameRate;
            return this;
        }

        public VideoCapture build() {
            return new VideoCapture(config.getUseCaseConfig(), bitRate, frameRate);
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
