/*
 * Reads the sticky battery broadcast through the monitor's context and copies four values out of
 * it; with no context or no broadcast, the fields keep their defaults.
 */
package com.selnoto.monitor.power;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import com.selnoto.monitor.PerformanceMonitor;

/**
 * Battery status, temperature (°C), plug state and health from the last battery broadcast.
 */
public class PowerInfo {

    public int status;

    public float temperature;

    public int plugged = -1;

    public int health = -1;

    public void load() {
        Intent battery = batteryIntent();
        // Leaves status and temperature at 0 and plugged and health at −1.
        if (null == battery) {
            return;
        }
        status = battery.getIntExtra(BatteryManager.EXTRA_STATUS, 0);
        // The extra is in tenths of a degree: 315 becomes 31.5.
        temperature = battery.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) / 10.0F;
        plugged = battery.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1);
        health = battery.getIntExtra(BatteryManager.EXTRA_HEALTH, -1);
    }

    static Intent batteryIntent() {
        Context context = PerformanceMonitor.getInstance().getContext();
        if (null == context) {
            return null;
        }
        // A null receiver registers nothing and only returns the last sticky battery intent, which
        // can be null.
        return context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
    }
}
