/*
 * Builds reactive streams for the login screen that wrap each call's outcome in Resource states.
 * Each stream emits idle, then loading, then one success with the response or one failure with the
 * error, so subscribers can render progress without their own error handling.
 */
package app.login.repository

import app.login.input.LoginInputCheckerImpl
import app.login.remote.LoginRemoteRepository
import app.paging.PagingBase
import app.resource.Resource
import cn.seldenor.baselibrary.base.BaseApplication
import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean
import cn.seldenor.modulelogin.model.bean.CheckFirstLoginBean
import io.reactivex.Flowable

/**
 * 登录界面Repository
 */
internal open class LoginRepository: PagingBase(){

    /**
     * 校验手机号
     */
    fun checkPhone(phone: String): Flowable<Resource<CheckFirstLoginBean>> {
        val checkPhone = LoginInputCheckerImpl.getInstance()
            .checkPhone(BaseApplication.INSTANCE, phone)
        // flatMap subscribes to this Maybe only after the input check emits, so an invalid phone
        // skips the remote check.
        val checkFirstLogin = LoginRemoteRepository.getInstance().checkFirstLogin(phone)
        // If the input check completes empty, only idle and loading are emitted; any error becomes
        // a failure.
        return checkPhone
            .flatMap { checkFirstLogin }
            .toFlowable()
            .map { Resource.success(it) }
            .onErrorReturn { Resource.failure(it) }
            .startWithArray(Resource.idle(), Resource.loading())
    }

    /**
     * Open for overriding; emits the same Resource sequence as checkPhone, with no local input
     * check.
     */
    open fun sendVerifyCode(phone: String): Flowable<Resource<BaseHttpResultBean>> {
        return LoginRemoteRepository.getInstance()
            .sendVerifyCode(phone)
            .toFlowable()
            .map { Resource.success(it) }
            .onErrorReturn { Resource.failure(it) }
            .startWithArray(Resource.idle(), Resource.loading())
    }

}
