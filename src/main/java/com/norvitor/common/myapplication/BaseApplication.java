/*
 * Initializes ConfigStore with the application context as soon as the application is created.
 */
package com.norvitor.common.myapplication;

import android.app.Application;

import app.community.filter.ConfigStore;

public class BaseApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        ConfigStore.init(getApplicationContext());
    }
}
