/*
 * An RxJava Action whose run does nothing, for callers that must supply an action.
 */
package app.login.remote2

import io.reactivex.functions.Action

object NoOpAction : Action {

    override fun run() = Unit
}
