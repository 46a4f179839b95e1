/*
 * Stand-in for the Umeng push SDK (com.umeng.message): the served com.umeng.umsdk:push 6.0.1 lacks
 * UmengNotifyClick, api.UPushSettingCallback, PushAgent.setBadgeNum and UMessage.getBadgeSet, and its
 * native part does not load on the JVM. Only the members the app calls, written from its calls; there
 * is no push channel here.
 */
package com.umeng.message;

import android.app.Activity;
import android.content.Intent;

import com.umeng.message.entity.UMessage;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the clicked push message from the opening intent (extra "body", the message JSON) and
 * hands it to the activity: first the badge, then the message.
 */
public abstract class UmengNotifyClick {
    public static final String EXTRA_BODY = "body";

    public void onCreate(Activity activity, Intent intent) {
        onNewIntent(intent);
    }

    public void onNewIntent(Intent intent) {
        String body = intent == null ? null : intent.getStringExtra(EXTRA_BODY);
        if (body == null || body.length() == 0) {
            return;
        }
        UMessage message;
        try {
            message = new UMessage(new JSONObject(body));
        } catch (JSONException e) {
            return;
        }
        onChangeBadgeNumber(message);
        onMessage(message);
    }

    public void onChangeBadgeNumber(UMessage message) {
    }

    public abstract void onMessage(UMessage message);
}
