/*
 * Exposes the login module's phone, password and verification-code checks to other modules through
 * AccountApi, registered with AppJoint by @ServiceProvider. Each method hands its call either to
 * the local input checker, with the application context, or to the remote repository, and returns
 * that Maybe unchanged, so callers handle emptiness and errors.
 */
package app.login.service

import android.app.Activity
import android.content.Context
import app.build.router.AccountApi
import app.login.input.LoginInputCheckerImpl
import app.login.remote.LoginRemoteRepository
import cn.seldenor.baselibrary.base.BaseApplication
import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean
import cn.seldenor.baselibrary.model.bean.InputCheckResultBean
import cn.seldenor.modulelogin.ui.checkfirst.CheckFirstLoginActivity
import io.github.prototypez.appjoint.core.ServiceProvider
import io.reactivex.Maybe

/**
 * @描述: 账号模块对外通信类
 */
@ServiceProvider
public class LoginServiceImpl : AccountApi {
    override fun sendVerifyCode(phone: String): Maybe<BaseHttpResultBean> {
        return LoginRemoteRepository.getInstance().sendVerifyCode(phone)
    }

    override fun checkPassword(password: String): Maybe<InputCheckResultBean> {
        return LoginInputCheckerImpl.getInstance().checkPassword(BaseApplication.INSTANCE, password)
    }

    override fun checkVerifyCode(verifyCode: String): Maybe<InputCheckResultBean> {
        return LoginInputCheckerImpl.getInstance().checkVerifyCode(BaseApplication.INSTANCE, verifyCode)
    }

    /**
     * Unlike the one-argument overload, which checks the code's format locally, this asks the
     * remote repository to verify the code for the phone.
     */
    override fun checkVerifyCode(verifyCode: String, phone: String): Maybe<BaseHttpResultBean> {
                return LoginRemoteRepository.getInstance().checkVerifyCode(verifyCode, phone)
    }

    override fun checkPhone(phone: String): Maybe<InputCheckResultBean> {
        return LoginInputCheckerImpl.getInstance().checkPhone(BaseApplication.INSTANCE, phone)
    }

    /**
     * Does nothing here.
     */
    override fun navigateHome(context: Context) {
    }

    override fun logout(context: Activity) {
        // Logging out sends the user back to CheckFirstLoginActivity, started from the given
        // activity.
        CheckFirstLoginActivity.start(context)
    }
}
