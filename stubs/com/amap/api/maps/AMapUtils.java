/*
 * Stand-in for the AMap 3D map SDK (com.amap.api:3dmap, whose map view needs native rendering that
 * does not run here), with the members this app calls, written from its calls. The map is computed
 * in plain Java (Web Mercator): camera, projection, markers and overlays, so the screens own code
 * (markers, clusters, camera moves) runs; nothing is drawn but the markers icons.
 */
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;

/** Distances on the earth. */
public final class AMapUtils {
    private AMapUtils() {
    }

    /** The great-circle distance between two points, in metres. */
    public static float calculateLineDistance(LatLng a, LatLng b) {
        double lat1 = Math.toRadians(a.latitude);
        double lat2 = Math.toRadians(b.latitude);
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(b.longitude - a.longitude);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return (float) (2 * 6371008.8 * Math.asin(Math.min(1, Math.sqrt(h))));
    }
}
