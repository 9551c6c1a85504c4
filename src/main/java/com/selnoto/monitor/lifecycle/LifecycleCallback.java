/*
 * Lets the monitor track only while one of the app's activities is in front: each resume starts
 * tracking and each pause resets it. The other callbacks do nothing.
 */
package com.selnoto.monitor.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.selnoto.monitor.PerformanceMonitor;

/**
 * Tracks power while an activity of the app is in front and stops tracking when it leaves.
 */
public class LifecycleCallback implements Application.ActivityLifecycleCallbacks {

    @Override
    public void onActivityResumed(Activity activity) {
        // When one activity replaces another, the old one's pause comes before the new one's
        // resume, so tracking is reset and then started again.
        PerformanceMonitor.getInstance().startTracking();
    }

    @Override
    public void onActivityPaused(Activity activity) {
        PerformanceMonitor.getInstance().resetTracker();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
