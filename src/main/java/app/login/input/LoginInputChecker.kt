package app.login.input

import android.content.Context
import cn.seldenor.baselibrary.model.bean.InputCheckResultBean
import io.reactivex.Maybe

/**
 * Validates password, phone and verification-code input. Each check emits a result bean whose
 * allow flag and error fields tell the caller whether to proceed, and clearSession logs the user
 * out.
 */
interface LoginInputChecker {

    fun checkPassword(context: Context, password: String): Maybe<InputCheckResultBean>

    fun checkPhone(context: Context, phone: String): Maybe<InputCheckResultBean>

    fun checkVerifyCode(context: Context, verifyCode: String): Maybe<InputCheckResultBean>

    /**
     * 如果当前已登录，则退出登录
     */
    fun clearSession(): io.reactivex.Completable

}
