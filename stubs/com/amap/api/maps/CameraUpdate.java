/*
 * Stand-in for the AMap 3D map SDK (com.amap.api:3dmap, whose map view needs native rendering that
 * does not run here), with the members this app calls, written from its calls. The map is computed
 * in plain Java (Web Mercator): camera, projection, markers and overlays, so the screens own code
 * (markers, clusters, camera moves) runs; nothing is drawn but the markers icons.
 */
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;

/** A camera change: computes the new camera from the current one and the map's size. */
public class CameraUpdate {
    interface Change {
        CameraPosition apply(CameraPosition current, int width, int height);
    }

    private final Change change;

    CameraUpdate(Change change) {
        this.change = change;
    }

    CameraPosition apply(CameraPosition current, int width, int height) {
        return change.apply(current, width, height);
    }
}
