package com.norvitor.maintab.fragment;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.ValueCallback;
import android.widget.ImageView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.norvitor.common.base.LazyLoadFragment;
import com.norvitor.common.databinding.ModuleDialogDeviceConnectBinding;
import com.norvitor.common.databinding.ModuleDialogUploadFileProgressBinding;
import com.norvitor.common.util.FunctionUtil;
import com.norvitor.common.view.CustomDialog;
import com.norvitor.maintab.R;
import com.norvitor.maintab.activity.MainWebActivity;
import com.norvitor.maintab.databinding.ModuleActivityCrmWebBinding;
import com.norvitor.maintab.dsbridge.CompletionHandler;
import com.norvitor.maintab.dsbridge.DWebView;
import com.norvitor.maintab.dsbridge.OnReturnValue;

import com.bumptech.glide.RequestBuilder;
import com.ethanhua.skeleton.SkeletonScreen;
import app.ipcam.device.IpCameraManager;
import com.norvitor.common.permissions.permission.PermissionCallback;
import app.event.track.Logger;
import app.util.StringUtils;
import app.data.model.DeviceStatus;
import app.data.model.ListItem;
import app.data.model.UploadRule;
import io.reactivex.disposables.Disposable;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Hosts the DWebView page and answers its bridge calls. It also receives IP camera callbacks and
 * forwards them to deviceCommandHandler as coded messages.
 */
public class MainWebFragment extends LazyLoadFragment implements IpCameraManager.ConnectStatusCallback, IpCameraManager.PowerModeCallback, IpCameraManager.DateTimeCallback, IpCameraManager.PowerSwitchCallback {
    public static final int PERMISSION_CALLBACK_CONSTANT = 100;
    public static final int DEFAULT_COUNT = 3;
    public static final int PERMISSION_CODE_CAMERA = 126;
    private static final int REQUEST_CODE_CAMERA = 1234;
    private final static int REQUEST_CODE_APP_SETTINGS = 1141;
    public static final int REQUEST_CODE_LOCATION_SETTINGS = 133;
    public static final int REQUEST_CODE_SETTINGS = 1142;
    public static final int REQUEST_CODE_ALBUM2 = 132;
    public static final int REQUEST_CODE_VIDEO_CROP = 129;
    private Uri cameraUri;
    private File photoFile;
    private ValueCallback<Uri[]> filePathCallback;
    private Integer callbackType;
    private UploadRule cameraHelper;
    private List<ListItem> attachments;
    /**
     * Static, so the value is shared by every instance of this fragment.
     */
    private static boolean isFirstLoad = false;
    public static final int MSG_PAGE_LOADED = 2000;

    // Activity Result API 启动器
    private ActivityResultLauncher<Intent> cameraLauncher;
    private ActivityResultLauncher<Intent> activityLauncher;

    private CompletionHandler mCancelCallback;
    private ModuleDialogUploadFileProgressBinding mUploadProgressBinding;
    private static final int REQUEST_CODE_LOCATION = 1140;
    private boolean goBackFlag = false;
    private String deviceNum;
    private CompletionHandler<Object> locationCallback;
    private CompletionHandler<Object> cancelCallback;
    private String currentUrl;
    private String coverUrl;

    private Disposable connectDisposable;
    private DWebView webView;
    private CompletionHandler<Object> backHandler1;
    private CompletionHandler<Object> backHandler2;
    private CompletionHandler<Object> backHandler;
    private CompletionHandler<Object> callbackHandler2;
    private ImageView coverImageView;
    private ModuleDialogDeviceConnectBinding deviceConnectBinding;
    private Drawable placeholderDrawable;
    private Drawable bgDrawable609;
    private Drawable bgDrawable9;
    public CustomDialog loadingDialog;
    private boolean isPageLoaded;
    private boolean isPageLoaded2;
    private MainWebActivity hostActivity;
    private CompletionHandler<Object> progressHandler;
    private SkeletonScreen cameraManager;
    private ModuleActivityCrmWebBinding binding;
    private boolean isUploading;
    private IpCameraManager bridgeController;
    private String boundDeviceId;
    private String backUrl;
    private boolean isDeviceConnected;
    private DeviceStatus deviceStatus;
    private String logTag;
    private PermissionCallback mPermissionCallback;
    private Handler mainHandler;
    public Handler uiHandler;
    private Handler deviceCommandHandler;
    private Handler messageHandler;

