/*
 * Starts Alipay and WeChat payments. For Alipay, the blocking PayTask.payV2 call runs on a shared
 * thread pool, and the parsed result is posted to a main-looper Handler so the caller's Boolean
 * callback runs on the main thread. For WeChat, a PayReq is built from the charge bean and handed
 * to the WeChat API, and no outcome is returned from here.
 */
package cn.seldenor.zhaoyuncx.libpayment

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import app.log.logVerbose
import app.util.showStatusRes
import cn.seldenor.baselibrary.base.BaseApplication
import cn.seldenor.baselibrary.tools.ToastStatus
import cn.seldenor.baselibrary.tools.thread.GlobalThreadPool
import cn.seldenor.zhaoyuncx.libpayment.bean.PayResult
import cn.seldenor.zhaoyuncx.libpayment.bean.WXPayInfoBean
import com.alipay.sdk.app.PayTask
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlin.LazyThreadSafetyMode

object PaymentManager {

    /**
     * Bound to the main looper, so every block posted to it runs on the UI thread.
     */
    private val handler: Handler by lazy(LazyThreadSafetyMode.NONE) {
        object : Handler(Looper.getMainLooper()) {}
    }

    private fun createAlipayTask(activity: Activity, payInfo: String, payResult: (Boolean) -> Unit): Runnable {
        return Runnable {
            // payV2 blocks until the Alipay flow finishes, which is why this runs on a pool thread
            // and not on the caller's thread.
            val result = PayTask(activity).payV2(payInfo, true)

            handler.post {
                val alipayResult = PayResult(result)
                // A null status becomes an empty string, which never equals "9000", so it is
                // reported as failure.
                val resultStatus = alipayResult.resultStatus ?: ""
                val resultInfo = alipayResult.result ?: ""
                logVerbose("alipay <------------------- resultStatus = $resultStatus ,resultInfo = $resultInfo")
                val success = "9000" == resultStatus
                payResult(success)
            }
        }
    }

    private fun sendWeChatPayRequest(context: Context, req: WXPayInfoBean.WXPayInfoChargeBean?) {
        val wxApi: IWXAPI? = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID")
        // If either the API object or the bean is missing, an error toast is shown through the
        // application context and no request is sent.
        if (wxApi == null || req == null) {
            BaseApplication.INSTANCE.applicationContext.showStatusRes(ToastStatus.ERROR, R.string.msg_dialog_pay_fail)
            return
        }
        logVerbose("wxpay------->$req")
        val payReq = PayReq()
        // Each null field becomes an empty string rather than stopping the request, so the request
        // is still sent.
        payReq.appId = req.appid ?: ""
        payReq.partnerId = req.partnerid ?: ""
        payReq.prepayId = req.prepayid ?: ""
        payReq.nonceStr = req.noncestr ?: ""
        payReq.timeStamp = req.timestamp ?: ""
        payReq.packageValue = req.packageX ?: ""
        payReq.sign = req.sign ?: ""
        payReq.extData = "app data"
        wxApi.sendReq(payReq)
    }

    fun payWithAlipay(activity: Activity, payInfo: String, payResult: (Boolean) -> Unit) {
        // This returns at once, and the result arrives later through payResult on the main thread.
        GlobalThreadPool.executorService.execute(createAlipayTask(activity, payInfo, payResult))
    }

    fun payWithWeChat(context: Context, req: WXPayInfoBean.WXPayInfoChargeBean?) {
        sendWeChatPayRequest(context, req)
    }
}
