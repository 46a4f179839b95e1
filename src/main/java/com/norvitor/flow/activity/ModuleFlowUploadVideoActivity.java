/*
 * Lets the user add videos by recording, by the system single-video picker or by a multi-select
 * picker, prepares each with FFmpeg, uploads it and a cover frame through Qiniu, and registers it
 * with the server for flow analysis. Each video becomes a VideoTask2 row in videoItems:
 * processVideoModel crops rows longer than the limit and encodes frames above 810000 pixels,
 * hashAndUploadVideo asks the server whether the MD5 is already stored, and uploadVideoFile sends
 * the file otherwise. FFmpeg and upload progress is posted to messageHandler on the main looper,
 * which writes 0–50 for transcoding and 50–100 for upload onto the row. uploadingVideoIds with
 * maxConcurrentUploads of 1 limits processing to one row at a time, and the adapter callback
 * offers the next waiting row when one reaches 50, 80 or 100. Server replies arrive through
 * ExpandShopViewModel LiveData observers, which also poll the analysis status every five seconds
 * while it is running.
 */
package com.norvitor.flow.activity;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.norvitor.common.base.BaseMvvmActivity;
import com.norvitor.maintab.base.NewBaseViewModel;
import com.norvitor.common.config.EnvironmentConfig;
import com.norvitor.common.config.LinkConfig;
import com.norvitor.common.model.SetEnvironmentModel;
import com.norvitor.common.util.FunctionUtil;
import app.viewmodel.TokenLoader;
import app.community.filter.LiveDataStore;
import com.norvitor.common.util.TitleBarUtil;
import com.norvitor.flow.R;
import com.norvitor.flow.adapter.CustomerFlowUploadVideoAdapter;
import com.norvitor.flow.databinding.ModuleFlowActivityUploadVideoBinding;
import com.norvitor.flow.viewmodel.ExpandShopViewModel;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCancellationSignal;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UpProgressHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;

import app.model.Environment2;
import app.model.ProjectType;
import com.norvitor.common.permissions.permission.PermissionCallback;
import com.norvitor.common.permissions.permission.PermissionRequest;
import app.community.filter.CalendarUtils;
import app.community.filter.ClickGuard;
import app.community.filter.ConfigStore;
import app.core.common.util.NetworkUtil;
import app.util.StringUtils;
import app.community.filter.TaskExecutor;
import app.data.model.FlowProgress;
import app.data.model.FlowTaskInfo;
import app.data.model.QiniuToken;
import app.data.model.UploadLimit;
import app.data.model.VideoTask;
import app.data.model.VideoTask2;
import app.image.picker.util.PhotoPickerBuilder;
import app.tracking.DeviceInfo;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import io.microshow.rxffmpeg.RxFFmpegCommandList;
import io.microshow.rxffmpeg.RxFFmpegInvoke;
import io.microshow.rxffmpeg.RxFFmpegSubscriber;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 上传视频
 */
