/*
 * Stand-in for the AMap search SDK (com.amap.api:search), whose searches are answered by the
 * vendor servers with a key this app does not have here, with the members this app calls,
 * written from its calls. Searches go to the platform geocoder (android.location.Geocoder) on a
 * background thread and answer on the main thread; without a geocoder they answer with no results.
 */
package com.amap.api.services.core;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The platform geocoder behind the searches: addresses of a point and points of a name. */
public final class PlatformGeocoder {
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "amap-search");
        t.setDaemon(true);
        return t;
    });

    private PlatformGeocoder() {
    }

    public static List<Address> fromLocation(Context context, double latitude, double longitude, int max) {
        try {
            if (Geocoder.isPresent()) {
                List<Address> found = new Geocoder(context).getFromLocation(latitude, longitude, max);
                if (found != null) {
                    return found;
                }
            }
        } catch (Exception e) {
            // no geocoder answer: no addresses
        }
        return new ArrayList<>();
    }

    public static List<Address> fromName(Context context, String name, int max) {
        try {
            if (name != null && name.length() > 0 && Geocoder.isPresent()) {
                List<Address> found = new Geocoder(context).getFromLocationName(name, max);
                if (found != null) {
                    return found;
                }
            }
        } catch (Exception e) {
            // no geocoder answer: no addresses
        }
        return new ArrayList<>();
    }

    /** Runs the search off the main thread and its answer on it. */
    public static void run(final Runnable search) {
        WORKER.execute(search);
    }

    public static void answer(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }
}
