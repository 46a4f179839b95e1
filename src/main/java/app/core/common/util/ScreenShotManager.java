/*
 * Watches the internal and external image collections through two observers. Any change on either
 * one queries the newest image in that collection, then checks its age, whether it repeats the
 * last path and whether its path contains a keyword, before calling the listener. Callbacks run on
 * a main-looper handler. lastPath is shared by both observers, so a file seen through both is
 * reported once. Each startListen needs a matching stopListen to unregister.
 */
package app.core.common.util;

import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import java.util.Locale;

/**
 * Watches the media store for new screenshots while listening: an image added in the last ten
 * seconds whose path names a screenshot is passed to the listener, once per path.
 */
public class ScreenShotManager {
    private static final String[] KEYWORDS = {"screenshot", "screen_shot", "screen-shot", "screen shot",
            "screencapture", "screen_capture", "screen-capture", "screen capture", "screencap", "截屏", "截图"};
    /**
     * Compared with DATE_ADDED, which the media store keeps in seconds and handleChange multiplies
     * by 1000.
     */
    private static final long MAX_AGE_MS = 10 * 1000L;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnShotListener listener;
    private ContentObserver internalObserver;
    private ContentObserver externalObserver;
    private String lastPath;

    public interface OnShotListener {
        void onShot(String imagePath);
    }

    private ScreenShotManager(Context context) {
        // The application context is kept when available, so a manager left listening does not
        // hold on to an activity.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static ScreenShotManager create(Context context) {
        return new ScreenShotManager(context);
    }

    public void setListener(OnShotListener listener) {
        this.listener = listener;
    }

    public void startListen() {
        // Returns if already listening, because a second call would register duplicate observers
        // and report each shot twice.
        if (internalObserver != null) {
            return;
        }
        internalObserver = new MediaObserver(MediaStore.Images.Media.INTERNAL_CONTENT_URI);
        externalObserver = new MediaObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        context.getContentResolver().registerContentObserver(MediaStore.Images.Media.INTERNAL_CONTENT_URI, true, internalObserver);
        context.getContentResolver().registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, externalObserver);
    }

    /**
     * Each observer is unregistered only if present and then nulled, so repeated calls do nothing
     * and startListen can register again afterwards.
     */
    public void stopListen() {
        if (internalObserver != null) {
            context.getContentResolver().unregisterContentObserver(internalObserver);
            internalObserver = null;
        }
        if (externalObserver != null) {
            context.getContentResolver().unregisterContentObserver(externalObserver);
            externalObserver = null;
        }
    }

    private void handleChange(Uri contentUri) {
        String[] columns = {MediaStore.Images.ImageColumns.DATA, MediaStore.Images.ImageColumns.DATE_ADDED};
        // Newest first; only the first row is examined, so other images added in the same change
        // are not reported.
        try (Cursor cursor = context.getContentResolver().query(contentUri, columns, null, null,
                MediaStore.Images.ImageColumns.DATE_ADDED + " desc")) {
            if (cursor == null || !cursor.moveToFirst()) {
                return;
            }
            String path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA));
            long addedSeconds = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATE_ADDED));
            // Example: DATE_ADDED 1000 s with the clock at 1,012,000 ms gives an age of 12,000 ms,
            // which is over 10,000, so the image is skipped.
            if (path == null || path.equals(lastPath)
                    || System.currentTimeMillis() - addedSeconds * 1000L > MAX_AGE_MS) {
                return;
            }
            String lower = path.toLowerCase(Locale.ROOT);
            for (String keyword : KEYWORDS) {
                if (lower.contains(keyword)) {
                    // lastPath is set before notifying, so a later change event for the same file,
                    // from either observer, is dropped.
                    lastPath = path;
                    if (listener != null) {
                        listener.onShot(path);
                    }
                    return;
                }
            }
        } catch (Exception ignored) {
            // no read access to the media store: nothing to report
        }
    }

    private class MediaObserver extends ContentObserver {
        private final Uri contentUri;

        MediaObserver(Uri contentUri) {
            // Because of the main-looper handler, onChange, the query and the listener callback
            // all run on the main thread.
            super(handler);
            this.contentUri = contentUri;
        }

        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
            handleChange(contentUri);
        }
    }
}
