// Stand-in for the CPCN payment SDK (com.cpcn.cpcn_pay_sdk), which is not served: no payment is
// made; an Alipay payment answers unpaid (status "6001", cancelled), a WeChat payment opens nothing.
package com.cpcn.cpcn_pay_sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import app.cpcn.callback.PayCallback;

public class CPCNPay {

    public static void zhifubaoPay(Activity activity, String authCode, PayCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onPayResult(new PayResult("6001")));
    }

    public static void weixinPay(Activity activity, String wxAppId, String authCode) {
    }
}
