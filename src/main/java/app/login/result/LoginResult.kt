package app.login.result

import cn.seldenor.modulelogin.model.bean.LoginHttpBean
import cn.seldenor.modulelogin.model.bean.VerifyCodeCheckHttpBean

/**
 * One outcome of a login step. Loading, Empty and Idle are singletons. Data-class results compare
 * by value, so equal payloads give equal results.
 */
sealed class LoginResult {
    data class CheckCodeSuccess(val result: VerifyCodeCheckHttpBean) : LoginResult()
    data class CodeLoginSuccess(val result: LoginHttpBean) : LoginResult()
    data class CountDownChange(val countNum: Int) : LoginResult()

    object Loading : LoginResult()

    data class Failure(val error: Throwable) : LoginResult()

    object Empty : LoginResult()

    object Idle : LoginResult()

    /**
     * Factories are typed as LoginResult, so callers infer the base type rather than a subclass.
     */
    companion object{
        fun checkCodeSuccess(result: VerifyCodeCheckHttpBean):LoginResult{
            return CheckCodeSuccess(result)
        }

        fun codeLoginSuccess(result: LoginHttpBean):LoginResult{
            return CodeLoginSuccess(result)
        }

        fun countDownChange(countNum: Int):LoginResult{
            return CountDownChange(countNum)
        }

        fun loading():LoginResult{
            return Loading
        }

        fun failure(error: Throwable):LoginResult{
            return Failure(error)
        }

        fun empty():LoginResult{
            return Empty
        }

        fun idle():LoginResult{
            return Idle
        }
    }
}
