// Stand-in for the Aliyun EMAS TLogService: writes the remote-log lines to android.util.Log.
package com.alibaba.ha.adapter.service.tlog;

import android.util.Log;

public class TLogService {
    public static void logd(String module, String tag, String msg) {
        Log.d(module, tag + " " + msg);
    }

    public static void loge(String module, String tag, String msg) {
        Log.e(module, tag + " " + msg);
    }

    public static void loge(String module, String tag, Throwable throwable) {
        Log.e(module, tag, throwable);
    }
}
