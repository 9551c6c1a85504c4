package app.login.remote

import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean
import cn.seldenor.modulelogin.model.bean.CheckFirstLoginBean
import cn.seldenor.modulelogin.model.bean.LoginHttpBean
import io.reactivex.Maybe

/**
 * Defines the remote login operations: sending and checking verification codes, logging in by
 * password or code, setting a password and checking first login. Each returns a Maybe that emits
 * at most one parsed response.
 */
interface LoginRemoteService {

    fun checkVerifyCode(code: String, phone: String): Maybe<BaseHttpResultBean>

    fun sendVerifyCode(phone: String): Maybe<BaseHttpResultBean>

    fun passwordLogin(phone: String, password: String): Maybe<LoginHttpBean>

    fun setPassword(phone: String, newPassword: String): Maybe<BaseHttpResultBean>

    fun verifyCodeLogin(phone: String, verifyCode: String): Maybe<LoginHttpBean>

    fun checkFirstLogin(phone: String): Maybe<CheckFirstLoginBean>

}
