/*
 * Stand-in for the Umeng push SDK (com.umeng.message): the served com.umeng.umsdk:push 6.0.1 lacks
 * UmengNotifyClick, api.UPushSettingCallback, PushAgent.setBadgeNum and UMessage.getBadgeSet, and its
 * native part does not load on the JVM. Only the members the app calls, written from its calls; there
 * is no push channel here.
 */
package com.umeng.message;

import android.content.Context;
import android.content.SharedPreferences;

import com.umeng.message.api.UPushSettingCallback;

public class PushAgent {
    private static PushAgent instance;
    private final SharedPreferences prefs;

    private PushAgent(Context context) {
        prefs = context.getSharedPreferences("umeng_push_standin", Context.MODE_PRIVATE);
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent(context.getApplicationContext());
        }
        return instance;
    }

    /** Counts the app starts reported to the push channel. */
    public void onAppStart() {
        prefs.edit().putInt("app_starts", prefs.getInt("app_starts", 0) + 1).apply();
    }

    public void enable(UPushSettingCallback callback) {
        prefs.edit().putBoolean("enabled", true).apply();
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public void disable(UPushSettingCallback callback) {
        prefs.edit().putBoolean("enabled", false).apply();
        if (callback != null) {
            callback.onSuccess();
        }
    }

    /** The number shown on the app icon. */
    public void setBadgeNum(int number) {
        prefs.edit().putInt("badge", number).apply();
    }
}
