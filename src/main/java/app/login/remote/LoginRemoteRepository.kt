/*
 * Calls the login HTTP API built by createService and passes every response through
 * GlobalHttpErrorHelper's result transformer, so each method yields a Maybe of the parsed bean.
 * checkFirstLogin also unwraps the data payload and fails when it is absent. One shared instance
 * is exposed via getInstance.
 */
package app.login.remote

import app.http.error.GlobalHttpErrorHelper
import app.login.api.LoginApi
import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean
import cn.seldenor.baselibrary.model.http.createService
import cn.seldenor.modulecommon.model.remote.RestAPIDataEmptyException
import cn.seldenor.modulelogin.model.bean.CheckFirstLoginBean
import cn.seldenor.modulelogin.model.bean.CheckFirstLoginHttpBean
import cn.seldenor.modulelogin.model.bean.LoginHttpBean
import io.reactivex.Maybe
import io.reactivex.functions.Function

class LoginRemoteRepository : LoginRemoteService {

    /**
     * The API proxy is built once for each repository instance, when that instance is constructed.
     */
    private val loginService = createService(LoginApi::class.java)

    override fun checkVerifyCode(code: String, phone: String): Maybe<BaseHttpResultBean> {
        return loginService.checkVerifyCode(code, phone)
            .compose(GlobalHttpErrorHelper.createResultTransformer())
    }

    override fun sendVerifyCode(phone: String): Maybe<BaseHttpResultBean> {
        return loginService.sendVerifyCode(phone)
            .compose(GlobalHttpErrorHelper.createResultTransformer())

    }

    override fun passwordLogin(phone: String, password: String): Maybe<LoginHttpBean> {
        return loginService.passwordLogin(phone, password)
            .compose(GlobalHttpErrorHelper.createResultTransformer())

    }

    override fun setPassword(phone: String, newPassword: String): Maybe<BaseHttpResultBean> {
        // The interface's setPassword maps to the API's settingPassword call.
        return loginService.settingPassword(phone, newPassword)
            .compose(GlobalHttpErrorHelper.createResultTransformer())
    }

    override fun verifyCodeLogin(phone: String, verifyCode: String): Maybe<LoginHttpBean> {
        // For code login the phone is prefixed, so "123" is sent as "SMS@123"; passwordLogin sends
        // the bare phone.
        return loginService.verifyCodeLogin("SMS@$phone", verifyCode)
            .compose(GlobalHttpErrorHelper.createResultTransformer())
    }

    override fun checkFirstLogin(phone: String): Maybe<CheckFirstLoginBean> {
        return loginService.checkFirstLogin(phone)
            .compose(GlobalHttpErrorHelper.createResultTransformer())
            .map(FirstLoginDataMapper)

    }

    object FirstLoginDataMapper : Function<CheckFirstLoginHttpBean, CheckFirstLoginBean> {
        override fun apply(loginBean: CheckFirstLoginHttpBean): CheckFirstLoginBean {
            // A null data field becomes a RestAPIDataEmptyException, which makes the Maybe signal
            // an error instead of emitting a null value.
            return loginBean.data ?: throw RestAPIDataEmptyException("data is empty")
        }
    }

    object InstanceHolder {
        val INSTANCE = LoginRemoteRepository()
    }

    companion object {
        @JvmStatic
        fun getInstance(): LoginRemoteRepository {
            return InstanceHolder.INSTANCE
        }
    }
}
