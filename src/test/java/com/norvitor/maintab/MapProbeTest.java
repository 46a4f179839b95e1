package com.norvitor.maintab;

import android.app.Activity;
import android.os.Bundle;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MapProbeTest {
    interface R0 { Object run() throws Throwable; }
    static void t(StringBuilder sb, String n, R0 r) { try { sb.append(n).append(" ok ").append(r.run()).append('\n'); } catch (Throwable e) { sb.append(n).append(" FAIL ").append(e).append('\n'); } }
    @Test
    public void probe() throws Exception {
        StringBuilder sb = new StringBuilder();
        ActivityController<Activity> c = Robolectric.buildActivity(Activity.class);
        Activity a = c.get();
        final MapView[] mv = new MapView[1];
        final AMap[] m = new AMap[1];
        t(sb, "create", () -> { c.create(); mv[0] = new MapView(a); a.setContentView(mv[0]); mv[0].onCreate(null); return "";});
        t(sb, "resume", () -> { c.start().resume().visible(); mv[0].onResume(); shadowOf(android.os.Looper.getMainLooper()).idle(); return "";});
        t(sb, "getMap", () -> m[0] = mv[0].getMap());
        final boolean[] changed = new boolean[1];
        t(sb, "listener", () -> { m[0].setOnCameraChangeListener(new AMap.OnCameraChangeListener() { public void onCameraChange(CameraPosition p) { changed[0] = true; } public void onCameraChangeFinish(CameraPosition p) { changed[0] = true; } }); return ""; });
        t(sb, "loaded listener", () -> { m[0].setOnMapLoadedListener(() -> changed[0] = true); return ""; });
        t(sb, "move", () -> { m[0].moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(30.2, 120.1), 15)); shadowOf(android.os.Looper.getMainLooper()).idle(); Thread.sleep(300); shadowOf(android.os.Looper.getMainLooper()).idle(); return "";});
        t(sb, "cam", () -> m[0].getCameraPosition());
        t(sb, "changed", () -> changed[0]);
        t(sb, "visible", () -> m[0].getProjection().getVisibleRegion().latLngBounds);
        t(sb, "fromScreen", () -> m[0].getProjection().fromScreenLocation(new android.graphics.Point(10, 10)));
        t(sb, "marker icons", () -> m[0].addMarker(new MarkerOptions().position(new LatLng(30, 120)).icon(BitmapDescriptorFactory.defaultMarker())).getIcons());
        t(sb, "circle", () -> { Circle ci = m[0].addCircle(new CircleOptions().center(new LatLng(30,120)).radius(500)); return ci.getRadius() + " " + ci.getCenter(); });
        t(sb, "multi", () -> m[0].addMultiPointOverlay(new MultiPointOverlayOptions()));
        t(sb, "polygon", () -> m[0].addPolygon(new PolygonOptions().add(new LatLng(30,120), new LatLng(30.1,120), new LatLng(30,120.1))));
        t(sb, "animate", () -> { m[0].animateCamera(CameraUpdateFactory.zoomTo(12)); return ""; });
        t(sb, "scalePerPixel", () -> m[0].getScalePerPixel());
        t(sb, "pause", () -> { mv[0].onPause(); mv[0].onDestroy(); c.pause().stop().destroy(); return ""; });
        System.out.println("PROBE\n" + sb);
        java.nio.file.Files.write(java.nio.file.Paths.get("/tmp/m2probe.txt"), sb.toString().getBytes());
    }
}
