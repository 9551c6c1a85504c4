package app.login.state

import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean
import cn.seldenor.baselibrary.model.bean.InputCheckResultBean

data class SettingPasswordViewState(
    val isLoading: Boolean = false,
    val inputCheckErrorBean: InputCheckResultBean? = null,
    val settingResult: BaseHttpResultBean? = null
){
    companion object {
        /**
         * Every call builds a fresh default state, so no instance is shared.
         */
        fun initial() = SettingPasswordViewState()
    }
}
