// Stand-in for the Baidu Trace SDK's ProcessOption: how a history track is cleaned up.
package com.baidu.trace.model;

public class ProcessOption {
    private int radiusThreshold;
    private TransportMode transportMode = TransportMode.driving;
    private boolean needDenoise = true;
    private boolean needVacuate = true;
    private boolean needMapMatch;

    public int getRadiusThreshold() {
        return radiusThreshold;
    }

    public void setRadiusThreshold(int radiusThreshold) {
        this.radiusThreshold = radiusThreshold;
    }

    public TransportMode getTransportMode() {
        return transportMode;
    }

    public void setTransportMode(TransportMode transportMode) {
        this.transportMode = transportMode;
    }

    public boolean isNeedDenoise() {
        return needDenoise;
    }

    public void setNeedDenoise(boolean needDenoise) {
        this.needDenoise = needDenoise;
    }

    public boolean isNeedVacuate() {
        return needVacuate;
    }

    public void setNeedVacuate(boolean needVacuate) {
        this.needVacuate = needVacuate;
    }

    public boolean isNeedMapMatch() {
        return needMapMatch;
    }

    public void setNeedMapMatch(boolean needMapMatch) {
        this.needMapMatch = needMapMatch;
    }
}
