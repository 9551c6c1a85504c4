// Stand-in for the Baidu Location SDK's LocationClient: reports the position set by system properties baidu.location.latitude / .longitude (and address fields).
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * There is no positioning hardware behind this client: each fix is read from system properties at
 * the moment it is delivered, so tests and the start command can set and move it:
 * baidu.location.latitude, baidu.location.longitude (degrees, bd09ll), and the address parts
 * baidu.location.address, .province, .city, .cityCode, .district, .adCode. Without a latitude and
 * longitude the fix has locType TypeCriteriaException and the SDK's invalid coordinates.
 * start() delivers a fix on the main thread, then repeats every scanSpan ms while the span is
 * 1000 ms or more, until stop().
 */
public class LocationClient {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;
    private final Runnable deliver = new Runnable() {
        @Override
        public void run() {
            if (!started) return;
            BDLocation location = currentLocation();
            for (BDAbstractLocationListener listener : new ArrayList<>(listeners)) {
                listener.onReceiveLocation(location);
            }
            if (option.getScanSpan() >= 1000) {
                mainHandler.postDelayed(this, option.getScanSpan());
            } else {
                started = false;
            }
        }
    };

    public LocationClient(Context context) {
        if (context == null) throw new IllegalArgumentException("context can not be null");
    }

    public LocationClientOption getLocOption() {
        return option;
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option == null ? new LocationClientOption() : option;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    public boolean isStarted() {
        return started;
    }

    public void start() {
        // A start while started asks for a fix at once (a delivery may have been dropped with its queue).
        started = true;
        mainHandler.removeCallbacks(deliver);
        mainHandler.post(deliver);
    }

    public void stop() {
        started = false;
        mainHandler.removeCallbacks(deliver);
    }

    private BDLocation currentLocation() {
        String lat = System.getProperty("baidu.location.latitude");
        String lng = System.getProperty("baidu.location.longitude");
        boolean withAddress = option.isNeedAddress();
        Address address = new Address(
                withAddress ? System.getProperty("baidu.location.address", "") : null,
                withAddress ? System.getProperty("baidu.location.province", "") : null,
                withAddress ? System.getProperty("baidu.location.city", "") : null,
                withAddress ? System.getProperty("baidu.location.cityCode", "") : null,
                withAddress ? System.getProperty("baidu.location.district", "") : null,
                withAddress ? System.getProperty("baidu.location.adCode", "") : null);
        try {
            if (lat != null && lng != null) {
                return new BDLocation(BDLocation.TypeGpsLocation, Double.parseDouble(lat.trim()),
                        Double.parseDouble(lng.trim()), 10f, 0f, address);
            }
        } catch (NumberFormatException ignored) {
            // an unreadable setting counts as no position
        }
        return new BDLocation(BDLocation.TypeCriteriaException, BDLocation.INVALID_COORDINATE,
                BDLocation.INVALID_COORDINATE, 0f, 0f, address);
    }
}
