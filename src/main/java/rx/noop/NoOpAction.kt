/*
 * An Action whose run does nothing, used where a callback is required.
 */
package rx.noop

import io.reactivex.functions.Action

object NoOpAction : Action {
    override fun run() {

    }
}
