// Stand-in for the Baidu Map SDK's MapStatus: a snapshot of the camera (centre, zoom, rotation) and window.
package com.baidu.mapapi.map;

import android.graphics.Point;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

public final class MapStatus {
    public final float rotate;
    public final LatLng target;
    public final float overlook;
    public final float zoom;
    public final Point targetScreen;
    public final LatLngBounds bound;
    public final WinRound winRound;

    MapStatus(float rotate, LatLng target, float overlook, float zoom, Point targetScreen,
              LatLngBounds bound, WinRound winRound) {
        this.rotate = rotate;
        this.target = target;
        this.overlook = overlook;
        this.zoom = zoom;
        this.targetScreen = targetScreen;
        this.bound = bound;
        this.winRound = winRound;
    }

    @Override
    public String toString() {
        return "MapStatus{target=" + target + ", zoom=" + zoom + ", rotate=" + rotate + "}";
    }
}
