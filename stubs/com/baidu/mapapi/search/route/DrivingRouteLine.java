// Stand-in for the Baidu Map SDK's DrivingRouteLine: one planned driving route and its steps.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.RouteNode;

import java.util.List;

public class DrivingRouteLine {
    private final RouteNode starting;
    private final RouteNode terminal;
    private final List<DrivingStep> allStep;
    private final int distance;
    private final int duration;

    /** distance in metres, duration in seconds. */
    public DrivingRouteLine(RouteNode starting, RouteNode terminal, List<DrivingStep> allStep, int distance, int duration) {
        this.starting = starting;
        this.terminal = terminal;
        this.allStep = allStep;
        this.distance = distance;
        this.duration = duration;
    }

    public RouteNode getStarting() {
        return starting;
    }

    public RouteNode getTerminal() {
        return terminal;
    }

    public List<DrivingStep> getAllStep() {
        return allStep;
    }

    public int getDistance() {
        return distance;
    }

    public int getDuration() {
        return duration;
    }

    public static class DrivingStep {
        private final List<LatLng> wayPoints;

        public DrivingStep(List<LatLng> wayPoints) {
            this.wayPoints = wayPoints;
        }

        public List<LatLng> getWayPoints() {
            return wayPoints;
        }
    }
}
