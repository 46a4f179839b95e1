package com.norvitor.flow.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Size;
import android.view.KeyEvent;
import android.view.OrientationEventListener;
import android.view.Surface;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.AspectRatio;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.Preview;
import androidx.camera.core.VideoCapture;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.norvitor.common.base.BaseMvvmActivity;
import com.norvitor.common.model.ChooseVideoOrPictureModule;
import com.norvitor.common.util.FunctionUtil;
import com.norvitor.flow.R;
import com.norvitor.flow.databinding.ModuleFlowActivityCameraBinding;
import com.norvitor.flow.viewmodel.ExpandShopViewModel;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;

import com.norvitor.common.permissions.permission.PermissionCallback;
import com.norvitor.common.permissions.permission.PermissionRequest;
import app.community.filter.CalendarUtils;
import app.viewmodel.TokenLoader;
import app.community.filter.ClickGuard;
import app.community.filter.ConfigStore;
import app.event.track.Logger;
import app.core.common.util.NetworkUtil;
import app.util.StringUtils;
import app.community.filter.TaskExecutor;
import app.data.model.DeviceInfo;
import app.data.model.UserAccount;
import app.data.model.VideoTask2;
import app.image.picker.util.PhotoPickerBuilder;
import app.device.info.stats.DeviceStatsUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

import org.json.JSONException;
import org.json.JSONObject;

