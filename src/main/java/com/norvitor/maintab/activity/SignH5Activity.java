/*
 * Hosts a signing web page in a WebView and reports the outcome to the caller as an activity
 * result. The URL comes from the launching intent: either a realnameUrl query parameter on the
 * intent data or a url extra. It is reloaded on each new intent. SignWebViewClient watches
 * navigations. http and https links stay in the view; js/jsbridge signCallback links and
 * linhuibalocation links set a boolean status result and finish; alipays links go to an external
 * app. File picking for page uploads goes to the WebFileChooser singleton through
 * SignWebChromeClient and onActivityResult.
 */
package com.norvitor.maintab.activity;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import com.gyf.immersionbar.ImmersionBar;
import com.norvitor.common.base.BaseMvvmActivity;
import com.norvitor.maintab.R;
import com.norvitor.maintab.databinding.ModuleActivityWebViewSignH5Binding;

import app.security.WebFileChooser;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public class SignH5Activity extends BaseMvvmActivity {
    /**
     * 签章页面
     * **/
    private ModuleActivityWebViewSignH5Binding binding;
    /**
     * Result code given to setResult for both the signing callback and the authentication
     * callback; the boolean outcome travels in the status extra.
     */
    private static final int RESULT_SIGNED = 1;

    @Override
    public void initData() {

    }
    /**
     * Chooses the page to show from the current intent; it must run after initView has created the
     * binding, because it loads into signWebView.
     */
    private void loadIntentUrl() {
        Intent intent=getIntent();
        Uri uri=intent.getData();
        if (null!=uri){//通过realnameUrl传递的签署链接
            String url=uri.getQueryParameter("realnameUrl");
            if(!TextUtils.isEmpty(url)){
                String redirectUrl;
                try {
                    // getQueryParameter has already decoded the value once, and URLDecoder decodes
                    // it a second time as UTF-8; if decoding throws, the stack trace is printed
                    // and nothing loads.
                    redirectUrl= URLDecoder.decode(url,"utf-8");
                    binding.signWebView.loadUrl(redirectUrl);
                }catch (UnsupportedEncodingException e){
                    e.printStackTrace();
                }
            }

        }else {
            String intentUrl=intent.getStringExtra("url");
            // A url starting with alipay is handed to whatever app handles it through ACTION_VIEW
            // and is not loaded in the WebView; a launch failure is swallowed and the page stays
            // empty.
            if (intentUrl.startsWith("alipay")) {
                try {
                    Intent intentRz = new Intent(Intent.ACTION_VIEW, Uri.parse(intentUrl));
                    startActivity(intentRz);
                    return;
                } catch (Exception el) {
                    return;
                }
            }
            // The title view keeps its layout text unless a title extra is supplied; that text
            // later decides whether linhuibalocation links are handled.
            if (intent.getExtras().get("title")!=null){
                binding.signTitleView.setText(intent.getExtras().getString("title"));
            }
            binding.signWebView.loadUrl(intentUrl);
        }
    }
    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this,
                R.layout.module_activity_web_view_sign_h5);
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarDarkFont(true, 0.2f).keyboardEnable(true).init();
        WebSettings settings = binding.signWebView.getSettings();
        // JavaScript and DOM storage are on so page scripts and web storage work.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAppCacheMaxSize(8 * 1024 * 1024);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setAppCacheEnabled(true);
        settings.setAppCachePath(this.getApplication().getCacheDir().getAbsolutePath());
        settings.setDatabaseEnabled(true);
        // An app cache path and an 8 MB limit are set, but LOAD_NO_CACHE makes loads skip the HTTP
        // cache and go to the network.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Remote debugging of page contents is enabled only when the app is built debuggable.
            WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        }
        binding.signWebView.setWebViewClient(new SignWebViewClient());
        binding.signWebView.setWebChromeClient(new SignWebChromeClient(this));

        // WebFileChooser is bound to this WebView before the first load, so upload requests from
        // the page can be served.
        WebFileChooser.getInstance().init(binding.signWebView, getApplicationContext());
        // Loading comes last, after both clients and the file chooser are attached, so the first
        // navigation already passes through SignWebViewClient.
        loadIntentUrl();
        binding.signBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The on-screen back button and the hardware back key follow the same rule: step
                // back in page history, and leave the screen only when there is no history.
                if (binding.signWebView.canGoBack()) {
                    binding.signWebView.goBack();
                } else {
                    finish();
                }
            }
        });
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards each activity result to WebFileChooser.
        if (WebFileChooser.getInstance().onActivityResult(requestCode, resultCode, data)) {
        }

    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears child views and destroys the WebView to release it; any exception during teardown
        // is ignored.
        try {
            if (binding.signWebView!=null) {
                binding.signWebView.removeAllViews();
                binding.signWebView.destroy();
            }
        } catch (Exception e) {
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (binding.signWebView.canGoBack()) {
                binding.signWebView.goBack();
            } else {
                finish();
            }
            // Returning true consumes the back key, so the default handling does not also run.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the new intent, which loadIntentUrl reads.
        setIntent(intent);
        loadIntentUrl();
    }
    @Override
    public void onPause() {
        super.onPause();
        // The WebView is paused and resumed with the activity, so page work follows the screen's
        // visibility.
        binding.signWebView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.signWebView.onResume();

    }

    @Override
    public void onStop() {
        super.onStop();
        // Any load still in progress is cancelled when the screen stops.
        binding.signWebView.stopLoading();
    }
    @Override
    public void stopRecordEvent() {
        super.stopRecordEvent();
        // Sets the inherited eventTime to -1 after the base class stops recording.
        eventTime = -1;
    }

    /**
     * Chrome client that leaves console, confirm and prompt handling to the defaults and routes
     * file choosing to WebFileChooser, using the activity it was given.
     */
    public class SignWebChromeClient extends WebChromeClient {
        private Activity activity;

        public SignWebChromeClient(Activity mActivity) {
            activity = mActivity;
        }

        /**
         * Page titles are ignored, so signTitleView keeps the title from the intent.
         */
        @Override
        public void onReceivedTitle(WebView view, String title) {
        }

        @TargetApi(8)
        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {//调试
            return super.onConsoleMessage(consoleMessage);
        }

        @Override
        public boolean onJsConfirm(WebView view, String url, String message,
                                   JsResult result) {
            return super.onJsConfirm(view, url, message, result);
        }

        @Override
        public boolean onJsPrompt(WebView view, String url, String message,
                                  String defaultValue, JsPromptResult result) {
            return super.onJsPrompt(view, url, message, defaultValue, result);
        }

        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            // Every file chooser request is claimed by returning true, after the callback and
            // params are handed to WebFileChooser.
            if (WebFileChooser.getInstance().onShowFileChooser(webView, filePathCallback, activity, fileChooserParams)) {
            }
            return true;
        }

        // - expose to allow a user to pick a file within the page
        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
            if (WebFileChooser.getInstance().openFileChooser(uploadMsg, acceptType, activity)) {
            }
        }

        /**
         * Same as the two-argument form; the capture argument is not passed on.
         */
        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
            if (WebFileChooser.getInstance().openFileChooser(uploadMsg, acceptType, activity)) {
            }
        }
    }

    /**
     * Decides which navigations stay inside the WebView, which leave the app, and which end the
     * screen with a result.
     */
    public  class SignWebViewClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);

        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

        }

        @Override
        public void onReceivedError(WebView view,
                                    WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
        }

        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
            // Any SSL certificate error cancels the request, so pages with invalid certificates do
            // not load.
            sslErrorHandler.cancel();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning false lets the WebView load the URL itself.
            if (url == null) return false;

            Uri uri = Uri.parse(url);

             /*    http(s) load in this WebView */
            if (uri.getScheme().equals("http") || uri.getScheme().equals("https")) {
                // Web links are loaded explicitly into this same view, and returning true stops
                // the default handling.
                view.loadUrl(url);
                return true;
            }

             /*    js Bridge */
            if (uri.getScheme().equals("js") || uri.getScheme().equals("jsbridge")) {
                if (uri.getAuthority().equals("signCallback")) {

                    // A missing signResult, or the values false or 0, count as false; any other
                    // value counts as true.
                    boolean signResult = uri.getBooleanQueryParameter("signResult",false);
                    if(signResult){
                        showSignSuccessToast(SignH5Activity.this,getResources().getString(R.string.module_sign_success));
                    }else {
                        showSignErrorToast(SignH5Activity.this,getResources().getString(R.string.module_sign_error));
                    }
                    Intent intent = new Intent();
                    intent.putExtra("status",signResult);
                    setResult(RESULT_SIGNED,intent);
                    finish();
                }
                return true;
            }
            // alipays links open in an external app through ACTION_VIEW; they are consumed even
            // when no app can handle them.
            if (uri.getScheme().equals("alipays")) {
                try {
                    Intent intentRz = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intentRz);
                    return true;
                } catch (Exception el) {
                    return true;
                }
            }
            if (uri.getScheme().equals("linhuibalocation")) {
                // Authentication results are handled only when the title differs from the signing
                // title string; on the signing page the link falls through to return false and is
                // left to the WebView.
                if(!binding.signTitleView.getText().toString().equals(getResources().getString(R.string.module_sign_title))){

                    // status defaults to false when absent.
                    boolean authenticationStatus = uri.getBooleanQueryParameter("status",false);
                    if(authenticationStatus){
                        showAuthSuccessToast(SignH5Activity.this,getResources().getString(R.string.module_sign_authentication_success));
                    }else {
                        showAuthErrorToast(SignH5Activity.this,getResources().getString(R.string.module_sign_authentication_error));
                    }
                    Intent intent = new Intent();
                    intent.putExtra("status",authenticationStatus);
                    setResult(RESULT_SIGNED,intent);
                    finish();
                    return true;
                }
            }

            // All other schemes are left to the WebView's default handling.
            return false;
        }
    }

    /**
     * The four static helpers show the given text through the inherited showToast and differ only
     * in name.
     */
    public static void showSignSuccessToast(SignH5Activity activity,String text){
        activity.showToast(text);
    }
    public static void showSignErrorToast(SignH5Activity activity,String text){
        activity.showToast(text);
    }
    public static void showAuthSuccessToast(SignH5Activity activity,String text){
        activity.showToast(text);
    }
    public static void showAuthErrorToast(SignH5Activity activity,String text){
        activity.showToast(text);
    }
    /**
     * Gives code outside the activity access to its view binding; the binding is null until
     * initView has run.
     */
    public static ModuleActivityWebViewSignH5Binding getBinding(SignH5Activity activity){
        return activity.binding;
    }
}
