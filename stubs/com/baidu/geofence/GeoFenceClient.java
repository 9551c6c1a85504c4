// Stand-in for the Baidu geofence SDK's GeoFenceClient: keeps the fences; with no location monitoring it never broadcasts.
package com.baidu.geofence;

import android.content.Context;

import com.baidu.geofence.model.DPoint;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class GeoFenceClient {
    public static final int GEOFENCE_IN = 1;
    public static final int GEOFENCE_OUT = 2;
    public static final int GEOFENCE_STAYED = 4;

    private final Map<String, List<DPoint>> fences = new LinkedHashMap<>();
    private int activateAction = GEOFENCE_IN;
    private final int[] triggerCount = new int[]{1, 1, 1};
    private String broadcastAction;

    public GeoFenceClient(Context context) {
        if (context == null) throw new IllegalArgumentException("context can not be null");
    }

    /** A bit set of GEOFENCE_IN, GEOFENCE_OUT and GEOFENCE_STAYED. */
    public void setActivateAction(int action) {
        activateAction = action;
    }

    public void setTriggerCount(int in, int out, int stayed) {
        triggerCount[0] = in;
        triggerCount[1] = out;
        triggerCount[2] = stayed;
    }

    /** The broadcast action fence events would be sent with. */
    public void createPendingIntent(String action) {
        broadcastAction = action;
    }

    /** A polygon fence under customId; a fence needs at least 3 vertices. */
    public void addGeoFence(ArrayList<DPoint> points, String coordType, String customId) {
        if (points == null || points.size() < 3) return;
        fences.put(customId, new ArrayList<>(points));
    }
}
