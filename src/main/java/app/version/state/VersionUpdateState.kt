/*
 * Describes version-check outcomes as a sealed hierarchy created through the Factory companion,
 * which returns each case typed as the base VersionUpdateState.
 */
package app.version.state

import cn.seldenor.modulecommon.model.bean.GlobalSettingBean
import cn.seldenor.modulecommon.model.bean.VersionUpdateBean

sealed class VersionUpdateState  {
    object Idle : VersionUpdateState()
    object Empty : VersionUpdateState()
    data class CheckNewVersionSuccess(val newVersionInfo: VersionUpdateBean) : VersionUpdateState()
    /**
     * isMain defaults to false, so UpdateConfigSuccess(config) equals configUpdated(config) but
     * differs from one built with isMain true.
     */
    data class UpdateConfigSuccess(val config: GlobalSettingBean, val isMain: Boolean = false) : VersionUpdateState()

    companion object Factory {
        fun updateAvailable(newVersionInfo: VersionUpdateBean): VersionUpdateState {
            return CheckNewVersionSuccess(newVersionInfo)
        }
        fun empty(): VersionUpdateState = Empty
        fun configUpdated(config: GlobalSettingBean, isMain: Boolean = false): VersionUpdateState {
            return UpdateConfigSuccess(config, isMain)
        }
        fun idle(): VersionUpdateState = Idle
    }
    }
