/*
 * Wraps the result of a single load: success with data, failure with its error, or data-less
 * loading and idle, and the factories type each case as Resource<T>.
 */
package app.resource

sealed class Resource<out T> {

    data class Success<out T>(val data: T) : Resource<T>()

    data class Failure(val error: Throwable) : Resource<Nothing>()

    object Loading : Resource<Nothing>()

    object Idle : Resource<Nothing>()

    companion object factory {

        fun <T> success(data: T): Resource<T> = Success(data)

        fun <T> failure(error: Throwable): Resource<T> = Failure(error)

        fun <T> loading(): Resource<T> = Loading

        fun <T> idle(): Resource<T> = Idle
    }

}
