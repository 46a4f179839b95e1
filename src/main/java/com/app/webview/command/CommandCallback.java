package com.app.webview.command;

import android.content.Context;

import java.util.Map;

/**
 * A native command the web pages can run by name: a screen registers it with CommandManager, and
 * the web bridge dispatches to it with the page's parameters.
 */
public interface CommandCallback {
    String name();

    void execute(Context context, Map params, ResultCallback resultBack);
}
