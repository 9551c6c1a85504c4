// Stand-in for the Baidu Trace SDK's track query callback.
package com.baidu.trace.api.track;

public abstract class OnTrackListener {
    public abstract void onHistoryTrackCallback(HistoryTrackResponse response);
}
