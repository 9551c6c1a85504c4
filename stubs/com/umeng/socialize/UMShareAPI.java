// Stand-in for the Umeng share SDK's UMShareAPI: passes the share sheet's result to the waiting listener.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class UMShareAPI {
    /** Request code ShareAction starts the share sheet with. */
    public static final int REQUEST_CODE_SHARE = 0x5348;

    private static UMShareAPI instance;

    private SHARE_MEDIA pendingPlatform;
    private UMShareListener pendingListener;

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) instance = new UMShareAPI();
        return instance;
    }

    synchronized void pending(SHARE_MEDIA platform, UMShareListener listener) {
        pendingPlatform = platform;
        pendingListener = listener;
    }

    /** Other request codes are not the share sheet's and are left alone. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CODE_SHARE) return;
        UMShareListener listener;
        SHARE_MEDIA platform;
        synchronized (this) {
            listener = pendingListener;
            platform = pendingPlatform;
            pendingListener = null;
            pendingPlatform = null;
        }
        if (listener == null) return;
        if (resultCode == Activity.RESULT_OK) {
            listener.onResult(platform);
        } else {
            listener.onCancel(platform);
        }
    }

    /** Drops a share still waiting for its result, so its listener (and activity) are not held. */
    public synchronized void release() {
        pendingListener = null;
        pendingPlatform = null;
    }
}
