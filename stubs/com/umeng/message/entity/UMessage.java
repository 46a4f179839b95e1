/*
 * Stand-in for the Umeng push SDK (com.umeng.message): the served com.umeng.umsdk:push 6.0.1 lacks
 * UmengNotifyClick, api.UPushSettingCallback, PushAgent.setBadgeNum and UMessage.getBadgeSet, and its
 * native part does not load on the JVM. Only the members the app calls, written from its calls; there
 * is no push channel here.
 */
package com.umeng.message.entity;

import org.json.JSONObject;

/** A push message: its JSON, the page it opens (url) and the icon badge it sets. */
public class UMessage {
    public String url;
    private final JSONObject raw;
    private final int badgeSet;

    public UMessage(JSONObject raw) {
        this.raw = raw;
        this.url = raw.optString("url", null);
        this.badgeSet = raw.optInt("badge", 0);
    }

    public JSONObject getRaw() {
        return raw;
    }

    public int getBadgeSet() {
        return badgeSet;
    }
}
