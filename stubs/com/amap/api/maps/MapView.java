/*
 * Stand-in for the AMap 3D map SDK (com.amap.api:3dmap, whose map view needs native rendering that
 * does not run here), with the members this app calls, written from its calls. The map is computed
 * in plain Java (Web Mercator): camera, projection, markers and overlays, so the screens own code
 * (markers, clusters, camera moves) runs; nothing is drawn but the markers icons.
 */
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.amap.api.maps.model.BaseOverlay;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MultiPointItem;
import com.amap.api.maps.model.MultiPointOverlay;
import com.amap.api.maps.model.Polygon;

/**
 * The map view: holds its AMap, hands touches to it and draws a plain picture of the overlays
 * (circles, polygons, marker and point icons) on a light ground.
 */
public class MapView extends FrameLayout {
    private final AMap map;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MapView(Context context) {
        this(context, (AttributeSet) null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        com.amap.api.maps.model.BitmapDescriptorFactory.setContext(context);
        map = new AMap(this);
        setWillNotDraw(false);
    }

    /**
     * The options are ignored in this stub, unlike the AMap SDK, which applies them to the new
     * map.
     */
    public MapView(Context context, AMapOptions options) {
        this(context, (AttributeSet) null);
    }

    public AMap getMap() {
        return map;
    }

    /**
     * Empty in this stub, so the map works without this call, unlike the AMap SDK, whose map needs
     * onCreate and the other lifecycle calls below passed on from the host.
     */
    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    public void onLowMemory() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w > 0 && h > 0) {
            map.onLaidOut();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (super.dispatchTouchEvent(event)) {
            return true;
        }
        return map.onTouch(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(Color.rgb(0xEE, 0xEC, 0xE6));
        Projection projection = map.getProjection();
        float metersPerPixel = projection.metersPerPixel();
        for (BaseOverlay overlay : map.getOverlays()) {
            if (overlay instanceof Circle) {
                Circle circle = (Circle) overlay;
                Point c = projection.toScreenLocation(circle.getCenter());
                float r = (float) (circle.getRadius() / metersPerPixel);
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(circle.getFillColor());
                canvas.drawCircle(c.x, c.y, r, paint);
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(circle.getStrokeColor());
                canvas.drawCircle(c.x, c.y, r, paint);
            } else if (overlay instanceof Polygon && !((Polygon) overlay).getPoints().isEmpty()) {
                Path path = new Path();
                for (LatLng point : ((Polygon) overlay).getPoints()) {
                    Point p = projection.toScreenLocation(point);
                    if (path.isEmpty()) {
                        path.moveTo(p.x, p.y);
                    } else {
                        path.lineTo(p.x, p.y);
                    }
                }
                path.close();
                // Polygons are only outlined, in dark grey, whatever their own colours, unlike the
                // SDK, which draws them with the polygon's stroke and fill settings.
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(Color.DKGRAY);
                canvas.drawPath(path, paint);
            } else if (overlay instanceof MultiPointOverlay) {
                BitmapDescriptor icon = ((MultiPointOverlay) overlay).getIcon();
                for (MultiPointItem item : ((MultiPointOverlay) overlay).getItems()) {
                    Point p = projection.toScreenLocation(item.getLatLng());
                    if (icon != null && icon.getBitmap() != null) {
                        canvas.drawBitmap(icon.getBitmap(), p.x - icon.getWidth() / 2f, p.y - icon.getHeight(), null);
                    }
                }
            }
        }
        for (BaseOverlay overlay : map.getOverlays()) {
            if (overlay instanceof Marker && ((Marker) overlay).isVisible() && ((Marker) overlay).getPosition() != null) {
                Marker marker = (Marker) overlay;
                BitmapDescriptor icon = marker.getIcons().get(0);
                Point p = map.screenPointOf(marker);
                if (icon != null && icon.getBitmap() != null) {
                    canvas.drawBitmap(icon.getBitmap(), p.x - icon.getWidth() * marker.getAnchorU(),
                            p.y - icon.getHeight() * marker.getAnchorV(), null);
                }
            }
        }
    }
}