    /**
     * Calls resolveServerHost; the method name does not describe the call.
     */
    public static void dismissUploadDialog(MainWebFragment fragment) {
        fragment.resolveServerHost();
    }

    public static CompletionHandler getBackHandler(MainWebFragment fragment) {
        return fragment.backHandler;
    }

    public static MainWebActivity getHostActivity(MainWebFragment fragment) {
        return fragment.hostActivity;
    }

    public static ImageView getCoverImageView(MainWebFragment fragment) {
        return fragment.coverImageView;
    }

    /**
     * Returns backUrl, not a title.
     */
    public static String getPageTitle(MainWebFragment fragment) {
        return fragment.backUrl;
    }

    public static MainWebActivity setHostActivity(MainWebFragment fragment, MainWebActivity value) {
        fragment.hostActivity = value;
        return value;
    }

    /**
     * Writes backUrl and returns the value written.
     */
    public static String setPageTitle(MainWebFragment fragment, String value) {
        fragment.backUrl = value;
        return value;
    }

    public static CompletionHandler getProgressHandler(MainWebFragment fragment) {
        return fragment.progressHandler;
    }

    /**
     * The checks run in this order: no result intent, then neither clip data nor a single URI,
     * then a result that is not OK. Each one cancels the pending JS callback, so the page is never
     * left waiting.
     */
    private void onFileChooserResult2(ActivityResult result) {
        if(result.getData()==null){
            cancelPendingCallback();
            return;
        }
        ClipData dataClip = result.getData().getClipData();
        if(dataClip == null && result.getData().getData() == null){
            cancelPendingCallback();
            return;
        }
        if (result.getResultCode() != Activity.RESULT_OK) {
            cancelPendingCallback();
            return;
        }
        Intent data = result.getData();
        Uri[] results = null;
        // Multi-select delivers ClipData, which takes precedence over the single data URI.
        if (dataClip != null) {
            int count = dataClip.getItemCount();
            if (count > 0) {
                results = new Uri[count];
                for (int i = 0; i < count; i++) {
                    results[i] = dataClip.getItemAt(i).getUri();
                }
            }
        } else {
            Uri singleUri = data.getData();
            if (singleUri != null) {
                results = new Uri[]{singleUri};
            }
        }
        Logger.debug("WEB-uri", JSON.toJSONString(results));
        // Going over the limit rejects the whole selection rather than trimming it.
        if(results.length > cameraHelper.getMaxCount()){
            showToast("最多选择" + cameraHelper.getMaxCount() + "个文件");
            cancelPendingCallback();
            return;
        }
        attachments = new ArrayList<>();
        for (Uri uri: results) {
            String fileName = FunctionUtil.getDisplayName(getContext(),uri);
            Logger.debug("WEB-","filename:"+fileName);
            File file = e.d.a.c.n1.g(uri);
            String filePath = file.getAbsolutePath();
            Logger.debug("WEB-","filePath:"+filePath);
            long fileSize = file.length();
            String fileType = getContext().getContentResolver().getType(uri);
            // A file passes when it has no name, when no accept types are set, or when its
            // lowercased extension occurs anywhere in the accept-types string.
            if(!StringUtils.isNotEmpty(fileName) || !StringUtils.isNotEmpty(cameraHelper.getAcceptTypes()) || cameraHelper.getAcceptTypes().indexOf(FunctionUtil.getFileExtension(fileName.toLowerCase()))!= -1){
                Log.d("WEB-FileInfo", "File Path: " + filePath + ", Size: " + fileSize + " bytes, Type: " + fileType);
                ListItem item = new ListItem();
                // Files without video metadata end up here: the error is only logged and the item
                // is still added, just without width, height and rotation.
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                try {
                    // 设置视频文件路径
                    retriever.setDataSource(filePath);
                    // 获取视频宽度
                    String width = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
                    String height = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
                    String rotation = retriever.extractMetadata(24);
                    if ("90".equals(rotation) || "270".equals(rotation)) {
                    }
                    item.setWidth(width);
                    item.setHeight(height);
                    item.setRotation(rotation);
                } catch (Exception e) {
                    Logger.debug(logTag, "VideoResolutionErrror:" + e.getMessage());
                } finally {
                    // 释放资源
                    retriever.release();
                }
                item.setPath(filePath);
                item.setName(fileName);
                item.setType(fileType);
                item.setSize(fileSize);
                attachments.add(item);
            }else{
                attachments.clear();
                showToast("文件：" + fileName + "格式不符合");
                cancelPendingCallback();
                break;
            }
        }
        // The upload starts only if at least one file survived the checks.
        if(StringUtils.isNotEmpty(attachments)){
            initUploadManager();
        }
    }

