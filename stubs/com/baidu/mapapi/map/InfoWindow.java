// Stand-in for the Baidu Map SDK's InfoWindow: a view shown on the map above a position.
package com.baidu.mapapi.map;

import android.view.View;

import com.baidu.mapapi.model.LatLng;

public class InfoWindow {
    final View view;
    LatLng position;
    final int yOffset;

    /** yOffset moves the window's bottom edge down from the position (negative moves it up), in pixels. */
    public InfoWindow(View view, LatLng position, int yOffset) {
        this.view = view;
        this.position = position;
        this.yOffset = yOffset;
    }

    public View getView() {
        return view;
    }
}
