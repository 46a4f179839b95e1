/*
 * Stand-in for the WeCom (WeWork) SDK (com.tencent.wework.api), which no registry serves. Only the
 * members this app calls, written from its calls.
 */
package com.tencent.wework.api.model;

/** The sending app's identity, which WeCom shows with a shared item. */
public abstract class WWBaseMessage {
    public String appPkg;
    public String appName;
    public String appId;
    public String agentId;
}
