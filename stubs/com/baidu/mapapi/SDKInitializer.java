// Stand-in for the Baidu Map SDK's SDKInitializer: keeps the application context and the chosen coordinate type.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
    private static Context context;
    private static CoordType coordType = CoordType.BD09LL;
    private static boolean httpsEnable = true;

    public static synchronized void initialize(Context ctx) {
        context = ctx.getApplicationContext();
    }

    public static synchronized void setCoordType(CoordType type) {
        coordType = type;
    }

    public static synchronized CoordType getCoordType() {
        return coordType;
    }

    public static synchronized void setHttpsEnable(boolean enable) {
        httpsEnable = enable;
    }

    public static synchronized boolean isHttpsEnable() {
        return httpsEnable;
    }

    /** The context given to initialize, or the first MapView's when initialize was never called. */
    public static synchronized Context getContext() {
        return context;
    }

    /** Stand-in helper: a MapView hands its context over when initialize was never called. */
    public static synchronized void initializeIfNeeded(Context ctx) {
        if (context == null) context = ctx.getApplicationContext();
    }
}
