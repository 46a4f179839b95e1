/*
 * Wraps any Context. Only an Activity can receive a result, so other contexts get a plain start
 * and the request code is dropped.
 */
package app.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class ContextLauncher implements Launcher {
    private Context context;

    public ContextLauncher(Context context) {
        this.context = context;
    }

    @Override
    public void startForResult(Intent intent, int requestCode) {
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        } else {
            // Starting from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK on the intent, and
            // the caller must add it.
            context.startActivity(intent);
        }
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public void startActivity(Intent intent) {
        context.startActivity(intent);
    }
}
