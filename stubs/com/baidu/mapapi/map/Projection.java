// Stand-in for the Baidu Map SDK's Projection: screen pixels <-> coordinates for the map's current camera.
package com.baidu.mapapi.map;

import android.graphics.Point;

import com.baidu.mapapi.model.LatLng;

public final class Projection {
    private final BaiduMap map;

    Projection(BaiduMap map) {
        this.map = map;
    }

    public LatLng fromScreenLocation(Point point) {
        return map.fromScreen(point.x, point.y);
    }

    public Point toScreenLocation(LatLng latLng) {
        double[] xy = map.toScreen(latLng);
        return new Point((int) Math.round(xy[0]), (int) Math.round(xy[1]));
    }
}