    /**
     * A null photoFile means no capture was prepared, so the pending callback is cancelled. The
     * MIME type is read from cameraUri, not from the file.
     */
    private void onCameraResult(ActivityResult result) {
        if (photoFile == null) {
            cancelPendingCallback();
            return;
        }
        if (result.getResultCode() != Activity.RESULT_OK) {
            cancelPendingCallback();
            return;
        }

        File file = photoFile;
        String filePath = file.getAbsolutePath();
        long fileSize = file.length();
        String fileType = getContext().getContentResolver().getType(cameraUri);
        attachments = new ArrayList<>();
        ListItem item = new ListItem();
        item.setPath(filePath);
        item.setName(file.getName());
        item.setType(fileType);
        item.setSize(fileSize);
        attachments.add(item);
        initUploadManager();
    }

    /**
     * Calls showNetworkError.
     */
    public static void showLoadingSkeleton(MainWebFragment fragment) {
        fragment.showNetworkError();
    }

    /**
     * A successful connect to a bound device also asks for its system parameters. The message code
     * is 9 while callbackHandler2 is set and 1 otherwise, and deviceCommandHandler picks its reply
     * by that code.
     */
    @Override
    public void CallBackConnectStatus(Boolean isSuccess, String msg) {
        if (isSuccess && StringUtils.isNotEmpty(boundDeviceId)) {
            bridgeController.requestSystemParams(boundDeviceId);
        }
        Message message1 = new Message();
        Bundle bundle = new Bundle();
        bundle.putString("msg", msg);
        bundle.putBoolean("isSuccess", isSuccess);
        message1.setData(bundle);
        if (callbackHandler2 != null) {
            message1.what = 9;
        } else
            message1.what = 1;
        deviceCommandHandler.sendMessage(message1);
    }

    /**
     * Power-switch reads (6) and writes (7) always report isSuccess true. Mode get (3) and set (4)
     * pass the device's status through.
     */
    @Override
    public void CallBackDeviceGetPowerSwitch(String msg) {
        Message message1 = new Message();
        Bundle bundle = new Bundle();
        bundle.putString("msg", msg);
        bundle.putBoolean("isSuccess", true);
        message1.setData(bundle);
        message1.what = 6;
        deviceCommandHandler.sendMessage(message1);

    }

    @Override
    public void CallBackDeviceSetPowerSwitch(String msg) {
        Message message1 = new Message();
        Bundle bundle = new Bundle();
        bundle.putString("msg", msg);
        bundle.putBoolean("isSuccess", true);
        message1.setData(bundle);
        message1.what = 7;

        deviceCommandHandler.sendMessage(message1);
    }

