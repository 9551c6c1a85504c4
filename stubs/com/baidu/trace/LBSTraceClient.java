// Stand-in for the Baidu Trace SDK's LBSTraceClient: no trace service is reachable, so every history query answers an empty track.
package com.baidu.trace;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.trace.api.track.HistoryTrackRequest;
import com.baidu.trace.api.track.HistoryTrackResponse;
import com.baidu.trace.api.track.OnTrackListener;

import java.util.Collections;

/** Tracks live on the trace service; nothing uploads points here, so each page is empty (status 0, total 0). */
public class LBSTraceClient {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public LBSTraceClient(Context context) {
        if (context == null) throw new IllegalArgumentException("context can not be null");
    }

    /** Answers on the main thread, echoing the request's tag and entity name. */
    public void queryHistoryTrack(HistoryTrackRequest request, OnTrackListener listener) {
        if (request == null || listener == null) return;
        final int tag = request.getTag();
        final String entityName = request.getEntityName();
        mainHandler.post(() -> listener.onHistoryTrackCallback(
                new HistoryTrackResponse(tag, 0, "成功", entityName, 0, Collections.emptyList())));
    }
}
