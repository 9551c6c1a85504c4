// Stand-in for the Baidu Map SDK's GeoCoder: reverse geocoding answers with the queried point itself.
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.Collections;
import java.util.Locale;

/**
 * With no map data, a reverse geocode names the position by its coordinates ("lat,lng", 6
 * decimals) and lists one POI standing for that point (tag "point"). Province, city, district,
 * adcode and city code are those the location stand-in is set to (system properties
 * baidu.location.province / .city / .district / .adCode / .cityCode). Answers arrive on the main
 * thread; none after destroy.
 */
public class GeoCoder {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OnGetGeoCoderResultListener listener;
    private boolean destroyed;

    private GeoCoder() {
    }

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    /** False when the option has no location. */
    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        if (destroyed || option == null || option.location == null) return false;
        final LatLng point = option.location;
        mainHandler.post(() -> {
            if (destroyed || listener == null) return;
            String name = String.format(Locale.US, "%.6f,%.6f", point.latitude, point.longitude);
            PoiInfo poi = new PoiInfo();
            poi.name = name;
            poi.address = name;
            poi.province = System.getProperty("baidu.location.province", "");
            poi.city = System.getProperty("baidu.location.city", "");
            poi.area = System.getProperty("baidu.location.district", "");
            poi.tag = "point";
            poi.location = point;
            listener.onGetReverseGeoCodeResult(new ReverseGeoCodeResult(SearchResult.ERRORNO.NO_ERROR, point, name,
                    intProperty("baidu.location.adCode"), intProperty("baidu.location.cityCode"),
                    Collections.singletonList(poi)));
        });
        return true;
    }

    public void destroy() {
        destroyed = true;
        listener = null;
        mainHandler.removeCallbacksAndMessages(null);
    }

    private static int intProperty(String key) {
        try {
            return Integer.parseInt(System.getProperty(key, "0").trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
