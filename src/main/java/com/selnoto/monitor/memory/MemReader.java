package com.selnoto.monitor.memory;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Debug;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

/**
 * Reads memory, swap and CPU times from /proc (sizes in kB) and a process's memory from the
 * ActivityManager.
 */
public class MemReader {

    /**
     * @return {MemTotal, MemFree}
     */
    public long[] readMemory() throws IOException {
        return readMemInfo("MemTotal:", "MemFree:");
    }

    /**
     * @return {SwapTotal, SwapFree}
     */
    public long[] readSwap() throws IOException {
        return readMemInfo("SwapTotal:", "SwapFree:");
    }

    /**
     * @return {total, idle} jiffies of the "cpu" line of /proc/stat
     */
    public long[] readCpuTimes() throws IOException {
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/stat"))) {
            String[] parts = reader.readLine().trim().split("\\s+");
            long total = 0;
            for (int i = 1; i < parts.length; i++) {
                total += Long.parseLong(parts[i]);
            }
            return new long[]{total, Long.parseLong(parts[4])};
        }
    }

    /**
     * @return {total pss, private dirty, shared dirty} of the process
     */
    public long[] readProcessMemory(Context context, int pid) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        Debug.MemoryInfo info = manager.getProcessMemoryInfo(new int[]{pid})[0];
        return new long[]{info.getTotalPss(), info.getTotalPrivateDirty(), info.getTotalSharedDirty()};
    }

    private long[] readMemInfo(String totalKey, String freeKey) throws IOException {
        long[] result = new long[]{0, 0};
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/meminfo"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.startsWith(totalKey)) {
                    result[0] = parseKb(line);
                } else if (line.startsWith(freeKey)) {
                    result[1] = parseKb(line);
                }
            }
        }
        return result;
    }

    private long parseKb(String line) {
        return Long.parseLong(line.replaceAll("[^0-9]", ""));
    }
}
