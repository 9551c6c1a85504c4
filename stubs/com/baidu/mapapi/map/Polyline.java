// Stand-in for the Baidu Map SDK's Polyline: a line through points, kept on the map.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.List;

public final class Polyline extends Overlay {
    List<LatLng> points;
    int width;
    int color;
    boolean dottedLine;
    boolean focus;
    List<Integer> textureIndex;
    List<BitmapDescriptor> customTextureList;

    Polyline() {
    }

    public List<LatLng> getPoints() {
        return points;
    }
}
