/*
 * Stand-in for the Aliyun phone-number one-click sign-in SDK (com.mobile.auth.gatewayauth), which no
 * registry serves: a sign-in service. Only the members the app calls; the service is never available
 * here, so sign-in goes through the SMS code or the password.
 */
package com.mobile.auth.gatewayauth;

import android.content.Context;

import com.mobile.auth.gatewayauth.model.UStruct;

/** The base of the SDK's carrier helpers (the name the tree's helper extends): state and the steps they override. */
public abstract class a_2 {
    protected String a;
    protected String b;
    protected Context c;
    protected String d;
    protected TokenResultListener g;
    protected PreLoginResultListener h;
    protected String i;
    protected String j;
    protected int k;
    protected UStruct l;
    protected int n;

    public void a() {
    }

    public void a(Context context, String token) {
    }

    public void a(String token) {
    }

    public void a(String key, int timeout, PreLoginResultListener listener) {
    }

    public void a(String key, String appSecret, String appId) {
    }

    public void a(boolean flag, String first, String second) {
    }

    public void b() {
    }

    public void b(String token) {
    }

    public void d(String value) {
        this.d = value;
    }
}
