/*
 * Holds a set of string values and two flags in one Serializable bean. Every member is a plain
 * getter or setter with no checks, so any value, null included, is stored and returned exactly as
 * given.
 */
package com.norvitor.common.model;

import java.io.Serializable;

public class NativeParamModel implements Serializable {
    private String env, router, token, umsToken;
    private boolean isNorviTor, isPreLoad;

    public String getEnv() {
        return env;
    }

    public String getRouter() {
        return router;
    }

    public String getToken() {
        return token;
    }

    public String getUmsToken() {
        return umsToken;
    }

    public boolean isNorviTor() {
        return isNorviTor;
    }

    public boolean isPreLoad() {
        return isPreLoad;
    }

    public void setEnv(String env) {
        this.env = env;
    }

    /**
     * The boolean fields carry an is prefix, so their accessors come out as isNorviTor/setNorviTor
     * and isPreLoad/setPreLoad rather than get/set pairs named after the fields.
     */
    public void setNorviTor(boolean norviTor) {
        isNorviTor = norviTor;
    }

    public void setPreLoad(boolean preLoad) {
        isPreLoad = preLoad;
    }

    public void setRouter(String router) {
        this.router = router;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUmsToken(String umsToken) {
        this.umsToken = umsToken;
    }
}
