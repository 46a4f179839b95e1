package com.norvitor.locationbusiness.application;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norvitor.common.myapplication.MyApplication;

import java.lang.reflect.Method;

import app.community.filter.AppHelper;
import app.event.track.TrackStorage;

/**
 * Sets up, once, what the app's code expects at start: the tracking store, the route tables and
 * ARouter, and the HTTP client. The session store comes from MyApplication.
 */
public class MainApplication extends MyApplication {

    /**
     * The route tables arouter-compiler writes for this app, and ARouter's own; those present are
     * registered here, as ARouter's register plugin does in LogisticsCenter.loadRouterMap().
     */
    private static final String[] ROUTE_TABLES = {
            "com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$app",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$app",
    };

    @Override
    public void onCreate() {
        super.onCreate();
        TrackStorage.init(this);
        registerRouteTables();
        ARouter.init(this);
        AppHelper.configureHttpClient();
    }

    private static void registerRouteTables() {
        try {
            Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            for (String table : ROUTE_TABLES) {
                try {
                    Class.forName(table);
                } catch (ClassNotFoundException e) {
                    continue;
                }
                register.invoke(null, table);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("ARouter's route tables could not be registered", e);
        }
    }
}
