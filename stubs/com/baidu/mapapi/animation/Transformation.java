// Stand-in for the Baidu Map SDK's Transformation: moves a marker through screen points over the duration.
package com.baidu.mapapi.animation;

import android.graphics.Point;

public class Transformation extends Animation {
    private final Point[] points;

    public Transformation(Point... points) {
        this.points = points;
    }

    /** Stand-in helper for Marker: screen point at fraction t (0..1) of the path, each leg taking an equal share of the time. */
    public Point pointAt(float t) {
        if (points.length == 0) return null;
        if (points.length == 1) return new Point(points[0]);
        float scaled = Math.max(0f, Math.min(1f, t)) * (points.length - 1);
        int leg = Math.min((int) scaled, points.length - 2);
        float f = scaled - leg;
        Point a = points[leg];
        Point b = points[leg + 1];
        return new Point(Math.round(a.x + (b.x - a.x) * f), Math.round(a.y + (b.y - a.y) * f));
    }
}
