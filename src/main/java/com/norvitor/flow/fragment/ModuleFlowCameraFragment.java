/*
 * Drives the back camera through CameraX, showing a live preview and switching between still
 * capture and video recording on command. When the fragment first becomes visible, initCamera
 * waits for the camera provider and then binds a preview and an image capture to the fragment's
 * lifecycle. Integer values posted under a shared LiveData key start a recording on 1 and stop it
 * on 0. startRecording relies on the provider and preview that initCamera's listener stores.
 * stopRecording acts only on a VideoCapture that startRecording has created.
 */
package com.norvitor.flow.fragment;

import android.annotation.SuppressLint;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.Preview;
import androidx.camera.core.VideoCapture;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.google.common.util.concurrent.ListenableFuture;
import com.norvitor.common.base.LazyLoadFragment;
import app.community.filter.LiveDataStore;
import com.norvitor.flow.R;
import com.norvitor.flow.databinding.ModuleFlowFragmentCameraBinding;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.ExecutionException;

public class ModuleFlowCameraFragment extends LazyLoadFragment {
    private ModuleFlowFragmentCameraBinding binding;
    /**
     * Resolves asynchronously; cameraProvider, preview, imageCapture and camera stay null until
     * its listener has run.
     */
    private ListenableFuture<ProcessCameraProvider> cameraProviderFuture;
    private Camera camera;
    private ProcessCameraProvider cameraProvider;
    private Preview preview;
    private ImageCapture imageCapture;
    private CameraSelector cameraSelector;
    private ImageAnalysis imageAnalysis;
    private VideoCapture videoCapture;

    private void initCamera() {
        cameraProviderFuture = ProcessCameraProvider.getInstance(getContext());
        // The listener runs on the main-thread executor, so binding and attaching the surface
        // happen on the UI thread. It reads binding.previewView, so initView must already have set
        // binding.
        cameraProviderFuture.addListener(new Runnable() {
            @SuppressLint("RestrictedApi")
            @Override
            public void run() {
                try {
                    cameraProvider = cameraProviderFuture.get();
                    preview = new Preview.Builder()
                            .build();
                    imageCapture = new ImageCapture.Builder()
                            .setFlashMode(ImageCapture.FLASH_MODE_OFF)
                            .build();
                    cameraSelector = new CameraSelector.Builder()
                            .requireLensFacing(CameraSelector.LENS_FACING_BACK)
                            .build();
                    // With this fragment as the lifecycle owner, CameraX opens and closes the
                    // camera as the fragment starts and stops.
                    camera = cameraProvider.bindToLifecycle(ModuleFlowCameraFragment.this, cameraSelector, preview, imageCapture);
                    preview.setSurfaceProvider(binding.previewView.getSurfaceProvider());
                } catch (ExecutionException e) {
                    e.printStackTrace();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }, ContextCompat.getMainExecutor(getContext()));
    }

    @SuppressLint({"RestrictedApi", "MissingPermission"})
    private void startRecording() {
        // A fresh VideoCapture is built on every start. The bit rate works out to 50 * 8 * 1024 =
        // 409600 bits per second.
        videoCapture = new VideoCapture.Builder()
                .setBitRate(50 * 8 * 1024)
                .build();
        String rootDir = getContext().getExternalFilesDir("").getAbsolutePath();
        File root = new File(rootDir);
        if (!root.exists()) {
            Log.e("MainActivity", "startRecorder: mkdir：" + root.mkdir());
        }
        // The millisecond timestamp gives each recording its own name, in the form
        // test-video-<millis>.mp4.
        File videoFile = new File(root, "test-video-" + System.currentTimeMillis() + ".mp4");
        if (!videoFile.exists()) {
            try {
                Log.e("MainActivity", "startRecorder: newFile：" + videoFile.createNewFile());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Rebind the camera with video capture in place of image capture
        cameraProvider.unbindAll();
        // Reuses the preview built in initCamera, so cameraProvider and preview must already be
        // set. Image capture stays unbound after this.
        camera = cameraProvider.bindToLifecycle(this, CameraSelector.DEFAULT_BACK_CAMERA, videoCapture, preview);
        VideoCapture.OutputFileOptions outputFileOptions =
                new VideoCapture.OutputFileOptions.Builder(videoFile).build();
        // Callbacks arrive on the main executor, so showToast runs on the UI thread. Success and
        // error each log and then show a toast.
        videoCapture.startRecording(outputFileOptions, ContextCompat.getMainExecutor(getContext()), new VideoCapture.OnVideoSavedCallback() {
            @Override
            public void onVideoSaved(@NonNull VideoCapture.OutputFileResults outputFileResults) {
                Log.e("MainActivity", "onVideoSaved: " + videoFile);
                showToast("录制结束");
            }

            @Override
            public void onError(int videoCaptureError, @NonNull String message, @Nullable Throwable cause) {
                Log.e("MainActivity", "onError: " + videoCaptureError + "," + message);
                showToast("录制出错：code：" + videoCaptureError + "," + message);
            }
        });
    }
    @SuppressLint("RestrictedApi")
    private void stopRecording() {
        // This is null only before the first startRecording, so a stop request that comes before
        // any start is ignored.
        if (videoCapture != null) {
            videoCapture.stopRecording();

        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.module_flow_fragment_camera;
    }

    @Override
    public void initView(View rootView) {
        if (binding == null) {
            binding = ModuleFlowFragmentCameraBinding.bind(rootView);
        }
        // The binding check means this observer is registered only once, and it is tied to this
        // fragment's lifecycle. Values other than 1 and 0 are ignored.
        LiveDataStore.getInstance().getLiveData("floe_camera_video_live_data", Integer.class).observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer result) {
                if (result == 1) {
                    startRecording();
                } else if (result == 0) {
                    stopRecording();
                }
            }
        });
    }

    @Override
    public void onFragmentFirstVisible() {
        // Camera setup waits for first visibility rather than view creation.
        initCamera();
    }
}
