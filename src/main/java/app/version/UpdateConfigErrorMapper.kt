package app.version

import app.version.state.VersionUpdateState
import io.reactivex.functions.Function

/**
 * Discards the error, including one thrown by GlobalSettingConsumer, and yields the idle state, so start-up goes on to the main screen.
 */
internal object UpdateConfigErrorMapper : Function<Throwable, VersionUpdateState> {

    override fun apply(it: Throwable): VersionUpdateState = VersionUpdateState.idle()

}
