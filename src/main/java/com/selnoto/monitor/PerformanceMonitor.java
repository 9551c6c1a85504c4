/*
 * Gathers battery, memory, CPU-time and CPU model figures for the current process and ranks each
 * into a small integer level with levelOf. It then combines those levels into a Score. One shared
 * instance comes from getInstance, and init must run first: without a context every collect, load
 * and compute method returns a fresh default object and stores nothing. Device info and the
 * battery snapshot are read once and cached in volatile fields. Memory figures and battery voltage
 * and level are re-read on each call. A PowerTracker tick can be set from a data map, reset to
 * zero or restored to its default.
 */
package com.selnoto.monitor;

import android.app.Application;
import android.content.Context;
import android.os.BatteryManager;
import android.os.Handler;
import android.os.Process;

import com.selnoto.monitor.device.CpuDetails;
import com.selnoto.monitor.lifecycle.LifecycleCallback;
import com.selnoto.monitor.memory.MemReader;
import com.selnoto.monitor.model.CpuModelInfo;
import com.selnoto.monitor.power.PowerInfo;
import com.selnoto.monitor.power.PowerTracker;

import java.util.HashMap;

/**
 * cpu内存 电量 监控
 */
public class PerformanceMonitor {
    /**
     * Cached results: each stays null until its method first runs with a context set, and the
     * static getters below return them as they are, null included.
     */
    public volatile PowerStats     powerStats;
    public volatile DeviceInfo     deviceInfo;
    public volatile MemStats       memStats;
    public volatile Score          score;
    public volatile PowerTracker   tracker;
    public volatile MemReader      memReader;

    /**
     * Set only by init.
     */
    public Context           context;
    public Handler           handler;
    public LifecycleCallback lifecycleCallback;

    /**
     * Map key whose value onTrackTick parses as the tracker tick.
     */
    public static final String CPU_TRACK_TICK_KEY = "cpuTrackTick";

    /**
     * Levels used when mapping battery health in loadPowerStats, with lower meaning better.
     */
    public static final  int LEVEL_GOOD    = 0;

    public static final  int LEVEL_NORMAL  = 1;

    public static final  int LEVEL_POOR    = 2;

    public static final int TYPE_NONE    = 0;

    public static final int TYPE_CPU     = 1;

    public static final int TYPE_MEMORY  = 2;

    public static final int TYPE_BATTERY = 3;

    public PerformanceMonitor () {
    }

    public static Score getScore (final PerformanceMonitor monitor) {
        return monitor.score;
    }

    public static MemStats getMemStats (final PerformanceMonitor monitor) {
        return monitor.memStats;
    }

    public static PowerStats getPowerStats (final PerformanceMonitor monitor) {
        return monitor.powerStats;
    }

    /**
     * Returns the single instance held by InstanceHolder, which is built when that holder class is
     * first initialized.
     */
    public static PerformanceMonitor getInstance () {
        return PerformanceMonitor.InstanceHolder.getInstance();
    }

    /**
     * A tick is applied only when a tracker exists and the key's value parses as a long. A missing
     * key makes Long.valueOf throw, so the -1 default stays and nothing is set; by the same test,
     * an explicit "-1" is never passed on.
     */
    public void onTrackTick (final HashMap <String, String> data) {
        if (null == data) {
            return;
        }
        if (null == this.tracker) {
            return;
        }
        String  tickStr = data.get(PerformanceMonitor.CPU_TRACK_TICK_KEY);
        Long longTick = -1L;
        try {
            longTick = Long.valueOf(tickStr);
        } catch (final Throwable thr) {
            thr.printStackTrace();
        }
        if (-1L != longTick) {
            this.tracker.setTrackTick(longTick);
        }
    }

    /**
     * @return 获取上下文
     */
    public Context getContext () {
        return this.context;
    }

