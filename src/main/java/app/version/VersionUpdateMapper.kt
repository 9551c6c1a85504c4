package app.version

import app.version.state.VersionUpdateState
import cn.seldenor.modulecommon.model.bean.VersionUpdateBean
import io.reactivex.functions.Function

/**
 * Every version response becomes an update-available state; no field is inspected here.
 */
internal object VersionUpdateMapper : Function<VersionUpdateBean, VersionUpdateState> {

    override fun apply(it: VersionUpdateBean): VersionUpdateState = VersionUpdateState.updateAvailable(it)

}
