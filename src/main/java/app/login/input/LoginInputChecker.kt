package app.login.input

import android.content.Context
import cn.seldenor.baselibrary.model.bean.InputCheckResultBean
import s1.b.q

/**
 * Each check reports its outcome as a result bean; the Context is needed to resolve error message
 * strings.
 */
interface LoginInputChecker {

    fun checkPassword(context: Context, password: String): q<InputCheckResultBean>

    fun checkPhone(context: Context, phone: String): q<InputCheckResultBean>

    fun checkVerifyCode(context: Context, verifyCode: String): q<InputCheckResultBean>

    /**
     * 如果当前已登录，则退出登录
     */
    fun clearSession(): s1.b.a

}
