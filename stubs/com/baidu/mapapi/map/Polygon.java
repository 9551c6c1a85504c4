// Stand-in for the Baidu Map SDK's Polygon: a filled area, kept on the map.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.List;

public final class Polygon extends Overlay {
    List<LatLng> points;
    int fillColor;

    Polygon() {
    }

    public List<LatLng> getPoints() {
        return points;
    }
}