    @Override
    public void CallBackGetModeStatus(Boolean status, String msg) {
        Message message1 = new Message();
        Bundle bundle = new Bundle();
        bundle.putString("msg", msg);
        bundle.putBoolean("isSuccess", status);
        message1.setData(bundle);
        message1.what = 3;
        deviceCommandHandler.sendMessage(message1);
    }

    @Override
    public void CallBackSetModeStatus(Boolean status, String msg) {
        Message message1 = new Message();
        Bundle bundle = new Bundle();
        bundle.putString("msg", msg);
        bundle.putBoolean("isSuccess", status);
        message1.setData(bundle);
        message1.what = 4;
        deviceCommandHandler.sendMessage(message1);
    }

    /**
     * The order of these checks matters: each earlier case returns before the later ones are
     * tried. This always returns true, so the back key is never passed on.
     */
    public boolean handleKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && webView != null) {
            if(isDeviceConnected){
                getActivity().finish();
                return true;
            }
            if (binding.noNetworkLayout.getVisibility() == View.VISIBLE) {
                getActivity().finish();
                return true;
            }
            if (loadingDialog != null && loadingDialog.isShowing()) {
                return true;
            }
            // On a report page all three back handlers get {status:false, connectStatus:true}.
            // They are then nulled so each JS callback completes at most once. The press is not
            // consumed here; the checks below still run.
            if (isReportPage(webView.getUrl())) {
                dismissDialogs();
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("status", false);
                jsonObject.put("connectStatus", true);
                if (backHandler != null) {
                    backHandler.complete(jsonObject.toJSONString());
                }
                if (backHandler2 != null) {
                    backHandler2.complete(jsonObject.toJSONString());
                }
                if (backHandler1 != null) {
                    backHandler1.complete(jsonObject.toJSONString());
                }
                backHandler = null;
                backHandler2 = null;
                backHandler1 = null;
            }
             // On a page whose URL contains deviceNum, the first back press hands {url,
             // isGoBack:false} to cancelCallback and then clears it and deviceNum. It also sets
             // goBackFlag, so later presses fall through to normal handling. While goBackFlag is
             // false and cancelCallback is null, back is swallowed and nothing happens.
             if (deviceNum != null && webView.getUrl().indexOf(deviceNum) != -1) {
                if (!goBackFlag) {
                    if (cancelCallback != null) {
                        Map map = new HashMap();
                        map.put("url", deviceNum);
                        map.put("isGoBack", goBackFlag);
                        cancelCallback.complete(new Gson().toJson(map));
                        cancelCallback = null;
                        deviceNum = null;
                        goBackFlag = true;
                    }
                    return true;
                }
            }
            // On demand-add and bill pages, when there is no history or the page came from the
            // location app, the page's own clickBackKey handler decides what back means. Otherwise
            // the WebView steps back one entry.
            if ((webView.getUrl().indexOf("/demand/add?") != -1 || webView.getUrl().indexOf("/bill/") != -1)) {
                if (!webView.canGoBack() || isLocationAppUrl()) {
                    this.webView.callHandler("clickBackKey", new Object[]{}, new OnReturnValue<Object>() {
                        @Override
                        public void onValue(Object o) {

                        }
                    });
                } else {
                    if (webView.canGoBack()) {
                        webView.goBack();
                    } else {
                        getActivity().finish();
                    }
                }
                return true;
            }
            // pages opened as in-app tabs or from the location app are closed instead of going back
            if (this.webView.canGoBack() && webView.getUrl().indexOf("inAppTab=1") == -1 && webView.getUrl().indexOf("&is_location_app=1".replace("&", "")) == -1) {
                this.webView.goBack();
                return true;
            }
        }
        // Reached when webView is null or no case above consumed the press.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            getActivity().finish();

        }
        return true;
    }
    /**
     * Only an intent carrying a "url" extra reloads the page, with the skeleton shown first.
     */
    public void onNewIntent(Intent intent){
        if(intent.getExtras()!=null&&intent.getExtras().get("url")!=null){
            showSkeleton();
            this.webView.loadUrl(intent.getExtras().get("url").toString());
        }
    }

    /**
     * A remote coverUrl takes precedence. Otherwise the cover is read from <external
     * files>/takepic/<boundDeviceId>/cover.jpg, after 200 ms if the file is not there yet or 100
     * ms if it is. The delayed loads check the activity again because it may be gone by then.
     */
    public void showCoverImage(){
        if (getActivity() == null || getActivity().isDestroyed()) {
            return;
        }
        if(coverUrl != null){
            com.bumptech.glide.Glide.with(getContext()).load(coverUrl).into(binding.checkSpotDrawImage);
        }else{
            String coverPath = getActivity().getExternalFilesDir(null).getAbsolutePath()+"/takepic/"+boundDeviceId+"/cover.jpg";
            File takePic = new File(coverPath);
            if(!takePic.exists()){
                new Handler().postDelayed(new Runnable(){
                    public void run() {
                        if (getActivity() == null || getActivity().isDestroyed()) {
                            return;
                        }
                        com.bumptech.glide.Glide.with(getContext()).load(coverPath).into(binding.checkSpotDrawImage);
                    }
                }, 200);

            }else{
                new Handler().postDelayed(new Runnable(){
                    public void run() {
                        if (getActivity() == null || getActivity().isDestroyed()) {
                            return;
                        }
                            ((RequestBuilder)((RequestBuilder) com.bumptech.glide.Glide.with(binding.checkSpotDrawImage.getContext()).load(coverPath).skipMemoryCache(true)).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)).into(binding.checkSpotDrawImage);
                    }
                }, 100);
            }
        }
        // The loading overlay is shown whichever cover source was used; hideLoadingIndicator
        // undoes it.
        binding.checkSpotDrawProgressBar.setIndeterminateDrawable(getResources().getDrawable(R.drawable.load_anim));
        binding.checkSpotDrawProgressBar.setProgressDrawable(getResources().getDrawable(R.drawable.load_anim));
        binding.checkSpotDrawBgLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Cancelling the dialog forgets this device in the connected set and answers any pending BLE
     * or camera JS handler with status false, clearing each. It also disposes the live
     * subscription so no late result arrives.
     */
    public void initLoadingDialog() {
        deviceConnectBinding = DataBindingUtil.bind(getActivity().getLayoutInflater().inflate(com.norvitor.common.R.layout.module_dialog_device_connect, null));
        placeholderDrawable = ContextCompat.getDrawable(getActivity(), com.norvitor.common.R.drawable.module_bg_rectangle_309ac9ff_radius_4);
        bgDrawable609 = ContextCompat.getDrawable(getActivity(), com.norvitor.common.R.drawable.module_bg_rectangle_609ac9ff_radius_4);
        bgDrawable9 = ContextCompat.getDrawable(getActivity(), com.norvitor.common.R.drawable.module_bg_rectangle_9ac9ff_radius_4);
        showDeviceConnectDialog(getActivity(), new FunctionUtil.ClickCallback() {
            @Override
            public void onClick2() {
                getConnectedDevices(MainWebFragment.this).remove(getDeviceId2(MainWebFragment.this));
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("status", false);
                if (getBleConnectHandler(MainWebFragment.this) != null) {
                    getBleConnectHandler(MainWebFragment.this).complete(jsonObject.toJSONString());
                    setBleConnectHandler(MainWebFragment.this, null);
                }
                if (getCameraHandler(MainWebFragment.this) != null) {
                    getCameraHandler(MainWebFragment.this).complete(jsonObject.toJSONString());
                    setCameraHandler(MainWebFragment.this, null);
                }
                if (getSubscription(MainWebFragment.this) != null && !getSubscription(MainWebFragment.this).isDisposed()) {
                    getSubscription(MainWebFragment.this).dispose();
                    setSubscription(MainWebFragment.this, null);
                }
            }
        }, deviceConnectBinding.getRoot());
    }

    /**
     * isPageLoaded is reset on every call. Passenger and footprint draw pages show the cover image
     * in place of the skeleton.
     */
    public void showSkeleton() {
        isPageLoaded = false;
        if(currentUrl!=null && (currentUrl.indexOf("/passenger/draw?deviceCode=")!=-1 || currentUrl.indexOf("/footprinting/draw?deviceCode=") != -1)){
            showCoverImage();
            return;
        }
        binding.mainWebRelativeLayout.setVisibility(View.VISIBLE);
        int skeletonLayout = R.layout.module_community_fragment_skeleton_community_info;
        // The landscape host activity gets the wider web skeleton layout.
        if (getActivity().getLocalClassName().equals("com.norvitor.maintab.activity.MainWebLandscapeActivity")) {
            skeletonLayout = R.layout.module_community_fragment_skeleton_web;
        }

        cameraManager = com.ethanhua.skeleton.Skeleton.bind(binding.mainWebRelativeLayout)
                .load(skeletonLayout)
                .shimmer(true)
                .angle(15)
                .color(com.norvitor.community.R.color.white)
                .duration(800).show();
    }

    @Override
    public void callBackDatetimeParams(String deviceTime, int deviceId, int timeZone, int DST, String hostName) {
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            public void run() {
                // The device clock is left as is only when all three values match. Any other
                // combination overwrites it with deviceTime 200 ms later on the main thread.
                if (timeZone == -28800 && DST == 1 && hostName.equals("time.nist.gov")) {
                } else {
                    getPermissionHelper(MainWebFragment.this).setDeviceTime(deviceTime);
                }
            }
        }, 200);
    }

    /**
     * Cancelling stops the uploader and cancels the pending JS callback.
     */
    public void showUploadProgress() {
        mUploadProgressBinding = DataBindingUtil.bind(getActivity().getLayoutInflater().inflate(com.norvitor.common.R.layout.module_dialog_upload_file_progress, null));
        showProgressDialog2(getActivity(), new FunctionUtil.ClickCallback() {
            @Override
            public void onClick2() {
                getMediaUploader(MainWebFragment.this).cancel();
                runCancelPendingCallback(MainWebFragment.this);
            }
        }, mUploadProgressBinding.getRoot());
    }

    /**
     * Puts back the static drawable that showCoverImage replaced with the animation.
     */
    public void hideLoadingIndicator() {
        binding.checkSpotDrawBgLayout.setVisibility(View.GONE);
        binding.checkSpotDrawProgressBar.setIndeterminateDrawable(getResources().getDrawable(R.drawable.img_jiazaizhong_normal));
        binding.checkSpotDrawProgressBar.setProgressDrawable(getResources().getDrawable(R.drawable.img_jiazaizhong_normal));
    }

    /**
     * Returns null for a missing path, a directory or an empty encoding. Otherwise returns Base64
     * on a single line with no line breaks.
     */
    public String encodeImageBase64(String path){
        File file = new File(path);
        if (!file.exists()){
            return null;
        }
        if (file.isDirectory()){
            return null;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int options = 50;
        bitmap.compress(Bitmap.CompressFormat.PNG, options, baos);
        // lower the JPEG quality until the image is at most 60 KB
        while (baos.toByteArray().length / 1024>60) {
            options -= 10;
            if(options <= 0){
                break;
            }
            baos.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
        }
        byte[] imgBytes = baos.toByteArray();
        if(imgBytes.length == 0 ){
            return null;
        }
        return Base64.encodeToString(imgBytes, Base64.NO_WRAP);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.module_activity_crm_web;
    }

    /**
     * Does nothing without bridgeController or once the activity is finishing or destroyed.
     * connectDisposable is disposed and nulled so a second call skips it.
     */
    public void dismissDialogs() {
        if (bridgeController == null) {
            return;
        }
        if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) {
            return;
        }
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        if (connectDisposable != null && !connectDisposable.isDisposed()) {
            connectDisposable.dispose();
            connectDisposable = null;
        }
    }
}
