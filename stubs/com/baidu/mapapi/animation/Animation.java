// Stand-in for the Baidu Map SDK's marker Animation base: duration and interpolator.
package com.baidu.mapapi.animation;

import android.view.animation.Interpolator;

public abstract class Animation {
    long duration = 500;
    Interpolator interpolator;

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public long getDuration() {
        return duration;
    }

    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
    }

    public Interpolator getInterpolator() {
        return interpolator;
    }
}