    /**
     * 加载电池信息
     *
     * @return 电池信息
     */
    public PowerStats loadPowerStats () {
        // Without a context a new default object is returned and not stored.
        if (null == this.context) {
            return new PowerStats();
        }
        // Status, temperature, plugged and health come once from a single PowerInfo snapshot and
        // are kept on later calls; the tracker is also created here if init has not made one.
        if (null == this.powerStats) {
            PowerInfo sonyInfo = new PowerInfo();
            sonyInfo.load();
            if (null == this.tracker) {
                this.tracker = new PowerTracker(Process.myPid(), this.handler);
            }
            this.powerStats = new PowerStats();
            this.powerStats.status = sonyInfo.status;
            this.powerStats.temperature = sonyInfo.temperature;
            this.powerStats.plugged = sonyInfo.plugged;
            // Battery health good gives 0, unknown gives 1, any fault (overheat, dead, over voltage,
            // failure, cold) gives 2, and no reading gives -1.
            this.powerStats.health = sonyInfo.health < 0 ? -1
                    : BatteryManager.BATTERY_HEALTH_GOOD == sonyInfo.health ? LEVEL_GOOD
                    : BatteryManager.BATTERY_HEALTH_UNKNOWN == sonyInfo.health ? LEVEL_NORMAL : LEVEL_POOR;
        }
        // Voltage and level are re-read from the tracker on every call, even when the snapshot is
        // cached.
        this.powerStats.voltage = this.tracker.getVoltage();
        this.powerStats.level = this.tracker.getLevel();
        // The level is inverted before ranking: level 75 gives 25, which first meets 20 at index
        // 2; level 95 gives 5, below every threshold, so 3; a level of -1 gives 101 and index 0.
        this.powerStats.chargeCount = levelOf((int)(100.0F - this.powerStats.level), new int[]{90, 60, 20});

        return this.powerStats;
    }

    /**
     * 加载设备信息
     *
     * @return 设备信息
     */
    public DeviceInfo collectDeviceInfo () {
        // Returns a blank DeviceInfo without a context; otherwise CPU details and model are read
        // once, and later calls return the same object unchanged.
        if (null == this.context) {
            return new DeviceInfo();
        }
        if (null == this.deviceInfo) {
            CpuDetails cpuInfo = CpuDetails.from(this.context);
            this.deviceInfo = new DeviceInfo();
            this.deviceInfo.cpuUsage = cpuInfo.cpuUsage;
            this.deviceInfo.cpuFreq = cpuInfo.cpuFreq;
            this.deviceInfo.cpuCount = cpuInfo.cpuCount;
            CpuModelInfo model = new CpuModelInfo();
            model.load(this.context);
            this.deviceInfo.cpuModel = String.valueOf(model.name);
            // A model level of 8 or more gives 0, 6 or 7 gives 1, 0 to 5 gives 2, and any negative
            // gives -1.
            this.deviceInfo.cpuLevel = levelOf(model.level, new int[]{8, 6});
        }

        return this.deviceInfo;
    }

    /**
     * @return 获取内存信息
     */
    public MemStats collectMemStats () {
        // Unlike device info, memory figures are re-read on every call into the same cached
        // object; the reader is created together with that object.
        if (null == this.context) {
            return new MemStats();
        }
        if (null == this.memStats) {
            this.memStats = new MemStats();
            this.memReader = new MemReader();
        }
        // Any failure is caught and printed, so fields assigned before it hold new values and the
        // rest keep their previous ones.
        try {
            long[] info = this.memReader.readMemory();
            this.memStats.totalMemory = info[0];
            this.memStats.freeMemory = info[1];
            long[] cpuTimes = this.memReader.readCpuTimes();
            this.memStats.cpuTotalTime = cpuTimes[0];
            this.memStats.cpuIdleTime = cpuTimes[1];
            long rom = cpuTimes[0];
            // Percent of CPU time spent idle, or -1 when the total is zero; 400 idle out of 1000
            // total gives 40.
            int cpusage = 0 != rom ? (int)(this.memStats.cpuIdleTime * 100.0D / rom) : -1;
            long[] swapInfo = this.memReader.readSwap();
            this.memStats.swapTotal = swapInfo[0];
            this.memStats.swapFree = swapInfo[1];
            long swap = swapInfo[0];
            // Percent of swap that is free, or -1 when the swap total is zero.
            int swapusage = 0 != swap ? (int)(this.memStats.swapFree * 100.0D / swap) : -1;
            long[] proInfo = this.memReader.readProcessMemory(this.context, Process.myPid());
            this.memStats.processPss = proInfo[0];
            this.memStats.processPrivate = proInfo[1];
            this.memStats.processShared = proInfo[2];
            // The long total is cast to int before ranking: 6000000 gives 0, 3000000 gives 1,
            // 1000000 gives 2.
            this.memStats.memoryLevel = levelOf((int)this.memStats.totalMemory, new int[]{5242880,
                                                                                          2621440});
            // Idle 40 gives 60, which ranks 1; a -1 percentage becomes 101 and ranks 0. Likewise
            // swap free 30 gives 70, which ranks 0.
            int cpuLabelLevel = levelOf(100 - cpusage, new int[]{70, 50, 30});
            int swapLabelLevel = levelOf(100 - swapusage, new int[]{60, 40, 20});
            // Average of the two ranks, rounded: ranks 1 and 0 give 0.5, which Math.round turns
            // into 1.
            float avgScore = ((float)(cpuLabelLevel + swapLabelLevel)) / 2.0F;
            this.memStats.scoreValue = Math.round(avgScore);
        } catch (final Throwable thr) {
            thr.printStackTrace();
        }

        return this.memStats;
    }

