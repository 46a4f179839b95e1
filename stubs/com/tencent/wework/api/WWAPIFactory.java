/*
 * Stand-in for the WeCom (WeWork) SDK (com.tencent.wework.api), which no registry serves. Only the
 * members this app calls, written from its calls.
 */
package com.tencent.wework.api;

import android.content.Context;
import android.content.Intent;

import com.tencent.wework.api.model.WWBaseMessage;

/**
 * The API reaches the WeCom app through its launch intent. A message can only be handed over by
 * the vendor's library, so sending opens WeCom when it is installed and reports false otherwise.
 */
public class WWAPIFactory {
    private static final String WEWORK_PACKAGE = "com.tencent.wework";

    public static IWWAPI createWWAPI(final Context context) {
        return new IWWAPI() {
            private String schema;

            @Override
            public boolean registerApp(String schema) {
                this.schema = schema;
                return true;
            }

            @Override
            public boolean sendMessage(WWBaseMessage message) {
                return schema != null && openWWApp();
            }

            @Override
            public boolean openWWApp() {
                Intent intent = context.getPackageManager().getLaunchIntentForPackage(WEWORK_PACKAGE);
                if (intent == null) {
                    return false;
                }
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                return true;
            }
        };
    }
}
