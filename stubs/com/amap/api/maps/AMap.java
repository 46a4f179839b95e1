/*
 * Stand-in for the AMap 3D map SDK (com.amap.api:3dmap, whose map view needs native rendering that
 * does not run here), with the members this app calls, written from its calls. The map is computed
 * in plain Java (Web Mercator): camera, projection, markers and overlays, so the screens own code
 * (markers, clusters, camera moves) runs; nothing is drawn but the markers icons.
 */
package com.amap.api.maps;

import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;

import com.amap.api.maps.model.BaseOverlay;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MultiPointItem;
import com.amap.api.maps.model.MultiPointOverlay;
import com.amap.api.maps.model.MultiPointOverlayOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.PolygonOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.maps.model.TileOverlay;
import com.amap.api.maps.model.TileOverlayOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The map of a MapView: camera, overlays and listeners. Camera changes are told to the camera
 * listener on the main thread (onCameraChange, then onCameraChangeFinish); drags on the view pan
 * the map, taps hit markers, points or the map.
 */
public class AMap {
    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    public interface OnMapLoadedListener {
        void onMapLoaded();
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface OnMapTouchListener {
        void onTouch(MotionEvent event);
    }

    public interface OnMultiPointClickListener {
        boolean onPointClick(MultiPointItem item);
    }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    private final MapView mapView;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    /** Markers may be added from any thread, as the SDK allows (the app adds a search's markers off the main thread). */
    private final List<BaseOverlay> overlays = new CopyOnWriteArrayList<>();
    private CameraPosition camera = new CameraPosition(new LatLng(39.924216, 116.3978653), 10, 0, 0);
    /** How long an animated camera move takes (the SDK's default). */
    private static final long ANIMATION_MS = 250;
    /** The end of the camera move under way (null: none), and its callback. */
    private Runnable moving;
    private CancelableCallback movingCallback;
    private OnCameraChangeListener cameraChangeListener;
    private OnMapLoadedListener mapLoadedListener;
    private OnMarkerClickListener markerClickListener;
    private OnMapClickListener mapClickListener;
    private OnMapTouchListener mapTouchListener;
    private OnMultiPointClickListener multiPointClickListener;
    private MyLocationStyle myLocationStyle;
    private boolean myLocationEnabled;
    private boolean loaded;
    private float downX;
    private float downY;
    private CameraPosition downCamera;
    private boolean dragged;

    AMap(MapView mapView) {
        this.mapView = mapView;
    }

    int width() {
        return mapView.getWidth() > 0 ? mapView.getWidth() : mapView.getResources().getDisplayMetrics().widthPixels;
    }

    int height() {
        return mapView.getHeight() > 0 ? mapView.getHeight() : mapView.getResources().getDisplayMetrics().heightPixels;
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public Projection getProjection() {
        return new Projection(camera, width(), height());
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public float getScalePerPixel() {
        return getProjection().metersPerPixel();
    }

    public void moveCamera(CameraUpdate update) {
        setCamera(update.apply(camera, width(), height()), null, 0);
    }

    public void animateCamera(CameraUpdate update) {
        setCamera(update.apply(camera, width(), height()), null, ANIMATION_MS);
    }

    public void animateCamera(CameraUpdate update, CancelableCallback callback) {
        setCamera(update.apply(camera, width(), height()), callback, ANIMATION_MS);
    }

    public void animateCamera(CameraUpdate update, long durationMs, CancelableCallback callback) {
        setCamera(update.apply(camera, width(), height()), callback, durationMs);
    }

    /**
     * Moves the camera and tells the listener when the move has ended: at once for a move, when its
     * time is up for an animation. A move begun before the last one ended stops that one: its
     * callback hears onCancel, and its end is not told.
     */
    private void setCamera(final CameraPosition position, final CancelableCallback callback, long durationMs) {
        camera = position;
        mapView.invalidate();
        if (moving != null) {
            handler.removeCallbacks(moving);
            moving = null;
            if (movingCallback != null) {
                movingCallback.onCancel();
            }
        }
        movingCallback = callback;
        moving = new Runnable() {
            @Override
            public void run() {
                moving = null;
                movingCallback = null;
                if (cameraChangeListener != null) {
                    cameraChangeListener.onCameraChange(position);
                    cameraChangeListener.onCameraChangeFinish(position);
                }
                if (callback != null) {
                    callback.onFinish();
                }
            }
        };
        handler.postDelayed(moving, durationMs);
    }

    private <T extends BaseOverlay> T add(T overlay) {
        overlays.add(overlay);
        overlay.attach(overlays);
        mapView.invalidate();
        return overlay;
    }

    /** The marker added, or null when there are no options. */
    public Marker addMarker(MarkerOptions options) {
        return options == null ? null : add(new Marker(options));
    }

    public Circle addCircle(CircleOptions options) {
        return add(new Circle(options));
    }

    public Polygon addPolygon(PolygonOptions options) {
        return add(new Polygon(options));
    }

    public Polyline addPolyline(PolylineOptions options) {
        return add(new Polyline(options));
    }

    public MultiPointOverlay addMultiPointOverlay(MultiPointOverlayOptions options) {
        return add(new MultiPointOverlay(options));
    }

    public TileOverlay addTileOverlay(TileOverlayOptions options) {
        return add(new TileOverlay(options));
    }

    /** What is on the map now, in drawing order: by z-index, the later added above among equal ones. */
    public List<BaseOverlay> getOverlays() {
        List<BaseOverlay> drawn = new ArrayList<>(overlays);
        drawn.sort((a, b) -> Float.compare(a.getZIndex(), b.getZIndex()));
        return drawn;
    }

    /** The markers whose point is on screen. */
    public List<Marker> getMapScreenMarkers() {
        List<Marker> markers = new ArrayList<>();
        Projection projection = getProjection();
        for (BaseOverlay overlay : overlays) {
            if (overlay instanceof Marker) {
                Marker marker = (Marker) overlay;
                if (marker.isPinnedToScreen() || (marker.getPosition() != null
                        && projection.getVisibleRegion().latLngBounds.contains(marker.getPosition()))) {
                    markers.add(marker);
                }
            }
        }
        return markers;
    }

    public void clear() {
        for (BaseOverlay overlay : new ArrayList<>(overlays)) {
            overlay.remove();
        }
        mapView.invalidate();
    }

    public void runOnDrawFrame() {
        mapView.invalidate();
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        this.cameraChangeListener = listener;
    }

    public void setOnMapLoadedListener(OnMapLoadedListener listener) {
        this.mapLoadedListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        this.markerClickListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        this.mapClickListener = listener;
    }

    public void setOnMapTouchListener(OnMapTouchListener listener) {
        this.mapTouchListener = listener;
    }

    public void setOnMultiPointClickListener(OnMultiPointClickListener listener) {
        this.multiPointClickListener = listener;
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        this.myLocationStyle = style;
    }

    public void setMyLocationEnabled(boolean enabled) {
        this.myLocationEnabled = enabled;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    /** The view has its size: the map is loaded (once). */
    void onLaidOut() {
        if (!loaded) {
            loaded = true;
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // the map settles at its first camera, then tells it is loaded
                    if (cameraChangeListener != null) {
                        cameraChangeListener.onCameraChangeFinish(camera);
                    }
                    if (mapLoadedListener != null) {
                        mapLoadedListener.onMapLoaded();
                    }
                }
            });
        }
    }

    /** Screen position of a marker's point (or of the pixel it is pinned to). */
    Point screenPointOf(Marker marker) {
        if (marker.isPinnedToScreen()) {
            return new Point(marker.getPixelX(), marker.getPixelY());
        }
        return getProjection().toScreenLocation(marker.getPosition());
    }

    boolean onTouch(MotionEvent event) {
        if (mapTouchListener != null) {
            mapTouchListener.onTouch(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                downCamera = camera;
                dragged = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (downCamera != null && uiSettings.isScrollGesturesEnabled()
                        && (dragged || Math.hypot(event.getX() - downX, event.getY() - downY) > 10)) {
                    dragged = true;
                    camera = panned(event);
                    mapView.invalidate();
                    if (cameraChangeListener != null) {
                        cameraChangeListener.onCameraChange(camera);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (dragged) {
                    setCamera(panned(event), null, 0);
                } else {
                    tap(event.getX(), event.getY());
                }
                downCamera = null;
                return true;
            default:
                return true;
        }
    }

    private CameraPosition panned(MotionEvent event) {
        Projection start = new Projection(downCamera, width(), height());
        LatLng target = start.fromScreenLocation(new Point(
                (int) (width() / 2f - (event.getX() - downX)), (int) (height() / 2f - (event.getY() - downY))));
        return new CameraPosition(target, downCamera.zoom, downCamera.tilt, downCamera.bearing);
    }

    private void tap(float x, float y) {
        List<BaseOverlay> onTop = getOverlays();
        Collections.reverse(onTop);
        for (BaseOverlay overlay : onTop) {
            if (overlay instanceof Marker && ((Marker) overlay).isVisible() && ((Marker) overlay).getPosition() != null) {
                Marker marker = (Marker) overlay;
                Point p = screenPointOf(marker);
                int w = marker.getIcons().get(0).getWidth();
                int h = marker.getIcons().get(0).getHeight();
                float left = p.x - w * marker.getAnchorU();
                float top = p.y - h * marker.getAnchorV();
                if (x >= left && x <= left + w && y >= top && y <= top + h && markerClickListener != null
                        && markerClickListener.onMarkerClick(marker)) {
                    return;
                }
            }
        }
        for (BaseOverlay overlay : onTop) {
            if (overlay instanceof MultiPointOverlay && multiPointClickListener != null) {
                MultiPointOverlay points = (MultiPointOverlay) overlay;
                int half = points.getIcon() == null ? 12 : Math.max(points.getIcon().getWidth(), points.getIcon().getHeight()) / 2;
                for (MultiPointItem item : points.getItems()) {
                    Point p = getProjection().toScreenLocation(item.getLatLng());
                    if (Math.abs(p.x - x) <= half && Math.abs(p.y - y) <= half && multiPointClickListener.onPointClick(item)) {
                        return;
                    }
                }
            }
        }
        if (mapClickListener != null) {
            mapClickListener.onMapClick(getProjection().fromScreenLocation(new Point((int) x, (int) y)));
        }
    }
}