@Route(path = "/flow/ModuleFlowUploadVideoActivity")
public class ModuleFlowUploadVideoActivity extends BaseMvvmActivity {
    private ModuleFlowActivityUploadVideoBinding h;
    /**
     * 消息处理
     */
    private final static int PROGRESS_MESSAGE = 2;
    /**
     * Carries no data; the handler only refreshes the whole list, which is how error flags set by
     * FFmpeg or upload callbacks become visible.
     */
    private final static int SHOW_REMIND_MESSAGE = 1;
    /**
     * 上传已编码视频
     */
    private final static int ENCODE_MESSAGE = 3;
    /**
     * 选择本地视频
     */
    private static final int REQUEST_PICK_VIDEO = 138;
    /**
     * 录制视频
     */
    private static final int REQUEST_CAMERA_VIDEO = 127;
    private static final int REQUEST_CODE_128 = 128;
    private static final int REQUEST_CODE_129 = 129;
    private static final int REQUEST_CODE_130 = 130;
    private static final int REQUEST_CODE_131 = 131;
    private static final int REQUEST_CODE_132 = 132;
    /**
     * Filled from the route extras by ARouter.inject in initView; together with taskListMode and a
     * positive resultCode it decides whether finishWithResult returns the project id.
     */
    @Autowired
    public boolean isCameraFlow;
    private TitleBarUtil titleBar;
    /**
     * Result code handed back by finishWithResult; when 0, initView shows the back-to-shop button.
     * Inside onActivityResult a parameter with the same name shadows this field.
     */
    @Autowired
    public int resultCode;
    @Autowired
    public int taskListMode;
    /**
     * When 1, initView posts projectId on the shared "flow_task_choose_live_data" channel.
     */
    @Autowired
    public int pickerMode;
    /**
     * Project whose progress is loaded, whose videos are registered and which is submitted for
     * analysis; initData loads progress only when it is positive.
     */
    @Autowired
    public int projectId;
    /**
     * Scratch buffer shared by the title, remind and progress text builders; each of them clears
     * it with setLength(0) before appending, so its content is valid only until the next builder
     * runs.
     */
    private StringBuffer textBuffer = new StringBuffer();
    private FlowTaskInfo uploadConfigModel;
    @Autowired
    public String title;
    /**
     * Last FlowProgress from the server; its task list is merged into videoItems and its analysis
     * status starts or stops the poll.
     */
    private FlowProgress analysisResult;
    private ExpandShopViewModel viewModel;
    /**
     * Subscription of the five-second progress poll; null or disposed means no poll is running,
     * which the add-video observer checks before reloading progress itself.
     */
    private Disposable analysisDisposable;
    private String userSetting;
    private List<VideoTask2> pendingList;
    /**
     * 压缩、上传进度缓存
     */
    private HashMap<String, Integer> encodeProgressMap = new HashMap<>();
    /**
     * Upload share per videoId, 0–50: the uploader's fraction halved as a percentage, then 50 once
     * the upload or a server hash match completes. PROGRESS_MESSAGE adds it to a base of 50.
     */
    private HashMap<String, Integer> uploadProgressMap = new HashMap<>();
    /**
     * 裁剪进度的总时长
     */
    private int cropTotalDuration = 1464;
    private String logTag = "ModuleFlowUploadVideoActivity:";
    private VideoTask cacheHolder;
    /**
     * Subscriber of the most recent FFmpeg run; each runTranscodeCommand replaces it, and
     * onDestroy disposes only this one after stopping FFmpeg.
     */
    private TranscodeSubscriber transcodeSubscriber;
    /**
     * Guards the upload-phase progress write in messageHandler.
     */
    private Lock progressLock = new ReentrantLock();
    private Configuration qiniuConfig;
    /**
     * Separate uploaders for video files and cover JPEGs, built in initUploadManagers over one
     * shared configuration.
     */
    private UploadManager videoUploadManager;
    private UploadManager coverUploadManager;
    /**
     * uploadToken and coverKey are filled by the two token observers and passed as the upload
     * token for videos and covers; an empty coverKey makes uploadCoverImage return without
     * uploading. currentVideoId is the row last sent for a hash check, used when the hash reply
     * names no video.
     */
    private String uploadToken, coverKey, currentVideoId;
    /**
     * App-specific external files directory set in initView; crop and encode outputs are written
     * here under names built from the row's videoDate.
     */
    private String outputDirectory;
    /**
     * 最大视频录制时间
     */
    private int maxVideoMinutes = 5;
    /**
     * 最小视频录制时间
     */
    private int minVideoMinutes = 5;
    /**
     * 最大上传条数
     */
    private int maxVideoCount = 10;
    /**
     * 正在处理的任务数据
     */
    private List<String> uploadingVideoIds = new ArrayList<>();
    /**
     * 同时处理的最大个数
     */
    private int maxConcurrentUploads = 1;
    /**
     * Set to the row the user confirmed for deletion; the video uploader's cancellation signal and
     * the delete observer both match against it. Only one id is held, so a later deletion replaces
     * an earlier one.
     */
    private String cancelledVideoId = "";
    private CustomerFlowUploadVideoAdapter videoAdapter;
    /**
     * Rows shown by videoAdapter; the adapter is built over this same list instance, so in-place
     * changes followed by a notify call update the screen.
     */
    private List<VideoTask2> videoItems;
    /**
     * 页面消息更新
     */
    private Handler messageHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            int index = -1;
            Bundle bundle = null;
            String videoId = "";
            int progress = 0;
            switch (msg.what) {
                case SHOW_REMIND_MESSAGE:
                    videoAdapter.notifyDataSetChanged();
                    break;
                case PROGRESS_MESSAGE:
                    bundle = msg.getData();
                    if (bundle.get("videoId") != null) {
                        videoId = bundle.getString("videoId");
                    }

                    // The row is found by id rather than by position, because rows can be removed
                    // between posting and handling; a message for a row that is gone ends at the
                    // index check.
                    for (int i = 0; i < videoItems.size(); i++) {
                        if (videoItems.get(i).getVideoId().equals(videoId)) {
                            index = i;
                            break;
                        }
                    }

                    if (index == -1) {
                        return;
                    }

                    // Captured before the write, so only the message that moves the row to 100 can
                    // register it below.
                    boolean wasComplete = videoItems.get(index).getProgress() == 100;
                    // An explicit "progress" comes from the transcode senders and is stored as is
                    // (0–25 cropping, 25–50 encoding). Without it the value is 50 plus the cached
                    // shares: an upload at 40% caches 20, giving 70; completion caches 50, giving
                    // 100.
                    if (bundle.get("progress") != null) {
                        videoItems.get(index).setProgress((int) bundle.getInt("progress"));
                    } else {
                        if (StringUtils.isNotEmpty(encodeProgressMap.get(videoItems.get(index).getVideoId()))) {
                            progress += encodeProgressMap.get(videoItems.get(index).getVideoId());
                        }

                        //上传进度
                        if (StringUtils.isNotEmpty(uploadProgressMap.get(videoItems.get(index).getVideoId()))) {
                            progress += uploadProgressMap.get(videoItems.get(index).getVideoId());
                        }

                        try {
                            progressLock.lock();
                            videoItems.get(index).setProgress((int) (50 + progress));
                        } finally {
                            progressLock.unlock();
                        }
                    }

                    // An item is registered with the server only when all three hold: this message
                    // brings progress to 100, it has no server id yet, and it has a cover URL.
                    // Progress messages still queued when the upload completes read the cached
                    // share of 50 too, so only the first of them counts. The cover upload
                    // completion checks the same three conditions. Whichever of the two finishes
                    // last triggers the single addFlowTaskVideo call.
                    if (!wasComplete && videoItems.get(index).getProgress() == 100
                            && StringUtils.isEmpty(videoItems.get(index).getId())
                            && StringUtils.isNotEmpty(videoItems.get(index).getCoverUrl())) {
                        videoItems.get(index).setProjectId(projectId);
                        viewModel.addFlowTaskVideo(videoItems.get(index));
                    }
                    videoAdapter.notifyItemChanged(index);
                    break;
                case ENCODE_MESSAGE:
                    bundle = msg.getData();
                    // The row travels in the bundle; the upload of its encoded file is handed to
                    // TaskExecutor, and a row without an encoded path is skipped.
                    if (StringUtils.isNotEmpty(bundle.get("model"))) {
                        VideoTask2 model = (VideoTask2) bundle.getSerializable("model");
                        TaskExecutor.getInstance().execute(new Runnable() {
                            @Override
                            public void run() {
                                if (model != null && StringUtils.isNotEmpty(model.getPathEncodeVideo())) {
                                    uploadVideoFile(model.getPathEncodeVideo(), model.getVideoId());
                                }
                            }
                        });
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * 压缩编码命令构建
     */
    private String[] buildCompressCommand(String inputPath, String outputPath) {
        // Builds FFmpeg arguments that rescale to 640x480 at 30 fps with libx264 at 360k average
        // and 500k maximum video bitrate, superfast preset and two threads, with the muxing queue
        // limit raised to 2048 packets.
        RxFFmpegCommandList cmdlist = new RxFFmpegCommandList();
        cmdlist.append("-i");
        cmdlist.append(inputPath);
        cmdlist.append("-max_muxing_queue_size");
        cmdlist.append("2048");
        cmdlist.append("-threads");
        cmdlist.append("2");
        cmdlist.append("-s");
        cmdlist.append("640x480");
        cmdlist.append("-r");
        cmdlist.append("30");
        cmdlist.append("-b:v");
        cmdlist.append("360k");
        cmdlist.append("-maxrate");
        cmdlist.append("500k");
        cmdlist.append("-vcodec");
        cmdlist.append("libx264");
        cmdlist.append("-preset");
        cmdlist.append("superfast");
        cmdlist.append(outputPath);
        return cmdlist.build();
    }

    /**
     * 裁剪命令构建
     */
    private String[] buildCropCommand(String inputPath, String outputPath) {
        // Cut length in minutes: 2 when the base API URL equals either of two fixed values, else
        // the server's ceiling. The copy codec trims without re-encoding, so the cut follows the
        // stream's packets; -to is in seconds, e.g. 5 minutes gives -to 300.
        int maxVideoDuration = EnvironmentConfig.BASE_API_URL.equals("https://dev-api.example/") || EnvironmentConfig.BASE_API_URL.equals("http://10.10.10.114:80/") ? 2 : maxVideoMinutes;
        RxFFmpegCommandList cmdlist = new RxFFmpegCommandList();
        cmdlist.append("-i");
        cmdlist.append(inputPath);
        cmdlist.append("-codec");
        cmdlist.append("copy");
        cmdlist.append("-ss");
        cmdlist.append("0");
        cmdlist.append("-to");
        cmdlist.append(String.valueOf(maxVideoDuration * 60));
        cmdlist.append(outputPath);
        return cmdlist.build();
    }

    /**
     * 转码事件侦听
     */
    public class TranscodeSubscriber extends RxFFmpegSubscriber {
        /**
         * Holds the activity weakly so a long FFmpeg run does not keep a finished screen alive;
         * every callback does nothing once it has been collected. The other fields describe the
         * one run this subscriber observes: its row, whether it is the encode step, its output
         * path and the source dimensions used to decide whether to encode after cropping.
         */
        private WeakReference<ModuleFlowUploadVideoActivity> activityRef;
        private String videoId;
        private boolean isCompress;
        private String inputPath;
        private String outputPath;
        private String width;
        private String height;

        public TranscodeSubscriber(ModuleFlowUploadVideoActivity activity, String videoId, boolean isCompress, String inputPath, String outputPath, String width, String height) {
            activityRef = new WeakReference<>(activity);
            this.videoId = videoId;
            this.isCompress = isCompress;
            this.inputPath = inputPath;
            this.outputPath = outputPath;
            this.width = width;
            this.height = height;
        }

        @Override
        public void onError(String message) {
            // A failure reports -1, which sendTranscodeProgress turns into the row's error flag
            // and a list refresh; the row can then be retried from its progress label.
            ModuleFlowUploadVideoActivity activity = activityRef.get();
            if (activity != null) {
                activity.sendTranscodeProgress(true, videoId, -1, isCompress);
            }
        }

        @Override
        public void onFinish() {
            // Reports the end of the step first (25 after a crop, 50 after an encode), then
            // records the output path on the row. An encode result starts the hash check at once;
            // a crop result either chains an encode of the cropped file or, for small frames, uses
            // the crop as the encoded file.
            ModuleFlowUploadVideoActivity activity = activityRef.get();
            if (activity != null) {
                activity.sendTranscodeProgress(true, videoId, 0, isCompress);
                for (int i = 0; i < activity.videoItems.size(); i++) {
                    if (activity.videoItems.get(i).getVideoId().equals(videoId)) {
                        if (!isCompress) {
                            activity.videoItems.get(i).setPathCropVideo(outputPath);
                        } else {
                            activity.videoItems.get(i).setPathEncodeVideo(outputPath);
                            // Hashing needs a crop path; processVideoModel and the crop branch
                            // below set one before any encode starts, so a row reaching here has
                            // one unless it was changed in between.
                            if (StringUtils.isNotEmpty(activity.videoItems.get(i).getPathCropVideo())) {
                                activity.hashAndUploadVideo(activity.videoItems.get(i));
                            }
                        }
                        break;
                    }
                }

                if (!isCompress) {
                    if (StringUtils.isNotEmpty(width) && StringUtils.isNotEmpty(height)) {
                        // Same 810000-pixel rule as processVideoModel: 1920x1080 gives 2073600 and
                        // the crop is encoded next, into a name made by replacing "save-crop.mp4"
                        // with "save-encode.mp4"; 960x540 gives 518400 and the crop is uploaded as
                        // is.
                        if (Double.parseDouble(width) * Double.parseDouble(height) > 810000) {
                            activity.runTranscodeCommand(outputPath, outputPath.replace("save-crop.mp4", "save-encode.mp4"), videoId, true, width, height);
                        } else {
                            for (int i = 0; i < activity.videoItems.size(); i++) {
                                if (activity.videoItems.get(i).getVideoId().equals(videoId)) {
                                    activity.videoItems.get(i).setPathEncodeVideo(outputPath);
                                    if (StringUtils.isNotEmpty(activity.videoItems.get(i).getPathCropVideo())) {
                                        activity.hashAndUploadVideo(activity.videoItems.get(i));
                                    }
                                    break;
                                }
                            }
                        }
                    } else {
                        // Without both dimensions the size cannot be checked, so the crop is
                        // treated as the final file.
                        for (int i = 0; i < activity.videoItems.size(); i++) {
                            if (activity.videoItems.get(i).getVideoId().equals(videoId)) {
                                activity.videoItems.get(i).setPathEncodeVideo(outputPath);
                                if (StringUtils.isNotEmpty(activity.videoItems.get(i).getPathCropVideo())) {
                                    activity.hashAndUploadVideo(activity.videoItems.get(i));
                                }
                                break;
                            }
                        }
                    }
                }
            }
        }

        @Override
        public void onCancel() {
            ModuleFlowUploadVideoActivity activity = activityRef.get();
        }

        @Override
        public void onProgress(int progress, long progressTime) {
            ModuleFlowUploadVideoActivity activity = activityRef.get();
            if (activity != null) {
                activity.sendTranscodeProgress(false, videoId, progress, isCompress);
            }
        }
    }

    /**
     * 权限回调
     */
    private PermissionCallback permissionCallback = new PermissionCallback() {
        @Override
        public void onSucceed(int requestCode, List<String> grantPermissions) {
            // Request 103 comes from the camera button: after the Wi-Fi hint it opens the
            // recording screen with the duration window in minutes, 1 to 2 when the base API URL
            // equals either fixed value, else the server's limits. REQUEST_CAMERA_VIDEO goes both
            // as request code and as the "resultCode" extra, which is what onActivityResult
            // matches.
            if (requestCode == 103) {
                //获取权限成功
                warnIfNotWifi();

                int minVideoDuration = EnvironmentConfig.BASE_API_URL.equals("https://dev-api.example/") || EnvironmentConfig.BASE_API_URL.equals("http://10.10.10.114:80/")
                        ? 1
                        : minVideoMinutes;

                int maxVideoDuration = EnvironmentConfig.BASE_API_URL.equals("https://dev-api.example/")
                        || EnvironmentConfig.BASE_API_URL.equals("http://10.10.10.114:80/")
                        ? 2
                        : maxVideoMinutes;
                ARouter.getInstance().build("/flow/ModuleFlowCameraActivity")
                        .withInt("resultCode", REQUEST_CAMERA_VIDEO)
                        .withInt("maxVideoDurationMinute", maxVideoDuration)
                        .withInt("minVideoDurationMinute", minVideoDuration)
                        .withInt("projectId", projectId)
                        .navigation(ModuleFlowUploadVideoActivity.this, REQUEST_CAMERA_VIDEO);
            } else if (requestCode == 105) {
                //获取权限成功
                warnIfNotWifi();

                //选择视频多选功能
                int maxCount = maxVideoCount;
                // Request 105 opens the multi-select picker: up to maxVideoCount videos, without
                // camera, crop or mixed media; the value passed to setMaxDuration is the minimum
                // duration in minutes, or 1 for the two fixed URLs.
                long duration = EnvironmentConfig.BASE_API_URL.equals("https://dev-api.example/")
                        || EnvironmentConfig.BASE_API_URL.equals("http://10.10.10.114:80/") ? 1 : minVideoMinutes;
                // Current rows are passed as the picker's selected list under their filename
                // (media id or resource id), falling back to the file path.
                ArrayList<String> selectedImages = new ArrayList<>();
                for (VideoTask2 model : videoItems) {
                    selectedImages.add(StringUtils.isNotEmpty(model.getFilename()) ? model.getFilename() : model.getPath());
                }

                PhotoPickerBuilder.builder()
                        .useCamera(false)
                        .setMixedMedia(false)
                        .setVideo(true)
                        .setCrop(false)
                        .setMaxSelectCount(maxCount)
                        .setMaxDuration(duration)
                        .setSingle(false)
                        .setSelected(selectedImages)
                        .start(getActivity(), 105);
            }
        }

        @Override
        public void onFailed(int requestCode, List<String> deniedPermissions) {
            // Only a denied camera request shows a message; a denied picker request ends silently.
            if (requestCode == 103) {
                showToast(getResources().getString(R.string.permission_message_permission_failed));
            }
        }
    };

    /**
     * 查询MD5
     *
     * @param path 文件路径
     * @return 查询结果
     */
    private String computeFileMd5(String path) {
        // Streams the file through MD5 in 1024-byte chunks and returns it as hex, or null for an
        // empty path, a path that is not a regular file or any exception while reading.
        if (StringUtils.isEmpty(path))
            return null;
        File file = new File(path);
        if (!file.isFile()) {
            return null;
        }
        MessageDigest digest = null;
        FileInputStream in;
        byte buffer[] = new byte[1024];
        int len;
        try {
            digest = MessageDigest.getInstance("MD5");
            in = new FileInputStream(file);
            while ((len = in.read(buffer, 0, 1024)) != -1) {
                digest.update(buffer, 0, len);
            }
            in.close();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        // Signum 1 makes the 16 digest bytes a positive number, so the hex has no minus sign;
        // leading zero digits are dropped, e.g. a digest beginning with byte 0x0f gives 31
        // characters.
        BigInteger bigInt = new BigInteger(1, digest.digest());
        return bigInt.toString(16);
    }

    /**
     * 初始化上传
     */
    private void initUploadManagers(){
        // Videos and covers go to the upload host of the app's server setting.
        qiniuConfig = new Configuration.Builder()
                .zone(TokenLoader.uploadZone(null))
                .build();
        videoUploadManager = new UploadManager(qiniuConfig);
        coverUploadManager = new UploadManager(qiniuConfig);
        // The video token observer stores the token used by uploadVideoFile; a reply without a
        // token or without a model closes the loading dialog, and a missing model also shows the
        // server message. New tokens are requested in initData and after an upload fails with 401,
        // 403 or -5.
        viewModel.getQiNiuToken().observe(this, new Observer<NewBaseViewModel<QiniuToken>>() {
            @Override
            public void onChanged(@Nullable NewBaseViewModel<QiniuToken> baseResponseModel) {
                if (baseResponseModel.getModel() != null) {
                    if (StringUtils.isNotEmpty(baseResponseModel.getModel().getToken())) {
                        uploadToken = baseResponseModel.getModel().getToken();
                    } else {
                        hideProgressDialog();
                    }
                } else {
                    hideProgressDialog();
                    showToast(baseResponseModel.getErrorMsg());
                }
            }
        });
        // The cover token is kept in coverKey; a reply without one leaves the previous value in
        // place.
        viewModel.getCertQiNiuToken().observe(this, new Observer<NewBaseViewModel<QiniuToken>>() {
            @Override
            public void onChanged(@Nullable NewBaseViewModel<QiniuToken> baseResponseModel) {
                if (baseResponseModel.getModel() != null) {
                    if (StringUtils.isNotEmpty(baseResponseModel.getModel().getToken())) {
                        coverKey = baseResponseModel.getModel().getToken();
                    }
                }
            }
        });
    }

    /**
     * 查询指定视频数据
     */
    private VideoTask2 findVideoItem(String videoId){
        // Linear search by videoId; returns null when no row matches, and its callers pass the
        // result straight to sendModelMessage.
        VideoTask2 videoTask2 = null;
        for (VideoTask2 model : videoItems) {
            if (model.getVideoId().equals(videoId)) {
                videoTask2 = model;
                break;
            }
        }
        return videoTask2;
    }

    /**
     * 视图模型数据侦听
     */
    private void observeViewModelData(){
        // Progress reply: hides the dialog, shows the project name and disables analysis
        // submission until the adapter callback finds a row with status 2. Local rows still in
        // flight (status 0, under 100) are kept ahead of the server's task list; every other row
        // is replaced by the server's copies.
        viewModel.getFlowProgress().observe(this, new Observer<NewBaseViewModel<FlowProgress>>() {
            @Override
            public void onChanged(@Nullable NewBaseViewModel<FlowProgress> baseResponseModel) {
                hideProgressDialog();
                if (StringUtils.isNotEmpty(baseResponseModel.getModel())) {
                    if (StringUtils.isNotEmpty(baseResponseModel.getModel().getName())) {
                        h.tvContent.setText(baseResponseModel.getModel().getName());
                    }
                    h.btnUploadVideo.setEnabled(false);
                    h.btnUploadVideo.setBackground(ContextCompat.getDrawable(ModuleFlowUploadVideoActivity.this, R.drawable.bg_color_40006aff_rectangle_radius_4));

                    analysisResult = baseResponseModel.getModel();
                    List<VideoTask2> videoTask2List = new ArrayList<>();
                    for (int i = 0; i < videoItems.size(); i++) {
                        if (videoItems.get(i).getStatus() == 0 && videoItems.get(i).getProgress() < 100) {
                            videoTask2List.add(videoItems.get(i));
                        }
                    }

                    videoItems.clear();
                    videoItems.addAll(videoTask2List);
                    videoItems.addAll(analysisResult.getFlowTaskList());
                    videoAdapter.notifyDataSetChanged();

                    // Analysis status 1 starts or keeps the five-second poll, while 2 and 3 stop
                    // it; any other value leaves the poll as it is.
                    if (analysisResult.getAnalysisStatus() == 3) {
                        if (analysisDisposable != null && !analysisDisposable.isDisposed()) {
                            analysisDisposable.dispose();
                        }
                    } else if (analysisResult.getAnalysisStatus() == 1) {
                        startAnalysisPolling();
                    } else if (analysisResult.getAnalysisStatus() == 2) {
                        if (analysisDisposable != null && !analysisDisposable.isDisposed()) {
                            analysisDisposable.dispose();
                        }
                    }
                }
            }
        });

        viewModel.getQiNiuRemoveFile().observe(this, new Observer<NewBaseViewModel<Boolean>>() {
            @Override
            public void onChanged(@Nullable NewBaseViewModel<Boolean> baseResponseModel) {
            }
        });

        // Upload limits from the server replace the defaults of 10 videos and 5 minutes; a ceiling
        // of 720 minutes applies instead when the stored environment setting is a shop project in
        // the PE environment at one fixed URL. The reply's messages are joined with newlines into
        // the remind text.
        viewModel.getFlowUploadVideoSetting().observe(this, new Observer<NewBaseViewModel<UploadLimit>>() {
            @Override
            public void onChanged(@Nullable NewBaseViewModel<UploadLimit> baseResponseModel) {
                if (StringUtils.isNotEmpty(baseResponseModel.getModel())) {
                    maxVideoCount = baseResponseModel.getModel().getLimitNum();
                    maxVideoMinutes = baseResponseModel.getModel().getCeilingTime();
                    minVideoMinutes = baseResponseModel.getModel().getLimitTime();
                    if (StringUtils.isNotEmpty(ConfigStore.getInstance().getEnvironmentSettingModel())) {
                        SetEnvironmentModel setEnvironmentModel = new Gson().fromJson(ConfigStore.getInstance().getEnvironmentSettingModel(), SetEnvironmentModel.class);
                        if (setEnvironmentModel.getProjectType() == ProjectType.SHOP.getId()) {
                            if (setEnvironmentModel.getEnvironmentType() == Environment2.PE.getId()) {
                                if (setEnvironmentModel.getEnvironmentUrl().equals("https://showcase.example")) {
                                    maxVideoMinutes = 720;
                                }
                            }
                        }
                    }

                    textBuffer.setLength(0);
                    for (String message : baseResponseModel.getModel().getMessages()) {
                        if (StringUtils.isNotEmpty(textBuffer)) {
                            textBuffer.append("\n");
                        }
                        textBuffer.append(message);
                    }
                    h.tvRemind.setText(textBuffer);
                }
            }
        });

        viewModel.getFlowTaskDeleteVideo().observe(this, new Observer<NewBaseViewModel<Boolean>>() {
            @Override
            public void onChanged(@androidx.annotation.Nullable NewBaseViewModel<Boolean> booleanBaseResponseModel) {
                hideProgressDialog();
                // Delete reply: on success removes the row whose videoId equals cancelledVideoId
                // and refreshes the title; a failure shows the server message and keeps the row.
                if (StringUtils.isNotEmpty(booleanBaseResponseModel.getModel()) && booleanBaseResponseModel.getModel()) {
                    int index = -1;
                    for (int i = 0; i < videoItems.size(); i++) {
                        if (videoItems.get(i).getVideoId().equals(cancelledVideoId)) {
                            index = i;
                            break;
                        }
                    }
                    if (index > -1) {
                        videoItems.remove(index);
                        videoAdapter.notifyDataSetChanged();
                        updateListTitle();
                    }
                } else {
                    showToast(booleanBaseResponseModel.getErrorMsg());
                }
            }
        });

        //视频信息入库
        viewModel.getFlowTaskAddVideo().observe(this, new Observer<NewBaseViewModel<VideoTask2>>() {
            @Override
            public void onChanged(@Nullable NewBaseViewModel<VideoTask2> baseResponseModel) {
                hideProgressDialog();
                // Registration reply: the server id is stored on the row with the same videoId,
                // which makes the registration checks in messageHandler and uploadCoverImage false
                // from then on. Progress is reloaded here only when no poll is running, so a
                // running poll is not doubled.
                if (StringUtils.isNotEmpty(baseResponseModel.getModel())) {
                    for (int i = 0; i < videoItems.size(); i++) {
                        if (videoItems.get(i).getVideoId().equals(baseResponseModel.getModel().getVideoId())) {
                            videoItems.get(i).setId(baseResponseModel.getModel().getId());
                            videoAdapter.notifyDataSetChanged();
                            break;
                        }
                    }
                    //未在轮询时刷新任务数据
                    if (analysisDisposable == null || analysisDisposable.isDisposed()) {
                        viewModel.loadFlowProgress(projectId);
                    }
                } else {
                    showToast(baseResponseModel.getErrorMsg());
                }
            }
        });

        viewModel.getFlowTaskAnalysisProject().observe(this, new Observer<NewBaseViewModel<Boolean>>() {
            @Override
            public void onChanged(@Nullable NewBaseViewModel<Boolean> baseResponseModel) {
                hideProgressDialog();
                // Analysis submission reply: on success returns the result to the caller and opens
                // the analysis result web page for this project.
                if (StringUtils.isNotEmpty(baseResponseModel.getModel()) && baseResponseModel.getModel()) {
                    finishWithResult();
                    LinkConfig.loadExpandShopWeb(getActivity(), "/flow-analysis/result?id=" + projectId);
                } else {
                    showToast(baseResponseModel.getErrorMsg());
                }
            }
        });

        viewModel.getFlowTaskAnalysisVideo().observe(this, new Observer<NewBaseViewModel<Boolean>>() {
            @Override
            public void onChanged(@Nullable NewBaseViewModel<Boolean> baseResponseModel) {
                hideProgressDialog();
                // Re-analysis reply for one video: on success hides the project progress panel and
                // reloads progress, which starts the poll again if the server reports status 1.
                if (StringUtils.isNotEmpty(baseResponseModel.getModel()) && baseResponseModel.getModel()) {
                    h.rlProgress.setVisibility(View.GONE);
                    viewModel.loadFlowProgress(projectId);
                } else {
                    showToast(baseResponseModel.getErrorMsg());
                }
            }
        });

        // Hash check reply. When the server returns a URL for the row, the file is already stored:
        // the row takes that URL, skips the upload and reaches 100 through a cached upload share
        // of 50. When no URL comes back, the row is sent for upload. A reply with no model or id
        // falls back to currentVideoId, the last row sent for checking.
        viewModel.getHashVideo().observe(this, new Observer<NewBaseViewModel<VideoTask2>>() {
            @Override
            public void onChanged(@Nullable NewBaseViewModel<VideoTask2> baseResponseModel) {
                boolean isItem = false;
                if (StringUtils.isNotEmpty(baseResponseModel.getModel()) && StringUtils.isNotEmpty(baseResponseModel.getModel().getVideoId())) {
                    for (int i = 0; i < videoItems.size(); i++) {
                        if (videoItems.get(i).getVideoId().equals(baseResponseModel.getModel().getVideoId())) {
                            if (StringUtils.isNotEmpty(baseResponseModel.getModel().getVideoUrl())) {
                                videoItems.get(i).setUrl(baseResponseModel.getModel().getVideoUrl());
                                videoItems.get(i).setVideoUrl(baseResponseModel.getModel().getVideoUrl());
                                // A non-empty old id makes the row take the server's earlier id;
                                // if the row held an upload slot, the slot moves to the new id so
                                // the queue still counts it. The progress message and cache below
                                // then use the new id.
                                if (StringUtils.isNotEmpty(baseResponseModel.getModel().getOldVideoId())) {
                                    String currentVideoId = uploadingVideoIds.contains(videoItems.get(i).getVideoId()) ? videoItems.get(i).getVideoId() : "";
                                    videoItems.get(i).setVideoId(baseResponseModel.getModel().getOldVideoId());
                                    if (StringUtils.isNotEmpty(currentVideoId)) {
                                        uploadingVideoIds.add(baseResponseModel.getModel().getOldVideoId());
                                        uploadingVideoIds.remove(currentVideoId);
                                    }
                                }
                                Message message = new Message();
                                Bundle bundle = new Bundle();
                                bundle.putString("videoId", videoItems.get(i).getVideoId());
                                uploadProgressMap.put(videoItems.get(i).getVideoId(), 50);
                                message.setData(bundle);
                                message.what = PROGRESS_MESSAGE;
                                messageHandler.sendMessage(message);
                            } else {
                                sendModelMessage(videoItems.get(i));
                            }
                            isItem = true;
                            break;
                        }
                    }

                    if (!isItem) {
                        VideoTask2 model = findVideoItem(baseResponseModel.getModel().getVideoId());
                        sendModelMessage(model);
                    }
                } else {
                    VideoTask2 model = findVideoItem(currentVideoId);
                    sendModelMessage(model);
                }
            }
        });
    }

    /**
     * 视频列表适配器
     */
    private void initRecyclerView(){
        // The adapter wraps this same list, so rows added or changed in videoItems show after the
        // notify calls elsewhere.
        videoItems = new ArrayList<>();
        videoAdapter = new CustomerFlowUploadVideoAdapter(R.layout.module_flow_recycle_item_upload_video, videoItems, new CustomerFlowUploadVideoAdapter.UploadCallback() {
            @Override
            public void onProgressChanged(boolean isInit, int progress, int index) {
                // Counts settled rows: uploaded without error at 100 with status 0, or any row
                // with a status above 0. Status 2 on any row enables the analysis button; status 1
                // on any row shows the uploading notice once every row has settled.
                int inCompleteLength = 0;
                boolean isUploading = false;
                boolean isUpload = false;
                for (VideoTask2 model : videoItems) {
                    if ((model.getProgress() == 100 && !model.isError() && model.getStatus() == 0) || model.getStatus() > 0) {
                        if (model.getStatus() == 2) {
                            isUpload = true;
                        }

                        if (model.getStatus() == 1) {
                            isUploading = true;
                        }

                        inCompleteLength++;
                    }
                }

                // All rows settled means nothing is being processed, so the slot list is emptied.
                if (inCompleteLength == videoItems.size()) {
                    uploadingVideoIds.clear();
                    if (isUploading) {
                        h.includeRemind.constraintLayout.setVisibility(View.VISIBLE);
                        h.includeRemind.remindText.setText(getString(R.string.module_flow_upload_video_remind_title_uploading));
                        h.includeRemind.imageRemindClose.setVisibility(View.VISIBLE);
                        h.includeRemind.imageRemindClose.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                h.includeRemind.constraintLayout.setVisibility(View.GONE);
                            }
                        });
                    } else {
                        h.includeRemind.constraintLayout.setVisibility(View.GONE);
                    }
                } else {
                    h.includeRemind.constraintLayout.setVisibility(View.VISIBLE);
                    h.includeRemind.remindText.setText(getString(R.string.module_flow_upload_video_remind_title));
                }

                if (isUpload) {
                    h.btnUploadVideo.setEnabled(true);
                    h.btnUploadVideo.setBackground(ContextCompat.getDrawable(ModuleFlowUploadVideoActivity.this, R.drawable.bg_btn_click));
                } else {
                    h.btnUploadVideo.setEnabled(false);
                    h.btnUploadVideo.setBackground(ContextCompat.getDrawable(ModuleFlowUploadVideoActivity.this, R.drawable.bg_color_40006aff_rectangle_radius_4));
                }
                updateListTitle();

                // When the reported row is a status-0 row at 50, 80 or 100 it gives up its slot
                // and the waiting rows (progress 0, status 0, no slot) are offered to
                // processVideoModel in list order. With maxConcurrentUploads 1 the first call
                // takes the slot and the rest return at once, so rows start one at a time.
                if (videoItems.get(index).getStatus() == 0 && (progress == 50 || progress == 100 || progress == 80)) {
                    uploadingVideoIds.remove(videoItems.get(index).getVideoId());
                    for (VideoTask2 model : videoItems) {
                        if (model.getProgress() == 0 && (!uploadingVideoIds.contains(model.getVideoId()) && model.getStatus() == 0)) {
                            processVideoModel(model, false);
                        }
                    }
                }
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        h.recyclerView.setLayoutManager(linearLayoutManager);
        h.recyclerView.setAdapter(videoAdapter);
        videoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
        videoAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Close icon asks for confirmation first. Rows with status above 0, or status 0 at
                // 100 or with an id, are deleted through the server when they have an id and leave
                // the list only when the delete reply arrives. Other rows are removed at once, and
                // FFmpeg is stopped if the row held a slot. Setting cancelledVideoId also makes
                // that row's running upload report cancellation.
                if (view.getId() == R.id.image_flow_item_upload_video_close) {
                    FunctionUtil.showNoTitleDialog(ModuleFlowUploadVideoActivity.this, getResources().getString(R.string.module_flow_camera_delete_content), getResources().getString(R.string.module_map_confirm), getResources().getString(R.string.module_map_cancel), new FunctionUtil.ClickCallback() {
                        @Override
                        public void onClick2() {
                            cancelledVideoId = videoItems.get(position).getVideoId();
                            if (videoItems.get(position).getStatus() > 0 || (videoItems.get(position).getStatus() == 0 && (videoItems.get(position).getProgress() == 100 || StringUtils.isNotEmpty(videoItems.get(position).getId())))) {
                                if (position < videoItems.size() && StringUtils.isNotEmpty(videoItems.get(position).getId())) {
                                    showProgressDialog();
                                    viewModel.deleteFlowVideo(videoItems.get(position).getId());
                                }
                            } else {
                                if (uploadingVideoIds.contains(videoItems.get(position).getVideoId())) {
                                    uploadingVideoIds.remove(videoItems.get(position).getVideoId());
                                    //停止转码任务
                                    RxFFmpegInvoke.getInstance().exit();
                                }

                                videoItems.remove(position);
                                videoAdapter.notifyDataSetChanged();
                                updateListTitle();
                                // The next waiting row is offered one second later, with the same
                                // selection as the adapter callback.
                                new Handler().postDelayed(new Runnable() {
                                    public void run() {
                                        for (VideoTask2 model : videoItems) {
                                            if (model.getProgress() == 0 && (!uploadingVideoIds.contains(model.getVideoId()) && model.getStatus() == 0)) {
                                                processVideoModel(model, false);
                                            }
                                        }
                                    }
                                }, 1000);
                            }
                        }
                    }, null);

                } else if (view.getId() == R.id.tv_flow_item_upload_video_progress) {
                    // Progress label: a failed status-0 row is retried from the start, uploading
                    // its cover first if it has none and releasing any slot it held so
                    // processVideoModel can take one again. A row with status 3 is sent for
                    // re-analysis instead.
                    if (videoAdapter.getData().get(position).isError() && videoAdapter.getData().get(position).getStatus() == 0) {
                        videoItems.get(position).setError(false);
                        videoAdapter.notifyDataSetChanged();
                        if (StringUtils.isEmpty(videoAdapter.getData().get(position).getCoverUrl())) {
                            uploadCoverImage(videoAdapter.getData().get(position));
                        }

                        if (uploadingVideoIds.contains(videoItems.get(position).getVideoId())) {
                            uploadingVideoIds.remove(videoItems.get(position).getVideoId());
                        }

                        processVideoModel(videoAdapter.getData().get(position), false);
                    } else if (videoAdapter.getData().get(position).getStatus() == 3) {
                        showProgressDialog();
                        viewModel.reanalyzeFlowVideo(videoItems.get(position).getId());
                    }
                } else if (view.getId() == R.id.image_flow_item_upload_video_start) {
                    if (StringUtils.isNotEmpty(videoItems.get(position).getUrl())) {
                        ARouter.getInstance().build("/community/CommunityVideoActivity")
                                .withString("url", videoItems.get(position).getUrl())
                                .navigation();
                    } else if (StringUtils.isNotEmpty(videoItems.get(position).getPathOriginalVideo())) {
                        ARouter.getInstance().build("/community/CommunityVideoActivity")
                                .withString("url", "file://" + videoItems.get(position).getPathOriginalVideo())
                                .navigation();
                    }

                }
            }
        });
    }

