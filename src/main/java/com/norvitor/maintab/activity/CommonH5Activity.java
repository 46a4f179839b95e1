/*
 * Shows either plain text or a web page inside a DWebView under a title bar. initView injects the
 * routed fields, picks text or web mode, and in web mode configures the WebView, sets cookies,
 * loads the page and may request camera and storage permissions. When those permissions are
 * granted, the chrome client is swapped for one that answers web file inputs. launchFileChooser
 * prepares a camera output Uri and starts a chooser, and onActivityResult hands the outcome to
 * handleFileResult or handleFileResults, depending on which stored callback exists. The back
 * button and the back key both step through web history before finishing.
 */
package com.norvitor.maintab.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.norvitor.common.base.BaseMvvmActivity;
import com.norvitor.common.config.EnvironmentConfig;
import com.norvitor.common.util.FunctionUtil;
import com.norvitor.maintab.R;
import com.norvitor.maintab.databinding.ModuleActivityCrmWebBinding;
import com.norvitor.maintab.dsbridge.DWebView;

import com.norvitor.common.permissions.permission.PermissionCallback;
import com.norvitor.common.permissions.permission.PermissionRequest;
import app.community.filter.ConfigStore;

import java.io.File;
import java.util.List;

@Route(path = "/maintab/CommonH5Activity")
public class CommonH5Activity extends BaseMvvmActivity {
    /**
     * Filled from intent extras by the ARouter injection in initView. A null or empty content
     * selects web mode.
     */
    @Autowired
    public String url;
    @Autowired
    public String title;
    @Autowired
    public String content;
    private DWebView webView;
    private TextView titleView, contentView;
    private RelativeLayout titleBar;
    private ProgressBar progressBar;
    private LinearLayout loadingView;
    private ModuleActivityCrmWebBinding binding;
    /**
     * Shared by startActivityForResult in launchFileChooser and the check in onActivityResult.
     */
    private static final int REQUEST_FILE_CHOOSER = 1234;
    /**
     * Multi-Uri callback stored by onShowFileChooser. onActivityResult serves filePathCallback
     * first when both are set, and each handler clears its own callback after delivering.
     */
    private ValueCallback<Uri[]> filePathCallbacks;
    private ValueCallback<Uri> filePathCallback;
    /**
     * Output target given to the camera intent. It is also the result sent when the chooser
     * returns no data Uri, and the target of scanMediaFile.
     */
    private Uri cameraImageUri;
    /**
     * Receives the outcome of requestChooserPermissions, which uses request code 1.
     */
    private PermissionCallback permissionCallback = new PermissionCallback() {
        @Override
        public void onSucceed(int requestCode, @NonNull List<String> grantPermissions) {
            if (requestCode == 1) {
                // On grant, this replaces the chrome client set in initView with one that also
                // handles file choosing. Until then, web file inputs get no chooser from this
                // activity.
                webView.setWebChromeClient(new WebChromeClient() {
                    //截图到与地理有关的直接，允许
                    @Override
                    public void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissions.Callback callback) {
                        // Grants geolocation to every origin and asks WebView to retain that
                        // grant.
                        callback.invoke(origin, true, true);
                    }

                    @Override
                    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallbacks, FileChooserParams fileChooserParams) {
                        // Stored so onActivityResult can deliver the picked Uri. Returning true
                        // tells WebView that the callback will be answered.
                        CommonH5Activity.this.filePathCallbacks = filePathCallbacks;
                        launchFileChooser();
                        return true;
                    }

                    // These single-Uri methods carry no @Override. Both longer overloads forward
                    // here, and the callback stored here is later answered by handleFileResult.
                    public void openFileChooser(ValueCallback<Uri> uploadMsg) {
                        filePathCallback = uploadMsg;
                        launchFileChooser();
                    }

                    public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
                        openFileChooser(uploadMsg);
                    }

                    public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                        openFileChooser(uploadMsg);
                    }
                });
            }
        }

        @Override
        public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
            showToast(getResources().getString(R.string.permission_message_permission_rationale));
        }
    };

    /**
     * Delivers the chooser outcome to the multi-Uri callback: the picker's data Uri if present,
     * otherwise cameraImageUri, or null when the user cancels. For example, RESULT_OK with an
     * intent that has no data yields an array holding only cameraImageUri. The callback is then
     * cleared so a later result is not sent to it.
     */
    private void handleFileResults(int resultCode, Intent data) {
        if (Activity.RESULT_OK == resultCode) {
            scanMediaFile();
            if (data != null) {
                Uri result = data.getData();
                if (result != null) {
                    Uri[] results = new Uri[]{result};
                    filePathCallbacks.onReceiveValue(results);
                } else {
                    filePathCallbacks.onReceiveValue(new Uri[]{cameraImageUri});
                }
            } else {
                filePathCallbacks.onReceiveValue(new Uri[]{cameraImageUri});
            }
        } else {
            filePathCallbacks.onReceiveValue(null);
        }
        filePathCallbacks = null;
    }

    /**
     * Makes the same choice as handleFileResults but answers the single-Uri callback.
     */
    private void handleFileResult(int resultCode, Intent data) {
        if (Activity.RESULT_OK == resultCode) {
            scanMediaFile();
            if (data != null) {
                Uri result = data.getData();
                if (result != null) {
                    filePathCallback.onReceiveValue(result);
                } else {
                    filePathCallback.onReceiveValue(cameraImageUri);
                }
            } else {
                filePathCallback.onReceiveValue(cameraImageUri);
            }
        } else {
            filePathCallback.onReceiveValue(null);
        }
        filePathCallback = null;
    }
    /**
     * Request code 1 ties this request to the check in permissionCallback.onSucceed.
     */
    private void requestChooserPermissions() {
        PermissionRequest.with(this)
                .requestCode(1)
                .permission(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .callback(permissionCallback)
                .start();
    }
    /**
     * Builds a chooser whose main option is ACTION_GET_CONTENT for any MIME type, with a camera
     * capture offered as an extra initial intent. The camera writes to a new file under the app's
     * external Pictures directory, exposed through the FileProvider authority formed as the
     * package name plus ".fileprovider".
     */
    private void launchFileChooser() {
        // 创建图片存储路径
        String storagePath = Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_PICTURES + File.separator;
        // The millisecond timestamp in the name keeps successive captures from overwriting each
        // other.
        String imageName = "IMG_" + System.currentTimeMillis() + ".jpg";
        File imageFile = new File(getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES), imageName);
        cameraImageUri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", imageFile);

        // 创建拍照Intent
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // These grants let the camera app write to a content Uri it did not create.
        takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri);

        // 创建选择图片的Intent
        Intent pickPhotoIntent = new Intent(Intent.ACTION_GET_CONTENT);
        pickPhotoIntent.addCategory(Intent.CATEGORY_OPENABLE);
        pickPhotoIntent.setType("*/*"); // 允许所有类型的文件
        pickPhotoIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

        // 创建选择器Intent
        Intent chooserIntent = Intent.createChooser(pickPhotoIntent, "File Chooser");
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Parcelable[]{takePictureIntent});

        // 启动选择器
        this.startActivityForResult(chooserIntent, REQUEST_FILE_CHOOSER);
    }

    /**
     * Runs on every OK result, including when the user picked an existing file instead of taking a
     * photo.
     */
    private void scanMediaFile() {
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        mediaScanIntent.setData(cameraImageUri);
        sendBroadcast(mediaScanIntent);
    }

    /**
     * Hides the loading container and uses one drawable for both the indeterminate and the
     * determinate progress.
     */
    public void setupProgressBar() {
        loadingView.setVisibility(View.GONE);
        progressBar.setIndeterminateDrawable(getResources().getDrawable(R.drawable.img_jiazaizhong_normal));
        progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.img_jiazaizhong_normal));
    }
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initView() {
        // Injection must come first so url, title and content hold intent values before the mode
        // check below.
        ARouter.getInstance().inject(this);
        binding = DataBindingUtil.setContentView(this, R.layout.module_activity_crm_web);
        webView = binding.crmBridgeWeb;
        titleView = binding.commonTitleTv;
        titleBar = binding.commonTitleLl;
        progressBar = binding.crmMainLoadProgressBar;
        loadingView = binding.crmMainLoadLl;
        contentView = binding.tvDefaultH5Content;
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true, 0.2f)
                .keyboardEnable(true)
                .init();
        titleBar.setVisibility(View.VISIBLE);
        // Text mode hides the web view and skips all web setup, cookies and the permission
        // request. The title is set only when non-empty.
        if (content != null && content.length() > 0) {
            contentView.setVisibility(View.VISIBLE);
            webView.setVisibility(View.GONE);
            if (title != null && title.length() > 0)
                titleView.setText(title);
            contentView.setText(content);
        } else {
            // Caching is off, and history, form data and cache are cleared, so each opening
            // fetches the page fresh.
            webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
            webView.getSettings().setJavaScriptEnabled(true);// 设置是否允许 JavaScript 执行。
            webView.getSettings().setSupportZoom(false);// 设置是否支持缩放。
            webView.getSettings().setBuiltInZoomControls(false);// 设置是否使用内置的缩放机制。
            webView.getSettings().setUseWideViewPort(true);// 设置是否使用宽视图模式。
            webView.getSettings().setLoadWithOverviewMode(true);// 设置是否以概述模式加载页面
            webView.getSettings().setAppCacheEnabled(false);// 禁用应用程序缓存。
            webView.getSettings().setDomStorageEnabled(true);// 启用 Dom 存储 API。
            webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);//不使用缓存
            webView.getSettings().setGeolocationEnabled(true);//允许定位
            webView.clearHistory(); // 清除历史记录
            webView.clearFormData(); // 清除表单数据
            webView.clearCache(true); // 清除缓存
            // A plain WebViewClient keeps link navigation inside this WebView.
            webView.setWebViewClient(new WebViewClient());
            webView.setWebChromeClient(new WebChromeClient() {
                //截图到与地理有关的直接，允许
                @Override
                public void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissions.Callback callback) {
                    callback.invoke(origin, true, true);
                }
            });
            // Cookies are written only when getUimsToken is non-empty.
            if (ConfigStore.getInstance().getUimsToken().length() > 0) {
                // Both the cookie name and the cookie value insert a token after the first two
                // characters of the same 10-character random string. With random "abcdefghij" and
                // token T, the name becomes "ab" + T + "cdefghij".
                String randomString = FunctionUtil.generateRandomString(10);
                String cookieName = randomString.substring(0, 2) + ConfigStore.getInstance().getToken() + randomString.substring(2);
                String cookieValue = randomString.substring(0, 2) + ConfigStore.getInstance().getUimsToken() + randomString.substring(2);
                FunctionUtil.syncCookies(EnvironmentConfig.DOMAIN_NAME,
                        cookieName,
                        this,
                        75,
                        cookieValue,
                        webView
                );
            }
            // The fields are used only when both url and title are non-empty. Otherwise the extras
            // are read again and title and url are applied separately, so a url without a title
            // still loads.
            if (url != null && url.length() > 0 && title != null && title.length() > 0) {
                titleView.setText(title);
                webView.loadUrl(url);
            } else {
                Intent intent = getIntent();
                if (intent.getExtras() != null) {
                    if (intent.getExtras().get("title") != null && intent.getExtras().get("title").toString().length() > 0)
                        titleView.setText(intent.getExtras().getString("title"));
                    if (intent.getExtras().get("url") != null && intent.getExtras().get("url").toString().length() > 0)
                        webView.loadUrl(intent.getExtras().getString("url"));
                }
            }
            // The permission request is skipped for the page titled module_web_preview_file and
            // while getHomePrivacyRemind is 0.
            if (!titleView.getText().toString().equals(getResources().getString(R.string.module_web_preview_file)) && ConfigStore.getInstance().getHomePrivacyRemind() != 0) {
                requestChooserPermissions();
            }
        }
        setupProgressBar();
        binding.commonBackImgvBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The back button steps through web history, except on the page titled
                // module_popup_screen_feedback, which always closes.
                if(webView.canGoBack() && !titleView.getText().toString().equals(getResources().getString(R.string.module_popup_screen_feedback)))
                    webView.goBack();
                else
                    finish();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only one callback is answered per result. With neither callback stored, the result is
        // reported as an error toast.
        if (requestCode == REQUEST_FILE_CHOOSER) {
            if (filePathCallback != null) {
                handleFileResult(resultCode, data);
            } else if (filePathCallbacks != null) {
                handleFileResults(resultCode, data);
            } else {
                showToast(getResources().getString(R.string.app_response_error_msg));
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The back key is always consumed: it goes back in web history or finishes. Unlike the back
     * button, it has no title exception.
     */
    @SuppressLint("MissingSuperCall")
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //监听返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (webView.canGoBack())
                webView.goBack();
            else
                this.finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void initData() {

    }

    /**
     * Sets the inherited eventTime to -1 after the base class stops recording.
     */
    @Override
    public void stopRecordEvent() {
        super.stopRecordEvent();
        eventTime = -1;
    }
}
