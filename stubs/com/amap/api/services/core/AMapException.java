/*
 * Stand-in for the AMap search SDK (com.amap.api:search), whose searches are answered by the
 * vendor servers with a key this app does not have here, with the members this app calls,
 * written from its calls. Searches go to the platform geocoder (android.location.Geocoder) on a
 * background thread and answer on the main thread; without a geocoder they answer with no results.
 */
package com.amap.api.services.core;

/** A search error, with its code (1000 = success). */
public class AMapException extends Exception {
    public static final int CODE_AMAP_SUCCESS = 1000;
    public static final int CODE_AMAP_ENGINE_RETURN_TIMEOUT = 1803;
    private final int errorCode;

    public AMapException(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return getMessage();
    }
}
