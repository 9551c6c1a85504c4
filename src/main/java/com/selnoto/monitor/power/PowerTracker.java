package com.selnoto.monitor.power;

import android.content.Intent;
import android.os.BatteryManager;
import android.os.Handler;

/**
 * Keeps the battery voltage (V) and level (percent) of the device the process (pid) runs on; with
 * a handler and a tick above 0 it re-reads them every tick milliseconds, a tick of 0 stops that.
 */
public class PowerTracker {

    public long defaultTick = 60_000L;

    private final Handler handler;

    private long trackTick;

    private float voltage = -1.0F;

    private float level = -1.0F;

    private final Runnable tracking = new Runnable() {
        @Override
        public void run() {
            read();
            if (trackTick > 0) {
                handler.postDelayed(this, trackTick);
            }
        }
    };

    public PowerTracker(int pid, Handler handler) {
        this.handler = handler;
    }

    public void setTrackTick(long trackTick) {
        this.trackTick = trackTick;
        if (null == handler) {
            return;
        }
        handler.removeCallbacks(tracking);
        if (trackTick > 0) {
            handler.postDelayed(tracking, trackTick);
        }
    }

    public float getVoltage() {
        if (voltage < 0) {
            read();
        }
        return voltage;
    }

    public float getLevel() {
        if (level < 0) {
            read();
        }
        return level;
    }

    private void read() {
        Intent battery = PowerInfo.batteryIntent();
        if (null == battery) {
            return;
        }
        voltage = battery.getIntExtra(BatteryManager.EXTRA_VOLTAGE, -1) / 1000.0F;
        int scale = battery.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
        level = scale > 0 ? battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) * 100.0F / scale : -1.0F;
    }
}