@Route(path = "/flow/ModuleFlowCameraActivity")
public class ModuleFlowCameraActivity extends BaseMvvmActivity {
    /**
     * Answers the permission request that initView starts with code 103; other request codes are
     * ignored. On a grant in either capture mode the screen is kept on and startCamera(true) binds
     * the camera without unbinding first, while in RESULT_UPLOAD_DONE mode the uploader is
     * prepared and the picker is opened.
     */
    private PermissionCallback permissionCallback = new PermissionCallback() {
        @Override
        public void onSucceed(int requestCode, @NonNull List<String> grantPermissions) {
            if(requestCode == 103){
                if(resultCode==MODE_PHOTO_CAPTURE||resultCode==MODE_VIDEO_CAPTURE) {
                    keepScreenOn(true);
                    startCamera(true);
                    // canRotate stays false for 500 ms after the camera start, so until then the
                    // orientation listener never changes the requested orientation and the screen
                    // stays in the portrait that initView requested.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            canRotate = true;
                        }
                    }, 500);
                }else if(resultCode==RESULT_UPLOAD_DONE){
                    // These zeros are what the picker receives as maximum count and size when no
                    // bridgeModel was injected.
                    int module_choose_file_max_num = 0;
                    long module_choose_file_max_size=0;
                    // The uploader, and its token for the bucket the files go to.
                    initUploadManager();
                    if(bridgeModel!=null){
                        // The token comes back asynchronously into uploadToken through the
                        // observer that initUploadManager has just registered, which is why that
                        // call comes first.
                        viewModel.requestQiNiuToken(bridgeModel.getBucket());
                        if(bridgeModel.getAccept()!=null)
                            bridgeModel.getAccept().indexOf("video");
                        module_choose_file_max_num = bridgeModel.getMaxCount();
                        module_choose_file_max_size = bridgeModel.getMaxSize();
                    }

                    // The picker runs without its camera, allows photos and videos together and
                    // several selections, and reports back to onActivityResult under request code
                    // 102.
                    PhotoPickerBuilder.builder()
                            .useCamera(false)
                            .setMixedMedia(true)
                            .setSingle(false)
                            .setMaxSelectCount(module_choose_file_max_num)
                            .setMaxSize(module_choose_file_max_size)
                            .start(getActivity(), 102);
                }

            }
        }

        @Override
        public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
            // A denial only shows a toast; nothing is started, so the screen stays open with
            // neither a camera preview nor the picker.
            if(requestCode == 103){
                showToast(getResources().getString(R.string.permission_message_permission_failed));
            }
        }
    };
    /**
     * Values compared against the injected resultCode. MODE_PHOTO_CAPTURE and MODE_VIDEO_CAPTURE
     * both select the recording flow, RESULT_UPLOAD_DONE is both the upload mode and the result
     * code sent when uploads finish, and RESULT_VIDEO_SAVED is checked by onKeyDown to let the
     * back key through.
     */
    private static final int MODE_PHOTO_CAPTURE = 127;
    private static final int MODE_VIDEO_CAPTURE = 128;
    private static final int RESULT_UPLOAD_DONE = 129;
    private static final int RESULT_VIDEO_SAVED = 130;
    private ModuleFlowActivityCameraBinding binding;
    private ExpandShopViewModel viewModel;
    /**
     * Filled by ARouter from the "bridgeModel" extra; supplies the upload bucket, the picker's
     * maximum count and size, and the domain prepended to each uploaded key.
     */
    @Autowired
    public ChooseVideoOrPictureModule bridgeModel;
    /**
     * Replaced on each startCamera call; its listener reads the provider from it once ready.
     */
    private ListenableFuture<ProcessCameraProvider> cameraFuture;
    private ProcessCameraProvider cameraProvider;
    private Preview preview;
    /**
     * Built by the first beginVideoRecording and kept for later recordings; stopVideoCapture does
     * nothing while it is null.
     */
    private VideoCapture videoCapture;
    private Camera camera;
    private CameraSelector cameraSelector;
    private ImageCapture imageCapture;
    /**
     * App-specific external files folder, set in initView, under which each recording is written.
     */
    private String externalDir;
    private ImageAnalysis imageAnalysis;
    /**
     * Recreated by every startCamera run, and disabled before its replacement and in onDestroy.
     */
    private OrientationEventListener orientationListener;
    public static int screenWidth = 0;
    public static int screenHeight = 0;
    public static void  setScreenWidth(int screenWidth) {
        ModuleFlowCameraActivity.screenWidth = screenWidth;
    }
    public static void setScreenHeight(int screenHeight) {
        ModuleFlowCameraActivity.screenHeight = screenHeight;
    }
    public static LinkedList<byte[]> frameBuffers = new LinkedList<>();
    /**
     * Surface rotation constant derived from the device angle by the orientation listener;
     * beginVideoRecording reads it to choose the capture resolution, and imageCapture receives it
     * as target rotation.
     */
    private int rotation;
    /**
     * True from a start click until endRecording, the confirmed short-stop dialog or onError
     * clears it. onVideoSaved processes the file only when it is false, and onConfigurationChanged
     * rebinds the camera only when it is false.
     */
    private boolean recording;
    public boolean isLandscape;
    /**
     * Wall-clock milliseconds at start and stop; they feed the file name, the MediaStore duration
     * and the VideoTask2 times.
     */
    private long startTime;
    private long endTime;
    /**
     * Path of the private recording file; stopAndSubmit and onStop delete it through scanFile.
     */
    private String videoPath;
    public static LinkedList getFrameBuffers(){
        return frameBuffers;
    }
    public static int getScreenWidth() {
        return screenWidth;
    }
    public static int getScreenHeight() {
        return screenHeight;
    }
    /**
     * Screen size in pixels, captured once by the first startCamera; both zero means not yet
     * measured.
     */
    private int viewHeight;
    private int viewWidth;

    private Configuration uploadConfig;
    private UploadManager uploadManager;
    /**
     * Files returned by the picker, uploaded one by one in list order.
     */
    private List<ChooseVideoOrPictureModule> selectedList;
    /**
     * Set by the token observer from initUploadManager and passed to every upload put.
     */
    private String uploadToken;
    /**
     * Index into selectedList of the file being uploaded, advanced after each successful upload.
     */
    private int uploadIndex;
    /**
     * Results collected by upCompletionHandler and returned under "qiNiuList".
     */
    private List<ChooseVideoOrPictureModule> uploadList;
    /**
     * Landscape dimensions of the recording; portrait recordings swap them, so videoModel gets 640
     * by 480 or 480 by 640.
     */
    private final int videoWidth = 640;
    private final int videoHeight = 480;
    /**
     * Picks the flow in initView and in the permission callback, and is the result code
     * stopAndSubmit returns with the video.
     */
    @Autowired
    public int resultCode;
    /**
     * Minutes; the timer runs maxVideoDurationMinute*60 seconds plus one, and reportState sends
     * nothing when it is under 60.
     */
    @Autowired
    public int maxVideoDurationMinute;
    /**
     * Minutes a recording must exceed before it counts: elapsedSeconds above
     * minVideoDurationMinute*60 turns the timer green and lets the stop button end the recording
     * normally.
     */
    @Autowired
    public int minVideoDurationMinute;
    /**
     * Copied into monitorModel by initUserInfo.
     */
    @Autowired
    public int projectId;

    /**
     * Counted by recordTimer's ticks and reset to 0 on each start. While it is 0,
     * onConfigurationChanged retargets the timer views and the orientation listener lets the
     * screen follow the device.
     */
    private int elapsedSeconds;
    /**
     * Lets the orientation listener change the requested orientation; set true 500 ms after the
     * camera first starts.
     */
    private boolean canRotate;
    private RelativeLayout timerContainer;
    /**
     * Cleared by a non-200 upload or a JSONException reading the response key; once false,
     * upCompletionHandler neither continues nor returns the list.
     */
    private boolean uploadEnabled = true;
    /**
     * Created in initView in the capture modes; collects size and rotation at start, path and
     * resource id at save, and times, location and id in stopAndSubmit, which replaces it with an
     * empty one on the discard path.
     */
    private VideoTask2 videoModel;
    /**
     * Subscription that calls reportState(2) every five minutes; disposed on stop, on error, on
     * low storage and in onStop.
     */
    private Disposable recordingDisposable;
    /**
     * Status record sent by reportState; created lazily there through initUserInfo.
     */
    private UserAccount monitorModel;
    /**
     * Stays null when construction fails in initLocationClient.
     */
    private AMapLocationClient locationClient = null;
    private AMapLocationClientOption locationOption = null;
    /**
     * Set by locationListener as strings; null in the submitted model if no accepted fix arrived.
     */
    private String latitude;
    private String longitude;
    private String logTag = "ModuleFlowCamera:";
    /**
     * Gates createMonitor in reportState(2); a monitor update answered with error code -998 clears
     * it, and reportState(2) sets it again when NetworkUtil reports a network type other than 0.
     */
    private boolean allowCapture = true;
    /**
     * Generated once per activity in stopAndSubmit and reused afterwards.
     */
    private String videoId;
    private CountDownTimer recordTimer;
    /**
     * Device stats attached to monitorModel on every report; created lazily in reportState.
     */
    private DeviceInfo deviceInfo;

    /**
     * Shows the dialog drawn inside the layout. If the dotted overlay of the current layout is
     * visible, meaning the device is held across the locked orientation, the dialog is turned 90
     * degrees in portrait or -90 in landscape to match. The title is always hidden. Confirm runs
     * clickCallback; cancel runs clickCallback2 and then undoes any rotation; neither hides the
     * dialog, which the callbacks do themselves.
     */
    private void showDialog(String title , String content, String confirmStr, String cancelStr, boolean isClose, final FunctionUtil.ClickCallback clickCallback , final FunctionUtil.ClickCallback clickCallback2) {
        binding.llFlowCameraDialogTemp.setVisibility(View.VISIBLE);
        binding.llFlowCameraDialog.setVisibility(View.VISIBLE);
        // An array so the value set below can be read by the cancel listener, which may capture
        // only effectively final locals.
        final boolean[] isRotate = {false};
        if (!isLandscape) {
            if (binding.llFlowCameraDottedTemp.getVisibility()==View.VISIBLE) {
                isRotate[0] =true;
                binding.llFlowCameraDialog.setRotation(90);
            }
        } else {
            if (binding.llFlowCameraDottedTempLandscape.getVisibility()==View.VISIBLE) {
                isRotate[0] =true;
                binding.llFlowCameraDialog.setRotation(-90);
            }
        }
        binding.tvFlowCameraDialogTitle.setText(title);
        binding.tvFlowCameraDialogContent.setText(content);
        binding.tvFlowCameraDialogCancel.setText(cancelStr);
        binding.tvFlowCameraDialogConfirm.setText(confirmStr);
        binding.tvFlowCameraDialogTitle.setVisibility(View.GONE);
        binding.tvFlowCameraDialogContent.getPaint().setFakeBoldText(true);

        // isClose shows a close button that hides the overlay without running either callback.
        if (isClose) {
            binding.llFlowCameraDialogClose.setVisibility(View.VISIBLE);
            binding.llFlowCameraDialogClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    binding.llFlowCameraDialog.setVisibility(View.GONE);
                    binding.llFlowCameraDialogTemp.setVisibility(View.GONE);

                }
            });
        } else {
            binding.llFlowCameraDialogClose.setVisibility(View.GONE);
        }
        binding.tvFlowCameraDialogCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clickCallback2 != null) {
                    clickCallback2.onClick2();
                }
                // Both branches set rotation 0, so cancelling always leaves the dialog unrotated.
                if (isRotate[0]) {
                    if(isLandscape){
                        binding.llFlowCameraDialog.setRotation(0);
                    }else{
                        binding.llFlowCameraDialog.setRotation(0);
                    }
                }
            }
        });
        binding.tvFlowCameraDialogConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clickCallback != null) {
                    clickCallback.onClick2();
                }
            }
        });
    }

    private void bindClickListeners() {
        // One listener serves the portrait and landscape variant of each button;
        // ButtonClickListener tells them apart by view id.
        ButtonClickListener buttonClickListener = new ButtonClickListener();
        binding.btnFlowCameraStart.setOnClickListener(buttonClickListener);
        binding.btnFlowCameraStartLandscape.setOnClickListener(buttonClickListener);
        binding.imageFlowCameraClose.setOnClickListener(buttonClickListener);
        binding.btnFlowCameraStop.setOnClickListener(buttonClickListener);
        binding.btnFlowCameraChange.setOnClickListener(buttonClickListener);
        binding.btnFlowCameraStopLandscape.setOnClickListener(buttonClickListener);
        binding.imageFlowCameraCloseLandscape.setOnClickListener(buttonClickListener);
    }

    /**
     * 录制期间保持屏幕常亮
     */
    public void keepScreenOn(boolean isOpenLight) {
        Window window = getWindow();
        if (isOpenLight) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    @Override
    public void initView() {
        // Must run first: it fills bridgeModel and the @Autowired ints that the rest of this
        // method reads.
        ARouter.getInstance().inject(this);
        //默认设置竖屏拍摄
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        //视频禁止自由旋转
        canRotate = false;
        // Reads resultCode again straight from the extras; a missing key gives 0, which matches no
        // mode.
        resultCode = getIntent().getExtras().getInt("resultCode");

        // The binding exists from here on; every later step that touches views depends on it.
        binding = DataBindingUtil.setContentView(this, R.layout.module_flow_activity_camera);
        viewModel = getActivityViewModelProvider(this).get(ExpandShopViewModel.class);
        ImmersionBar.with(this)
                //状态栏字体是深色，不写默认为亮色
                .statusBarDarkFont(true, 0.2f)
                .init();
        externalDir = this.getExternalFilesDir("").getAbsolutePath();
        // The grant comes back asynchronously in permissionCallback, which is where the camera or
        // the picker is started; the steps below prepare the screen meanwhile.
        PermissionRequest.with(this).requestCode(103).permission(Manifest.permission.CAMERA,Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE).callback(permissionCallback).start();
        // Recording modes start locating and create the video model the start button fills; the
        // upload mode hides the camera layout.
        if(resultCode ==MODE_PHOTO_CAPTURE||resultCode ==MODE_VIDEO_CAPTURE) {
            startLocating();
            videoModel = new VideoTask2();
            binding.previewView.setVisibility(View.VISIBLE);
            binding.constraintFlowCamera.setVisibility(View.VISIBLE);
        }else{
            binding.constraintFlowCamera.setVisibility(View.GONE);
        }
        if (minVideoDurationMinute>0) {
            // Replaces the literal "15" in the four reminder texts with the minimum, so with
            // minVideoDurationMinute 20 every "15" becomes "20". When the minimum is 0 or negative
            // the layout text is kept.
            binding.tvFlowCameraRemind.setText(binding.tvFlowCameraRemind.getText().toString().replace("15", String.valueOf(minVideoDurationMinute)));
            binding.tvFlowCameraRemindLandscape.setText(binding.tvFlowCameraRemindLandscape.getText().toString().replace("15", String.valueOf(minVideoDurationMinute)));
            binding.tvFlowCameraRemindTemp.setText(binding.tvFlowCameraRemindTemp.getText().toString().replace("15", String.valueOf(minVideoDurationMinute)));
            binding.tvFlowCameraRemindTempLandscape.setText(binding.tvFlowCameraRemindTempLandscape.getText().toString().replace("15", String.valueOf(minVideoDurationMinute)));
        }
        bindClickListeners();
        // The timer's length is fixed here from maxVideoDurationMinute, so injection must already
        // have happened.
        createRecordTimer();
        observeViewModels();
        // Warns when half the available storage value is under 1080, showing that half divided by
        // 1.5 and by 60 as hours: a value of 1800 gives 900, then 900/1.5/60 = 10 hours after
        // FunctionUtil's one-decimal rounding.
        if (DeviceStatsUtil.getAvailableStorageMb()/2<1080) {
            showToast("最多能拍摄" + FunctionUtil.formatPriceRoundDown(DeviceStatsUtil.getAvailableStorageMb() / 2 / 1.5 / 60, 1) + "小时");
        }
    }

    /**
     * Handles every button of both layouts, dispatching on view id.
     */
    public class ButtonClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            int id = view.getId();
            if (id == R.id.image_flow_camera_close || id == R.id.image_flow_camera_close_landscape) {
                finish();
            } else if (id == R.id.btn_flow_camera_start || id == R.id.btn_flow_camera_start_landscape) {
                if (ClickGuard.isIntervalElapsed()) {
                    // recording and startTime are set before beginVideoRecording because the file
                    // name is built from startTime, and elapsedSeconds restarts at 0 for the new
                    // countdown.
                    recording = true;
                    startTime = System.currentTimeMillis();
                    beginVideoRecording();
                    elapsedSeconds = 0;
                    // The red badge marks a recording still under the minimum; the timer turns it
                    // green later.
                    timerTextView.setBackground(ContextCompat.getDrawable(ModuleFlowCameraActivity.this, R.drawable.bg_color_red_rectangle_radius_4));
                    timerTextLandscape.setBackground(ContextCompat.getDrawable(ModuleFlowCameraActivity.this, R.drawable.bg_color_red_rectangle_radius_4));
                    // Either dotted overlay being visible means the device is held across the
                    // locked orientation, which records 640 by 480; otherwise the model gets 480
                    // by 640 with rotation 90.
                    if (binding.llFlowCameraDottedTemp.getVisibility() == View.VISIBLE||binding.llFlowCameraDottedTempLandscape.getVisibility() == View.VISIBLE) {
                        videoModel.setWidth(String.valueOf(videoWidth));
                        videoModel.setHeight(String.valueOf(videoHeight));
                    } else {
                        videoModel.setWidth(String.valueOf(videoHeight));
                        videoModel.setHeight(String.valueOf(videoWidth));
                        videoModel.setRotation(90);
                    }
                    // Starts counting, swaps the start button for stop and hides close in both
                    // layouts.
                    recordTimer.start();
                    switchRecordingUi(true);
                }
            } else if (id == R.id.btn_flow_camera_change) {
                // Toggles the requested orientation and the visible layout; onConfigurationChanged
                // then retargets the timer views and rebinds the camera when not recording.
                if (isLandscape) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    binding.constraintCamera.setVisibility(View.VISIBLE);
                    binding.constraintCameraLandscape.setVisibility(View.GONE);
                } else {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    binding.constraintCamera.setVisibility(View.GONE);
                    binding.constraintCameraLandscape.setVisibility(View.VISIBLE);
                }
            } else if (id == R.id.btn_flow_camera_stop || id == R.id.btn_flow_camera_stop_landscape) {
                // With minVideoDurationMinute 15 the limit is 900 s: at elapsedSeconds 900 the
                // dialog appears, at 901 endRecording runs. When not recording, the else branch
                // also calls endRecording.
                if (ClickGuard.isIntervalElapsed()) {
                    // At or below the minimum, stopping asks for confirmation. Confirming stops the
                    // recording and discards it through stopAndSubmit(false), which returns an
                    // empty model.
                    // Above the minimum the recording stops normally and is delivered through
                    // onVideoSaved.
                    if (recording&&minVideoDurationMinute*60>=elapsedSeconds) {
                        showDialog(
                                getString(R.string.module_flow_camera_stop_title),
                                getString(R.string.module_flow_camera_stop_content).replace("15", String.valueOf(minVideoDurationMinute)),
                                getString(R.string.module_map_confirm),
                                getString(R.string.module_map_cancel),
                                false, new FunctionUtil.ClickCallback() {
                                    @Override
                                    public void onClick2() {
                                        // Does the same steps as endRecording, then returns the
                                        // empty model straight away instead of waiting for
                                        // onVideoSaved.
                                        recording = false;
                                        endTime = System.currentTimeMillis();
                                        stopVideoCapture();
                                        Logger.debug(logTag+"deleteSplicingFile:", "false");
                                        stopAndSubmit(false);
                                    }
                                }, new FunctionUtil.ClickCallback() {
                                    @Override
                                    public void onClick2() {
                                        // Cancel just hides the overlay; the recording and timer
                                        // keep running.
                                        binding.llFlowCameraDialog.setVisibility(View.GONE);
                                        binding.llFlowCameraDialogTemp.setVisibility(View.GONE);
                                    }
                                });
                    } else {
                        endRecording();
                    }
                }
            }
        }
    }
    /**
     * Common stop path for the stop button, the timer end, low storage and onStop; clearing
     * recording lets the following onVideoSaved copy and submit the file.
     */
    private void endRecording() {
        endTime = System.currentTimeMillis();
        recording = false;
        stopVideoCapture();
    }
    /**
     * Swaps start for stop and hides the close buttons while recording, in both layouts, and
     * restores them otherwise.
     */
    private void switchRecordingUi(boolean isRecord) {
        if (isRecord) {
            binding.tvFlowCameraStartBg.setBackground(ContextCompat.getDrawable(this, R.drawable.module_bg_rectangle_white_00000000_radius_360));
            binding.tvFlowCameraStartBgLandscape.setBackground(ContextCompat.getDrawable(this, R.drawable.module_bg_rectangle_white_00000000_radius_360));
            binding.btnFlowCameraStart.setVisibility(View.GONE);
            binding.btnFlowCameraStartLandscape.setVisibility(View.GONE);
            binding.btnFlowCameraStop.setVisibility(View.VISIBLE);
            binding.btnFlowCameraStopLandscape.setVisibility(View.VISIBLE);
            binding.imageFlowCameraClose.setVisibility(View.GONE);
            binding.imageFlowCameraCloseLandscape.setVisibility(View.GONE);
        } else {

            binding.tvFlowCameraStartBg.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_color_white_rectangle_radius_360));
            binding.tvFlowCameraStartBgLandscape.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_color_white_rectangle_radius_360));
            binding.btnFlowCameraStart.setVisibility(View.VISIBLE);
            binding.btnFlowCameraStartLandscape.setVisibility(View.VISIBLE);
            binding.btnFlowCameraStop.setVisibility(View.GONE);
            binding.btnFlowCameraStopLandscape.setVisibility(View.GONE);
            binding.imageFlowCameraClose.setVisibility(View.VISIBLE);
            binding.imageFlowCameraCloseLandscape.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Builds the VideoCapture on first use: rotation 0 or 2 (ROTATION_0 or ROTATION_180) targets
     * 480 by 640, other rotations 640 by 480, at 150*1024 = 153600 bits per second and 30 fps. All
     * use cases are unbound and the back camera is rebound with videoCapture and preview, so
     * imageCapture is no longer bound. Every call then starts a recording into a new file and
     * reports state 1.
     */
    @SuppressLint("RestrictedApi")
    private void beginVideoRecording() {
        if (videoCapture == null) {
            boolean isRotate = rotation==2||rotation==0;
            videoCapture = new VideoCapture.Builder()
                    .setBitRate(150 * 1024)
                    .setTargetResolution(isRotate?new Size(videoHeight,videoWidth):new Size(videoWidth,videoHeight))
                    .setVideoFrameRate(30)
                    .build();
            cameraProvider.unbindAll();
            camera = cameraProvider.bindToLifecycle(this, CameraSelector.DEFAULT_BACK_CAMERA, videoCapture, preview);
        }
        // File name from startTime: startTime 1234 gives
        // externalDir/location-flow-video-1234save-original.mp4.
        videoPath = externalDir + File.separator + "location-flow-video" + "-"
                + String.valueOf(startTime) + "save-original" + ".mp4";
        File videoFile = new File(videoPath);
        // A createNewFile failure is only logged; the recording is still started with this path.
        if (!videoFile.exists()) {
            try {
                videoFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        VideoCapture.OutputFileOptions outputFileOptions = new VideoCapture.OutputFileOptions.Builder(videoFile).build();
        // Callbacks run on the main executor, so both can update views directly.
        videoCapture.startRecording(outputFileOptions, ContextCompat.getMainExecutor(this), new VideoCapture.OnVideoSavedCallback() {
            @Override
            public void onVideoSaved(@NonNull @NotNull VideoCapture.OutputFileResults outputFileResults) {
                // The saved file is only processed once recording is false, that is after
                // endRecording or the onError path, and while the screen is not finishing (a
                // recording discarded below the minimum has already returned its empty result). It
                // is copied into MediaStore, its path and id are looked up, and message 3 submits it.
                if (!recording && !isFinishing()) {
                    // Returns null when the copy fails; then nothing is submitted and the activity
                    // stays open.
                    Uri uri = saveVideoToMediaStore(ModuleFlowCameraActivity.this, videoPath);
                    Logger.debug("camera_uri", String.valueOf(uri));
                    if (StringUtils.isNotNull(uri)) {
                        // Newest row first; only the first row is read.
                        Cursor cursor = ModuleFlowCameraActivity.this.getContentResolver().query(uri, null, null, null,
                                "date_added DESC");
                        if (null == cursor) { // 情况1，当文件存储在非媒体文件夹时，为null
                            if ("file".equals(uri.getScheme())) { // 如果Uri为文件类型则直接获取路径
                                Logger.debug("camera_path", uri.getPath());
                                videoModel.setPathOriginalVideo(uri.getPath());
                                uiHandler.sendEmptyMessage(3);
                            }
                        } else if (cursor.moveToNext()) { // 情况2，通过媒体库查询
                            // 首先通过_data字段获取文件路径
                            String path = cursor.getString(cursor.getColumnIndex(MediaStore.Video.VideoColumns.DATA));
                            // The DATA column supplies the file path above, and the row id becomes
                            // the resource id.
                            long id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.VideoColumns._ID));
                            videoModel.setPathOriginalVideo(path);
                            videoModel.setResourceId(String.valueOf(id));
                            uiHandler.sendEmptyMessage(3);
                        }
                    }
                }
            }

            // Recording failure: resets the timer badges and the landscape timer, switches to the
            // landscape layout, clears recording, stops the periodic reports and reports state 3
            // with the error appended to the mark. The activity is not finished.
            @Override
            public void onError(int videoCaptureError, @NonNull String message, @Nullable Throwable cause) {
                Logger.debug(logTag + "videoCaptureError:", "录制出错：" + "code：" + videoCaptureError + "," + message);
                timerTextView.setBackground(ContextCompat.getDrawable(ModuleFlowCameraActivity.this, R.drawable.bg_color_16000000_rectangle_radius_4));
                binding.constraintCamera.setVisibility(View.GONE);
                binding.constraintCameraLandscape.setVisibility(View.VISIBLE);
                timerTextLandscape.setBackground(ContextCompat.getDrawable(ModuleFlowCameraActivity.this, R.drawable.bg_color_16000000_rectangle_radius_4 ));
                timerTextLandscape.setText("00:00:00");
                endTime = System.currentTimeMillis();
                recording = false;
                showToast("录制出错：" + "code：" + videoCaptureError + "," + message);
                StringBuffer mark = new StringBuffer();
                if (recordingDisposable != null && !recordingDisposable.isDisposed()) {
                    mark.append("页面退出-停止拍摄-");
                    recordingDisposable.dispose();
                }

                mark.append("录制出错：" + "code：" + videoCaptureError + "," + message);
                // Appends to any existing mark; monitorModel exists because reportState(1) at the
                // end of beginVideoRecording created it.
                monitorModel.setMark((monitorModel.getMark() != null ? monitorModel.getMark() : "") + mark.toString());
                reportState(3);
            }
        });
        // Runs after startRecording is requested; besides reporting the start, it is what creates
        // monitorModel, which onError, stopAndSubmit and onStop write to later.
        reportState(1);
    }
    /**
     * Copies the private recording to shared storage and returns the destination Uri, or null if
     * the copy reports failure. Below API level Q the destination is a file Uri in the public DCIM
     * folder named by the current milliseconds; from Q on a MediaStore video row is inserted with
     * those milliseconds as title and name, the recording duration, the file size, and the model's
     * size or the 640 by 480 defaults.
     */
    private Uri saveVideoToMediaStore(Context context, String srcVideoPath) {
        long currentTimeMills = System.currentTimeMillis();
        Uri destVideoUri;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            File externalStorage = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
            destVideoUri = Uri.fromFile(new File(externalStorage + File.separator + currentTimeMills + ".mp4"));
        } else {
            File srcVideo = new File(srcVideoPath);
            ContentValues values = new ContentValues();
            values.put(MediaStore.Video.Media.TITLE, currentTimeMills);
            values.put(MediaStore.Video.Media.DISPLAY_NAME, currentTimeMills);
            values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
            values.put(MediaStore.Video.Media.DATE_ADDED, currentTimeMills);
            // Milliseconds: start 1000 and end 61000 store 60000.
            values.put(MediaStore.Video.Media.DURATION, endTime - startTime);
            values.put(MediaStore.Video.Media.SIZE, srcVideo.length());
            values.put(MediaStore.Video.Media.WIDTH, StringUtils.isNotNull(videoModel.getWidth()) ? videoModel.getWidth() : String.valueOf(videoWidth));
            values.put(MediaStore.Video.Media.HEIGHT, StringUtils.isNotNull(videoModel.getHeight()) ? videoModel.getHeight() : String.valueOf(videoHeight));
            destVideoUri = context.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
        }
        if (copyFileToUri(context, srcVideoPath, destVideoUri)) {
            return destVideoUri;
        }
        return null;
    }

    /**
     * Does nothing before the first start has built videoCapture; the outcome arrives later in
     * onVideoSaved or onError.
     */
    @SuppressLint("RestrictedApi")
    private void stopVideoCapture() {
        if (videoCapture != null) {
            videoCapture.stopRecording();
        }
    }
    /**
     * Streams the source file into destUri in 1024-byte chunks, flushing after each, and returns
     * false on any exception. Both streams are closed in finally; close failures are logged and
     * leave the result unchanged.
     */
    private boolean copyFileToUri(Context context, String srcFilePath, Uri destUri) {
        OutputStream os = null;
        FileInputStream inputStream = null;
        boolean result = false;
        try {
            os  = context.getContentResolver().openOutputStream(destUri);
            File src = new File(srcFilePath);
            if (src.exists()) {
                inputStream = new FileInputStream(src);
                int len;
                byte[] buffer = new byte[1024];
                while ((len = inputStream.read(buffer)) != -1) {
                    os.write(buffer, 0, len);
                    os.flush();
                }
            }
            result = true;
        } catch (Exception e) {
            Log.e(logTag, "copy SandFile To ExternalUri. e = " + e.toString());
            result = false;
        } finally {
            try {
                if (os != null) {
                    os.close();
                }

                if (inputStream != null) {
                    inputStream.close();
                }

                Log.d(logTag, " input stream and output stream close successful.");
            } catch (Exception ex) {
                ex.printStackTrace();
                Log.e(logTag, " input stream and output stream close fail. e = " + ex.toString());
            }

        }

        return result;
    }

    /**
     * Timer TextViews are retargeted to the new layout only while elapsedSeconds is 0, so once a
     * recording has ticked they keep the views chosen at its start. Landscape also resets both
     * timers to the full maximum; portrait does not.
     */
    @Override
    public void onConfigurationChanged(@NonNull android.content.res.Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == android.content.res.Configuration.ORIENTATION_LANDSCAPE) {
            if (elapsedSeconds==0) {
                isLandscape = true;
                timerTextView = binding.tvFlowCameraTimerLandscape;
                timerContainer = binding.rlFlowCameraStartLandscape;
                timerTextLandscape = binding.tvFlowCameraTimerTempLandscape;
                // With maxVideoDurationMinute 60 both show formatDuration(3600).
                timerTextView.setText(FunctionUtil.formatDuration(maxVideoDurationMinute*60));
                timerTextLandscape.setText(FunctionUtil.formatDuration(maxVideoDurationMinute*60));
            }
            Log.i(logTag, "onConfigurationChanged: 横屏" + newConfig.orientation);
        } else {
            if (elapsedSeconds==0) {
                isLandscape = false;
                timerTextView = binding.tvFlowCameraTimer;
                timerContainer = binding.rlFlowCameraStart;
                timerTextLandscape = binding.tvFlowCameraTimerTemp;
            }
            Log.i(logTag, "onConfigurationChanged: 竖屏" + newConfig.orientation);
        }

        // Rebinds preview and imageCapture after a configuration change outside a recording,
        // calling unbindAll first; during a recording that would detach its videoCapture and end it.
        if (!recording) {
            startCamera(false);
        }
    }

    private TextView timerTextView;
    private TextView timerTextLandscape;

    /**
     * Asks for the camera provider and, once it is ready on the main executor, builds a new
     * preview and a 4:3 flash-off imageCapture, replaces the orientation listener and binds the
     * back camera with both. isStart true, used for the first start from the permission grant,
     * skips unbindAll and points the timer fields at the portrait views showing the maximum;
     * onConfigurationChanged passes false. The screen size and the dotted overlays are set up
     * once.
     */
    private void startCamera(boolean isStart) {
        cameraFuture = ProcessCameraProvider.getInstance(this);
        cameraFuture.addListener(new Runnable() {
            @SuppressLint("RestrictedApi")
            @Override
            public void run() {
                try {
                    // The future is complete when this listener runs, so get() returns without
                    // blocking.
                    cameraProvider = (ProcessCameraProvider) cameraFuture.get();
                    preview = new Preview.Builder().build();
                    //photo use case
                    imageCapture = new ImageCapture.Builder().setFlashMode(ImageCapture.FLASH_MODE_OFF).setTargetAspectRatio(AspectRatio.RATIO_4_3).build();
                    // A configuration change starts the camera again: the listener of the last start
                    // is turned off before its replacement is turned on.
                    if(StringUtils.isNotNull(orientationListener)){
                        orientationListener.disable();
                    }
                    orientationListener = new OrientationEventListener(ModuleFlowCameraActivity.this) {
                        @Override
                        public void onOrientationChanged(int orientation) {
                            // Angle to rotation: 90 gives ROTATION_270, 180 gives ROTATION_180,
                            // 270 gives ROTATION_90, and 10 or 350 give ROTATION_0, as does
                            // ORIENTATION_UNKNOWN (-1) when the device lies flat.
                            if (orientation >= 45 && orientation < 135) {
                                rotation = Surface.ROTATION_270;
                            } else if (orientation >= 135 && orientation < 225) {
                                rotation = Surface.ROTATION_180;
                            } else if (orientation >= 225 && orientation < 315) {
                                rotation = Surface.ROTATION_90;
                            } else {
                                rotation = Surface.ROTATION_0;
                            }

                            // 设备竖持
                            if (rotation == 2 || rotation == 0) {
                                // Portrait layout after a recording has ticked: while recording
                                // the timer badge is green past the minimum and red before it, the
                                // reminder shows and the sideways overlay hides.
                                if (elapsedSeconds>0&&!isLandscape) {
                                    if (recording) {
                                        if(elapsedSeconds>minVideoDurationMinute*60){
                                            timerTextView.setBackground(ContextCompat.getDrawable(ModuleFlowCameraActivity.this, R.drawable.bg_color_009963_rectangle_radius_4));
                                        }else{
                                            timerTextView.setBackground(ContextCompat.getDrawable(ModuleFlowCameraActivity.this, R.drawable.bg_color_red_rectangle_radius_4));
                                        }
                                        timerTextView.setTextColor(ContextCompat.getColor(ModuleFlowCameraActivity.this,R.color.white));

                                    }
                                    binding.tvFlowCameraRemind.setVisibility(View.VISIBLE);
                                    binding.llFlowCameraDottedTemp.setVisibility(View.GONE);
                                } else {
                                    // Landscape layout held upright: the timer is made invisible
                                    // and the rotated landscape overlay is shown instead of its
                                    // reminder.
                                    if (elapsedSeconds>0&&isLandscape) {
                                        timerTextView.setBackground(null);
                                        timerTextView.setTextColor(ContextCompat.getColor(ModuleFlowCameraActivity.this,R.color.transparent));
                                        binding.tvFlowCameraRemindLandscape.setVisibility(View.GONE);
                                        binding.llFlowCameraDottedTempLandscape.setVisibility(View.VISIBLE);
                                    } else {
                                        // Before any tick, and once canRotate is set, the layout
                                        // follows the device back to portrait.
                                        if (getRequestedOrientation()==ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE&&canRotate) {
                                            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                                            binding.constraintCamera.setVisibility(View.VISIBLE);
                                            binding.constraintCameraLandscape.setVisibility(View.GONE);
                                        }
                                    }
                                }
                            } else {
                                // 设备横持
                                if (elapsedSeconds>0&&!isLandscape) {
                                    // Portrait layout held sideways: the reminder and timer are
                                    // hidden and the rotated overlay is shown.
                                    binding.tvFlowCameraRemind.setVisibility(View.GONE);
                                    binding.llFlowCameraDottedTemp.setVisibility(View.VISIBLE);
                                    timerTextView.setBackground(null);
                                    timerTextView.setTextColor(ContextCompat.getColor(ModuleFlowCameraActivity.this,R.color.transparent));
                                } else {
                                    if (elapsedSeconds>0&&isLandscape) {
                                        // Landscape layout held sideways after a tick: the mirror
                                        // of the portrait case above.
                                        binding.tvFlowCameraRemindLandscape.setVisibility(View.VISIBLE);
                                        binding.llFlowCameraDottedTempLandscape.setVisibility(View.GONE);
                                        if (recording) {
                                            if(elapsedSeconds>minVideoDurationMinute*60){
                                                timerTextView.setBackground(ContextCompat.getDrawable(ModuleFlowCameraActivity.this, R.drawable.bg_color_009963_rectangle_radius_4));
                                            }else{
                                                timerTextView.setBackground(ContextCompat.getDrawable(ModuleFlowCameraActivity.this, R.drawable.bg_color_red_rectangle_radius_4));
                                            }
                                            timerTextView.setTextColor(ContextCompat.getColor(ModuleFlowCameraActivity.this,R.color.white));
                                        }
                                    } else {
                                        // Before any tick the layout follows the device to
                                        // landscape.
                                        if (getRequestedOrientation()==ActivityInfo.SCREEN_ORIENTATION_PORTRAIT&&canRotate) {
                                            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                                            binding.constraintCamera.setVisibility(View.GONE);
                                            binding.constraintCameraLandscape.setVisibility(View.VISIBLE);
                                        }
                                    }
                                }
                            }
                            // Keeps imageCapture's rotation in step with the device on every
                            // event.
                            imageCapture.setTargetRotation(rotation);
                        }
                    };
                    orientationListener.enable();
                    //默认后置摄像头
                    cameraSelector = new CameraSelector.Builder().requireLensFacing(CameraSelector.LENS_FACING_BACK).build();
                    // 先解绑已有用例
                    if (!isStart) {
                        cameraProvider.unbindAll();
                    }

                    // Binds preview and imageCapture; videoCapture joins only when
                    // beginVideoRecording unbinds all and rebinds. The surface provider is
                    // attached after binding.
                    camera = cameraProvider.bindToLifecycle(ModuleFlowCameraActivity.this,cameraSelector, preview,imageCapture);
                    preview.setSurfaceProvider(binding.previewView.getSurfaceProvider());

                } catch (ExecutionException e) {
                    // Provider failures are only printed; the camera stays unbound.
                    e.printStackTrace();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

            }
        }, ContextCompat.getMainExecutor(this));
        // Measured once; with a 1080 by 2340 portrait screen the portrait overlay gets 2340 by
        // 1080, turns 90 degrees and moves to X -630, Y 630 so its rotated box fills the screen,
        // and the landscape overlay gets 1080 by 2340, turns -90 and moves to X 630, Y -630.
        if (viewWidth==0&&viewHeight==0) {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            this.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            viewWidth = displayMetrics.widthPixels;
            viewHeight = displayMetrics.heightPixels;
            ConstraintLayout.LayoutParams linearParams = new ConstraintLayout.LayoutParams(viewHeight, viewWidth); //创建LayoutParams对象
            binding.llFlowCameraDottedTemp.setLayoutParams(linearParams);
            binding.llFlowCameraDottedTemp.setRotation(90);
            binding.llFlowCameraDottedTemp.setY((viewHeight-viewWidth)/2);
            binding.llFlowCameraDottedTemp.setX((viewWidth-viewHeight)/2);
            ConstraintLayout.LayoutParams linearTempParams = new ConstraintLayout.LayoutParams(viewWidth, viewHeight); //创建LayoutParams对象
            binding.llFlowCameraDottedTempLandscape.setLayoutParams(linearTempParams);
            binding.llFlowCameraDottedTempLandscape.setRotation(-90);
            binding.llFlowCameraDottedTempLandscape.setY((viewWidth-viewHeight)/2);
            binding.llFlowCameraDottedTempLandscape.setX((viewHeight-viewWidth)/2);
        }
        // First start: the timers point at the portrait views and show the full maximum.
        if (isStart) {
            timerTextView = binding.tvFlowCameraTimer;
            timerContainer = binding.rlFlowCameraStart;
            timerTextLandscape = binding.tvFlowCameraTimerTemp;
            timerTextView.setText(FunctionUtil.formatDuration(maxVideoDurationMinute*60));
            timerTextLandscape.setText(timerTextView.getText().toString());
        }
    }

    /**
     * Stops orientation events and the countdown so neither touches views after destruction.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if(StringUtils.isNotNull(orientationListener)){
            orientationListener.disable();
        }
        if(recordTimer!=null){
            recordTimer.cancel();
            recordTimer = null;
        }
    }

    /**
     * Request 102 carries the picker's selection as a JSON list under "select_detail_result";
     * uploadList is reset and the file at uploadIndex is sent, after which upCompletionHandler
     * chains the rest. Request 105 is only logged. The resultCode parameter shadows the field,
     * which stays unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (requestCode == 102 && data != null) {
            selectedList = new Gson().fromJson(data.getExtras().getString("select_detail_result"), new TypeToken<List<ChooseVideoOrPictureModule>>() {
            }.getType());
            uploadList = new ArrayList<>();
            uploadManager.put(new File(selectedList.get(uploadIndex).getPath()), null, uploadToken, upCompletionHandler,
                    null);
            Log.e("choosephoto-photo", new Gson().toJson(selectedList));
        } else if (requestCode == 105 && data != null) {
            List<ChooseVideoOrPictureModule> selectedTemp = (List<ChooseVideoOrPictureModule>) new Gson().fromJson(data.getExtras().getString("select_detail_result"), new TypeToken<List<ChooseVideoOrPictureModule>>() {
            }.getType());
            Log.e("choosephoto-camera", new Gson().toJson(selectedTemp));
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 上传到七牛
     */
    private void initUploadManager() {
        // The zone comes from TokenLoader; the observer registered below stores a non-empty token
        // in uploadToken, hides the progress dialog when the token is empty, and also toasts the
        // error message when no model came back.
        uploadConfig = new Configuration.Builder()
                .zone(TokenLoader.uploadZone(null))
                .build();
        uploadManager = new UploadManager(uploadConfig);
        viewModel.getQiNiuToken().observe(this, qiniuTokenBaseResponseModel -> {
            if (qiniuTokenBaseResponseModel.getModel() != null) {
                if (qiniuTokenBaseResponseModel.getModel().getToken() != null && qiniuTokenBaseResponseModel.getModel().getToken().length() > 0) {
                    uploadToken = qiniuTokenBaseResponseModel.getModel().getToken();
                } else {
                    hideProgressDialog();
                }
            } else {
                hideProgressDialog();
                showToast(qiniuTokenBaseResponseModel.getErrorMsg());
            }
        });
    }


    /**
     * 七牛上传完成回调，依次上传下一个文件
     */
    private UpCompletionHandler upCompletionHandler = new UpCompletionHandler() {
        @Override
        public void complete(String key, ResponseInfo info, JSONObject response) {
            // On status 200 the URL is bridgeModel's domain plus the returned key, and the size is
            // bytes times 1/(1024*1024), so 2097152 bytes gives 2 before formatting and the "m"
            // suffix.
            if (info.statusCode == 200) {
                try {
                    String url = bridgeModel.getDomain() + response.getString("key");
                    ChooseVideoOrPictureModule qiniuResponse = new ChooseVideoOrPictureModule();
                    qiniuResponse.setUrl(url);
                    ChooseVideoOrPictureModule choosePictureModule = selectedList.get(uploadIndex);
                    qiniuResponse.setName(choosePictureModule.getName());
                    qiniuResponse.setSize(FunctionUtil.formatPriceFromString(String.valueOf(selectedList.get(uploadIndex).getSize()), 1.0 / (1024 * 1024)) + "m");
                    uploadList.add(qiniuResponse);
                    uploadIndex++;

                    // With three files the indexes run 0, 1, 2; after the third success
                    // uploadIndex is 3, equal to the size, so the list is returned under
                    // "qiNiuList" with RESULT_UPLOAD_DONE and the activity finishes.
                    if (uploadIndex == selectedList.size() && uploadEnabled) {
                        Intent intent = new Intent();
                        intent.putExtra("qiNiuList", (Serializable) uploadList);
                        setResult(RESULT_UPLOAD_DONE, intent);
                        ModuleFlowCameraActivity.this.finish();
                        Logger.debug(logTag + "uploadlist:", new Gson().toJson(uploadList));
                    } else if (uploadIndex < (selectedList.size()) && uploadEnabled) {
                        uploadManager.put(new File(selectedList.get(uploadIndex).getPath()), null, uploadToken, upCompletionHandler,
                                null);
                    } else {
                        showToast(getString(R.string.module_flow_camera_upload_error));
                    }
                } catch (JSONException e) {
                    // A response without "key" stops the chain without a toast.
                    uploadEnabled = false;
                    e.printStackTrace();
                }
            } else {
                // Any other status stops the chain and shows the upload error.
                uploadEnabled = false;
                showToast(getString(R.string.module_flow_camera_upload_error));
            }
        }
    };

    /**
     * Toasts a warning when NetworkUtil reports any network type other than 1.
     */
    private void checkWifi() {
        if (NetworkUtil.getNetworkType(this) != 1) {
            showToast(getString(R.string.module_flow_not_user_wifi));
        }
    }

    /**
     * Checks the GPS provider alone; network location is not considered.
     */
    private boolean isGpsEnabled() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * Shows a non-cancellable prompt when isInit is set and GPS is off; confirm opens the system
     * location settings with request code 101 and cancel does nothing.
     */
    private void showLocationSettingDialog(boolean isInit) {
        if (isInit && !isGpsEnabled()) {
            new AlertDialog.Builder(this).setTitle(R.string.permission_location)
                    .setMessage(R.string.permission_content)
                    .setNegativeButton(R.string.permission_cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    })
                    .setPositiveButton(R.string.permission_location_confirm, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            startActivityForResult(intent, 101);
                        }
                    }).setCancelable(false).show();
        }
    }


    /**
     * Accepts a fix when its error code is 0 and it has a non-empty address; otherwise the
     * previous latitude and longitude, initially null, are kept.
     */
    public AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation location) {
            if (null != location) {
                //解析定位结果
                if (location.getErrorCode() == 0) {
                    String address = location.getAddress();

                    if (address != null && address.length() > 0) {
                        latitude = String.valueOf(location.getLatitude());
                        longitude = String.valueOf(location.getLongitude());
                    }
                }
            }
        }
    };

    /**
     * 初始化定位
     */
    private void initLocationClient() {
        //初始化client
        try {
            // If the client cannot be created it stays null and setup stops; startLocating then
            // skips starting it.
            locationClient = new AMapLocationClient(getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        locationOption = createLocationOption();
        locationClient.setLocationOption(locationOption);
        locationClient.setLocationListener(locationListener);
    }

    /**
     * 默认的定位参数
     */
    private AMapLocationClientOption createLocationOption() {
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//设置定位模式为高精度
        option.setGpsFirst(false);//不优先使用gps
        option.setHttpTimeOut(30000);//网络请求超时时间30秒
        option.setNeedAddress(true);//返回逆地理地址信息
        option.setOnceLocation(true);//单次定位
        option.setOnceLocationLatest(false);//不等待wifi刷新
        // setLocationProtocol is a static call, so the HTTP choice applies to the class rather
        // than to this option object alone.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);//网络请求协议为HTTP
        option.setSensorEnable(false);//不使用传感器
        option.setWifiScan(true); //开启wifi扫描
        option.setLocationCacheEnable(true); //使用缓存定位
        option.setGeoLanguage(AMapLocationClientOption.GeoLanguage.DEFAULT);//逆地理信息使用默认语言
        return option;
    }

    /**
     * The GPS prompt does not wait for an answer; the client is created and started right away.
     */
    private void startLocating() {
        showLocationSettingDialog(true);
        initLocationClient();
        if (locationClient != null)
            locationClient.startLocation();
    }

    private void initUserInfo() {
        // monitorModel is always created, and its fields are filled when the stored user info is
        // non-empty. A non-numeric user_id makes Integer.parseInt throw NumberFormatException.
        monitorModel = new UserAccount();
        if (ConfigStore.getInstance().getUserInfo().length() > 0) {
            UserAccount userModel = new Gson().fromJson(ConfigStore.getInstance().getUserInfo(), UserAccount.class);
            monitorModel.setName(userModel.getName());
            monitorModel.setMobile(userModel.getUser_mobile());
            monitorModel.setAccountId(Integer.parseInt(userModel.getUser_id()));
            monitorModel.setProjectId(projectId);
        }
    }

    private void observeViewModels() {
        // A created monitor with a positive id stores that id and starts the five-minute report
        // subscription.
        viewModel.getMonitorCreate().observe(this, userAccountBaseResponseModel -> {
            if (userAccountBaseResponseModel.getModel() != null && userAccountBaseResponseModel.getModel().getId() > 0) {
                monitorModel.setId(userAccountBaseResponseModel.getModel().getId());
                startUploadTimer();
                Logger.debug("camera_MonitorCreate", "创建监控任务");
            }
        });
        viewModel.getMonitorUpdate().observe(this, userAccountBaseResponseModel -> {
            if (userAccountBaseResponseModel.getModel() != null && userAccountBaseResponseModel.getModel().getId() > 0) {
                Logger.debug("camera_MonitorUpdate", "编辑监控任务");
            }else if (userAccountBaseResponseModel.getErrorCode()==-998) {
                allowCapture = false;
            }
        });
        viewModel.getMonitorClose().observe(this, userAccountBaseResponseModel -> {
            Logger.debug("camera_MonitorClose", "关闭监控任务");
        });
    }

    /**
     * Sends a status record: type 1 at recording start resets mark and id and updates, type 2 from
     * the periodic subscription creates a record when allowed and checks storage, and type 3 at
     * the end removes it with a type. deviceInfo and monitorModel are created before the duration
     * check, so they exist even when nothing is sent.
     */
    private void reportState(int type) {
        if (deviceInfo==null) {
            deviceInfo = new DeviceInfo();
        }
        if (monitorModel==null) {
            initUserInfo();
        }
        // 只上报最长录制时间不少于一小时的任务
        if (maxVideoDurationMinute<60) {
            // With maxVideoDurationMinute 30 the method returns here after creating the objects;
            // with 60 the record is filled and sent.
            return;
        }
        if (type == 1) {
            monitorModel.setMark("");
            monitorModel.setId(0);
        }
        // Storage, battery and CPU values are refreshed on each report.
        deviceInfo.setMemorySize(DeviceStatsUtil.getAvailableStorageMb() + "m");
        deviceInfo.setBattery(DeviceStatsUtil.getBatteryLevel(this) + "%");
        deviceInfo.setCpu(FunctionUtil.formatPriceTwoDecimals(DeviceStatsUtil.getCpuUsage()*1.0,10)+"%");
        monitorModel.setInfo(deviceInfo);
        switch (type){
            case 1:
                viewModel.updateMonitor(monitorModel);
                break;
            case 2:
                if (!allowCapture&&NetworkUtil.getNetworkType(this)!=0) {
                    allowCapture = true;
                }
                if (allowCapture) {
                    viewModel.createMonitor(monitorModel);
                }
                // When half the available storage value falls under 7.5, for example 14 giving 7,
                // the mark is set, the recording stops and the periodic reports end.
                if(DeviceStatsUtil.getAvailableStorageMb()/2<7.5){
                    monitorModel.setMark("内存不够-停止拍摄-");
                    endRecording();
                    if(recordingDisposable!=null&&!recordingDisposable.isDisposed()){
                        recordingDisposable.dispose();
                    }
                }
                break;
            case 3:
                // Type 2 when a mark was recorded, type 1 otherwise.
                if (StringUtils.isNotNull(monitorModel.getMark())) {
                    monitorModel.setType(2);
                } else {
                    monitorModel.setType(1);
                }
                viewModel.removeMonitor(monitorModel);
                break;
        }
    }

    /**
     * Deletes the file at mVideoPath through TaskExecutor, leaving the MediaStore copy made in
     * onVideoSaved in place.
     */
    private void scanFile(String mVideoPath) {
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                FunctionUtil.deleteFile(mVideoPath);
            }
        });
    }

    private void startUploadTimer() {
        if (recordingDisposable==null||recordingDisposable.isDisposed()) {
            // Fires immediately and then every 300000 ms (five minutes), delivering on the main
            // thread; the null-or-disposed check keeps a second subscription from starting while
            // one runs.
            recordingDisposable = Observable.interval(0, 300000, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread()).
                    subscribeOn(Schedulers.io()).
                    subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            reportState(2);
                        }
                    });
        }
    }

    /**
     * Main-thread handler: messages 1 and 4 show the progress overlay, 4 with the encoding text; 2
     * sets progress from msg.obj parsed as a number; 3, sent from onVideoSaved, submits the video
     * when it has a path.
     */
    private Handler uiHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    binding.llFlowCameraDialog.setVisibility(View.VISIBLE);
                    binding.llFlowCameraDialogProgress.setVisibility(View.VISIBLE);
                    break;
                case 4:
                    binding.llFlowCameraDialog.setVisibility(View.VISIBLE);
                    binding.llFlowCameraDialogProgress.setVisibility(View.VISIBLE);
                    binding.tvFlowCameraDialogProgress.setText(getString(R.string.module_flow_camera_encode_load));
                    break;
                case 2:
                    // msg.obj "42.7" sets the bar to 42 and the text to FunctionUtil's formatting
                    // of 42.7 with 100, followed by "%".
                    binding.progressBarFlowCameraDialog.setProgress((int) Double.parseDouble(msg.obj.toString()));
                    binding.tvFlowCameraDialogProgress.setText(FunctionUtil.formatPriceTwoDecimals(Double.parseDouble(msg.obj.toString()),100)+"%");
                    break;
                case 3:
                    Logger.debug(logTag + "handler msg 3:", new Gson().toJson(videoModel));
                    if(StringUtils.isNotNull(videoModel.getPathOriginalVideo())) {
                        stopAndSubmit(true);
                    }
                    break;
            }
        }
    };

    /**
     * Finishes the recording flow: true fills videoModel from the saved recording, false replaces
     * it with an empty VideoTask2. Either way the mark is appended, state 3 is reported, the
     * private file is deleted, and the model goes back under "model" with the injected resultCode
     * before the activity finishes.
     */
    private void stopAndSubmit(boolean deleteSplicingFile) {
        StringBuffer mark = new StringBuffer();
        if (deleteSplicingFile) {
            if (StringUtils.isEmpty(videoId)) {
                // Generated on the first submit and kept, so a repeat submit reuses the same id.
                videoId = UUID.randomUUID().toString();
            }
            videoModel.setVideoId(videoId);
            videoModel.setLat(latitude);
            videoModel.setLng(longitude);
            videoModel.setState(true);
            videoModel.setVideoDate(endTime);
            videoModel.setTime(CalendarUtils.formatTime(startTime, "yyyy-MM-dd HH:mm:ss"));
            // Whole seconds: start 1000 and end 126400 give 125400 ms and a duration of 125.
            long duration = endTime - startTime;
            videoModel.setDuration(duration / 1000);
            videoModel.setStartTime(videoModel.getTime());
            videoModel.setEndTime(CalendarUtils.formatTime(endTime, "yyyy-MM-dd HH:mm:ss"));

            if (recordingDisposable != null && !recordingDisposable.isDisposed()) {
                mark.append("页面退出-停止拍摄");
                recordingDisposable.dispose();
            }
        } else {
            videoModel = new VideoTask2();
            mark.append("手动退出时间不够");
            Logger.debug("camera_mark", mark.toString());
        }
        monitorModel.setMark((monitorModel.getMark() != null ? monitorModel.getMark() : "") + mark.toString());
        reportState(3);
        scanFile(videoPath);
        Logger.debug(logTag + "requestModel:", new Gson().toJson(videoModel));
        Intent intent = new Intent();
        intent.putExtra("model", videoModel);
        setResult(resultCode, intent);
        finish();
    }

    private void createRecordTimer() {
        // Runs maxVideoDurationMinute*60*1000+1000 ms with one-second ticks, e.g. 3601000 ms for
        // 60 minutes. Each tick adds one to elapsedSeconds and shows the remaining ms/1000 on both
        // timers.
        recordTimer = new CountDownTimer(maxVideoDurationMinute*60*1000+1000, 1000) {
            @Override
            public void onTick(long ms) {
                elapsedSeconds++;
                // With minVideoDurationMinute 15 the badges turn green from tick 901.
                if(elapsedSeconds>minVideoDurationMinute*60){
                    timerTextView.setBackground(ContextCompat.getDrawable(ModuleFlowCameraActivity.this, R.drawable.bg_color_009963_rectangle_radius_4));
                    timerTextLandscape.setBackground(ContextCompat.getDrawable(ModuleFlowCameraActivity.this, R.drawable.bg_color_009963_rectangle_radius_4));
                }
                timerTextView.setText(FunctionUtil.formatDuration(ms / 1000));
                timerTextLandscape.setText(timerTextView.getText().toString());
            }

            @Override
            public void onFinish() {
                // At the end the badges turn green and endRecording stops the capture, which leads
                // through onVideoSaved to the submit.
                timerTextView.setBackground(ContextCompat.getDrawable(ModuleFlowCameraActivity.this, R.drawable.bg_color_009963_rectangle_radius_4));
                timerTextLandscape.setBackground(ContextCompat.getDrawable(ModuleFlowCameraActivity.this, R.drawable.bg_color_009963_rectangle_radius_4));
                endRecording();
            }

        };
    }

    @Override
    public void onStop() {
        super.onStop();
        // Leaving the foreground always ends the periodic reports.
        if (recordingDisposable!=null&&!recordingDisposable.isDisposed()) {
            recordingDisposable.dispose();
        }
        if(recording) {
            // 未达到最短录制时间时放弃本次录制
            if (minVideoDurationMinute*60>elapsedSeconds) {
                // With minVideoDurationMinute 15 and 600 elapsed seconds the recording is
                // discarded here: countdown cancelled, timer UI reset to the maximum, file
                // deleted, buttons restored and state 3 reported; at 900 or more the else branch
                // stops it normally.
                if (StringUtils.isNotNull(recordTimer)) {
                    recordTimer.cancel();
                }
                timerContainer.setVisibility(View.VISIBLE);
                timerTextView.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_color_16000000_rectangle_radius_4));
                timerTextLandscape.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_color_16000000_rectangle_radius_4));
                timerTextView.setText(FunctionUtil.formatDuration(maxVideoDurationMinute*60));
                timerTextLandscape.setText(FunctionUtil.formatDuration(maxVideoDurationMinute*60));
                scanFile(videoPath);
                switchRecordingUi(false);
                monitorModel.setMark("页面退出-时间不够停止拍摄");
                reportState(3);
            }else{
                endRecording();
            }
        }
    }

    @Override
    public void initData() {

    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is swallowed unless resultCode is RESULT_UPLOAD_DONE or RESULT_VIDEO_SAVED; other
        // keys get the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if(resultCode==RESULT_UPLOAD_DONE||resultCode==RESULT_VIDEO_SAVED)
                return super.onKeyDown(keyCode, event);
            else
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
