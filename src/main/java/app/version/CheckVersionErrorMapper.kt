package app.version

import app.version.state.VersionUpdateState
import io.reactivex.functions.Function

/**
 * Drops the throwable, so timeouts and network errors both yield checkNewVersionFail.
 */
internal object CheckVersionErrorMapper : Function<Throwable, VersionUpdateState> {

    override fun apply(it: Throwable): VersionUpdateState = VersionUpdateState.checkNewVersionFail()
}
