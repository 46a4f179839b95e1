/*
 * Lets callers start activities, with or without a result, whatever hosts them.
 */
package app.navigation;

import android.content.Context;
import android.content.Intent;

public interface Launcher {
    void startForResult(Intent intent, int requestCode);
    Context getContext();
    void startActivity(Intent intent);
}
