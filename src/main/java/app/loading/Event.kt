/*
 * Wraps a value so getContentIfNotHandled hands it out once; peekContent always returns it.
 */
package app.loading

open class Event<out T>(private val content: T) {

    var handled = false
        private set

    fun getContentIfNotHandled(): T? =
        if (handled) null
        else {
            handled = true
            content
        }

    fun peekContent(): T = content
}
