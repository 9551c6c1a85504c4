package cn.seldenor.zhaoyuncx.passenger.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * WeChat opens this screen (package.wxapi.WXPayEntryActivity) with the result of a payment. The
 * result goes out as the broadcast the payment screens listen for: action WX_PAY_RESULT with
 * BROADCAST_INTENT_STATE = errCode (0 paid, -1 failed, -2 cancelled), to this app only.
 */
class WXPayEntryActivity : Activity(), IWXAPIEventHandler {

    private val api by lazy { WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID") }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!api.handleIntent(intent, this)) finish()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        if (!api.handleIntent(intent, this)) finish()
    }

    override fun onReq(req: BaseReq?) = Unit

    override fun onResp(resp: BaseResp?) {
        if (resp?.type == ConstantsAPI.COMMAND_PAY_BY_WX) sendResult(this, resp.errCode)
        finish()
    }

    companion object {
        const val ACTION_WX_PAY_RESULT = "cn.seldenor.zhaoyuncx.libpayment.WX_PAY_RESULT"
        const val EXTRA_STATE = "BROADCAST_INTENT_STATE"

        fun sendResult(activity: Activity, errCode: Int) {
            activity.sendBroadcast(Intent(ACTION_WX_PAY_RESULT).putExtra(EXTRA_STATE, errCode).setPackage(activity.packageName))
        }
    }
}
