package app.wechat.login

import android.app.Activity
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * 微信授信登录工具类
 * 使用方法：在 Activity 中传入 this 构造工具类，然后调用 login() 方法发起授权登录请求
 */
class WeChatLogin(activity: Activity) {
    // ===== 需要填写自己的应用ID =====
    private val APP_ID = "YOUR_WECHAT_APP_ID"
    // ================================

    private val api: IWXAPI

    init {
        // 创建 API 实例
        api = WXAPIFactory.createWXAPI(activity, APP_ID, true)
    }

    /**
     * 发起微信授权登录
     */
    fun login() {
        val req = SendAuth.Req()
        // 授权作用域
        req.scope = "snsapi_userinfo"
        // 请求的状态码
        req.state = "wechat_sdk_demo_test"
        // 调用微信接口发起授权请求
        api.sendReq(req)
    }
}
