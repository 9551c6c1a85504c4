/*
 * Runs the login input checks. Each check builds a result that starts disallowed and tests empty
 * input before format. On the first failing rule it sets an error type from LoginConstants and a
 * localized message; otherwise it sets allow. The result is wrapped through
 * createInputCheckObservable. clearSession defers the logout into a Completable, and one shared
 * instance is reached through getInstance.
 */
package app.login.input

import android.content.Context
import app.data.cache.UserCache
import app.login.constants.LoginConstants
import app.util.InputValidator
import cn.seldenor.baselibrary.model.bean.InputCheckResultBean
import cn.seldenor.modulelogin.R
import io.reactivex.Maybe

class LoginInputCheckerImpl : LoginInputChecker {

    override fun checkPassword(context: Context, password: String): Maybe<InputCheckResultBean> {
        // Starting disallowed means any branch that does not explicitly pass leaves allow false.
        val result = InputCheckResultBean().apply {
            allow = false
        }
        // Emptiness is checked first, so an empty password gets the "input password" message
        // rather than the format message.
        if (password.isEmpty()) {
            result.errType = LoginConstants.PASSWORD
            result.errMsg = context.getString(R.string.login_error_input_password)
        } else {
            if (!InputValidator.isValidPassword(password)) {
                result.errType = LoginConstants.PASSWORD
                result.errMsg = context.getString(R.string.login_error_input_password_format)
            } else {
                result.allow = true
            }
        }
        return InputCheckResultBean.createInputCheckObservable(result)
    }

    override fun checkPhone(context: Context, phone: String): Maybe<InputCheckResultBean> {
        val result = InputCheckResultBean().apply {
            allow = false
        }
        if (phone.isEmpty()) {
            result.errType = LoginConstants.PHONE
            result.errMsg = context.getString(R.string.login_error_input_phone)
        } else {
            if (!InputValidator.isValidPhone(phone)) {
                result.errType = LoginConstants.PHONE
                result.errMsg = context.getString(R.string.login_error_input_phone_format)
            } else {
                result.allow = true
            }
        }
        return InputCheckResultBean.createInputCheckObservable(result)
    }

    override fun checkVerifyCode(context: Context, verifyCode: String): Maybe<InputCheckResultBean> {
        val result = InputCheckResultBean().apply {
            allow = false
        }
        if (verifyCode.isEmpty()) {
            result.errType = LoginConstants.VERIFY_CODE
            result.errMsg = context.getString(R.string.login_error_code_can_not_null)
        } else {
            // Only the length is checked, so "12ab" passes, while "123" or "12345" fail with the
            // write-right-code message.
            if (verifyCode.length != 4) {
                result.errType = LoginConstants.VERIFY_CODE
                result.errMsg = context.getString(R.string.login_error_write_right_code)
            } else {
                result.allow = true
            }
        }
        return InputCheckResultBean.createInputCheckObservable(result)
    }

    /**
     * 如果当前已登录，则退出登录
     */
    override fun clearSession(): io.reactivex.Completable {
        // fromAction defers the logout until subscription, so nothing happens unless the returned
        // Completable is subscribed.
        return io.reactivex.Completable.fromAction(ClearSessionAction)
    }

    object ClearSessionAction : io.reactivex.functions.Action {
        override fun run() {
            // An empty token counts as logged out, so repeated calls do nothing after the first
            // logout.
            if (UserCache.userToken.isNotEmpty()) {
                // 未退出登录,直接退出登录
                UserCache.logout()
            }
        }
    }

    /**
     * The holder object creates INSTANCE on its first access, which happens through getInstance.
     */
    object InstanceHolder {
        val INSTANCE = LoginInputCheckerImpl()
    }

    companion object {
        @JvmStatic
        fun getInstance(): LoginInputCheckerImpl {
            return InstanceHolder.INSTANCE
        }
    }
}
