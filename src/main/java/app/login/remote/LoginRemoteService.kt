package app.login.remote

import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean
import cn.seldenor.modulelogin.model.bean.CheckFirstLoginBean
import cn.seldenor.modulelogin.model.bean.LoginHttpBean
import s1.b.q

interface LoginRemoteService {

    /**
     * Argument order is code first, then phone, unlike the other calls.
     */
    fun checkVerifyCode(code: String, phone: String): q<BaseHttpResultBean>

    fun sendVerifyCode(phone: String): q<BaseHttpResultBean>

    fun passwordLogin(phone: String, password: String): q<LoginHttpBean>

    fun setPassword(phone: String, newPassword: String): q<BaseHttpResultBean>

    /**
     * Takes the bare phone; any prefix the server needs is added by the implementation.
     */
    fun verifyCodeLogin(phone: String, verifyCode: String): q<LoginHttpBean>

    fun checkFirstLogin(phone: String): q<CheckFirstLoginBean>

}
