// Stand-in for GSYVideoPlayer's Debuger (not served): the player's log.
package com.shuyu.gsyvideoplayer.utils;

import android.util.Log;

public class Debuger {
    public static void printfWarning(String log) {
        Log.w("GSYVideoPlayer", log);
    }
}
