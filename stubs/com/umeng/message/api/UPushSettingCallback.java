/*
 * Stand-in for the Umeng push SDK (com.umeng.message): the served com.umeng.umsdk:push 6.0.1 lacks
 * UmengNotifyClick, api.UPushSettingCallback, PushAgent.setBadgeNum and UMessage.getBadgeSet, and its
 * native part does not load on the JVM. Only the members the app calls, written from its calls; there
 * is no push channel here.
 */
package com.umeng.message.api;

/** Answer to switching push on or off. */
public interface UPushSettingCallback {
    void onSuccess();

    void onFailure(String code, String message);
}
