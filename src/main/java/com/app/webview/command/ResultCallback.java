package com.app.webview.command;

/**
 * Carries a command's answer back to the web page that asked for it.
 */
public interface ResultCallback {
    void onResult(String result);
}
