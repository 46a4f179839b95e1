/*
 * Stand-in for Tencent MMKV (com.tencent.mmkv.MMKV), whose native library does not load under
 * Robolectric. It keeps the called members only and stores every value in the app's
 * SharedPreferences (one file per store id), so a value written by one instance is read back by a
 * new one.
 */
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

public class MMKV {
    public static final int SINGLE_PROCESS_MODE = 1;
    public static final int MULTI_PROCESS_MODE = 2;

    private static Context appContext;
    /**
     * Writes are made one at a time on the caller's thread, as MMKV makes them: a commit that met
     * another one in flight would wait for the platform's write queue.
     */
    private static final Object WRITES = new Object();

    private final SharedPreferences prefs;

    private MMKV(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    /** Remembers the application context; returns the directory the stores live in. */
    public static String initialize(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        return appContext.getFilesDir().getAbsolutePath() + "/mmkv";
    }

    public static MMKV mmkvWithID(String mmapID, int mode) {
        if (appContext == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        return new MMKV(appContext.getSharedPreferences("mmkv_" + mmapID, Context.MODE_PRIVATE));
    }

    public boolean encode(String key, String value) {
        synchronized (WRITES) {
            return prefs.edit().putString(key, value).commit();
        }
    }

    public boolean encode(String key, int value) {
        synchronized (WRITES) {
            return prefs.edit().putInt(key, value).commit();
        }
    }

    public boolean encode(String key, long value) {
        synchronized (WRITES) {
            return prefs.edit().putLong(key, value).commit();
        }
    }

    public boolean encode(String key, boolean value) {
        synchronized (WRITES) {
            return prefs.edit().putBoolean(key, value).commit();
        }
    }

    public String decodeString(String key, String defaultValue) {
        Object value = prefs.getAll().get(key);
        return value instanceof String ? (String) value : defaultValue;
    }

    public int decodeInt(String key, int defaultValue) {
        Object value = prefs.getAll().get(key);
        return value instanceof Number ? ((Number) value).intValue() : defaultValue;
    }

    public long decodeLong(String key, long defaultValue) {
        Object value = prefs.getAll().get(key);
        return value instanceof Number ? ((Number) value).longValue() : defaultValue;
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        Object value = prefs.getAll().get(key);
        return value instanceof Boolean ? (Boolean) value : defaultValue;
    }
}
