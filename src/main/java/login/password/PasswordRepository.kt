/*
 * Wraps the password-setting request in an RxJava stream for the password management page,
 * emitting a loading state, then a success or failure `Resource`. `resetPassword` chains a local
 * password check in front of the remote set-password call. Any error in either step becomes a
 * failure value, so subscribers never get an error signal. The deprecated step builder maps a
 * set-password result into a login with the new password.
 */
package login.password

import app.login.input.LoginInputCheckerImpl
import app.login.remote.LoginRemoteRepository
import app.paging.PagingBase
import app.resource.Resource
import cn.seldenor.baselibrary.base.BaseApplication
import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean
import cn.seldenor.modulelogin.model.bean.LoginHttpBean
import cn.seldenor.modulelogin.ui.password.setting.SettingPwdFailException
import io.reactivex.Flowable
import io.reactivex.functions.Function

/**
 * 类名：PasswordRepository
 *
 * 功能描述：密码管理页面，仓库类
 *
 */
open class PasswordRepository : PagingBase() {

    //设置密码成功后用新密码登录，否则返回设置失败
    @Deprecated("已废弃，在前一个页面调用验证码登录，然后再调用设置新密码")
    private fun buildSetPasswordStep(
        phone: String,
        password: String
    ): Function<BaseHttpResultBean, Flowable<Resource<LoginHttpBean>>> {
        // A result code of 0 counts as success; any other code skips the login and yields a
        // failure.
        return Function { settingPwdResult ->
            if (settingPwdResult.code == 0) {
                val data =
                    LoginRemoteRepository.getInstance().passwordLogin(phone, password)
                // Login errors are folded into a failure `Resource`, so this inner stream always
                // ends normally.
                data
                    .toFlowable()
                    .map { Resource.success(it) }
                    .onErrorReturn { Resource.failure(it) }//异常返回
            } else {
                Flowable.just(Resource.failure(SettingPwdFailException()))
            }
        }
    }

    //设置新密码
    fun resetPassword(
        phone: String,
        newPassword: String
    ): Flowable<Resource<BaseHttpResultBean>> {
        // The check runs first. If it fails, `flatMap` never subscribes to the set-password call.
        val checkPasswordInput = LoginInputCheckerImpl
            .getInstance()
            .checkPassword(BaseApplication.INSTANCE, newPassword)
        // The set-password stream is only subscribed inside `flatMap`, after the check has emitted
        // a value.
        val resetPassword =
            LoginRemoteRepository.getInstance().setPassword(phone, newPassword)
        //流程：检查输入->设置密码->返回结果
        return checkPasswordInput
            .flatMap { resetPassword }
            .toFlowable()
            .map { Resource.success(it) }
            .onErrorReturn { Resource.failure(it) }//异常返回
            .startWith(Resource.loading())
    }
}
