/*
 * Extends the base application to keep track of the process's activities. A lifecycle callback
 * registered in onCreate adds activities to a list and removes them, records the resumed activity
 * as current, and counts started activities. When that count rises from zero, it sends a start
 * event carrying the user and tenant ids from ConfigStore. When the count falls back to zero, it
 * flushes cached events through DeviceInfo. getInstance returns null until onCreate has run.
 */
package com.norvitor.common.myapplication;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.alibaba.fastjson.JSON;

import app.model.PageNavigation;
import app.community.filter.EventTracker;
import app.community.filter.ConfigStore;
import app.tracking.DeviceInfo;
import app.event.track.EventBuffer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MyApplication extends BaseApplication
{  
    private static MyApplication instance;
    private List<Activity> activities;
    private volatile Activity currentActivity;
    /**
     * Number of activities between onActivityStarted and onActivityStopped; zero means no activity
     * is visible.
     */
    private int startedCount = 0;
    public static MyApplication getInstance()
    {
        return instance;
    }

    public synchronized Activity getCurrentActivity()
    {
        return currentActivity;
    }

    public boolean isInBackground() {
        return startedCount == 0;
    }

    public synchronized void setCurrentActivity(Activity activity)
    {
        this.currentActivity = activity;
    }

    /**
     * Matches on the simple class name only, so any class named MainTabActivity counts, whatever
     * its package; the list is null before onCreate.
     */
    public boolean containsMainTabActivity() {
        boolean contains = false;
        for (int i = 0; i < activities.size(); i++) {
            Activity activity = activities.get(i);
            if (activity.getClass().getSimpleName().equals("MainTabActivity")) {
                contains = true;
                break;
            }
        }

        return contains;
    }

    @Override  
    public void onCreate()
    {  
        super.onCreate();
        instance = this;

        // Created before the callbacks are registered, so onActivityCreated never adds to a null
        // list.
        activities = new ArrayList<>();

        registerActivityLifecycleCallbacks(new LifecycleCallbacks());
    }

    private class LifecycleCallbacks implements Application.ActivityLifecycleCallbacks
    {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            activities.add(activity);
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            activities.remove(activity);
        }

        @Override
        public void onActivityPaused(Activity activity) {
            // Cleared on pause, so getCurrentActivity returns null between one activity pausing
            // and the next one resuming.
            setCurrentActivity(null);
        }

        @Override
        public void onActivityResumed(Activity activity) {
            setCurrentActivity(activity);
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

        }

        @Override
        public void onActivityStarted(Activity activity) {
            // 用 startedCount 的增( ++ )减( -- )判断启动状态
            if (startedCount == 0) {
                // 进入前台
                Map eventMap = EventBuffer.newEventMap();
                // The map from EventBuffer gets the ids first, then the fields parsed from the
                // start-event JSON; parsed keys replace any keys with the same name.
                eventMap.put("user_id", ConfigStore.getInstance().getUid());
                eventMap.put("tenant_id", ConfigStore.getInstance().getTenantId());
                PageNavigation pageNavigation = PageNavigation.TITLE_APP_EVENT_START;
                String strEvent = pageNavigation.getValue();
                eventMap.putAll(JSON.parseObject(strEvent, Map.class));
                EventTracker.trackClickEvent(activity, "d2aedb62-16ca-42d3-9c9d-f9dfb6aec829", eventMap);
            }
            // Incremented after the check so the event fires only on the zero-to-one step, e.g. A
            // starts (0 to 1, event sent), then B starts (1 to 2, nothing sent).
            startedCount++;
        }

        @Override
        public void onActivityStopped(Activity activity) {
            startedCount--;
            if (startedCount == 0) {
                // 进入后台
                try {
                    // Any exception from the flush is caught here and does not leave the lifecycle
                    // callback.
                    DeviceInfo.flushCachedEvents();
                } catch (Exception e) {
                }
            }
        }
    }
}
