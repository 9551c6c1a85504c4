/*
 * Declares account operations that other modules call through this interface: phone, password and
 * verify-code checks returning an InputCheckResultBean, and server-backed code sending returning a
 * BaseHttpResultBean, both as RxJava Maybe.
 */
package app.build.router

import android.app.Activity
import android.content.Context
import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean
import cn.seldenor.baselibrary.model.bean.InputCheckResultBean
import io.reactivex.Maybe

interface AccountApi {
    fun checkPhone(phone: String): Maybe<InputCheckResultBean>
    fun checkPassword(password: String): Maybe<InputCheckResultBean>
    fun checkVerifyCode(verifyCode: String): Maybe<InputCheckResultBean>
    /**
     * Unlike the one-argument overload, this checks the code together with a phone and yields an
     * HTTP result rather than an input check result.
     */
    fun checkVerifyCode(verifyCode: String, phone: String): Maybe<BaseHttpResultBean>
    fun sendVerifyCode(account: String): Maybe<BaseHttpResultBean>

    @Deprecated("暂时废弃，登录失效跳转到首页")
    fun navigateHome(context: Context)
    fun logout(activity: Activity)
}