    /**
     * 计算评分
     *
     * @return 评分结果
     */
    public Score computeScore () {
        // Returns a fresh, unstored Score without a context. The first call builds the cached
        // score after filling in any missing part; total is set only here and never recomputed
        // later.
        if (null == this.context) {
            return new Score();
        }
        if (null == this.score) {
            this.score = new Score();
            if (null == this.memStats) {
                this.collectMemStats();
            }
            if (null == this.powerStats) {
                this.loadPowerStats();
            }
            if (null == this.deviceInfo) {
                this.collectDeviceInfo();
            }
            // Weighted ranks averaged over three: memory 1, health 0 and CPU 2 give 0.9 + 0 + 1.2
            // = 2.1, and 2.1 / 3 = 0.7 rounds to 1.
            float fitScore = ((float)this.memStats.memoryLevel) * 0.9F + ((float)this.powerStats.health) * 1.5F + ((float)this.deviceInfo.cpuLevel) * 0.6F;
            this.score.total = Math.round(fitScore / 3.0F);
            // The first display score is a plain average: memory score 1 and charge rank 2 give
            // 1.5, rounded to 2.
            float displayFitScore = ((float)this.memStats.scoreValue) + ((float)this.powerStats.chargeCount);
            this.score.displayScore = Math.round(displayFitScore / 2.0F);
        } else {
            // Each part is collected only when null, so later calls reuse the cached values and
            // recompute just the display score.
            if (null == this.memStats) {
                this.collectMemStats();
            }
            if (null == this.powerStats) {
                this.loadPowerStats();
            }
            if (null == this.deviceInfo) {
                this.collectDeviceInfo();
            }
            // Later weighting: memory score 1 and charge rank 2 give 0.8 + 2.4 = 3.2, halved to
            // 1.6 and rounded to 2.
            float displayFitScore = ((float)this.memStats.scoreValue) * 0.8F + ((float)this.powerStats.chargeCount) * 1.2F;
            this.score.displayScore = Math.round(displayFitScore / 2.0F);
        }

        return this.score;
    }

    /**
     * 重置埋点
     */
    public void resetTracker () {
        // Does nothing until a tracker exists, which happens in init or loadPowerStats.
        if (null != this.tracker) {
            this.tracker.setTrackTick(0L);
        }
    }

    /**
     * 开始跟踪
     */
    public void startTracking () {
        // Restores the tracker's own default tick, and likewise does nothing before a tracker
        // exists.
        if (null != this.tracker) {
            this.tracker.setTrackTick(this.tracker.defaultTick);
        }
    }

    /**
     * 设置电量值
     *
     * @param batteryLevel 电量百分比
     */
    public void setBatteryLevel (final int batteryLevel) {
        // A missing score is computed first; without a context computeScore stores nothing, so the
        // level is dropped.
        if (null == this.score) {
            this.computeScore();
        }
        if (null != this.score) {
            this.score.batteryLevel = batteryLevel;
            // 75 gives state 1: 90 and up is 0, 70 to 89 is 1, and anything lower, negatives
            // included, is 2.
            if (batteryLevel >= 90) {
                this.score.batteryState = 0;
            } else if (batteryLevel >= 70) {
                this.score.batteryState = 1;
            } else {
                this.score.batteryState = 2;
            }
        }
    }

    /**
     * 初始化
     *
     * @param application 上下文
     */
    public void init (final Application application) {
        // Leaves the handler null.
        this.init(application, null);
    }