    private void warnIfNotWifi() {
        // Shows a hint when NetworkUtil reports a network type other than 1; the action that
        // called it continues either way.
        if ((NetworkUtil.getNetworkType(this) != 1)) {
            showToast(getString(R.string.module_flow_not_user_wifi));
        }
    }

    /**
     * 按钮绑定
     */
    private void bindClickListeners() {
        // One listener instance serves all five views and branches on view id.
        UploadClickListener uploadClickListener = new UploadClickListener();
        h.llRemindCamera.setOnClickListener(uploadClickListener);
        h.llRemindChooseLocal.setOnClickListener(uploadClickListener);
        h.layoutLoading.closeLayout.setOnClickListener(uploadClickListener);
        h.btnUploadVideo.setOnClickListener(uploadClickListener);
        h.btnBack.setOnClickListener(uploadClickListener);
    }

    /**
     * 开始分析轮询
     */
    private void startAnalysisPolling(){
        // Starts only when no poll is running, so repeated status-1 replies do not stack timers.
        // The interval fires at once and then every five seconds on the main thread, each tick
        // requesting progress; the progress observer stops it once the status becomes 2 or 3.
        if (analysisDisposable == null || analysisDisposable.isDisposed()) {
            analysisDisposable = Observable.interval(0L, 5L, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            viewModel.loadFlowProgress(projectId);
                        }
                    });
        }
    }

    /**
     * 转码命令提交
     */
    private void runTranscodeCommand(String inputPath, String outputPath, String videoId, boolean isCompress, String width, String height) {
        String[] command = null;
        // Runs one FFmpeg step, crop or encode, and keeps its subscriber for onDestroy. The
        // subscriber carries the output path and dimensions so its onFinish can chain the encode
        // after a crop.
        transcodeSubscriber = new TranscodeSubscriber(this, videoId, isCompress, inputPath, outputPath, width, height);
        if (isCompress) {
            command = buildCompressCommand(inputPath, outputPath);
        } else {
            command = buildCropCommand(inputPath, outputPath);
        }

        RxFFmpegInvoke.getInstance()
                .runCommandRxJava(command)
                .subscribeWith(transcodeSubscriber);
    }

    /**
     * 发送消息处理
     */
    private void sendModelMessage(final VideoTask2 model) {
        // Posts the row as ENCODE_MESSAGE so messageHandler starts the upload of its encoded file.
        if (StringUtils.isNotEmpty(model)) {
            Message message = new Message();
            Bundle bundle = new Bundle();
            bundle.putSerializable("model", model);
            message.setData(bundle);
            message.what = ENCODE_MESSAGE;
            messageHandler.sendMessage(message);
        }
    }

    /**
     * 按帧时间发送转码进度
     */
    private void sendFrameProgress(boolean isDecodeFinish, String videoId, long frameTime, boolean isCrop) {
        // Converts a frame time into row progress for rows with videoDate above 0: without isCrop
        // a time in milliseconds against the duration in seconds fills 0–25, e.g. 30000 ms into
        // 120 seconds gives 30/120*100/4 = 6; with isCrop the time against cropTotalDuration fills
        // 25–50. A finished step sends 50 with isCrop and 25 without.
        for (int i = 0; i < videoItems.size(); i++) {
            if (videoItems.get(i).getVideoId().equals(videoId) && videoItems.get(i).getVideoDate() > 0) {
                Message message = new Message();
                Bundle bundle = new Bundle();
                bundle.putString("videoId", videoId);
                if (isDecodeFinish) {
                    bundle.putInt("progress", isCrop ? 50 : 25);
                } else {
                    double current;
                    double total;
                    if (isCrop) {
                        current = frameTime * 1.0;
                        total = cropTotalDuration;
                    } else {
                        current = frameTime * 0.001;
                        total = videoItems.get(i).getDuration();
                    }
                    int progress = (int) (current / total * 100.0 / 4.0);
                    if (isCrop) {
                        progress += 25;
                    }
                    bundle.putInt("progress", progress);
                }
                message.setData(bundle);
                message.what = PROGRESS_MESSAGE;
                messageHandler.sendMessage(message);
            }
        }
    }

    /**
     * 发送转码消息
     */
    private void sendTranscodeProgress(boolean isFinish, String videoId, int progress, boolean isCompress) {
        // Translates one FFmpeg event into a handler message for each row with this id and
        // videoDate above 0. -1 at finish sets the error flag and refreshes the list; a finish
        // sends 25 after the crop or 50 after the encode; a running crop sends progress/4 and a
        // running encode 25 + progress/4, e.g. 60% encoding gives 25 + 15 = 40. Negative values
        // are raised to 0.
        for (int i = 0; i < videoItems.size(); i++) {
            if (videoItems.get(i).getVideoId().equals(videoId) && videoItems.get(i).getVideoDate() > 0) {
                Message message = new Message();
                if (isFinish && progress == -1) {
                    videoItems.get(i).setError(true);
                    message.what = SHOW_REMIND_MESSAGE;
                    messageHandler.sendMessage(message);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("videoId", videoId);
                    if (isFinish) {
                        bundle.putInt("progress", isCompress ? 50 : 25);
                    } else {
                        progress = progress / 4;
                        bundle.putInt("progress", isCompress ? 25 + progress : progress);
                    }
                    if (bundle.getInt("progress") < 0) {
                        bundle.putInt("progress", 0);
                    }
                    message.setData(bundle);
                    message.what = PROGRESS_MESSAGE;
                    messageHandler.sendMessage(message);
                }
            }
        }
    }

    /**
     * 更新进度
     */
    private void updateLoadingBanner(int count, String times) {
        // On the first call (panel hidden) switches the header from the upload prompts to the
        // analysis progress panel; later calls only update texts and bar. count 100 shows success,
        // 0 to 99 shows the percentage with the upload button disabled and the uploading notice,
        // and a negative count shows failure. times is appended after the second content string.
        h.tvTitle.setVisibility(View.GONE);
        h.tvContent.setVisibility(View.GONE);
        if (h.rlProgress.getVisibility() == View.GONE) {
            h.layoutLoading.constraintLayout.setVisibility(View.GONE);
            h.llRemindCamera.setVisibility(View.GONE);
            h.llRemindChooseLocal.setVisibility(View.GONE);
            h.rlRemind.setBackground(null);
            h.rlProgress.setVisibility(View.VISIBLE);
            textBuffer.setLength(0);
            if (count == 100) {
                h.includeRemind.constraintLayout.setVisibility(View.GONE);
                h.tvProgressTitle.setText(getString(R.string.module_flow_upload_video_load_content_success));
                textBuffer.append(getString(R.string.module_flow_upload_video_load_content_third));
                h.tvProgressContent.setText(textBuffer);
                h.progressBar.setVisibility(View.GONE);
                h.tvProgressValue.setVisibility(View.GONE);
            } else if (count > -1) {
                h.tvProgressTitle.setText(getString(R.string.module_flow_upload_video_load_title));
                textBuffer.append(getString(R.string.module_flow_upload_video_load_content_second)).append(times).append("分钟");
                h.progressBar.setVisibility(View.VISIBLE);
                h.tvProgressValue.setVisibility(View.VISIBLE);
                textBuffer.setLength(0);
                textBuffer.append(count).append("%");
                h.tvProgressValue.setText(textBuffer);
                h.progressBar.setProgress(count);
                h.tvProgressContent.setText(textBuffer);
                h.btnUploadVideo.setEnabled(false);
                h.btnUploadVideo.setBackground(ContextCompat.getDrawable(ModuleFlowUploadVideoActivity.this, R.drawable.bg_color_40006aff_rectangle_radius_4));
                videoAdapter.notifyDataSetChanged();
                h.includeRemind.constraintLayout.setVisibility(View.VISIBLE);
                h.includeRemind.remindText.setText(getString(R.string.module_flow_upload_video_remind_title_uploading));
                h.includeRemind.imageRemindClose.setVisibility(View.VISIBLE);
                h.includeRemind.imageRemindClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        h.includeRemind.constraintLayout.setVisibility(View.GONE);
                    }
                });
            } else {
                h.includeRemind.constraintLayout.setVisibility(View.GONE);
                h.tvProgressTitle.setText(getString(R.string.module_flow_upload_video_load_content_failed));
                textBuffer.append(getString(R.string.module_flow_upload_video_load_content_second)).append("-");
                h.tvProgressContent.setText(textBuffer);
                h.progressBar.setVisibility(View.GONE);
                h.tvProgressValue.setVisibility(View.GONE);
            }
        } else {
            // Later calls keep the panel and rewrite content, percentage and bar; at 100 the
            // uploading notice is hidden.
            textBuffer.setLength(0);
            if (count != 100) {
                textBuffer.append(getString(R.string.module_flow_upload_video_load_content_second)).append(times).append("min");
            } else {
                h.includeRemind.constraintLayout.setVisibility(View.GONE);
                textBuffer.append(getString(R.string.module_flow_upload_video_load_content_third));
            }

            h.tvProgressContent.setText(textBuffer);
            textBuffer.setLength(0);
            textBuffer.append(count).append("%");
            h.tvProgressValue.setText(textBuffer);
            h.progressBar.setProgress(count);
        }
    }

    /**
     * 返回结果并关闭页面
     */
    private void finishWithResult(){
        Intent intent = new Intent();
        // Returns resultCode, adding projectId as "id" when the screen came from the task list or
        // the camera flow with a positive resultCode. After finish it posts true on the shared
        // "flow_task_list_update_live_data" channel.
        if ((taskListMode > 0 || isCameraFlow) && resultCode > 0 && (taskListMode > 0 || isCameraFlow)) {
            intent.putExtra("id", projectId);
        }
        ModuleFlowUploadVideoActivity.this.setResult(resultCode, intent);
        finish();
        LiveDataStore.getInstance().getLiveData("flow_task_list_update_live_data", Boolean.class).postValue(true);
    }

    /**
     * 设置标题加粗
     */
    private void applyFakeBoldText() {
        h.tvTitle.getPaint().setFakeBoldText(true);
        h.tvListTitle.getPaint().setFakeBoldText(true);
        h.tvProgressTitle.getPaint().setFakeBoldText(true);
        h.tvProgressValue.getPaint().setFakeBoldText(true);
        h.layoutLoading.titleText.getPaint().setFakeBoldText(true);
    }

    /**
     * 更新上传标题
     */
    private void updateListTitle() {
        // Rebuilds the list title with the row count, e.g. three rows give the title followed by
        // "（3)". An empty list also disables the analysis button and clears the slot list, so no
        // removed row keeps a slot.
        textBuffer.setLength(0);
        textBuffer.append(getString(R.string.module_flow_upload_video_list_title));
        textBuffer.append("（");
        textBuffer.append(videoItems.size());
        textBuffer.append(")");
        h.tvListTitle.setText(textBuffer);
        if (StringUtils.isEmpty(videoAdapter.getData())) {
            h.btnUploadVideo.setEnabled(false);
            h.btnUploadVideo.setBackground(ContextCompat.getDrawable(ModuleFlowUploadVideoActivity.this, R.drawable.bg_color_40006aff_rectangle_radius_4));
            uploadingVideoIds.clear();
        }
    }

    /**
     * 检查上传状态后返回或提交分析
     */
    private void confirmExit(int type){
        // type 1 leaves the screen and type 2 submits the project for analysis. When every row has
        // settled, by the same test as the adapter callback, the action runs at once; otherwise a
        // dialog warns first and the action runs only on confirm. An empty list counts as settled.
        int inCompleteLength = 0;
        for (VideoTask2 model : videoItems) {
            if ((model.getProgress() == 100 && !model.isError() && model.getStatus() == 0) || model.getStatus() > 0) {
                inCompleteLength++;
            }
        }

        if (inCompleteLength == videoItems.size()) {
            if (type == 1) {
                finishWithResult();
            } else if (type == 2) {
                showProgressDialog();
                viewModel.analyzeFlowProject(projectId);
            }
        } else {
            FunctionUtil.showNoTitleDialog(ModuleFlowUploadVideoActivity.this, getResources().getString(R.string.module_flow_upload_video_analyse_remind_back_content),
                    getResources().getString(R.string.module_map_confirm), getResources().getString(R.string.module_map_cancel), new FunctionUtil.ClickCallback() {
                        @Override
                        public void onClick2() {
                            if (type == 1) {
                                finishWithResult();
                            } else if (type == 2) {
                                showProgressDialog();
                                viewModel.analyzeFlowProject(projectId);
                            }
                        }
                    }, null);
        }
    }

    /**
     * 视频转码进度显示
     */
    private void updateTranscodeBanner(int count, String times) {
        // Shows the wave loading panel, resetting the wave when the panel was hidden, hides the
        // remind notice and writes count and times into one sentence.
        if (h.layoutLoading.constraintLayout.getVisibility() == View.GONE) {
            h.layoutLoading.constraintLayout.setVisibility(View.VISIBLE);
            h.layoutLoading.progressWave.reset();
        }
        h.includeRemind.constraintLayout.setVisibility(View.GONE);
        h.layoutLoading.progressWave.setProgress(count);
        textBuffer.setLength(0);
        textBuffer.append(getString(R.string.module_flow_upload_video_load_content_first))
                .append(count)
                .append("%，")
                .append(getString(R.string.module_flow_upload_video_load_content_second))
                .append(times)
                .append("min。");
        h.layoutLoading.progressText.setText(textBuffer);
    }

    /**
     * 上传封面图
     */
    private void uploadCoverImage(final VideoTask2 model) {
        // On TaskExecutor, grabs a frame from the original video, compresses it to JPEG at quality
        // 80 in memory and uploads the bytes with the cover token and no key. Without a cover
        // token it returns before the retriever is created and without flagging the row, and such
        // a row cannot be registered until it gets a cover URL.
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                if (StringUtils.isEmpty(coverKey)) {
                    return;
                }
                MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
                try {
                    mediaMetadataRetriever.setDataSource(model.getPathOriginalVideo());
                    Bitmap bitmap = mediaMetadataRetriever.getFrameAtTime();
                    //参数分别是图片格式，图片质量，输出流
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 80, baos);
                    byte[] imageBytes = baos.toByteArray();

                    coverUploadManager.put(imageBytes, null, coverKey, new UpCompletionHandler() {
                        @Override
                        public void complete(String key, ResponseInfo info, JSONObject response) {
                            // On success the cover URL is a fixed image host plus the returned
                            // key. If the video has already reached 100, this is the later of the
                            // two completions and registers the row; otherwise messageHandler
                            // registers it when progress reaches 100.
                            if (info.statusCode == 200) {
                                try {
                                    StringBuffer url = new StringBuffer();
                                    url.append("https://images.example/");
                                    url.append(response.getString("key"));

                                    for (int i = 0; i < videoItems.size(); i++) {
                                        if (videoItems.get(i).getVideoId().equals(model.getVideoId())) {
                                            videoItems.get(i).setCoverUrl(url.toString());
                                            if (videoItems.get(i).getProgress() == 100
                                                    && StringUtils.isEmpty(videoItems.get(i).getId())
                                                    && StringUtils.isNotEmpty(videoItems.get(i).getCoverUrl())) {
                                                videoItems.get(i).setProjectId(projectId);
                                                viewModel.addFlowTaskVideo(videoItems.get(i));
                                            }
                                            break;
                                        }
                                    }
                                    videoAdapter.notifyDataSetChanged();

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    model.setError(true);
                                    messageHandler.sendEmptyMessage(SHOW_REMIND_MESSAGE);
                                }

                            } else {
                                // Without its cover the video is never registered: the row shows
                                // the failure, and its retry uploads the cover again, with a new
                                // cover token after 401, 403 or -5.
                                if (info.statusCode == 401 || info.statusCode == 403 || info.statusCode == -5) {
                                    viewModel.requestCertQiNiuToken("norvitor-certs");
                                }
                                model.setError(true);
                                messageHandler.sendEmptyMessage(SHOW_REMIND_MESSAGE);
                            }
                        }
                    }, new UploadOptions(null, null, false,
                            new UpProgressHandler() {
                                public void progress(String key, double percent) {
                                }
                            }, new UpCancellationSignal() {
                        public boolean isCancelled() {
                            return false;
                        }
                    }));

                    baos.flush();
                    baos.close();
                } catch (Exception e) {
                    // A video whose source cannot be set or that gives no frame has no cover, so it
                    // cannot be registered: its row shows the failure, as a failed upload does.
                    e.printStackTrace();
                    model.setError(true);
                    messageHandler.sendEmptyMessage(SHOW_REMIND_MESSAGE);
                } finally {
                    try {
                        mediaMetadataRetriever.release();
                    } catch (Exception e) {
                    }
                }
            }
        });
    }

    /**
     * 获取视频HASH值
     */
    private void hashAndUploadVideo(VideoTask2 model) {
        // Rows whose isState is false are hashed: the MD5 of the encoded file is stored on the row
        // and passed to checkHashVideo with the row id, and the reply decides between reuse and
        // upload. Rows with isState true, and files that cannot be hashed, go straight to upload.
        if (!model.isState()) {
            String md5 = computeFileMd5(model.getPathEncodeVideo());
            if (StringUtils.isNotEmpty(md5)) {
                for (int i = 0; i < videoItems.size(); i++) {
                    if (videoItems.get(i).getVideoId().equals(model.getVideoId())) {
                        videoItems.get(i).setVideoHash(md5);
                        break;
                    }
                }
                // Remembered so a hash reply that names no video can still be matched to this row;
                // a second check started before that reply replaces it.
                currentVideoId = model.getVideoId();
                viewModel.checkHashVideo(md5, model.getVideoId());
            } else {
                sendModelMessage(model);
            }
        } else {
            sendModelMessage(model);
        }
    }

    /**
     * 上传视频文件
     */
    private void uploadVideoFile(final String outPutPath, final String videoId) {
        // Finds the row's index, the last match since the loop does not stop, and uploads the file
        // with uploadToken and no key. The completion re-checks that the same row still sits at
        // that index, since rows may be removed during the upload; a mismatch drops the result.
        int index = -1;
        for (int i = 0; i < videoItems.size(); i++) {
            if (videoItems.get(i).getVideoId().equals(videoId)) {
                index = i;
            }
        }

        //列表中已无该视频
        if (index == -1) {
            showToast(getString(R.string.app_response_error_msg));
            return;
        }
        final int index1 = index;
        videoUploadManager.put(outPutPath, null, uploadToken, new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject response) {
                if (index1 >= videoItems.size()) {
                    return;
                }
                if (!videoItems.get(index1).getVideoId().equals(videoId)) {
                    return;
                }
                if (info.statusCode == 200) {
                    //res包含hash、key等信息，具体字段取决于上传策略的设置。
                    try {
                        StringBuffer url = new StringBuffer();
                        // The public URL uses one of two fixed media hosts, chosen by whether the
                        // base API URL equals either of two fixed values, followed by the stored
                        // key.
                        if (EnvironmentConfig.BASE_API_URL.equals("https://prod-one.example/") || EnvironmentConfig.BASE_API_URL.equals("https://prod-two.example/")) {
                            url.append("https://media.example/");
                        } else {
                            url.append("https://staging-media.example/");
                        }
                        url.append(response.getString("key"));

                        videoItems.get(index1).setUrl(url.toString());
                        videoItems.get(index1).setVideoUrl(url.toString());

                        Message message = new Message();
                        Bundle bundle = new Bundle();
                        bundle.putString("videoId", videoId);
                        // A cached share of 50 makes the handler compute 50 + 50 = 100, which
                        // registers the row if its cover URL is already set.
                        uploadProgressMap.put(videoId, 50);
                        message.setData(bundle);
                        message.what = PROGRESS_MESSAGE;
                        messageHandler.sendMessage(message);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        videoItems.get(index1).setError(true);
                        Message message = new Message();
                        message.what = SHOW_REMIND_MESSAGE;
                        messageHandler.sendMessage(message);
                    }
                } else {
                    //失败
                    showToast("上传失败:" + new Gson().toJson(info));
                    // 401, 403 and -5 request both tokens again, so a retry from the row's
                    // progress label can use new ones; in every failure case the row is flagged as
                    // failed and the list refreshed.
                    if (info.statusCode == 401 || info.statusCode == 403 || info.statusCode == -5) {
                        viewModel.requestQiNiuToken("norvitor-video");
                        viewModel.requestCertQiNiuToken("norvitor-certs");
                    }
                    videoItems.get(index1).setError(true);
                    Message message = new Message();
                    message.what = SHOW_REMIND_MESSAGE;
                    messageHandler.sendMessage(message);
                }
            }
        }, new UploadOptions(null, null, false,
                new UpProgressHandler() {
                    @Override
                    public void progress(String key, double percent) {
                        // Progress below 1 is cached as half a percentage, e.g. 0.4 gives 20 and a
                        // shown value of 70; the share of 50 is cached only by the completion.
                        if (percent < 1) {
                            Message message = new Message();
                            Bundle bundle = new Bundle();
                            bundle.putString("videoId", videoId);
                            uploadProgressMap.put(videoId, (int) ((percent * 1.0 / 2.0) * 100));

                            message.setData(bundle);
                            message.what = PROGRESS_MESSAGE;
                            messageHandler.sendMessage(message);
                        }
                    }
                }, new UpCancellationSignal() {
            public boolean isCancelled() {
                // Returns true once the user has confirmed deleting this row, so the uploader
                // stops it.
                if (cancelledVideoId.equals(videoId)) {
                    return true;
                }
                return false;
            }
        }));
    }

    /**
     * 按需裁剪、压缩后上传视频
     */
    private void processVideoModel(VideoTask2 model, boolean isInit) {
        // Unless isInit is true, a row starts only when a slot is free: with maxConcurrentUploads
        // 1 the call returns while any id is held, and the row waits until the adapter callback, a
        // deletion or a retry offers it again. The slot is released when the row reports 50, 80 or
        // 100, is deleted or retried, or every row has settled.
        if (!isInit) {
            if (uploadingVideoIds.size() >= maxConcurrentUploads) {
                return;
            }
            uploadingVideoIds.add(model.getVideoId());
        }

        // Stays 0 when the row is not in the list.
        int index = 0;
        for (int k = 0; k < videoItems.size(); k++) {
            if (videoItems.get(k).getVideoId().equals(model.getVideoId())) {
                index = k;
                break;
            }
        }

        int maxVideoDuration = EnvironmentConfig.BASE_API_URL.equals("https://dev-api.example/") || EnvironmentConfig.BASE_API_URL.equals("http://10.10.10.114:80/") ? 2 : maxVideoMinutes;
        // Duration is in seconds and the limit in minutes: with 5 minutes a 400-second video
        // exceeds 300, so it is cropped into a save-crop file and its duration set to 300; the
        // crop subscriber then decides about encoding.
        if ((model.getDuration()) > maxVideoDuration * 60) {
            runTranscodeCommand(model.getPathOriginalVideo(), outputDirectory + "/location-flow-video-" + String.valueOf(model.getVideoDate() * 1000) + "save-crop.mp4", model.getVideoId(), false, model.getWidth(), model.getHeight());
            videoItems.get(index).setDuration(maxVideoDuration * 60);
        } else {
            // Short videos skip the crop, so the original serves as crop path. Frames above 810000
            // pixels, e.g. 1280x720 with 921600, are encoded into a save-encode file; smaller or
            // unsized ones are hashed and uploaded as they are.
            videoItems.get(index).setPathCropVideo(videoItems.get(index).getPathOriginalVideo());
            if (StringUtils.isNotEmpty(model.getWidth()) && StringUtils.isNotEmpty(model.getHeight())
                    && Double.parseDouble(model.getWidth()) * Double.parseDouble(model.getHeight()) > 810000) {
                runTranscodeCommand(videoItems.get(index).getPathCropVideo(), outputDirectory + "/location-flow-video-" + String.valueOf(model.getVideoDate() * 1000) + "save-encode.mp4", model.getVideoId(), true, model.getWidth(), model.getHeight());
            } else {
                videoItems.get(index).setPathEncodeVideo(videoItems.get(index).getPathOriginalVideo());
                hashAndUploadVideo(videoItems.get(index));
            }
        }
    }

    /**
     * 停止分析的轮训
     */
    public void stopAnalysisPolling() {
        // Disposes the progress poll if one is running; called from onDestroy.
        if (analysisDisposable != null && !analysisDisposable.isDisposed()) {
            analysisDisposable.dispose();
        }
    }

    /**
     * 屏幕保持点亮
     */
    public void setKeepScreenOn(boolean isOn) {
        // Adds or clears FLAG_KEEP_SCREEN_ON on this window; onActivityResult turns it on after a
        // recording result.
        Window window = getWindow();
        if (isOn) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    @Override
    public void initData() {
        // Requests both upload tokens up front so later uploads have one, and loads project
        // progress only for a positive projectId.
        viewModel.requestQiNiuToken("norvitor-video");
        viewModel.requestCertQiNiuToken("norvitor-certs");
        if(projectId>0){
            viewModel.loadFlowProgress(projectId);
        }
    }

    @Override
    public void initView() {
        // Injects the @Autowired route extras first, because resultCode, title, projectId and
        // pickerMode are read later in this method.
        ARouter.getInstance().inject(this);
        //开启ffmpeg调试日志
        RxFFmpegInvoke.getInstance().setDebug(true);
        h = DataBindingUtil.setContentView(this, R.layout.module_flow_activity_upload_video);
        viewModel = getActivityViewModelProvider(this).get(ExpandShopViewModel.class);

        ImmersionBar.with(ModuleFlowUploadVideoActivity.this).statusBarDarkFont(true, 0.2f).init();
        h.rlRemind.setBackground(ContextCompat.getDrawable(ModuleFlowUploadVideoActivity.this, R.drawable.ic_flow_upload_video_bg));
        h.llTitleBar.setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, 0);

        titleBar = new TitleBarUtil.Builder().withRightImgDrawable(R.drawable.ic_back).withBackClickListener(new TitleBarUtil.BackClickListener() {
            @Override
            public void onClick(View titleView) {
                confirmExit(1);
            }
        }).withTitle(getString(R.string.module_flow_task_upload_video_title)).build();
        // A zero resultCode shows the back button, which opens the shop page and closes this
        // screen.
        if (resultCode == 0) {
            h.btnBack.setVisibility(View.VISIBLE);
        }
        h.setTitleBar(titleBar);
        // With a title the generic heading is blanked and the title is shown with the shop icon;
        // without one only the heading shows.
        h.tvTitle.setText(StringUtils.isNotEmpty(title) ? "" : getString(R.string.module_flow_video_analyse_title));
        h.tvContent.setText(StringUtils.isNotEmpty(title) ? title : "");
        h.imageShop.setVisibility(StringUtils.isNotEmpty(title) ? View.VISIBLE : View.GONE);
        outputDirectory = getExternalFilesDir("").getAbsolutePath();
        // Observers are attached before loadUploadSetting and the token replies, so no early response
        // is missed.
        observeViewModelData();
        initUploadManagers();
        initRecyclerView();
        bindClickListeners();
        applyFakeBoldText();
        viewModel.loadUploadSetting();
        userSetting = ConfigStore.getInstance().getUid();
        pendingList = new ArrayList<>();
        if (pickerMode == 1) {
            LiveDataStore.getInstance().getLiveData("flow_task_choose_live_data", Integer.class).postValue(projectId);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        if (requestCode == REQUEST_PICK_VIDEO) {
            // System picker result: the first row of the content query supplies path, media id,
            // size and times. A zero duration is read from the file instead, and a failed read
            // leaves 0.
            if (data != null && data.getData() != null) {
                ContentResolver resolver = getContentResolver();

                Cursor cursor = resolver.query(data.getData(), null, null, null, MediaStore.Video.Media.DATE_ADDED + " DESC");
                if (cursor.moveToNext()) {
                    String path = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATA));
                    long videoId = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID));
                    long videoSize = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE));
                    long videoData = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATE_TAKEN)) / 1000;
                    long videoData1 = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATE_ADDED));
                    long duration = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION));
                    if (duration == 0) {
                        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
                        try {
                            mmr.setDataSource(path);
                            duration = Long.valueOf(mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
                        } catch (Exception e) {

                        } finally {
                            try {
                                mmr.release();
                            } catch (Exception e) {
                            }
                        }
                    }

                    final VideoTask2 model = new VideoTask2();
                    model.setPathOriginalVideo(path);

                    // The media id serves as filename, so the multi-select picker later receives
                    // it in its selected list; without an id the path is used.
                    String fileName = videoId > 0 ? String.valueOf(videoId) : path;
                    model.setFilename(fileName);
                    model.setDuration(duration / 1000);
                    // Duration is still in milliseconds here. The end time is the date taken, or
                    // date added when taken is 0, in milliseconds, and the start is that minus the
                    // duration: a date of 1000 s and 60000 ms give start 940000 ms and end 1000000
                    // ms, while the row stores 60 seconds.
                    videoData = videoData > 0 ? videoData : videoData1;
                    model.setStartTime(CalendarUtils.formatTime((videoData * 1000) - duration, "yyyy-MM-dd HH:mm:ss"));
                    model.setEndTime(CalendarUtils.formatTime(videoData * 1000, "yyyy-MM-dd HH:mm:ss"));
                    model.setVideoId(UUID.randomUUID().toString());
                    model.setTime(model.getStartTime());
                    // With network type 0 the row is flagged as failed when added; cover upload
                    // and processing are still started.
                    if (NetworkUtil.getNetworkType(this) == 0) {
                        model.setError(true);
                    }
                    videoItems.add(model);
                    videoAdapter.notifyDataSetChanged();
                    uploadCoverImage(model);
                    processVideoModel(model, false);
                }
            }
        } else if (requestCode == 105) {
            if (data != null && data.getExtras() != null) {
                // These extras mean the picker's camera entry was chosen; the recording screen
                // then opens with the same duration window as the camera button.
                if (StringUtils.isEmpty(data.getExtras().get("select_result")) &&
                        data.getExtras().getInt("is_video") == 1 &&
                        StringUtils.isEmpty(data.getExtras().get("select_detail_result")) &&
                        data.getExtras().getBoolean("is_camera_video")) {
                    int minVideoDuration = EnvironmentConfig.BASE_API_URL.equals("https://dev-api.example/") || EnvironmentConfig.BASE_API_URL.equals("http://10.10.10.114:80/") ?
                            1 :
                            minVideoMinutes;

                    int maxVideoDuration = EnvironmentConfig.BASE_API_URL.equals("https://dev-api.example/") || EnvironmentConfig.BASE_API_URL.equals("http://10.10.10.114:80/") ?
                            2 :
                            maxVideoMinutes;
                    ARouter.getInstance().build("/flow/ModuleFlowCameraActivity")
                            .withInt("resultCode", REQUEST_CAMERA_VIDEO)
                            .withInt("maxVideoDurationMinute", maxVideoDuration)
                            .withInt("minVideoDurationMinute", minVideoDuration)
                            .withInt("projectId", projectId)
                            .navigation(ModuleFlowUploadVideoActivity.this, REQUEST_CAMERA_VIDEO);
                } else {
                    // Selected videos arrive as JSON; each gets start and end times from videoDate
                    // in seconds and duration in milliseconds before the duration becomes seconds,
                    // a fresh UUID as videoId and its resource id as filename. Every cover upload
                    // starts, but only the first row is offered for processing; the others wait
                    // for the adapter callback.
                    List<VideoTask2> videoTask2List = new Gson().fromJson(data.getExtras().getString("select_detail_result"), new TypeToken<List<VideoTask2>>() {
                    }.getType());
                    if (StringUtils.isNotEmpty(videoTask2List)) {
                        for (VideoTask2 model : videoTask2List) {
                            model.setStartTime(CalendarUtils.formatTime((model.getVideoDate() * 1000) - model.getDuration(), "yyyy-MM-dd HH:mm:ss"));
                            model.setEndTime(CalendarUtils.formatTime(model.getVideoDate() * 1000, "yyyy-MM-dd HH:mm:ss"));
                            model.setDuration(model.getDuration() / 1000);
                            model.setPathOriginalVideo(model.getPath());
                            model.setVideoId(UUID.randomUUID().toString());
                            model.setTime(model.getStartTime());
                            model.setFilename(model.getResourceId());
                            videoItems.add(model);
                        }
                        videoAdapter.notifyDataSetChanged();

                        for (VideoTask2 model : videoTask2List) {
                            uploadCoverImage(model);
                        }
                        processVideoModel(videoTask2List.get(0), false);
                    }
                }
            }
        }
        // Recording result is matched on the result code, the REQUEST_CAMERA_VIDEO value the
        // camera screen received as "resultCode". A model whose isState is false is dropped and
        // the method returns; otherwise the row is added, processed and given a cover, and the
        // screen is kept on.
        if (resultCode == REQUEST_CAMERA_VIDEO) {
            if (data != null && data.getExtras() != null && data.getExtras().get("model") != null) {
                final VideoTask2 model = (VideoTask2) data.getExtras().getSerializable("model");
                model.setFilename(model.getResourceId());
                if (!model.isState()) {
                    return;
                }
                videoItems.add(model);
                videoAdapter.notifyDataSetChanged();
                processVideoModel(model, false);
                uploadCoverImage(model);
            }
            setKeepScreenOn(true);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the poll and, when any FFmpeg run was started, stops FFmpeg and disposes the last
        // subscriber.
        stopAnalysisPolling();
        if (transcodeSubscriber != null) {
            RxFFmpegInvoke.getInstance().exit();
            transcodeSubscriber.dispose();
        }
    }

    /**
     * Dispatches the screen's buttons by view id; the camera and local buttons are debounced by
     * ClickGuard and refuse to add rows once maxVideoCount is reached.
     */
    public class UploadClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.ll_flow_remind_camera) {
                if (ClickGuard.isIntervalElapsed()) {
                    // size > maxVideoCount - 1 means the list is full, e.g. with a limit of 10 the
                    // tenth row already blocks another.
                    if (videoItems.size() > maxVideoCount - 1) {
                        showToast(getString(R.string.module_flow_upload_video_max_error) + String.valueOf(maxVideoCount));
                        return;
                    }
                    PermissionRequest.with(ModuleFlowUploadVideoActivity.this)
                            .requestCode(103)
                            .permissions(android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.RECORD_AUDIO, Manifest.permission.ACCESS_COARSE_LOCATION,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.ACCESS_WIFI_STATE,
                                    Manifest.permission.CHANGE_WIFI_STATE,
                                    Manifest.permission.ACCESS_NETWORK_STATE,
                                    Manifest.permission.ACCESS_FINE_LOCATION,
                                    Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS,
                                    Manifest.permission.READ_EXTERNAL_STORAGE)
                            .callback(permissionCallback)
                            .start();
                }
            } else if (id == R.id.ll_flow_remind_choose_local) {
                if (ClickGuard.isIntervalElapsed()) {
                    if (videoItems.size() > maxVideoCount - 1) {
                        showToast(getString(R.string.module_flow_upload_video_max_error) + String.valueOf(maxVideoCount));
                        return;
                    }
                    // On one device model at API level 26 the system single-video picker is used
                    // instead of the multi-select picker; its result arrives under
                    // REQUEST_PICK_VIDEO without a permission request.
                    if (Build.VERSION.SDK_INT == 26 && DeviceInfo.getModel().equals("MI 5")) {
                        Intent intent = new Intent();
                        intent.setType("video/*"); //选择视频 （mp4 3gp 是android支持的视频格式）
                        intent.setAction(Intent.ACTION_GET_CONTENT);
                        startActivityForResult(intent, REQUEST_PICK_VIDEO);
                    } else {
                        //选中视频多选功能
                        PermissionRequest.with(ModuleFlowUploadVideoActivity.this)
                                .requestCode(105)
                                .permissions(android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.RECORD_AUDIO)
                                .callback(permissionCallback)
                                .start();
                        showToast(getString(R.string.module_flow_load_video_list));
                    }
                }
            } else if (id != R.id.ll_flow_upload_video_load_close) {
                if (id == R.id.btn_flow_upload_video) {
                    // The analysis button first checks the "checkSpot:task:predictFlow"
                    // permission; a non-empty tip means nothing else happens.
                    if ((FunctionUtil.checkPermissionTip(getActivity(), "checkSpot:task:predictFlow",
                            false)).length() > 0) {
                        return;
                    }
                    if (ClickGuard.isIntervalElapsed()) {
                        confirmExit(2);
                    }
                } else if (id == R.id.btn_back) {
                    // Back button: opens the shop information web page for this project and closes
                    // the screen without setting a result.
                    String url = "/shops/info?id=" + String.valueOf(projectId);
                    //进入店铺详情
                    LinkConfig.loadExpandShopWeb(getActivity(), url);
                    finish();
                }
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key goes through confirmExit(1), so leaving with unsettled rows asks
        // first and a normal exit still returns the result.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            confirmExit(1);
            return true;
        } else
            return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Copies oldPath to newPath in 1024-byte chunks, returning 0 on success and -1 on any
     * exception.
     */
    public int copyFile(String oldPath, String newPath) {
        try {
            InputStream inStream = new FileInputStream(oldPath); //读入原文件
            FileOutputStream fs = new FileOutputStream(newPath);
            byte[] buffer = new byte[1024];
            int length;
            while ((length = inStream.read(buffer)) > 0) {
                fs.write(buffer, 0, length);
            }
            inStream.close();
            fs.close();

        } catch (Exception e) {
            return -1;
        }
        return 0;
    }
}
