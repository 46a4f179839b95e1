/*
 * Stand-in for the QQ open SDK (com.tencent.tauth), which no registry serves. Only the members
 * FunctionUtil calls, written from its calls.
 */
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Sharing goes through the QQ app. The share itself is handed over by the vendor's library, so
 * here a share opens QQ when it is installed and reports an error to the listener otherwise.
 */
public class Tencent {
    private static final String QQ_PACKAGE = "com.tencent.mobileqq";
    private final String appId;

    private Tencent(String appId) {
        this.appId = appId;
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        share(activity, listener);
    }

    public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
        share(activity, listener);
    }

    public void publishToQzone(Activity activity, Bundle params, IUiListener listener) {
        share(activity, listener);
    }

    private void share(Activity activity, IUiListener listener) {
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage(QQ_PACKAGE);
        if (intent == null) {
            if (listener != null) {
                listener.onError(new UiError(-1, "QQ is not installed", appId));
            }
            return;
        }
        activity.startActivity(intent);
    }
}
