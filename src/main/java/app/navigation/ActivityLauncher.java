/*
 * Passes every Launcher call straight to the wrapped Activity, which also serves as the Context.
 * startForResult delivers its result to that Activity's onActivityResult with the given request
 * code.
 */
package app.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Adaptador para Activity.
 */
public class ActivityLauncher implements Launcher {
    private Activity activity;

    public ActivityLauncher(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void startForResult(Intent intent, int requestCode) {
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public Context getContext() {
        return activity;
    }

    @Override
    public void startActivity(Intent intent) {
        activity.startActivity(intent);
    }
}
