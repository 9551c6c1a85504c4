// Stand-in for the Aliyun push SDK's PushServiceFactory: a local push service with no push channel.
package com.alibaba.sdk.android.push.noonesdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

/**
 * register() gives this installation a device id (a random id kept in shared preferences "aliyun_push")
 * and answers on the main thread; aliases are kept in memory. No message ever arrives through it.
 */
public class PushServiceFactory {
    private static LocalPushService service;

    public static synchronized void init(Context context) {
        if (service == null) service = new LocalPushService(context.getApplicationContext());
    }

    /** Null before init, as the SDK has no service then. */
    public static synchronized CloudPushService getCloudPushService() {
        return service;
    }

    private static final class LocalPushService implements CloudPushService {
        private final Handler mainHandler = new Handler(Looper.getMainLooper());
        private final SharedPreferences prefs;
        private final Set<String> aliases = new LinkedHashSet<>();

        LocalPushService(Context context) {
            prefs = context.getSharedPreferences("aliyun_push", Context.MODE_PRIVATE);
        }

        @Override
        public void register(Context context, CommonCallback callback) {
            String id = prefs.getString("device_id", null);
            if (id == null) {
                id = UUID.randomUUID().toString().replace("-", "");
                prefs.edit().putString("device_id", id).apply();
            }
            final String deviceId = id;
            if (callback != null) mainHandler.post(() -> callback.onSuccess(deviceId));
        }

        @Override
        public String getDeviceId() {
            return prefs.getString("device_id", "");
        }

        @Override
        public void addAlias(String alias, CommonCallback callback) {
            synchronized (aliases) {
                aliases.add(alias);
            }
            if (callback != null) mainHandler.post(() -> callback.onSuccess(alias));
        }

        @Override
        public void removeAlias(String alias, CommonCallback callback) {
            boolean removed;
            synchronized (aliases) {
                removed = aliases.remove(alias);
            }
            if (callback == null) return;
            if (removed) {
                mainHandler.post(() -> callback.onSuccess(alias));
            } else {
                mainHandler.post(() -> callback.onFailed("alias_not_found", "alias " + alias + " is not bound"));
            }
        }
    }
}
