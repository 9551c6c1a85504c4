/*
 * Fills a snapshot of the CPU in one call; each reading that fails falls back to 0 instead of
 * throwing.
 */
package com.selnoto.monitor.device;

import android.content.Context;

import com.selnoto.monitor.memory.MemReader;

import java.io.BufferedReader;
import java.io.FileReader;

/**
 * CPU count, maximum frequency (MHz) of cpu0 and the busy share (percent) since boot.
 */
public class CpuDetails {

    public float cpuUsage;

    public int cpuFreq;

    public int cpuCount;

    public static CpuDetails from(Context context) {
        CpuDetails details = new CpuDetails();
        details.cpuCount = Runtime.getRuntime().availableProcessors();
        try (BufferedReader reader = new BufferedReader(
                new FileReader("/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_max_freq"))) {
            // The file holds kHz, so dividing by 1000 gives MHz: "1804800" becomes 1804.
            details.cpuFreq = Integer.parseInt(reader.readLine().trim()) / 1000;
        } catch (Throwable thr) {
            details.cpuFreq = 0;
        }
        try {
            long[] times = new MemReader().readCpuTimes();
            // Busy share is (total − idle) × 100 / total; total 1000 and idle 750 give 25.0. A
            // zero total yields 0 rather than dividing by zero.
            details.cpuUsage = 0 != times[0] ? (times[0] - times[1]) * 100.0F / times[0] : 0.0F;
        } catch (Throwable thr) {
            details.cpuUsage = 0.0F;
        }
        return details;
    }
}
