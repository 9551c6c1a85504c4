package app.wechat.service

import android.content.Context
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * 拉起微信客服的工具类
 * 使用方法：在 Activity 或 Fragment 中调用 CustomerServiceLauncher.openCustomerService(context)
 */
object CustomerServiceLauncher {
    // ===== 需要填写的信息 =====
    // 企业ID
    private const val CORP_ID = "YOUR_CORP_ID"
    // 客服链接
    private const val URL = "https://work.weixin.qq.com/kfid/YOUR_KF_ID"
    // 微信开放平台注册应用的 AppId
    private const val APP_ID = "YOUR_WECHAT_APP_ID"
    // ========================

    /**
     * 拉起微信客服页面
     * @param context 上下文，可以传入 Activity 或 Fragment 的 getContext()
     */
    @JvmStatic
    fun openCustomerService(context: Context) {
        // 创建 IWXAPI 实例
        val wxApi: IWXAPI = WXAPIFactory.createWXAPI(context, APP_ID)
        // 检查微信版本是否支持客服模块
        val wxSdkVersion = wxApi.getWXAppSupportAPI()
        if (wxSdkVersion >= 671090490) {
            // 构建请求
            val req: WXOpenCustomerServiceChat.Req = WXOpenCustomerServiceChat.Req()
            req.corpId = CORP_ID
            req.url = URL
            // 发送请求，拉起微信客服
            wxApi.sendReq(req)
        }
    }
}
