/*
 * Drives the survey camera screen, and the upload-video screen that opens it, through Robolectric
 * against a StandInServer holding the example data. Each test opens a screen by its route with
 * extras, then gives it a picker answer, taps, elapsed looper time or a configuration change. It
 * then reads the result code and result intent the activity finished with, or the state left on
 * the camera and sensors. setUp starts a fresh server, grants every permission the screen checks
 * and shuts CameraX down. tearDown shuts CameraX down again before closing screens and stopping
 * the server. Recording tests add a back camera and install MediaStoreFiles before opening, so
 * recordings have a camera and a media store.
 */
package com.norvitor.flow;

import com.norvitor.locationbusiness.support.Phone;
import com.norvitor.locationbusiness.support.StandIn;
import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.camera.core.UseCase;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.common.util.concurrent.ListenableFuture;
import com.norvitor.common.model.ChooseVideoOrPictureModule;
import com.norvitor.flow.activity.ModuleFlowCameraActivity;
import com.norvitor.flow.activity.ModuleFlowUploadVideoActivity;
import com.norvitor.flow.adapter.CustomerFlowUploadVideoAdapter;
import com.norvitor.flow.support.MediaStoreFiles;
import com.norvitor.flow.viewmodel.ExpandShopViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSensor;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

import app.data.model.VideoTask2;
import standin.server.StandInServer;

import static com.norvitor.flow.support.FlowScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The survey camera page from its route, against the stand-in (the example data).
 */
