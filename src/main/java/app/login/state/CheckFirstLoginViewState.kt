package app.login.state

import cn.seldenor.baselibrary.model.bean.InputCheckResultBean
import cn.seldenor.modulelogin.model.bean.CheckFirstLoginBean

/**
 * Every field defaults to not loading and null, so initial() is the all-default instance.
 */
data class CheckFirstLoginViewState(
    val isLoading: Boolean = false,

    val inputCheckErrorBean: InputCheckResultBean? = null,

    val apiResult: CheckFirstLoginBean? = null
) {
    companion object {
        fun initial(): CheckFirstLoginViewState {
            return CheckFirstLoginViewState()
        }
    }
}
