package app.version

import app.version.state.VersionUpdateState
import io.reactivex.functions.Function

/**
 * Drops the throwable, so timeouts and network errors both yield the empty state, so the settings are still loaded.
 */
internal object CheckVersionErrorMapper : Function<Throwable, VersionUpdateState> {

    override fun apply(it: Throwable): VersionUpdateState = VersionUpdateState.empty()
}
