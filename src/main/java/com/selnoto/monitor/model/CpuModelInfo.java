package com.selnoto.monitor.model;

import android.content.Context;
import android.os.Build;

/**
 * The CPU's name (hardware name) and level (its number of cores).
 */
public class CpuModelInfo {

    public String name;

    public int level = -1;

    public void load(Context context) {
        name = Build.HARDWARE;
        level = Runtime.getRuntime().availableProcessors();
    }
}
