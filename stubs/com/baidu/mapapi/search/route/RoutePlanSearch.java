// Stand-in for the Baidu Map SDK's RoutePlanSearch: a driving route is the straight line between its two positions.
package com.baidu.mapapi.search.route;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.RouteNode;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.utils.DistanceUtil;

import java.util.Arrays;
import java.util.Collections;

/**
 * Distance is the great-circle distance; duration assumes a steady 30 km/h. Ends given only by
 * city and place name cannot be placed without map data and answer RESULT_NOT_FOUND. Answers
 * arrive on the main thread; none after destroy.
 */
public class RoutePlanSearch {
    private static final double SPEED_M_PER_S = 30_000.0 / 3600.0;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OnGetRoutePlanResultListener listener;
    private boolean destroyed;

    private RoutePlanSearch() {
    }

    public static RoutePlanSearch newInstance() {
        return new RoutePlanSearch();
    }

    public void setOnGetRoutePlanResultListener(OnGetRoutePlanResultListener listener) {
        this.listener = listener;
    }

    /** False when an end is missing. */
    public boolean drivingSearch(DrivingRoutePlanOption option) {
        if (destroyed || option == null || option.from == null || option.to == null) return false;
        final LatLng from = option.from.getLocation();
        final LatLng to = option.to.getLocation();
        final String fromName = option.from.getName();
        final String toName = option.to.getName();
        mainHandler.post(() -> {
            if (destroyed || listener == null) return;
            if (from == null || to == null) {
                listener.onGetDrivingRouteResult(new DrivingRouteResult(SearchResult.ERRORNO.RESULT_NOT_FOUND, null));
                return;
            }
            double metres = DistanceUtil.getDistance(from, to);
            DrivingRouteLine line = new DrivingRouteLine(
                    new RouteNode(from, fromName),
                    new RouteNode(to, toName),
                    Collections.singletonList(new DrivingRouteLine.DrivingStep(Arrays.asList(from, to))),
                    (int) Math.round(metres),
                    (int) Math.round(metres / SPEED_M_PER_S));
            listener.onGetDrivingRouteResult(new DrivingRouteResult(SearchResult.ERRORNO.NO_ERROR,
                    Collections.singletonList(line)));
        });
        return true;
    }

    public void destroy() {
        destroyed = true;
        listener = null;
        mainHandler.removeCallbacksAndMessages(null);
    }
}
