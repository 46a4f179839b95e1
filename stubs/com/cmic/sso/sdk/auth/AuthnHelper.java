/*
 * Stand-in for China Mobile's one-click sign-in SDK (com.cmic.sso.sdk), which no registry serves: a
 * sign-in service. Only the members the tree names; it is never available here.
 */
package com.cmic.sso.sdk.auth;

import android.content.Context;

public class AuthnHelper {
    private static AuthnHelper instance;
    private long overTime;

    public static synchronized AuthnHelper getInstance(Context context) {
        if (instance == null) {
            instance = new AuthnHelper();
        }
        return instance;
    }

    public void setOverTime(long overTime) {
        this.overTime = overTime;
    }
}