@RunWith(RobolectricTestRunner.class)
public class FlowCameraJobsTest {
    /**
     * Route path handed to open for the camera screen; the upload test reaches the same screen
     * through a tap instead.
     */
    private static final String CAMERA = "/flow/ModuleFlowCameraActivity";
    /**
     * A new server per test: started in setUp, stopped last in tearDown.
     */
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = start();
        Application app = RuntimeEnvironment.getApplication();
        // Granted before any screen opens, so the screen's runtime permission checks find them
        // already held.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.CHANGE_WIFI_STATE,
                Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS);
        // Shut down before opening, so the provider this test's screen gets is built against the
        // current Application and not one from an earlier test.
        closeCameras();
    }

    @After
    public void tearDown() {
        closeCameras();
        // Cameras are released before the screens close and the server stops.
        StandIn.closeScreens();
        server.stop();
    }

    /** CameraX, kept for the process, lets go of the cameras and the Application it was started with. */
    private static void closeCameras() {
        // shutdown only returns a future; waiting for it keeps the next step from running while
        // the release is still in progress.
        ListenableFuture<Void> done = ProcessCameraProvider.shutdown();
        until(done::isDone);
    }

    @Test
    public void chosenFilesAreUploadedAndTheirAddressesReturned() throws Exception {
        ChooseVideoOrPictureModule bridge = new ChooseVideoOrPictureModule();
        // Two files are chosen below, matching the maximum count given to the picker.
        bridge.setMaxCount(2);
        bridge.setMaxSize(100L);
        bridge.setBucket("upload-temp");
        // Prefix that the returned upload addresses are checked against at the end.
        bridge.setDomain("https://temp.example/");
        // resultCode 129 goes in as an extra and must come back unchanged as the activity's result
        // code.
        ModuleFlowCameraActivity a = open(CAMERA, p -> p.withInt("resultCode", 129).withSerializable("bridgeModel", bridge));

        // the picker opens; the two files chosen there go up one after the other
        Intent picker = shadowOf(a.getApplication()).getNextStartedActivity();
        // The picker starts as soon as the screen opens with this result code; no tap is needed.
        assertTrue(picker.getComponent().getClassName().endsWith("ImageSelectorActivity"));
        // Builds the JSON the picker would answer with, e.g.
        // [{"path":".../shop-1.jpg","name":"shop-1.jpg","size":"2048"},{...shop-2...}]; the size
        // string is fixed and not the files' real length.
        StringBuilder chosen = new StringBuilder("[");
        for (int i = 1; i <= 2; i++) {
            File file = new File(a.getCacheDir(), "shop-" + i + ".jpg");
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(("shop front " + i).getBytes("UTF-8"));
            }
            // The comma is added only before the second and later entries, so the array stays
            // valid JSON.
            chosen.append(i > 1 ? "," : "").append("{\"path\":\"").append(file.getPath()).append("\",\"name\":\"shop-")
                    .append(i).append(".jpg\",\"size\":\"2048\"}");
        }
        chosen.append("]");
        ExpandShopViewModel model = new ViewModelProvider(a).get(ExpandShopViewModel.class);
        // The answer is delivered only once the token is in, so the uploads it starts are not
        // racing the token request.
        until(() -> model.getQiNiuToken().getValue() != null); // the upload token has arrived
        // Calls onActivityResult directly with request code 102 and the JSON under
        // select_detail_result, standing for the picker's answer.
        a.onActivityResult(102, Activity.RESULT_OK, new Intent().putExtra("select_detail_result", chosen.toString()));

        // The screen finishes once both uploads are done.
        until(a::isFinishing);
        assertEquals(129, shadowOf(a).getResultCode());
        @SuppressWarnings("unchecked")
        List<ChooseVideoOrPictureModule> uploaded = (List<ChooseVideoOrPictureModule>) shadowOf(a).getResultIntent().getSerializableExtra("qiNiuList");
        // The returned list keeps the chosen order, so index 0 is shop-1.jpg, and its URL begins
        // with the bridge's domain.
        assertEquals(2, uploaded.size());
        assertEquals("shop-1.jpg", uploaded.get(0).getName());
        assertTrue(uploaded.get(0).getUrl().startsWith("https://temp.example/F"));
    }

    @Test
    public void aSurveyVideoIsRecordedWithItsTimer() {
        // The back camera and the media store must exist before open, or the preview has nothing
        // to bind and the recording nowhere to be saved.
        Phone.addBackCamera();
        MediaStoreFiles media = MediaStoreFiles.install();
        ModuleFlowCameraActivity a = open(CAMERA, p -> p.withInt("resultCode", 128).withInt("maxVideoDurationMinute", 2)
                .withInt("projectId", 201));
        TextView timer = a.findViewById(R.id.tv_flow_camera_timer);
        // The timer starts at the maximum: 2 minutes gives 00:02:00.
        assertEquals("00:02:00", timer.getText().toString());
        ViewGroup preview = a.findViewById(R.id.previewView);
        // The preview gets a child only once the camera is bound; recording before then would have
        // no camera.
        until(() -> preview.getChildCount() > 0); // the camera shows its picture

        tapGuarded(a.findViewById(R.id.btn_flow_camera_start));
        // The timer runs on the main looper, so idling it for 3 s moves the countdown without a
        // real wait.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("00:01:58", timer.getText().toString());
        tapGuarded(a.findViewById(R.id.btn_flow_camera_stop));

        until(a::isFinishing);
        assertEquals(128, shadowOf(a).getResultCode());
        VideoTask2 video = (VideoTask2) shadowOf(a).getResultIntent().getSerializableExtra("model");
        // resourceId is the MediaStore id of the saved video; appended to the external video URI
        // it gives that video's row.
        Uri saved = ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, Long.parseLong(video.getResourceId()));
        // The row's DATA column must equal the path returned, so the file handed back is the one
        // the media store holds.
        assertEquals(media.row(saved).getAsString(MediaStore.MediaColumns.DATA), video.getPathOriginalVideo());
    }

    @Test
    public void aRecordingDiscardedBelowTheMinimumIsNeitherSavedNorReturned() {
        Phone.addBackCamera();
        MediaStoreFiles.install();
        // Minimum and maximum are both 1 minute, so the 3 s recording below is under the minimum.
        ModuleFlowCameraActivity a = open(CAMERA, p -> p.withInt("resultCode", 128).withInt("maxVideoDurationMinute", 1)
                .withInt("minVideoDurationMinute", 1).withInt("projectId", 201));
        ViewGroup preview = a.findViewById(R.id.previewView);
        until(() -> preview.getChildCount() > 0);
        tapGuarded(a.findViewById(R.id.btn_flow_camera_start));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        tapGuarded(a.findViewById(R.id.btn_flow_camera_stop));
        // Confirms the dialog the screen shows when recording stops under the minimum.
        a.findViewById(R.id.tv_flow_camera_dialog_confirm).performClick();
        until(a::isFinishing);

        // past the longest recording the discarded one has not come back as a saved video
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2));
        StandIn.settle(3000);
        // A model still comes back in the result, but without a video path.
        VideoTask2 video = (VideoTask2) shadowOf(a).getResultIntent().getSerializableExtra("model");
        assertNull(video.getPathOriginalVideo());
    }

    @Test
    public void turningTheScreenWhileRecordingKeepsTheRecordingOnTheCamera() throws Exception {
        Phone.addBackCamera();
        MediaStoreFiles.install();
        ModuleFlowCameraActivity a = open(CAMERA, p -> p.withInt("resultCode", 128).withInt("maxVideoDurationMinute", 2)
                .withInt("projectId", 201));
        ViewGroup preview = a.findViewById(R.id.previewView);
        until(() -> preview.getChildCount() > 0);
        tapGuarded(a.findViewById(R.id.btn_flow_camera_start));
        // Switches camera while recording, before the turn.
        tapGuarded(a.findViewById(R.id.btn_flow_camera_change));
        // the screen handles its own turns: the system hands it the new configuration
        assertTrue((a.getPackageManager().getActivityInfo(a.getComponentName(), 0).configChanges & ActivityInfo.CONFIG_ORIENTATION) != 0);
        Configuration turned = new Configuration(a.getResources().getConfiguration());
        turned.orientation = Configuration.ORIENTATION_LANDSCAPE;
        // Called directly rather than recreating the activity, matching the configChanges checked
        // above.
        a.onConfigurationChanged(turned);
        idle();

        // videoCapture is private, so it is read by reflection and checked against the
        // process-wide provider's bound use cases.
        Field recorder = ModuleFlowCameraActivity.class.getDeclaredField("videoCapture");
        recorder.setAccessible(true);
        assertTrue(ProcessCameraProvider.getInstance(a).get().isBound((UseCase) recorder.get(a)));
    }

    @Test
    public void turningTheScreenLeavesOneOrientationListener() {
        Phone.addBackCamera();
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        // An accelerometer is registered so the screen's orientation listener has a sensor to
        // attach to and shows up in the listener count.
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        ModuleFlowCameraActivity a = open(CAMERA, p -> p.withInt("resultCode", 128).withInt("maxVideoDurationMinute", 2)
                .withInt("projectId", 201));
        ViewGroup preview = a.findViewById(R.id.previewView);
        until(() -> preview.getChildCount() > 0);
        // Baseline taken once the preview is up; the same count must hold after the turn.
        int listening = shadowOf(sensors).getListeners().size();

        Configuration turned = new Configuration(a.getResources().getConfiguration());
        turned.orientation = Configuration.ORIENTATION_LANDSCAPE;
        a.onConfigurationChanged(turned);
        idle();
        assertEquals(listening, shadowOf(sensors).getListeners().size());
    }

    @Test
    public void aVideoRecordedForTheSurveyIsListedAndUploaded() {
        Phone.addBackCamera();
        MediaStoreFiles.install();
        // Project 201 is the same one the camera tests record for; the name is only a label.
        ModuleFlowUploadVideoActivity upload = open("/flow/ModuleFlowUploadVideoActivity", p -> p.withInt("id", 201).withString("name", "Survey 01"));
        RecyclerView list = upload.findViewById(R.id.recycler_flow_upload_video);
        // The project starts with one video listed.
        until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);

        // the project's videos are 1 to 5 minutes long: a recording of 61 s
        tapGuarded(upload.findViewById(R.id.ll_flow_remind_camera));
        // The camera screen is the activity the tap started, not one opened by route.
        ModuleFlowCameraActivity a = (ModuleFlowCameraActivity) startNext();
        ViewGroup preview = a.findViewById(R.id.previewView);
        until(() -> preview.getChildCount() > 0);
        tapGuarded(a.findViewById(R.id.btn_flow_camera_start));
        // 61 s lies inside the project's 1 to 5 minute range, so this recording is kept.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        tapGuarded(a.findViewById(R.id.btn_flow_camera_stop));
        until(a::isFinishing);
        // Hands the camera's result back to the upload screen, as the system would on finishing.
        shadowOf(upload).receiveResult(a.getIntent(), shadowOf(a).getResultCode(), shadowOf(a).getResultIntent());

        // the recording and its cover go up to the stand-in, which names the video by its content,
        // and the video is registered with the project
        until(() -> recorded(list) != null);
        until(() -> recorded(list).getId() != null);
        // registered once: the project's list then holds its first video and this one
        StandIn.settle(1000);
        assertEquals(2, list.getAdapter().getItemCount());
    }

    /** The row of the video the stand-in holds by its content, or null. */
    private static VideoTask2 recorded(RecyclerView list) {
        // Scans the adapter's rows for the server's media address; until polls it, so it returns
        // null until the upload has produced such a row.
        for (VideoTask2 row : ((CustomerFlowUploadVideoAdapter) list.getAdapter()).getData()) {
            if (row.getVideoUrl() != null && row.getVideoUrl().startsWith("https://staging-media.example/F")) {
                return row;
            }
        }
        return null;
    }
}
