/*
 * Stand-in for the WeCom (WeWork) SDK (com.tencent.wework.api), which no registry serves. Only the
 * members this app calls, written from its calls.
 */
package com.tencent.wework.api.model;

public class WWMediaImage extends WWBaseMessage {
    public String fileName;
    public String filePath;
}
