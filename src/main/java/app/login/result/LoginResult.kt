/*
 * Models each outcome the login flow can report as a closed set of cases, so a when over
 * LoginResult can cover all of them without an else branch. The companion functions wrap values
 * into the matching case, and Loading, Empty and Idle are singletons shared by every caller.
 */
package app.login.result

import cn.seldenor.modulelogin.model.bean.LoginHttpBean
import cn.seldenor.modulelogin.model.bean.VerifyCodeCheckHttpBean

sealed class LoginResult {
    data class CheckCodeSuccess(val result: VerifyCodeCheckHttpBean) : LoginResult()
    data class CodeLoginSuccess(val resultValue: LoginHttpBean) : LoginResult()
    data class CountDownChange(val countNumValue: Int) : LoginResult()

    object Loading : LoginResult()

    data class Failure(val errorValue: Throwable) : LoginResult()

    object Empty : LoginResult()

    object Idle : LoginResult()

    companion object{
        fun verifyCodeChecked(result: VerifyCodeCheckHttpBean):LoginResult{
            return CheckCodeSuccess(result)
        }

        fun loginSuccess(result: LoginHttpBean):LoginResult{
            return CodeLoginSuccess(result)
        }

        fun countdownTick(countNum: Int):LoginResult{
            return CountDownChange(countNum)
        }

        fun loading():LoginResult{
            return Loading
        }

        fun error(error: Throwable):LoginResult{
            return Failure(error)
        }

        /**
         * Returns the Empty singleton, carrying no countdown number.
         */
        fun countdownReset():LoginResult{
            return Empty
        }

        /**
         * Returns the Idle singleton, the same instance on every call.
         */
        fun countdownLoading():LoginResult{
            return Idle
        }
    }
}
