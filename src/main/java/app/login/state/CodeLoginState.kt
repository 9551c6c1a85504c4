/*
 * Groups the countdown display state and the code-login screen state under one sealed parent,
 * though neither nested class extends CodeLoginState.
 */
package app.login.state

import cn.seldenor.baselibrary.model.bean.InputCheckResultBean
import cn.seldenor.modulelogin.model.bean.LoginHttpBean

sealed class CodeLoginState {
    /**
     * Defaults give empty countdown text with the countdown already over.
     */
    data class CountDownState(
        val countDownNumValue: String? = "",
        val isCountOverValue: Boolean = true
    )

    data class CodeLoginViewState(
        val isLoading: Boolean = false,
        val error: Throwable? = null,
        val loginResult: LoginHttpBean? = null,
        val inputCheckResultBean: InputCheckResultBean? = null
    ) {
        companion object {
            fun idle(): CodeLoginViewState {
                return CodeLoginViewState()
            }
        }
    }
}
