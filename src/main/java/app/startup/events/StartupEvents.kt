/*
 * Holds startup one-shot results, each wrapped in a nullable Event that defaults to null, plus two
 * string constants naming the kinds of launch.
 */
package app.startup.events

import app.loading.Event
import cn.seldenor.modulecommon.model.bean.VersionUpdateBean

sealed class StartupEvents {
    data class SingleEventStatuses(
        val hashNewVersionResult: Event<VersionUpdateBean.DataBean>? = null,
        val launchAppModel: Event<String>? = null,
        val getSuccessSystemConfig: Event<Boolean>? = null,
    )
    companion object {
        const val FIRST_START = "firstStart"
        const val NORMAL_START = "normalStart"
    }
}
