/*
 * Builds and shows a share dialog for an Activity. Callers set the activity, texts, links and
 * either a picture URL or a ready bitmap, then call prepareShare. prepareShare loads and scales
 * the share bitmap on a TaskExecutor worker thread, then sends message 1 to the handler. The
 * handler moves to the UI thread, registers an IWXAPI and an IWWAPI, and has a new FunctionUtil
 * show the dialog. For links containing "/wisdom/home?share=1&id=", sharing takes two steps. First
 * the dialog's delegate records the chosen platform flag and fires shareCallback. Later,
 * authListener's onToken shares to that platform with the token appended to the link.
 */
package app.community.filter;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import app.model.WxConfig;
import com.norvitor.common.R;
import com.norvitor.common.util.FunctionUtil;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.wework.api.IWWAPI;
import com.tencent.wework.api.WWAPIFactory;

public class ShareManager {
    private Dialog dialog;
    private Bitmap shareBitmap = null;
    /**
     * picUrl starts as null while the other strings start empty, which is why prepareShare checks
     * it for null. shareLink must stay non-null, since indexOf is called on it in both the handler
     * and prepareShare.
     */
    private String wxMiniLink = "",  shareLink = "", picUrl;
    private String shareDescription;
    private String shareTitle;
    private IWWAPI wwApi;
    private IWXAPI wxApi;
    private Activity activity;
    private FunctionUtil functionUtil;
    private String sharePyqTitle = "";
    private boolean openTencentApp;
    public interface ShareCallback {
        void onShared();
    }
    public ShareManager.ShareCallback shareCallback;
    public void setSharePyqTitle(String sharepyqtitle) {
        this.sharePyqTitle = sharepyqtitle;
    }
    public void setShareTitle(String sharetitle) {
        shareTitle = sharetitle;
    }
    public void setWxMiniLink(String sharewxminilink) {
        wxMiniLink = sharewxminilink;
    }
    public void setShareLinkText(String sharelink) {
        shareLink = sharelink;
    }
    /**
     * Set by the dialog's onAuthFlag and read later by authListener's onToken, so the platform
     * choice has to arrive before the token.
     */
    private int shareFlag;
    /**
     * Built with no Looper argument, so it binds to the Looper of the thread that creates the
     * ShareManager. Creating one on a thread without a Looper throws.
     */
    public Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            wxApi = WXAPIFactory.createWXAPI(activity, "YOUR_WX_APP_ID");
                            wxApi.registerApp("YOUR_WX_APP_ID");
                        final View dialoglayout = activity
                                .getLayoutInflater().inflate(
                                        R.layout.module_activity_main_web_share_dialog,
                                        null);
                        // Dismisses any dialog left from an earlier prepareShare, so that repeated
                        // calls do not stack dialogs.
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        dialog = new AlertDialog.Builder(activity).create();

                        wwApi = WWAPIFactory.createWWAPI(activity);
                        wwApi.registerApp(WxConfig.getWxConfig().getSchema());
                        functionUtil = new FunctionUtil(activity, picUrl, wwApi, picUrl,
                                "com.example.locationbusiness", "location");
                        // The flag is passed on only when true. Otherwise the new FunctionUtil
                        // keeps its own setting.
                        if (openTencentApp) {
                            functionUtil.setOpenTencentApp(openTencentApp);
                        }
                        functionUtil.showShareDialog(activity, dialoglayout, dialog, wxApi, shareLink, shareTitle, shareDescription, shareBitmap, wxMiniLink,
                                shareBitmap, sharePyqTitle);
                        // The delegate is attached after showShareDialog, and only for links with
                        // this path. Other links get no flag recording and no shareCallback.
                        if (shareLink.indexOf("/wisdom/home?share=1&id=") != -1) {
                            functionUtil.shareDelegate = new ShareAuthListener() {
                                @Override
                                public void onToken(String token) {}
                                @Override
                                public void onAuthFlag(int flag) {
                                    shareFlag = flag;
                                    if (shareCallback != null) {
                                        shareCallback.onShared();
                                    }
                                }
                            };
                        }
                        }
                    });
                    break;
            }
        }
    };

    public void prepareShare() {
        Runnable shareRunnable = new Runnable() {

            @Override
            public void run() {
                // A bitmap given through setShareBitmapValue is reused unless it has been
                // recycled. When openTencentApp is true, nothing is loaded and shareBitmap may
                // stay null.
                if (shareBitmap == null || shareBitmap.isRecycled()) {
                    if (!openTencentApp) {
                        if (picUrl != null && picUrl.length() > 0) {
                            shareBitmap = FunctionUtil.fetchBitmap(picUrl);
                            shareBitmap = FunctionUtil.compressBitmap(shareBitmap);
                            if (shareBitmap != null) {
                                // The fixed size of 370×296 does not keep the aspect ratio. For
                                // example, a 1000×500 image comes out at 370×296.
                                shareBitmap = Bitmap.createScaledBitmap(shareBitmap, 370, 296, true);
                            }
                            // Falls back to the bundled logo when fetching or compressing the
                            // image returned null.
                            if (shareBitmap == null) {
                                shareBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.ic_share_logo);
                            }
                        } else {
                            shareBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.ic_share_logo);
                        }
                    }
                }
                // Runs on the worker thread after the bitmap work. The handler then does the UI
                // steps on its own thread.
                handler.sendEmptyMessage(1);
            }
        };
        TaskExecutor.getInstance().execute(shareRunnable);
        // authListener is created only for matching links. Otherwise it keeps its previous value,
        // which is null on the first call.
        if (shareLink.indexOf("/wisdom/home?share=1&id=") != -1) {
            authListener = new ShareAuthListener() {
                @Override
                public void onAuthFlag(int flag) {}

                @Override
                public void onToken(String token) {
                    // The token is added to a local copy of shareLink, so shareLink itself keeps
                    // no token parameter between calls.
                    String tokenLink = shareLink + "&token=" + token;
                    functionUtil.shareDelegate = null;
                    // Relies on the handler step having set functionUtil and wxApi, and on
                    // onAuthFlag having set shareFlag.
                    functionUtil.shareToPlatform(shareFlag, tokenLink, shareTitle, shareDescription, shareBitmap, activity, wxApi, tokenLink, shareBitmap, sharePyqTitle);
                }
            };
        }
    }
    public ShareAuthListener authListener;

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setOpenTencentApp(boolean openTencentApp) {
        this.openTencentApp = openTencentApp;
    }

    public void setShareBitmapValue(Bitmap sharebitmap) {
        shareBitmap = sharebitmap;
    }

    public void setShareDescription(String sharedescription) {
        shareDescription = sharedescription;
    }
    public void setPicUrl(String sharepicurl) {
        picUrl = sharepicurl;
    }
}
