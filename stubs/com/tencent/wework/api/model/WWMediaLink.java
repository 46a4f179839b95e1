/*
 * Stand-in for the WeCom (WeWork) SDK (com.tencent.wework.api), which no registry serves. Only the
 * members this app calls, written from its calls.
 */
package com.tencent.wework.api.model;

public class WWMediaLink extends WWBaseMessage {
    public byte[] thumbData;
    public String webpageUrl;
    public String title;
    public String description;
}
