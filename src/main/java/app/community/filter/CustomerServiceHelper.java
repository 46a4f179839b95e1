/*
 * Shows a toast, then opens a customer-service chat through the WeChat open SDK. Each method
 * builds an IWXAPI for the app id. It sends a WXOpenCustomerServiceChat request with the corp id
 * and a chat URL only when the client's supported API level reaches a fixed minimum; otherwise the
 * toast shows but nothing opens. The methods differ in where the URL comes from: a constant,
 * ConfigStore, or the caller.
 */
package app.community.filter;

import android.content.Context;

import app.core.base.session.SessionHelper;

import com.norvitor.common.R;
import com.norvitor.common.util.FunctionUtil;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import app.event.track.Logger;

public class CustomerServiceHelper {
    public static void openServiceChat(Context context) {
        FunctionUtil.showToast(context, context.getString(R.string.module_common_wx_service_toast));
        String APP_ID = "YOUR_WX_APP_ID";
        IWXAPI api = WXAPIFactory.createWXAPI(context, APP_ID);
        if (api.getWXAppSupportAPI() >= 671090490) {
            WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
            req.corpId = "YOUR_WX_CORP_ID"; // 企业ID
            req.url = "https://work.weixin.qq.com/kfid/YOUR_KF_ID"; // 客服URL
            api.sendReq(req);
        }
    }
    /**
     * Behaves the same as openServiceChat.
     */
    public static void openServiceChatSimple(Context context) {
        FunctionUtil.showToast(context, context.getString(R.string.module_common_wx_service_toast));
        String APP_ID = "YOUR_WX_APP_ID";
        IWXAPI api = WXAPIFactory.createWXAPI(context, APP_ID);
        if (api.getWXAppSupportAPI() >= 671090490) {
            WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
            req.corpId = "YOUR_WX_CORP_ID";
            req.url = "https://work.weixin.qq.com/kfid/YOUR_KF_ID";
            api.sendReq(req);
        }
    }
    public static void openServiceChatWithConfig(Context context) {
        // Notifies SessionHelper first, even when the version check later stops the chat from
        // opening.
        SessionHelper.onServiceChatOpen();
        FunctionUtil.showToast(context, context.getString(R.string.module_common_wx_service_toast));
        String APP_ID = "YOUR_WX_APP_ID";
        IWXAPI api = WXAPIFactory.createWXAPI(context, APP_ID);

        if (api.getWXAppSupportAPI() >= 671090490) {
            WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
            req.corpId = "YOUR_WX_CORP_ID";
            // An empty configured link falls back to the default chat URL.
            if (ConfigStore.getInstance().getWxServiceLink().length() > 0) {
                req.url = ConfigStore.getInstance().getWxServiceLink();
            } else {
                req.url = "https://work.weixin.qq.com/kfid/YOUR_DEFAULT_KF_ID";
            }
            // Logs the chosen URL, showing whether the configured link or the default was used.
            Logger.debug("wx_http:url:", req.url);
            api.sendReq(req);
        }
    }
    public static void openServiceChatUrl(Context context, String url) {
        FunctionUtil.showToast(context, context.getString(R.string.module_common_wx_service_toast));
        String APP_ID = "YOUR_WX_APP_ID";
        IWXAPI api = WXAPIFactory.createWXAPI(context, APP_ID);

        if (api.getWXAppSupportAPI() >= 671090490) {
            WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
            req.corpId = "YOUR_WX_CORP_ID";
            // The caller's URL is used as given.
            req.url = url;
            api.sendReq(req);
        }
    }
}
