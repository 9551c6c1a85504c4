package app.login.state

import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean
import cn.seldenor.baselibrary.model.bean.InputCheckResultBean

internal data class SettingPasswordViewState(
    val isLoading: Boolean = false,
    val inputCheckErrorBean: InputCheckResultBean? = null,
    val settingResult: BaseHttpResultBean? = null
){
    companion object {
        /**
         * Custom getter: every read builds a fresh default state, so no instance is shared.
         */
        val Factory get() = SettingPasswordViewState()
    }
}
