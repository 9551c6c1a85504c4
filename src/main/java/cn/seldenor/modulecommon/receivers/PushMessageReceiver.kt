/*
 * Receives push messages and notification callbacks from the Alibaba push SDK and logs each one
 * under TAG. Only onNotification does more: on Android 8.0 and later it makes sure channel "1"
 * exists, then builds a notification on that channel and posts it under an ID read from the push
 * extras. The remaining callbacks only write a log line.
 */
package cn.seldenor.modulecommon.receivers

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import app.log.logTagged
import cn.seldenor.baselibrary.base.BaseApplication
import cn.seldenor.modulecommon.R
import com.alibaba.sdk.android.push.MessageReceiver
import com.alibaba.sdk.android.push.notification.CPushMessage

/**
 * 阿里推送消息接收器
 */
class PushMessageReceiver : MessageReceiver() {

    companion object {
        const val TAG = "MyMessageReceiver"
    }

    /**
     * 消息到达的回调
     */
    override fun onMessage(context: Context?, cPushMessage: CPushMessage) {
        // Messages are only logged here; no notification is shown for them.
        logTagged(TAG, "onMessage,  messageId: ${cPushMessage.messageId} ,title: ${cPushMessage.title} , content: ${cPushMessage.content}")
    }

    /**
     * 推送通知的回调方法
     */
    override fun onNotification(context: Context?, title: String?, summary: String?, extraMap: Map<String, String>?) {
        logTagged(TAG, "<<=============== 收到推送 - onNotification：title: $title, summary: $summary, extraMap: $extraMap")
        // The SDK may pass a null context, so the application instance is used instead to reach
        // the notification service and build the notification.
        val ctx: Context = context ?: BaseApplication.INSTANCE
        (ctx.getSystemService(android.content.Context.NOTIFICATION_SERVICE) as? NotificationManager).also { notificationManager ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
                notificationManager?.getNotificationChannel("1") == null) {
                NotificationChannel(
                    "1", "push_channel",
                    NotificationManager.IMPORTANCE_DEFAULT
                ).also { channel ->
                    channel.setShowBadge(false)
                    channel.enableLights(true)
                    notificationManager?.createNotificationChannel(channel)
                }
            }
            // Uses the channel ID "1" set up above, so on API 26 and later the notification is
            // shown through that channel.
            NotificationCompat.Builder(ctx, "1")
                .setSmallIcon(R.mipmap.icon_launch)
                .setContentTitle(title)
                .setContentText(summary)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setNumber(3)
                .setAutoCancel(true)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT).let { builder ->
                    val notifyId: Int = if (extraMap != null && extraMap.containsKey("_ALIYUN_NOTIFICATION_ID_")) {
                        (extraMap["_ALIYUN_NOTIFICATION_ID_"])?.toIntOrNull() ?: 0x1234
                    } else {
                        0x1234 // 随意的一个数字, 默认0x1234
                    }
                    // Posting under an ID already shown replaces that notification, so pushes that
                    // fall back to 0x1234 overwrite each other.
                    notificationManager?.notify(notifyId, builder.build())
                }
        }
    }

    /**
     * 从通知栏打开通知的扩展处理
     */
    override fun onNotificationOpened(context: Context?, title: String?, summary: String?, extraMap: String?) {
        // Only logged; no navigation or other handling happens when the notification is opened.
        logTagged(TAG, "onNotificationOpened, title: $title, summary: $summary, extraMap:$extraMap")
    }

    /**
     * 点击删除时的扩展处理
     */
    override fun onNotificationRemoved(context: Context?, messageId: String?) {
        logTagged(TAG, "onNotificationRemoved")
    }

    /**
     * 当推送通知被点击，未设置通知的动作时，收到回调
     */
    override fun onNotificationClickedWithNoAction(context: Context?, title: String?, summary: String?, extraMap: String?) {
        logTagged(TAG, "onNotificationClickedWithNoAction, title: $title, summary: $summary, extraMap:$extraMap")
    }

    /**
     * 通知接收回调
     */
    override fun onNotificationReceivedInApp(context: Context?, title: String?, summary: String?, extraMap: Map<String, String>?,
                                             openType: Int, openActivity: String?, openUrl: String?) {
        logTagged(TAG, "onNotificationReceivedInApp, title: $title, summary: $summary, extraMap:$extraMap" +
                ", openType:$openType, openActivity:$openActivity, openUrl:$openUrl")
    }
}
