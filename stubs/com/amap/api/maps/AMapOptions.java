/*
 * Stand-in for the AMap 3D map SDK (com.amap.api:3dmap, whose map view needs native rendering that
 * does not run here), with the members this app calls, written from its calls. The map is computed
 * in plain Java (Web Mercator): camera, projection, markers and overlays, so the screens own code
 * (markers, clusters, camera moves) runs; nothing is drawn but the markers icons.
 */
package com.amap.api.maps;

/** Map options: where the logo goes. */
public class AMapOptions {
    public static final int LOGO_POSITION_BOTTOM_LEFT = 0;
    public static final int LOGO_POSITION_BOTTOM_CENTER = 1;
    public static final int LOGO_POSITION_BOTTOM_RIGHT = 2;
}
