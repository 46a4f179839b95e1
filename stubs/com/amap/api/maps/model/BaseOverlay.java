/*
 * Stand-in for the AMap 3D map SDK (com.amap.api:3dmap, whose map view needs native rendering that
 * does not run here), with the members this app calls, written from its calls. The map is computed
 * in plain Java (Web Mercator): camera, projection, markers and overlays, so the screens own code
 * (markers, clusters, camera moves) runs; nothing is drawn but the markers icons.
 */
package com.amap.api.maps.model;

import java.util.List;

/** Something drawn on the map; removing it takes it off the map's list. */
public abstract class BaseOverlay {
    private static int nextId = 1;
    private final String id = "Overlay" + (nextId++);
    private List<? super BaseOverlay> owner;
    private float zIndex;

    /** Called by the map when it adds the overlay to its list. */
    public void attach(List<? super BaseOverlay> owner) {
        this.owner = owner;
    }

    public String getId() {
        return id;
    }

    public void remove() {
        if (owner != null) {
            owner.remove(this);
            owner = null;
        }
    }

    public boolean isRemoved() {
        return owner == null;
    }

    public float getZIndex() {
        return zIndex;
    }

    public void setZIndex(float zIndex) {
        this.zIndex = zIndex;
    }
}
