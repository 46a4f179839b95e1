package app.platform.service;

import android.content.Context;

/**
 * Holds the application context for the app's services; init is called when a web page starts.
 */
public class ServiceManager {
    private static final ServiceManager instance = new ServiceManager();
    private Context context;

    private ServiceManager() {
    }

    public static ServiceManager getInstance() {
        return instance;
    }

    public void init(Context context) {
        if (this.context == null && context != null) {
            this.context = context.getApplicationContext();
        }
    }
}
