/*
 * Stand-in for the AMap 3D map SDK (com.amap.api:3dmap, whose map view needs native rendering that
 * does not run here), with the members this app calls, written from its calls. The map is computed
 * in plain Java (Web Mercator): camera, projection, markers and overlays, so the screens own code
 * (markers, clusters, camera moves) runs; nothing is drawn but the markers icons.
 */
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

/** Camera changes: to a point, a zoom level, or the view that shows a rectangle. */
public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLngZoom(final LatLng latLng, final float zoom) {
        return new CameraUpdate((current, w, h) -> new CameraPosition(latLng, Projection.clampZoom(zoom), current.tilt, current.bearing));
    }

    public static CameraUpdate newLatLng(final LatLng latLng) {
        return new CameraUpdate((current, w, h) -> new CameraPosition(latLng, current.zoom, current.tilt, current.bearing));
    }

    public static CameraUpdate zoomTo(final float zoom) {
        return new CameraUpdate((current, w, h) -> new CameraPosition(current.target, Projection.clampZoom(zoom), current.tilt, current.bearing));
    }

    public static CameraUpdate zoomIn() {
        return new CameraUpdate((current, w, h) -> new CameraPosition(current.target, Projection.clampZoom(current.zoom + 1), current.tilt, current.bearing));
    }

    public static CameraUpdate zoomOut() {
        return new CameraUpdate((current, w, h) -> new CameraPosition(current.target, Projection.clampZoom(current.zoom - 1), current.tilt, current.bearing));
    }

    public static CameraUpdate newCameraPosition(final CameraPosition position) {
        return new CameraUpdate((current, w, h) -> position);
    }

    /** The largest zoom at which the rectangle fits the map less the padding on each side. */
    public static CameraUpdate newLatLngBounds(final LatLngBounds bounds, final int padding) {
        return new CameraUpdate((current, w, h) -> {
            double west = Projection.worldX(bounds.southwest.longitude, 0);
            double east = Projection.worldX(bounds.northeast.longitude, 0);
            double north = Projection.worldY(bounds.northeast.latitude, 0);
            double south = Projection.worldY(bounds.southwest.latitude, 0);
            double spanX = Math.max(east - west, 1e-9);
            double spanY = Math.max(south - north, 1e-9);
            double zoomX = Math.log(Math.max(w - 2 * padding, 1) / spanX) / Math.log(2);
            double zoomY = Math.log(Math.max(h - 2 * padding, 1) / spanY) / Math.log(2);
            float zoom = Projection.clampZoom((float) Math.min(zoomX, zoomY));
            LatLng center = new LatLng(Projection.latitudeOf((north + south) / 2, 0),
                    Projection.longitudeOf((west + east) / 2, 0));
            return new CameraPosition(center, zoom, current.tilt, current.bearing);
        });
    }
}
