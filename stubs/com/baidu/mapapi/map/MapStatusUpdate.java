// Stand-in for the Baidu Map SDK's MapStatusUpdate: a camera change that BaiduMap applies.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

public final class MapStatusUpdate {
    final LatLng target;
    final Float zoom;
    final LatLngBounds bounds;
    /** Size of the area the bounds must fit in, centred in the window; 0 means the whole window. */
    final int fitWidth;
    final int fitHeight;
    final int paddingLeft;
    final int paddingTop;
    final int paddingRight;
    final int paddingBottom;

    MapStatusUpdate(LatLng target, Float zoom, LatLngBounds bounds, int fitWidth, int fitHeight,
                    int paddingLeft, int paddingTop, int paddingRight, int paddingBottom) {
        this.target = target;
        this.zoom = zoom;
        this.bounds = bounds;
        this.fitWidth = fitWidth;
        this.fitHeight = fitHeight;
        this.paddingLeft = paddingLeft;
        this.paddingTop = paddingTop;
        this.paddingRight = paddingRight;
        this.paddingBottom = paddingBottom;
    }
}
