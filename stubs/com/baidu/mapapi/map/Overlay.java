// Stand-in for the Baidu Map SDK's Overlay: something drawn on a BaiduMap, kept in the map's overlay list.
package com.baidu.mapapi.map;

import android.os.Bundle;

public abstract class Overlay {
    BaiduMap map;
    boolean visible = true;
    boolean removed;
    int zIndex;
    Bundle extraInfo;

    public boolean isVisible() {
        return visible;
    }

    public Bundle getExtraInfo() {
        return extraInfo;
    }

    public void setExtraInfo(Bundle extraInfo) {
        this.extraInfo = extraInfo;
    }

    public boolean isRemoved() {
        return removed;
    }

    /** Takes the overlay off its map; it stays removed. */
    public void remove() {
        if (map != null) map.removeOverlay(this);
        removed = true;
    }
}
