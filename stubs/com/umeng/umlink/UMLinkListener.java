/*
 * Stand-in for the Umeng link SDK (com.umeng.umlink), which no registry serves: it reads a deep link
 * that opened the app and hands its path and query to the app. Only the members the app calls.
 */
package com.umeng.umlink;

import android.net.Uri;

import java.util.HashMap;

public interface UMLinkListener {
    void onLink(String path, HashMap<String, String> queryParams);

    void onInstall(HashMap<String, String> installParams, Uri uri);

    void onError(String error);
}
