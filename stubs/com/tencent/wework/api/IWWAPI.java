/*
 * Stand-in for the WeCom (WeWork) SDK (com.tencent.wework.api), which no registry serves. Only the
 * members this app calls, written from its calls.
 */
package com.tencent.wework.api;

import com.tencent.wework.api.model.WWBaseMessage;

public interface IWWAPI {
    boolean registerApp(String schema);

    boolean sendMessage(WWBaseMessage message);

    boolean openWWApp();
}
