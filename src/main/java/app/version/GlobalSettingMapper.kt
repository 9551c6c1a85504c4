/*
 * Turns the settings bean into a configUpdated state that also carries the forceUpdate flag fixed
 * when the mapper is built.
 */
package app.version

import app.version.state.VersionUpdateState
import cn.seldenor.modulecommon.model.bean.GlobalSettingBean
import io.reactivex.functions.Function

internal class GlobalSettingMapper(
    private val forceUpdate: Boolean
) : Function<GlobalSettingBean, VersionUpdateState> {

    override fun apply(it: GlobalSettingBean): VersionUpdateState =
        VersionUpdateState.configUpdated(it, forceUpdate)
}
