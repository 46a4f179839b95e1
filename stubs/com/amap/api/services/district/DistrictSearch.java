/*
 * Stand-in for the AMap search SDK (com.amap.api:search), whose searches are answered by the
 * vendor servers with a key this app does not have here, with the members this app calls,
 * written from its calls. Searches go to the platform geocoder (android.location.Geocoder) on a
 * background thread and answer on the main thread; without a geocoder they answer with no results.
 */
package com.amap.api.services.district;

import android.content.Context;
import android.location.Address;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PlatformGeocoder;

import java.util.ArrayList;
import java.util.List;

/**
 * Looks up a district by name: its centre from the geocoder. The geocoder knows no boundaries, so
 * the district comes without boundary rings.
 */
public class DistrictSearch {
    public interface OnDistrictSearchListener {
        void onDistrictSearched(DistrictResult result);
    }

    private final Context context;
    private DistrictSearchQuery query;
    private OnDistrictSearchListener listener;

    public DistrictSearch(Context context) throws AMapException {
        this.context = context.getApplicationContext();
    }

    public void setQuery(DistrictSearchQuery query) {
        this.query = query;
    }

    public void setOnDistrictSearchListener(OnDistrictSearchListener listener) {
        this.listener = listener;
    }

    public void searchDistrictAnsy() {
        final DistrictSearchQuery asked = query;
        PlatformGeocoder.run(() -> {
            List<Address> found = PlatformGeocoder.fromName(context, asked == null ? null : asked.getKeywords(), 1);
            final ArrayList<DistrictItem> items = new ArrayList<>();
            if (!found.isEmpty() && found.get(0).hasLatitude() && found.get(0).hasLongitude()) {
                double lat = found.get(0).getLatitude();
                double lng = found.get(0).getLongitude();
                items.add(new DistrictItem(asked.getKeywords(), new LatLonPoint(lat, lng), new String[0]));
            }
            final DistrictResult result = new DistrictResult(items, items.isEmpty()
                    ? new AMapException("no district found", 1806) : new AMapException("success", AMapException.CODE_AMAP_SUCCESS));
            PlatformGeocoder.answer(() -> {
                if (listener != null) {
                    listener.onDistrictSearched(result);
                }
            });
        });
    }
}
