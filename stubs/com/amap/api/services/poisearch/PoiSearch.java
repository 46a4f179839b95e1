/*
 * Stand-in for the AMap search SDK (com.amap.api:search), whose searches are answered by the
 * vendor servers with a key this app does not have here, with the members this app calls,
 * written from its calls. Searches go to the platform geocoder (android.location.Geocoder) on a
 * background thread and answer on the main thread; without a geocoder they answer with no results.
 */
package com.amap.api.services.poisearch;

import android.content.Context;
import android.location.Address;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PlatformGeocoder;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Searches places by keyword (with the city, when given, added to the name searched), within the
 * bound when one is set; answers onPoiSearched with the places found (up to the page size) and
 * 1000.
 */
public class PoiSearch {

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    /** What to search: keyword, type and city, and the page wanted. */
    public static class Query {
        private final String queryString;
        private final String category;
        private final String city;
        private int pageSize = 20;
        private int pageNum = 1;

        public Query(String queryString, String category, String city) {
            this.queryString = queryString;
            this.category = category;
            this.city = city;
        }

        public String getQueryString() {
            return queryString;
        }

        public String getCategory() {
            return category;
        }

        public String getCity() {
            return city;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getPageNum() {
            return pageNum;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }
    }

    /** A circle around a point, radius in metres. */
    public static class SearchBound {
        private final LatLonPoint center;
        private final int radiusInMeters;

        public SearchBound(LatLonPoint center, int radiusInMeters) {
            this.center = center;
            this.radiusInMeters = radiusInMeters;
        }

        public LatLonPoint getCenter() {
            return center;
        }

        public int getRange() {
            return radiusInMeters;
        }
    }

    private final Context context;
    private Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) throws AMapException {
        this.context = context.getApplicationContext();
        this.query = query;
    }

    public void setQuery(Query query) {
        this.query = query;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        final Query asked = query;
        final SearchBound within = bound;
        PlatformGeocoder.run(() -> {
            String name = asked.getQueryString();
            if (asked.getCity() != null && asked.getCity().length() > 0 && name != null && name.length() > 0) {
                name = asked.getCity() + " " + name;
            }
            List<Address> found = PlatformGeocoder.fromName(context, name, asked.getPageSize());
            final ArrayList<PoiItem> pois = new ArrayList<>();
            for (Address a : found) {
                if (!a.hasLatitude() || !a.hasLongitude()) {
                    continue;
                }
                if (within != null && AMapUtils.calculateLineDistance(new LatLng(a.getLatitude(), a.getLongitude()),
                        new LatLng(within.getCenter().getLatitude(), within.getCenter().getLongitude())) > within.getRange()) {
                    continue;
                }
                PoiItem item = new PoiItem(String.valueOf(pois.size() + 1), new LatLonPoint(a.getLatitude(), a.getLongitude()),
                        a.getFeatureName(), a.getMaxAddressLineIndex() >= 0 ? a.getAddressLine(0) : "");
                item.setCityName(a.getLocality());
                item.setAdName(a.getSubLocality());
                pois.add(item);
            }
            PlatformGeocoder.answer(() -> {
                if (listener != null) {
                    listener.onPoiSearched(new PoiResult(asked, pois), AMapException.CODE_AMAP_SUCCESS);
                }
            });
        });
    }
}
