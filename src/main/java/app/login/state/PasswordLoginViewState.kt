package app.login.state

import cn.seldenor.baselibrary.model.bean.InputCheckResultBean
import cn.seldenor.modulelogin.model.bean.LoginHttpBean

/**
 * Being a data class, copy() changes one field and keeps the rest. initial() is all defaults.
 */
data class PasswordLoginViewState(
    val isLoading: Boolean = false,
    val inputCheckErrorBean: InputCheckResultBean? = null,
    val loginResult: LoginHttpBean? = null
) {

    companion object {
        fun initial(): PasswordLoginViewState {
            return PasswordLoginViewState()
        }
    }

}
