// Stand-in for the Baidu Trace SDK's TrackPoint: one recorded point of an entity's track.
package com.baidu.trace.api.track;

import com.baidu.trace.model.LatLng;

import java.util.Map;

public class TrackPoint {
    private final LatLng location;
    private final double speed;
    private final long locTime;
    private final Map<String, String> columns;

    /** speed in km/h, locTime in seconds since the epoch, columns the entity's custom fields. */
    public TrackPoint(LatLng location, double speed, long locTime, Map<String, String> columns) {
        this.location = location;
        this.speed = speed;
        this.locTime = locTime;
        this.columns = columns;
    }

    public LatLng getLocation() {
        return location;
    }

    public double getSpeed() {
        return speed;
    }

    public long getLocTime() {
        return locTime;
    }

    public Map<String, String> getColumns() {
        return columns;
    }
}
