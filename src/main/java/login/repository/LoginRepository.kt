/*
 * Builds the RxJava streams for the login screen: password login and requesting a verification
 * code. Each stream first emits placeholder states, then one success or failure `Resource`
 * converted from the remote result. Password login clears the session, checks the password, logs
 * in, and stores the returned user data in `UserCache` before emitting success.
 */
package login.repository

import app.data.cache.UserCache
import app.login.input.LoginInputCheckerImpl
import app.login.remote.LoginRemoteRepository
import app.paging.PagingBase
import app.resource.Resource
import cn.seldenor.baselibrary.base.BaseApplication
import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean
import cn.seldenor.modulelogin.model.bean.LoginHttpBean
import io.reactivex.Flowable

/**
 * 类名：LoginRepository
 *
 * 功能描述：登录仓库
 *
 */
open class LoginRepository : PagingBase() {

    //登录（密码）
    fun loginByPassword(phone: String, password: String): Flowable<Resource<LoginHttpBean>> {
        // If this check errors, the remote login is never subscribed, and the stream emits
        // loading, then failure.
        val checkPwdFirst = LoginInputCheckerImpl
            .getInstance()
            .checkPassword(BaseApplication.INSTANCE, password)
        val passwordLogin =
            LoginRemoteRepository.getInstance().passwordLogin(phone, password)

        //流程：清理状态->检查输入->登录->写入缓存->返回结果
        return LoginInputCheckerImpl.getInstance().clearSession()
            .andThen(checkPwdFirst)
            .flatMap { passwordLogin }
            .toFlowable()
            .doOnNext {
                // Null fields become empty strings, and the token is stored as type and value
                // joined by a space, for example "Bearer abc". If both are null, only a single
                // space is stored.
                UserCache
                    .saveLoginInfo(
                        it.user_id ?: "",
                        "${it.token_type ?: ""} ${it.access_token ?: ""}",
                        it.username ?: ""
                    )
            }
            .map { Resource.success(it) }
            .onErrorReturn { Resource.failure(it) }//异常返回
            .startWith(Resource.loading())
    }

    //请求验证码
    open fun requestVerificationCode(phone: String) : Flowable<Resource<BaseHttpResultBean>> {
        // Emits idle, then loading, then one success or failure, so the UI can reset before
        // showing progress.
        return LoginRemoteRepository.getInstance()
            .sendVerifyCode(phone)
            .toFlowable()
            .map { Resource.success(it) }
            .onErrorReturn { Resource.failure(it) }
            .startWithArray(Resource.idle(), Resource.loading())
    }

}