    /**
     * @param application 上下文
     * @param handler     处理
     */
    public void init (final Application application, final Handler handler) {
        // The application becomes the context every collect method checks for.
        this.context = application;
        this.handler = handler;
        // An existing tracker is kept, but each call creates and registers another lifecycle
        // callback.
        if (null == this.tracker) {
            this.tracker = new PowerTracker(Process.myPid(), handler);
        }
        this.lifecycleCallback = new LifecycleCallback();
        application.registerActivityLifecycleCallbacks(this.lifecycleCallback);
    }

    /**
     * 获取分级：返回第一个不大于 value 的阈值的下标；
     * 阈值都大于 value 时，value 非负返回阈值个数，否则返回 -1
     *
     * @param value     子项值
     * @param intervals 阈值，从高到低
     *
     * @return 结果分值
     */
    private int levelOf (final int value, final int[] intervals) {
        // With thresholds {90, 60, 20}: 95 gives 0, 60 gives 1, 10 gives 3 and -5 gives -1, while
        // -1 itself returns before the scan.
        int label = -1;
        if (-1 == value) {
            return label;
        }
        for (int i = 0; i < intervals.length; ++i) {
            if (value >= intervals[i]) {
                label = i;

                break;
            }
        }
        if (-1 == label && value >= 0) {
            label = intervals.length;
        }

        return label;
    }

    /**
     * 电池信息
     */
    public class PowerStats {

        /**
         * The -1 defaults mark values not yet read, which a context-less call's default object
         * keeps.
         */
        public int status = 0;

        public float temperature = 0.0F;

        public float voltage = -1.0F;

        public float level = -1.0F;

        public int plugged = -1;

        public int health = -1;

        /**
         * Rank of 100 minus the battery level against thresholds 90, 60 and 20.
         */
        public int chargeCount = -1;
    }

    /**
     * 设备信息
     */
    public class DeviceInfo {

        /**
         * Filled once by collectDeviceInfo; cpuLevel stays -1 when the model level is negative.
         */
        public float cpuUsage = 0.0F;

        public int cpuFreq = 0;

        public int cpuCount = 0;
        /**
         * cpu 类型
         */
        public String cpuModel = "0";
        /**
         * cpu 级别
         */
        public int   cpuLevel = -1;

       public DeviceInfo () {
        }
    }

    /**
     * 内存统计信息
     */
    public class MemStats {
        /**
         * 总内存大小
         */
        public long totalMemory;
        /**
         * 空闲内存
         */
        public long freeMemory;
        /**
         * cpu总时间
         */
        public long cpuTotalTime;
        /**
         * cpu空闲时间
         */
        public long cpuIdleTime;
        /**
         * 虚拟内存大小
         */
        public long swapTotal;
        /**
         * 虚拟内存空闲大小
         */
        public long swapFree;
        /**
         * 进程 总分配
         */
        public long processPss;
        /**
         * 进程 独占
         */
        public long processPrivate;
        /**
         * 进程 共享
         */
        public long processShared;
        /**
         * 内存级级别
         */
        public  int memoryLevel = -1;
        /**
         * 由cpu和虚拟内存使用分级得出的评分
         */
        public int scoreValue = -1;

        public MemStats () {
        }
    }

    /**
     * 评分
     */
    public class Score {
        /**
         * 总得分
         */
        public int total;
        /**
         * 电量等级
         */
        public int batteryState = -1;
        /**
         * 电池电量
         */
        public int batteryLevel;
        /**
         * 显示记录的记分
         */
        public int displayScore = -1;

        public Score() {
        }

        /**
         * Re-reads battery values and the cached device info but not memory, then recomputes the
         * display score with the 0.8 and 1.2 weights. The result is written to the monitor's
         * cached score, which need not be this instance, and this is returned.
         */
        public Score refresh () {
            PerformanceMonitor.this.loadPowerStats();
            PerformanceMonitor.this.collectDeviceInfo();
            float displayFitScore = ((float)PerformanceMonitor.getMemStats(PerformanceMonitor.this).scoreValue) * 0.8F + ((float)PerformanceMonitor.getPowerStats(PerformanceMonitor.this).chargeCount) * 1.2F;
            PerformanceMonitor.getScore(PerformanceMonitor.this).displayScore = Math.round(displayFitScore / 2.0F);

            return this;
        }
    }

    /**
     * Holds the shared instance, created when this class is first initialized through getInstance.
     */
    public static class InstanceHolder extends Object {

        public static PerformanceMonitor INSTANCE = new PerformanceMonitor();

        public static PerformanceMonitor getInstance () {

            return PerformanceMonitor.InstanceHolder.INSTANCE;
        }
    }
}
